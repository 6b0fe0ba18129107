/*
 * Carries one product's details as strings, lists and two booleans, and passes them between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor walk the fields in
 * one fixed order, and CREATOR calls that constructor, so adding, removing or reordering a field
 * means changing both methods the same way. The two object lists go through writeList and
 * readList, which is why MoqFobRangeEntity and the nested keySPDetails are Serializable. The raw
 * directOrderFlag string is turned into a boolean only by isDirectOrderFlag.
 */
package com.prirerex.android.buyer.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

//商品信息
public class ProductBaseInfoEntity implements Parcelable {

    /**
     * Every field starts as null or false and is filled either through its setter or from a
     * Parcel. Nothing is validated or parsed here, so numeric-looking values such as fob, moq and
     * weight stay as text.
     */
    private String productId;
    private String productName;
    private String fob;
    private String fobUnit;
    private String moq;
    /**
     * After unparceling this is always a fresh ArrayList, never null, because the Parcel
     * constructor allocates it before reading into it.
     */
    private List<MoqFobRangeEntity> moqFobRange;
    private String minDeliveryLeadtime;
    private String maxDeliveryLeadtime;
    private String deliveryLeadTimeUnit;
    private String fobPort;
    private String modelNumber;
    private String brandName;
    private String countryCode;
    private String l4ProdId;
    private String productDescription;
    private String certificateStandard;
    private String paymentTerm;
    private String videoUrl;
    private String dimensions;
    private String weight;
    private String exportDimensions;
    private String exportWeight;
    private String leadTime;
    private String l4CategoryId;
    private String l2CategoryId;
    private String exportCartonUnit;
    /**
     * Plain string lists travel through writeStringList and createStringArrayList rather than the
     * generic list calls used for the object lists.
     */
    private List<String> imgUrls;
    /**
     * Both booleans are parceled as one byte each.
     */
    private boolean isFavorite;
    private boolean isAC;
    private List<String> exportMarkets;
    /**
     * Its elements are the nested keySPDetails, each an img and txt string pair.
     */
    private List<keySPDetails> keySpecificationDetails;
    private String shortKeySpecification;
    /**
     * Raw text flag; it is read as a boolean only through isDirectOrderFlag.
     */
    private String directOrderFlag;

    public String getDirectOrderFlag() {
        // Never returns null: a null or empty flag comes back as an empty string, which lets
        // isDirectOrderFlag call toLowerCase on it without a null check.
        return TextUtils.isEmpty(directOrderFlag) ? "" : directOrderFlag;
    }

    public boolean isDirectOrderFlag() {
        // True only when the flag is the single letter y in either case. For example "Y" and "y"
        // give true, while "yes", "n", null and empty give false, because the empty-string
        // fallback never matches.
        return "y".toLowerCase().equalsIgnoreCase(getDirectOrderFlag().toLowerCase());
    }

    public void setDirectOrderFlag(String directOrderFlag) {
        // Stores the value unchanged; normalising happens only when it is read.
        this.directOrderFlag = directOrderFlag;
    }

    public List<keySPDetails> getKeySpecificationDetails() {
        // Returns the stored list itself, so a caller's changes show up in this object and in any
        // later parceling.
        return keySpecificationDetails;
    }

    public void setKeySpecificationDetails(List<keySPDetails> keySpecificationDetails) {
        this.keySpecificationDetails = keySpecificationDetails;
    }

    public String getShortKeySpecification() {
        return shortKeySpecification;
    }

