/*
 * Draws a scaled floor plan from a list of FloorPlanShow entries. Each hall gets a filled outline
 * and its name, and highlighted halls also get an exhibitor count and an icon. setFloorPlanShows
 * stores the list and the scale factor and requests a redraw; onDraw then multiplies every stored
 * coordinate by scale. Each label and icon is rotated about its own anchor between save and
 * restore, so rotations do not carry over. Colors are read once in the constructor.
 */
package com.prirerex.android.buyer.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.PathDrawUtil;
import com.prirerex.android.buyer.util.ScreenUtil;
import com.prirerex.android.buyer.bean.FloorPlanInfoReturnBean;
import com.prirerex.android.buyer.bean.FloorPlanShow;
import com.prirerex.android.buyer.bean.TradeshowSummaryReturnBean;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

public class MyCanvasView extends View {
    /**
     * The four paints are reused on every draw and set up again inside the helper methods before
     * each use.
     */
    protected Paint boothPaint = new Paint();
    Paint namePaint = new Paint();
    Paint countPaint = new Paint();
    Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Bitmap iconBitmap;
    /**
     * Multiplies every stored coordinate; stays 1 until setFloorPlanShows supplies a value.
     */
    float scale = 1;
    Context context;
    int currentVenueColor;
    int otherVenueColor;
    int currentHallColor;
    int otherHallColor;
    int countTextColor;
    /**
     * onDraw iterates this list directly, so it needs a value before the first draw.
     */
    List<FloorPlanShow> floorPlanShows;

    public MyCanvasView(Context context) {
        this(context, null);
    }

    public MyCanvasView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCanvasView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        /**
         * initial colors
         */
        currentVenueColor = context.getResources().getColor(R.color.floor_plan_current_venue_color);
        otherVenueColor = context.getResources().getColor(R.color.floor_plan_other_color);
        currentHallColor = context.getResources().getColor(R.color.floor_plan_hall_current_color);
        otherHallColor = context.getResources().getColor(R.color.floor_plan_hall_other_color);
        countTextColor = context.getResources().getColor(R.color.floor_plan_hall_current_color);
    }

    private void drawIcon(Canvas canvas, Paint bitmapPaint, List<Double> iconPosition, double rotation) {
        // Needs at least an x and a y, and any extra values are ignored. The bitmap's top-left
        // corner goes at the scaled point, so [10,20] at scale 2 lands at (20,40), with any
        // rotation about that point.
        if (iconPosition.size() < 2) return;

        float x = iconPosition.get(0).floatValue() * scale;
        float y = iconPosition.get(1).floatValue() * scale;

        canvas.save();
        if (rotation != 0d) {
            canvas.rotate((float) rotation, x, y);
        }
        canvas.drawBitmap(iconBitmap, x, y, bitmapPaint);
        canvas.restore();
    }

    private void drawCount(Canvas canvas, Paint countPaint, List<Double> textPosition, double rotation, int number) {
        countPaint.setColor(countTextColor);
        countPaint.setStyle(Paint.Style.FILL);
        countPaint.setTextSize(ScreenUtil.spToPx(context, 20f));
        // The paint is set up before this check, so a short position list still updates the paint
        // and then draws nothing.
        if (textPosition.size() < 2) return;

        float x = textPosition.get(0).floatValue() * scale;
        float y = textPosition.get(1).floatValue() * scale;

        canvas.save();
        if (rotation != 0d) {
            canvas.rotate((float) rotation, x, y);
        }
        // Draws the number with its baseline-left corner at the scaled point, at 20sp.
        canvas.drawText(String.valueOf(number), x, y, countPaint);
        canvas.restore();
    }

    private void drawHallShape(Canvas canvas, Paint boothPaint, boolean showHighlighted, FloorPlanInfoReturnBean.HallPositionBean hallPositionBean) {
        canvas.save();

        // Highlighted halls use the current-venue color. The STROKE style set here is replaced by
        // FILL before drawing, so the outline is drawn filled.
        boothPaint.setColor(showHighlighted ? currentVenueColor : otherVenueColor);
        boothPaint.setStyle(Paint.Style.STROKE);
        boothPaint.setStrokeWidth(3);
        ArrayList<Point> points = EmptyStateHelper.toScaledPoints(hallPositionBean, scale);
        boothPaint.setStyle(Paint.Style.FILL);
        // A path needs at least two points, so halls with fewer scaled points draw nothing.
        if (points.size() > 1) {
            PathDrawUtil.drawPath(canvas, boothPaint, points);
        }

        canvas.restore();
    }

    private void drawHallName(Canvas canvas, Paint namePaint, boolean currentHall, List<Double> hallPosition, double rotation, String name) {
        namePaint.setColor(currentHall ? currentHallColor : otherHallColor);
        namePaint.setStyle(Paint.Style.FILL);
        // Current halls use the current-hall color and other halls the other-hall color; the text
        // size is converted from sp so it follows the system font scale.
        namePaint.setTextSize(ScreenUtil.spToPx(context, 10.73f));

        if (hallPosition.size() < 2) return;
        float x = hallPosition.get(0).floatValue() * scale;
        float y = hallPosition.get(1).floatValue() * scale;

        canvas.save();

        if (rotation != 0d) {
            canvas.rotate((float) rotation, x, y);
        }

        canvas.drawText(name, x, y, namePaint);

        canvas.restore();

    }

    public void setFloorPlanShows(List<FloorPlanShow> floorPlanShows, float scale) {
        this.floorPlanShows = floorPlanShows;
        this.scale = scale;
        // invalidate schedules onDraw on the UI thread, which picks up the new list and scale.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        boothPaint.setAntiAlias(true);
        namePaint.setAntiAlias(true);
        countPaint.setAntiAlias(true);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);

        // The icon is decoded from resources again on every draw before drawIcon uses it.
        iconBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.floor_plan_icon);

        for (FloorPlanShow floorPlanShow : floorPlanShows) {
            boolean showHighlighted = floorPlanShow.isShowHighlighted();

            FloorPlanInfoReturnBean.HallPositionBean hallPositionBean = floorPlanShow.getHallPositionBean();
            // Halls are drawn in list order; for each one the outline comes first and the name
            // next, so later halls cover earlier ones where they overlap.
            drawHallShape(canvas, boothPaint, showHighlighted, hallPositionBean);
            drawHallName(canvas, namePaint, showHighlighted, hallPositionBean.getHallPosition(), hallPositionBean.getRotation(), hallPositionBean.getHallName());
            if (showHighlighted) {
                TradeshowSummaryReturnBean tradeshowSummaryReturnBean = floorPlanShow.getTradeshowSummaryReturnBean();
                // Only highlighted entries read the trade show summary, whose exhibitor amount
                // becomes the count drawn at the hall's text position.
                drawCount(canvas, countPaint, hallPositionBean.getTextPosition(), hallPositionBean.getRotation(), tradeshowSummaryReturnBean.getExhibitorAmount());
                drawIcon(canvas, bitmapPaint, hallPositionBean.getIconPosition(), hallPositionBean.getRotation());
            }
        }
    }

}
