/*
 * Holds one supplier quotation as a flat set of fields and moves it between Android components as
 * a Parcelable. Callers fill it through the no-argument constructor and the setters, or through
 * the parcel constructor, which CREATOR invokes when the framework unpacks a parcel. writeToParcel
 * and the protected Parcel constructor form a pair: they handle all 39 instance fields in one
 * fixed order, so the object read back matches the one written, field by field. The two static
 * price-type strings are not parceled, and no method checks priceType against them.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RfqQuotationBean implements Parcelable {
    private String quotationId;
    private String firstName;
    private String lastName;
    private String userId;
    private String productName;
    private String category;
    private String description;
    /**
     * Quantity is an int, so an unset value reads as 0 rather than null, unlike the String fields
     * around it.
     */
    private int quantity;
    private String quantityUnit;
    /**
     * Prices are kept as text, so a value such as "12.50" passes through the parcel unchanged,
     * with no numeric parsing or rounding in this class.
     */
    private String unitPrice;
    private String currency;
    private String shipmentTerms;
    private String port;
    private int leadTime;
    private String quotationValidUntil;
    private String paymentTerms;
    private String ModelNumber;
    private String productCertification;
    private String requiredCompanyCertification;
    private String sampleAvailability;
    private String aboutYourCompany;
    private int supplierLevel;
    /**
     * declined travels through the parcel as a single byte. The two reason strings after it are
     * stored on their own and are not cleared when declined is false.
     */
    private boolean declined;
    private String declineReason;
    private String declineOtherReason;
    private String threadId;
    private String lastUpdateDate;
    /**
     * Holds the list that was passed to setAttachments. After a parcel round trip it becomes a new
     * ArrayList built by AttachmentsBean.CREATOR, or null if null was written.
     */
    private List<AttachmentsBean> attachments;
    /**
     * Four more quantity slots, numbered 2 to 5, each an int that defaults to 0. They are parceled
     * in ascending order right after the attachment list.
     */
    private int quantity2;
    private int quantity3;
    private int quantity4;
    private int quantity5;
    /**
     * Four more price slots, numbered 2 to 5, kept as strings like unitPrice and parceled after
     * quantity5.
     */
    private String unitPrice2;
    private String unitPrice3;
    private String unitPrice4;
    private String unitPrice5;
    /**
     * priceType is free text, and no method here compares it with RANGE_PRICE_TYPE or
     * MULTIPLE_PRICE_TYPE. minUnitPrice and maxUnitPrice are stored whatever its value.
     */
    private String priceType;
    private String minUnitPrice;
    private String maxUnitPrice;

    /**
     * Leaves every String and list field null, every int 0 and declined false until the setters
     * run.
     */
    public RfqQuotationBean() {
    }

    /**
     * Static string constants, so they are not part of the parcel. priceType can hold either value
     * but is not limited to them.
     */
    public static final String RANGE_PRICE_TYPE = "RANGE";
    public static final String MULTIPLE_PRICE_TYPE = "MULTIPLE";

    public String getAboutYourCompany() {
        return aboutYourCompany;
    }

    public List<AttachmentsBean> getAttachments() {
        return attachments;
    }

    public String getCategory() {
        return category;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDeclineOtherReason() {
        return declineOtherReason;
    }

    public String getDeclineReason() {
        return declineReason;
    }

    public String getDescription() {
        return description;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public int getLeadTime() {
        return leadTime;
    }

    public String getModelNumber() {
        return ModelNumber;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getPort() {
        return port;
    }

    public String getProductCertification() {
        return productCertification;
    }

    public String getProductName() {
        return productName;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getQuantityUnit() {
        return quantityUnit;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public String getQuotationValidUntil() {
        return quotationValidUntil;
    }

    public String getRequiredCompanyCertification() {
        return requiredCompanyCertification;
    }

    public String getSampleAvailability() {
        return sampleAvailability;
    }

    public String getShipmentTerms() {
        return shipmentTerms;
    }

    public int getSupplierLevel() {
        return supplierLevel;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getUnitPrice() {
        return unitPrice;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isDeclined() {
        return declined;
    }

    public void setAboutYourCompany(String aboutYourCompany) {
        this.aboutYourCompany = aboutYourCompany;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list are seen through
     * getAttachments.
     */
    public void setAttachments(List<AttachmentsBean> attachments) {
        this.attachments = attachments;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeclineOtherReason(String declineOtherReason) {
        this.declineOtherReason = declineOtherReason;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public void setDeclined(boolean declined) {
        this.declined = declined;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setLeadTime(int leadTime) {
        this.leadTime = leadTime;
    }

    public void setModelNumber(String modelNumber) {
        this.ModelNumber = modelNumber;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public void setProductCertification(String productCertification) {
        this.productCertification = productCertification;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityUnit(String quantityUnit) {
        this.quantityUnit = quantityUnit;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setQuotationValidUntil(String quotationValidUntil) {
        this.quotationValidUntil = quotationValidUntil;
    }

    public void setRequiredCompanyCertification(String requiredCompanyCertification) {
        this.requiredCompanyCertification = requiredCompanyCertification;
    }

    public void setSampleAvailability(String sampleAvailability) {
        this.sampleAvailability = sampleAvailability;
    }

    public void setShipmentTerms(String shipmentTerms) {
        this.shipmentTerms = shipmentTerms;
    }

    public void setSupplierLevel(int supplierLevel) {
        this.supplierLevel = supplierLevel;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setUnitPrice(String unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int getQuantity2() {
        return quantity2;
    }

    public int getQuantity3() {
        return quantity3;
    }

    public int getQuantity4() {
        return quantity4;
    }

    public int getQuantity5() {
        return quantity5;
    }

    public String getUnitPrice2() {
        return unitPrice2;
    }

    public String getUnitPrice3() {
        return unitPrice3;
    }

    public String getUnitPrice4() {
        return unitPrice4;
    }

    public String getUnitPrice5() {
        return unitPrice5;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getMinUnitPrice() {
        return minUnitPrice;
    }

    public String getMaxUnitPrice() {
        return maxUnitPrice;
    }

    public void setQuantity2(int quantity2) {
        this.quantity2 = quantity2;
    }

    public void setQuantity3(int quantity3) {
        this.quantity3 = quantity3;
    }

    public void setQuantity4(int quantity4) {
        this.quantity4 = quantity4;
    }

    public void setQuantity5(int quantity5) {
        this.quantity5 = quantity5;
    }

    public void setUnitPrice2(String unitPrice2) {
        this.unitPrice2 = unitPrice2;
    }

    public void setUnitPrice3(String unitPrice3) {
        this.unitPrice3 = unitPrice3;
    }

    public void setUnitPrice4(String unitPrice4) {
        this.unitPrice4 = unitPrice4;
    }

    public void setUnitPrice5(String unitPrice5) {
        this.unitPrice5 = unitPrice5;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public void setMinUnitPrice(String minUnitPrice) {
        this.minUnitPrice = minUnitPrice;
    }

    public void setMaxUnitPrice(String maxUnitPrice) {
        this.maxUnitPrice = maxUnitPrice;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is the only case the flag bits
        // of describeContents report.
        return 0;
    }

    /**
     * Writes all 39 instance fields in a fixed order that the Parcel constructor reads back one
     * for one. Adding, removing or reordering a field here without the same change there shifts
     * every later read, and two swapped String writes would quietly exchange values rather than
     * fail. The flags argument is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.quotationId);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.userId);
        dest.writeString(this.productName);
        dest.writeString(this.category);
        dest.writeString(this.description);
        dest.writeInt(this.quantity);
        dest.writeString(this.quantityUnit);
        dest.writeString(this.unitPrice);
        dest.writeString(this.currency);
        dest.writeString(this.shipmentTerms);
        dest.writeString(this.port);
        dest.writeInt(this.leadTime);
        dest.writeString(this.quotationValidUntil);
        dest.writeString(this.paymentTerms);
        dest.writeString(this.ModelNumber);
        dest.writeString(this.productCertification);
        dest.writeString(this.requiredCompanyCertification);
        dest.writeString(this.sampleAvailability);
        dest.writeString(this.aboutYourCompany);
        dest.writeInt(this.supplierLevel);
        // true is written as byte 1 and false as byte 0. The constructor turns any nonzero byte
        // back into true.
        dest.writeByte(this.declined ? (byte) 1 : (byte) 0);
        dest.writeString(this.declineReason);
        dest.writeString(this.declineOtherReason);
        dest.writeString(this.threadId);
        dest.writeString(this.lastUpdateDate);
        // writeTypedList writes the element count followed by each AttachmentsBean through its own
        // writeToParcel, or -1 when the list is null, so the reader can rebuild null.
        dest.writeTypedList(this.attachments);
        dest.writeInt(this.quantity2);
        dest.writeInt(this.quantity3);
        dest.writeInt(this.quantity4);
        dest.writeInt(this.quantity5);
        dest.writeString(this.unitPrice2);
        dest.writeString(this.unitPrice3);
        dest.writeString(this.unitPrice4);
        dest.writeString(this.unitPrice5);
        dest.writeString(this.priceType);
        dest.writeString(this.minUnitPrice);
        dest.writeString(this.maxUnitPrice);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Because the constructor is
     * protected, code outside the package reaches it through CREATOR or a subclass.
     */
    protected RfqQuotationBean(Parcel in) {
        this.quotationId = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.userId = in.readString();
        this.productName = in.readString();
        this.category = in.readString();
        this.description = in.readString();
        this.quantity = in.readInt();
        this.quantityUnit = in.readString();
        this.unitPrice = in.readString();
        this.currency = in.readString();
        this.shipmentTerms = in.readString();
        this.port = in.readString();
        this.leadTime = in.readInt();
        this.quotationValidUntil = in.readString();
        this.paymentTerms = in.readString();
        this.ModelNumber = in.readString();
        this.productCertification = in.readString();
        this.requiredCompanyCertification = in.readString();
        this.sampleAvailability = in.readString();
        this.aboutYourCompany = in.readString();
        this.supplierLevel = in.readInt();
        // Any nonzero byte maps to true. For example, byte 1 written for declined == true reads
        // back as true, and 0 reads back as false.
        this.declined = in.readByte() != 0;
        this.declineReason = in.readString();
        this.declineOtherReason = in.readString();
        this.threadId = in.readString();
        this.lastUpdateDate = in.readString();
        // Uses AttachmentsBean.CREATOR to build each element. A count of -1 yields null, so
        // attachments stays null after a round trip that started with null.
        this.attachments = in.createTypedArrayList(AttachmentsBean.CREATOR);
        this.quantity2 = in.readInt();
        this.quantity3 = in.readInt();
        this.quantity4 = in.readInt();
        this.quantity5 = in.readInt();
        this.unitPrice2 = in.readString();
        this.unitPrice3 = in.readString();
        this.unitPrice4 = in.readString();
        this.unitPrice5 = in.readString();
        this.priceType = in.readString();
        this.minUnitPrice = in.readString();
        this.maxUnitPrice = in.readString();
    }

    /**
     * The framework calls createFromParcel when it unmarshals this type, for instance from an
     * Intent extra or a Bundle, and calls newArray when it needs a typed array of them.
     */
    public static final Creator<RfqQuotationBean> CREATOR = new Creator<RfqQuotationBean>() {
        @Override
        public RfqQuotationBean createFromParcel(Parcel source) {
            return new RfqQuotationBean(source);
        }

        @Override
        public RfqQuotationBean[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill.
            return new RfqQuotationBean[size];
        }
    };
}
