/*
 * Stores supplier note records in the SQLite table supplier_note_entity through Room, mapping each
 * SupplierNoteEntity to 38 columns and back. The constructor builds three entity adapters
 * (insert-or-replace, delete by keyId, full-row update by keyId) and five reusable DELETE
 * statements, and each write method runs one of them inside a transaction on the shared __db. Each
 * read binds one argument, walks the cursor and rebuilds entities field by field, passing list
 * columns through five converter instances held as fields and turning 0/1 integers back into
 * nullable Booleans. The insert and update SQL list the columns in the same order, which ties each
 * bind position to one entity getter, so adding or moving a column means changing the SQL text and
 * every bind index together.
 */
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
import androidx.sqlite.db.SupportSQLiteStatement;

import com.prirerex.android.kotlin.buyer.resp.HallBoothListParam;
import com.prirerex.android.kotlin.buyer.resp.ProductDetail;
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam;
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteTagList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements SupplierNoteDao against a single RoomDatabase. Every field is final and is set either
 * in the constructor or by a field initializer, so the adapters, statements and converters are
 * created once per instance and reused by every call.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SupplierNoteDao_Impl implements SupplierNoteDao {
  // The database that every adapter, shared statement and query in this class runs against. The
  // write methods begin and end their transactions on it, and reads open their cursors through it.
  private final RoomDatabase __db;

  // Writes whole entities with INSERT OR REPLACE. Only insertAll uses it, passing the varargs
  // array straight through.
  private final EntityInsertionAdapter<SupplierNoteEntity> __insertionAdapterOfSupplierNoteEntity;

  // Removes rows by keyId alone. Only delete uses it, and it ignores every other field of the
  // entities it is handed.
  private final EntityDeletionOrUpdateAdapter<SupplierNoteEntity> __deletionAdapterOfSupplierNoteEntity;

  // Rewrites all 38 columns of the row whose keyId matches the entity's keyId. Only
  // updateSupplierNoteEntity uses it.
  private final EntityDeletionOrUpdateAdapter<SupplierNoteEntity> __updateAdapterOfSupplierNoteEntity;

  // Reusable statement that deletes by exact create_date. It is acquired and released once per
  // call to deleteByCreateDateId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCreateDateId;

  // Reusable statement that deletes by exact note_content text. deleteByNoteContentId acquires it,
  // binds it and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNoteContentId;

  // Reusable statement that deletes by note_local_id. deleteByNoteLocalId acquires it, binds it
  // and releases it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByNoteLocalId;

  // Reusable statement with no WHERE clause. deleteAllData uses it to empty the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllData;

  // Matches rows on visit_plan_id, not on keyId or note_id. deleteById binds its visitPlanId
  // argument to it.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Turns attachment_list to and from its stored string form. When a row is read back, the list
  // holds SupplierFileParam elements.
  private final ListTypeConverter __listTypeConverter = new ListTypeConverter();

  // One instance serves both tag_list and tagContentList, so both columns share one string format
  // and both decode to lists of SupplierNoteTagList.
  private final ListTagTypeConverter __listTagTypeConverter = new ListTagTypeConverter();

  // Converts the entity's file string list to and from the file_list column.
  private final ListStringTypeConverter __listStringTypeConverter = new ListStringTypeConverter();

  // Converts the hallBoothList column. When a row is read back, it yields an ArrayList of
  // HallBoothListParam.
  private final ListHallBoothTypeConverter __listHallBoothTypeConverter = new ListHallBoothTypeConverter();

  // Converts the entity's products, held as ProductDetail elements, to and from the
  // uploadPhotoList column. No other column uses this converter.
  private final ListPhotoTypeConverter __listPhotoTypeConverter = new ListPhotoTypeConverter();

  // Only builds the adapters and statements around the given database and opens no connection
  // itself. Each createQuery text below is compiled when its statement is first acquired, so a
  // typo in the SQL shows up on first use, not during construction.
  public SupplierNoteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSupplierNoteEntity = new EntityInsertionAdapter<SupplierNoteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR REPLACE means that when a row conflicts with an existing one on a unique or primary
        // key, the old row is removed and this one stored in its place. nullif(?, 0) turns a bound
        // keyId of 0 into NULL and passes any other value through. There are 38 placeholders, one
        // per listed column and in the same order.
        return "INSERT OR REPLACE INTO `supplier_note_entity` (`note_id`,`attachment_list`,`note_content`,`tag_list`,`tagContentList`,`file_list`,`ts_period`,`ts_phase`,`visit_plan_id`,`create_date`,`select`,`tag_flag`,`is_upload_tip`,`select_show`,`supplier_id`,`supplier_name`,`supplier_logo_url`,`ts_booth_number`,`ts_hall`,`hallBoothList`,`o2o_flag`,`verified_manufacturer_flag`,`verified_supplier_flag`,`member_since`,`supplier_note_delete`,`noteType`,`uploadPhotoList`,`business_type`,`company_displayName`,`country`,`exhibitor_flag`,`logo_url`,`member_type_num`,`attachment_flag`,`update_date`,`note_local_id`,`user_id`,`keyId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Fills the 38 placeholders of the insert query from one entity. Slot n must correspond to
      // the nth column in the list above. A getter that returns null binds SQL NULL rather than
      // throwing, so every column except keyId can be left empty.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SupplierNoteEntity entity) {
        // Each nullable String field uses this shape: null binds NULL and any other value binds as
        // text. Slots are 1-based, so slot 1 is note_id.
        if (entity.getNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getNoteId());
        }
        // The converter's output, not the list itself, decides whether NULL is stored. If fromList
        // returns null the column holds NULL; otherwise it holds the serialized string that
        // ListTypeConverter.toList must be able to read back.
        final String _tmp = __listTypeConverter.fromList(entity.getAttachmentList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getNoteContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getNoteContent());
        }
        // Slots 4 and 5 both use the tag converter, one for tag_list and one for tagContentList,
        // so changing that converter's format affects both columns.
        final String _tmp_1 = __listTagTypeConverter.fromList(entity.getTagList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __listTagTypeConverter.fromList(entity.getTagContentList());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        // The list comes from getFileStringList but lands in the file_list column at slot 6. The
        // read path feeds file_list back into the same field.
        final String _tmp_3 = __listStringTypeConverter.fromList(entity.getFileStringList());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (entity.getTsPeriod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTsPeriod());
        }
        if (entity.getTsPhase() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTsPhase());
        }
        if (entity.getVisitPlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getVisitPlanId());
        }
        // create_date is a nullable Long bound as an integer. deleteByCreateDateId compares
        // against this stored integer, and getAllData sorts on it.
        if (entity.getCreateDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getCreateDate());
        }
        // Nullable Booleans are encoded in two steps as 1, 0 or NULL, so all three states survive
        // a round trip. For example, Boolean.TRUE binds 1, Boolean.FALSE binds 0 and null binds
        // NULL. The flag columns in slots 12 to 14, 21 to 23, 25, 31 and 34 repeat this pattern.
        final Integer _tmp_4;
        if (entity.getSelect() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getSelect() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getTagFlag() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getTagFlag() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.isUploadTip() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isUploadTip() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.getSelectShow() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getSelectShow() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        // Slots 15 to 19 carry the supplier and booth fields as plain text, each NULL when its
        // getter returns null.
        if (entity.getSupplierId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getSupplierId());
        }
        if (entity.getSupplierName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getSupplierName());
        }
        if (entity.getSupplierLogoUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getSupplierLogoUrl());
        }
        if (entity.getTsBoothNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getTsBoothNumber());
        }
        if (entity.getTsHall() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getTsHall());
        }
        // The hall/booth list goes to slot 20 through its own converter, following the same rule:
        // a null converter result is stored as NULL.
        final String _tmp_8 = __listHallBoothTypeConverter.fromList(entity.getHallBoothList());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final Integer _tmp_9;
        if (entity.getO2oFlag() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getO2oFlag() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getVerifiedManufacturerFlag() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getVerifiedManufacturerFlag() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getVerifiedSupplierFlag() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getVerifiedSupplierFlag() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        // member_since is bound as text at slot 24, not as an integer like create_date and
        // update_date.
        if (entity.getMemberSince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getMemberSince());
        }
        final Integer _tmp_12;
        if (entity.getSupplierNoteDelete() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = entity.getSupplierNoteDelete() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        if (entity.getNoteType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getNoteType());
        }
        // getProducts is serialized by the photo converter into slot 27, the uploadPhotoList
        // column. The read path maps that column back into the products field.
        final String _tmp_13 = __listPhotoTypeConverter.fromList(entity.getProducts());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        if (entity.getBusinessType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getBusinessType());
        }
        if (entity.getCompanyDisplayName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getCompanyDisplayName());
        }
        if (entity.getCountry() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getCountry());
        }
        final Integer _tmp_14;
        if (entity.getExhibitorFlag() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = entity.getExhibitorFlag() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_14);
        }
        if (entity.getLogoUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getLogoUrl());
        }
        // member_type_num is stored as text even though its name suggests a number; it is bound
        // with bindString from a String getter.
        if (entity.getMemberTypeNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getMemberTypeNum());
        }
        final Integer _tmp_15;
        if (entity.getAttachmentFlag() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = entity.getAttachmentFlag() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_15);
        }
        // update_date, like create_date, is a nullable Long bound as an integer at slot 35.
        if (entity.getUpdateDate() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, entity.getUpdateDate());
        }
        // note_local_id at slot 36 is the column that deleteByNoteLocalId and findByNoteLocalId
        // match on.
        if (entity.getNoteLocalId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, entity.getNoteLocalId());
        }
        // user_id at slot 37 is the value getAllData filters on. A row stored with a null user_id
        // is never returned by getAllData.
        if (entity.getUserId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getUserId());
        }
        // keyId is a primitive bound with no null branch. Through nullif(?, 0) in the SQL, a keyId
        // of 0 stores NULL, while a value such as 7 is stored as 7 and, under OR REPLACE,
        // displaces any row it conflicts with on a unique key.
        stmt.bindLong(38, entity.getKeyId());
      }
    };
    // Builds the adapter that delete uses. The SQL and binding below touch only keyId.
    this.__deletionAdapterOfSupplierNoteEntity = new EntityDeletionOrUpdateAdapter<SupplierNoteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Matches on keyId alone, so an entity whose other fields differ from the stored row still
        // deletes that row.
        return "DELETE FROM `supplier_note_entity` WHERE `keyId` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SupplierNoteEntity entity) {
        // Only keyId is bound. An entity whose keyId is 0, such as one never read back after
        // insertAll, deletes only a row whose stored keyId is literally 0.
        stmt.bindLong(1, entity.getKeyId());
      }
    };
    // UPDATE OR ABORT: if the new values break a constraint, this statement fails and throws.
    // Because updateSupplierNoteEntity then never marks its transaction successful, the
    // transaction is rolled back.
    this.__updateAdapterOfSupplierNoteEntity = new EntityDeletionOrUpdateAdapter<SupplierNoteEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // SET lists the same 38 columns in the same order as the insert, then adds one WHERE
        // placeholder, for 39 slots in total.
        return "UPDATE OR ABORT `supplier_note_entity` SET `note_id` = ?,`attachment_list` = ?,`note_content` = ?,`tag_list` = ?,`tagContentList` = ?,`file_list` = ?,`ts_period` = ?,`ts_phase` = ?,`visit_plan_id` = ?,`create_date` = ?,`select` = ?,`tag_flag` = ?,`is_upload_tip` = ?,`select_show` = ?,`supplier_id` = ?,`supplier_name` = ?,`supplier_logo_url` = ?,`ts_booth_number` = ?,`ts_hall` = ?,`hallBoothList` = ?,`o2o_flag` = ?,`verified_manufacturer_flag` = ?,`verified_supplier_flag` = ?,`member_since` = ?,`supplier_note_delete` = ?,`noteType` = ?,`uploadPhotoList` = ?,`business_type` = ?,`company_displayName` = ?,`country` = ?,`exhibitor_flag` = ?,`logo_url` = ?,`member_type_num` = ?,`attachment_flag` = ?,`update_date` = ?,`note_local_id` = ?,`user_id` = ?,`keyId` = ? WHERE `keyId` = ?";
      }

      // Binds slots 1 to 38 exactly as the insert adapter does, so a column added to one adapter
      // must be added at the same position in the other. Slot 39 feeds the WHERE clause.
      @Override
      public void bind(@NonNull final SupportSQLiteStatement stmt,
          @NonNull final SupplierNoteEntity entity) {
        // Each field is bound with the same null handling as on the insert side: null getter
        // results become NULL and Booleans become 1, 0 or NULL.
        if (entity.getNoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, entity.getNoteId());
        }
        final String _tmp = __listTypeConverter.fromList(entity.getAttachmentList());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, _tmp);
        }
        if (entity.getNoteContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getNoteContent());
        }
        final String _tmp_1 = __listTagTypeConverter.fromList(entity.getTagList());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __listTagTypeConverter.fromList(entity.getTagContentList());
        if (_tmp_2 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_2);
        }
        final String _tmp_3 = __listStringTypeConverter.fromList(entity.getFileStringList());
        if (_tmp_3 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_3);
        }
        if (entity.getTsPeriod() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTsPeriod());
        }
        if (entity.getTsPhase() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getTsPhase());
        }
        if (entity.getVisitPlanId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, entity.getVisitPlanId());
        }
        if (entity.getCreateDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getCreateDate());
        }
        // Same three-state Boolean encoding as on insert: for example, a null getSelect binds NULL
        // at slot 11 and clears the stored value.
        final Integer _tmp_4;
        if (entity.getSelect() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = entity.getSelect() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (entity.getTagFlag() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = entity.getTagFlag() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        final Integer _tmp_6;
        if (entity.isUploadTip() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = entity.isUploadTip() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_6);
        }
        final Integer _tmp_7;
        if (entity.getSelectShow() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.getSelectShow() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_7);
        }
        if (entity.getSupplierId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, entity.getSupplierId());
        }
        if (entity.getSupplierName() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, entity.getSupplierName());
        }
        if (entity.getSupplierLogoUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, entity.getSupplierLogoUrl());
        }
        if (entity.getTsBoothNumber() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, entity.getTsBoothNumber());
        }
        if (entity.getTsHall() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, entity.getTsHall());
        }
        final String _tmp_8 = __listHallBoothTypeConverter.fromList(entity.getHallBoothList());
        if (_tmp_8 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_8);
        }
        final Integer _tmp_9;
        if (entity.getO2oFlag() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = entity.getO2oFlag() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_9);
        }
        final Integer _tmp_10;
        if (entity.getVerifiedManufacturerFlag() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = entity.getVerifiedManufacturerFlag() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_10);
        }
        final Integer _tmp_11;
        if (entity.getVerifiedSupplierFlag() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = entity.getVerifiedSupplierFlag() ? 1 : 0;
        }
        if (_tmp_11 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_11);
        }
        if (entity.getMemberSince() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, entity.getMemberSince());
        }
        final Integer _tmp_12;
        if (entity.getSupplierNoteDelete() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = entity.getSupplierNoteDelete() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_12);
        }
        if (entity.getNoteType() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, entity.getNoteType());
        }
        // Products again go through the photo converter into uploadPhotoList at slot 27, keeping
        // update and insert consistent for that column.
        final String _tmp_13 = __listPhotoTypeConverter.fromList(entity.getProducts());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        if (entity.getBusinessType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, entity.getBusinessType());
        }
        if (entity.getCompanyDisplayName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, entity.getCompanyDisplayName());
        }
        if (entity.getCountry() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, entity.getCountry());
        }
        final Integer _tmp_14;
        if (entity.getExhibitorFlag() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = entity.getExhibitorFlag() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_14);
        }
        if (entity.getLogoUrl() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, entity.getLogoUrl());
        }
        if (entity.getMemberTypeNum() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, entity.getMemberTypeNum());
        }
        final Integer _tmp_15;
        if (entity.getAttachmentFlag() == null) {
          _tmp_15 = null;
        } else {
          _tmp_15 = entity.getAttachmentFlag() ? 1 : 0;
        }
        if (_tmp_15 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindLong(34, _tmp_15);
        }
        if (entity.getUpdateDate() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindLong(35, entity.getUpdateDate());
        }
        if (entity.getNoteLocalId() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindLong(36, entity.getNoteLocalId());
        }
        if (entity.getUserId() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, entity.getUserId());
        }
        // Slot 38 rewrites keyId and slot 39 selects the row to update. Both take the same value,
        // so the key never changes, and an entity whose keyId matches no row updates nothing
        // without any error.
        stmt.bindLong(38, entity.getKeyId());
        // Unlike the insert path, a keyId of 0 is not turned into NULL here; it is compared
        // literally against the stored keyId.
        stmt.bindLong(39, entity.getKeyId());
      }
    };
    // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement between
    // acquire and release. If it is already in use when acquire is called, a separate statement is
    // created for that caller instead.
    this.__preparedStmtOfDeleteByCreateDateId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Exact integer match on create_date. Rows whose create_date is NULL are never matched,
        // because a comparison with NULL is never true.
        final String _query = "DELETE FROM supplier_note_entity WHERE create_date = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNoteContentId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Equality on the full note_content text, not a substring match. A NULL argument matches
        // nothing, since NULL = NULL is not true in SQL.
        final String _query = "DELETE FROM supplier_note_entity WHERE note_content = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByNoteLocalId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Integer equality on note_local_id. A row whose note_local_id is NULL is never removed by
        // this statement.
        final String _query = "DELETE FROM supplier_note_entity WHERE note_local_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Removes every note carrying the given visit_plan_id, which may be several rows across
        // suppliers and users.
        final String _query = "DELETE FROM supplier_note_entity WHERE visit_plan_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllData = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // No WHERE clause, so this clears the rows of every user_id, unlike getAllData, which
        // reads only one user's rows.
        final String _query = "DELETE FROM supplier_note_entity";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction, so they are stored together or not at all. With
  // an empty array nothing is written.
  @Override
  public void insertAll(final SupplierNoteEntity... entity) {
    // Room's guard for blocking DAO calls: it throws IllegalStateException when the thread is tied
    // to a suspending transaction that this call would not be part of.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and executes the insert once per entity, in array order. If two entities in the same
      // call conflict on a unique key, the later one replaces the earlier.
      __insertionAdapterOfSupplierNoteEntity.insert(entity);
      // Marking success just before endTransaction makes every insert commit together. If any
      // insert throws, this line is skipped and endTransaction rolls all of them back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both paths, so the transaction is closed whether it commits or rolls back, and the
      // exception, if any, still reaches the caller.
      __db.endTransaction();
    }
  }

  // Deletes each given entity by its keyId inside one transaction. Entities that match no row are
  // skipped without error.
  @Override
  public void delete(final SupplierNoteEntity... entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple returns the number of rows removed, and that count is discarded here, so
      // the caller cannot tell how many entities were actually found.
      __deletionAdapterOfSupplierNoteEntity.handleMultiple(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row that has the same keyId with every field of the given entity, inside
  // its own transaction.
  @Override
  public void updateSupplierNoteEntity(final SupplierNoteEntity entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of changed rows, which is dropped, so an update whose keyId
      // matches no row passes silently.
      __updateAdapterOfSupplierNoteEntity.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all rows whose create_date equals the given value. The statement is acquired and bound
  // before the transaction opens, then executed inside it.
  @Override
  public void deleteByCreateDateId(final long create_date) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared statement. It has to be returned with release, which the finally block
    // guarantees.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCreateDateId.acquire();
    int _argIndex = 1;
    // The argument binds to the single placeholder unchanged; for example, 42 removes every row
    // whose create_date is exactly 42.
    _stmt.bindLong(_argIndex, create_date);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which is discarded here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits after endTransaction in the finally block, so the statement is handed
      // back even if the delete throws. Without it, later calls would keep building new
      // statements.
      __preparedStmtOfDeleteByCreateDateId.release(_stmt);
    }
  }

  // Deletes rows whose note_content equals noteContent exactly. A null argument is bound as NULL
  // and, per the equality rule in the SQL, deletes nothing.
  @Override
  public void deleteByNoteContentId(final String noteContent) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNoteContentId.acquire();
    int _argIndex = 1;
    // Null is bound explicitly rather than skipped, because the placeholder must hold some value
    // before the statement runs.
    if (noteContent == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, noteContent);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByNoteContentId.release(_stmt);
    }
  }

  // Deletes every row whose visit_plan_id equals visitPlanId. A null argument deletes nothing.
  @Override
  public void deleteById(final String visitPlanId) {
    __db.assertNotSuspendingTransaction();
    // Follows the same acquire, bind, transaction, release order as the other delete methods.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    if (visitPlanId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, visitPlanId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Deletes rows by exact note_local_id. The same column is read as text by findByNoteLocalId, but
  // here the comparison is numeric.
  @Override
  public void deleteByNoteLocalId(final long note_local_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNoteLocalId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, note_local_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByNoteLocalId.release(_stmt);
    }
  }

  // Empties the table for all users within a single transaction. There is nothing to bind, so the
  // statement runs as acquired.
  @Override
  public void deleteAllData() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllData.acquire();
    __db.beginTransaction();
    try {
      // Either every row is removed or, if an error occurs, the rollback in endTransaction leaves
      // the table as it was.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllData.release(_stmt);
    }
  }

  // Returns every note of one user, newest create_date first. A null user_id binds NULL and
  // returns an empty list. Rows with a NULL create_date sort last, because SQLite orders NULL
  // below every value and this query sorts descending.
  @Override
  public List<SupplierNoteEntity> getAllData(final String user_id) {
    final String _sql = "SELECT * FROM supplier_note_entity WHERE user_id = ? ORDER by create_date DESC";
    // Takes a pooled query object sized for one argument. It must be released, which the finally
    // block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (user_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, user_id);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the result into memory first and without a cancellation
    // signal, so the cursor reads from the database until it is closed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop, so the column order of SELECT
      // * does not matter. A missing column throws IllegalArgumentException here instead of
      // reading the wrong slot.
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
      final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_list");
      final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_list");
      final int _cursorIndexOfTagContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagContentList");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_period");
      final int _cursorIndexOfTsPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_phase");
      final int _cursorIndexOfVisitPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_plan_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfTagFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_flag");
      final int _cursorIndexOfUploadTip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_tip");
      final int _cursorIndexOfSelectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "select_show");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_id");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
      final int _cursorIndexOfSupplierLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_logo_url");
      final int _cursorIndexOfTsBoothNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_booth_number");
      final int _cursorIndexOfTsHall = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_hall");
      final int _cursorIndexOfHallBoothList = CursorUtil.getColumnIndexOrThrow(_cursor, "hallBoothList");
      final int _cursorIndexOfO2oFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "o2o_flag");
      final int _cursorIndexOfVerifiedManufacturerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_manufacturer_flag");
      final int _cursorIndexOfVerifiedSupplierFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_supplier_flag");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "member_since");
      final int _cursorIndexOfSupplierNoteDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_note_delete");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadPhotoList");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCompanyDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_displayName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExhibitorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_flag");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfMemberTypeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "member_type_num");
      final int _cursorIndexOfAttachmentFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_flag");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfNoteLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_local_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      // Presized to the row count. An empty result gives an empty list, never null.
      final List<SupplierNoteEntity> _result = new ArrayList<SupplierNoteEntity>(_cursor.getCount());
      // Each pass builds one entity from the current row. The order of rows is the ORDER BY of the
      // query.
      while (_cursor.moveToNext()) {
        final SupplierNoteEntity _item;
        final String _tmpNoteId;
        if (_cursor.isNull(_cursorIndexOfNoteId)) {
          _tmpNoteId = null;
        } else {
          _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        }
        final List<SupplierFileParam> _tmpAttachmentList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachmentList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
        }
        // The converter is called even when the column is NULL, so what a NULL attachment_list
        // becomes, null or an empty list, is decided by ListTypeConverter.toList.
        _tmpAttachmentList = __listTypeConverter.toList(_tmp);
        final String _tmpNoteContent;
        if (_cursor.isNull(_cursorIndexOfNoteContent)) {
          _tmpNoteContent = null;
        } else {
          _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
        }
        final List<SupplierNoteTagList> _tmpTagList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
        }
        _tmpTagList = __listTagTypeConverter.toList(_tmp_1);
        final List<SupplierNoteTagList> _tmpTagContentList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTagContentList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTagContentList);
        }
        // tag_list and tagContentList are decoded by the same converter, matching how they were
        // written.
        _tmpTagContentList = __listTagTypeConverter.toList(_tmp_2);
        final List<String> _tmpFileStringList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFileList);
        }
        _tmpFileStringList = __listStringTypeConverter.toList(_tmp_3);
        final String _tmpTsPeriod;
        if (_cursor.isNull(_cursorIndexOfTsPeriod)) {
          _tmpTsPeriod = null;
        } else {
          _tmpTsPeriod = _cursor.getString(_cursorIndexOfTsPeriod);
        }
        final String _tmpTsPhase;
        if (_cursor.isNull(_cursorIndexOfTsPhase)) {
          _tmpTsPhase = null;
        } else {
          _tmpTsPhase = _cursor.getString(_cursorIndexOfTsPhase);
        }
        final String _tmpVisitPlanId;
        if (_cursor.isNull(_cursorIndexOfVisitPlanId)) {
          _tmpVisitPlanId = null;
        } else {
          _tmpVisitPlanId = _cursor.getString(_cursorIndexOfVisitPlanId);
        }
        // create_date comes back as a boxed Long, or null when the column is NULL, which keeps the
        // null case the insert path allowed.
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        // Reverses the 1/0/NULL encoding: NULL gives null and any nonzero integer gives true, so a
        // stored 2 would also read back as true.
        final Boolean _tmpSelect;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSelect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSelect);
        }
        if(_tmp_4 == null) {
          _tmpSelect = null;
        } else {
          _tmpSelect = _tmp_4 != 0;
        }
        final Boolean _tmpTagFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTagFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfTagFlag);
        }
        if(_tmp_5 == null) {
          _tmpTagFlag = null;
        } else {
          _tmpTagFlag = _tmp_5 != 0;
        }
        final Boolean _tmpUploadTip;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTip)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUploadTip);
        }
        if(_tmp_6 == null) {
          _tmpUploadTip = null;
        } else {
          _tmpUploadTip = _tmp_6 != 0;
        }
        final Boolean _tmpSelectShow;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSelectShow)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfSelectShow);
        }
        if(_tmp_7 == null) {
          _tmpSelectShow = null;
        } else {
          _tmpSelectShow = _tmp_7 != 0;
        }
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        final String _tmpSupplierLogoUrl;
        if (_cursor.isNull(_cursorIndexOfSupplierLogoUrl)) {
          _tmpSupplierLogoUrl = null;
        } else {
          _tmpSupplierLogoUrl = _cursor.getString(_cursorIndexOfSupplierLogoUrl);
        }
        final String _tmpTsBoothNumber;
        if (_cursor.isNull(_cursorIndexOfTsBoothNumber)) {
          _tmpTsBoothNumber = null;
        } else {
          _tmpTsBoothNumber = _cursor.getString(_cursorIndexOfTsBoothNumber);
        }
        final String _tmpTsHall;
        if (_cursor.isNull(_cursorIndexOfTsHall)) {
          _tmpTsHall = null;
        } else {
          _tmpTsHall = _cursor.getString(_cursorIndexOfTsHall);
        }
        final java.util.ArrayList<HallBoothListParam> _tmpHallBoothList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHallBoothList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfHallBoothList);
        }
        // The hall/booth converter returns an ArrayList, which matches the entity's declared field
        // type.
        _tmpHallBoothList = __listHallBoothTypeConverter.toList(_tmp_8);
        final Boolean _tmpO2oFlag;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfO2oFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfO2oFlag);
        }
        if(_tmp_9 == null) {
          _tmpO2oFlag = null;
        } else {
          _tmpO2oFlag = _tmp_9 != 0;
        }
        final Boolean _tmpVerifiedManufacturerFlag;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfVerifiedManufacturerFlag)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfVerifiedManufacturerFlag);
        }
        if(_tmp_10 == null) {
          _tmpVerifiedManufacturerFlag = null;
        } else {
          _tmpVerifiedManufacturerFlag = _tmp_10 != 0;
        }
        final Boolean _tmpVerifiedSupplierFlag;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfVerifiedSupplierFlag)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfVerifiedSupplierFlag);
        }
        if(_tmp_11 == null) {
          _tmpVerifiedSupplierFlag = null;
        } else {
          _tmpVerifiedSupplierFlag = _tmp_11 != 0;
        }
        final String _tmpMemberSince;
        if (_cursor.isNull(_cursorIndexOfMemberSince)) {
          _tmpMemberSince = null;
        } else {
          _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
        }
        final Boolean _tmpSupplierNoteDelete;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSupplierNoteDelete)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfSupplierNoteDelete);
        }
        if(_tmp_12 == null) {
          _tmpSupplierNoteDelete = null;
        } else {
          _tmpSupplierNoteDelete = _tmp_12 != 0;
        }
        final String _tmpNoteType;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmpNoteType = null;
        } else {
          _tmpNoteType = _cursor.getString(_cursorIndexOfNoteType);
        }
        final java.util.ArrayList<ProductDetail> _tmpProducts;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfProducts);
        }
        // uploadPhotoList is decoded by the photo converter into the products field, the reverse
        // of slot 27 on insert.
        _tmpProducts = __listPhotoTypeConverter.toList(_tmp_13);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        final String _tmpCompanyDisplayName;
        if (_cursor.isNull(_cursorIndexOfCompanyDisplayName)) {
          _tmpCompanyDisplayName = null;
        } else {
          _tmpCompanyDisplayName = _cursor.getString(_cursorIndexOfCompanyDisplayName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final Boolean _tmpExhibitorFlag;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfExhibitorFlag)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfExhibitorFlag);
        }
        if(_tmp_14 == null) {
          _tmpExhibitorFlag = null;
        } else {
          _tmpExhibitorFlag = _tmp_14 != 0;
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpMemberTypeNum;
        if (_cursor.isNull(_cursorIndexOfMemberTypeNum)) {
          _tmpMemberTypeNum = null;
        } else {
          _tmpMemberTypeNum = _cursor.getString(_cursorIndexOfMemberTypeNum);
        }
        final Boolean _tmpAttachmentFlag;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAttachmentFlag)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAttachmentFlag);
        }
        if(_tmp_15 == null) {
          _tmpAttachmentFlag = null;
        } else {
          _tmpAttachmentFlag = _tmp_15 != 0;
        }
        final Long _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        final Long _tmpNoteLocalId;
        if (_cursor.isNull(_cursorIndexOfNoteLocalId)) {
          _tmpNoteLocalId = null;
        } else {
          _tmpNoteLocalId = _cursor.getLong(_cursorIndexOfNoteLocalId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // The constructor takes 37 values, one per column in table order except keyId. keyId is
        // not a constructor parameter and is set afterwards.
        _item = new SupplierNoteEntity(_tmpNoteId,_tmpAttachmentList,_tmpNoteContent,_tmpTagList,_tmpTagContentList,_tmpFileStringList,_tmpTsPeriod,_tmpTsPhase,_tmpVisitPlanId,_tmpCreateDate,_tmpSelect,_tmpTagFlag,_tmpUploadTip,_tmpSelectShow,_tmpSupplierId,_tmpSupplierName,_tmpSupplierLogoUrl,_tmpTsBoothNumber,_tmpTsHall,_tmpHallBoothList,_tmpO2oFlag,_tmpVerifiedManufacturerFlag,_tmpVerifiedSupplierFlag,_tmpMemberSince,_tmpSupplierNoteDelete,_tmpNoteType,_tmpProducts,_tmpBusinessType,_tmpCompanyDisplayName,_tmpCountry,_tmpExhibitorFlag,_tmpLogoUrl,_tmpMemberTypeNum,_tmpAttachmentFlag,_tmpUpdateDate,_tmpNoteLocalId,_tmpUserId);
        final int _tmpKeyId;
        // keyId is read as a plain int with no isNull check and applied through setKeyId, so
        // entities returned here carry the stored key that delete and update match on.
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        _item.setKeyId(_tmpKeyId);
        _result.add(_item);
      }
      // The list keeps the create_date DESC order of the query. Rows with equal create_date come
      // in no fixed order.
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a
      // converter throws partway through a row.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns a single note whose note_id matches the argument under LIKE, or null when none does. A
  // null argument binds NULL, matches nothing and gives null.
  @Override
  public SupplierNoteEntity findById(final String note_id) {
    // LIKE, not =, so % and _ inside the argument act as wildcards, and SQLite's default LIKE
    // ignores ASCII case; for example, "ab" also matches a stored "AB".
    final String _sql = "SELECT * FROM supplier_note_entity WHERE note_id LIKE ? ";
    // Same pooled one-argument query object as getAllData; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (note_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, note_id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
      final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_list");
      final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_list");
      final int _cursorIndexOfTagContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagContentList");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_period");
      final int _cursorIndexOfTsPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_phase");
      final int _cursorIndexOfVisitPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_plan_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfTagFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_flag");
      final int _cursorIndexOfUploadTip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_tip");
      final int _cursorIndexOfSelectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "select_show");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_id");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
      final int _cursorIndexOfSupplierLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_logo_url");
      final int _cursorIndexOfTsBoothNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_booth_number");
      final int _cursorIndexOfTsHall = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_hall");
      final int _cursorIndexOfHallBoothList = CursorUtil.getColumnIndexOrThrow(_cursor, "hallBoothList");
      final int _cursorIndexOfO2oFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "o2o_flag");
      final int _cursorIndexOfVerifiedManufacturerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_manufacturer_flag");
      final int _cursorIndexOfVerifiedSupplierFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_supplier_flag");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "member_since");
      final int _cursorIndexOfSupplierNoteDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_note_delete");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadPhotoList");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCompanyDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_displayName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExhibitorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_flag");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfMemberTypeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "member_type_num");
      final int _cursorIndexOfAttachmentFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_flag");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfNoteLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_local_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      final SupplierNoteEntity _result;
      // Only the first row is read and any further matches are ignored. Without ORDER BY, which
      // matching row comes first is not fixed.
      if (_cursor.moveToFirst()) {
        final String _tmpNoteId;
        if (_cursor.isNull(_cursorIndexOfNoteId)) {
          _tmpNoteId = null;
        } else {
          _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        }
        final List<SupplierFileParam> _tmpAttachmentList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachmentList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
        }
        // The decoding below mirrors getAllData field by field; only the single-row handling
        // differs.
        _tmpAttachmentList = __listTypeConverter.toList(_tmp);
        final String _tmpNoteContent;
        if (_cursor.isNull(_cursorIndexOfNoteContent)) {
          _tmpNoteContent = null;
        } else {
          _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
        }
        final List<SupplierNoteTagList> _tmpTagList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
        }
        _tmpTagList = __listTagTypeConverter.toList(_tmp_1);
        final List<SupplierNoteTagList> _tmpTagContentList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTagContentList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTagContentList);
        }
        _tmpTagContentList = __listTagTypeConverter.toList(_tmp_2);
        final List<String> _tmpFileStringList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFileList);
        }
        _tmpFileStringList = __listStringTypeConverter.toList(_tmp_3);
        final String _tmpTsPeriod;
        if (_cursor.isNull(_cursorIndexOfTsPeriod)) {
          _tmpTsPeriod = null;
        } else {
          _tmpTsPeriod = _cursor.getString(_cursorIndexOfTsPeriod);
        }
        final String _tmpTsPhase;
        if (_cursor.isNull(_cursorIndexOfTsPhase)) {
          _tmpTsPhase = null;
        } else {
          _tmpTsPhase = _cursor.getString(_cursorIndexOfTsPhase);
        }
        final String _tmpVisitPlanId;
        if (_cursor.isNull(_cursorIndexOfVisitPlanId)) {
          _tmpVisitPlanId = null;
        } else {
          _tmpVisitPlanId = _cursor.getString(_cursorIndexOfVisitPlanId);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Boolean _tmpSelect;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSelect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSelect);
        }
        if(_tmp_4 == null) {
          _tmpSelect = null;
        } else {
          // A stored nonzero select value gives true, zero gives false and NULL gives null, as in
          // the list queries.
          _tmpSelect = _tmp_4 != 0;
        }
        final Boolean _tmpTagFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTagFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfTagFlag);
        }
        if(_tmp_5 == null) {
          _tmpTagFlag = null;
        } else {
          _tmpTagFlag = _tmp_5 != 0;
        }
        final Boolean _tmpUploadTip;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTip)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUploadTip);
        }
        if(_tmp_6 == null) {
          _tmpUploadTip = null;
        } else {
          _tmpUploadTip = _tmp_6 != 0;
        }
        final Boolean _tmpSelectShow;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSelectShow)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfSelectShow);
        }
        if(_tmp_7 == null) {
          _tmpSelectShow = null;
        } else {
          _tmpSelectShow = _tmp_7 != 0;
        }
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        final String _tmpSupplierLogoUrl;
        if (_cursor.isNull(_cursorIndexOfSupplierLogoUrl)) {
          _tmpSupplierLogoUrl = null;
        } else {
          _tmpSupplierLogoUrl = _cursor.getString(_cursorIndexOfSupplierLogoUrl);
        }
        final String _tmpTsBoothNumber;
        if (_cursor.isNull(_cursorIndexOfTsBoothNumber)) {
          _tmpTsBoothNumber = null;
        } else {
          _tmpTsBoothNumber = _cursor.getString(_cursorIndexOfTsBoothNumber);
        }
        final String _tmpTsHall;
        if (_cursor.isNull(_cursorIndexOfTsHall)) {
          _tmpTsHall = null;
        } else {
          _tmpTsHall = _cursor.getString(_cursorIndexOfTsHall);
        }
        final java.util.ArrayList<HallBoothListParam> _tmpHallBoothList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHallBoothList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfHallBoothList);
        }
        _tmpHallBoothList = __listHallBoothTypeConverter.toList(_tmp_8);
        final Boolean _tmpO2oFlag;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfO2oFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfO2oFlag);
        }
        if(_tmp_9 == null) {
          _tmpO2oFlag = null;
        } else {
          _tmpO2oFlag = _tmp_9 != 0;
        }
        final Boolean _tmpVerifiedManufacturerFlag;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfVerifiedManufacturerFlag)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfVerifiedManufacturerFlag);
        }
        if(_tmp_10 == null) {
          _tmpVerifiedManufacturerFlag = null;
        } else {
          _tmpVerifiedManufacturerFlag = _tmp_10 != 0;
        }
        final Boolean _tmpVerifiedSupplierFlag;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfVerifiedSupplierFlag)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfVerifiedSupplierFlag);
        }
        if(_tmp_11 == null) {
          _tmpVerifiedSupplierFlag = null;
        } else {
          _tmpVerifiedSupplierFlag = _tmp_11 != 0;
        }
        final String _tmpMemberSince;
        if (_cursor.isNull(_cursorIndexOfMemberSince)) {
          _tmpMemberSince = null;
        } else {
          _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
        }
        final Boolean _tmpSupplierNoteDelete;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSupplierNoteDelete)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfSupplierNoteDelete);
        }
        if(_tmp_12 == null) {
          _tmpSupplierNoteDelete = null;
        } else {
          _tmpSupplierNoteDelete = _tmp_12 != 0;
        }
        final String _tmpNoteType;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmpNoteType = null;
        } else {
          _tmpNoteType = _cursor.getString(_cursorIndexOfNoteType);
        }
        final java.util.ArrayList<ProductDetail> _tmpProducts;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfProducts);
        }
        // Products again come from the uploadPhotoList column through the photo converter.
        _tmpProducts = __listPhotoTypeConverter.toList(_tmp_13);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        final String _tmpCompanyDisplayName;
        if (_cursor.isNull(_cursorIndexOfCompanyDisplayName)) {
          _tmpCompanyDisplayName = null;
        } else {
          _tmpCompanyDisplayName = _cursor.getString(_cursorIndexOfCompanyDisplayName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final Boolean _tmpExhibitorFlag;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfExhibitorFlag)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfExhibitorFlag);
        }
        if(_tmp_14 == null) {
          _tmpExhibitorFlag = null;
        } else {
          _tmpExhibitorFlag = _tmp_14 != 0;
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpMemberTypeNum;
        if (_cursor.isNull(_cursorIndexOfMemberTypeNum)) {
          _tmpMemberTypeNum = null;
        } else {
          _tmpMemberTypeNum = _cursor.getString(_cursorIndexOfMemberTypeNum);
        }
        final Boolean _tmpAttachmentFlag;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAttachmentFlag)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAttachmentFlag);
        }
        if(_tmp_15 == null) {
          _tmpAttachmentFlag = null;
        } else {
          _tmpAttachmentFlag = _tmp_15 != 0;
        }
        final Long _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        final Long _tmpNoteLocalId;
        if (_cursor.isNull(_cursorIndexOfNoteLocalId)) {
          _tmpNoteLocalId = null;
        } else {
          _tmpNoteLocalId = _cursor.getLong(_cursorIndexOfNoteLocalId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // Built from the 37 column values in constructor order; keyId is applied on the next
        // lines.
        _result = new SupplierNoteEntity(_tmpNoteId,_tmpAttachmentList,_tmpNoteContent,_tmpTagList,_tmpTagContentList,_tmpFileStringList,_tmpTsPeriod,_tmpTsPhase,_tmpVisitPlanId,_tmpCreateDate,_tmpSelect,_tmpTagFlag,_tmpUploadTip,_tmpSelectShow,_tmpSupplierId,_tmpSupplierName,_tmpSupplierLogoUrl,_tmpTsBoothNumber,_tmpTsHall,_tmpHallBoothList,_tmpO2oFlag,_tmpVerifiedManufacturerFlag,_tmpVerifiedSupplierFlag,_tmpMemberSince,_tmpSupplierNoteDelete,_tmpNoteType,_tmpProducts,_tmpBusinessType,_tmpCompanyDisplayName,_tmpCountry,_tmpExhibitorFlag,_tmpLogoUrl,_tmpMemberTypeNum,_tmpAttachmentFlag,_tmpUpdateDate,_tmpNoteLocalId,_tmpUserId);
        final int _tmpKeyId;
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        // Without this setter the returned entity would lack its stored key, and later delete or
        // update calls with it would target the wrong row.
        _result.setKeyId(_tmpKeyId);
      } else {
        // No matching row gives null rather than an exception, so callers must check for it.
        _result = null;
      }
      // Returned after the cursor is read but before the finally block closes it, so the entity
      // stays usable once the cursor is gone.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns all notes whose note_local_id matches, as a list that may be empty and has no fixed
  // order.
  @Override
  public List<SupplierNoteEntity> findByNoteLocalId(final long note_local_id) {
    // LIKE on an integer column compares text forms: binding 12 matches a stored 12 but not 123. A
    // number's text form holds no % or _, so in effect this is equality on the number.
    final String _sql = "SELECT * FROM supplier_note_entity WHERE note_local_id LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The primitive long is always bound, so there is no null case here, unlike findById.
    _statement.bindLong(_argIndex, note_local_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfNoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_id");
      final int _cursorIndexOfAttachmentList = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_list");
      final int _cursorIndexOfNoteContent = CursorUtil.getColumnIndexOrThrow(_cursor, "note_content");
      final int _cursorIndexOfTagList = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_list");
      final int _cursorIndexOfTagContentList = CursorUtil.getColumnIndexOrThrow(_cursor, "tagContentList");
      final int _cursorIndexOfFileList = CursorUtil.getColumnIndexOrThrow(_cursor, "file_list");
      final int _cursorIndexOfTsPeriod = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_period");
      final int _cursorIndexOfTsPhase = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_phase");
      final int _cursorIndexOfVisitPlanId = CursorUtil.getColumnIndexOrThrow(_cursor, "visit_plan_id");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfSelect = CursorUtil.getColumnIndexOrThrow(_cursor, "select");
      final int _cursorIndexOfTagFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag_flag");
      final int _cursorIndexOfUploadTip = CursorUtil.getColumnIndexOrThrow(_cursor, "is_upload_tip");
      final int _cursorIndexOfSelectShow = CursorUtil.getColumnIndexOrThrow(_cursor, "select_show");
      final int _cursorIndexOfSupplierId = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_id");
      final int _cursorIndexOfSupplierName = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_name");
      final int _cursorIndexOfSupplierLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_logo_url");
      final int _cursorIndexOfTsBoothNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_booth_number");
      final int _cursorIndexOfTsHall = CursorUtil.getColumnIndexOrThrow(_cursor, "ts_hall");
      final int _cursorIndexOfHallBoothList = CursorUtil.getColumnIndexOrThrow(_cursor, "hallBoothList");
      final int _cursorIndexOfO2oFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "o2o_flag");
      final int _cursorIndexOfVerifiedManufacturerFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_manufacturer_flag");
      final int _cursorIndexOfVerifiedSupplierFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_supplier_flag");
      final int _cursorIndexOfMemberSince = CursorUtil.getColumnIndexOrThrow(_cursor, "member_since");
      final int _cursorIndexOfSupplierNoteDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "supplier_note_delete");
      final int _cursorIndexOfNoteType = CursorUtil.getColumnIndexOrThrow(_cursor, "noteType");
      final int _cursorIndexOfProducts = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadPhotoList");
      final int _cursorIndexOfBusinessType = CursorUtil.getColumnIndexOrThrow(_cursor, "business_type");
      final int _cursorIndexOfCompanyDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "company_displayName");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfExhibitorFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "exhibitor_flag");
      final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logo_url");
      final int _cursorIndexOfMemberTypeNum = CursorUtil.getColumnIndexOrThrow(_cursor, "member_type_num");
      final int _cursorIndexOfAttachmentFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "attachment_flag");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final int _cursorIndexOfNoteLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "note_local_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfKeyId = CursorUtil.getColumnIndexOrThrow(_cursor, "keyId");
      // Presized from the cursor count; when nothing matches the list is empty, not null.
      final List<SupplierNoteEntity> _result = new ArrayList<SupplierNoteEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SupplierNoteEntity _item;
        final String _tmpNoteId;
        if (_cursor.isNull(_cursorIndexOfNoteId)) {
          _tmpNoteId = null;
        } else {
          _tmpNoteId = _cursor.getString(_cursorIndexOfNoteId);
        }
        final List<SupplierFileParam> _tmpAttachmentList;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfAttachmentList)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfAttachmentList);
        }
        // Each converter again runs even for NULL columns, so the converters decide what a missing
        // list becomes.
        _tmpAttachmentList = __listTypeConverter.toList(_tmp);
        final String _tmpNoteContent;
        if (_cursor.isNull(_cursorIndexOfNoteContent)) {
          _tmpNoteContent = null;
        } else {
          _tmpNoteContent = _cursor.getString(_cursorIndexOfNoteContent);
        }
        final List<SupplierNoteTagList> _tmpTagList;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTagList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTagList);
        }
        _tmpTagList = __listTagTypeConverter.toList(_tmp_1);
        final List<SupplierNoteTagList> _tmpTagContentList;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfTagContentList)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfTagContentList);
        }
        _tmpTagContentList = __listTagTypeConverter.toList(_tmp_2);
        final List<String> _tmpFileStringList;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfFileList)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfFileList);
        }
        _tmpFileStringList = __listStringTypeConverter.toList(_tmp_3);
        final String _tmpTsPeriod;
        if (_cursor.isNull(_cursorIndexOfTsPeriod)) {
          _tmpTsPeriod = null;
        } else {
          _tmpTsPeriod = _cursor.getString(_cursorIndexOfTsPeriod);
        }
        final String _tmpTsPhase;
        if (_cursor.isNull(_cursorIndexOfTsPhase)) {
          _tmpTsPhase = null;
        } else {
          _tmpTsPhase = _cursor.getString(_cursorIndexOfTsPhase);
        }
        final String _tmpVisitPlanId;
        if (_cursor.isNull(_cursorIndexOfVisitPlanId)) {
          _tmpVisitPlanId = null;
        } else {
          _tmpVisitPlanId = _cursor.getString(_cursorIndexOfVisitPlanId);
        }
        final Long _tmpCreateDate;
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Boolean _tmpSelect;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfSelect)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfSelect);
        }
        if(_tmp_4 == null) {
          _tmpSelect = null;
        } else {
          _tmpSelect = _tmp_4 != 0;
        }
        final Boolean _tmpTagFlag;
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfTagFlag)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfTagFlag);
        }
        if(_tmp_5 == null) {
          _tmpTagFlag = null;
        } else {
          _tmpTagFlag = _tmp_5 != 0;
        }
        final Boolean _tmpUploadTip;
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfUploadTip)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfUploadTip);
        }
        if(_tmp_6 == null) {
          _tmpUploadTip = null;
        } else {
          _tmpUploadTip = _tmp_6 != 0;
        }
        final Boolean _tmpSelectShow;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfSelectShow)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfSelectShow);
        }
        if(_tmp_7 == null) {
          _tmpSelectShow = null;
        } else {
          _tmpSelectShow = _tmp_7 != 0;
        }
        final String _tmpSupplierId;
        if (_cursor.isNull(_cursorIndexOfSupplierId)) {
          _tmpSupplierId = null;
        } else {
          _tmpSupplierId = _cursor.getString(_cursorIndexOfSupplierId);
        }
        final String _tmpSupplierName;
        if (_cursor.isNull(_cursorIndexOfSupplierName)) {
          _tmpSupplierName = null;
        } else {
          _tmpSupplierName = _cursor.getString(_cursorIndexOfSupplierName);
        }
        final String _tmpSupplierLogoUrl;
        if (_cursor.isNull(_cursorIndexOfSupplierLogoUrl)) {
          _tmpSupplierLogoUrl = null;
        } else {
          _tmpSupplierLogoUrl = _cursor.getString(_cursorIndexOfSupplierLogoUrl);
        }
        final String _tmpTsBoothNumber;
        if (_cursor.isNull(_cursorIndexOfTsBoothNumber)) {
          _tmpTsBoothNumber = null;
        } else {
          _tmpTsBoothNumber = _cursor.getString(_cursorIndexOfTsBoothNumber);
        }
        final String _tmpTsHall;
        if (_cursor.isNull(_cursorIndexOfTsHall)) {
          _tmpTsHall = null;
        } else {
          _tmpTsHall = _cursor.getString(_cursorIndexOfTsHall);
        }
        final java.util.ArrayList<HallBoothListParam> _tmpHallBoothList;
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfHallBoothList)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfHallBoothList);
        }
        _tmpHallBoothList = __listHallBoothTypeConverter.toList(_tmp_8);
        final Boolean _tmpO2oFlag;
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfO2oFlag)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfO2oFlag);
        }
        if(_tmp_9 == null) {
          _tmpO2oFlag = null;
        } else {
          _tmpO2oFlag = _tmp_9 != 0;
        }
        final Boolean _tmpVerifiedManufacturerFlag;
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfVerifiedManufacturerFlag)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfVerifiedManufacturerFlag);
        }
        if(_tmp_10 == null) {
          _tmpVerifiedManufacturerFlag = null;
        } else {
          _tmpVerifiedManufacturerFlag = _tmp_10 != 0;
        }
        final Boolean _tmpVerifiedSupplierFlag;
        final Integer _tmp_11;
        if (_cursor.isNull(_cursorIndexOfVerifiedSupplierFlag)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _cursor.getInt(_cursorIndexOfVerifiedSupplierFlag);
        }
        if(_tmp_11 == null) {
          _tmpVerifiedSupplierFlag = null;
        } else {
          _tmpVerifiedSupplierFlag = _tmp_11 != 0;
        }
        final String _tmpMemberSince;
        if (_cursor.isNull(_cursorIndexOfMemberSince)) {
          _tmpMemberSince = null;
        } else {
          _tmpMemberSince = _cursor.getString(_cursorIndexOfMemberSince);
        }
        final Boolean _tmpSupplierNoteDelete;
        final Integer _tmp_12;
        if (_cursor.isNull(_cursorIndexOfSupplierNoteDelete)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getInt(_cursorIndexOfSupplierNoteDelete);
        }
        if(_tmp_12 == null) {
          _tmpSupplierNoteDelete = null;
        } else {
          _tmpSupplierNoteDelete = _tmp_12 != 0;
        }
        final String _tmpNoteType;
        if (_cursor.isNull(_cursorIndexOfNoteType)) {
          _tmpNoteType = null;
        } else {
          _tmpNoteType = _cursor.getString(_cursorIndexOfNoteType);
        }
        final java.util.ArrayList<ProductDetail> _tmpProducts;
        final String _tmp_13;
        if (_cursor.isNull(_cursorIndexOfProducts)) {
          _tmp_13 = null;
        } else {
          _tmp_13 = _cursor.getString(_cursorIndexOfProducts);
        }
        // uploadPhotoList is decoded into products, matching slot 27 of the insert and update
        // statements.
        _tmpProducts = __listPhotoTypeConverter.toList(_tmp_13);
        final String _tmpBusinessType;
        if (_cursor.isNull(_cursorIndexOfBusinessType)) {
          _tmpBusinessType = null;
        } else {
          _tmpBusinessType = _cursor.getString(_cursorIndexOfBusinessType);
        }
        final String _tmpCompanyDisplayName;
        if (_cursor.isNull(_cursorIndexOfCompanyDisplayName)) {
          _tmpCompanyDisplayName = null;
        } else {
          _tmpCompanyDisplayName = _cursor.getString(_cursorIndexOfCompanyDisplayName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final Boolean _tmpExhibitorFlag;
        final Integer _tmp_14;
        if (_cursor.isNull(_cursorIndexOfExhibitorFlag)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getInt(_cursorIndexOfExhibitorFlag);
        }
        if(_tmp_14 == null) {
          _tmpExhibitorFlag = null;
        } else {
          _tmpExhibitorFlag = _tmp_14 != 0;
        }
        final String _tmpLogoUrl;
        if (_cursor.isNull(_cursorIndexOfLogoUrl)) {
          _tmpLogoUrl = null;
        } else {
          _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
        }
        final String _tmpMemberTypeNum;
        if (_cursor.isNull(_cursorIndexOfMemberTypeNum)) {
          _tmpMemberTypeNum = null;
        } else {
          _tmpMemberTypeNum = _cursor.getString(_cursorIndexOfMemberTypeNum);
        }
        final Boolean _tmpAttachmentFlag;
        final Integer _tmp_15;
        if (_cursor.isNull(_cursorIndexOfAttachmentFlag)) {
          _tmp_15 = null;
        } else {
          _tmp_15 = _cursor.getInt(_cursorIndexOfAttachmentFlag);
        }
        if(_tmp_15 == null) {
          _tmpAttachmentFlag = null;
        } else {
          _tmpAttachmentFlag = _tmp_15 != 0;
        }
        final Long _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        final Long _tmpNoteLocalId;
        if (_cursor.isNull(_cursorIndexOfNoteLocalId)) {
          _tmpNoteLocalId = null;
        } else {
          _tmpNoteLocalId = _cursor.getLong(_cursorIndexOfNoteLocalId);
        }
        final String _tmpUserId;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        }
        // The constructor call matches the one in getAllData, so a change to SupplierNoteEntity's
        // constructor must be made in all three read methods.
        _item = new SupplierNoteEntity(_tmpNoteId,_tmpAttachmentList,_tmpNoteContent,_tmpTagList,_tmpTagContentList,_tmpFileStringList,_tmpTsPeriod,_tmpTsPhase,_tmpVisitPlanId,_tmpCreateDate,_tmpSelect,_tmpTagFlag,_tmpUploadTip,_tmpSelectShow,_tmpSupplierId,_tmpSupplierName,_tmpSupplierLogoUrl,_tmpTsBoothNumber,_tmpTsHall,_tmpHallBoothList,_tmpO2oFlag,_tmpVerifiedManufacturerFlag,_tmpVerifiedSupplierFlag,_tmpMemberSince,_tmpSupplierNoteDelete,_tmpNoteType,_tmpProducts,_tmpBusinessType,_tmpCompanyDisplayName,_tmpCountry,_tmpExhibitorFlag,_tmpLogoUrl,_tmpMemberTypeNum,_tmpAttachmentFlag,_tmpUpdateDate,_tmpNoteLocalId,_tmpUserId);
        final int _tmpKeyId;
        _tmpKeyId = _cursor.getInt(_cursorIndexOfKeyId);
        // keyId is applied after construction, as in the other two read methods.
        _item.setKeyId(_tmpKeyId);
        _result.add(_item);
      }
      // Returned in cursor order. The cursor and query are released in finally whether or not
      // reading succeeded.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because no converter instance has to be supplied from outside: the five
  // converters used here are created by this class's own field initializers.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
