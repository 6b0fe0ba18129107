package com.pelderex.pulltorefresh.library;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * One list row of the swipe lists: the row content lies over a menu that is aligned to the right
 * edge. Swiping the content to the left reveals the menu.
 */
public class SwipeRowLayout extends FrameLayout {

    private View mContentView;
    private final View mMenuView;
    private int mPosition;

    public SwipeRowLayout(Context context, View contentView, View menuView) {
        super(context);
        mMenuView = menuView;
        android.view.ViewGroup.LayoutParams given = menuView.getLayoutParams();
        int width = given != null && given.width > 0 ? given.width : LayoutParams.WRAP_CONTENT;
        addView(menuView, new LayoutParams(width, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
        setContentView(contentView);
    }

    public void setContentView(View contentView) {
        if (mContentView == contentView) {
            return;
        }
        if (mContentView != null) {
            removeView(mContentView);
        }
        mContentView = contentView;
        if (contentView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) contentView.getParent()).removeView(contentView);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(contentView, params);
        contentView.setTranslationX(0);
    }

    public View getContentView() {
        return mContentView;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /** Width the content may slide to the left: the menu's width. */
    public int getMenuWidth() {
        return mMenuView.getWidth();
    }

    /** Slides the content left by [offset] pixels (0 = closed), within the menu's width. */
    public void setOffset(float offset) {
        float clamped = Math.max(0, Math.min(offset, getMenuWidth()));
        mContentView.setTranslationX(-clamped);
    }

    public float getOffset() {
        return -mContentView.getTranslationX();
    }

    public boolean isOpen() {
        return getOffset() > 0;
    }

    public void open() {
        mContentView.animate().translationX(-getMenuWidth()).setDuration(150).start();
    }

    public void close() {
        mContentView.animate().translationX(0).setDuration(150).start();
    }

    public void closeNow() {
        mContentView.animate().cancel();
        mContentView.setTranslationX(0);
    }
}
