package com.prirerex.android.baselib.util;

/**
 * Grid spacing in dp. Same decoration as SpaceItemDecoration2 (which holds the implementation)
 * under the name most screens use.
 */
public class SpaceItemDecoration extends SpaceItemDecoration2 {

    public SpaceItemDecoration() {
        super();
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing) {
        super(horizontalSpacing, verticalSpacing);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int bottomMargin) {
        super(horizontalSpacing, verticalSpacing, bottomMargin);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int topMargin, int bottomMargin) {
        super(horizontalSpacing, verticalSpacing, topMargin, bottomMargin);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, boolean isHasHeader, boolean isHasFooter) {
        super(horizontalSpacing, verticalSpacing, isHasHeader, isHasFooter);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int bottomMargin, boolean isHasHeader, boolean isHasFooter) {
        super(horizontalSpacing, verticalSpacing, bottomMargin, isHasHeader, isHasFooter);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int topMargin, int bottomMargin, boolean isHasHeader, boolean isHasFooter) {
        super(horizontalSpacing, verticalSpacing, topMargin, bottomMargin, isHasHeader, isHasFooter);
    }

    public SpaceItemDecoration(int horizontalSpacing, int verticalSpacing, int topMargin, int bottomMargin, int spanCount, boolean isHasHeader, boolean isHasFooter) {
        super(horizontalSpacing, verticalSpacing, topMargin, bottomMargin, spanCount, isHasHeader, isHasFooter);
    }
}
