package com.prirerex.android.buyer.common;

public class GeometryUtil {

    /** Distance between two points. */
    public static double distance(double x1, double y1, double x2, double y2) {
        return Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    /** Angle in degrees (0..360) of the vector (x, y), counted from the positive x axis. */
    public static double angle(double x, double y) {
        double degrees = Math.toDegrees(Math.atan2(y, x));
        return degrees < 0 ? degrees + 360 : degrees;
    }
}
