package com.prirerex.android.buyer.ui.main;

/**
 * Page events of a one-video-per-page list (VideoLayoutManager).
 */
public interface OnVideoViewPagerListener {

    void onInitComplete();

    /**
     * @param isNext true when the list moved forward past the released page
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * @param isBottom true when the selected page is the last item
     */
    void onPageSelected(Integer position, boolean isBottom);
}