    public void setShortKeySpecification(String shortKeySpecification) {
        this.shortKeySpecification = shortKeySpecification;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getExportMarkets() {
        return exportMarkets;
    }

    public void setExportMarkets(List<String> exportMarkets) {
        this.exportMarkets = exportMarkets;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getFob() {
        return fob;
    }

    public void setFob(String fob) {
        this.fob = fob;
    }

    public String getFobUnit() {
        return fobUnit;
    }

    public void setFobUnit(String fobUnit) {
        this.fobUnit = fobUnit;
    }

    public String getMoq() {
        return moq;
    }

    public void setMoq(String moq) {
        this.moq = moq;
    }

    public List<MoqFobRangeEntity> getMoqFobRange() {
        return moqFobRange;
    }

    public void setMoqFobRange(List<MoqFobRangeEntity> moqFobRange) {
        this.moqFobRange = moqFobRange;
    }

    public String getMinDeliveryLeadtime() {
        return minDeliveryLeadtime;
    }

    public void setMinDeliveryLeadtime(String minDeliveryLeadtime) {
        this.minDeliveryLeadtime = minDeliveryLeadtime;
    }

    public String getMaxDeliveryLeadtime() {
        return maxDeliveryLeadtime;
    }

    public void setMaxDeliveryLeadtime(String maxDeliveryLeadtime) {
        this.maxDeliveryLeadtime = maxDeliveryLeadtime;
    }

    public String getDeliveryLeadTimeUnit() {
        return deliveryLeadTimeUnit;
    }

    public void setDeliveryLeadTimeUnit(String deliveryLeadTimeUnit) {
        this.deliveryLeadTimeUnit = deliveryLeadTimeUnit;
    }

    public String getFobPort() {
        return fobPort;
    }

    public void setFobPort(String fobPort) {
        this.fobPort = fobPort;
    }

    public String getModelNumber() {
        return modelNumber;
    }

    public void setModelNumber(String modelNumber) {
        this.modelNumber = modelNumber;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getL4ProdId() {
        return l4ProdId;
    }

    public void setL4ProdId(String l4ProdId) {
        this.l4ProdId = l4ProdId;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getCertificateStandard() {
        return certificateStandard;
    }

    public void setCertificateStandard(String certificateStandard) {
        this.certificateStandard = certificateStandard;
    }

    public String getPaymentTerm() {
        return paymentTerm;
    }

    public void setPaymentTerm(String paymentTerm) {
        this.paymentTerm = paymentTerm;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getDimensions() {
        return dimensions;
    }

    public void setDimensions(String dimensions) {
        this.dimensions = dimensions;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getExportDimensions() {
        return exportDimensions;
    }

    public void setExportDimensions(String exportDimensions) {
        this.exportDimensions = exportDimensions;
    }

    public String getExportWeight() {
        return exportWeight;
    }

    public void setExportWeight(String exportWeight) {
        this.exportWeight = exportWeight;
    }

    public String getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(String leadTime) {
        this.leadTime = leadTime;
    }

    public String getL4CategoryId() {
        return l4CategoryId;
    }

    public void setL4CategoryId(String l4CategoryId) {
        this.l4CategoryId = l4CategoryId;
    }

    public String getL2CategoryId() {
        return l2CategoryId;
    }

    public void setL2CategoryId(String l2CategoryId) {
        this.l2CategoryId = l2CategoryId;
    }

    public String getExportCartonUnit() {
        return exportCartonUnit;
    }

    public void setExportCartonUnit(String exportCartonUnit) {
        this.exportCartonUnit = exportCartonUnit;
    }

    public List<String> getImgUrls() {
        return imgUrls;
    }

    public void setImgUrls(List<String> imgUrls) {
        this.imgUrls = imgUrls;
    }

    /**
     * Bean-style reader for isFavorite; ProductDetailEntity reads and writes the favorite state
     * through this pair.
     */
    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    /**
     * Bean-style reader for isAC, paired with setAC below.
     */
    public boolean isAC() {
        return isAC;
    }

    public void setAC(boolean AC) {
        isAC = AC;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.productId);
        dest.writeString(this.productName);
        dest.writeString(this.fob);
        dest.writeString(this.fobUnit);
        dest.writeString(this.moq);
        // writeList writes each element as a generic Parcel value, and MoqFobRangeEntity goes in
        // through its Serializable form.
        dest.writeList(this.moqFobRange);
        dest.writeString(this.minDeliveryLeadtime);
        dest.writeString(this.maxDeliveryLeadtime);
        dest.writeString(this.deliveryLeadTimeUnit);
        dest.writeString(this.fobPort);
        dest.writeString(this.modelNumber);
        dest.writeString(this.brandName);
        dest.writeString(this.countryCode);
        dest.writeString(this.l4ProdId);
        dest.writeString(this.productDescription);
        dest.writeString(this.certificateStandard);
        dest.writeString(this.paymentTerm);
        dest.writeString(this.videoUrl);
        dest.writeString(this.dimensions);
        dest.writeString(this.weight);
        dest.writeString(this.exportDimensions);
        dest.writeString(this.exportWeight);
        dest.writeString(this.leadTime);
        dest.writeString(this.l4CategoryId);
        dest.writeString(this.l2CategoryId);
        dest.writeString(this.exportCartonUnit);
        dest.writeStringList(this.imgUrls);
        // One byte per boolean, 1 for true and 0 for false; the constructor reads any non-zero
        // byte as true.
        dest.writeByte(this.isFavorite ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isAC ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.exportMarkets);
        // keySPDetails elements are likewise written in their Serializable form.
        dest.writeList(this.keySpecificationDetails);
        dest.writeString(this.shortKeySpecification);
        // Written raw, not through getDirectOrderFlag, so a null flag stays null after a round
        // trip.
        dest.writeString(this.directOrderFlag);
    }

    /**
     * Leaves every field at its default: null references and false flags.
     */
    public ProductBaseInfoEntity() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; being protected, it is
     * reached from outside the package only through CREATOR.
     */
    protected ProductBaseInfoEntity(Parcel in) {
        this.productId = in.readString();
        this.productName = in.readString();
        this.fob = in.readString();
        this.fobUnit = in.readString();
        this.moq = in.readString();
        // A fresh list is needed first because readList adds into an existing list. The
        // MoqFobRangeEntity class loader is passed so the element class can be resolved.
        this.moqFobRange = new ArrayList<MoqFobRangeEntity>();
        in.readList(this.moqFobRange, MoqFobRangeEntity.class.getClassLoader());
        this.minDeliveryLeadtime = in.readString();
        this.maxDeliveryLeadtime = in.readString();
        this.deliveryLeadTimeUnit = in.readString();
        this.fobPort = in.readString();
        this.modelNumber = in.readString();
        this.brandName = in.readString();
        this.countryCode = in.readString();
        this.l4ProdId = in.readString();
        this.productDescription = in.readString();
        this.certificateStandard = in.readString();
        this.paymentTerm = in.readString();
        this.videoUrl = in.readString();
        this.dimensions = in.readString();
        this.weight = in.readString();
        this.exportDimensions = in.readString();
        this.exportWeight = in.readString();
        this.leadTime = in.readString();
        this.l4CategoryId = in.readString();
        this.l2CategoryId = in.readString();
        this.exportCartonUnit = in.readString();
        // createStringArrayList builds a new list itself, so no list is allocated beforehand,
        // unlike the object lists.
        this.imgUrls = in.createStringArrayList();
        this.isFavorite = in.readByte() != 0;
        this.isAC = in.readByte() != 0;
        this.exportMarkets = in.createStringArrayList();
        // Allocated before readList for the same reason as moqFobRange.
        this.keySpecificationDetails = new ArrayList<>();
        in.readList(this.keySpecificationDetails, keySPDetails.class.getClassLoader());
        this.shortKeySpecification = in.readString();
        this.directOrderFlag = in.readString();
    }

    /**
     * Factory that Android requires: createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<ProductBaseInfoEntity> CREATOR = new Creator<ProductBaseInfoEntity>() {
        @Override
        public ProductBaseInfoEntity createFromParcel(Parcel source) {
            return new ProductBaseInfoEntity(source);
        }

        @Override
        public ProductBaseInfoEntity[] newArray(int size) {
            return new ProductBaseInfoEntity[size];
        }
    };

    /**
     * Serializable so the generic writeList and readList calls can carry it. The lowercase name is
     * used as it stands, including in the class-loader lookup in the Parcel constructor.
     */
    public static class keySPDetails implements java.io.Serializable {
        private String img;
        private String txt;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }
    }
}
