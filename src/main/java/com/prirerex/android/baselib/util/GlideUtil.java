/*
 * Static helpers that load a URL into an ImageView with Glide. Each one goes through the
 * application context, shows a shared progress placeholder and uses DiskCacheStrategy.ALL. They
 * differ in the shape applied: none, a circle, rounded corners or chosen rounded corners.
 */
package com.prirerex.android.baselib.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.prirerex.android.baselib.R;
import com.prirerex.android.baselib.ui.BaseApplication;

public class GlideUtil {

    private static final int placeHolderId = R.mipmap.ic_progress;

    public static void loadImage(String imgUrl, ImageView imgView) {
        imgView.setTag(null);
        // With the application context, the request follows the application's lifecycle rather
        // than that of the screen holding the view.
        Glide.with(BaseApplication.getInstance())
                .load(imgUrl)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imgView);

    }

    public static void loadCircleImage(String imgUrl, ImageView imgView) {
        // Only this loader sets an error image, the same placeholder, for failed loads.
        Glide.with(BaseApplication.getInstance())
                .load(imgUrl)
                .error(placeHolderId)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imgView);
    }

    public static void loadRoundImage(String imgUrl, ImageView imgView, int radius) {
        // CenterCrop runs first, so GlideRoundTransform rounds the cropped bitmap that fills the
        // view.
        Glide.with(BaseApplication.getInstance())
                .load(imgUrl)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new GlideRoundTransform(radius))
                .into(imgView);
    }

    public static void loadRoundSideImage(String imgUrl, ImageView imgView, boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBottom, int radius) {
        // The four corner flags and the radius are passed as given to GlideRoundSideTransform
        // after CenterCrop.
        Glide.with(BaseApplication.getInstance())
                .load(imgUrl)
                .placeholder(placeHolderId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new GlideRoundSideTransform(isLeftTop, isRightTop, isLeftBottom, isRightBottom, radius))
                .into(imgView);
    }
}
