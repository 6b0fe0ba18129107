package com.prirerex.android.buyer.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import java.util.List;

public class PathDrawUtil {

    /** Draws the closed polygon through the points with the paint. */
    public static void drawPath(Canvas canvas, Paint paint, List<Point> points) {
        if (points == null || points.isEmpty()) {
            return;
        }
        Path path = new Path();
        path.moveTo(points.get(0).x, points.get(0).y);
        for (int i = 1; i < points.size(); i++) {
            path.lineTo(points.get(i).x, points.get(i).y);
        }
        path.close();
        canvas.drawPath(path, paint);
    }
}
