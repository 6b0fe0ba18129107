/*
 * Controller component, hidden at start, that covers the player when playback fails and offers a
 * retry button. On STATE_ERROR it moves to the front and shows, on STATE_IDLE it hides, and other
 * states leave it unchanged. Tapping retry runs a caller-supplied listener if one is set;
 * otherwise it hides the view and asks the attached ControlWrapper to replay. Its touch handling
 * keeps the parent from stealing taps but gives drags back to the parent.
 */
package com.prirerex.android.dkplayer.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.animation.Animation
import android.widget.FrameLayout

import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.dkplayer.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class VideoPlayErrorView : FrameLayout, IControlComponent {

    private var mControlWrapper: ControlWrapper? = null
    private var mOnErrorClickListener: (()->Unit)? = null
    private var mDownX:Float = 0F
    private var mDownY:Float = 0F

    private val mRetryPlay:View? by lazy {
        findViewById(R.id.video_retry_play)
    }

    constructor(context: Context) : super(context)

    init {
        this.visibility = View.GONE
        LayoutInflater.from(context).inflate(R.layout.dkplayer_layout_error_view, this)
        // Being clickable makes it consume touches that miss the button, so they don't reach views
        // beneath it.
        this.isClickable = true
        mRetryPlay?.setOnClickListener(SingleClickListener{
            // A listener set through setOnErrorClickListener replaces the default replay entirely.
            // With no listener and no attach yet, a tap does nothing.
            mOnErrorClickListener?.invoke() ?: run {
                if (null != mControlWrapper) {
                    visibility = View.GONE
                    mControlWrapper?.replay(false)
                }
            }
        })
    }

    fun setOnErrorClickListener(onErrorClickListener: () -> Unit){
        mOnErrorClickListener = onErrorClickListener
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
        if (context.isInPictureInPictureMode()) {
            return
        }
        when (playState) {
            VideoView.STATE_ERROR -> {
                this.bringToFront()
                visible()
            }
            // Since other states are ignored, the error view stays up until the player reports
            // idle.
            VideoView.STATE_IDLE -> {
                gone()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) = Unit

    override fun setProgress(duration: Int, position: Int) = Unit
    override fun onLockStateChanged(isLocked: Boolean) = Unit

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when(ev.action){
            MotionEvent.ACTION_DOWN ->{
                mDownX = ev.x
                mDownY = ev.y
                // The parent stops intercepting from the first touch so a tap can reach the retry
                // button. The move branch hands the gesture back to the parent once it passes the
                // touch slop.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE ->{
                val absX = Math.abs(ev.x - mDownX)
                val absY = Math.abs(ev.y - mDownY)
                // For example, with a slop of 16 px, a move of 20 px on either axis lets the
                // parent intercept again, so swipes on the surrounding layout still work.
                if(absX > ViewConfiguration.get(context).scaledTouchSlop ||
                    absY > ViewConfiguration.get(context).scaledTouchSlop){
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
}
