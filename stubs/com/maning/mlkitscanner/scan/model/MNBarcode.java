/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): one code found in a camera frame.
 */
package com.maning.mlkitscanner.scan.model;

import android.graphics.Rect;

public class MNBarcode {
    private final String displayValue;
    private final Rect boundingBox;

    public MNBarcode(String displayValue, Rect boundingBox) {
        this.displayValue = displayValue;
        this.boundingBox = boundingBox;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }
}
