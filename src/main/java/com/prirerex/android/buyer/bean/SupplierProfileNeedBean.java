/*
 * Carries three string identifiers across Android component boundaries by implementing Parcelable.
 * writeToParcel writes requestId, quotationId and userId in that order, and the protected Parcel
 * constructor, reached through CREATOR, reads them back in the same order.
 */
package com.prirerex.android.buyer.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SupplierProfileNeedBean implements Parcelable {
    private String requestId;
    private String quotationId;
    private String userId;

    /**
     * The reads must mirror writeToParcel field for field. All three values are strings, so
     * swapping two readString calls would silently exchange the ids rather than fail. A null field
     * round-trips as null.
     */
    protected SupplierProfileNeedBean(Parcel in) {
        requestId = in.readString();
        quotationId = in.readString();
        userId = in.readString();
    }

    public static final Creator<SupplierProfileNeedBean> CREATOR = new Creator<SupplierProfileNeedBean>() {
        @Override
        public SupplierProfileNeedBean createFromParcel(Parcel in) {
            return new SupplierProfileNeedBean(in);
        }

        @Override
        public SupplierProfileNeedBean[] newArray(int size) {
            return new SupplierProfileNeedBean[size];
        }
    };

    public SupplierProfileNeedBean() {
    }

    public String getQuotationId() {
        return quotationId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getUserId() {
        return userId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(requestId);
        dest.writeString(quotationId);
        dest.writeString(userId);
    }
}
