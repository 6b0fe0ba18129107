package com.prirerex.android.buyer.util;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/**
 * Pauses image loading while a list scrolls and resumes it when the list stops, so fast
 * scrolling does not start loads for rows that are gone again.
 */
public class RecyclerViewScrollImageUtil {

    public static void onPauseRequestsImg(RecyclerView recyclerView, final Context context) {
        if (recyclerView == null || context == null) {
            return;
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                super.onScrollStateChanged(rv, newState);
                if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }
        });
    }
}
