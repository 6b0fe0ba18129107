package com.prirerex.android.dkplayer.controller

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import java.util.Locale

/**
 * Bottom control bar of a video: play/pause button, position, seek bar, duration and a full
 * screen button. The progress listener gets the playing position in whole seconds; the full
 * screen listener is called when the full screen button is tapped (without one, the button
 * toggles full screen itself).
 */
class VideoControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), IControlComponent {

    private var mControlWrapper: ControlWrapper? = null
    private var mProgressListener: ((Int) -> Unit)? = null
    private var mToggleFullScreenListener: (() -> Unit)? = null
    private var mIsDragging = false

    private val mPlayButton = ImageView(context)
    private val mCurrTime = newTimeView()
    private val mTotalTime = newTimeView()
    private val mSeekBar = SeekBar(context)
    private val mFullScreen = ImageView(context)

    init {
        visibility = View.GONE
        val bar = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setBackgroundColor(Color.parseColor("#66000000"))
            val pad = dp(8)
            setPadding(pad, pad / 2, pad, pad / 2)
        }
        mPlayButton.setImageResource(android.R.drawable.ic_media_play)
        mPlayButton.setOnClickListener { mControlWrapper?.togglePlay() }
        mFullScreen.setImageResource(android.R.drawable.ic_menu_crop)
        mFullScreen.setOnClickListener {
            val listener = mToggleFullScreenListener
            if (listener != null) listener.invoke() else mControlWrapper?.toggleFullScreen()
        }
        mSeekBar.max = 1000
        mSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    val duration = mControlWrapper?.duration ?: return
                    mCurrTime.text = formatTime((duration * progress / seekBar.max).toInt())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mIsDragging = true
                mControlWrapper?.stopProgress()
                mControlWrapper?.stopFadeOut()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val wrapper = mControlWrapper ?: return
                wrapper.seekTo(wrapper.duration * seekBar.progress / seekBar.max)
                mIsDragging = false
                wrapper.startProgress()
                wrapper.startFadeOut()
            }
        })
        val icon = LinearLayout.LayoutParams(dp(32), dp(32))
        bar.addView(mPlayButton, icon)
        bar.addView(mCurrTime)
        bar.addView(mSeekBar, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        bar.addView(mTotalTime)
        bar.addView(mFullScreen, LinearLayout.LayoutParams(dp(32), dp(32)))
        addView(bar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun setProgressListener(listener: ((Int) -> Unit)?) {
        mProgressListener = listener
    }

    fun setToggleFullScreenListener(listener: (() -> Unit)?) {
        mToggleFullScreenListener = listener
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View = this

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
        if (anim != null) startAnimation(anim)
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED, VideoView.STATE_ERROR -> {
                visibility = View.GONE
                mSeekBar.progress = 0
                mSeekBar.secondaryProgress = 0
            }
            VideoView.STATE_PLAYING -> {
                mPlayButton.setImageResource(android.R.drawable.ic_media_pause)
                mControlWrapper?.startProgress()
            }
            VideoView.STATE_PAUSED -> mPlayButton.setImageResource(android.R.drawable.ic_media_play)
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) {
        if (mIsDragging) return
        if (duration > 0) {
            mSeekBar.isEnabled = true
            mSeekBar.progress = (position * 1.0 / duration * mSeekBar.max).toInt()
        } else {
            mSeekBar.isEnabled = false
        }
        val percent = mControlWrapper?.bufferedPercentage ?: 0
        mSeekBar.secondaryProgress = if (percent >= 95) mSeekBar.max else percent * 10
        mTotalTime.text = formatTime(duration)
        mCurrTime.text = formatTime(position)
        mProgressListener?.invoke(position / 1000)
    }

    override fun onLockStateChanged(isLocked: Boolean) {
        onVisibilityChanged(!isLocked, null)
    }

    private fun newTimeView() = TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        text = formatTime(0)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()

    private fun formatTime(millis: Int): String {
        val seconds = millis / 1000
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        val s = seconds % 60
        return if (h > 0) String.format(Locale.US, "%d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }
}
