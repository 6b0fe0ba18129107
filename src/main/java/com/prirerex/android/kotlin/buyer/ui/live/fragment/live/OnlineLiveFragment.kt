/*
 * Plays a live stream in an ExoPlayer-backed video view inside a fragment, starting it only when
 * the channel status is "START" and the network checks allow it. Stream parameters arrive as a
 * Parcelable argument through newIntance, or later through resetPlayView, and both routes go
 * through startLive, which releases the old player before setting a new media source. Playback is
 * released when the fragment is hidden, paused outside picture-in-picture, errors, completes, or
 * loses its view, and it restarts on show and resume. Two activity-scoped view models are shared:
 * LiveNetWorkViewModel holds the continue-on-mobile-data choice, and LiveStreamViewModel carries
 * network-error state.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.live

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOnlineLiveBinding
import com.prirerex.android.dkplayer.controller.SampleVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.widget.LiveStreamPrepareView
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSdKParam
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * 直播播放视图
 */
class OnlineLiveFragment : KBaseFragment(R.layout.fragment_online_live) {

    val mViewBinding by viewBinding2(FragmentOnlineLiveBinding::bind)

    /**
     * Assigned in setupView, and onBindObserve reads it, so setupView must run before observers
     * are bound.
     */
    lateinit var mLiveStreamViewModel: LiveStreamViewModel
    private lateinit var mNetWorkViewModel: LiveNetWorkViewModel
    private lateinit var mPepareView: LiveStreamPrepareView
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    private val mHelper by lazy { ExoMediaSourceHelper.getInstance(requireContext()) }
    /**
     * Set only when arguments exist, so startLive throws UninitializedPropertyAccessException if
     * the fragment was built without newIntance.
     */
    private lateinit var mSdkParams: LiveSdKParam
    private val mVideoController by lazy {
        SampleVideoController(requireActivity()).apply {
            setOnlinePlay(true)
        }
    }

    companion object {
        private const val TAG = "OnlineLiveFragment"
        private const val EXTRA_LIVE_SDKPARAMS = "extra_live_sdkparams"
        fun newIntance(sdkParams: LiveSdKParam): OnlineLiveFragment {
            val fragment = OnlineLiveFragment()
            val args = Bundle()
            args.putParcelable(EXTRA_LIVE_SDKPARAMS, sdkParams)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the continue-play flag and dialog state are shared with
        // whatever else uses that activity's provider.
        mNetWorkViewModel =
            ViewModelProvider(requireActivity()).get(LiveNetWorkViewModel::class.java)
    }

    override fun initData() {

    }

    override fun setupView() {
        mLiveStreamViewModel =
            ViewModelProviders.of(requireActivity()).get(LiveStreamViewModel::class.java)
        arguments?.let {
            // The non-null assertion throws if the bundle lacks the parameters.
            mSdkParams = it.getParcelable<LiveSdKParam>(EXTRA_LIVE_SDKPARAMS)!!
        }
        // The controller and render factory are installed before startLive so the first source
        // plays through them.
        initVideoPlayer()
        startLive()
    }

    fun resetPlayView(sdkParams: LiveSdKParam) {
        this.mSdkParams = sdkParams
        startLive()
    }

    private fun startLive() {
        // While hidden nothing is prepared, and onHiddenChanged calls this again when the fragment
        // is shown.
        if (isHidden) {
            return
        }
        // Releases any previous stream so switching parameters never leaves two sources playing.
        mViewBinding.exoVideoView.release()
        with(mViewBinding.exoVideoView) {
            setMediaSource(mHelper.getMediaSource(mSdkParams.rtmpUrl))
            // Any other status still gets a media source but is not started.
            if (mSdkParams.channelStatus == "START") {
                if (canStartPlayVideo()) {
                    start()
                }
            }
        }
    }

    /**
     * Checks run in order: no network gives false, Wi-Fi gives true, a true continue flag gives
     * true, and a showing network dialog gives false. For example, on mobile data with a null
     * continue flag and the dialog showing, the result is false; with no dialog it is true.
     */
    private fun canStartPlayVideo(): Boolean {
        if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
            return false
        }
        if (NetworkUtil.isWifi(requireActivity())) {
            return true
        }
        if (mNetWorkViewModel.mContinuePlay.value == true) {
            return true
        }
        if (mNetWorkViewModel.isShowNetworkDialog) {
            return false
        }
        return true
    }

