/*
 * Describes one category with its ids, display names, product count, image URL and two int
 * markers, plus an isCheck selection flag. isHasChildCategories turns the isHasChlid int into a
 * boolean. Every String field is null until it is set.
 */
package com.prirerex.android.buyer.entity;

public class CategoriesEntity {

    private String categoryId;
    private String categoryProdId;
    private String categoryName;
    private String categorySingularName;
    private int categoryProductCount;
    private String imgUrl;
    /**
     * isHasChlid is read as a flag. Only 0 means no child categories, and any other value,
     * negative ones included, counts as having children.
     */
    private int isHasChlid;
    private int isAllType;
    /**
     * isCheck defaults to false and changes only through setCheck, apart from the other fields.
     */
    private boolean isCheck;

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryProdId() {
        return categoryProdId;
    }

    public void setCategoryProdId(String categoryProdId) {
        this.categoryProdId = categoryProdId;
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

    public int getCategoryProductCount() {
        return categoryProductCount;
    }

    public void setCategoryProductCount(int categoryProductCount) {
        this.categoryProductCount = categoryProductCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIsHasChlid() {
        return isHasChlid;
    }

    public void setIsHasChlid(int isHasChlid) {
        this.isHasChlid = isHasChlid;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public int getIsAllType() {
        return isAllType;
    }

    public void setIsAllType(int isAllType) {
        this.isAllType = isAllType;
    }

    public boolean isHasChildCategories(){
        // For example, isHasChlid of 1 or 2 returns true, and 0 returns false.
        return isHasChlid != 0;
    }
}
