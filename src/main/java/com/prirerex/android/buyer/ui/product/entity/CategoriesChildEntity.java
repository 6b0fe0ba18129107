package com.prirerex.android.buyer.ui.product.entity;

/**
 * One row of a filter dialog list: a name and its count, shown as "name(count)".
 */
public class CategoriesChildEntity {

    private String name;
    private String count;

    public CategoriesChildEntity(String name, String count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public String getCount() {
        return count;
    }
}
