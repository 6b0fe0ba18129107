package com.prirerex.android.kotlin.buyer.ui.chat.downloadfile

/**
 * Callbacks a file download reports: start, progress, finish with path, failure.
 */
interface HttpDownloadListener {
    fun onStart()
    fun onProgress(currentLength: Int)
    fun onFinish(localPath: String?)
    fun onFailure()
}
