package com.prirerex.android.buyer.bean;

// 用来记录每个View的高度和他的Top值。
public class ItemHeightRecord {
    /**
     * 当前View的高度
     */
    public int height = 0;
    /**
     * 距离顶部的高度。
     */
    public int top = 0;
}
