package com.prirerex.android.kotlin.buyer.roomlite;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room's implementation of {@link EMagazineDao} on the `eMagazine` table. Every call is a suspend
 * function run by CoroutinesRoom off the main thread; writes run in a transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EMagazineDao_Impl implements EMagazineDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<EMagazineEntity> __insertionAdapterOfEMagazineEntity;

  private final EntityDeletionOrUpdateAdapter<EMagazineEntity> __deletionAdapterOfEMagazineEntity;

  private final EntityDeletionOrUpdateAdapter<EMagazineEntity> __updateAdapterOfEMagazineEntity;

  public EMagazineDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEMagazineEntity = new EntityInsertionAdapter<EMagazineEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR IGNORE INTO `eMagazine` (`id`,`userId`,`coverUrl`,`pdfUrl`,`title`,`introduction`,`pubcode`,`publishTime`,`emagCat`,`createDate`,`downloadState`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EMagazineEntity entity) {
        bindAll(stmt, entity);
      }
    };
    this.__deletionAdapterOfEMagazineEntity = new EntityDeletionOrUpdateAdapter<EMagazineEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `eMagazine` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EMagazineEntity entity) {
        stmt.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfEMagazineEntity = new EntityDeletionOrUpdateAdapter<EMagazineEntity>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `eMagazine` SET `id` = ?,`userId` = ?,`coverUrl` = ?,`pdfUrl` = ?,`title` = ?,`introduction` = ?,`pubcode` = ?,`publishTime` = ?,`emagCat` = ?,`createDate` = ?,`downloadState` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final EMagazineEntity entity) {
        bindAll(stmt, entity);
        stmt.bindLong(12, entity.getId());
      }
    };
  }

  private static void bindAll(final SupportSQLiteStatement stmt, final EMagazineEntity entity) {
    stmt.bindLong(1, entity.getId());
    stmt.bindLong(2, entity.getUserId());
    stmt.bindString(3, entity.getCoverUrl());
    stmt.bindString(4, entity.getPdfUrl());
    stmt.bindString(5, entity.getTitle());
    stmt.bindString(6, entity.getIntroduction());
    stmt.bindString(7, entity.getPubcode());
    stmt.bindLong(8, entity.getPublishTime());
    stmt.bindString(9, entity.getEmagCat());
    stmt.bindLong(10, entity.getCreateDate());
    stmt.bindLong(11, entity.getDownloadState());
  }

  @Override
  public Object insertEMagazineEntity(final EMagazineEntity eMagazine,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfEMagazineEntity.insert(eMagazine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object updateEMagazineEntity(final EMagazineEntity eMagazine,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfEMagazineEntity.handle(eMagazine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteEMagazineEntity(final EMagazineEntity eMagazine,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfEMagazineEntity.handle(eMagazine);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getEMagazineEntities(final String userId,
      final Continuation<? super List<EMagazineEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from eMagazine where userId = ?", 1);
    bindUser(_statement, 1, userId);
    return readAll(_statement, $completion);
  }

  @Override
  public Object getUnDownloadEMagazineEntities(final String userId,
      final Continuation<? super List<EMagazineEntity>> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from eMagazine where downloadState = 0 and userId = ? ", 1);
    bindUser(_statement, 1, userId);
    return readAll(_statement, $completion);
  }

  @Override
  public Object isEMagazineExist(final String pdfUrl, final String userId,
      final Continuation<? super Boolean> $completion) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select EXISTS(select * from eMagazine where pdfUrl = ? and userId = ?)", 2);
    bindUser(_statement, 1, pdfUrl);
    bindUser(_statement, 2, userId);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Boolean>() {
      @Override
      @NonNull
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // EXISTS always yields one row holding 0 or 1.
          return _cursor.moveToFirst() && _cursor.getInt(0) != 0;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  private static void bindUser(final RoomSQLiteQuery statement, final int index, final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  private Object readAll(final RoomSQLiteQuery _statement,
      final Continuation<? super List<EMagazineEntity>> $completion) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<EMagazineEntity>>() {
      @Override
      @NonNull
      public List<EMagazineEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfCoverUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "coverUrl");
          final int _cursorIndexOfPdfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "pdfUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfIntroduction = CursorUtil.getColumnIndexOrThrow(_cursor, "introduction");
          final int _cursorIndexOfPubcode = CursorUtil.getColumnIndexOrThrow(_cursor, "pubcode");
          final int _cursorIndexOfPublishTime = CursorUtil.getColumnIndexOrThrow(_cursor, "publishTime");
          final int _cursorIndexOfEmagCat = CursorUtil.getColumnIndexOrThrow(_cursor, "emagCat");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createDate");
          final int _cursorIndexOfDownloadState = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadState");
          final List<EMagazineEntity> _result = new ArrayList<EMagazineEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new EMagazineEntity(
                _cursor.getInt(_cursorIndexOfId),
                _cursor.getLong(_cursorIndexOfUserId),
                _cursor.getString(_cursorIndexOfCoverUrl),
                _cursor.getString(_cursorIndexOfPdfUrl),
                _cursor.getString(_cursorIndexOfTitle),
                _cursor.getString(_cursorIndexOfIntroduction),
                _cursor.getString(_cursorIndexOfPubcode),
                _cursor.getLong(_cursorIndexOfPublishTime),
                _cursor.getString(_cursorIndexOfEmagCat),
                _cursor.getLong(_cursorIndexOfCreateDate),
                _cursor.getInt(_cursorIndexOfDownloadState)));
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
