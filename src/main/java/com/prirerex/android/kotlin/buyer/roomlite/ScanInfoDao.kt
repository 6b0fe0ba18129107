/*
 * Room DAO for the scanInfo table; its calls block, so callers must run them off the main thread.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ScanInfoDao {
    @Query("select * from scanInfo")
    fun getAllData(): MutableList<ScanInfoEntity>

    @Query("select * from scanInfo where infoId IN (:infoIds)")
    fun loadAllByIds(infoIds: IntArray): MutableList<ScanInfoEntity>

    /**
     * LIKE honours % and _ wildcards in the arguments, and LIMIT 1 gives the first match or null
     * when nothing matches.
     */
    @Query("select * from scanInfo where type LIKE :type AND date LIKE :date LIMIT 1")
    fun findByName(type: String, date: String): ScanInfoEntity?

    @Insert
    fun insertAll(vararg scanInfoEntity: ScanInfoEntity)

    @Delete
    fun delete(vararg scanInfoEntity: ScanInfoEntity)

    @Query("delete from scaninfo")
    fun deleteAllData()
}
