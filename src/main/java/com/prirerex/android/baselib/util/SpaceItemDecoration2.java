/*
 * Computes per-item spacing for a RecyclerView grid of spanCount columns, treating an optional
 * header at position 0 and an optional trailing footer specially. The constructors and chained
 * setters only store dp values. getItemOffsets reads them on every layout pass and shifts
 * positions past the header. It then sets the bottom offset from whether the item is in the last
 * row, the top from whether it is in the first row, and the left or right from its column.
 */
package com.prirerex.android.baselib.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * @Desc RecyclerView分割线
 */

public class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {


      // dp
    private int horizontalSpacing;
    private int verticalSpacing;
    private int bottomMargin;
    private int topMargin;
    private int spanCount;

    /**
     * When true, layout position 0 gets no offsets, and every other position and the item count
     * are reduced by one.
     */
    private boolean isHasHeader;
    private boolean isHasFooter;


    public SpaceItemDecoration2(int horizontalSpacing,int verticalSpacing,int bottomMargin) {
        this(horizontalSpacing,verticalSpacing,0,bottomMargin,2,false,false);
    }

    public SpaceItemDecoration2(int horizontalSpacing,int verticalSpacing,int bottomMargin,boolean isHasHeader,boolean isHasFooter) {
        this(horizontalSpacing,verticalSpacing,0,bottomMargin,2,isHasHeader,isHasFooter);
    }

    public SpaceItemDecoration2(int horizontalSpacing,int verticalSpacing) {
        // Uses verticalSpacing again as the bottom margin, so the last row keeps the same gap as
        // the rows above it.
        this(horizontalSpacing,verticalSpacing,0,verticalSpacing,2,false,false);
    }

    public SpaceItemDecoration2(int horizontalSpacing,int verticalSpacing,boolean isHasHeader,boolean isHasFooter) {
        this(horizontalSpacing,verticalSpacing,0,verticalSpacing,2,isHasHeader,isHasFooter);
    }

    public SpaceItemDecoration2(int horizontalSpacing,int verticalSpacing,int topMargin ,int bottomMargin) {
        this(horizontalSpacing,verticalSpacing,topMargin,bottomMargin,2,false,false);
    }
    public SpaceItemDecoration2(int horizontalSpacing,int verticalSpacing,int topMargin ,int bottomMargin,boolean isHasHeader,boolean isHasFooter) {
        this(horizontalSpacing,verticalSpacing,topMargin,bottomMargin,2,isHasHeader,isHasFooter);
    }

    public SpaceItemDecoration2(int horizontalSpacing, int verticalSpacing, int topMargin, int bottomMargin, int spanCount, boolean isHasHeader, boolean isHasFooter) {
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
        this.topMargin = topMargin;
        this.spanCount = spanCount;
        this.bottomMargin = bottomMargin;
        this.isHasHeader = isHasHeader;
        this.isHasFooter = isHasFooter;

    }


    /**
     * Leaves both the header and footer flags false.
     */
    public SpaceItemDecoration2() {
        this.horizontalSpacing = 10;
        this.verticalSpacing = 10;
        this.bottomMargin = 0;
        this.topMargin = 10;
        this.spanCount = 2;
    }


    public SpaceItemDecoration2 setTopMargin(int topMargin) {
        this.topMargin = topMargin;
        return this;
    }

    public SpaceItemDecoration2 setBottomMargin(int bottomMargin) {
        this.bottomMargin = bottomMargin;
        return this;
    }


    public SpaceItemDecoration2 setHorizontalSpacing(int horizontalSpacing) {
        this.horizontalSpacing = horizontalSpacing;
        return this;
    }

    public SpaceItemDecoration2 setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
        return this;
    }

    public SpaceItemDecoration2 setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public SpaceItemDecoration2 setHasHeader(boolean hasHeader) {
        isHasHeader = hasHeader;
        return this;
    }

    public SpaceItemDecoration2 setHasFooter(boolean hasFooter) {
        isHasFooter = hasFooter;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {


        int spanCount = this.spanCount;

        int lastPosition = parent.getChildLayoutPosition(view);

        if(isHasHeader) {
            // Returning before any assignment leaves outRect as RecyclerView passed it in.
            if(parent.getChildLayoutPosition(view) == 0)  {
                return;
            }
            lastPosition -= 1;
        }
        RecyclerView.Adapter adapter =   parent.getAdapter();
        int itemCount = adapter.getItemCount();
        if (isHasHeader) {
            itemCount -= 1;
        }

        // Number of items in the last row: with spanCount 2, 5 items give 1 and 4 items give 2.
        int lastRow = itemCount % spanCount != 0 ? itemCount % spanCount : spanCount;

        // An item is in the last row when at most lastRow items remain from it. With 5 items and
        // spanCount 2, position 4 gives 5 - 4 = 1 <= 1 and gets bottomMargin, while position 3
        // gives 2 and gets verticalSpacing.
        if (itemCount - lastPosition <= lastRow) { //最后一行
            outRect.bottom = DisplayUtil.dpToPx(bottomMargin);
        } else {
            outRect.bottom = DisplayUtil.dpToPx(verticalSpacing);
        }

        if (lastPosition < this.spanCount) {
            outRect.top = DisplayUtil.dpToPx(topMargin);
            // The footer is not subtracted from itemCount, so when the final item also sits in the
            // first row and a footer is enabled, it gets no top margin.
            if(isHasFooter && lastPosition >=  (itemCount -1) ) { // 有foot
                  outRect.top = 0;
            }

        } else {
            outRect.top = 0;
        }

        // The first column gets half the horizontal spacing on its right, and other columns get
        // half on their left. The halving is integer division done before the dp conversion, so 5
        // becomes 2. spanCount must not be zero, or this modulo throws.
        if (lastPosition % this.spanCount == 0) {
            outRect.left = 0;
            outRect.right = DisplayUtil.dpToPx(horizontalSpacing / 2);
        } else {
            outRect.left = DisplayUtil.dpToPx(horizontalSpacing / 2);
            outRect.right = 0;
        }

    }
}
