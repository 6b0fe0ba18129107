package com.prirerex.android.uilib.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.prirerex.android.baselib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of tags made by a BaseAdapter, left to right and wrapping into rows. A tap on a tag
 * reports the click, then toggles its selection: single selection by default (a new tag replaces
 * the old one); with a larger maximum, a tap beyond it is reported as onCanNotSelectMore.
 */
public class TagLayout extends ViewGroup {

    private final int mHorizontalSpacing = DisplayUtil.dpToPx(8f);
    private final int mVerticalSpacing = DisplayUtil.dpToPx(8f);
    private final List<Integer> mSelections = new ArrayList<>();
    private final int mMaxSelection = 1;
    private BaseAdapter mAdapter;
    private OnTagItemSelectedListener mListener;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            mSelections.clear();
            populate();
        }
    };

    public TagLayout(Context context) {
        super(context);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(BaseAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        mSelections.clear();
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        populate();
    }

    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    public void setOnTagItemSelectedListener(OnTagItemSelectedListener listener) {
        mListener = listener;
    }

    private void populate() {
        removeAllViews();
        if (mAdapter == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            View child = mAdapter.getView(i, null, this);
            child.setOnClickListener(v -> onTagClick(position));
            addView(child);
        }
    }

    private void onTagClick(int position) {
        if (mListener != null) {
            mListener.onItemClick(position);
        }
        Integer pos = position;
        if (mSelections.contains(pos)) {
            mSelections.remove(pos);
            getChildAt(position).setSelected(false);
            if (mListener != null) {
                mListener.onSelected(true, position, new ArrayList<>(mSelections));
            }
            return;
        }
        if (mMaxSelection == 1 && !mSelections.isEmpty()) {
            int old = mSelections.remove(0);
            if (old < getChildCount()) {
                getChildAt(old).setSelected(false);
            }
        } else if (mSelections.size() >= mMaxSelection) {
            if (mListener != null) {
                mListener.onCanNotSelectMore(false, position, new ArrayList<>(mSelections));
            }
            return;
        }
        mSelections.add(pos);
        getChildAt(position).setSelected(true);
        if (mListener != null) {
            mListener.onSelected(false, position, new ArrayList<>(mSelections));
        }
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
        setMeasuredDimension(width, resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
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
     * Tag taps: onItemClick first, then onSelected (isCancel true when the tap cleared the tag)
     * or onCanNotSelectMore, each with the tapped position and the selected positions.
     */
    public interface OnTagItemSelectedListener {
        void onSelected(boolean isCancel, int selectedPosition, List<Integer> selections);

        void onCanNotSelectMore(boolean isCancel, int selectedPosition, List<Integer> selections);

        void onItemClick(int position);
    }
}
