package com.example.ktbaselib.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileHelper {

    /**
     * [size] bytes in the given unit: "B", "K", "M" or "G" (1024 based). Any other unit gives the
     * bytes.
     */
    @JvmStatic
    fun getFileSize(size: Long, unit: String): Double = when (unit.uppercase(Locale.US)) {
        "K", "KB" -> size / 1024.0
        "M", "MB" -> size / (1024.0 * 1024.0)
        "G", "GB" -> size / (1024.0 * 1024.0 * 1024.0)
        else -> size.toDouble()
    }

    /** True when [size] bytes are at most [limit] in [unit]. */
    @JvmStatic
    fun checkFileSizeIsLimit(size: Long, limit: Double, unit: String): Boolean =
        getFileSize(size, unit) <= limit

    /** A new, not yet existing jpg path in the app's pictures folder, named by the time. */
    @JvmStatic
    fun getNewPhotoPath(context: Context): String {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            ?: File(context.filesDir, Environment.DIRECTORY_PICTURES)
        if (!dir.exists()) dir.mkdirs()
        val name = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(Date()) + ".jpg"
        return File(dir, name).absolutePath
    }
}
