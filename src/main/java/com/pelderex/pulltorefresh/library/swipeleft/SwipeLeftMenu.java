package com.pelderex.pulltorefresh.library.swipeleft;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one row's swipe-left menu. The menu is drawn on a shade (a color resource) and is
 * at most [viewWidth] pixels wide.
 */
public class SwipeLeftMenu {

    private final Context mContext;
    private final int mViewType;
    private final List<SwipeLeftMenuItem> mItems = new ArrayList<>();
    private int mShadeColorRes;
    private int mViewWidth;

    public SwipeLeftMenu(Context context, int viewType) {
        mContext = context;
        mViewType = viewType;
    }

    public Context getContext() {
        return mContext;
    }

    /** The adapter view type of the row this menu belongs to. */
    public int getViewType() {
        return mViewType;
    }

    public void addMenuItem(SwipeLeftMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeLeftMenuItem> getMenuItems() {
        return mItems;
    }

    public SwipeLeftMenuItem getMenuItem(int index) {
        return mItems.get(index);
    }

    /** Color resource of the shade behind the menu items. */
    public void setShadeColor(int colorRes) {
        mShadeColorRes = colorRes;
    }

    public int getShadeColor() {
        return mShadeColorRes;
    }

    public void setViewWidth(int viewWidth) {
        mViewWidth = viewWidth;
    }

    public int getViewWidth() {
        return mViewWidth;
    }
}
