/*
 * Drives the overlay of a list-item video player, showing or hiding the cover, the two start
 * icons, the loading spinner, the seek bar and the alert box as the player state callbacks arrive.
 * Taps on the panel or on the start icon first check Wi-Fi. Off Wi-Fi they only notify the
 * not-Wi-Fi listener. On Wi-Fi they start the bound target, or, for a panel tap while it already
 * plays, hand off to the detail listener. Seek bar progress runs 0 to 100 and is scaled by the
 * shared player's duration for seeking and for schedule reports.
 */
package com.prirerex.android.uilib.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prirerex.android.baselib.util.NetworkUtil;
import com.prirerex.android.uilib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import org.salient.artplayer.AbsControlPanel;
import org.salient.artplayer.MediaPlayerManager;
import org.salient.artplayer.Utils;
import org.salient.artplayer.VideoView;

public class ItemControlPanel extends AbsControlPanel {

    private ImageView videoCover;
    private ImageView ivStart;
    /**
     * Static, so every panel shares it and the two-argument constructor overwrites it for all of
     * them; showUI reads it to pick which start icon is visible.
     */
    public static Boolean isHorizon = false;
    private ImageView ivStartLeft;
    private SeekBar seekBar;
    private ProgressBar pbLoading;
    private LinearLayout llAlert;
    private TextView tvAlert;
    private TextView tvConfirm;
    protected GestureDetector mGestureDetector;

    private ItemVideoPlayerOnclickListener mItemVideoPlayerOnclickListener;

    private OnPlayerCompleterListener mOnPlayerCompleterListener;
    private OnStartPlayerListener mOnStartPlayerListener;
    private OnPlayScheduleListener mOnPlayScheduleListener;
    private OnNotWifiStartPlayListener mOnNotWifiStartPlayListener;
    public void setItemVideoPlayerOnclickListener(ItemVideoPlayerOnclickListener mItemVideoPlayerOnclickListener){
        this.mItemVideoPlayerOnclickListener = mItemVideoPlayerOnclickListener;
    }

    public ItemControlPanel(Context context, boolean isHorizon) {
        super(context);
        this.isHorizon = isHorizon;
    }

    public ItemControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemControlPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResourceId() {
        return R.layout.layout_item_control_panel;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        initView();
        initClickListener();
    }

    private void initView() {
        videoCover = findViewById(R.id.iv_video_cover);
        ivStart = findViewById(R.id.iv_start);
        ivStartLeft = findViewById(R.id.iv_startLeft);
        pbLoading = findViewById(R.id.pb_loading);
        llAlert = findViewById(R.id.ll_alert);
        tvAlert = findViewById(R.id.tv_alert);
        tvConfirm = findViewById(R.id.tv_confirm);
        seekBar = findViewById(R.id.seek_bar);
    }

