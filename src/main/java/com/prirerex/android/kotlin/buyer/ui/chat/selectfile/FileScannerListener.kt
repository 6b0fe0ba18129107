/*
 * Receives scan output: each entity as found, then the whole list.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.selectfile

import com.prirerex.android.kotlin.buyer.model.FileEntity

interface FileScannerListener {
    fun scannerResult(entities: List<FileEntity>?)
    fun insertResult(entities: FileEntity?)
}
