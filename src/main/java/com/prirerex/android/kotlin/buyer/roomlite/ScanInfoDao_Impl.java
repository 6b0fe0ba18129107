package com.prirerex.android.kotlin.buyer.roomlite;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Room's implementation of {@link ScanInfoDao} on the `scanInfo` table: `infoId` is the generated
 * key ({@link ScanInfoEntity#getKeyId()}), `type` and `date` hold scanType and scanDate, and
 * scanParamMap is stored as JSON through {@link MapTypeConverter}.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanInfoDao_Impl implements ScanInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ScanInfoEntity> __insertionAdapterOfScanInfoEntity;

  private final EntityDeletionOrUpdateAdapter<ScanInfoEntity> __deletionAdapterOfScanInfoEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  private final MapTypeConverter __mapTypeConverter = new MapTypeConverter();

  public ScanInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanInfoEntity = new EntityInsertionAdapter<ScanInfoEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A keyId of 0 is written as NULL, so SQLite assigns a fresh infoId.
        return "INSERT OR ABORT INTO `scanInfo` (`id`,`type`,`date`,`trackingCode`,`source`,`tsPeriod`,`scanParamMap`,`infoId`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ScanInfoEntity entity) {
        if (entity.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, entity.getId());
        }
        bindText(stmt, 2, entity.getScanType());
        bindText(stmt, 3, entity.getScanDate());
        bindText(stmt, 4, entity.getTrackingCode());
        bindText(stmt, 5, entity.getSource());
        bindText(stmt, 6, entity.getTsPeriod());
        final Map<String, Object> _map = entity.getScanParamMap();
        if (_map == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, __mapTypeConverter.fromMap(_map));
        }
        stmt.bindLong(8, entity.getKeyId());
      }
    };
    this.__deletionAdapterOfScanInfoEntity = new EntityDeletionOrUpdateAdapter<ScanInfoEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `scanInfo` WHERE `infoId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final ScanInfoEntity entity) {
        stmt.bindLong(1, entity.getKeyId());
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "delete from scaninfo";
      }
    };
  }

  private static void bindText(final SupportSQLiteStatement stmt, final int index, final String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insertAll(final ScanInfoEntity... scanInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfScanInfoEntity.insert(scanInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final ScanInfoEntity... scanInfoEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfScanInfoEntity.handleMultiple(scanInfoEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  @Override
  public List<ScanInfoEntity> getAllData() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from scanInfo", 0);
    return readAll(_statement);
  }

  @Override
  public List<ScanInfoEntity> loadAllByIds(final int[] infoIds) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select * from scanInfo where infoId IN (");
    final int _inputSize = infoIds == null ? 1 : infoIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _inputSize);
    int _argIndex = 1;
    if (infoIds == null) {
      _statement.bindNull(_argIndex);
    } else {
      for (int _item : infoIds) {
        _statement.bindLong(_argIndex, _item);
        _argIndex++;
      }
    }
    return readAll(_statement);
  }

  @Override
  public ScanInfoEntity findByName(final String type, final String date) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from scanInfo where type LIKE ? AND date LIKE ? LIMIT 1", 2);
    if (type == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, type);
    }
    if (date == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, date);
    }
    final List<ScanInfoEntity> _rows = readAll(_statement);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  private List<ScanInfoEntity> readAll(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfScanType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfScanDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTrackingCode = CursorUtil.getColumnIndexOrThrow(_cursor, "trackingCode");
      final int _cursorIndexOfSource = CursorUtil.getColumnIndexOrThrow(_cursor, "source");
      final int _cursorIndexOfTsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "tsPeriod");
      final int _cursorIndexOfScanParamMap = CursorUtil.getColumnIndexOrThrow(_cursor, "scanParamMap");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "infoId");
      final List<ScanInfoEntity> _result = new ArrayList<ScanInfoEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Long _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
        final String _tmpScanType = _cursor.isNull(_cursorIndexOfScanType) ? null : _cursor.getString(_cursorIndexOfScanType);
        final String _tmpScanDate = _cursor.isNull(_cursorIndexOfScanDate) ? null : _cursor.getString(_cursorIndexOfScanDate);
        final String _tmpTrackingCode = _cursor.isNull(_cursorIndexOfTrackingCode) ? null : _cursor.getString(_cursorIndexOfTrackingCode);
        final String _tmpSource = _cursor.isNull(_cursorIndexOfSource) ? null : _cursor.getString(_cursorIndexOfSource);
        final String _tmpTsPeriod = _cursor.isNull(_cursorIndexOfTsPeriod) ? null : _cursor.getString(_cursorIndexOfTsPeriod);
        final Map<String, Object> _tmpScanParamMap = _cursor.isNull(_cursorIndexOfScanParamMap) ? null : __mapTypeConverter.toMap(_cursor.getString(_cursorIndexOfScanParamMap));
        final ScanInfoEntity _item = new ScanInfoEntity(_tmpId, _tmpScanType, _tmpScanDate, _tmpTrackingCode, _tmpSource, _tmpTsPeriod, _tmpScanParamMap);
        _item.setKeyId(_cursor.getInt(_cursorIndexOfKeyId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
