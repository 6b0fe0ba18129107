/*
 * A text view that keeps its parent from intercepting touches while its text can scroll
 * vertically, then lets the parent intercept again when the finger lifts.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

/**
 * Desc:内容可竖向滚动时，禁止父级拦截触摸事件的 TextView
 */
class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatTextView(context, attrs) {

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (canVerticalScroll()) {
            //子view发送滚动请求，请禁止让父级滚动
            parent.requestDisallowInterceptTouchEvent(true)
            if (event.action == MotionEvent.ACTION_UP) {
                //抬手离屏，恢复原来的状态
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 判断是否可以竖向滑动
     * @return true:可以滑动 false:不可滑动
     */
    private fun canVerticalScroll(): Boolean {
        //滚动的距离
        val scrollY = scrollY

        //可滚动的范围：内容高度减去可见区域高度
        val scrollRange =
            layout.height - (height - compoundPaddingTop - compoundPaddingBottom)
        // Example: text layout 500 high in a 300 visible area gives range 200; at scrollY 0 the
        // test 0 < 199 is true, so the view keeps the touch.
        return if (scrollRange == 0) {
            false
        } else scrollY > 0 || scrollY < scrollRange - 1
    }
}
