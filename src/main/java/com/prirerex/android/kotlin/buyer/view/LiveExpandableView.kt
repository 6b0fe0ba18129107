/*
 * Shows a tappable title with a description below it that slides open or shut on each tap, while
 * the title's end arrow switches between down and up icons. The init block inflates the layout,
 * makes the description scrollable and routes title taps to clickSlide. setDescription, setMaxLine
 * and clearBackground adjust the content and the look.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
import android.widget.TextView
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class LiveExpandableView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val mTitleTv: TextView
    private val mTitleLayout: LinearLayout
    private val mDescriptionTv: TextView


    init {
        LayoutInflater.from(context).inflate(R.layout.layout_live_expandable_view, this, true)
        mTitleTv = findViewById(R.id.titleTv)
        mTitleLayout = findViewById(R.id.titleLayout)
        mDescriptionTv = findViewById(R.id.descriptionTv)
        // Lets the description scroll when its text runs past maxLines.
        mDescriptionTv.movementMethod = ScrollingMovementMethod()
        mTitleLayout.setOnClickListener { view ->
            Log.d("LiveExpandableView", "TitleTv.singleClick ")
            clickSlide()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun clickSlide() {
        val animation: Animation?
        if (mDescriptionTv.visibility == VISIBLE) {
            mTitleTv.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.mipmap.ic_arrow_down_14h,
                0
            )
            animation = TranslateAnimation(0f, 0f, 0f, mDescriptionTv.height.toFloat())
        } else {
            mTitleTv.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_arrow_up_14h, 0)
            animation = TranslateAnimation(0f, 0f, mDescriptionTv.height.toFloat(), 0f)
        }
        animation.duration = 100
        // fillAfter keeps the end offset applied, and clearAnimation in onAnimationEnd then
        // removes it so the view is not left shifted.
        animation.fillAfter = true


        animation.setAnimationListener(object : Animation.AnimationListener {
            // Captured when the listener is built, before any visibility change, so both callbacks
            // act on the state at tap time.
            private val isGone = mDescriptionTv.visibility == GONE
            override fun onAnimationStart(animation: Animation) {
                if (isGone) {
                    // When expanding, the description must be visible for the slide to show.
                    mDescriptionTv.visible()
                }
            }

            override fun onAnimationEnd(animation: Animation) {
                if (!isGone) {
                    mDescriptionTv.gone()
                }
                mDescriptionTv.clearAnimation()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })

        mDescriptionTv.startAnimation(animation)
    }

    /**
     * The default of 5 applies when this is called with no argument.
     */
    fun setMaxLine(maxLine: Int = 5) {
        mDescriptionTv.maxLines = maxLine
    }


    fun setDescription(description: CharSequence) {
        mDescriptionTv.text = description
    }

    fun clearBackground() {
        background = null
    }
}
