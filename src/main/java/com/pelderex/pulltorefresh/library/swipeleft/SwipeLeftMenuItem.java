package com.pelderex.pulltorefresh.library.swipeleft;

import android.content.Context;
import android.view.View;

/** One entry of a swipe-left menu: a caller-made view with an id, size and left margin. */
public class SwipeLeftMenuItem {

    private final Context mContext;
    private View mView;
    private int mId;
    private int mWidth;
    private int mHeight;
    private int mViewMarginLeft;

    public SwipeLeftMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void setView(View view) {
        mView = view;
    }

    public View getView() {
        return mView;
    }

    public void setId(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setViewMarginLeft(int viewMarginLeft) {
        mViewMarginLeft = viewMarginLeft;
    }

    public int getViewMarginLeft() {
        return mViewMarginLeft;
    }
}
