/*
 * Shows a floor map that can be panned and pinch-zoomed. A background bitmap is scaled by 1/ratio
 * so its width matches the display, and four helpers, each given this view, draw booths, a clicked
 * booth, search results, a living booth and a location booth on top. Every layer is drawn through
 * mCanvasMatrix, which gestures and the public focus methods change and onDraw concatenates first.
 * Booth coordinates are strings in background-image pixels; they are parsed and divided by ratio
 * into base map space, and taps are mapped back into that space before hit testing. lastScale
 * mirrors the matrix zoom and is set by hand wherever the matrix is reset or scaled.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.prirerex.android.buyer.R;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity;
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothLocationEntity;

import java.io.File;
import java.util.ArrayList;

public class ExhibitorMapView extends android.view.View {
    /**
     * Pinch zoom is clamped to these bounds. Taps and the focus methods jump straight to
     * MAX_SCALE, and setLocationBooth jumps to a fifth of it (4).
     */
    private static final float MAX_SCALE = 20f;
    private static final float MIN_SCALE = 1f;
    private Matrix mCanvasMatrix = new Matrix();
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;
    /**
     * True from the first onScale until onScaleEnd, so scroll events that arrive during a pinch
     * don't also move the map.
     */
    private boolean isScaling = false;
    /**
     * Booths tested last in checkClick; setBoothList stores the caller's list reference.
     */
    ArrayList<BoothEntity> boothList = new ArrayList<>();
    private int originalWidth;
    private int originalHigh;
    /**
     * Image pixels per base map pixel. Example: a 4320-pixel-wide image on a 1080-pixel-wide
     * display gives 4, so booth rectangles and the bitmap are scaled by 1/4.
     */
    float ratio;
    private Context context;
    private SearchHelper searchHelper;
    private BoothDrawHelper boothDrawHelper;
    private LivingDrawHelper livingHelper;
    private OnMapClickListener onMapClickListener;
    private LocationDrawHelper locationHelper;
    private boolean isLandscape = false;
    /**
     * Runs on the main thread. Message 1 triggers a redraw two seconds after each ACTION_UP unless
     * a new ACTION_DOWN cancels it. It also runs myRunnable for the location timeout.
     */
    Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    invalidate();
                    break;
            }
        }
    };
    /**
     * Zoom recorded when a pinch ends or a method sets the matrix. onScroll and the tap and focus
     * zooms read it instead of the live matrix, so it must change whenever the matrix scale
     * changes.
     */
    float lastScale;
    /**
     * Reused buffer for getMatrixScaleX, so no array is allocated on each scale event.
     */
    float[] matrixValues = new float[9];
    /**
     * Posted by setLocationBooth to remove the location marker 60 seconds later.
     */
    Runnable myRunnable = () -> cleanLocationBooth();
    private String bgFilePath;
    private OnMapSearchItemClickListener onMapSearchItemClickListener;

    public ExhibitorMapView(Context context) {
        this(context, null);
    }

    public ExhibitorMapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExhibitorMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(context);
    }

    private void init(Context context) {
        initGesture(context);
        getImageInfo(context);
        searchHelper = new SearchHelper(this);
        boothDrawHelper = new BoothDrawHelper(this);
        livingHelper = new LivingDrawHelper(this);
        locationHelper = new LocationDrawHelper(this);
    }

    private void initGesture(Context context) {
        lastScale = MIN_SCALE;
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                isScaling = true;
                float scale = detector.getScaleFactor();
                // Limits this step's factor so the total scale stays within MIN_SCALE and
                // MAX_SCALE. Example: at scale 18 a factor of 1.5 would reach 27, so it becomes
                // 20/18, about 1.11.
                if (getMatrixScaleX() * scale > MAX_SCALE) {
                    scale = MAX_SCALE / getMatrixScaleX();
                }
                if (getMatrixScaleX() * scale < MIN_SCALE) {
                    scale = MIN_SCALE / getMatrixScaleX();
                }
                // Scaling about the focal point keeps the content under the fingers in place.
                mCanvasMatrix.postScale(scale, scale, detector.getFocusX(), detector.getFocusY());
                invalidate();
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                super.onScaleEnd(detector);
                isScaling = false;
                lastScale = getMatrixScaleX();

            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isScaling) {
                    return true;
                }
                // Estimated size of the scaled content: the width fills the view and the height is
                // the image height over ratio, both multiplied by lastScale. Example: view width
                // 1080, image height 3000, ratio 4 and lastScale 2 give fw 2160 and fh 1500.
                float w = getWidth();
                float h = originalHigh / ratio;
                float fw = w * lastScale;
                float fh = h * lastScale;
                // Panning only happens when the scaled content is larger than the view in at least
                // one direction.
                if (fw > getWidth() || fh > getHeight()) {
                    // Scroll distances are reported opposite to the finger's movement, hence the
                    // negation.
                    mCanvasMatrix.postTranslate(-distanceX, -distanceY);
                    float[] values = new float[9];
                    mCanvasMatrix.getValues(values);
                    float transX = values[Matrix.MTRANS_X];
                    float transY = values[Matrix.MTRANS_Y];
                    // Keeps the horizontal translation between getWidth() - fw and 0, so no empty
                    // margin shows at either side. Example: view 1080 and fw 2160 allow -1080 to
                    // 0.
                    if (transX > 0) {
                        mCanvasMatrix.postTranslate(-transX, 0);
                    } else if (transX < getWidth() - fw) {
                        mCanvasMatrix.postTranslate(getWidth() - fw - transX, 0);
                    }
                    // A positive vertical translation is pulled back to 0, and one below -fh is
                    // moved up to exactly -fh.
                    if (transY > 0) {
                        mCanvasMatrix.postTranslate(0, -transY);
                    } else if (transY < -fh) {
                        mCanvasMatrix.postTranslate(0, Math.abs(transY) - fh);
                    }
                    invalidate();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                float x = e.getX();
                float y = e.getY();
                checkClick(x, y);
                return super.onSingleTapConfirmed(e);
            }
        });

    }

    /**
     * Hit-tests a tap in priority order: living booth, then search location markers, then ordinary
     * booths; the first match handles the tap and returns. A marker or booth hit zooms to
     * MAX_SCALE and moves the tapped point to an anchor: a quarter of the width and half the
     * height in landscape, or half the width and a third of the height in portrait.
     */
    private void checkClick(float x, float y) {
        // Checked only while a living booth is set. The helper receives the tap in base map
        // coordinates.
        if (livingHelper.getLivingBooth() != null) {
            Matrix matrix = new Matrix();
            mCanvasMatrix.invert(matrix);//逆矩阵
            float[] point = new float[2];
            point[0] = x;
            point[1] = y;
            matrix.mapPoints(point);//画布变换的逆向变换
            if (livingHelper.isClickLivingBitmapOrLivingBooth(point[0], point[1])) {
                if (onMapClickListener != null) {
                    onMapClickListener.onLivingBoothClick(livingHelper.getLivingBooth());
                }
                return;
            }
        }
        ArrayList<BoothLocationEntity> searchLocationList = searchHelper.getSearchLocationList();
        for (int i = 0; i < searchLocationList.size(); i++) {
            BoothLocationEntity booth = searchLocationList.get(i);
            RectF boothRectF = booth.getBoothRectF();
            RectF locationBitmapRectF = booth.getLocationBitmapRectF();
            Matrix matrix = new Matrix();
            mCanvasMatrix.invert(matrix);//逆矩阵
            float[] point = new float[2];
            point[0] = x;
            point[1] = y;
            matrix.mapPoints(point);//画布变换的逆向变换
            // A hit counts on either the marker bitmap or the booth rectangle.
            if (locationBitmapRectF.contains(point[0], point[1]) || boothRectF.contains(point[0], point[1])) {
                searchHelper.setSearchLocationClickPosition(i);
                // Clears any booth chosen by an earlier ordinary tap, so the clicked-booth
                // highlight does not remain alongside the chosen marker.
                if (boothDrawHelper.getClickBooth() != null) {
                    cleanClickBooth();
                }
                if (onMapSearchItemClickListener != null) {
                    onMapSearchItemClickListener.onMapSearchClick(booth.getBoothEntity());
                }
                // Zooming about the tap point keeps that point where it is on screen, so
                // translating by the anchor minus the tap moves exactly that point onto the
                // anchor. Example: on a 1080x1920 portrait view, a tap at (300,800) shifts by
                // (240,-160).
                if (lastScale < MAX_SCALE) {
                    float scale = MAX_SCALE / lastScale;
                    mCanvasMatrix.postScale(scale, scale, x, y);
                    lastScale = MAX_SCALE;
                    invalidate();
                }
                int dx, dy;
                if (isLandscape) {
                    dx = getWidth() / 4;
                    dy = getHeight() / 2;
                } else {
                    dx = getWidth() / 2;
                    dy = getHeight() / 3;
                }
                float trans_x = dx - x;
                float trans_y = dy - y;
                mCanvasMatrix.postTranslate(trans_x, trans_y);
                invalidate();
                return;
            }
        }
        for (BoothEntity boothEntity : boothList) {
            // Converts the booth rectangle from image pixels to base map space. Example: x 400, y
            // 800, w 80, h 40 with ratio 4 give (100,200)-(120,210). parseFloat throws for a null
            // or non-numeric string.
            RectF oringinRectF = new RectF(Float.parseFloat(boothEntity.getX()), Float.parseFloat(boothEntity.getY()), Float.parseFloat(boothEntity.getX()) + Float.parseFloat(boothEntity.getW()), Float.parseFloat(boothEntity.getY()) + Float.parseFloat(boothEntity.getH()));
            Matrix m1 = new Matrix();
            m1.postScale(1 / ratio, 1 / ratio);
            RectF resultRectF = new RectF();
            m1.mapRect(resultRectF, oringinRectF);
            Matrix matrix = new Matrix();
            mCanvasMatrix.invert(matrix);//逆矩阵
            float[] point = new float[2];
            point[0] = x;
            point[1] = y;
            matrix.mapPoints(point);//画布变换的逆向变换
            if (resultRectF.contains(point[0], point[1])) {
                // Stored so that drawClickBooth highlights it on the next draw.
                boothDrawHelper.setClickBooth(boothEntity);
                if(onMapClickListener!=null){
                    onMapClickListener.onMapClick(boothEntity);
                }
                if (lastScale < MAX_SCALE) {
                    float scale = MAX_SCALE / lastScale;
                    mCanvasMatrix.postScale(scale, scale, x, y);
                    lastScale = MAX_SCALE;
                    invalidate();
                }
                int dx, dy;
                if (isLandscape) {
                    dx = getWidth() / 4;
                    dy = getHeight() / 2;
                } else {
                    dx = getWidth() / 2;
                    dy = getHeight() / 3;
                }
                float trans_x = dx - x;
                float trans_y = dy - y;
                mCanvasMatrix.postTranslate(trans_x, trans_y);
                invalidate();
                return;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        super.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        scaleGestureDetector.onTouchEvent(event);
        // A pending delayed redraw is cancelled when a touch starts and scheduled again two
        // seconds after the finger lifts.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mHandler.removeMessages(1);
                break;
            case MotionEvent.ACTION_UP:
                mHandler.sendEmptyMessageDelayed(1, 2000);
                break;
        }
        // Consuming every event keeps the rest of the gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Concatenating the matrix first lets every layer below draw in base map coordinates.
        // Later calls paint over earlier ones.
        canvas.concat(mCanvasMatrix);
        drawBackgroundScreen(canvas);
        boothDrawHelper.drawAllBoothList(canvas);
        boothDrawHelper.drawClickBooth(canvas);
        searchHelper.drawSearchBoothList(canvas);
        searchHelper.drawSearchLocationBitmap(canvas);
        livingHelper.drawLivingBooth(canvas);
        locationHelper.drawLocationBooth(canvas);
    }

    /**
     * Reads the live x scale only. The y scale is always the same, because every scale call in
     * this class uses one factor for both axes.
     */
    private float getMatrixScaleX() {
        mCanvasMatrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * Decodes the bitmap on every draw. It uses the file at bgFilePath if that file exists and
     * decodes, and R.mipmap.map_bg otherwise, then draws it scaled by 1/ratio so its width equals
     * the display width.
     */
    private void drawBackgroundScreen(Canvas canvas) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap bitmap = null;
        if (bgFilePath != null) {
            File file = new File(bgFilePath);
            if (file.exists()) {
                bitmap = BitmapFactory.decodeFile(bgFilePath);
            }
        }
        if (bitmap == null)
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.map_bg, options);
        Matrix m1 = new Matrix();
        m1.setScale(1 / ratio, 1 / ratio);
        canvas.drawBitmap(bitmap, m1, null);
    }

    /**
     * This runs from the constructor, while bgFilePath is still null, and again from setBgFile.
     * The size comes from a readable file at bgFilePath, otherwise from R.mipmap.map_bg.
     */
    private void getImageInfo(Context context) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        //只读图片的边和宽，不读图片数据
        options.inJustDecodeBounds = true;
        if (bgFilePath != null) {
            File file = new File(bgFilePath);
            if (file.exists()) {
                BitmapFactory.decodeFile(bgFilePath, options);
            }
        }
        // outWidth is not positive when no file was read or the file could not be decoded, so the
        // bundled resource is measured instead.
        if (options.outWidth <= 0)
            BitmapFactory.decodeResource(context.getResources(), R.mipmap.map_bg, options);

        originalWidth = options.outWidth;
        originalHigh = options.outHeight;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenwidth = dm.widthPixels;
        // Uses the display width rather than the view width, so the unzoomed map spans the screen
        // width.
        ratio = (float) originalWidth / screenwidth;
    }

    /**
     * Doesn't redraw. checkClick uses the new list from the next tap on.
     */
    public void setBoothList(ArrayList<BoothEntity> boothList) {
        this.boothList = boothList;
    }


    /**
     * New search results also clear the selected marker index through restorePosition.
     */
    public void setSearchList(ArrayList<BoothEntity> boothList) {
        searchHelper.setSearchBoothList(boothList);
        restorePosition();
        invalidate();
    }

    public void setLivingBooth(BoothEntity boothEntity) {
        livingHelper.setLivingBooth(boothEntity);
        invalidate();
    }

    /**
     * Shows a location booth for one minute. Any earlier timeout is removed first, so each call
     * restarts the 60 seconds. The view is reset to scale 1, the booth centre is moved to the
     * anchor, and the map is then zoomed about that anchor. In both orientations the anchor here
     * is at half the height.
     */
    public void setLocationBooth(BoothEntity boothEntity) {
        restore();
        mHandler.removeCallbacks(myRunnable);
        mHandler.postDelayed(myRunnable, 60 * 1000);
        locationHelper.setLocationBooth(boothEntity);
        RectF oringinRectF = new RectF(Float.parseFloat(boothEntity.getX()), Float.parseFloat(boothEntity.getY()), Float.parseFloat(boothEntity.getX()) + Float.parseFloat(boothEntity.getW()), Float.parseFloat(boothEntity.getY()) + Float.parseFloat(boothEntity.getH()));
        restore();
        Matrix m1 = new Matrix();
        m1.postScale(1 / ratio, 1 / ratio);
        RectF resultRectF = new RectF();
        m1.mapRect(resultRectF, oringinRectF);
        float x = resultRectF.centerX();
        float y = resultRectF.centerY();
        int dx, dy;
        if (isLandscape) {
            dx = getWidth() / 4;
            dy = getHeight() / 2;
        } else {
            dx = getWidth() / 2;
            dy = getHeight() / 2;
        }
        // After restore the matrix is the identity, so the translation is just the anchor minus
        // the booth centre. Scaling afterwards about the anchor keeps the booth centre there.
        float transX = dx - x;
        float transY = dy - y;
        mCanvasMatrix.postTranslate(transX, transY);
        invalidate();
        // lastScale is 1 after restore, so this branch always runs, with a factor of 4.
        if (lastScale < MAX_SCALE / 5) {
            float scale = (MAX_SCALE / 5) / lastScale;
            mCanvasMatrix.postScale(scale, scale, dx, dy);
            lastScale = MAX_SCALE / 5;
            invalidate();
        }
    }

    public ArrayList<BoothEntity> getSearchList() {
        return searchHelper.getSearchBoothList();
    }

    /**
     * Finds the search marker whose booth has the same getB() value as the given booth, selects
     * that index and focuses the map on the booth at MAX_SCALE. If no marker matches, nothing
     * changes.
     */
    public void setSearchLocationBooth(BoothEntity booth) {
        ArrayList<BoothLocationEntity> searchLocationList = searchHelper.getSearchLocationList();
        for (int i = 0; i < searchLocationList.size(); i++) {
            BoothLocationEntity boothLocationEntity = searchLocationList.get(i);
            // equals is called on the marker's value, so a null getB() there throws. A null on the
            // given booth only gives no match.
            if (boothLocationEntity.getBoothEntity().getB().equals(booth.getB())) {
                searchHelper.setSearchLocationClickPosition(i);
                RectF oringinRectF = new RectF(Float.parseFloat(booth.getX()), Float.parseFloat(booth.getY()), Float.parseFloat(booth.getX()) + Float.parseFloat(booth.getW()), Float.parseFloat(booth.getY()) + Float.parseFloat(booth.getH()));
                restore();
                Matrix m1 = new Matrix();
                m1.postScale(1 / ratio, 1 / ratio);
                RectF resultRectF = new RectF();
                m1.mapRect(resultRectF, oringinRectF);
                float x = resultRectF.centerX();
                float y = resultRectF.centerY();
                int dx, dy;
                if (isLandscape) {
                    dx = getWidth() / 4;
                    dy = getHeight() / 2;
                } else {
                    dx = getWidth() / 2;
                    dy = getHeight() / 3;
                }
                float transX = dx - x;
                float transY = dy - y;
                mCanvasMatrix.postTranslate(transX, transY);
                invalidate();
                if (lastScale < MAX_SCALE) {
                    float scale = MAX_SCALE / lastScale;
                    mCanvasMatrix.postScale(scale, scale, dx, dy);
                    lastScale = MAX_SCALE;
                    invalidate();
                }
                return;
            }
        }
    }

    /**
     * Uses the same reset, translate and zoom steps as setSearchLocationBooth, but marks the booth
     * as clicked instead of selecting a marker. Before layout, getWidth and getHeight are 0, so
     * the anchor is then the top-left corner.
     */
    public void setDefaultClickBooth(BoothEntity booth) {
        boothDrawHelper.setClickBooth(booth);
        RectF oringinRectF = new RectF(Float.parseFloat(booth.getX()), Float.parseFloat(booth.getY()), Float.parseFloat(booth.getX()) + Float.parseFloat(booth.getW()), Float.parseFloat(booth.getY()) + Float.parseFloat(booth.getH()));
        restore();
        Matrix m1 = new Matrix();
        m1.postScale(1 / ratio, 1 / ratio);
        RectF resultRectF = new RectF();
        m1.mapRect(resultRectF, oringinRectF);
        float x = resultRectF.centerX();
        float y = resultRectF.centerY();
        int dx, dy;
        if (isLandscape) {
            dx = getWidth() / 4;
            dy = getHeight() / 2;
        } else {
            dx = getWidth() / 2;
            dy = getHeight() / 3;
        }
        float transX = dx - x;
        float transY = dy - y;
        mCanvasMatrix.postTranslate(transX, transY);
        invalidate();
        // After restore this branch always runs, with a factor of 20 about the anchor.
        if (lastScale < MAX_SCALE) {
            float scale = MAX_SCALE / lastScale;
            mCanvasMatrix.postScale(scale, scale, dx, dy);
            lastScale = MAX_SCALE;
            invalidate();
        }
    }

    /**
     * This method, cleanSearchBooth and cleanLivingBooth don't redraw, unlike cleanLocationBooth.
     * The change appears on the next invalidate, such as the one posted two seconds after a touch
     * ends.
     */
    public void cleanClickBooth() {
        boothDrawHelper.setClickBooth(null);
    }

    /**
     * The search booths and their markers are replaced with empty lists rather than null.
     */
    public void cleanSearchBooth() {
        searchHelper.setSearchBoothList(new ArrayList<>());
        searchHelper.setSearchLocationList(new ArrayList<>());
    }

    public void cleanLivingBooth() {
        livingHelper.setLivingBooth(null);
    }

    public void cleanLocationBooth() {
        locationHelper.setLocationBooth(null);
        invalidate();
    }

    /**
     * Resets zoom and pan to the identity and sets lastScale to match, so later zoom factors are
     * computed from 1.
     */
    public void restore() {
        mCanvasMatrix.setScale(1, 1);
        lastScale = 1f;
        invalidate();
    }

    /**
     * Replaces any pan with a plain 2x scale about the top-left origin.
     */
    public void zoomInMap() {
        mCanvasMatrix.setScale(2, 2);
        lastScale = 2;
        invalidate();
    }

    /**
     * Only changes the anchor used by later tap and focus calls.
     */
    public void setLandscape(boolean landscape) {
        isLandscape = landscape;
    }

    /**
     * -1 marks that no search marker is selected.
     */
    public void restorePosition() {
        searchHelper.setSearchLocationClickPosition(-1);
    }

    public void setOnMapClickListener(OnMapClickListener onMapClickListener) {
        this.onMapClickListener = onMapClickListener;
    }

    public void setOnMapSearchItemClickListener(OnMapSearchItemClickListener onMapSearchItemClickListener) {
        this.onMapSearchItemClickListener = onMapSearchItemClickListener;
    }

    public interface OnMapClickListener {
        void onMapClick(BoothEntity boothEntity);

        void onLivingBoothClick(BoothEntity boothEntity);
    }

    public interface OnMapSearchItemClickListener {
        void onMapSearchClick(BoothEntity boothEntity);
    }

    /**
     * Measures the new image again so that ratio matches it before the redraw. Booth coordinates
     * are expected in this image's pixel space.
     */
    public void setBgFile(String file) {
        this.bgFilePath = file;
        getImageInfo(context);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the pending redraw and the location timeout so neither runs after the view is
        // detached.
        mHandler.removeCallbacksAndMessages(null);
    }
}
