/*
 * Holds a product listing with its supplier details, adding them to the fields inherited from
 * AcPPListBean, and passes the whole object between Android components as a Parcel. writeToParcel
 * first lets the base class write its own data and then appends this class's thirteen values in a
 * fixed order. The Parcel constructor mirrors this by calling super(in) and then reading the same
 * values in the same order, and CREATOR builds instances through that constructor. readFromParcel
 * repeats only the second half of that sequence. A new field must go in at the same position in
 * all three places, or every value after it is read into the wrong field.
 */
package com.prirerex.android.buyer.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.prirerex.android.buyer.response.AcPPListBean;

import java.util.ArrayList;
import java.util.List;

public class ProductEntity extends AcPPListBean   {


    private String supplierId;

    private String supplierName;

    private String upcomingCSFBoothNum;
    private String pastTradeshowCount    ;
    private String categoryId;


    private String country;
    private String tradeShowCountry;
    private String productName;

    /**
     * Written to the parcel as one byte, 1 for true and 0 for false, so it survives a round trip
     * just like the data fields.
     */
    private boolean isSelect;

    private boolean isFollow;

    public String getProductImageURL() {
        return productImageURL;
    }

    public void setProductImageURL(String productImageURL) {
        this.productImageURL = productImageURL;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    /**
     * Declared below its accessors but written last in the parcel, after productImageURL.
     */
    private String currencyUnit;

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getUpcomingCSFBoothNum() {
        return upcomingCSFBoothNum;
    }

    public void setUpcomingCSFBoothNum(String upcomingCSFBoothNum) {
        this.upcomingCSFBoothNum = upcomingCSFBoothNum;
    }

    public String getPastTradeshowCount() {
        return pastTradeshowCount;
    }

    public void setPastTradeshowCount(String pastTradeshowCount) {
        this.pastTradeshowCount = pastTradeshowCount;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public List<Object> getVerifiedBusinessTypeList() {
        return verifiedBusinessTypeList;
    }

    public void setVerifiedBusinessTypeList(List<Object> verifiedBusinessTypeList) {
        this.verifiedBusinessTypeList = verifiedBusinessTypeList;
    }

    /**
     * The element type is Object, so the list goes through writeList, which tags each element with
     * its type; every element must be a type Parcel can write, or writing throws.
     */
    private List<Object> verifiedBusinessTypeList;
    private String productImageURL;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * No-argument constructor for building an instance through the setters; this class's own
     * fields start null or false.
     */
    public ProductEntity() {
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getTradeShowCountry() {
        return tradeShowCountry;
    }

    public void setTradeShowCountry(String tradeShowCountry) {
        this.tradeShowCountry = tradeShowCountry;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }





    /**
     * Returning 0 reports that the parcel carries no special contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The base class writes first and the flags value i is passed on only to it; the thirteen
     * writes after that define the layout that both readers below depend on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel( parcel,  i);
        parcel.writeString(this.supplierId);
        parcel.writeString(this.supplierName);
        parcel.writeString(this.upcomingCSFBoothNum);
        parcel.writeString(this.pastTradeshowCount);
        parcel.writeString(this.categoryId);
        parcel.writeString(this.country);
        parcel.writeString(this.tradeShowCountry);
        parcel.writeString(this.productName);
        // Each boolean takes one byte; the readers turn any nonzero byte back into true.
        parcel.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        parcel.writeList(this.verifiedBusinessTypeList);
        parcel.writeString(this.productImageURL);
        parcel.writeString(this.currencyUnit);
    }

    /**
     * Refills only this class's fields, starting at the parcel's current read position and in
     * writeToParcel's order; it does not read the base class's part, so the caller must already be
     * past that part, or the first readString here would pick up base class data.
     */
    public void readFromParcel(Parcel source) {
        this.supplierId = source.readString();
        this.supplierName = source.readString();
        this.upcomingCSFBoothNum = source.readString();
        this.pastTradeshowCount = source.readString();
        this.categoryId = source.readString();
        this.country = source.readString();
        this.tradeShowCountry = source.readString();
        this.productName = source.readString();
        this.isSelect = source.readByte() != 0;
        this.isFollow = source.readByte() != 0;
        // readList adds into an existing list, so a new empty list is created first; this also
        // drops whatever list the field held before instead of appending to it.
        this.verifiedBusinessTypeList = new ArrayList<Object>();
        source.readList(this.verifiedBusinessTypeList, Object.class.getClassLoader());
        this.productImageURL = source.readString();
        this.currencyUnit = source.readString();
    }

    /**
     * Used by CREATOR: super(in) consumes the base class's part, then this class's values are read
     * in the order writeToParcel wrote them.
     */
    protected ProductEntity(Parcel in) {
        super(in);
        this.supplierId = in.readString();
        this.supplierName = in.readString();
        this.upcomingCSFBoothNum = in.readString();
        this.pastTradeshowCount = in.readString();
        this.categoryId = in.readString();
        this.country = in.readString();
        this.tradeShowCountry = in.readString();
        this.productName = in.readString();
        this.isSelect = in.readByte() != 0;
        this.isFollow = in.readByte() != 0;
        this.verifiedBusinessTypeList = new ArrayList<Object>();
        in.readList(this.verifiedBusinessTypeList, Object.class.getClassLoader());
        this.productImageURL = in.readString();
        this.currencyUnit = in.readString();
    }

    /**
     * Static creator that Android looks up to rebuild ProductEntity objects from a Parcel;
     * newArray only allocates, so every slot in the returned array is null.
     */
    public static final Parcelable.Creator<ProductEntity> CREATOR = new Parcelable.Creator<ProductEntity>() {
        @Override
        public ProductEntity createFromParcel(Parcel source) {
            return new ProductEntity(source);
        }

        @Override
        public ProductEntity[] newArray(int size) {
            return new ProductEntity[size];
        }
    };
}
