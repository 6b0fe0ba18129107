package com.prirerex.android.kotlin.buyer.util

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.example.ktbaselib.util.FileType
import com.example.ktbaselib.util.PickerManager
import java.io.File
import java.io.FileInputStream
import java.text.DecimalFormat

/**
 * File names, formats, kinds and sizes for attachments and chat files, and copying a file to the
 * public Download folder.
 */
object KFileUtils {

    /** Formats a file may have to be sent/attached (as the callers' messages list them). */
    private val ALLOWED_FORMATS = setOf(
        "png", "gif", "jpg", "jpeg", "psd", "tiff", "tif", "bmp", "xls", "xlsx", "doc", "docx",
        "ppt", "pptx", "dst", "dwf", "dwg", "dws", "dxf", "slb", "sld", "pdf"
    )

    /** Title of the kind given to allowed formats the picker has no own kind for. */
    private const val OTHER = "OTHER"

    /** The last segment of a path or URL, without query or fragment: ".../a/report.pdf?x=1" -> "report.pdf". */
    fun getFileName(path: String): String {
        var name = path.substringBefore('?').substringBefore('#')
        name = name.substring(name.lastIndexOf('/') + 1)
        return name
    }

    /** The file name without its format: "report.pdf" -> "report". */
    fun getFileNameNoSuffix(path: String): String {
        val name = getFileName(path)
        val dot = name.lastIndexOf('.')
        return if (dot > 0) name.substring(0, dot) else name
    }

    /** The format (extension without the dot) of a path or URL, or null when it has none. */
    fun getFileFormat(path: String): String? {
        val name = getFileName(path)
        val dot = name.lastIndexOf('.')
        if (dot < 0 || dot == name.length - 1) return null
        return name.substring(dot + 1)
    }

    /**
     * The kind of the file at [path] if its format is one that may be sent: the picker's kind for
     * it, or an "OTHER" kind for allowed formats the picker doesn't list. Null for any other
     * format.
     */
    fun getFileType(path: String): FileType? {
        val format = getFileFormat(path)?.lowercase() ?: return null
        if (format !in ALLOWED_FORMATS) return null
        return getFileType(PickerManager.mFileTypes, path) ?: FileType(OTHER, arrayOf(format), 0)
    }

    /** The kind of [path] (by format) in [fileTypes], or null. */
    fun getFileType(fileTypes: List<FileType>, path: String): FileType? =
        fileTypes.firstOrNull { it.hasExtension(getFileName(path)) }

    /** As [getFileType] with a list, but null for a folder. */
    fun getFileTypeNoFolder(fileTypes: List<FileType>, path: String): FileType? {
        if (File(path).isDirectory) return null
        return getFileType(fileTypes, path)
    }

    /** The kind of the file at [path] when it may be sent, else null (see [getFileType]). */
    fun checkFileType(path: String): FileType? = getFileType(path)

    /** Size in bytes as text in B, KB or MB, e.g. 1536 -> "1.50KB", 3145728 -> "3.00MB". */
    fun byteToMB(size: Long): String {
        val kb = 1024L
        val mb = kb * 1024
        val format = DecimalFormat("0.00")
        return when {
            size >= mb -> format.format(size.toDouble() / mb) + "MB"
            size >= kb -> format.format(size.toDouble() / kb) + "KB"
            else -> "${size}B"
        }
    }

    /** Size in bytes as readable text with the fitting unit, e.g. 1536 -> "1.5 KB". */
    fun getReadableFileSize(size: Long): String {
        if (size <= 0) return "0 B"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        var group = (Math.log10(size.toDouble()) / Math.log10(1024.0)).toInt()
        if (group >= units.size) group = units.size - 1
        return DecimalFormat("#,##0.#").format(size / Math.pow(1024.0, group.toDouble())) + " " + units[group]
    }

    /** Copies [source] to [targetDir]/[fileName]; true when the copy is complete. */
    fun copyFile(source: File, targetDir: String, fileName: String): Boolean {
        if (!source.isFile) return false
        return try {
            val dir = File(targetDir)
            if (!dir.exists() && !dir.mkdirs()) return false
            val target = File(dir, fileName)
            source.inputStream().use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
            target.length() == source.length()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Copies the app-private file at [privatePath] into the public Download folder as [fileName]
     * through MediaStore (Android 10 and later; older versions copy the file directly).
     */
    fun copyPrivateToDownload(context: Context, privatePath: String, fileName: String): Boolean {
        val source = File(privatePath)
        if (!source.isFile) return false
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            @Suppress("DEPRECATION")
            val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            return copyFile(source, dir.absolutePath, fileName)
        }
        val resolver = context.contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Downloads.DISPLAY_NAME, fileName)
            put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
            put(MediaStore.Downloads.IS_PENDING, 1)
        }
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return false
        return try {
            val output = resolver.openOutputStream(uri) ?: throw IllegalStateException("no stream for $uri")
            FileInputStream(source).use { input -> output.use { input.copyTo(it) } }
            values.clear()
            values.put(MediaStore.Downloads.IS_PENDING, 0)
            resolver.update(uri, values, null, null)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            resolver.delete(uri, null, null)
            false
        }
    }
}
