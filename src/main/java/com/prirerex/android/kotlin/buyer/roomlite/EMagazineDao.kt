/*
 * Room DAO for the eMagazine table, with each query limited to one user; every call is a suspend
 * function, so Room runs it off the main thread.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface EMagazineDao {
    @Query("select * from eMagazine where userId = :userId")
    suspend fun getEMagazineEntities(userId: String): MutableList<EMagazineEntity>

    /**
     * Returns rows whose downloadState equals EMagazineDownloadState.UNDOWNLOAD, the value 0.
     */
    @Query("select * from eMagazine where downloadState = 0 and userId = :userId ")
    suspend fun getUnDownloadEMagazineEntities(userId: String): MutableList<EMagazineEntity>

    @Query("select EXISTS(select * from eMagazine where pdfUrl = :pdfUrl and userId = :userId)")
    suspend fun isEMagazineExist(pdfUrl: String, userId: String): Boolean

    /**
     * IGNORE skips a row whose id is already stored instead of throwing, and the stored row stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertEMagazineEntity(eMagazine: EMagazineEntity)

    @Update
    suspend fun updateEMagazineEntity(eMagazine: EMagazineEntity)

    @Delete
    suspend fun deleteEMagazineEntity(eMagazine: EMagazineEntity)
}
