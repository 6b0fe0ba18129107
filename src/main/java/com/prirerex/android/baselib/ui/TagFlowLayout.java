package com.prirerex.android.baselib.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.prirerex.android.baselib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays its children out left to right, wrapping to a new row when one is full, and builds rows
 * of text tags from string lists. A tap on a tag reports its position and text to the
 * OnSingleSelectClickListener. Tags made selectable (onCreateTag(tags, true)) toggle their selection
 * on each tap, and the OnMoreSelectClickListener is told the tapped tag, all tags and the selected
 * ones, in tag order.
 */
public class TagFlowLayout extends ViewGroup {

    /** Drawable positions of onCreateDrawableTag / onItemCreateDrawableTag. */
    public static final int DRAWABLE_TOP = 1;
    public static final int DRAWABLE_BOTTOM = 2;
    public static final int DRAWABLE_LEFT = 3;
    public static final int DRAWABLE_RIGHT = 4;

    private final int mHorizontalSpacing = DisplayUtil.dpToPx(8f);
    private final int mVerticalSpacing = DisplayUtil.dpToPx(8f);
    private OnSingleSelectClickListener mSingleSelectClickListener;
    private OnMoreSelectClickListener mMoreSelectClickListener;
    private final List<String> mTags = new ArrayList<>();
    private boolean mSelectable;

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the tags with one plain tag per text.
     */
    public void onCreateTag(List<String> tags) {
        onCreateTag(tags, false);
    }

    /**
     * Replaces the tags with one plain tag per text; with selectable, none is selected at first and
     * each tap toggles the tapped one.
     */
    public void onCreateTag(List<String> tags, boolean selectable) {
        mSelectable = selectable;
        onCreateDrawableTag(tags, 0, DRAWABLE_LEFT, 0);
    }

    /**
     * Replaces the tags with one tag per text, each with the drawable drawableRes at the given
     * position (1 top, 2 bottom, 3 left, 4 right) and drawablePadding px from the text.
     */
    public void onCreateDrawableTag(List<String> tags, int drawableRes, int position, int drawablePadding) {
        removeAllViews();
        mTags.clear();
        if (tags == null) {
            return;
        }
        mTags.addAll(tags);
        for (int i = 0; i < tags.size(); i++) {
            addView(createTag(i, tags.get(i), drawableRes, position, drawablePadding));
        }
    }

    /**
     * Same as onCreateDrawableTag: one tag per item text, with the drawable beside it.
     */
    public void onItemCreateDrawableTag(List<String> tags, int drawableRes, int position, int drawablePadding) {
        onCreateDrawableTag(tags, drawableRes, position, drawablePadding);
    }

    public void setSingleSelectClickListener(OnSingleSelectClickListener listener) {
        mSingleSelectClickListener = listener;
    }

    public void setMoreSelectClickListener(OnMoreSelectClickListener listener) {
        mMoreSelectClickListener = listener;
    }

    /** The texts of the selected tags, in tag order. */
    private List<String> selectedTags() {
        List<String> selected = new ArrayList<>();
        for (int i = 0; i < getChildCount() && i < mTags.size(); i++) {
            if (getChildAt(i).isSelected()) {
                selected.add(mTags.get(i));
            }
        }
        return selected;
    }

    private TextView createTag(final int index, final String text, int drawableRes, int position, int drawablePadding) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        tv.setTextColor(Color.parseColor("#666666"));
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setSingleLine(true);
        int h = DisplayUtil.dpToPx(8f);
        int v = DisplayUtil.dpToPx(3f);
        tv.setPadding(h, v, h, v);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#F5F5F5"));
        bg.setCornerRadius(DisplayUtil.dpToPxf(2f));
        tv.setBackground(bg);
        if (drawableRes != 0) {
            Drawable d = ContextCompat.getDrawable(getContext(), drawableRes);
            if (d != null) {
                d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
                tv.setCompoundDrawablePadding(drawablePadding);
                switch (position) {
                    case DRAWABLE_TOP:
                        tv.setCompoundDrawables(null, d, null, null);
                        break;
                    case DRAWABLE_BOTTOM:
                        tv.setCompoundDrawables(null, null, null, d);
                        break;
                    case DRAWABLE_RIGHT:
                        tv.setCompoundDrawables(null, null, d, null);
                        break;
                    default:
                        tv.setCompoundDrawables(d, null, null, null);
                        break;
                }
            }
        }
        tv.setOnClickListener(view -> {
            if (mSelectable) {
                view.setSelected(!view.isSelected());
                bg.setColor(Color.parseColor(view.isSelected() ? "#FFE9E0" : "#F5F5F5"));
                tv.setTextColor(Color.parseColor(view.isSelected() ? "#FF5A00" : "#666666"));
            }
            if (mSingleSelectClickListener != null) {
                mSingleSelectClickListener.onClicked(index, text);
            }
            if (mMoreSelectClickListener != null) {
                mMoreSelectClickListener.onClicked(index, text, new ArrayList<>(mTags), selectedTags());
            }
        });
        return tv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int totalHeight = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = Math.min(child.getMeasuredWidth(), maxWidth);
            int ch = child.getMeasuredHeight();
            if (lineWidth > 0 && lineWidth + mHorizontalSpacing + cw > maxWidth) {
                usedWidth = Math.max(usedWidth, lineWidth);
                totalHeight += lineHeight + mVerticalSpacing;
                lineWidth = cw;
                lineHeight = ch;
            } else {
                lineWidth += (lineWidth > 0 ? mHorizontalSpacing : 0) + cw;
                lineHeight = Math.max(lineHeight, ch);
            }
        }
        usedWidth = Math.max(usedWidth, lineWidth);
        totalHeight += lineHeight;
        int width = widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(usedWidth + getPaddingLeft() + getPaddingRight(),
                widthMode == MeasureSpec.AT_MOST ? widthSize : Integer.MAX_VALUE);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int cw = Math.min(child.getMeasuredWidth(), maxRight - getPaddingLeft());
            int ch = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + cw > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + mVerticalSpacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + mHorizontalSpacing;
            lineHeight = Math.max(lineHeight, ch);
        }
    }

    /**
     * Told which tag was tapped: its position and text.
     */
    public interface OnSingleSelectClickListener {
        void onClicked(int position, String text);
    }

    /**
     * Told which tag was tapped (position and text), all the tags and the selected ones.
     */
    public interface OnMoreSelectClickListener {
        void onClicked(int position, String title, List<String> tagList, List<String> selectedList);
    }
}
