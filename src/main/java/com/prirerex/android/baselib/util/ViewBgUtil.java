package com.prirerex.android.baselib.util;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

/**
 * Gradient backgrounds and tab title colours. A null colour means the default highlight
 * gradient (blue #3CA9FF -> #276CFF -> #6D5CFF).
 */
public class ViewBgUtil {

    private static final int[] DEFAULT_COLORS = {
            Color.parseColor("#3CA9FF"), Color.parseColor("#276CFF"), Color.parseColor("#6D5CFF")};

    /**
     * Left-to-right gradient background with corners of radiusDp.
     */
    public static void setViewDrawable(View view, int[] colors, float radiusDp) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        drawable.setCornerRadius(DisplayUtil.dpToPxf(radiusDp));
        view.setBackground(drawable);
    }

    /**
     * Highlighted title: the text in textColor (null: the gradient).
     */
    public static void setTextColorAndViewBackGroundColor(TextView textView, Integer textColor) {
        if (textView == null) {
            return;
        }
        if (textColor != null) {
            textView.getPaint().setShader(null);
            textView.setTextColor(textColor);
        } else {
            textView.post(() -> {
                float width = textView.getPaint().measureText(textView.getText().toString());
                textView.getPaint().setShader(new LinearGradient(0, 0, width, 0, DEFAULT_COLORS, null, Shader.TileMode.CLAMP));
                textView.invalidate();
            });
        }
        textView.invalidate();
    }

    /**
     * Highlighted title and its underline: the text in textColor, the line in lineColor (null:
     * the gradient); the line is shown.
     */
    public static void setTextColorAndViewBackGroundColor(TextView textView, Integer textColor, View line, Integer lineColor) {
        setTextColorAndViewBackGroundColor(textView, textColor);
        if (line != null) {
            if (lineColor != null) {
                line.setBackgroundColor(lineColor);
            } else {
                line.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, DEFAULT_COLORS));
            }
            line.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Plain title in the given colour; the underline is hidden.
     */
    public static void setNormalTextViewColor(TextView textView, int color, View line) {
        if (textView != null) {
            textView.getPaint().setShader(null);
            textView.setTextColor(color);
            textView.invalidate();
        }
        if (line != null) {
            line.setVisibility(View.INVISIBLE);
        }
    }
}
