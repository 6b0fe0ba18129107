/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): the scan screen's overlay: the app's custom shade
 * layout (bound through its callback) when one is configured.
 */
package com.maning.mlkitscanner.scan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class ScanActionMenuView extends FrameLayout {

    public interface OnScanActionMenuListener {
        void onLight();

        void onClose();

        void onPhoto();
    }

    private OnScanActionMenuListener listener;

    public ScanActionMenuView(Context context) {
        this(context, null);
    }

    public ScanActionMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScanActionMenuListener(OnScanActionMenuListener listener) {
        this.listener = listener;
    }

    public void setScanConfig(MNScanConfig config, MNCustomViewBindCallback callback) {
        removeAllViews();
        if (config == null || config.getCustomShadeViewLayoutID() == 0) return;
        View custom = LayoutInflater.from(getContext()).inflate(config.getCustomShadeViewLayoutID(), this, false);
        addView(custom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (callback != null) callback.onBindView(custom);
    }
}
