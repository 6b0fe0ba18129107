/*
 * Holds one scanned supplier record: the scan itself (supplier id, image paths, note, favorite
 * flag, scan time, raw QR string), supplier profile text, and sync bookkeeping. As a LitePal
 * DataSupport subclass its fields map to table columns, and as a Parcelable the whole record can
 * be passed between Android components. writeToParcel and the Parcel constructor must stay in
 * lockstep, both walking the same 32 fields in the same order with matching read and write types.
 * Even values such as the star ranking and staff count are strings, and the class does no parsing
 * or validation.
 */
package com.prirerex.android.buyer.db;

import android.os.Parcel;
import android.os.Parcelable;

import org.litepal.crud.DataSupport;

public class SupplierQRCodeBean extends DataSupport implements Parcelable {
	
	/**
	 * Session key of the same kind the other db helpers filter by; this class only stores it.
	 */
	private String urlCookie;
	private String supplierId;
	private String imageFilePath;
	private String note;
	/**
	 * Kept as a string, so its true/false encoding is left to callers.
	 */
	private String isFavorite;
	/**
	 * Primitive long, so an unset scan time reads as 0 rather than null; the same holds for
	 * sendSyncTimeMillions and the two int sync fields.
	 */
	private long scanDate;
	private String qrcodeImagePath;
	/**
	 * Accepts any string; the status constants below are the codes kept alongside it.
	 */
	private String sendSyncStatus;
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
	private String supplierMarketingWebsiteUrl;
	private String fax;
	private String tel;
	private String address1;
	private String address2;
	private String address3;
	private String oemExperience;
	private String smallOrdersAccepted;


	private String visitTradeShowId;
	
	/**
	 * Travels through the parcel with writeInt and readInt, so changing its type means changing
	 * both calls.
	 */
	private int exhibitorSyncInt;
	private int orsSyncInt;
	
	private String qrcodeStr;
	
	/**
	 * Status codes stored as strings: "0" unsent, "1" sent back successfully, "2" send-back
	 * failed.
	 */
	public static final String SUPPLIER_SEND_BACK_FAILED="2";
	public static final String SUPPLIER_SEND_BACK_SUCCESS="1";
	public static final String SUPPLIER_UNSEND="0";
	
	/**
	 * Explicit no-argument constructor; declaring the Parcel constructor would otherwise remove
	 * the implicit default one.
	 */
	public SupplierQRCodeBean() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them; a Parcel keeps no field names,
	 * so adding or reordering a field on one side only shifts every later value, e.g. a new string
	 * before scanDate would make readLong read the wrong slot.
	 */
	protected SupplierQRCodeBean(Parcel in) {
		urlCookie = in.readString();
		supplierId = in.readString();
		imageFilePath = in.readString();
		note = in.readString();
		isFavorite = in.readString();
		// Long and int slots must use readLong and readInt to mirror writeLong and writeInt at the
		// same position.
		scanDate = in.readLong();
		qrcodeImagePath = in.readString();
		sendSyncStatus = in.readString();
		sendSyncTimeMillions = in.readLong();

		supplierCompanyName = in.readString();
		supplierStarRanking = in.readString();
		yearsOnGlobalSource = in.readString();
		supplierUSP = in.readString();
		yearEstablished = in.readString();
		majorCustomers = in.readString();
		companyCertifications = in.readString();
		businessType = in.readString();
		supplierCountryOrRegion = in.readString();
		numberOfStaff = in.readString();
		gSTradeshows = in.readString();
		supplierMarketingWebsiteUrl = in.readString();
		fax = in.readString();
		tel = in.readString();
		address1 = in.readString();
		address2 = in.readString();
		address3 = in.readString();
		oemExperience = in.readString();
		smallOrdersAccepted = in.readString();
		visitTradeShowId = in.readString();
		exhibitorSyncInt = in.readInt();
		orsSyncInt = in.readInt();
		// Last slot; a new field belongs here and at the end of writeToParcel.
		qrcodeStr = in.readString();
	}

	@Override
	public int describeContents() {
		// Zero declares that no file descriptors are among the written values.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes only the fields declared in this class; any state held by the DataSupport
		// superclass does not travel with the parcel.
		dest.writeString(urlCookie);
		dest.writeString(supplierId);
		dest.writeString(imageFilePath);
		dest.writeString(note);
		dest.writeString(isFavorite);
		dest.writeLong(scanDate);
		dest.writeString(qrcodeImagePath);
		dest.writeString(sendSyncStatus);
		dest.writeLong(sendSyncTimeMillions);
		
		dest.writeString(supplierCompanyName);
		dest.writeString(supplierStarRanking);
		dest.writeString(yearsOnGlobalSource);
		dest.writeString(supplierUSP);
		dest.writeString(yearEstablished);
		dest.writeString(majorCustomers);
		dest.writeString(companyCertifications);
		dest.writeString(businessType);
		dest.writeString(supplierCountryOrRegion);
		dest.writeString(numberOfStaff);
		dest.writeString(gSTradeshows);
		dest.writeString(supplierMarketingWebsiteUrl);
		dest.writeString(fax);
		dest.writeString(tel);
		dest.writeString(address1);
		dest.writeString(address2);
		dest.writeString(address3);
		dest.writeString(oemExperience);
		dest.writeString(smallOrdersAccepted);
		dest.writeString(visitTradeShowId);
		dest.writeInt(exhibitorSyncInt);
		dest.writeInt(orsSyncInt);
		// Must remain the final write to match the constructor's last readString.
		dest.writeString(qrcodeStr);
	}

	/**
	 * Required by the Parcelable contract so Android can rebuild instances; createFromParcel
	 * delegates to the Parcel constructor.
	 */
	public static final Creator<SupplierQRCodeBean> CREATOR = new Creator<SupplierQRCodeBean>() {
		@Override
		public SupplierQRCodeBean createFromParcel(Parcel in) {
			return new SupplierQRCodeBean(in);
		}

		@Override
		public SupplierQRCodeBean[] newArray(int size) {
			// Returns an array of nulls of the requested size for the framework to fill.
			return new SupplierQRCodeBean[size];
		}
	};

	/**
	 * Returns 0 for a record whose scan time was never set.
	 */
	public long getScanDate() {
		return scanDate;
	}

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

	/**
	 * The accessor names keep the field's lowercase g, giving getgSTradeshows rather than
	 * getGSTradeshows.
	 */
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

	/**
	 * The parameter is named address, but it writes address1 only.
	 */
	public void setAddress1(String address) {
		this.address1 = address;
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

	public String getVisitTradeShowId() {
		return visitTradeShowId;
	}

	public void setVisitTradeShowId(String visitTradeShowId) {
		this.visitTradeShowId = visitTradeShowId;
	}

	/**
	 * Returns 0 for a record whose value was never set, since the field is a primitive int.
	 */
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
	 * Raw QR payload, stored and parcelled as-is without decoding.
	 */
	public void setQrcodeStr(String qrcodeStr) {
		this.qrcodeStr = qrcodeStr;
	}

}
