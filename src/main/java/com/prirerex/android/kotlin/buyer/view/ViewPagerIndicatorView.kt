/*
 * Shows one ImageView dot per page of a bound ViewPager2 in a horizontal row. The current page
 * uses the checked drawable and every other page the normal one. setupWithViewPager stores the
 * pager, registers a page-change callback and builds the dots from the adapter's item count. Later
 * page selections only swap drawables on the existing dots, and the callback is removed when the
 * view detaches from its window.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager2.widget.ViewPager2

import com.prirerex.android.buyer.R

/**
 *  ViewPage indicator 小点
 */

class ViewPagerIndicatorView : LinearLayout {

    private var mViewPager2: ViewPager2? = null

    /**
     * A single callback instance is kept so that it can be unregistered and registered again by
     * identity.
     */
    private val mOnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            this@ViewPagerIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            this@ViewPagerIndicatorView.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            this@ViewPagerIndicatorView.onPageScrollStateChanged(state)
        }
    }

    private val mIndicatorGap: Float
    private var mCheckedDrawable: Drawable?
    private var mNormalDrawable: Drawable?

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicatorView)
        mIndicatorGap = typedArray.getDimension(R.styleable.ViewPagerIndicatorView_indicatorGap, 2f)
        mCheckedDrawable = typedArray.getDrawable(R.styleable.ViewPagerIndicatorView_checkedIndicator)
        mNormalDrawable = typedArray.getDrawable(R.styleable.ViewPagerIndicatorView_normalIndicator)
        typedArray.recycle()

        // Both drawables must be set in XML; otherwise inflation fails with a
        // NullPointerException.
        if (mCheckedDrawable == null || mNormalDrawable == null) {
            throw NullPointerException("mCheckedDrawable or mNormalDrawable is not null")
        }
        orientation = LinearLayout.HORIZONTAL
    }

    fun setupWithViewPager(viewPager: ViewPager2) {
        mViewPager2 = viewPager
        notifyDataChanged() // 绑定 ViewPager 并刷新指示器
    }

    private fun notifyDataChanged() {
        setupViewPager()
        requestLayout()
        invalidate()
    }

    private fun setupViewPager() {
        mViewPager2?.let {
            it.unregisterOnPageChangeCallback(mOnPageChangeCallback)
            // Unregistering first keeps a repeated setupWithViewPager call from adding the same
            // callback twice.
            it.registerOnPageChangeCallback(mOnPageChangeCallback)
            val mAdapter = it.adapter
            // With no adapter set yet, no dots are built and any existing dots stay as they are.
            if (mAdapter != null) {
                val itemCount = mAdapter.itemCount
                createIndicatorView(itemCount, it.currentItem)
            }
        }
    }

    private fun createIndicatorView(itemCount: Int, selectPosition: Int) {
        // Dots are rebuilt from scratch with the adapter's item count at this call. A later change
        // in page count needs another setupWithViewPager call.
        removeAllViews()
        for (position in 0 until itemCount) {
            val imageview = ImageView(context)
            if (selectPosition == position) {
                imageview.setImageDrawable(mCheckedDrawable)
            } else {
                imageview.setImageDrawable(mNormalDrawable)
            }
            val mLayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Only dots after the first get a left margin of indicatorGap pixels, 2px when unset,
            // so three dots have two gaps.
            mLayoutParams.setMargins(if (position == 0) 0 else mIndicatorGap.toInt(), 0, 0, 0)
            imageview.layoutParams = mLayoutParams
            addView(imageview, position)
        }
    }

    private fun notifyCurrentSelect(position: Int) {
        // A position with no matching dot is ignored, and the current drawables stay as they are.
        if (position >= childCount) {
            return
        }
        for (index in 0 until childCount) {
            val item: View = getChildAt(index)
            var imageview: ImageView? = null
            // Children that are not ImageViews are skipped.
            if (item is ImageView) {
                imageview = (item as ImageView)
            }
            if (position == index) {
                imageview?.setImageDrawable(mCheckedDrawable)
            } else {
                imageview?.setImageDrawable(mNormalDrawable)
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mViewPager2?.unregisterOnPageChangeCallback(mOnPageChangeCallback)
    }

    private fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    private fun onPageSelected(position: Int) {
        notifyCurrentSelect(position)
    }

    private fun onPageScrollStateChanged(state: Int) {}
}
