package com.prirerex.android.buyer.entity;

/**
 * The end row of the home list ("no more items"), shown or hidden.
 */
public class HomeItemEndEntity {

    private boolean isShow;

    public HomeItemEndEntity(boolean isShow) {
        this.isShow = isShow;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