    override fun onBindListener() {
    }

    override fun onNetworkRefresh() {
    }

    private fun initVideoPlayer() {
        mVideoController.setEnableOrientation(false)
        mPepareView = LiveStreamPrepareView(requireContext())
        mVideoController.setMediaPlayer(mViewBinding.exoVideoView)
        mVideoController.addControlComponent(mPepareView)
        // Lets the player start on mobile data itself, leaving that decision to canStartPlayVideo.
        VideoViewManager.instance().setPlayOnMobileNetwork(true)
        with(mViewBinding.exoVideoView) {
            isMute = false
            setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
            setVideoController(mVideoController)
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    when (playState) {
                        // error
                        -1 -> {
                            if (isAdded && !isDetached && NetworkUtil.isNetworkAvailable(
                                    requireActivity()
                                )
                            ) {
                                this@with.release()
                                // Asks the shared view model to show the refresh prompt for the
                                // failed stream.
                                mLiveStreamViewModel.showNetWorkErrorRefresh(true)
                            }
                        }
                        // playback completed
                        5 -> {
                            // A finished stream is released, and it restarts through startLive on
                            // the next show or new parameters.
                            this@with.release()
                        }
                    }
                }
            })
        }
    }

    /**
     * Fragment的隐藏与显示调用的方法
     */
    override fun onHiddenChanged(hidden: Boolean) {
        Log.d(TAG, "onHiddenChanged: hidden=$hidden")
        super.onHiddenChanged(hidden)
        if (hidden) {
            mViewBinding.exoVideoView.release()
        } else {
            mViewBinding.exoVideoView.run {
                // Goes through startLive rather than start because release on hide dropped the
                // media source.
                startLive()
            }
        }
    }

    /**
     * 直播视频界面SDK播放 在pause释放资源
     */
    override fun onPause() {
        // In picture-in-picture the fragment pauses while still visible, so the stream keeps
        // playing.
        if (!requireContext().isInPictureInPictureMode()) {
            mViewBinding.exoVideoView.release()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startPlay()
    }

    /**
     *  onResume触发播放
     */
    private fun startPlay() {
        // Only starts the existing source, and skips the call when already playing or not visible.
        if (canStartPlayVideo()) {
            with(mViewBinding.exoVideoView) {
                if (!isPlaying && isVisibility()) {
                    start()
                }
            }
        }
    }

    override fun onBindObserve() {
        // A true value pauses playback and a false one resumes it, except while the fragment is
        // hidden.
        mLiveStreamViewModel.liveNetworkError.observe(this) {
            if (it) {
                mViewBinding.exoVideoView.pause()
            } else {
                if (!isHidden) {
                    mViewBinding.exoVideoView.resume()
                }
            }
        }
        mNetWorkViewModel.mContinuePlay.observe(this) {
            // Any value is ignored while the fragment is leaving, detached, hidden or not added.
            if (isRemoving
                || isDetached
                || isHidden
                || !isAdded
            ) {
                return@observe
            }
            // CREATED means the fragment is not started, so starting here would play while
            // offscreen.
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                return@observe
            }
            // Starts whenever the view is visible, whatever value was emitted.
            if (mViewBinding.exoVideoView.visibility == View.VISIBLE) {
                mViewBinding.exoVideoView.start()
            }

        }

    }

    override fun onDestroyView() {
        // Teardown releases the player, leaves fullscreen, restores portrait orientation, then
        // removes the controller's components so the view does not outlive them.
        with(mViewBinding.exoVideoView) {
            val activity = requireActivity()
            release()
            if (isFullScreen()) {
                stopFullScreen()
            }
            if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            mVideoController?.removeAllControlComponent()
            setVideoController(null)
        }
        super.onDestroyView()
    }
}
