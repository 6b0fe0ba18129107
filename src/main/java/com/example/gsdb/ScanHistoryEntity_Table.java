/*
 * Maps ScanHistoryEntity objects to and from a SQLite table named `ScanHistoryEntity` through
 * DBFlow's ModelAdapter, with 39 columns keyed by `supplierId`. A static block builds one Property
 * per column, and ALL_COLUMN_PROPERTIES gathers them in column order. The bind methods copy entity
 * getters into ContentValues or into positional statement parameters. loadFromCursor does the
 * reverse, copying cursor columns into entity setters. The one rule that ties everything together
 * is column order: the parameter positions in bindToInsertStatement and bindToUpdateStatement must
 * follow the same order as the column lists in the INSERT and UPDATE strings, so adding, removing
 * or reordering a column means editing every one of these places together.
 */
package com.example.gsdb;

import android.content.ContentValues;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.OperatorGroup;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.FlowCursor;

/**
 * Adapter with no instance state of its own; every column descriptor is static, so all adapter
 * instances share them.
 */
public final class ScanHistoryEntity_Table extends ModelAdapter<ScanHistoryEntity> {
   /**
    * Primary-key column: getPrimaryConditionClause, the delete statement and the WHERE part of the
    * update statement all match rows on this value alone.
    */
   public static final Property<String> supplierId;

   public static final Property<String> urlCookie;

   public static final Property<String> imageFilePath;

   public static final Property<String> note;

   /**
    * Held as a String and stored as TEXT, not as a boolean or integer column, so comparisons on it
    * are string comparisons.
    */
   public static final Property<String> isFavorite;

   /**
    * Long-typed, stored as INTEGER and bound with bindLong; one of only two 64-bit columns, the
    * other being sendSyncTimeMillions.
    */
   public static final Property<Long> scanDate;

   public static final Property<String> qrcodeImagePath;

   public static final Property<String> sendSyncStatus;

   /**
    * Long-typed, stored as INTEGER, and read back with getLongOrDefault like scanDate.
    */
   public static final Property<Long> sendSyncTimeMillions;

   public static final Property<String> supplierCompanyName;

   public static final Property<String> supplierStarRanking;

   public static final Property<String> yearsOnGlobalSource;

   public static final Property<String> supplierUSP;

   public static final Property<String> yearEstablished;

   public static final Property<String> majorCustomers;

   public static final Property<String> companyCertifications;

   public static final Property<String> businessType;

   public static final Property<String> supplierCountryOrRegion;

   public static final Property<String> numberOfStaff;

   public static final Property<String> tradeshows;

   public static final Property<String> supplierMarketingWebsiteUrl;

   public static final Property<String> fax;

   public static final Property<String> tel;

   public static final Property<String> address1;

   public static final Property<String> address2;

   public static final Property<String> address3;

   public static final Property<String> oemExperience;

   public static final Property<String> smallOrdersAccepted;

   public static final Property<String> productCertificates;

   public static final Property<String> verifiedManufacturer;

   public static final Property<String> verifiedSupplier;

   public static final Property<String> verifiedBusinessType;

   public static final Property<String> action;

   public static final Property<String> showProfile;

   /**
    * Integer-typed column; the insert and update binders widen it to long through bindLong, and
    * loadFromCursor reads it with getIntOrDefault.
    */
   public static final Property<Integer> syncShareChecked;

   public static final Property<String> visitTradeShowId;

   public static final Property<Integer> exhibitorSyncInt;

   public static final Property<Integer> orsSyncInt;

   public static final Property<String> qrcodeStr;

