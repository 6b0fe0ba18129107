/*
 * Smooth scroller that ends a scroll with the target item aligned to the start edge of the list,
 * on both the horizontal and vertical axes.
 */
package com.prirerex.android.buyer.ui.chat.utils;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class TopSmoothScroller extends LinearSmoothScroller {
    public TopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_START;
    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_START;
    }
}
