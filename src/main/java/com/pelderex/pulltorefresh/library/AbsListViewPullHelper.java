package com.pelderex.pulltorefresh.library;

import android.view.View;
import android.widget.AbsListView;

/** Top and end checks shared by the list-based pull-to-refresh views. */
final class AbsListViewPullHelper {

    private AbsListViewPullHelper() {
    }

    static boolean isFirstItemVisible(AbsListView list) {
        if (list.getCount() == 0) {
            return true;
        }
        if (list.getFirstVisiblePosition() > 0) {
            return false;
        }
        View first = list.getChildAt(0);
        return first == null || first.getTop() >= list.getPaddingTop();
    }

    static boolean isLastItemVisible(AbsListView list) {
        int count = list.getCount();
        if (count == 0) {
            return true;
        }
        if (list.getLastVisiblePosition() < count - 1) {
            return false;
        }
        View last = list.getChildAt(list.getChildCount() - 1);
        return last == null || last.getBottom() <= list.getHeight() - list.getPaddingBottom();
    }
}
