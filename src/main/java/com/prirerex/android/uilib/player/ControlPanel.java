package com.prirerex.android.uilib.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;

/**
 * Simple panel over a video: the cover image until playback starts and after it ends, a start
 * button while not playing and a spinner while preparing. A tap on the panel plays or pauses.
 */
public class ControlPanel extends AbsControlPanel {

    protected ImageView videoCover;
    protected ImageView ivStart;
    protected ProgressBar pbLoading;

    public ControlPanel(Context context) {
        super(context);
    }

    @Override
    protected int getResourceId() {
        return 0;
    }

    @Override
    protected void init(Context context) {
        videoCover = new ImageView(context);
        videoCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        videoCover.setBackgroundColor(Color.BLACK);
        addView(videoCover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        ivStart = new ImageView(context);
        ivStart.setImageResource(android.R.drawable.ic_media_play);
        addView(ivStart, new LayoutParams(size, size, Gravity.CENTER));
        pbLoading = new ProgressBar(context);
        pbLoading.setVisibility(View.GONE);
        addView(pbLoading, new LayoutParams(size, size, Gravity.CENTER));
        setOnClickListener(this);
        ivStart.setOnClickListener(this);
        setOnTouchListener(this);
    }

    public ImageView getVideoCover() {
        return videoCover;
    }

    public void setStartIcon(int resId) {
        ivStart.setImageResource(resId);
    }

    @Override
    public void onClick(View v) {
        if (mTarget == null) {
            return;
        }
        if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
            mTarget.pause();
        } else {
            mTarget.start();
        }
    }

    @Override
    public void onStateError() {
        hideUI(pbLoading);
        showUI(videoCover, ivStart);
    }

    @Override
    public void onStateIdle() {
        hideUI(pbLoading);
        showUI(videoCover, ivStart);
    }

    @Override
    public void onStatePreparing() {
        hideUI(ivStart);
        showUI(pbLoading);
    }

    @Override
    public void onStatePrepared() {
        hideUI(pbLoading);
    }

    @Override
    public void onStatePlaying() {
        hideUI(videoCover, ivStart, pbLoading);
    }

    @Override
    public void onStatePaused() {
        hideUI(pbLoading);
        showUI(ivStart);
    }

    @Override
    public void onStatePlaybackCompleted() {
        hideUI(pbLoading);
        showUI(videoCover, ivStart);
    }

    @Override
    public void onInfo(int what, int extra) {
    }

    @Override
    public void onBufferingUpdate(int percent) {
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
    }

    @Override
    public void onSeekComplete() {
        hideUI(pbLoading);
    }

    @Override
    public void onEnterSecondScreen() {
    }

    @Override
    public void onExitSecondScreen() {
    }
}
