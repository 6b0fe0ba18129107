/*
 * Finds where a downloaded PDF magazine is expected in the app's external Documents folder, named
 * by URLUtil.guessFileName from its URL.
 */
package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import android.os.Environment
import android.webkit.URLUtil
import com.prirerex.android.loginlib.manage.UserProfilerManage
import java.io.File

object EMagazineUtil {

    /**
     * This is read once, when the object is first used, so the folder name keeps the user id from
     * that moment.
     */
    val downloadDir: String = "EMagazine${UserProfilerManage.getUserId()}"

    fun getDownloadedMagazine(pdfUrl: String, context: Context): File {
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.path+File.separator+downloadDir)
        // The per-user subfolder is used only if it already exists; otherwise the file is looked
        // for directly in Documents.
        return if (file.exists()){
            File(file, URLUtil.guessFileName(pdfUrl, null, null))
        }else{
           File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), URLUtil.guessFileName(pdfUrl, null, null))
        }
    }

    fun isMagazineDownload(pdfUrl: String, context: Context): Boolean {
        return getDownloadedMagazine(pdfUrl, context).isFile()
    }
}
