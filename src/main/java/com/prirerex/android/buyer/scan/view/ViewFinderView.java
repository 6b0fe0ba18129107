/*
 * Draws the overlay that sits on the camera preview, using the framing rectangle from the
 * CameraManager singleton. Each onDraw either paints the result bitmap, once clearResultBitmap has
 * not been called since one was set, or advances three pieces of animation state: the alpha index,
 * the scan line position and the possible-point sets. Points that addPossibleResultPoint collects
 * between frames are handed off to lastResultPoints on the next draw. The else branch changes
 * fields only; it issues no canvas calls.
 */
package com.prirerex.android.buyer.scan.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.prirerex.android.buyer.scan.camera.CameraManager;
import com.prirerex.prirerex_app.R;
import com.google.zxing.ResultPoint;

import java.util.Collection;
import java.util.HashSet;

/**
 * This view is overlaid on top of the camera preview. It draws the result bitmap
 * inside the framing rectangle, or otherwise advances the scanner animation state.
 */
public class ViewFinderView extends View {
    /**
     * Alpha ramp that rises and then falls again; scannerAlphaIndex walks it modulo its eight
     * entries, so it goes 0, 64 … 255 … 64 and then back to 0.
     */
    private static final int[] SCANNER_ALPHA = {0, 64, 128, 192, 255, 192,
            128, 64};
    private final Paint paint;
    /**
     * 动画效果的透明度
     */
    private int scannerAlphaIndex;
    /**
     * Points gathered since the last draw; onDraw swaps in a fresh set whenever this one is
     * non-empty.
     */
    private Collection<ResultPoint> possibleResultPoints;
    private final int maskColor;
    private final int resultColor;
    private final int frameColor;
    private final int laserColor;
    private final int possibleResultColor;
    private final int laserTransparentColor;
    private Bitmap resultBitmap;
    /**
     * Zero means the line has not started yet; the first animated draw moves it to frame.top.
     */
    private int scanLineY;
    /**
     * Points taken from the previous draw, or null when that draw found no new points.
     */
    private Collection<ResultPoint> lastResultPoints;


    /**
     * Colours are read from resources once here rather than on every frame.
     */
    public ViewFinderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint();
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);
        resultColor = resources.getColor(R.color.result_view);
        frameColor = resources.getColor(R.color.viewfinder_frame);
        laserColor = resources.getColor(R.color.viewfinder_laser);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
        laserTransparentColor = resources.getColor(R.color.viewfinder_laser_trs);
        scannerAlphaIndex = 0;
        // HashSet with an initial capacity of 5; points equal under ResultPoint.equals are stored
        // once.
        possibleResultPoints = new HashSet<ResultPoint>(5);

    }

    /**
     * 清除结果位图
     */
    public void clearResultBitmap() {
        resultBitmap = null;
        // Requests a redraw so the next onDraw takes the animation branch again.
        invalidate();
    }


    /**
     * @param resultPoint 新的可能结果点
     */
    public void addPossibleResultPoint(ResultPoint resultPoint) {
        // The point stays here until the next onDraw moves the whole set into lastResultPoints.
        possibleResultPoints.add(resultPoint);
    }

    /**
     * Draw 方法。有结果位图时绘制结果位图，否则更新扫描动画状态。
     *
     * @param canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        // With no framing rectangle, nothing is drawn and no animation state changes.
        Rect frame = CameraManager.get().getFramingRect();
        if (frame == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(0xFF);
            // The bitmap is drawn unscaled with its top-left corner at the frame's top-left
            // corner.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {

            paint.setColor(frameColor);

            paint.setColor(laserTransparentColor);
            paint.setAlpha(SCANNER_ALPHA[scannerAlphaIndex]);
            // Example: index 7 becomes (7 + 1) % 8 = 0, so the ramp starts over.
            scannerAlphaIndex = (scannerAlphaIndex + 1) % SCANNER_ALPHA.length;
            /** * 扫描线每次下移五个像素，越过框底后回到框顶 * */
            if (scanLineY == 0) {
                scanLineY = frame.top;
            }
            scanLineY += 5;
            // Example with top 100 and bottom 300: the line moves 100, 105 … 300, and the step to
            // 305 exceeds the bottom, so it resets to 100.
            if (scanLineY > frame.bottom) {
                scanLineY = frame.top;
            }

            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastResultPoints;

            // Handing the filled set over and allocating a new one means later adds go to the new
            // set and never change lastResultPoints.
            if (currentPossible.isEmpty()) {
                lastResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<ResultPoint>(5);
                lastResultPoints = currentPossible;
            }
        }
    }

}
