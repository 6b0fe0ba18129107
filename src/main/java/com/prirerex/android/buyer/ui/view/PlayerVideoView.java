package com.prirerex.android.buyer.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import org.salient.artplayer.VideoView;

/**
 * The video view of a Discover list item (item_discover_one_video): the player's VideoView, which
 * already knows whether it is the one now playing (isCurrentPlaying).
 */
public class PlayerVideoView extends VideoView {

    public PlayerVideoView(Context context) {
        super(context);
    }

    public PlayerVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
