/*
 * Home section whose getIndex reports HomeIndex.HOME_SHOW_GENIE, which is two.
 */
package com.prirerex.android.buyer.entity;

public class HomeShowGenieEntity extends HomeBaseEntity{
    @Override
    public int getIndex() {
        return HomeIndex.HOME_SHOW_GENIE;
    }
}
