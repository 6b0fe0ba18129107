package com.prirerex.android.uilib.imagepicker;

import android.widget.ImageView;

/**
 * Loads picked images into views for the picker.
 */
public interface ImageLoader {

    void loadImage(ImageView imageView, String imagePath);
}