   static {
      // Each Property pairs the entity class with the bare column name. These assignments run
      // before ALL_COLUMN_PROPERTIES is built, because Java runs static initializers in textual
      // order.
      supplierId = new Property(ScanHistoryEntity.class, "supplierId");
      urlCookie = new Property(ScanHistoryEntity.class, "urlCookie");
      imageFilePath = new Property(ScanHistoryEntity.class, "imageFilePath");
      note = new Property(ScanHistoryEntity.class, "note");
      isFavorite = new Property(ScanHistoryEntity.class, "isFavorite");
      scanDate = new Property(ScanHistoryEntity.class, "scanDate");
      qrcodeImagePath = new Property(ScanHistoryEntity.class, "qrcodeImagePath");
      sendSyncStatus = new Property(ScanHistoryEntity.class, "sendSyncStatus");
      sendSyncTimeMillions = new Property(ScanHistoryEntity.class, "sendSyncTimeMillions");
      supplierCompanyName = new Property(ScanHistoryEntity.class, "supplierCompanyName");
      supplierStarRanking = new Property(ScanHistoryEntity.class, "supplierStarRanking");
      yearsOnGlobalSource = new Property(ScanHistoryEntity.class, "yearsOnGlobalSource");
      supplierUSP = new Property(ScanHistoryEntity.class, "supplierUSP");
      yearEstablished = new Property(ScanHistoryEntity.class, "yearEstablished");
      majorCustomers = new Property(ScanHistoryEntity.class, "majorCustomers");
      companyCertifications = new Property(ScanHistoryEntity.class, "companyCertifications");
      businessType = new Property(ScanHistoryEntity.class, "businessType");
      supplierCountryOrRegion = new Property(ScanHistoryEntity.class, "supplierCountryOrRegion");
      numberOfStaff = new Property(ScanHistoryEntity.class, "numberOfStaff");
      tradeshows = new Property(ScanHistoryEntity.class, "tradeshows");
      supplierMarketingWebsiteUrl = new Property(ScanHistoryEntity.class, "supplierMarketingWebsiteUrl");
      fax = new Property(ScanHistoryEntity.class, "fax");
      tel = new Property(ScanHistoryEntity.class, "tel");
      address1 = new Property(ScanHistoryEntity.class, "address1");
      address2 = new Property(ScanHistoryEntity.class, "address2");
      address3 = new Property(ScanHistoryEntity.class, "address3");
      oemExperience = new Property(ScanHistoryEntity.class, "oemExperience");
      smallOrdersAccepted = new Property(ScanHistoryEntity.class, "smallOrdersAccepted");
      productCertificates = new Property(ScanHistoryEntity.class, "productCertificates");
      verifiedManufacturer = new Property(ScanHistoryEntity.class, "verifiedManufacturer");
      verifiedSupplier = new Property(ScanHistoryEntity.class, "verifiedSupplier");
      verifiedBusinessType = new Property(ScanHistoryEntity.class, "verifiedBusinessType");
      action = new Property(ScanHistoryEntity.class, "action");
      showProfile = new Property(ScanHistoryEntity.class, "showProfile");
      syncShareChecked = new Property(ScanHistoryEntity.class, "syncShareChecked");
      visitTradeShowId = new Property(ScanHistoryEntity.class, "visitTradeShowId");
      exhibitorSyncInt = new Property(ScanHistoryEntity.class, "exhibitorSyncInt");
      orsSyncInt = new Property(ScanHistoryEntity.class, "orsSyncInt");
      qrcodeStr = new Property(ScanHistoryEntity.class, "qrcodeStr");
   }

   /**
    * Declared after the static block on purpose: if it came first, its initializer would run while
    * every Property field is still null, and the array would hold 39 nulls. Its element order
    * matches the column order of the INSERT, UPDATE and CREATE strings.
    */
   public static final IProperty[] ALL_COLUMN_PROPERTIES = {supplierId, urlCookie, imageFilePath, note, isFavorite,
         scanDate, qrcodeImagePath, sendSyncStatus, sendSyncTimeMillions, supplierCompanyName, supplierStarRanking,
         yearsOnGlobalSource, supplierUSP, yearEstablished, majorCustomers, companyCertifications, businessType,
         supplierCountryOrRegion, numberOfStaff, tradeshows, supplierMarketingWebsiteUrl, fax, tel, address1,
         address2, address3, oemExperience, smallOrdersAccepted, productCertificates, verifiedManufacturer,
         verifiedSupplier, verifiedBusinessType, action, showProfile, syncShareChecked, visitTradeShowId,
         exhibitorSyncInt, orsSyncInt, qrcodeStr};

