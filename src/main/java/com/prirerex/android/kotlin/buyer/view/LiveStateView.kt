/*
 * Displays a live-state label together with either an animated GIF on a badge background, for
 * streaming, or a static icon for every other state. setLiveState maps the raw int through
 * LiveStateType and redraws the indicators on each call.
 */
package com.prirerex.android.kotlin.buyer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView

class LiveStateView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val mLiveStateTv: TextView
    private val mLiveStateImg: ImageView
    private val stateBgFrame: FrameLayout
    private val gifImageView: GifImageView


    init {
        View.inflate(getContext(), R.layout.layout_live_state_view, this)
        mLiveStateTv = findViewById(R.id.liveStateTv)
        mLiveStateImg = findViewById(R.id.liveStateImg)
        stateBgFrame = findViewById(R.id.stateBgFrame)
        gifImageView = findViewById(R.id.gifImageView)
        // Both indicators stay hidden until setLiveState picks one.
        mLiveStateImg.gone()
        gifImageView.gone()
    }


    fun setLiveState(liveState: Int) {
        val liveStateType = LiveStateType.getLiveStateType(liveState)
        mLiveStateTv.text = context.getString(liveStateType.stateRes)
        // The background and both indicators are reset first, so a view reused for a new state
        // drops the previous state's look.
        stateBgFrame.background = null
        gifImageView.gone()
        mLiveStateImg.gone()
        when (liveStateType) {
            LiveStateType.STATE_LIVE_STREAMING -> {
                stateBgFrame.setBackgroundResource(R.mipmap.ic_live_state_bg)
                // A new GifDrawable is decoded from the resource on each streaming call.
                gifImageView.setImageDrawable(GifDrawable(resources, R.drawable.live_200h))
                gifImageView.visible()
            }
            else -> {
                mLiveStateImg.visible()
                mLiveStateImg.setImageResource(liveStateType.iconRes)
            }
        }
    }

}
