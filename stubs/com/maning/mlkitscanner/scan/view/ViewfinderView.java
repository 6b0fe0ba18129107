/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): the scan frame over the preview: a dimmed
 * background with a clear square (of the configured scale) framed in the scan colour.
 */
package com.maning.mlkitscanner.scan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.maning.mlkitscanner.scan.model.MNScanConfig;

public class ViewfinderView extends View {

    private MNScanConfig config;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanConfig(MNScanConfig config) {
        this.config = config;
        invalidate();
    }

    public void destroyView() {
        config = null;
    }

    private static int color(String s, int fallback) {
        try {
            return s != null ? Color.parseColor(s) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (config == null) return;
        int w = getWidth();
        int h = getHeight();
        if (config.isFullScreenScan()) return;
        int side = (int) (Math.min(w, h) * config.getScanFrameSizeScale());
        int l = (w - side) / 2;
        int t = (h - side) / 2;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color(config.getBgColor(), 0x22000000));
        canvas.drawRect(0, 0, w, t, paint);
        canvas.drawRect(0, t + side, w, h, paint);
        canvas.drawRect(0, t, l, t + side, paint);
        canvas.drawRect(l + side, t, w, t + side, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(color(config.getScanColor(), Color.WHITE));
        canvas.drawRect(l, t, l + side, t + side, paint);
    }
}
