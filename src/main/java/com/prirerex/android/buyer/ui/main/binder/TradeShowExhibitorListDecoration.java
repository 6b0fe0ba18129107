/*
 * Adds a fixed right-hand gap of space pixels after every item in a RecyclerView, leaving other
 * sides untouched.
 */
package com.prirerex.android.buyer.ui.main.binder;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TradeShowExhibitorListDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public TradeShowExhibitorListDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the right offset is set, so item spacing shows only in a horizontal list.
        outRect.right = space;
    }
}