    private void initClickListener() {
        ivStart.setOnClickListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Tap on the whole panel: with no bound target it does nothing. If this target is the
        // current one and the shared player is playing, it goes to detail, otherwise it starts
        // playback. Every exit path reports the click to the analytics helper.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!NetworkUtil.isWifi(getContext())){
                    if (mOnNotWifiStartPlayListener != null) {
                        mOnNotWifiStartPlayListener.toPlayDetail();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mTarget == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {
                    if (mItemVideoPlayerOnclickListener != null) {
                        mItemVideoPlayerOnclickListener.toVideoDetail();
                    }
                } else {
                    // The connectivity check has its own failure path: the error alert with its
                    // retry button appears instead of playback starting.
                    if (!Utils.isNetConnected(getContext())) {
                        onStateError();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    mTarget.start();
                    if (mOnStartPlayerListener != null) {
                        mOnStartPlayerListener.onStartPlay();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the start icon is handled here, with the same gating as the panel tap, except that
        // a tap while already playing does nothing.
        if (v.getId() == R.id.iv_start) {
            if(!NetworkUtil.isWifi(getContext())){
                if (mOnNotWifiStartPlayListener != null) {
                    mOnNotWifiStartPlayListener.toPlayDetail();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mTarget == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (mTarget.isCurrentPlaying() && MediaPlayerManager.instance().isPlaying()) {

            } else {
                if (!Utils.isNetConnected(getContext())) {
                    onStateError();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                mTarget.start();
                if (mOnStartPlayerListener != null) {
                    mOnStartPlayerListener.onStartPlay();
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Stopping the progress timer keeps onProgressUpdate from moving the thumb while the user
        // drags it.
        MediaPlayerManager.instance().cancelProgressTimer();
        // Each ancestor is told not to intercept, so an enclosing scrolling container does not
        // take over the drag.
        ViewParent vpdown = getParent();
        while (vpdown != null) {
            vpdown.requestDisallowInterceptTouchEvent(true);
            vpdown = vpdown.getParent();
        }
    }


    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Undoes onStartTrackingTouch: the timer resumes and ancestors may intercept touches
        // again.
        MediaPlayerManager.instance().startProgressTimer();
        ViewParent vpup = getParent();
        while (vpup != null) {
            vpup.requestDisallowInterceptTouchEvent(false);
            vpup = vpup.getParent();
        }
        // Seeking only happens while playing or paused; in any other state the drag just moves the
        // bar.
        if (MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PLAYING &&
                MediaPlayerManager.instance().getPlayerState() != MediaPlayerManager.PlayerState.PAUSED) return;
        // Progress 25 with duration 200000 gives 25 * 1.0 / 100 * 200000 = 50000 for seekTo. The
        // 1.0 forces floating-point math so 25 / 100 does not truncate to 0.
        long time = (long) (seekBar.getProgress() * 1.0 / 100 * MediaPlayerManager.instance().getDuration());
        MediaPlayerManager.instance().seekTo(time);

    }

    @Override
    public void showUI(View... view) {
        // Null entries are skipped.
        for (View v : view) {
            if (v != null) {
                v.setVisibility(View.VISIBLE);
            }
        }
        // This runs after any call, so even showUI(seekBar) makes one start icon visible: the left
        // one when horizontal, the centered one otherwise.
        if(isHorizon) {
            ivStart.setVisibility(GONE);
            ivStartLeft.setVisibility(VISIBLE);
        }else{
            ivStart.setVisibility(VISIBLE);
            ivStartLeft.setVisibility(GONE);
        }
    }

    @Override
    public void onStateError() {
        // The alert replaces all playback content, and the retry button restarts the target and
        // hides the alert.
        hideUI(ivStart,ivStartLeft, pbLoading, seekBar, videoCover);
        showUI(llAlert);
        tvAlert.setText("oops~~ unknown error");
        tvConfirm.setText("retry");
        // tvConfirm is shared with showWifiAlert, so each call replaces whichever confirm action
        // was set last.
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTarget != null) {
                    hideUI(llAlert);
                    mTarget.start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onStateIdle() {
        hideUI(seekBar, pbLoading, llAlert);
        // Showing ivStart also runs the orientation rule in showUI, so in horizontal mode the left
        // icon appears instead.
        showUI(videoCover,ivStart);
    }


    @Override
    public void onStatePreparing() {
        showUI(pbLoading);
        // Hide comes after show because showUI always re-shows a start icon.
        hideUI(ivStart,ivStartLeft);
    }

    @Override
    public void onStatePrepared() {
        hideUI(pbLoading);
    }

    @Override
    public void onStatePlaying() {
        showUI(seekBar);
        // hideUI must follow showUI here, or the start icon that showUI turns on would stay
        // visible during playback.
        hideUI(ivStart,ivStartLeft,videoCover, pbLoading, llAlert);

    }

    @Override
    public void onStatePaused() {
        showUI(ivStart, seekBar);
        hideUI(videoCover, pbLoading, llAlert);

    }

    @Override
    public void onStatePlaybackCompleted() {
        hideUI(videoCover, pbLoading, llAlert);
        // The completion listener is notified only after the completed layout is in place.
        showUI(seekBar, ivStart);
        if (mTarget.getWindowType() == VideoView.WindowType.FULLSCREEN || mTarget.getWindowType() == VideoView.WindowType.TINY) {
        }
        if (mOnPlayerCompleterListener != null) {
            mOnPlayerCompleterListener.onCompleter();
        }
    }

    @Override
    public void onInfo(int what, int extra) {

    }

    @Override
    public void onBufferingUpdate(int percent) {
        // A report of 0 is ignored, so this callback never resets the buffered mark shown on the
        // bar.
        if (percent != 0) {
            seekBar.setSecondaryProgress(percent);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onProgressUpdate(final int progress, long position, long duration) {
        // Posted to the view's queue so the seek bar and the listener are touched on the UI
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                if (mOnPlayScheduleListener != null) {
                    // Uses the shared player's duration rather than the duration argument:
                    // progress 50 with duration 90000 reports 45000.
                    long time = (long) (progress * 1.0 / 100 * MediaPlayerManager.instance().getDuration());
                    mOnPlayScheduleListener.onPlayerSchedule(time);
                }
                seekBar.setProgress(progress);
            }
        });
    }

    @Override
    public void onSeekComplete() {

    }

    @Override
    public void onEnterSecondScreen() {
        SynchronizeViewState();
    }

    public  void SynchronizeViewState(){
        // Playing or paused hides both start icons. Any other state shows one, with showUI's
        // orientation rule choosing which.
        if(MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PLAYING ||
                MediaPlayerManager.instance().getPlayerState() == MediaPlayerManager.PlayerState.PAUSED){
            hideUI(ivStart, ivStartLeft);
        }else{
            showUI(ivStart);
        }
    }

    @Override
    public void onExitSecondScreen() {
        SynchronizeViewState();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the touch unconsumed, so the panel's click handling still sees
        // it.
        event.getAction();
        return false;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Uses the same alert layout as onStateError with different text. Its continue button starts
     * the target regardless of network type.
     */
    public void showWifiAlert(){
        hideUI(ivStart,ivStartLeft, pbLoading, seekBar, videoCover);
        showUI(llAlert);
        tvAlert.setText("Is in non-WIFI");
        tvConfirm.setText("continue");
        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTarget != null) {
                    hideUI(llAlert);
                    mTarget.start();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 开始播放时的监听
     */
    public interface OnStartPlayerListener {
        void onStartPlay();
    }

    /**
     * Only the centered icon changes; ivStartLeft keeps its own image.
     */
    public void setStartIcon(int resId){
        ivStart.setImageResource(resId);
    }

    /**
     * Exposed so callers can load an image into the cover.
     */
    public ImageView getVideoCover() {
        return videoCover;
    }

    public interface  OnPlayerCompleterListener{
        /**
         * Invoked from onStatePlaybackCompleted once the seek bar and start icon are shown again.
         */
        void onCompleter();
    }
    public void setOnPlayerCompleterListener(OnPlayerCompleterListener onPlayerCompleterListener) {
        mOnPlayerCompleterListener = onPlayerCompleterListener;
    }

    public void setOnStartPlayerListener(OnStartPlayerListener onStartPlayerListener) {
        mOnStartPlayerListener = onStartPlayerListener;
    }

    public interface OnPlayScheduleListener {
        /**
         * time is the progress percentage scaled by the shared player's duration, in that
         * duration's units.
         */
        void onPlayerSchedule(long time);
    }

    public void setOnPlayScheduleListener(OnPlayScheduleListener onPlayScheduleListener) {
        mOnPlayScheduleListener = onPlayScheduleListener;
    }

    public interface OnNotWifiStartPlayListener {
        /**
         * Invoked instead of starting playback whenever the panel or start icon is tapped off
         * Wi-Fi.
         */
        void toPlayDetail();
    }

    public void setOnNotWifiStartPlayListener(OnNotWifiStartPlayListener onNotWifiStartPlayListener) {
        mOnNotWifiStartPlayListener = onNotWifiStartPlayListener;
    }
}
