/*
 * Groups one product page: the parceled product info, supplier details, related products and a
 * page address, plus PicEntity items for a picture list. isFavorite and isFollow answer from the
 * nested product and supplier, and their setters push the new value into those objects as well, so
 * both return false while the matching object is null. RelatedProductsBean is Parcelable and
 * follows the same write-then-read order rule as ProductBaseInfoEntity. SupplierBean and the outer
 * class are not parceled here.
 */
package com.prirerex.android.buyer.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.prirerex.android.kotlin.buyer.model.PdfCataLogEntity;

import java.util.List;

public class ProductDetailEntity {
    private ProductBaseInfoEntity product;
    private SupplierBean supplier;
    private List<RelatedProductsBean> relatedProducts;
    private String productUrl;
    private boolean isFollow = false;
    private boolean isFavorite = false;


    /**
     * False when no product is set; otherwise the product's own flag.
     */
    public boolean isFavorite() {
        return product != null && product.isFavorite();
    }

    /**
     * Call this after setProduct. isFavorite reads the product's flag, so with no product this
     * call only sets the local field and isFavorite still returns false.
     */
    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
        if (product != null) {
            product.setFavorite(favorite);
        }
    }

    public boolean isFollow() {
        // Reads the supplier's private isFollowing field directly, which the enclosing class is
        // allowed to do; false when no supplier is set.
        return supplier != null && supplier.isFollowing;
    }

    /**
     * Call this after setSupplier, for the same reason as setFavorite.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
        if (supplier != null) {
            supplier.setIsFollowing(follow);
        }
    }

    public String getSupplierId() {
        // Empty string when there is no supplier; otherwise the supplier's id, which may itself be
        // null.
        return supplier != null ? supplier.getSupplierId() : "";
    }

    /**
     * Drives PicEntity.getItemType: Video maps to 0 and Image to 1.
     */
    public enum PicType {
        Image, Video
    }



    //相关商品
    public static class RelatedProductsBean implements Parcelable {

        /**
         * The five strings are parceled in the order they are declared.
         */
        private String productId;
        private String imgURL;
        private String productName;
        private String fob;
        private String moq;

        public String getImgURL() {
            return imgURL;
        }

        public void setImgURL(String imgURL) {
            this.imgURL = imgURL;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public String getMoq() {
            return moq;
        }

        public void setMoq(String moq) {
            this.moq = moq;
        }

        @Override
        public int describeContents() {
            // Zero means no file descriptors are in the parceled data.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.productId);
            dest.writeString(this.imgURL);
            dest.writeString(this.productName);
            dest.writeString(this.fob);
            dest.writeString(this.moq);
        }

        public RelatedProductsBean() {
        }

        /**
         * Reads the five strings in the same order writeToParcel wrote them.
         */
        protected RelatedProductsBean(Parcel in) {
            this.productId = in.readString();
            this.imgURL = in.readString();
            this.productName = in.readString();
            this.fob = in.readString();
            this.moq = in.readString();
        }

        /**
         * createFromParcel delegates to the protected constructor, and newArray returns an array
         * of null slots of the requested size.
         */
        public static final Parcelable.Creator<RelatedProductsBean> CREATOR = new Parcelable.Creator<RelatedProductsBean>() {
            @Override
            public RelatedProductsBean createFromParcel(Parcel source) {
                return new RelatedProductsBean(source);
            }

            @Override
            public RelatedProductsBean[] newArray(int size) {
                return new RelatedProductsBean[size];
            }
        };
    }

    //供应商信息
    public static class SupplierBean {
        /**
         * Raw string flag; there is no boolean reader for it here.
         */
        private String o2oSupplierFlag;
        /**
         * 公司名
         */
        private String companyName;
        /**
         * 供应商缩略图
         */
        private String logoUrl;
        /**
         * 关注供货商
         */
        private boolean isFollowing;
        /**
         * 供应商id
         */
        private String supplierId;
        /**
         * 供应商国家
         */
        private String country;
        /**
         * 回复率
         */
        private int responseRateCode;
        /*是否是pdf供应商*/
        private PdfCataLogEntity pdfCataLog;
        /*是否是优惠券供应商*/
        private String couponFlag;
        /*总人数*/
        private String totalStaffCount;

        /**
         * Kept as text; no count arithmetic is done on it here.
         */
        public String getTotalStaffCount() {
            return totalStaffCount;
        }

        public void setTotalStaffCount(String totalStaffCount) {
            this.totalStaffCount = totalStaffCount;
        }

        public boolean isPdfCataLog() {
            // True whenever a PdfCataLogEntity object is present, whatever it holds.
            return pdfCataLog != null;
        }

        public PdfCataLogEntity getPdfCataLog() {
            return pdfCataLog;
        }

        public void setPdfCataLog(PdfCataLogEntity pdfCataLog) {
            this.pdfCataLog = pdfCataLog;
        }

        public String getCouponFlag() {
            return couponFlag;
        }

        public boolean isCouponFlag() {
            // True only for a non-empty flag equal to y after lower-casing: "Y" gives true, while
            // "N", "yes", null and empty give false. The isEmpty check runs first, so a null flag
            // never reaches toLowerCase.
            return !TextUtils.isEmpty(couponFlag) && "y".toLowerCase().equals(couponFlag.toLowerCase());
        }

        public void setCouponFlag(String couponFlag) {
            this.couponFlag = couponFlag;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getCountry() {
            return country;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        /**
         * Both int codes are 0 until set; no meaning is mapped to them here.
         */
        public int getResponseRateCode() {
            return responseRateCode;
        }

        public void setResponseRateCode(int responseRateCode) {
            this.responseRateCode = responseRateCode;
        }

        /**
         * Its field is declared below these accessors; Java fields are visible throughout the
         * class, so the placement has no effect.
         */
        public int getResponseTimeCode() {
            return responseTimeCode;
        }

        public void setResponseTimeCode(int responseTimeCode) {
            this.responseTimeCode = responseTimeCode;
        }

        /**
         * 回复时间
         */
        private int responseTimeCode;

        public String getO2oSupplierFlag() {
            return o2oSupplierFlag;
        }

        public void setO2oSupplierFlag(String o2oSupplierFlag) {
            this.o2oSupplierFlag = o2oSupplierFlag;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        /**
         * Bean-style getter for isFollowing; the outer isFollow reads the field directly instead.
         */
        public boolean isIsFollowing() {
            return isFollowing;
        }

        /**
         * The outer setFollow calls this to keep the supplier's flag in step.
         */
        public void setIsFollowing(boolean isFollowing) {
            this.isFollowing = isFollowing;
        }

        private List<String> busType;

        /**
         * Returns the stored list itself, or null if it was never set.
         */
        public List<String> getBusType() {
            return busType;
        }

        public void setBusType(List<String> busType) {
            this.busType = busType;
        }
    }

    /**
     * May be null; isFavorite and setFavorite both check for that.
     */
    public ProductBaseInfoEntity getProduct() {
        return product;
    }

    public void setProduct(ProductBaseInfoEntity product) {
        this.product = product;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public List<RelatedProductsBean> getRelatedProducts() {
        return relatedProducts;
    }

    public void setRelatedProducts(List<RelatedProductsBean> relatedProducts) {
        this.relatedProducts = relatedProducts;
    }

    public String getProductUrl() {
        return productUrl;
    }

    public void setProductUrl(String productUrl) {
        this.productUrl = productUrl;
    }

    /**
     * Item for a multi-item list adapter from the BaseRecyclerViewAdapterHelper library. Callers
     * set its public fields directly.
     */
    public static class PicEntity implements MultiItemEntity {

        public PicType type;

        public String url;

        public String videoPic;

        @Override
        public int getItemType() {
            // Video gives 0; Image and a null type both give 1, so an unset type gets the image
            // layout.
            return type == PicType.Video ? 0 : 1;
        }
    }
}
