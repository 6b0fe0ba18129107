package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.example.ktbaselib.util.FileType
import com.example.ktbaselib.util.PickerManager
import com.prirerex.android.kotlin.buyer.model.FileEntity
import java.io.File
import java.io.FileFilter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Helpers of the file picker: listing a folder as [FileEntity] rows, file kinds and formats, and
 * content URIs for local files. Kinds, formats and sizes follow [KFileUtils].
 */
object FileUtils {

    /** The kind of [path] if it may be sent, else null (see [KFileUtils.getFileType]). */
    fun getFileType(path: String): FileType? = KFileUtils.getFileType(path)

    /** The kind of [path] (by format) in [fileTypes], or null. */
    fun getFileType(fileTypes: List<FileType>, path: String): FileType? = KFileUtils.getFileType(fileTypes, path)

    /** As [getFileType] with a list, but null for a folder. */
    fun getFileTypeNoFolder(fileTypes: List<FileType>, path: String): FileType? =
        KFileUtils.getFileTypeNoFolder(fileTypes, path)

    /** The format (extension without the dot) of [path], or null. */
    fun getFileFormat(path: String): String? = KFileUtils.getFileFormat(path)

    /** The kind of [path] if it may be sent, else null. */
    fun checkFileType(path: String): FileType? = KFileUtils.checkFileType(path)

    /** Size in bytes as text in B, KB or MB. */
    fun byteToMB(size: Long): String = KFileUtils.byteToMB(size)

    /**
     * Lists the folder [path]: folders first, then files, each by name ignoring case. A folder row
     * carries its [File] (and the number of entries in it); a file row has no file but its kind,
     * format, size and date. [filter] (when given) decides which entries are kept. In the top
     * listing ([isRoot] true) hidden entries (name starting with '.') are left out.
     */
    fun getFileListByDirPath(path: String, filter: FileFilter?, isRoot: Boolean = true): List<FileEntity> {
        val files = File(path).listFiles() ?: return emptyList()
        val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
        val result = ArrayList<FileEntity>()
        for (file in files.sortedWith(FileComparator())) {
            if (isRoot && file.name.startsWith(".")) continue
            if (filter != null && !filter.accept(file)) continue
            val date = dateFormat.format(Date(file.lastModified()))
            if (file.isDirectory) {
                result.add(FileEntity(file.absolutePath, file).apply {
                    name = file.name
                    this.date = date
                    childCount = file.list()?.size ?: 0
                })
            } else {
                result.add(FileEntity(file.absolutePath).apply {
                    name = file.name
                    this.date = date
                    size = byteToMB(file.length())
                    format = getFileFormat(file.name)?.let { ".$it" } ?: ""
                    fileType = getFileTypeNoFolder(PickerManager.mFileTypes, file.absolutePath)
                })
            }
        }
        return result
    }

    /** A URI other apps and the image loader can read for [file]: the app's FileProvider from Android N on. */
    fun parUri(context: Context, file: File): Uri =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        } else {
            Uri.fromFile(file)
        }
}
