/*
 * Stand-in for ArtPlayer (org.salient.artplayer): base of the control panels drawn over a VideoView.
 * The panel inflates getResourceId() in init(), gets the player's state changes, buffering and
 * progress, and knows its VideoView as mTarget.
 */
package org.salient.artplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

public abstract class AbsControlPanel extends FrameLayout implements View.OnClickListener,
        View.OnTouchListener, SeekBar.OnSeekBarChangeListener {

    protected VideoView mTarget;

    public AbsControlPanel(Context context) {
        super(context);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AbsControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected abstract int getResourceId();

    protected void init(Context context) {
        LayoutInflater.from(context).inflate(getResourceId(), this);
        setOnTouchListener(this);
    }

    public VideoView getTarget() {
        return mTarget;
    }

    public void setTarget(VideoView target) {
        mTarget = target;
    }

    public void hideUI(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.GONE);
        }
    }

    public void showUI(View... views) {
        for (View v : views) {
            if (v != null) v.setVisibility(View.VISIBLE);
        }
    }

    public abstract void onStateError();

    public abstract void onStateIdle();

    public abstract void onStatePreparing();

    public abstract void onStatePrepared();

    public abstract void onStatePlaying();

    public abstract void onStatePaused();

    public abstract void onStatePlaybackCompleted();

    public abstract void onInfo(int what, int extra);

    public abstract void onBufferingUpdate(int percent);

    public abstract void onProgressUpdate(int progress, long position, long duration);

    public abstract void onSeekComplete();

    public abstract void onEnterSecondScreen();

    public abstract void onExitSecondScreen();

    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