   /**
    * Hands the database definition to the DBFlow base adapter; this class adds no state of its
    * own.
    */
   public ScanHistoryEntity_Table(DatabaseDefinition databaseDefinition) {
      super(databaseDefinition);
   }

   public final Class<ScanHistoryEntity> getModelClass() {
      return ScanHistoryEntity.class;
   }

   /**
    * Returns a new entity holding whatever defaults its no-arg constructor sets; no column values
    * are read here.
    */
   public final ScanHistoryEntity newInstance() {
      return new ScanHistoryEntity();
   }

   /**
    * Looks up a column descriptor by name. quoteIfNeeded wraps an unquoted name in backticks, so
    * "note" and "`note`" both reach the "`note`" case. Any name not in the table, including a
    * wrong letter case such as "Note", falls through to the exception.
    */
   public final Property getProperty(String columnName) {
      String quotedName = QueryBuilder.quoteIfNeeded(columnName);
      switch(quotedName) {
      case "`supplierId`":
         return supplierId;
      case "`urlCookie`":
         return urlCookie;
      case "`imageFilePath`":
         return imageFilePath;
      case "`note`":
         return note;
      case "`isFavorite`":
         return isFavorite;
      case "`scanDate`":
         return scanDate;
      case "`qrcodeImagePath`":
         return qrcodeImagePath;
      case "`sendSyncStatus`":
         return sendSyncStatus;
      case "`sendSyncTimeMillions`":
         return sendSyncTimeMillions;
      case "`supplierCompanyName`":
         return supplierCompanyName;
      case "`supplierStarRanking`":
         return supplierStarRanking;
      case "`yearsOnGlobalSource`":
         return yearsOnGlobalSource;
      case "`supplierUSP`":
         return supplierUSP;
      case "`yearEstablished`":
         return yearEstablished;
      case "`majorCustomers`":
         return majorCustomers;
      case "`companyCertifications`":
         return companyCertifications;
      case "`businessType`":
         return businessType;
      case "`supplierCountryOrRegion`":
         return supplierCountryOrRegion;
      case "`numberOfStaff`":
         return numberOfStaff;
      case "`tradeshows`":
         return tradeshows;
      case "`supplierMarketingWebsiteUrl`":
         return supplierMarketingWebsiteUrl;
      case "`fax`":
         return fax;
      case "`tel`":
         return tel;
      case "`address1`":
         return address1;
      case "`address2`":
         return address2;
      case "`address3`":
         return address3;
      case "`oemExperience`":
         return oemExperience;
      case "`smallOrdersAccepted`":
         return smallOrdersAccepted;
      case "`productCertificates`":
         return productCertificates;
      case "`verifiedManufacturer`":
         return verifiedManufacturer;
      case "`verifiedSupplier`":
         return verifiedSupplier;
      case "`verifiedBusinessType`":
         return verifiedBusinessType;
      case "`action`":
         return action;
      case "`showProfile`":
         return showProfile;
      case "`syncShareChecked`":
         return syncShareChecked;
      case "`visitTradeShowId`":
         return visitTradeShowId;
      case "`exhibitorSyncInt`":
         return exhibitorSyncInt;
      case "`orsSyncInt`":
         return orsSyncInt;
      case "`qrcodeStr`":
         return qrcodeStr;
      default:
         // Fails fast instead of returning null, so a caller that passes another table's column
         // finds out at once rather than later, when it uses a null Property.
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table\'s column");
      }
   }

   /**
    * Returns the shared static array itself, not a copy, so a caller that writes into it changes
    * what every later caller of this adapter sees.
    */
   public final IProperty[] getAllColumnProperties() {
      return ALL_COLUMN_PROPERTIES;
   }

