/*
 * Top-level category record holding an id, image URL, names, product id, level and a list of
 * second-level child categories. It is Parcelable so it can be passed between Android components.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and the child
 * list is written and read through L2CategoriesEntity's CREATOR.
 */
package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class L1CategoriesEntity implements Parcelable {
    private String categoryId;
    private String imgUrl;
    private String categoryName;
    private String categorySingularName;
    private String categoryProdId;
    private int level;

    /**
     * Each child is parceled by L2CategoriesEntity itself, through writeTypedList on write and
     * createTypedArrayList on read.
     */
    private List<L2CategoriesEntity> children;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCategorySingularName() {
        return categorySingularName;
    }

    public void setCategorySingularName(String categorySingularName) {
        this.categorySingularName = categorySingularName;
    }

    public String getCategoryProdId() {
        return categoryProdId;
    }

    public void setCategoryProdId(String categoryProdId) {
        this.categoryProdId = categoryProdId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public List<L2CategoriesEntity> getChildren() {
        return children;
    }

    public void setChildren(List<L2CategoriesEntity> children) {
        this.children = children;
    }

    /**
     * Leaves every string and the child list null and level at 0, for callers that fill the entity
     * through setters.
     */
    public L1CategoriesEntity() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout: five strings, the level int and then the child list.
        // The Parcel constructor reads in exactly this order, so adding a field means changing
        // both methods.
        dest.writeString(this.categoryId);
        dest.writeString(this.imgUrl);
        dest.writeString(this.categoryName);
        dest.writeString(this.categorySingularName);
        dest.writeString(this.categoryProdId);
        dest.writeInt(this.level);
        dest.writeTypedList(this.children);
    }

    /**
     * Reads back in write order. A null children list written by writeTypedList comes back as
     * null, not as an empty list.
     */
    protected L1CategoriesEntity(Parcel in) {
        this.categoryId = in.readString();
        this.imgUrl = in.readString();
        this.categoryName = in.readString();
        this.categorySingularName = in.readString();
        this.categoryProdId = in.readString();
        this.level = in.readInt();
        this.children = in.createTypedArrayList(L2CategoriesEntity.CREATOR);
    }

    /**
     * Static factory the Parcelable mechanism looks up to rebuild single instances and arrays of
     * this type.
     */
    public static final Creator<L1CategoriesEntity> CREATOR = new Creator<L1CategoriesEntity>() {
        @Override
        public L1CategoriesEntity createFromParcel(Parcel source) {
            return new L1CategoriesEntity(source);
        }

        @Override
        public L1CategoriesEntity[] newArray(int size) {
            return new L1CategoriesEntity[size];
        }
    };
}
