package com.pelderex.pulltorefresh.library;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Horizontal swipe handling for the rows ({@link SwipeRowLayout}) of a ListView. Only one row is
 * open at a time; a tap elsewhere closes it.
 */
public class SwipeTouchHelper {

    private final ListView mListView;
    private final int mTouchSlop;
    private SwipeRowLayout mTouchedRow;
    private SwipeRowLayout mOpenRow;
    private float mDownX;
    private float mDownY;
    private float mStartOffset;
    private boolean mSwiping;

    public SwipeTouchHelper(ListView listView) {
        mListView = listView;
        mTouchSlop = ViewConfiguration.get(listView.getContext()).getScaledTouchSlop();
    }

    /** Returns true when the list should take the gesture as a horizontal swipe. */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mSwiping = false;
                mTouchedRow = findRow(ev);
                if (mOpenRow != null && mOpenRow != mTouchedRow) {
                    mOpenRow.close();
                    mOpenRow = null;
                    return true;
                }
                mStartOffset = mTouchedRow == null ? 0 : mTouchedRow.getOffset();
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkStartSwipe(ev);
            default:
                return false;
        }
    }

    /** Returns true when the event was used by a swipe. */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!mSwiping && !checkStartSwipe(ev)) {
                    return false;
                }
                mTouchedRow.setOffset(mStartOffset + (mDownX - ev.getX()));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mSwiping) {
                    return false;
                }
                mSwiping = false;
                if (mTouchedRow.getOffset() > mTouchedRow.getMenuWidth() / 2f) {
                    mTouchedRow.open();
                    mOpenRow = mTouchedRow;
                } else {
                    mTouchedRow.close();
                    if (mOpenRow == mTouchedRow) {
                        mOpenRow = null;
                    }
                }
                return true;
            default:
                return mSwiping;
        }
    }

    private boolean checkStartSwipe(MotionEvent ev) {
        if (mTouchedRow == null || mTouchedRow.getMenuWidth() == 0) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mSwiping = true;
            mListView.requestDisallowInterceptTouchEvent(true);
        }
        return mSwiping;
    }

    private SwipeRowLayout findRow(MotionEvent ev) {
        int position = mListView.pointToPosition((int) ev.getX(), (int) ev.getY());
        if (position == ListView.INVALID_POSITION) {
            return null;
        }
        View child = mListView.getChildAt(position - mListView.getFirstVisiblePosition());
        return child instanceof SwipeRowLayout ? (SwipeRowLayout) child : null;
    }
}
