package com.prirerex.android.buyer.photochooser.util;

/**
 * Taps in a chooser grid: on the check mark (choose / unchoose) or on the image (preview).
 */
public interface ChooseCallback {

    void onCheckClick(int position);

    void onItemClick(int position);
}
