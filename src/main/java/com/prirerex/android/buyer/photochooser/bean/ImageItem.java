package com.prirerex.android.buyer.photochooser.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * One image found on the device: its file, its thumbnail file (may be empty) and, when loaded, a
 * bitmap kept in memory only.
 */
public class ImageItem implements Serializable {

    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    private transient Bitmap bitmap;

    public String getImagePath() {
        return imagePath;
    }

    public String getThumbnailPath() {
        return thumbnailPath;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
