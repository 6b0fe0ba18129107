/*
 * Holds one scanned supplier QR code with the supplier's profile details and local sync flags, so
 * it can be saved as a LitePal row through DataSupport and passed between Android components as a
 * Parcelable. Every field is a plain property behind a getter and setter with no checks.
 * writeToParcel and the Parcel constructor move the same 39 fields with the same types in the same
 * order, and CREATOR is what Android calls to rebuild an instance from a parcel.
 */
package com.prirerex.android.buyer.ui.scan;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class SupplierQRCodeBean extends DataSupport implements
    Parcelable {

  /**
   * Kept as strings rather than ints, so a field holding one must be compared with equals, not ==.
   * This class never assigns them itself.
   */
  public static final String SUPPLIER_UNSEND = "0";
  public static final String SUPPLIER_SEND_BACK_SUCCESS = "1";
  public static final String SUPPLIER_SEND_BACK_FAILED = "2";
  /**
   * LitePal maps each non-static field of a DataSupport subclass to a table column, so renaming,
   * retyping or adding a field here changes the stored table as well as the parcel layout.
   */
  private String urlCookie;
  private String supplierId;
  private String imageFilePath;
  private String note;
  /**
   * A flag stored as a String rather than a boolean, so it holds whatever callers write and is
   * null until set.
   */
  private String isFavorite;
  /**
   * A long written with writeLong; this class does not fix its unit.
   */
  private long scanDate;
  private String qrcodeImagePath;
  /**
   * Set by callers; nothing here limits it to the three constants above, so any string is
   * accepted.
   */
  private String sendSyncStatus;
  /**
   * A long handled like scanDate, and 0 until set.
   */
  private long sendSyncTimeMillions;
  private String supplierCompanyName;
  private String supplierStarRanking;
  private String yearsOnGlobalSource;
  private String supplierUSP;
  private String yearEstablished;
  private String majorCustomers;
  private String companyCertifications;
  private String businessType;
  private String supplierCountryOrRegion;
  private String numberOfStaff;
  private String gSTradeshows;
  /**
   * The lowercase leading letter carries into the accessor names getgSTradeshows and
   * setgSTradeshows, which callers must use as spelled.
   */
  private String supplierMarketingWebsiteUrl;
  private String fax;
  private String tel;
  private String address1;
  private String address2;
  private String address3;
  private String oemExperience;
  private String smallOrdersAccepted;
  private String productCertificates;
  private String verifiedManufacturer;
  private String verifiedSupplier;
  private String verifiedBusinessType;
  private String action;
  private String showProfile;
  /**
   * One of three int fields; an unset int is 0, whereas the String fields are null.
   */
  private int syncShareChecked;
  private String visitTradeShowId;
  private int exhibitorSyncInt;
  private int orsSyncInt;
  private String qrcodeStr;

  public String getUrlCookie() {
    return urlCookie;
  }

  public void setUrlCookie(String urlCookie) {
    this.urlCookie = urlCookie;
  }

  public String getSupplierId() {
    return supplierId;
  }

  public void setSupplierId(String supplierId) {
    this.supplierId = supplierId;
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

  public String getIsFavorite() {
    return isFavorite;
  }

  public void setIsFavorite(String isFavorite) {
    this.isFavorite = isFavorite;
  }

  public long getScanDate() {
    return scanDate;
  }

  public void setScanDate(long scanDate) {
    this.scanDate = scanDate;
  }

  public String getQrcodeImagePath() {
    return qrcodeImagePath;
  }

  public void setQrcodeImagePath(String qrcodeImagePath) {
    this.qrcodeImagePath = qrcodeImagePath;
  }

  /**
   * Returns the raw string; compare it with the status constants using equals.
   */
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

  public String getSupplierStarRanking() {
    return supplierStarRanking;
  }

  public void setSupplierStarRanking(String supplierStarRanking) {
    this.supplierStarRanking = supplierStarRanking;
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

  public String getgSTradeshows() {
    return gSTradeshows;
  }

  public void setgSTradeshows(String gSTradeshows) {
    this.gSTradeshows = gSTradeshows;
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

  public void setQrcodeStr(String qrcodeStr) {
    this.qrcodeStr = qrcodeStr;
  }

  /**
   * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this one
   * is needed for new SupplierQRCodeBean() to compile.
   */
  public SupplierQRCodeBean() {
  }

  @Override
  public int describeContents() {
    // 0 tells Android that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is the parcel format. The Parcel constructor must read the same fields with
    // the same types in the same order, or every value after the first mismatch lands in the wrong
    // field. Only fields declared here are written, with no call to the superclass, so no state
    // from the DataSupport base is carried.
    dest.writeString(this.urlCookie);
    dest.writeString(this.supplierId);
    dest.writeString(this.imageFilePath);
    dest.writeString(this.note);
    dest.writeString(this.isFavorite);
    // Written as a long; reading it back with any other call shifts every later read.
    dest.writeLong(this.scanDate);
    dest.writeString(this.qrcodeImagePath);
    dest.writeString(this.sendSyncStatus);
    dest.writeLong(this.sendSyncTimeMillions);
    dest.writeString(this.supplierCompanyName);
    dest.writeString(this.supplierStarRanking);
    dest.writeString(this.yearsOnGlobalSource);
    dest.writeString(this.supplierUSP);
    dest.writeString(this.yearEstablished);
    dest.writeString(this.majorCustomers);
    dest.writeString(this.companyCertifications);
    dest.writeString(this.businessType);
    dest.writeString(this.supplierCountryOrRegion);
    dest.writeString(this.numberOfStaff);
    dest.writeString(this.gSTradeshows);
    dest.writeString(this.supplierMarketingWebsiteUrl);
    dest.writeString(this.fax);
    dest.writeString(this.tel);
    dest.writeString(this.address1);
    dest.writeString(this.address2);
    dest.writeString(this.address3);
    dest.writeString(this.oemExperience);
    dest.writeString(this.smallOrdersAccepted);
    dest.writeString(this.productCertificates);
    dest.writeString(this.verifiedManufacturer);
    dest.writeString(this.verifiedSupplier);
    dest.writeString(this.verifiedBusinessType);
    dest.writeString(this.action);
    dest.writeString(this.showProfile);
    // The three ints go out with writeInt at their own places in the sequence, between strings.
    dest.writeInt(this.syncShareChecked);
    dest.writeString(this.visitTradeShowId);
    dest.writeInt(this.exhibitorSyncInt);
    dest.writeInt(this.orsSyncInt);
    dest.writeString(this.qrcodeStr);
  }

  /**
   * Reads back what writeToParcel wrote, field by field. For example, a new field written right
   * after note must be read right after note here too, before isFavorite.
   */
  protected SupplierQRCodeBean(Parcel in) {
    // readString returns null for a string written as null, so null fields survive the round trip.
    this.urlCookie = in.readString();
    this.supplierId = in.readString();
    this.imageFilePath = in.readString();
    this.note = in.readString();
    this.isFavorite = in.readString();
    // Matches writeLong for scanDate; sendSyncTimeMillions below is read the same way.
    this.scanDate = in.readLong();
    this.qrcodeImagePath = in.readString();
    this.sendSyncStatus = in.readString();
    this.sendSyncTimeMillions = in.readLong();
    this.supplierCompanyName = in.readString();
    this.supplierStarRanking = in.readString();
    this.yearsOnGlobalSource = in.readString();
    this.supplierUSP = in.readString();
    this.yearEstablished = in.readString();
    this.majorCustomers = in.readString();
    this.companyCertifications = in.readString();
    this.businessType = in.readString();
    this.supplierCountryOrRegion = in.readString();
    this.numberOfStaff = in.readString();
    this.gSTradeshows = in.readString();
    this.supplierMarketingWebsiteUrl = in.readString();
    this.fax = in.readString();
    this.tel = in.readString();
    this.address1 = in.readString();
    this.address2 = in.readString();
    this.address3 = in.readString();
    this.oemExperience = in.readString();
    this.smallOrdersAccepted = in.readString();
    this.productCertificates = in.readString();
    this.verifiedManufacturer = in.readString();
    this.verifiedSupplier = in.readString();
    this.verifiedBusinessType = in.readString();
    this.action = in.readString();
    this.showProfile = in.readString();
    // The int fields are read with readInt at the same positions where they were written.
    this.syncShareChecked = in.readInt();
    this.visitTradeShowId = in.readString();
    this.exhibitorSyncInt = in.readInt();
    this.orsSyncInt = in.readInt();
    this.qrcodeStr = in.readString();
  }

  /**
   * Android finds this field by the name CREATOR when unparcelling, so it must stay public, static
   * and named exactly this way.
   */
  public static final Creator<SupplierQRCodeBean> CREATOR = new Creator<SupplierQRCodeBean>() {
    @Override
    public SupplierQRCodeBean createFromParcel(Parcel source) {
      // Hands the parcel to the protected constructor, which reads the fields in order.
      return new SupplierQRCodeBean(source);
    }

    @Override
    public SupplierQRCodeBean[] newArray(int size) {
      // Returns an array of nulls of the requested size, as the Parcelable contract asks.
      return new SupplierQRCodeBean[size];
    }
  };
}
