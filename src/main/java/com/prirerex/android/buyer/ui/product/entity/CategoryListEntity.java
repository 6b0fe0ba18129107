/*
 * Holds one category entry, with its id, display names, a numeric product id, a level and a
 * product count, and makes it Parcelable so it can be put into a Bundle or Intent. writeToParcel
 * and the Parcel constructor form a pair: the three strings go first, then the three ints, and the
 * read side must follow that exact order.
 */
package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class CategoryListEntity implements Parcelable {

    private String categoryId;
    private String categoryName;
    private String categorySingularName;
    private int categoryProdId;
    private int level;
    private int categoryProductCount;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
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

    public int getCategoryProdId() {
        return categoryProdId;
    }

    public void setCategoryProdId(int categoryProdId) {
        this.categoryProdId = categoryProdId;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getCategoryProductCount() {
        return categoryProductCount;
    }

    public void setCategoryProductCount(int categoryProductCount) {
        this.categoryProductCount = categoryProductCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.categorySingularName);
        dest.writeInt(this.categoryProdId);
        dest.writeInt(this.level);
        dest.writeInt(this.categoryProductCount);
    }

    public CategoryListEntity() {
    }

    /**
     * Reads back in write order; adding a field to only one of the two methods shifts every later
     * value, e.g. level would receive categoryProductCount.
     */
    protected CategoryListEntity(Parcel in) {
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.categorySingularName = in.readString();
        this.categoryProdId = in.readInt();
        this.level = in.readInt();
        this.categoryProductCount = in.readInt();
    }

    /**
     * Lets Parcel and typed-list helpers such as createTypedArrayList rebuild CategoryListEntity
     * objects and arrays.
     */
    public static final Parcelable.Creator<CategoryListEntity> CREATOR = new Parcelable.Creator<CategoryListEntity>() {
        @Override
        public CategoryListEntity createFromParcel(Parcel source) {
            return new CategoryListEntity(source);
        }

        @Override
        public CategoryListEntity[] newArray(int size) {
            return new CategoryListEntity[size];
        }
    };
}
