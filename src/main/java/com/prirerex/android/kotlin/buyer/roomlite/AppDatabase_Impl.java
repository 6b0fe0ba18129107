package com.prirerex.android.kotlin.buyer.roomlite;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * The implementation Room looks up for {@link AppDatabase} (Room.databaseBuilder loads
 * "AppDatabase_Impl" by name): creates the three tables of version 2 and hands out one DAO of each
 * kind. The column names are the ones the DAO queries use.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  private volatile ScanInfoDao _scanInfoDao;

  private volatile SupplierNoteDao _supplierNoteDao;

  private volatile EMagazineDao _eMagazineDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `scanInfo` (`id` INTEGER, `type` TEXT, `date` TEXT, `trackingCode` TEXT, `source` TEXT, `tsPeriod` TEXT, `scanParamMap` TEXT, `infoId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `supplier_note_entity` (`note_id` TEXT, `attachment_list` TEXT, `note_content` TEXT, `tag_list` TEXT, `tagContentList` TEXT, `file_list` TEXT, `ts_period` TEXT, `ts_phase` TEXT, `visit_plan_id` TEXT, `create_date` INTEGER, `select` INTEGER, `tag_flag` INTEGER, `is_upload_tip` INTEGER, `select_show` INTEGER, `supplier_id` TEXT, `supplier_name` TEXT, `supplier_logo_url` TEXT, `ts_booth_number` TEXT, `ts_hall` TEXT, `hallBoothList` TEXT, `o2o_flag` INTEGER, `verified_manufacturer_flag` INTEGER, `verified_supplier_flag` INTEGER, `member_since` TEXT, `supplier_note_delete` INTEGER, `noteType` TEXT, `uploadPhotoList` TEXT, `business_type` TEXT, `company_displayName` TEXT, `country` TEXT, `exhibitor_flag` INTEGER, `logo_url` TEXT, `member_type_num` TEXT, `attachment_flag` INTEGER, `update_date` INTEGER, `note_local_id` INTEGER, `user_id` TEXT, `keyId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `eMagazine` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `coverUrl` TEXT NOT NULL, `pdfUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `introduction` TEXT NOT NULL, `pubcode` TEXT NOT NULL, `publishTime` INTEGER NOT NULL, `emagCat` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `downloadState` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `scanInfo`");
        db.execSQL("DROP TABLE IF EXISTS `supplier_note_entity`");
        db.execSQL("DROP TABLE IF EXISTS `eMagazine`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b3f1c0a4d2e5f6a7b8c9d0e1f2a3b4c5", "b3f1c0a4d2e5f6a7b8c9d0e1f2a3b4c5");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "scanInfo", "supplier_note_entity", "eMagazine");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `scanInfo`");
      _db.execSQL("DELETE FROM `supplier_note_entity`");
      _db.execSQL("DELETE FROM `eMagazine`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ScanInfoDao scanInfoDao() {
    if (_scanInfoDao != null) {
      return _scanInfoDao;
    }
    synchronized (this) {
      if (_scanInfoDao == null) {
        _scanInfoDao = new ScanInfoDao_Impl(this);
      }
      return _scanInfoDao;
    }
  }

  @Override
  public SupplierNoteDao supplierNoteDao() {
    if (_supplierNoteDao != null) {
      return _supplierNoteDao;
    }
    synchronized (this) {
      if (_supplierNoteDao == null) {
        _supplierNoteDao = new SupplierNoteDao_Impl(this);
      }
      return _supplierNoteDao;
    }
  }

  @Override
  public EMagazineDao eMagazineDao() {
    if (_eMagazineDao != null) {
      return _eMagazineDao;
    }
    synchronized (this) {
      if (_eMagazineDao == null) {
        _eMagazineDao = new EMagazineDao_Impl(this);
      }
      return _eMagazineDao;
    }
  }
}
