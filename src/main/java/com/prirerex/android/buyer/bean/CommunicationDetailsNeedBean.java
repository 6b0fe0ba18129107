/*
 * Bundles the state tied to a quotation, thread and request ID: a title, three reply and decline
 * flags, a quotation count, two decline reason strings, a last update date and a name. It is
 * Parcelable: writeToParcel writes twelve values in a fixed order, the protected Parcel
 * constructor reads them back in that same order, and CREATOR hands parcels to that constructor.
 * Any new field has to be added at the same position in both methods.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CommunicationDetailsNeedBean implements Parcelable {

    private String title;
    private String quotationId;
    private String threadId;
    private String requestId;
    private boolean replied;
    private boolean supplierReplied;
    /**
     * The three flags are independent; nothing here stops, for example, isDeclined and replied
     * from both being true.
     */
    private boolean isDeclined;
    /**
     * Plain int with default 0; no check rejects negative values.
     */
    private int quotationsNum;
    /**
     * Two separate reason strings; nothing here links declineOtherReason to a particular
     * declineReason value, so either or both may be set or null.
     */
    private String declineReason;
    private String declineOtherReason;

    /**
     * Stored as text; nothing here parses it.
     */
    private String lastUpdateDate;
    private String name;


    public CommunicationDetailsNeedBean(){
    }

    public String getDeclineOtherReason() {
        return declineOtherReason;
    }

    public String getDeclineReason() {
        return declineReason;
    }

    public String getLastUpdateDate() {
        return lastUpdateDate;
    }

    public String getName() {
        return name;
    }

    public String getQuotationId() {
        return quotationId;
    }

    public int getQuotationsNum() {
        return quotationsNum;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getThreadId() {
        return threadId;
    }

    public String getTitle() {
        return title;
    }

    public boolean isDeclined() {
        return isDeclined;
    }

    public boolean isReplied() {
        return replied;
    }

    public boolean isSupplierReplied() {
        return supplierReplied;
    }

    public void setDeclineOtherReason(String declineOtherReason) {
        this.declineOtherReason = declineOtherReason;
    }

    public void setDeclineReason(String declineReason) {
        this.declineReason = declineReason;
    }

    public void setDeclined(boolean declined) {
        isDeclined = declined;
    }

    public void setLastUpdateDate(String lastUpdateDate) {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setQuotationsNum(int quotationsNum) {
        this.quotationsNum = quotationsNum;
    }

    public void setReplied(boolean replied) {
        this.replied = replied;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSupplierReplied(boolean supplierReplied) {
        this.supplierReplied = supplierReplied;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.quotationId);
        dest.writeString(this.threadId);
        dest.writeString(this.requestId);
        // The three flags go out as single bytes, 1 for true and 0 for false, between requestId
        // and quotationsNum.
        dest.writeByte(this.replied ? (byte) 1 : (byte) 0);
        dest.writeByte(this.supplierReplied ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDeclined ? (byte) 1 : (byte) 0);
        // An int takes four bytes in the parcel. Reading it with readByte or readString on the
        // other side would shift every later field.
        dest.writeInt(this.quotationsNum);
        dest.writeString(this.declineReason);
        dest.writeString(this.declineOtherReason);
        dest.writeString(this.lastUpdateDate);
        dest.writeString(this.name);
    }

    /**
     * Example: replied true, supplierReplied false, isDeclined false and quotationsNum 3 are
     * written as bytes 1, 0, 0 and int 3. They are read back here as true, false, false and 3,
     * because each byte is tested with != 0.
     */
    protected CommunicationDetailsNeedBean(Parcel in) {
        this.title = in.readString();
        this.quotationId = in.readString();
        this.threadId = in.readString();
        this.requestId = in.readString();
        this.replied = in.readByte() != 0;
        this.supplierReplied = in.readByte() != 0;
        this.isDeclined = in.readByte() != 0;
        this.quotationsNum = in.readInt();
        this.declineReason = in.readString();
        this.declineOtherReason = in.readString();
        this.lastUpdateDate = in.readString();
        this.name = in.readString();
    }

    public static final Creator<CommunicationDetailsNeedBean> CREATOR = new Creator<CommunicationDetailsNeedBean>() {
        @Override
        public CommunicationDetailsNeedBean createFromParcel(Parcel source) {
            return new CommunicationDetailsNeedBean(source);
        }

        @Override
        public CommunicationDetailsNeedBean[] newArray(int size) {
            return new CommunicationDetailsNeedBean[size];
        }
    };
}
