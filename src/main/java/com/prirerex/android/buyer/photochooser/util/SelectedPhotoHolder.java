package com.prirerex.android.buyer.photochooser.util;

import java.util.ArrayList;

/**
 * The paths chosen in the photo chooser, shared by its screens and the screen that opened it.
 */
public class SelectedPhotoHolder {

    public static final ArrayList<String> selectedPaths = new ArrayList<>();

    /**
     * The same list as {@link #selectedPaths}: the chooser fills it under that name, the
     * attachment screens read it under this one.
     */
    public static final ArrayList<String> selectedPhotos = selectedPaths;

    private SelectedPhotoHolder() {
    }
}
