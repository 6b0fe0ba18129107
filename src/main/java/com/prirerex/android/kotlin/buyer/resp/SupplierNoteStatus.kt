package com.prirerex.android.kotlin.buyer.resp

/**
 * Add and Quick create a new note, while Edit and Check open an existing one.
 */
enum class SupplierNoteStatus {
    AddNote,    // 查看添加Note
    EditNote,   // 查看编辑Note
    CheckNote,  // 查看详情Note
    QuickNote   // 立即添加Note
}
