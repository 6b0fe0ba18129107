/*
 * Base for home sections; constructing any subclass overwrites the static homeIndex with its
 * getIndex.
 */
package com.prirerex.android.buyer.entity;

public abstract class HomeBaseEntity {
    public static int homeIndex;

    public HomeBaseEntity() {
        homeIndex = getIndex();
    }

    public abstract int getIndex();

}
