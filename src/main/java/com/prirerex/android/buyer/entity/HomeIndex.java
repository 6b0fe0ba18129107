/*
 * Integer codes one through six naming home page sections, returned by HomeBaseEntity subclasses
 * from getIndex.
 */
package com.prirerex.android.buyer.entity;

public class HomeIndex {

    public static final int HOME_TOP_BANNER = 1;
    public static final int HOME_SHOW_GENIE = 2;
    public static final int HOME_LIVE_STREAMING = 3;
    public static final int HOME_MIDDLE = 4;
    public static final int HOME_ITEM = 5;
    public static final int HOME_ITEM_END = 6;
}
