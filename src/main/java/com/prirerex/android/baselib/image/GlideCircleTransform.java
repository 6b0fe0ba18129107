/*
 * Crops each loaded bitmap to a circle by handing the pool, the source and the target size to
 * Glide's circleCrop helper. Every instance compares equal to every other and shares one constant
 * hash code. The disk cache key is fed only the bytes of ID, so Glide treats all instances as one
 * transformation when it reuses cached results.
 */
package com.prirerex.android.baselib.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * 描述　: 自定义glide 处理圆形图片显示
 */
public class GlideCircleTransform extends BitmapTransformation {

    private static final String ID = "com.newpro.CropCircleTransformation";

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    @Override
    public String toString() {
        return "CropCircleTransformation()";
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideCircleTransform;
    }

    @Override
    public int hashCode() {
        return -1074897891;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Changing ID changes this key, so results cached under the old ID are no longer matched.
        messageDigest.update(ID.getBytes(CHARSET));
    }
}
