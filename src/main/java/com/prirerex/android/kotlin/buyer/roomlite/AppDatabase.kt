/*
 * Defines the Room database for the scan-info, supplier-note and e-magazine tables, and hands out
 * one shared instance from which callers get each DAO.
 */
package com.prirerex.android.kotlin.buyer.roomlite

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [ScanInfoEntity::class, SupplierNoteEntity::class, EMagazineEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun scanInfoDao(): ScanInfoDao

    abstract fun supplierNoteDao(): SupplierNoteDao

    abstract fun eMagazineDao(): EMagazineDao

    companion object {
        /**
         * Volatile makes an instance published by one thread visible to threads that read it
         * without taking the lock.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase {
            // Checks again inside the lock, so first callers racing here still build only one
            // database.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "gs_qr_db"
                )
                    .build().also { INSTANCE = it }
            }
        }
    }
}
