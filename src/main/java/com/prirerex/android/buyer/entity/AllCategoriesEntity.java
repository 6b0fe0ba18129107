/*
 * Holds two lists of CategoriesEntity, one of recommended categories and one of all categories,
 * read and written through plain accessors. Both lists stay null until their setters run, so a
 * caller must check them before iterating.
 */
package com.prirerex.android.buyer.entity;

import java.util.List;

public class AllCategoriesEntity {
    private List<CategoriesEntity> mRecommendCategoriesList;
    private List<CategoriesEntity> mAllCategoriesList;

    public List<CategoriesEntity> getRecommendCategoriesList() {
        return mRecommendCategoriesList;
    }

    public void setRecommendCategoriesList(List<CategoriesEntity> mRecommendCategoriesList) {
        this.mRecommendCategoriesList = mRecommendCategoriesList;
    }

    public List<CategoriesEntity> getAllCategoriesList() {
        return mAllCategoriesList;
    }

    public void setAllCategoriesList(List<CategoriesEntity> mAllCategoriesList) {
        this.mAllCategoriesList = mAllCategoriesList;
    }
}
