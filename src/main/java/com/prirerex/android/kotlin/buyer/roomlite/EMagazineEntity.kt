/*
 * One e-magazine row belonging to one user, keyed by an id that the caller supplies.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "eMagazine")
data class EMagazineEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "userId") val userId: Long,
    @ColumnInfo(name = "coverUrl") val coverUrl: String,
    @ColumnInfo(name = "pdfUrl") val pdfUrl: String,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "introduction") val introduction: String,
    @ColumnInfo(name = "pubcode") val pubcode: String,
    @ColumnInfo(name = "publishTime") val publishTime: Long,
    @ColumnInfo(name = "emagCat") val emagCat: String,
    @ColumnInfo(name = "createDate") val createDate: Long,
    @ColumnInfo(name = "downloadState") var downloadState: Int
)
