package com.prirerex.android.baselib.util;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirerex.android.baselib.ui.BaseApplication;

/**
 * Styled text: colours, sizes, styles, images and clickable parts of a string. Ranges are
 * (start, end) unless a method says (start, length).
 */
public class SpannableStringUtil {

    /** setText type: colour the range. */
    public static final int TYPE_COLOR = 2;

    /**
     * Sets text on the TextView with the range (start, length) styled: type 2 colours it, any
     * other type makes it bold in that colour.
     */
    public static void setText(TextView textView, CharSequence text, int type, int color, int start, int length) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString ss = new SpannableString(text);
        int s = clamp(start, text.length());
        int e = clamp(start + length, text.length());
        if (s < e) {
            ss.setSpan(new ForegroundColorSpan(color), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (type != TYPE_COLOR) {
                ss.setSpan(new StyleSpan(Typeface.BOLD), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(ss);
    }

    /**
     * The range (start, length) in the absolute text size sizePx.
     */
    public static SpannableString getTextSizeSpannable(CharSequence text, int sizePx, int start, int length) {
        SpannableString ss = new SpannableString(text);
        int s = clamp(start, text.length());
        int e = clamp(start + length, text.length());
        if (s < e) {
            ss.setSpan(new AbsoluteSizeSpan(sizePx), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * The range (start, end) replaced by the drawable resId, drawn at the text size.
     */
    public static SpannableString getTextImageSpannable(CharSequence text, int start, int end, int resId) {
        SpannableString ss = new SpannableString(text);
        int s = clamp(start, text.length());
        int e = clamp(end, text.length());
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.getContext(), resId);
        if (drawable != null && s < e) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            ss.setSpan(new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * As getTextImageSpannable, with a click on the image calling the listener (the TextView
     * needs a LinkMovementMethod).
     */
    public static SpannableString getTextImageSpannableAndClick(CharSequence text, int start, int end, int resId,
                                                                View.OnClickListener listener) {
        SpannableString ss = getTextImageSpannable(text, start, end, resId);
        int s = clamp(start, text.length());
        int e = clamp(end, text.length());
        if (s < e) {
            ss.setSpan(new ClickSpan(listener, null, false), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    public static SpannableString getColorSpannable(CharSequence text, int color, int start, int end) {
        SpannableString ss = new SpannableString(text);
        int s = clamp(start, text.length());
        int e = clamp(end, text.length());
        if (s < e) {
            ss.setSpan(new ForegroundColorSpan(color), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * The range (start, end) in the Typeface style (e.g. Typeface.BOLD).
     */
    public static SpannableString getStyleSpannable(CharSequence text, int style, int start, int end) {
        SpannableString ss = new SpannableString(text);
        int s = clamp(start, text.length());
        int e = clamp(end, text.length());
        if (s < e) {
            ss.setSpan(new StyleSpan(style), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }

    /**
     * Sets text with the range (start, end) coloured, underlined and clickable.
     */
    public static void setColorUnderlineSpanAndListener(TextView textView, CharSequence text, int start, int end,
                                                        int color, View.OnClickListener listener) {
        setClickable(textView, text, start, end, color, true, listener);
    }

    /**
     * Sets text with the range (start, end) coloured, underlined when isUnderline, and clickable.
     */
    public static void setColorSpanAndListener(TextView textView, CharSequence text, int start, int end, int color,
                                               boolean isUnderline, View.OnClickListener listener) {
        setClickable(textView, text, start, end, color, isUnderline, listener);
    }

    /**
     * Sets text with the range (start, end) underlined and clickable, in the text's own colour.
     */
    public static void setUnderlineSpanAndListener(TextView textView, CharSequence text, int start, int end,
                                                   View.OnClickListener listener) {
        setClickable(textView, text, start, end, null, true, listener);
    }

    private static void setClickable(TextView textView, CharSequence text, int start, int end, Integer color,
                                     boolean underline, View.OnClickListener listener) {
        if (textView == null || text == null) {
            return;
        }
        SpannableString ss = new SpannableString(text);
        int s = clamp(start, text.length());
        int e = clamp(end, text.length());
        if (s < e) {
            ss.setSpan(new ClickSpan(listener, color, underline), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (underline) {
                ss.setSpan(new UnderlineSpan(), s, e, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(ss);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(Color.TRANSPARENT);
    }

    private static int clamp(int index, int length) {
        return Math.max(0, Math.min(index, length));
    }

    private static class ClickSpan extends ClickableSpan {
        private final View.OnClickListener listener;
        private final Integer color;
        private final boolean underline;

        ClickSpan(View.OnClickListener listener, Integer color, boolean underline) {
            this.listener = listener;
            this.color = color;
            this.underline = underline;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null) {
                listener.onClick(widget);
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            if (color != null) {
                ds.setColor(color);
            }
            ds.setUnderlineText(underline);
        }
    }
}
