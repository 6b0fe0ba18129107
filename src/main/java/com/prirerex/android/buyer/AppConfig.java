package com.prirerex.android.buyer;

/**
 * Fixed settings of the legacy lists.
 */
public class AppConfig {

    /** Paged requests count pages from 1. */
    public static final int FIRST_PAGE_NO = 1;
}
