/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): marks the codes found in a frame; tapping a mark
 * picks that code, tapping elsewhere cancels.
 */
package com.maning.mlkitscanner.scan.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.maning.mlkitscanner.scan.model.MNBarcode;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.List;

public class ScanResultPointView extends FrameLayout {

    public interface OnResultPointClickListener {
        void onPointClick(String resultString);

        void onCancle();
    }

    private OnResultPointClickListener listener;
    private MNScanConfig config;
    private final ImageView frameImage;
    private final FrameLayout points;

    public ScanResultPointView(Context context) {
        this(context, null);
    }

    public ScanResultPointView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frameImage = new ImageView(context);
        frameImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        points = new FrameLayout(context);
        addView(points, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(v -> {
            if (listener != null) listener.onCancle();
        });
    }

    public void setScanConfig(MNScanConfig config) {
        this.config = config;
    }

    public void setOnResultPointClickListener(OnResultPointClickListener listener) {
        this.listener = listener;
    }

    public void setDatas(List<MNBarcode> barcodes, Bitmap bitmap) {
        removeAllPoints();
        frameImage.setImageBitmap(bitmap);
        if (barcodes == null) return;
        int size = config != null ? config.getResultPointSize() : 36;
        float d = getResources().getDisplayMetrics().density;
        int px = (int) (size * d);
        for (final MNBarcode b : barcodes) {
            View point = new View(getContext());
            GradientDrawable g = new GradientDrawable();
            g.setShape(GradientDrawable.OVAL);
            g.setColor(parse(config != null ? config.getResultPointColor() : null, Color.GREEN));
            g.setStroke((int) ((config != null ? config.getResultPointStrokeWidth() : 3) * d),
                    parse(config != null ? config.getResultPointStrokeColor() : null, Color.WHITE));
            point.setBackground(g);
            LayoutParams lp = new LayoutParams(px, px);
            Rect r = b.getBoundingBox();
            if (r != null) {
                lp.leftMargin = r.centerX() - px / 2;
                lp.topMargin = r.centerY() - px / 2;
            }
            point.setOnClickListener(v -> {
                if (listener != null) listener.onPointClick(b.getDisplayValue());
            });
            points.addView(point, lp);
        }
    }

    public void removeAllPoints() {
        points.removeAllViews();
        frameImage.setImageBitmap(null);
    }

    private static int parse(String s, int fallback) {
        try {
            return s != null ? Color.parseColor(s) : fallback;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }
}
