package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.VideoView;

/**
 * The video view of a Discover list item; it remembers the item it was set up with so a list can
 * ask whether this view is the one now playing.
 */
public class PlayerVideoView extends VideoView {

    private Object mItemData;

    public PlayerVideoView(Context context) {
        super(context);
    }

    public PlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUp(String url, WindowType windowType, Object data) {
        super.setUp(url, windowType, data);
        mItemData = data;
    }

    /**
     * True while the player plays the item this view was set up with.
     */
    public boolean isCurrentPlaying() {
        MediaPlayerManager manager = MediaPlayerManager.instance();
        return mItemData != null && mItemData == manager.getCurrentData() && manager.isPlaying();
    }
}