   /**
    * Fills ContentValues keyed by backtick-quoted column names, which match the quoting in the SQL
    * strings below. String getters are put as they are, so a null field becomes a NULL value.
    */
   public final void bindToInsertValues(ContentValues values, ScanHistoryEntity entity) {
      values.put("`supplierId`", entity.getSupplierId());
      values.put("`urlCookie`", entity.getUrlCookie());
      values.put("`imageFilePath`", entity.getImageFilePath());
      values.put("`note`", entity.getNote());
      values.put("`isFavorite`", entity.getIsFavorite());
      // The long from getScanDate is boxed with Long.valueOf because ContentValues.put takes
      // wrapper types. sendSyncTimeMillions gets the same treatment, and the three int columns go
      // through Integer.valueOf.
      values.put("`scanDate`", Long.valueOf(entity.getScanDate()));
      values.put("`qrcodeImagePath`", entity.getQrcodeImagePath());
      values.put("`sendSyncStatus`", entity.getSendSyncStatus());
      values.put("`sendSyncTimeMillions`", Long.valueOf(entity.getSendSyncTimeMillions()));
      values.put("`supplierCompanyName`", entity.getSupplierCompanyName());
      values.put("`supplierStarRanking`", entity.getSupplierStarRanking());
      values.put("`yearsOnGlobalSource`", entity.getYearsOnGlobalSource());
      values.put("`supplierUSP`", entity.getSupplierUSP());
      values.put("`yearEstablished`", entity.getYearEstablished());
      values.put("`majorCustomers`", entity.getMajorCustomers());
      values.put("`companyCertifications`", entity.getCompanyCertifications());
      values.put("`businessType`", entity.getBusinessType());
      values.put("`supplierCountryOrRegion`", entity.getSupplierCountryOrRegion());
      values.put("`numberOfStaff`", entity.getNumberOfStaff());
      values.put("`tradeshows`", entity.getTradeshows());
      values.put("`supplierMarketingWebsiteUrl`", entity.getSupplierMarketingWebsiteUrl());
      values.put("`fax`", entity.getFax());
      values.put("`tel`", entity.getTel());
      values.put("`address1`", entity.getAddress1());
      values.put("`address2`", entity.getAddress2());
      values.put("`address3`", entity.getAddress3());
      values.put("`oemExperience`", entity.getOemExperience());
      values.put("`smallOrdersAccepted`", entity.getSmallOrdersAccepted());
      values.put("`productCertificates`", entity.getProductCertificates());
      values.put("`verifiedManufacturer`", entity.getVerifiedManufacturer());
      values.put("`verifiedSupplier`", entity.getVerifiedSupplier());
      values.put("`verifiedBusinessType`", entity.getVerifiedBusinessType());
      values.put("`action`", entity.getAction());
      values.put("`showProfile`", entity.getShowProfile());
      values.put("`syncShareChecked`", Integer.valueOf(entity.getSyncShareChecked()));
      values.put("`visitTradeShowId`", entity.getVisitTradeShowId());
      values.put("`exhibitorSyncInt`", Integer.valueOf(entity.getExhibitorSyncInt()));
      values.put("`orsSyncInt`", Integer.valueOf(entity.getOrsSyncInt()));
      values.put("`qrcodeStr`", entity.getQrcodeStr());
   }

