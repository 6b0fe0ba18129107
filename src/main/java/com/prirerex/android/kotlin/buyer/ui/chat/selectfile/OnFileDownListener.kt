/*
 * Callback for download status, a message, and current and total progress.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

interface OnFileDownListener {
    fun onFileDownStatus(status: Int, msg: Any?, proGress: Int, currentDownProGress: Long, totalProGress: Long)
}
