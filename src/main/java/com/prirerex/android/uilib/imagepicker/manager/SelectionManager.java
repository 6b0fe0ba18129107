package com.prirerex.android.uilib.imagepicker.manager;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker's current selection of image paths, up to a maximum count.
 */
public class SelectionManager {

    private static volatile SelectionManager sInstance;

    private final List<String> mSelectImagePaths = new ArrayList<>();
    private int mMaxCount = 1;

    public static SelectionManager getInstance() {
        if (sInstance == null) {
            synchronized (SelectionManager.class) {
                if (sInstance == null) {
                    sInstance = new SelectionManager();
                }
            }
        }
        return sInstance;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
    }

    public int getMaxCount() {
        return mMaxCount;
    }

    /**
     * Adds the paths not yet selected while there is room; false when one did not fit.
     */
    public boolean addAll(List<String> paths) {
        boolean allAdded = true;
        for (String path : paths) {
            if (mSelectImagePaths.contains(path)) {
                continue;
            }
            if (mSelectImagePaths.size() >= mMaxCount) {
                allAdded = false;
                break;
            }
            mSelectImagePaths.add(path);
        }
        return allAdded;
    }

    public ArrayList<String> getSelectPaths() {
        return new ArrayList<>(mSelectImagePaths);
    }

    public void removeAll() {
        mSelectImagePaths.clear();
    }
}