   /**
    * Binds the 39 INSERT parameters. SQLite parameter indexes start at 1, so with start 0 the
    * supplierId goes to ?1 and qrcodeStr to ?39, matching the column list in
    * getCompiledStatementQuery. A non-zero start shifts every index by that amount: with start 39,
    * supplierId goes to ?40 and qrcodeStr to ?78.
    */
   public final void bindToInsertStatement(DatabaseStatement statement, ScanHistoryEntity entity, int start) {
      // bindStringOrNull binds SQL NULL when the getter returns null, so no String column needs a
      // null check here.
      statement.bindStringOrNull(1 + start, entity.getSupplierId());
      statement.bindStringOrNull(2 + start, entity.getUrlCookie());
      statement.bindStringOrNull(3 + start, entity.getImageFilePath());
      statement.bindStringOrNull(4 + start, entity.getNote());
      statement.bindStringOrNull(5 + start, entity.getIsFavorite());
      // Numeric columns use bindLong. The int-valued ones at positions 35, 37 and 38 are widened
      // to long on the way in.
      statement.bindLong(6 + start, entity.getScanDate());
      statement.bindStringOrNull(7 + start, entity.getQrcodeImagePath());
      statement.bindStringOrNull(8 + start, entity.getSendSyncStatus());
      statement.bindLong(9 + start, entity.getSendSyncTimeMillions());
      statement.bindStringOrNull(10 + start, entity.getSupplierCompanyName());
      statement.bindStringOrNull(11 + start, entity.getSupplierStarRanking());
      statement.bindStringOrNull(12 + start, entity.getYearsOnGlobalSource());
      statement.bindStringOrNull(13 + start, entity.getSupplierUSP());
      statement.bindStringOrNull(14 + start, entity.getYearEstablished());
      statement.bindStringOrNull(15 + start, entity.getMajorCustomers());
      statement.bindStringOrNull(16 + start, entity.getCompanyCertifications());
      statement.bindStringOrNull(17 + start, entity.getBusinessType());
      statement.bindStringOrNull(18 + start, entity.getSupplierCountryOrRegion());
      statement.bindStringOrNull(19 + start, entity.getNumberOfStaff());
      statement.bindStringOrNull(20 + start, entity.getTradeshows());
      statement.bindStringOrNull(21 + start, entity.getSupplierMarketingWebsiteUrl());
      statement.bindStringOrNull(22 + start, entity.getFax());
      statement.bindStringOrNull(23 + start, entity.getTel());
      statement.bindStringOrNull(24 + start, entity.getAddress1());
      statement.bindStringOrNull(25 + start, entity.getAddress2());
      statement.bindStringOrNull(26 + start, entity.getAddress3());
      statement.bindStringOrNull(27 + start, entity.getOemExperience());
      statement.bindStringOrNull(28 + start, entity.getSmallOrdersAccepted());
      statement.bindStringOrNull(29 + start, entity.getProductCertificates());
      statement.bindStringOrNull(30 + start, entity.getVerifiedManufacturer());
      statement.bindStringOrNull(31 + start, entity.getVerifiedSupplier());
      statement.bindStringOrNull(32 + start, entity.getVerifiedBusinessType());
      statement.bindStringOrNull(33 + start, entity.getAction());
      statement.bindStringOrNull(34 + start, entity.getShowProfile());
      statement.bindLong(35 + start, entity.getSyncShareChecked());
      statement.bindStringOrNull(36 + start, entity.getVisitTradeShowId());
      statement.bindLong(37 + start, entity.getExhibitorSyncInt());
      statement.bindLong(38 + start, entity.getOrsSyncInt());
      statement.bindStringOrNull(39 + start, entity.getQrcodeStr());
   }

