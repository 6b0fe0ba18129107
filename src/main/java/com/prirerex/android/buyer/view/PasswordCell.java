package com.prirerex.android.buyer.view;

/**
 * One dot of the pattern (locus) password grid: its centre, its place 0-8 in the grid and its
 * state.
 */
public class PasswordCell {

    public static final int STATUS_NORMAL = 0;
    public static final int STATUS_PRESSED = 1;
    public static final int STATUS_ERROR = 2;

    public float x;
    public float y;
    public int status = STATUS_NORMAL;
    public int index;

    public PasswordCell(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
