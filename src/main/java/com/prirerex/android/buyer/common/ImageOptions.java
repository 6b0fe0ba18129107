package com.prirerex.android.buyer.common;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.prirerex.android.buyer.GSApplication;

/**
 * The image loader set-up of the legacy screens and the display options they share (memory and
 * disk cache on, RGB_565 to save memory).
 */
public class ImageOptions {

    public static final DisplayImageOptions DEFAULT_OPTIONS = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    public static final DisplayImageOptions DISPLAY_OPTIONS = DEFAULT_OPTIONS;

    public static DisplayImageOptions defaultOptions = DEFAULT_OPTIONS;

    public static DisplayImageOptions displayOptions = DISPLAY_OPTIONS;

    /** Configures the image loader once for the whole app. */
    public static void init() {
        if (ImageLoader.getInstance().isInited()) {
            return;
        }
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(GSApplication.getInstance())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .defaultDisplayImageOptions(DEFAULT_OPTIONS)
                .build();
        ImageLoader.getInstance().init(configuration);
    }
}