   /**
    * Binds the UPDATE statement from getUpdateStatementQuery with fixed indexes and no start
    * offset. Positions 1 to 39 are the SET values, in the same column order as the insert binding.
    * Position 40 is the key in the WHERE clause.
    */
   public final void bindToUpdateStatement(DatabaseStatement statement, ScanHistoryEntity entity) {
      statement.bindStringOrNull(1, entity.getSupplierId());
      statement.bindStringOrNull(2, entity.getUrlCookie());
      statement.bindStringOrNull(3, entity.getImageFilePath());
      statement.bindStringOrNull(4, entity.getNote());
      statement.bindStringOrNull(5, entity.getIsFavorite());
      statement.bindLong(6, entity.getScanDate());
      statement.bindStringOrNull(7, entity.getQrcodeImagePath());
      statement.bindStringOrNull(8, entity.getSendSyncStatus());
      statement.bindLong(9, entity.getSendSyncTimeMillions());
      statement.bindStringOrNull(10, entity.getSupplierCompanyName());
      statement.bindStringOrNull(11, entity.getSupplierStarRanking());
      statement.bindStringOrNull(12, entity.getYearsOnGlobalSource());
      statement.bindStringOrNull(13, entity.getSupplierUSP());
      statement.bindStringOrNull(14, entity.getYearEstablished());
      statement.bindStringOrNull(15, entity.getMajorCustomers());
      statement.bindStringOrNull(16, entity.getCompanyCertifications());
      statement.bindStringOrNull(17, entity.getBusinessType());
      statement.bindStringOrNull(18, entity.getSupplierCountryOrRegion());
      statement.bindStringOrNull(19, entity.getNumberOfStaff());
      statement.bindStringOrNull(20, entity.getTradeshows());
      statement.bindStringOrNull(21, entity.getSupplierMarketingWebsiteUrl());
      statement.bindStringOrNull(22, entity.getFax());
      statement.bindStringOrNull(23, entity.getTel());
      statement.bindStringOrNull(24, entity.getAddress1());
      statement.bindStringOrNull(25, entity.getAddress2());
      statement.bindStringOrNull(26, entity.getAddress3());
      statement.bindStringOrNull(27, entity.getOemExperience());
      statement.bindStringOrNull(28, entity.getSmallOrdersAccepted());
      statement.bindStringOrNull(29, entity.getProductCertificates());
      statement.bindStringOrNull(30, entity.getVerifiedManufacturer());
      statement.bindStringOrNull(31, entity.getVerifiedSupplier());
      statement.bindStringOrNull(32, entity.getVerifiedBusinessType());
      statement.bindStringOrNull(33, entity.getAction());
      statement.bindStringOrNull(34, entity.getShowProfile());
      statement.bindLong(35, entity.getSyncShareChecked());
      statement.bindStringOrNull(36, entity.getVisitTradeShowId());
      statement.bindLong(37, entity.getExhibitorSyncInt());
      statement.bindLong(38, entity.getOrsSyncInt());
      statement.bindStringOrNull(39, entity.getQrcodeStr());
      // The WHERE key is the entity's current supplierId, the same value just bound to position 1.
      // If that id was changed in memory after loading, the update targets rows with the new id,
      // not the row it was loaded from.
      statement.bindStringOrNull(40, entity.getSupplierId());
   }

   /**
    * Binds the single parameter of getDeleteStatementQuery, so the delete removes rows whose
    * `supplierId` equals the entity's current id.
    */
   public final void bindToDeleteStatement(DatabaseStatement statement, ScanHistoryEntity entity) {
      statement.bindStringOrNull(1, entity.getSupplierId());
   }

