package com.prirerex.android.buyer.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.prirerex.android.baselib.image.ImageLoader;

/**
 * Picks one picture for the profile avatar: the gallery in single mode, then a square crop, so the
 * result's cutPath holds the cropped file.
 */
public class PictureSelectedUtils {

    /**
     * The gallery's thumbnails and previews load through the app's own image loader.
     */
    private static final ImageEngine IMAGE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            ImageLoader.get().display(imageView, url);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            ImageLoader.get().display(imageView, url);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageLoader.get().displayThumbnail(imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoader.get().displayThumbnail(imageView, url);
        }
    };

    public static PictureSelectedUtils newInstance() {
        return new PictureSelectedUtils();
    }

    /**
     * @param isCamera whether the gallery offers taking a photo as well
     */
    public void onShowSingleSelect(Activity activity, boolean isCamera, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(IMAGE_ENGINE)
                .selectionMode(PictureConfig.SINGLE)
                .isCamera(isCamera)
                .isEnableCrop(true)
                .withAspectRatio(1, 1)
                .forResult(listener);
    }
}
