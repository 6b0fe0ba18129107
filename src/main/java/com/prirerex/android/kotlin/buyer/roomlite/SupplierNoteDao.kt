/*
 * Declares storage operations for supplier notes: bulk insert and delete, single update, lookups
 * by user, note id or local id, and single-key deletes by creation date, content, local id or id.
 */
package com.prirerex.android.kotlin.buyer.roomlite

interface SupplierNoteDao {

    fun insertAll(vararg entity: SupplierNoteEntity) // 保存数据

    fun delete(vararg entity: SupplierNoteEntity) // 删除数据

    fun updateSupplierNoteEntity(entity: SupplierNoteEntity) // 更新数据

    fun getAllData(userId: String): List<SupplierNoteEntity> // 获取所有数据

    fun deleteAllData()  // 删除所有数据

    fun findById(noteId: String): SupplierNoteEntity // 根据 ID 查询数据

    fun findByNoteLocalId(noteLocalId: Long): List<SupplierNoteEntity>

    fun deleteByCreateDateId(createDate: Long)

    fun deleteByNoteContentId(noteContent: String)

    fun deleteByNoteLocalId(noteLocalId: Long)

    fun deleteById(visitPlanId: String) // 根据 visit_plan_id 删除数据

}
