/*
 * Receives a panel tap made while the item's video is already playing.
 */
package com.prirerex.android.uilib.player;

public interface ItemVideoPlayerOnclickListener {
    void toVideoDetail();
}
