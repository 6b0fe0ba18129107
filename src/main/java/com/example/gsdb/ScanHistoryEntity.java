/*
 * Defines one row of scan history in the per-user database: a supplier record keyed by supplierId,
 * with contact details, profile facts, favourite and note fields, and sync bookkeeping. Every
 * column is a plain field with a getter and setter. DBFlow maps the fields to columns, and the
 * BaseModel parent supplies save, update and delete. Setters only change the object in memory, so
 * a change reaches the table only after one of those calls. Flags mix two styles: some are text
 * such as Y or N, others are ints 0 or 1.
 */
package com.example.gsdb;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Bound to UserDB, so the rows read or written are those of whichever user database DBManager last
 * opened or reopened.
 */
@Table(database=UserDB.class)
public class ScanHistoryEntity extends BaseModel {
    /**
     * Primary key: two objects with the same supplierId address the same row. Changing it on a
     * saved object makes later writes target a different row.
     */
    @Column
    @PrimaryKey
    private String supplierId;//String	供货商的唯一标志
    /**
     * Nullable text column; like every String field here, it stays null until a setter runs.
     */
    @Column
    private String urlCookie;
    @Column
    private String imageFilePath;//String?	名片图片存储路径
    @Column
    private String note;//String?	备注信息
    /**
     * Stored as text rather than a boolean, so readers must compare against the exact strings. A
     * row that never had it set holds null, which is neither Y nor N.
     */
    @Column
    private String isFavorite;//String（收藏）:Y  N
    /**
     * Primitive long, so an unset value is 0 rather than null.
     */
    @Column
    private long scanDate;//long	扫描这张名片的日期
    @Column
    private String qrcodeImagePath;
    /**
     * Plain text, not an enum: any string, including a misspelled status, is stored as given.
     */
    @Column
    private String sendSyncStatus;//	String:SYNC_FAIL  SYNC_SUCCEED   NEED_SYNC NOT_SYNC
    /**
     * Held in a long, so millisecond counts fit without overflow; it is 0 when never set.
     */
    @Column
    private long sendSyncTimeMillions;//	long，毫秒数
    @Column
    private String supplierCompanyName;//String	供货商的名称
    /**
     * A numeric value kept as text, for example "4". Arithmetic needs parsing, and parsing null or
     * a non-numeric string throws.
     */
    @Column
    private String yearsOnGlobalSource;// “4”,  String,这家供货商在Globalsource上已投注了多少年
    @Column
    private String supplierUSP;//String	简要描述供应商，用户点击后可看到完整信息
    /**
     * Nothing here checks the 1 to 5 range; any string is accepted.
     */
    @Column
    private String supplierStarRanking;//String（1－5）	供应商的等级
    @Column
    private String yearEstablished;//String	公司成立年
    @Column
    private String majorCustomers;//String	主要客户
    @Column
    private String companyCertifications;//	String	公司认证
    @Column
    private String businessType;//String	业务类型
    @Column
    private String supplierCountryOrRegion;//String	国家
    /**
     * Kept as text, so it is not limited to a number.
     */
    @Column
    private String numberOfStaff;//String	雇员数

    @Column
    private String tradeshows;//String		参加的贸易展名称

    @Column
    private String supplierMarketingWebsiteUrl;//String	供应商网站
    @Column
    private String fax;//String
    @Column
    private String tel;//String
    /**
     * Three separate address lines. The entity never joins them, so a display must combine them
     * itself.
     */
    @Column
    private String address1;//String	地址
    @Column
    private String address2;//String	地址
    @Column
    private String address3;//String	地址

    @Column
    private String oemExperience;//	信息：String，是
    @Column
    private String smallOrdersAccepted;//	String，是
    @Column
    private String productCertificates;//	String
    /**
     * The three verified fields are independent text columns with no shared rule between them.
     */
    @Column
    private String verifiedManufacturer;//	String， 公司是否由globalSource实验认证
    @Column
    private String verifiedSupplier;//	String，公司是否由globalSource实验认证
    @Column
    private String verifiedBusinessType;//	String，公司是否由globalSource实验认证
    /**
     * Free text; the listed add, edit and delete values are not enforced here.
     */
    @Column
    private String action;//	String：add，edit， delete
    @Column
    private String showProfile;//	String：Y，N
    /**
     * Int flag, unlike the Y or N text flags; it defaults to 0 until set.
     */
    @Column
    private int syncShareChecked;//	int：0，1

    @Column
    private String visitTradeShowId;//	String
    /**
     * Separate sync flags; each defaults to 0 and changes only through its own setter.
     */
    @Column
    private int exhibitorSyncInt;//	int：0，1
    @Column
    private int orsSyncInt;//	int：0，1
    /**
     * Kept apart from qrcodeImagePath. Nothing ties the two, so one can be set without the other.
     */
    @Column
    private String qrcodeStr;

    /**
     * The accessors below return and assign the fields directly, with no validation, copying or
     * null checks.
     */
    public String getSupplierId() {
        return supplierId;
    }

    /**
     * Assigning a new key to a model already stored does not rename its row. A later save writes
     * under the new key, and the old row stays under its old key.
     */
    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getUrlCookie() {
        return urlCookie;
    }

