/*
 * Adds a fixed bottom gap of space pixels under every item in a RecyclerView, leaving the other
 * three sides at zero.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TradeShowItemDecoration extends RecyclerView.ItemDecoration {


    private int space;

    public TradeShowItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        // Every item gets the gap, the last one included, so the list ends with trailing space.
        outRect.bottom = space;

    }
}
