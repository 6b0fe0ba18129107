/*
 * Reports itself as always focused, so TextView behaves as if it were focused; this lets a marquee
 * ellipsize keep scrolling without the view actually holding focus.
 */
package com.prirerex.android.buyer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 让textview可以滚动
 */
public class MarqueeTextView extends TextView {

    public MarqueeTextView(Context context) {
        super(context);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
