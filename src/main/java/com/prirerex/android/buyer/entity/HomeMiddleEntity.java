/*
 * Home section whose getIndex reports HomeIndex.HOME_MIDDLE, which is four.
 */
package com.prirerex.android.buyer.entity;

public class HomeMiddleEntity extends HomeBaseEntity {

    @Override
    public int getIndex() {
        return HomeIndex.HOME_MIDDLE;
    }
}
