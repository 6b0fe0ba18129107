/*
 * Deletes a note's local copy from the app database. It then posts a refresh event once the
 * current user has no stored notes left.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.SupplierNoteEntity
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Deletes the local copy of the note and posts a refresh once no local notes remain.
 */
internal suspend fun postAddSupplierNoteRefresh(supplierNoteEntity: SupplierNoteEntity) {
    AppDatabase.getInstance(GSApplication.getInstance()).supplierNoteDao()
        .deleteByNoteLocalId(supplierNoteEntity.noteLocalId.isDefaultValue())
    // Only the notes of UserProfilerManage.userId are read, so notes kept for other users do not
    // hold back the refresh.
    val noteList = AppDatabase.getInstance(GSApplication.getInstance()).supplierNoteDao()
        .getAllData(UserProfilerManage.userId)
    // The event fires only when the list is null or empty; while any note remains, nothing is
    // posted.
    if (!noteList.isNotNullAndNotEmpty()) LiveEventBus.get<String>("bus_supplier_note_refresh")
        .post("")
}
