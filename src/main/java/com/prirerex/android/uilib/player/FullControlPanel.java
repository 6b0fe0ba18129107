package com.prirerex.android.uilib.player;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.salient.artplayer.MediaPlayerManager;

import java.util.Locale;

/**
 * Full-screen panel: the ControlPanel's cover, start button and spinner plus a bottom bar with
 * the position, a seek bar and the duration.
 */
public class FullControlPanel extends ControlPanel {

    private SeekBar seekBar;
    private TextView tvPosition;
    private TextView tvDuration;
    private boolean isTracking;

    public FullControlPanel(Context context) {
        super(context);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor("#66000000"));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad / 2, pad, pad / 2);
        tvPosition = timeView(context);
        tvDuration = timeView(context);
        seekBar = new SeekBar(context);
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        bar.addView(tvPosition);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(tvDuration);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView timeView(Context context) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setTextSize(12);
        tv.setText(format(0));
        return tv;
    }

    @Override
    public void onBufferingUpdate(int percent) {
        seekBar.setSecondaryProgress(percent);
    }

    @Override
    public void onProgressUpdate(int progress, long position, long duration) {
        if (isTracking) {
            return;
        }
        seekBar.setProgress(progress);
        tvPosition.setText(format(position));
        tvDuration.setText(format(duration));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isTracking = true;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        isTracking = false;
        MediaPlayerManager manager = MediaPlayerManager.instance();
        long duration = manager.getDuration();
        manager.seekTo(duration * seekBar.getProgress() / seekBar.getMax());
    }

    @Override
    public void onStatePlaybackCompleted() {
        super.onStatePlaybackCompleted();
        seekBar.setProgress(0);
        tvPosition.setText(format(0));
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }
}
