/*
 * Grid that takes the full height of its content and never scrolls. Move events are swallowed
 * before GridView sees them, while down, up and other events pass through, so item taps still
 * work.
 */
package com.prirerex.android.buyer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class MyNoScrollGridView extends GridView {

    public MyNoScrollGridView(Context context) {
        super(context);
    }

    public MyNoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNoScrollGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 拦截移动事件，禁止滚动
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Returning true reports the move as handled, so GridView never scrolls and the parent
            // does not treat it as unhandled.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度按内容全部展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 fits in the spec's size bits, so AT_MOST lets GridView grow to
        // the height of all its rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

}
