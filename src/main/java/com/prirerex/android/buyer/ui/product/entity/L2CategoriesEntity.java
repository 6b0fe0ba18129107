/*
 * Second-level category record holding an id, names, product id and level. It is Parcelable so it
 * can travel as an element of L1CategoriesEntity's child list or on its own.
 */
package com.prirerex.android.buyer.ui.product.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class L2CategoriesEntity implements Parcelable {
    private String categoryId;
    private String categoryName;
    private String categorySingularName;
    private String categoryProdId;
    private int level;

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

    /**
     * Leaves all strings null and level at 0, for setter-based filling.
     */
    public L2CategoriesEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four strings and then the level int. The Parcel constructor must read them in
        // this same order, or every later value shifts into the wrong field.
        dest.writeString(this.categoryId);
        dest.writeString(this.categoryName);
        dest.writeString(this.categorySingularName);
        dest.writeString(this.categoryProdId);
        dest.writeInt(this.level);
    }

    /**
     * Mirrors writeToParcel field for field. Called through CREATOR, including when
     * L1CategoriesEntity rebuilds its children.
     */
    protected L2CategoriesEntity(Parcel in) {
        this.categoryId = in.readString();
        this.categoryName = in.readString();
        this.categorySingularName = in.readString();
        this.categoryProdId = in.readString();
        this.level = in.readInt();
    }

    /**
     * createTypedArrayList in L1CategoriesEntity relies on this factory to rebuild each child.
     */
    public static final Creator<L2CategoriesEntity> CREATOR = new Creator<L2CategoriesEntity>() {
        @Override
        public L2CategoriesEntity createFromParcel(Parcel source) {
            return new L2CategoriesEntity(source);
        }

        @Override
        public L2CategoriesEntity[] newArray(int size) {
            return new L2CategoriesEntity[size];
        }
    };

    /**
     * Prints only categoryId and categoryProdId; names and level are left out.
     */
    @Override
    public String toString() {
        return "L2CategoriesEntity{" +
                "categoryId='" + categoryId + '\'' +
                ", categoryProdId='" + categoryProdId + '\'' +
                '}';
    }
}
