/*
 * Home section whose getIndex reports HomeIndex.HOME_ITEM, which is five.
 */
package com.prirerex.android.buyer.entity;

public class HomeItemContainerEntity extends HomeBaseEntity {

    @Override
    public int getIndex() {
        return HomeIndex.HOME_ITEM;
    }
}