    public void setUrlCookie(String urlCookie) {
        this.urlCookie = urlCookie;
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    public void setImageFilePath(String imageFilePath) {
        this.imageFilePath = imageFilePath;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returns the raw text, so a null result means the flag was never set.
     */
    public String getIsFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(String isFavorite) {
        this.isFavorite = isFavorite;
    }

    public long getScanDate() {
        return scanDate;
    }

    /**
     * Takes any long, including negatives or 0; no range is checked.
     */
    public void setScanDate(long scanDate) {
        this.scanDate = scanDate;
    }

    public String getQrcodeImagePath() {
        return qrcodeImagePath;
    }

    public void setQrcodeImagePath(String qrcodeImagePath) {
        this.qrcodeImagePath = qrcodeImagePath;
    }

    public String getSendSyncStatus() {
        return sendSyncStatus;
    }

    public void setSendSyncStatus(String sendSyncStatus) {
        this.sendSyncStatus = sendSyncStatus;
    }

    public long getSendSyncTimeMillions() {
        return sendSyncTimeMillions;
    }

    public void setSendSyncTimeMillions(long sendSyncTimeMillions) {
        this.sendSyncTimeMillions = sendSyncTimeMillions;
    }

    public String getSupplierCompanyName() {
        return supplierCompanyName;
    }

    public void setSupplierCompanyName(String supplierCompanyName) {
        this.supplierCompanyName = supplierCompanyName;
    }

    public String getYearsOnGlobalSource() {
        return yearsOnGlobalSource;
    }

    public void setYearsOnGlobalSource(String yearsOnGlobalSource) {
        this.yearsOnGlobalSource = yearsOnGlobalSource;
    }

    public String getSupplierUSP() {
        return supplierUSP;
    }

    public void setSupplierUSP(String supplierUSP) {
        this.supplierUSP = supplierUSP;
    }

    /**
     * Returns the ranking as text; callers needing a number must parse it and handle null.
     */
    public String getSupplierStarRanking() {
        return supplierStarRanking;
    }

    public void setSupplierStarRanking(String supplierStarRanking) {
        this.supplierStarRanking = supplierStarRanking;
    }

    public String getYearEstablished() {
        return yearEstablished;
    }

    public void setYearEstablished(String yearEstablished) {
        this.yearEstablished = yearEstablished;
    }

    public String getMajorCustomers() {
        return majorCustomers;
    }

    public void setMajorCustomers(String majorCustomers) {
        this.majorCustomers = majorCustomers;
    }

    public String getCompanyCertifications() {
        return companyCertifications;
    }

    public void setCompanyCertifications(String companyCertifications) {
        this.companyCertifications = companyCertifications;
    }

    public String getBusinessType() {
        return businessType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public String getSupplierCountryOrRegion() {
        return supplierCountryOrRegion;
    }

    public void setSupplierCountryOrRegion(String supplierCountryOrRegion) {
        this.supplierCountryOrRegion = supplierCountryOrRegion;
    }

    public String getNumberOfStaff() {
        return numberOfStaff;
    }

    public void setNumberOfStaff(String numberOfStaff) {
        this.numberOfStaff = numberOfStaff;
    }

    public String getTradeshows() {
        return tradeshows;
    }

    public void setTradeshows(String tradeshows) {
        this.tradeshows = tradeshows;
    }

    public String getSupplierMarketingWebsiteUrl() {
        return supplierMarketingWebsiteUrl;
    }

    public void setSupplierMarketingWebsiteUrl(String supplierMarketingWebsiteUrl) {
        this.supplierMarketingWebsiteUrl = supplierMarketingWebsiteUrl;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getAddress3() {
        return address3;
    }

    public void setAddress3(String address3) {
        this.address3 = address3;
    }

    public String getOemExperience() {
        return oemExperience;
    }

    public void setOemExperience(String oemExperience) {
        this.oemExperience = oemExperience;
    }

    public String getSmallOrdersAccepted() {
        return smallOrdersAccepted;
    }

    public void setSmallOrdersAccepted(String smallOrdersAccepted) {
        this.smallOrdersAccepted = smallOrdersAccepted;
    }

    public String getProductCertificates() {
        return productCertificates;
    }

    public void setProductCertificates(String productCertificates) {
        this.productCertificates = productCertificates;
    }

    public String getVerifiedManufacturer() {
        return verifiedManufacturer;
    }

    public void setVerifiedManufacturer(String verifiedManufacturer) {
        this.verifiedManufacturer = verifiedManufacturer;
    }

    public String getVerifiedSupplier() {
        return verifiedSupplier;
    }

    public void setVerifiedSupplier(String verifiedSupplier) {
        this.verifiedSupplier = verifiedSupplier;
    }

    public String getVerifiedBusinessType() {
        return verifiedBusinessType;
    }

    public void setVerifiedBusinessType(String verifiedBusinessType) {
        this.verifiedBusinessType = verifiedBusinessType;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getShowProfile() {
        return showProfile;
    }

    public void setShowProfile(String showProfile) {
        this.showProfile = showProfile;
    }

    public int getSyncShareChecked() {
        return syncShareChecked;
    }

    /**
     * Any int is accepted, not only 0 or 1.
     */
    public void setSyncShareChecked(int syncShareChecked) {
        this.syncShareChecked = syncShareChecked;
    }

    public String getVisitTradeShowId() {
        return visitTradeShowId;
    }

    public void setVisitTradeShowId(String visitTradeShowId) {
        this.visitTradeShowId = visitTradeShowId;
    }

    public int getExhibitorSyncInt() {
        return exhibitorSyncInt;
    }

    public void setExhibitorSyncInt(int exhibitorSyncInt) {
        this.exhibitorSyncInt = exhibitorSyncInt;
    }

    public int getOrsSyncInt() {
        return orsSyncInt;
    }

    public void setOrsSyncInt(int orsSyncInt) {
        this.orsSyncInt = orsSyncInt;
    }

    public String getQrcodeStr() {
        return qrcodeStr;
    }

    /**
     * Assigns the QR text as given; an empty string is stored as empty, not as null.
     */
    public void setQrcodeStr(String qrcodeStr) {
        this.qrcodeStr = qrcodeStr;
    }
}
