/*
 * Pairs an int resource id with a menu label, both given to the constructor.
 */
package com.prirerex.android.buyer.entity;

public class GridMenuEntity {

    public int resId ;
    public String menuDesc;

    public GridMenuEntity(int resId, String menuDesc) {
        this.resId = resId;
        this.menuDesc = menuDesc;
    }
}
