package com.prirerex.android.baselib.util;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation: only the chosen corners rounded by radius dp; the others stay square.
 */
public class GlideRoundSideTransform extends BitmapTransformation {

    private static final String ID = "com.prirerex.android.baselib.util.GlideRoundSideTransform";
    private final boolean leftTop;
    private final boolean rightTop;
    private final boolean leftBottom;
    private final boolean rightBottom;
    private final float radius;

    public GlideRoundSideTransform(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom, int radiusDp) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
        this.radius = DisplayUtil.dpToPxf(radiusDp);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth();
        int h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, w, h), radius, radius, paint);
        // Square off the corners that are not rounded.
        if (!leftTop) {
            canvas.drawRect(0f, 0f, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(w - radius, 0f, w, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0f, h - radius, radius, h, paint);
        }
        if (!rightBottom) {
            canvas.drawRect(w - radius, h - radius, w, h, paint);
        }
        return result;
    }

    private String key() {
        return ID + leftTop + rightTop + leftBottom + rightBottom + radius;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundSideTransform && ((GlideRoundSideTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(StandardCharsets.UTF_8));
    }
}
