/*
 * RecyclerView whose measured height is capped at mHeightMax pixels. The cap is read from the
 * maxHeight_RecyclerView styleable, or defaults to 400.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.prirerex.android.buyer.R

class MaxHeightRecyclerView : RecyclerView {

    private var mHeightMax = 400

    /**
     * Does not call initialize, so the 400 default applies; a null context throws at the !!.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs
    ) {
        initialize(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initialize(context, attrs)
    }

    /**
     * 解析参数
     *
     * @param context
     * @param attrs
     */
    private fun initialize(context: Context, attrs: AttributeSet?) {
        val typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.maxHeight_RecyclerView)
        // getLayoutDimension also returns MATCH_PARENT (-1) or WRAP_CONTENT (-2) for those values,
        // which fail the > 0 check below and turn the cap off.
        mHeightMax = typedArray.getLayoutDimension(0, mHeightMax)
        typedArray.recycle()
    }

    /**
     * 重写onMeasure方法，使RecyclerView实现可设置最大高度
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        // The parent's spec is replaced, not combined. With mHeightMax 400, even an EXACTLY 600
        // spec becomes AT_MOST 400, so 900 px of content is held to 400 and scrolls.
        heightMeasureSpec = if (mHeightMax > 0) {
            MeasureSpec.makeMeasureSpec(mHeightMax, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
