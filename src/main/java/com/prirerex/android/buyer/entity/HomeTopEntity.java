/*
 * Home section whose getIndex reports HomeIndex.HOME_TOP_BANNER, which is one.
 */
package com.prirerex.android.buyer.entity;

public class HomeTopEntity extends HomeBaseEntity {
    @Override
    public int getIndex() {
        return HomeIndex.HOME_TOP_BANNER;
    }
}
