package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import com.example.ktbaselib.util.PickerManager
import com.prirerex.android.kotlin.buyer.util.FileUtils
import java.io.File
import java.io.FileFilter

/**
 * Keeps folders and the files of a type that can be picked (PickerManager.mFileTypes).
 */
class FileSelectFilter : FileFilter {
    override fun accept(file: File): Boolean {
        return file.isDirectory || FileUtils.getFileTypeNoFolder(PickerManager.mFileTypes, file.absolutePath) != null
    }
}
