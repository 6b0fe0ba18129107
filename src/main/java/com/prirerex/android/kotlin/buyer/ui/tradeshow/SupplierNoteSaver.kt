/*
 * Copies the trimmed note text and four fields from entity into the entity held by data. It then
 * passes that entity to the supplier note DAO's update call.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import kotlin.jvm.internal.Ref

internal suspend fun SupplierNoteActivity.saveSupplierNote(
    data: Ref.ObjectRef<SupplierNoteEntity>,
    entity: SupplierNoteEntity
) {
    // data.element is changed in place, so whoever holds the same ObjectRef sees these values;
    // trimming stores text made only of spaces as an empty note.
    data.element.noteContent = mViewBinding.etNoteContent.text.trim().toString()
    data.element.attachmentList = entity.attachmentList
    data.element.fileStringList = entity.fileStringList
    data.element.createDate = entity.createDate
    data.element.supplierId = entity.supplierId
    // updateDate is set from entity's createDate, so a createDate of 1000 gives an updateDate of
    // 1000.
    data.element.updateDate = entity.createDate
    AppDatabase.getInstance(this).supplierNoteDao().updateSupplierNoteEntity(data.element)
}