   /**
    * Copies one cursor row into the entity, looking columns up by their bare, unquoted names. Each
    * OrDefault getter falls back to a default instead of throwing when a column is absent from the
    * cursor or holds NULL, so a query that selects only some columns still loads without error.
    */
   public final void loadFromCursor(FlowCursor cursor, ScanHistoryEntity entity) {
      entity.setSupplierId(cursor.getStringOrDefault("supplierId"));
      entity.setUrlCookie(cursor.getStringOrDefault("urlCookie"));
      entity.setImageFilePath(cursor.getStringOrDefault("imageFilePath"));
      entity.setNote(cursor.getStringOrDefault("note"));
      entity.setIsFavorite(cursor.getStringOrDefault("isFavorite"));
      entity.setScanDate(cursor.getLongOrDefault("scanDate"));
      entity.setQrcodeImagePath(cursor.getStringOrDefault("qrcodeImagePath"));
      entity.setSendSyncStatus(cursor.getStringOrDefault("sendSyncStatus"));
      entity.setSendSyncTimeMillions(cursor.getLongOrDefault("sendSyncTimeMillions"));
      entity.setSupplierCompanyName(cursor.getStringOrDefault("supplierCompanyName"));
      entity.setSupplierStarRanking(cursor.getStringOrDefault("supplierStarRanking"));
      entity.setYearsOnGlobalSource(cursor.getStringOrDefault("yearsOnGlobalSource"));
      entity.setSupplierUSP(cursor.getStringOrDefault("supplierUSP"));
      entity.setYearEstablished(cursor.getStringOrDefault("yearEstablished"));
      entity.setMajorCustomers(cursor.getStringOrDefault("majorCustomers"));
      entity.setCompanyCertifications(cursor.getStringOrDefault("companyCertifications"));
      entity.setBusinessType(cursor.getStringOrDefault("businessType"));
      entity.setSupplierCountryOrRegion(cursor.getStringOrDefault("supplierCountryOrRegion"));
      entity.setNumberOfStaff(cursor.getStringOrDefault("numberOfStaff"));
      entity.setTradeshows(cursor.getStringOrDefault("tradeshows"));
      entity.setSupplierMarketingWebsiteUrl(cursor.getStringOrDefault("supplierMarketingWebsiteUrl"));
      entity.setFax(cursor.getStringOrDefault("fax"));
      entity.setTel(cursor.getStringOrDefault("tel"));
      entity.setAddress1(cursor.getStringOrDefault("address1"));
      entity.setAddress2(cursor.getStringOrDefault("address2"));
      entity.setAddress3(cursor.getStringOrDefault("address3"));
      entity.setOemExperience(cursor.getStringOrDefault("oemExperience"));
      entity.setSmallOrdersAccepted(cursor.getStringOrDefault("smallOrdersAccepted"));
      entity.setProductCertificates(cursor.getStringOrDefault("productCertificates"));
      entity.setVerifiedManufacturer(cursor.getStringOrDefault("verifiedManufacturer"));
      entity.setVerifiedSupplier(cursor.getStringOrDefault("verifiedSupplier"));
      entity.setVerifiedBusinessType(cursor.getStringOrDefault("verifiedBusinessType"));
      entity.setAction(cursor.getStringOrDefault("action"));
      entity.setShowProfile(cursor.getStringOrDefault("showProfile"));
      // Read with getIntOrDefault, matching the Integer type of the property. exhibitorSyncInt and
      // orsSyncInt below are read the same way.
      entity.setSyncShareChecked(cursor.getIntOrDefault("syncShareChecked"));
      entity.setVisitTradeShowId(cursor.getStringOrDefault("visitTradeShowId"));
      entity.setExhibitorSyncInt(cursor.getIntOrDefault("exhibitorSyncInt"));
      entity.setOrsSyncInt(cursor.getIntOrDefault("orsSyncInt"));
      entity.setQrcodeStr(cursor.getStringOrDefault("qrcodeStr"));
   }

   /**
    * Runs a SELECT COUNT against this table, filtered by the primary-key clause below, and reports
    * whether the query returns data for that supplierId.
    */
   public final boolean exists(ScanHistoryEntity entity, DatabaseWrapper wrapper) {
      return SQLite.selectCountOf().from(ScanHistoryEntity.class).where(this.getPrimaryConditionClause(entity)).hasData(wrapper);
   }

   /**
    * Builds the WHERE condition `supplierId` = the entity's current id. It has just one term,
    * because supplierId is the only key column declared in getCreationQuery.
    */
   public final OperatorGroup getPrimaryConditionClause(ScanHistoryEntity entity) {
      OperatorGroup group = OperatorGroup.clause();
      group.and(supplierId.eq(entity.getSupplierId()));
      return group;
   }

   /**
    * INSERT text with 39 columns and 39 placeholders. Its column order fixes the index that
    * bindToInsertStatement must use for each field.
    */
   public final String getCompiledStatementQuery() {
      return "INSERT INTO `ScanHistoryEntity`(`supplierId`,`urlCookie`,`imageFilePath`,`note`,`isFavorite`,`scanDate`,`qrcodeImagePath`,`sendSyncStatus`,`sendSyncTimeMillions`,`supplierCompanyName`,`supplierStarRanking`,`yearsOnGlobalSource`,`supplierUSP`,`yearEstablished`,`majorCustomers`,`companyCertifications`,`businessType`,`supplierCountryOrRegion`,`numberOfStaff`,`tradeshows`,`supplierMarketingWebsiteUrl`,`fax`,`tel`,`address1`,`address2`,`address3`,`oemExperience`,`smallOrdersAccepted`,`productCertificates`,`verifiedManufacturer`,`verifiedSupplier`,`verifiedBusinessType`,`action`,`showProfile`,`syncShareChecked`,`visitTradeShowId`,`exhibitorSyncInt`,`orsSyncInt`,`qrcodeStr`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
   }

