package com.prirerex.android.kotlin.buyer.ui.chat.downloadfile

import android.content.Context
import android.os.Environment
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.kotlin.buyer.util.KFileUtils
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.FileOutputStream

/**
 * Downloads a file over HTTP on a background thread and reports to a [HttpDownloadListener]
 * (progress in percent). Setting [mIsCancelDownload] stops a running transfer; the partial file is
 * deleted and onFailure is called.
 */
object DownloadUtil {

    @Volatile
    @JvmStatic
    var mIsCancelDownload = false

    private val client by lazy { OkHttpClient() }

    /** Downloads url into the app's download folder, as fileName (or the url's file name). */
    @JvmStatic
    fun downloadFile(url: String, fileName: String?, listener: HttpDownloadListener) {
        val name = if (fileName.isNullOrEmpty()) KFileUtils.getFileName(url) else fileName
        downloadFile(url, name, getPublicKDiskFileDir(GSApplication.getContext(), name), listener)
    }

    /** Downloads url to the file savePath (into savePath/fileName when savePath is a folder). */
    @JvmStatic
    fun downloadFile(url: String, fileName: String?, savePath: String, listener: HttpDownloadListener) {
        Thread {
            var target = File(savePath)
            if (target.isDirectory) {
                target = File(target, if (fileName.isNullOrEmpty()) KFileUtils.getFileName(url) else fileName)
            }
            try {
                listener.onStart()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body()
                    if (!response.isSuccessful || body == null) {
                        listener.onFailure()
                        return@Thread
                    }
                    target.parentFile?.mkdirs()
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        FileOutputStream(target).use { output ->
                            val buffer = ByteArray(8 * 1024)
                            while (true) {
                                if (mIsCancelDownload) {
                                    throw java.io.IOException("download cancelled")
                                }
                                val read = input.read(buffer)
                                if (read < 0) break
                                output.write(buffer, 0, read)
                                done += read
                                if (total > 0) {
                                    listener.onProgress((done * 100 / total).toInt())
                                }
                            }
                        }
                    }
                    listener.onFinish(target.absolutePath)
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
                target.delete()
                listener.onFailure()
            }
        }.start()
    }

    /** The public Downloads folder of the device. */
    @JvmStatic
    fun getPublicDownloadPath(): String =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath

    /** The path of fileName in the app's own download folder (no storage permission needed). */
    @JvmStatic
    fun getPublicKDiskFileDir(context: Context, fileName: String): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: File(context.filesDir, "download")
        return File(dir, fileName).absolutePath
    }
}
