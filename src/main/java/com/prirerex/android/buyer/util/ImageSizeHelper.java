package com.prirerex.android.buyer.util;

import android.view.ViewGroup;

/**
 * Sizes of the trade show pictures, which keep a 2:1 shape.
 */
public class ImageSizeHelper {

    /** As wide as the given width and half as high. */
    public static ViewGroup.LayoutParams createLayoutParams(int width) {
        return new ViewGroup.LayoutParams(width, width / 2);
    }
}
