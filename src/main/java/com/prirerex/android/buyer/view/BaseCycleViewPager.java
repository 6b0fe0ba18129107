/*
 * ViewPager whose swipe paging can be switched off. While scrollable is false, both touch hooks
 * return false. The pager then neither steals gestures from its children nor consumes events
 * itself.
 */
package com.prirerex.android.buyer.view;

import android.content.Context;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * @desc: 自定义ViewPager，可控制是否允许手势触发滚动
 */
public class BaseCycleViewPager extends ViewPager {

    /**
     * true：允许手势触发滚动<br>
     * false：不允许手势触发滚动
     */
    private boolean scrollable = true;

    public BaseCycleViewPager(Context context) {
        super(context);
    }

    /**
     * Used when the pager is inflated from XML.
     */
    public BaseCycleViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false keeps touch events flowing to child views.
        if (scrollable) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed, so it goes back to the parent.
        if (scrollable) {
            return super.onTouchEvent(event);
        } else {
            return false;
        }
    }

    /**
     * The new value is checked on the next touch event.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