   /**
    * Creates the table with TEXT columns for String fields and INTEGER columns for the long and
    * int fields, keyed by supplierId. Because of IF NOT EXISTS, running it against an existing
    * table leaves that table as it is, so editing the column list here does not alter a table that
    * already exists.
    */
   public final String getCreationQuery() {
      return "CREATE TABLE IF NOT EXISTS `ScanHistoryEntity`(`supplierId` TEXT, `urlCookie` TEXT, `imageFilePath` TEXT, `note` TEXT, `isFavorite` TEXT, `scanDate` INTEGER, `qrcodeImagePath` TEXT, `sendSyncStatus` TEXT, `sendSyncTimeMillions` INTEGER, `supplierCompanyName` TEXT, `supplierStarRanking` TEXT, `yearsOnGlobalSource` TEXT, `supplierUSP` TEXT, `yearEstablished` TEXT, `majorCustomers` TEXT, `companyCertifications` TEXT, `businessType` TEXT, `supplierCountryOrRegion` TEXT, `numberOfStaff` TEXT, `tradeshows` TEXT, `supplierMarketingWebsiteUrl` TEXT, `fax` TEXT, `tel` TEXT, `address1` TEXT, `address2` TEXT, `address3` TEXT, `oemExperience` TEXT, `smallOrdersAccepted` TEXT, `productCertificates` TEXT, `verifiedManufacturer` TEXT, `verifiedSupplier` TEXT, `verifiedBusinessType` TEXT, `action` TEXT, `showProfile` TEXT, `syncShareChecked` INTEGER, `visitTradeShowId` TEXT, `exhibitorSyncInt` INTEGER, `orsSyncInt` INTEGER, `qrcodeStr` TEXT, PRIMARY KEY(`supplierId`))";
   }

   /**
    * One placeholder, filled by bindToDeleteStatement with the entity's supplierId.
    */
   public final String getDeleteStatementQuery() {
      return "DELETE FROM `ScanHistoryEntity` WHERE `supplierId`=?";
   }

   /**
    * Returns the name already wrapped in backticks, the same form used inside every SQL string in
    * this class.
    */
   public final String getTableName() {
      return "`ScanHistoryEntity`";
   }

   /**
    * UPDATE text with 40 placeholders: 39 in SET, in the same column order as the INSERT, then one
    * for the WHERE key. bindToUpdateStatement fills them by fixed index.
    */
   public final String getUpdateStatementQuery() {
      return "UPDATE `ScanHistoryEntity` SET `supplierId`=?,`urlCookie`=?,`imageFilePath`=?,`note`=?,`isFavorite`=?,`scanDate`=?,`qrcodeImagePath`=?,`sendSyncStatus`=?,`sendSyncTimeMillions`=?,`supplierCompanyName`=?,`supplierStarRanking`=?,`yearsOnGlobalSource`=?,`supplierUSP`=?,`yearEstablished`=?,`majorCustomers`=?,`companyCertifications`=?,`businessType`=?,`supplierCountryOrRegion`=?,`numberOfStaff`=?,`tradeshows`=?,`supplierMarketingWebsiteUrl`=?,`fax`=?,`tel`=?,`address1`=?,`address2`=?,`address3`=?,`oemExperience`=?,`smallOrdersAccepted`=?,`productCertificates`=?,`verifiedManufacturer`=?,`verifiedSupplier`=?,`verifiedBusinessType`=?,`action`=?,`showProfile`=?,`syncShareChecked`=?,`visitTradeShowId`=?,`exhibitorSyncInt`=?,`orsSyncInt`=?,`qrcodeStr`=? WHERE `supplierId`=?";
   }
}
