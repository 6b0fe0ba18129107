/*
 * Holds one lazily created IImageRequest, built as a GlideImageRequest on the first get call and
 * returned on every later one.
 */
package com.prirerex.android.baselib.image;

/**
 * 描述　: 图片加载框架封装
 */

public class ImageLoader {

    private static IImageRequest iImageRequest;

    private ImageLoader() {

    }

    public static IImageRequest get() {
        if (iImageRequest == null) {
            iImageRequest = new GlideImageRequest();
        }
        return iImageRequest;
    }

}
