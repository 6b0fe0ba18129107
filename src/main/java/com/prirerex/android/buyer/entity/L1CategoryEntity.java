/*
 * Category record with public fields for ids, names, image URL and level, and a children list of
 * L2CategoriesEntity that is null until it is assigned.
 */
package com.prirerex.android.buyer.entity;

import com.prirerex.android.buyer.ui.product.entity.L2CategoriesEntity;

import java.util.List;

public class L1CategoryEntity {

    public String categoryId;
    public String categoryProdId;
    public String categoryName;
    public String categorySingularName;
    public String imgUrl;
    public int level;
    public List<L2CategoriesEntity> children;
}
