package com.prirerex.android.uilib.imagepicker;

import android.app.Activity;
import android.content.Intent;

import com.prirerex.android.uilib.imagepicker.manager.SelectionManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Image picker set up by chained calls and started for a result. The result Intent carries the
 * selected file paths (the preset ones first) as a String ArrayList under EXTRA_SELECT_IMAGES
 * ("selectItems").
 */
public class ImagePicker {

    public static final String EXTRA_SELECT_IMAGES = "selectItems";

    private static volatile ImagePicker sInstance;

    boolean showCamera;
    boolean showImage = true;
    boolean showVideo;
    boolean singleType;
    int maxCount = 1;
    final ArrayList<String> imagePaths = new ArrayList<>();
    ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        if (sInstance == null) {
            synchronized (ImagePicker.class) {
                if (sInstance == null) {
                    sInstance = new ImagePicker();
                }
            }
        }
        return sInstance;
    }

    public ImagePicker showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    public ImagePicker showImage(boolean showImage) {
        this.showImage = showImage;
        return this;
    }

    public ImagePicker showVideo(boolean showVideo) {
        this.showVideo = showVideo;
        return this;
    }

    public ImagePicker setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        return this;
    }

    /**
     * True: images and videos are not mixed in one selection.
     */
    public ImagePicker setSingleType(boolean singleType) {
        this.singleType = singleType;
        return this;
    }

    /**
     * Paths already selected; they count towards the maximum and come back first.
     */
    public ImagePicker setImagePaths(List<String> imagePaths) {
        this.imagePaths.clear();
        if (imagePaths != null) {
            this.imagePaths.addAll(imagePaths);
        }
        return this;
    }

    public ImagePicker setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        SelectionManager.getInstance().setMaxCount(maxCount);
        SelectionManager.getInstance().addAll(imagePaths);
        activity.startActivityForResult(new Intent(activity, ImagePickerActivity.class), requestCode);
    }
}
