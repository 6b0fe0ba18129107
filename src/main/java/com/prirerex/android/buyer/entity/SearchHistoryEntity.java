/*
 * Holds one search keyword, given when the entry is constructed.
 */
package com.prirerex.android.buyer.entity;

public class SearchHistoryEntity {

    public SearchHistoryEntity(String keyword) {
        this.keyword = keyword;
    }

    public String keyword;
}
