/*
 * Lists recent non-image files from MediaStore's external files table, newest modification first.
 * The query and row conversion run in doInBackground, and each new entity goes to insertResult on
 * that background thread. The full list goes to scannerResult on the main thread after. Rows are
 * skipped when the path is null, no known file type matches, the path is a directory, or the type
 * is IMG.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import android.content.Context
import android.database.Cursor
import android.os.AsyncTask
import android.provider.MediaStore
import android.text.TextUtils
import com.example.ktbaselib.util.FileType
import com.example.ktbaselib.util.PickerManager
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.kotlin.buyer.model.FileEntity
import com.prirerex.android.kotlin.buyer.util.FileUtils
import java.io.File

class FileRecentScannerTask(
    private var context: Context?, private var mFileScannerListener: FileScannerListener?
) : AsyncTask<Void, Void, List<FileEntity>>() {
    /**
     * Columns are read by name through getColumnIndexOrThrow, so their order here does not matter.
     */
    private val DOC_PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DATE_ADDED,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.TITLE
    )

    override fun doInBackground(vararg params: Void?): List<FileEntity>? {
        var fileEntities: List<FileEntity> = ArrayList()
        var cursor: Cursor? = null
        // A null context or null query result leaves the cursor null, and an empty list is
        // returned.
        cursor = context?.let {
            it.contentResolver?.query(
                MediaStore.Files.getContentUri("external"),
                DOC_PROJECTION,
                null,
                null,
                MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC"
            )
        }
        if (cursor != null) {
            try {
                // The finally block closes the cursor even if getFiles throws.
                fileEntities = getFiles(cursor)
            } finally {
                cursor.close()
            }
        }
        return fileEntities
    }

    override fun onPostExecute(result: List<FileEntity>?) {
        super.onPostExecute(result)
        mFileScannerListener?.scannerResult(result)
    }


    private fun getFiles(cursor: Cursor): List<FileEntity> {
        val fileEntities = ArrayList<FileEntity>()
        while (cursor.moveToNext()) {
            // Cancellation is checked once per row, and the rows gathered so far are returned.
            if (isCancelled) {
                cursor.close()
                return fileEntities
            }
            val id: Int = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
            val path: String? = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
            val name: String? = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
            if (path == null) {
                continue
            }
            val fileTypeArrayList: ArrayList<FileType>? = PickerManager.getFileTypes()
            val fileType: FileType = fileTypeArrayList?.let {
                FileUtils.getFileType(it, path)
            } ?: continue
            if (File(path).isDirectory) {
                continue
            }
            // Images are excluded, with the title compared case-insensitively.
            if ("IMG".equals(fileType.title, ignoreCase = true)) {
                continue
            }
            val entity = FileEntity(id, name, path).apply {
                this.fileType = fileType
                this.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)).let {
                    if (it != null && !TextUtils.isEmpty(it)) it else ""
                }
                // The date comes from the file's lastModified on disk, not from the DATE_MODIFIED
                // column.
                this.date = TimeUtils.getFormatTime(File(path).lastModified(), "yyyy/MM/dd")
                // SIZE is read as a string and parsed to Long. A null size becomes "", and a
                // non-numeric one throws.
                this.size = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE))?.let { FileUtils.byteToMB(it.toLong()) }
                    ?: ""

                // The search for the last dot runs from the end. Example: "/sdcard/a.b/report.pdf"
                // gives ".pdf", dot included. A path with no dot, or a dot only at index 0, leaves
                // format unset.
                var formatIndex = -1
                for (i in path.indices.reversed()) {
                    if (path[i] == '.') {
                        formatIndex = i
                        break
                    }
                }

                if (formatIndex > 0) {
                    this.format = path.subSequence(formatIndex, path.length).toString()
                }
            }
            // Duplicates are judged by FileEntity equality and are neither added nor reported.
            if (!fileEntities.contains(entity)) {
                fileEntities.add(entity)
                mFileScannerListener?.insertResult(entity)
            }
        }
        return fileEntities
    }
}
