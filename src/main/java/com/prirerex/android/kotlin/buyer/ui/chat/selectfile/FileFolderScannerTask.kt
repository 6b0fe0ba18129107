/*
 * Lists a directory's entries off the main thread and passes the list to the callback on the main
 * thread. execute takes the path and a second string. When the two are equal it uses FileUtils'
 * default listing; otherwise it passes false as the extra flag.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import android.os.AsyncTask
import com.prirerex.android.kotlin.buyer.model.FileEntity
import com.prirerex.android.kotlin.buyer.util.FileUtils

class FileFolderScannerTask(
    private val block: (List<FileEntity>?) -> Unit
) : AsyncTask<String, Void, List<FileEntity>>() {
    /**
     * Never assigned here, so the filter passed to FileUtils is always null.
     */
    private var mFilter: FileSelectFilter? = null


    override fun doInBackground(vararg params: String?): List<FileEntity>? {
        // At least two params are needed, or indexing params[1] throws.
        return if (params[0] == params[1]) {
            params[0]?.let {
                folderList(
                    it
                )
            }
        } else {
            params[0]?.let {
                childFileList(
                    it
                )
            }
        }
    }

    override fun onPostExecute(result: List<FileEntity>?) {
        super.onPostExecute(result)
        block.invoke(result)
    }


    private fun folderList(
        path: String
    ): List<FileEntity> {
        return FileUtils.getFileListByDirPath(
            path, mFilter
        )
    }

    private fun childFileList(
        path: String
    ): List<FileEntity> {
        return FileUtils.getFileListByDirPath(
            path, mFilter, false
        )
    }
}
