package com.pelderex.pulltorefresh.library.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelderex.pulltorefresh.library.SwipeAdapterWrapper;
import com.pelderex.pulltorefresh.library.SwipeRowLayout;
import com.pelderex.pulltorefresh.library.SwipeTouchHelper;

/**
 * A ListView whose rows can be swiped left to show a menu of buttons; the buttons come from the
 * {@link SwipeMenuCreator} and report taps to the {@link OnMenuItemClickListener}.
 */
public class SwipeListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private final SwipeTouchHelper mTouchHelper;
    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    public SwipeListView(Context context) {
        this(context, null);
    }

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchHelper = new SwipeTouchHelper(this);
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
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
        final SwipeMenu menu = new SwipeMenu(getContext(), viewType);
        if (mMenuCreator != null) {
            mMenuCreator.create(menu);
        }
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < menu.getMenuItems().size(); i++) {
            SwipeMenuItem item = menu.getMenuItem(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getTitle());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
            button.setTextColor(item.getTitleColor());
            button.setBackground(item.getBackground());
            final int index = i;
            button.setOnClickListener(v -> {
                SwipeRowLayout row = findRow(v);
                if (row == null) {
                    return;
                }
                row.close();
                if (mOnMenuItemClickListener != null) {
                    mOnMenuItemClickListener.onMenuItemClick(row.getPosition(), menu, index);
                }
            });
            layout.addView(button, new LinearLayout.LayoutParams(item.getWidth(),
                    LinearLayout.LayoutParams.MATCH_PARENT));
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
