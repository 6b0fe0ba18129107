/*
 * Downloads a single file at a time into the app's external Documents directory as a ".tmp" file,
 * renamed without the suffix when finished. A call made while the previous download thread is
 * still alive is dropped, not queued. Progress and completion from the writer are posted to the
 * main thread and passed to every registered observer along with the url.
 */
package com.prirerex.android.kotlin.buyer.util.download

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.URLUtil
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

object SingleDownloadManager {

    interface DownloadObserver {
        fun onProgress(url: String, progress: Double)
        fun done(url: String)
    }

    /**
     * Holds the latest download thread; whether it is alive decides if a new request is accepted.
     */
    private var thread: Thread? = null

    private val downloadObserverList = arrayListOf<DownloadObserver>()

    public fun addListener(downloadObserver: DownloadObserver) {
        downloadObserverList.add(downloadObserver)
    }

    public fun removeListener(downloadObserver: DownloadObserver) {
        downloadObserverList.remove(downloadObserver)
    }

    private fun isDownloadingFile(): Boolean {
        return thread?.isAlive ?: false
    }

    @Throws(FileNotFoundException::class)
    fun downloadFile(context: Context, url: String) {
        // Returns silently, so the caller gets no sign that the request was ignored.
        if (isDownloadingFile()) {
            return
        }
        val guessedName = URLUtil.guessFileName(url, null, null)
        val filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path +
                File.separator + guessedName + ".tmp"
        Log.d("filePath", filePath)

        // Opened on the caller's thread; if the path cannot be opened, the FileNotFoundException
        // declared above reaches the caller, and no thread is started.
        val fileOutputStream = FileOutputStream(File(filePath))
        val binaryFileWriter = BinaryFileWriter(fileOutputStream, object :
            ProgressCallback {
            override fun onProgress(progress: Double) {
                Handler(Looper.getMainLooper()).post {
                    for (downloadObserver in downloadObserverList) {
                        downloadObserver.onProgress(url, progress)
                    }
                }
            }

            override fun done() {
                Handler(Looper.getMainLooper()).post {
                    // Renames only after the writer reports done, so a file without .tmp is never
                    // a partial download.
                    File(filePath).renameTo(File(filePath.replace(".tmp", "")))
                    for (downloadObserver in downloadObserverList){
                        downloadObserver.done(url)
                    }
                }
            }

        })
        val binaryFileDownloader = BinaryFileDownloader(
            OkHttpClient(),
            binaryFileWriter
        )
        // Exceptions from download are caught and logged here and end this thread.
        thread = Thread {
            try {
                binaryFileDownloader.download(url)
            } catch (e: Exception) {
                Log.e("SingleDownloadManager", "Download failed: $url", e)
            }
        }
        // The thread is stored before it starts, so a call made right after this one already sees
        // a live thread and is ignored.
        thread?.start()
    }
}
