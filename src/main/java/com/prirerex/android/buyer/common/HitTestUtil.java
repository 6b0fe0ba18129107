package com.prirerex.android.buyer.common;

public class HitTestUtil {

    /** Whether (x, y) lies inside the circle around (cx, cy) with the given radius. */
    public static boolean isInCircle(float cx, float cy, float radius, int x, int y) {
        float dx = x - cx;
        float dy = y - cy;
        return dx * dx + dy * dy <= radius * radius;
    }
}
