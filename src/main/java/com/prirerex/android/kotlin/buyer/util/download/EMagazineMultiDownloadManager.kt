/*
 * Downloads files into the app's external Documents directory, or a subfolder of it, as a ".tmp"
 * file that is renamed without the suffix once the download finishes. Each call opens the output
 * file, wires a BinaryFileWriter and BinaryFileDownloader together, and queues the download on one
 * shared single-thread executor, so downloads run one after another in call order. Progress and
 * completion are posted to the main thread, where every registered observer is told the url. On
 * completion the file is also renamed, a toast may be shown, and matching database entries are
 * marked as downloaded.
 */
package com.prirerex.android.kotlin.buyer.util.download

import android.content.Context
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.URLUtil
import com.blankj.utilcode.util.ActivityUtils
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.EMagazineDownloadState
import com.prirerex.android.kotlin.buyer.ui.discover.EMagazineDownloadActivity
import com.prirerex.android.loginlib.manage.UserProfilerManage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.io.File
import java.io.FileOutputStream
import java.io.InterruptedIOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object EMagazineMultiDownloadManager {

    interface DownloadObserver {
        fun onProgress(url: String, progress: Double)
        fun done(url: String)
    }

    /**
     * Has one worker thread, so a queued download starts only after every earlier one has finished
     * or failed.
     */
    val singleThreadExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    /**
     * Read by callbacks posted to the main thread. Every observer gets events for every url, so an
     * observer that cares about one file must check the url argument.
     */
    private val downloadObserverList = arrayListOf<DownloadObserver>()

    fun addListener(downloadObserver: DownloadObserver) {
        downloadObserverList.add(downloadObserver)
    }

    fun removeListener(downloadObserver: DownloadObserver) {
        downloadObserverList.remove(downloadObserver)
    }

    fun downloadFile(context: Context, fileName: String = "", url: String, fileDir: String? = null) {
        // The guessed name is the final file name. For a url ending in issue.pdf with fileDir
        // "mags", the path is <Documents>/mags/issue.pdf.tmp.
        val guessedName = URLUtil.guessFileName(url, null, null)
        var filePath: String

        if (fileDir != null) {
            val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path + File.separator + fileDir)
            if (!file.exists()) {
                // If the subfolder cannot be created, the path stays empty, and the check below
                // shows a toast and queues nothing.
                filePath = if (file.mkdirs()) {
                    context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path +
                            File.separator + fileDir + File.separator + guessedName + ".tmp"
                } else {
                    ""
                }
            } else {
                filePath =
                    context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path +
                            File.separator + fileDir + File.separator + guessedName + ".tmp"
            }
        } else {
            filePath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path +
                    File.separator + guessedName + ".tmp"
        }
        if (filePath.isEmpty()){
            ToastUtil.show("Failed to create file")
            return
        }
        Log.d("filePath", filePath)
        // Opened on the caller's thread before queuing, so the .tmp file is created or truncated
        // right away, even while earlier downloads are still running.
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
                    val topActivity = ActivityUtils.getTopActivity()
                    // The toast is skipped only when EMagazineDownloadActivity is on top; when no
                    // activity is on top, the names differ and the toast is shown.
                    if (EMagazineDownloadActivity::class.java.getName() != topActivity?.javaClass?.getName()) {
                        ToastUtil.show(BaseApplication.getInstance().getString(R.string.e_magazine_downloaded_tip, guessedName))
                    }

                    // update download state
                    updateDownloadEMagazineDao(url)

                    for (downloadObserver in downloadObserverList) {
                        downloadObserver.done(url)
                    }
                }
            }

        })
        val binaryFileDownloader = BinaryFileDownloader(
            OkHttpClient(),
            binaryFileWriter
        )
        // An InterruptedIOException ends the task quietly; other exceptions are logged and end the
        // task.
        singleThreadExecutor.execute(Runnable {
            try {
                binaryFileDownloader.download(url)
            } catch (_: InterruptedIOException) {
            } catch (e: Exception) {
                Log.e("EMagazineMultiDownload", "Download failed: $url", e)
            }
        })
    }

    private fun updateDownloadEMagazineDao(url: String) {
        // Runs on the IO dispatcher because the lookups and updates touch the database, and this
        // is called from the main thread.
        GlobalScope.launch(Dispatchers.IO) {
            AppDatabase.getInstance(BaseApplication.getContext()).eMagazineDao()
                .getUnDownloadEMagazineEntities(UserProfilerManage.getUserId()).forEach {
                    // Only undownloaded entries of the current user whose pdfUrl equals the url
                    // exactly are changed, and every such entry is marked DOWNLOADED.
                    if (url == it.pdfUrl) {
                        it.downloadState = EMagazineDownloadState.DOWNLOADED
                        AppDatabase.getInstance(BaseApplication.getContext()).eMagazineDao()
                            .updateEMagazineEntity(it)
                    }
                }
        }
    }
}
