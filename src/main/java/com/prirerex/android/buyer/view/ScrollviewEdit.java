package com.prirerex.android.buyer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView around a multi-line input inside a page that scrolls itself: while the finger is
 * on it, the outer ScrollView (set with setParent_scrollview) leaves the scrolling to it.
 */
public class ScrollviewEdit extends ScrollView {

    private ScrollView parentScrollView;

    public ScrollviewEdit(Context context) {
        super(context);
    }

    public ScrollviewEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollviewEdit(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setParent_scrollview(ScrollView parentScrollView) {
        this.parentScrollView = parentScrollView;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setParentScrollAble(false);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setParentScrollAble(true);
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            setParentScrollAble(true);
        }
        return super.onTouchEvent(ev);
    }

    private void setParentScrollAble(boolean enable) {
        if (parentScrollView != null) {
            parentScrollView.requestDisallowInterceptTouchEvent(!enable);
        }
    }
}
