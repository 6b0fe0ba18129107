/*
 * Controller component holding a SeekBar that mirrors playback and buffered progress. Play-state
 * changes decide whether it shows: error, preparing, prepared and aborted starts hide it, idle and
 * completion also reset both bars to zero, and any other state shows it and asks the
 * ControlWrapper to start progress updates. In picture-in-picture mode both callbacks return at
 * once. attach must run before a showing state or setProgress, because mControlWrapper is
 * lateinit.
 */
package com.prirerex.android.dkplayer.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar

import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.dkplayer.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class ProgressControlView : FrameLayout, IControlComponent {

    private lateinit var mControlWrapper: ControlWrapper

    constructor(context: Context) : super(context)

    private val mSeekbar: SeekBar? by lazy {
        findViewById(R.id.video_playing_progress)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.dkplayer_progress_controlview, this)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }


    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) = Unit
    override fun onPlayStateChanged(playState: Int) {
        LogUtil.d("playState",playState.toString())
        // In picture-in-picture mode the bar keeps whatever visibility it had.
        if (context.isInPictureInPictureMode()) {
            return
        }
        when (playState) {
            VideoView.STATE_ERROR, VideoView.STATE_PREPARING, VideoView.STATE_PREPARED, VideoView.STATE_START_ABORT -> {
                gone()
            }
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                gone()
                mSeekbar?.progress = 0
                mSeekbar?.secondaryProgress = 0
            }
            else -> {
                visible()
                mControlWrapper.startProgress()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) {
        if (context.isInPictureInPictureMode()) {
            return
        }
        mSeekbar?.let {
            if (duration > 0) {
                it.isEnabled = true
                // Position is scaled to the bar's max. For example, 30000 of 120000 with max 1000
                // gives progress 250. A zero or negative duration disables the bar and leaves
                // progress unchanged.
                val pos: Double = position * 1.0 / duration
                it.progress = (pos * it.max).toInt()
            } else {
                it.isEnabled = false
            }
            val percent: Int = mControlWrapper.getBufferedPercentage()
            // The percent*10 mapping fills the bar only when its max is 1000, so 40 percent gives
            // 400. At 95 or more, the bar is set straight to max so the buffer can show as
            // complete.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                it.secondaryProgress = it.max
            } else {
                it.secondaryProgress = percent * 10
            }
        }
    }

    override fun onLockStateChanged(isLocked: Boolean) = Unit
}
