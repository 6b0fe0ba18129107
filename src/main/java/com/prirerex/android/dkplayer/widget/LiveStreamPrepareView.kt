/*
 * Controller component that shows a loading spinner only while the player is preparing. The
 * controller hands it a ControlWrapper through attach and forwards play-state changes to it. On
 * STATE_PREPARING it moves itself to the top of its parent and becomes visible along with the
 * spinner. On every other state it hides both itself and the spinner. Player-state, progress, lock
 * and visibility callbacks do nothing.
 */
package com.prirerex.android.dkplayer.widget

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ProgressBar

import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.dkplayer.R

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView

class LiveStreamPrepareView  : FrameLayout, IControlComponent {
    private lateinit var mControlWrapper: ControlWrapper
    constructor(context: Context) : super(context)
    init {
        inflate(context, R.layout.dkplayer_live_parepare_view_layout, this)
    }

    /**
     * Looked up lazily, so the lookup runs after init has inflated the layout; it is null if that
     * layout lacks the id.
     */
    private val mLoadingProgress: ProgressBar? by lazy {
        findViewById(R.id.video_prepare_loading)
    }

    override fun attach(controlWrapper: ControlWrapper) {
        mControlWrapper = controlWrapper
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {}
    override fun onPlayStateChanged(playState: Int) {
        LogUtil.d("onPlayStateChanged",playState.toString())
        when (playState) {
            VideoView.STATE_PREPARING -> {
                bringToFront()
                visible()
                mLoadingProgress?.visible()
            }
            else -> {
                gone()
                mLoadingProgress?.gone()
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {}
    override fun setProgress(duration: Int, position: Int) {}
    override fun onLockStateChanged(isLocked: Boolean) {}

}
