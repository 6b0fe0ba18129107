package com.prirerex.android.buyer.scan.decode;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Vibrator;

/**
 * Feedback of the scanner: a beep and a short vibration when a code has been read.
 */
public class ScanController {

    private final Activity mActivity;
    private ToneGenerator mToneGenerator;

    public ScanController(Activity activity) {
        mActivity = activity;
    }

    public void onResultScanned() {
        try {
            AudioManager audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
                if (mToneGenerator == null) {
                    mToneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                }
                mToneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200L);
        }
    }

    public void shutdown() {
        if (mToneGenerator != null) {
            mToneGenerator.release();
            mToneGenerator = null;
        }
    }
}
