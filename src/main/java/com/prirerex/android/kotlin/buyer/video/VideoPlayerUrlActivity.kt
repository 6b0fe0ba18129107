/*
 * Plays one video from a URL handed over in the launching intent, with an optional caption and a
 * close button. The companion start() puts the URL and caption into extras, and the argument
 * delegates read them back with empty-string defaults. setupView fills the caption and builds the
 * player: a SampleVideoController carrying prepare, progress and error components, attached to the
 * bound video view. initData then sets the URL and starts playback after a short delay. The
 * lifecycle callbacks pause and resume the view, and onDestroy releases it.
 */
package com.prirerex.android.kotlin.buyer.video

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityVideoPlayUrlBinding
import com.prirerex.android.dkplayer.controller.SampleVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.widget.ProgressControlView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import xyz.doikki.videoplayer.player.BaseVideoView
import java.util.HashMap

class VideoPlayerUrlActivity : KBaseActivity() {
    companion object {
        const val VIDEO_URL = "video_url"
        const val VIDEO_DES = "video_des"
        /**
         * The caption defaults to empty, which setupView treats as no caption, so callers that
         * only have a URL can leave it out.
         */
        fun start(context: Context, url: String?, textDes: String? = "") {
            val bundle = Bundle().apply {
                putString(VIDEO_URL, url)
                putString(VIDEO_DES, textDes)
            }
            val intent = Intent(context, VideoPlayerUrlActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Created lazily on its first use in initVideoPlayer; mPepareView is assigned there too, so
     * reading it before setupView would throw.
     */
    private val mVideoController by lazy { SampleVideoController(this) }
    private lateinit var mPepareView: VideoPlayPrepareView
    private val mViewBinding: ActivityVideoPlayUrlBinding by viewBinding2(ActivityVideoPlayUrlBinding::inflate)
    private val url: String by argument(VIDEO_URL, "")
    private val textDes: String by argument(VIDEO_DES, "")

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setLightMode(this)
        StatusBarUtil.setDarkMode(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        // The caption view gets its rounded half-white background and text only when a caption was
        // passed; otherwise it is left untouched.
        if (textDes.isNotEmpty()) {
            mViewBinding.tvDes.run {
                background = drawableBgRadius(R.color.white_half, 8F)
                text = textDes
            }
            WithData(Unit)
        } else {
            Otherwise
        }
        initVideoPlayer()
    }

    override fun initData() {
        startVideo()
    }

    private fun startVideo() {
        // The URL is passed with an empty header map, so no extra request headers are sent to the
        // player.
        mViewBinding.exoVideoView.setUrl(url, HashMap())
        // start() is posted to the view's message queue and runs 200 ms after setUrl, not inside
        // this call.
        mViewBinding.exoVideoView.postDelayed({
            mViewBinding.exoVideoView.start()
        }, 200)
    }

    // 初始化VideoPlayer
    private fun initVideoPlayer() {
        mVideoController.run {
            setEnableOrientation(false)
            val inflate = LayoutInflater.from(this@VideoPlayerUrlActivity)
                .inflate(R.layout.view_video_player_parpare, null)
            // The cast throws ClassCastException if that layout's root is not a
            // VideoPlayPrepareView.
            mPepareView = inflate as VideoPlayPrepareView
            setMediaPlayer(mViewBinding.exoVideoView)
            addControlComponent(mPepareView)
            addControlComponent(ProgressControlView(this@VideoPlayerUrlActivity))
            addControlComponent(VideoPlayErrorView(this@VideoPlayerUrlActivity))
        }
        mViewBinding.exoVideoView.run {
            setMute(false)
            setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
            setVideoController(mVideoController)
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    // When the view reports play state 5 it releases its own player from within
                    // the listener, and the activity stays open.
                    if (playState == 5) {
                        this@run.release()
                    }
                }
            })
        }
    }

    override fun onPause() {
        mViewBinding.exoVideoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mViewBinding.exoVideoView.resume()
    }

    override fun onDestroy() {
        // Releases playback, leaves full screen if it was entered, and resets the activity to
        // portrait if another orientation was requested.
        mViewBinding.exoVideoView.run {
            release()
            if (isFullScreen) {
                stopFullScreen()
            }
            this@VideoPlayerUrlActivity.let {
                if (it.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    it.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }
        }
        // Detaches the controller only after release, just before the base class tears down.
        mViewBinding.exoVideoView.setVideoController(null)
        super.onDestroy()
    }

    override fun onBindListener() {
        // Closing just finishes the activity; player cleanup happens in onDestroy.
        mViewBinding.ivClose.setOnClickListener(SingleClickListener {
            finish()
        })
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {
    }

    /**
     * The base class's title bar and immersive bar are both turned off for this screen.
     */
    override fun showTitleBar(): Boolean {
        return false
    }
    override fun showImmersiveBar()=false

}
