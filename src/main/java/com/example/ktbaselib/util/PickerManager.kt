package com.example.ktbaselib.util

import com.example.ktbaselib.R

/** The file kinds the file picker offers. */
object PickerManager {

    @JvmField
    val mFileTypes: ArrayList<FileType> = arrayListOf(
        FileType("PDF", arrayOf("pdf"), R.mipmap.default_pdf),
        FileType("DOC", arrayOf("doc", "docx", "dot", "dotx"), R.mipmap.ic_file_def),
        FileType("XLS", arrayOf("xls", "xlsx", "csv"), R.mipmap.ic_file_def),
        FileType("PPT", arrayOf("ppt", "pptx", "pps", "ppsx"), R.mipmap.ic_file_def),
        FileType("TXT", arrayOf("txt"), R.mipmap.ic_file_def),
        FileType("ZIP", arrayOf("zip", "rar", "7z"), R.mipmap.ic_file_def),
        FileType("IMG", arrayOf("jpg", "jpeg", "png", "gif", "bmp", "webp"), R.mipmap.ic_file_def)
    )

    @JvmStatic
    fun getFileTypes(): ArrayList<FileType> = mFileTypes
}
