package com.pelderex.pulltorefresh.library.swipeleft;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.core.content.ContextCompat;

import com.pelderex.pulltorefresh.library.SwipeAdapterWrapper;
import com.pelderex.pulltorefresh.library.SwipeRowLayout;
import com.pelderex.pulltorefresh.library.SwipeTouchHelper;

/**
 * A ListView whose rows slide left to uncover a menu of caller-made views on a shade. The menu of
 * each row is built by the {@link SwipeLeftMenuCreator} for the row's view type, so rows of
 * different kinds can offer different entries.
 */
public class SwipeLeftListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeLeftMenu menu, int index);
    }

    private final SwipeTouchHelper mTouchHelper;
    private SwipeLeftMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public SwipeLeftListView(Context context) {
        this(context, null);
    }

    public SwipeLeftListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchHelper = new SwipeTouchHelper(this);
    }

    public void setMenuCreator(SwipeLeftMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter == null ? null : new SwipeAdapterWrapper(adapter) {
            @Override
            protected View createMenuView(ViewGroup parent, int viewType) {
                return buildMenuView(viewType);
            }
        });
    }

    private View buildMenuView(int viewType) {
        final SwipeLeftMenu menu = new SwipeLeftMenu(getContext(), viewType);
        if (mMenuCreator != null) {
            mMenuCreator.create(menu);
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        if (menu.getShadeColor() != 0) {
            layout.setBackgroundColor(ContextCompat.getColor(getContext(), menu.getShadeColor()));
        }
        int total = 0;
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeLeftMenuItem item = menu.getMenuItem(i);
            View view = item.getView();
            if (view == null) {
                continue;
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            final int index = i;
            view.setOnClickListener(v -> {
                SwipeRowLayout row = findRow(v);
                if (row == null) {
                    return;
                }
                row.close();
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onMenuItemClick(row.getPosition(), menu, index);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    item.getWidth() > 0 ? item.getWidth() : LinearLayout.LayoutParams.WRAP_CONTENT,
                    item.getHeight() > 0 ? item.getHeight() : LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = item.getViewMarginLeft();
            layout.addView(view, params);
            total += Math.max(item.getWidth(), 0) + item.getViewMarginLeft();
        }
        int padding = getResources().getDisplayMetrics().densityDpi / 10;
        layout.setPadding(padding, 0, padding, 0);
        if (menu.getViewWidth() > 0) {
            // The menu never gets wider than the given width.
            layout.setMinimumWidth(0);
            layout.setLayoutParams(new ViewGroup.LayoutParams(
                    Math.min(total + 2 * padding, menu.getViewWidth()), ViewGroup.LayoutParams.MATCH_PARENT));
        }
        return layout;
    }

    private static SwipeRowLayout findRow(View view) {
        ViewParent parent = view.getParent();
        while (parent != null && !(parent instanceof SwipeRowLayout)) {
            parent = parent.getParent();
        }
        return (SwipeRowLayout) parent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mTouchHelper.onInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mTouchHelper.onTouchEvent(ev) || super.onTouchEvent(ev);
    }
}
