/*
 * One home menu entry: a resource id, a MenuType constant and a description string, all public and
 * set once by the constructor.
 */
package com.prirerex.android.buyer.entity;

public class HomeMenuEntity {

    public int resId;
    public MenuType menuType;
    public String menuDesc;

    public HomeMenuEntity(int resId, MenuType menuType, String menuDesc) {
        this.resId = resId;
        this.menuType = menuType;
        this.menuDesc = menuDesc;
    }

    public enum MenuType {
        Category, RFQ, TradeShows,Top,AC
    }
}
