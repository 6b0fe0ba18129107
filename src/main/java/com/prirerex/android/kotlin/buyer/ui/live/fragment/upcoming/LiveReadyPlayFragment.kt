/*
 * Plays either a live room's trailer or its current live stream in a video view, and shows a
 * poster image when there is no URL. newInstance packs the detail data and the current-play flag
 * into arguments, which onCreate reads. setupView builds the controller and its components, and
 * initData then calls playView, which picks a URL and runs preparePlayVideo and playVideo.
 * Starting playback depends on canStartPlayVideo, which checks the network and a view model scoped
 * to the activity. The lifecycle hooks release the player on pause, on hide and on view
 * destruction, and onResume starts it again; startCurrentPlay lets the host switch sources later.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.upcoming

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveReadyPlayBinding
import com.prirerex.android.dkplayer.controller.SampleVideoController
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.widget.ProgressControlView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveCurrentPlayInfoData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel
import com.google.android.exoplayer2.source.MediaSource
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.BaseVideoView

// 预览视频或当前直播的播放页
class LiveReadyPlayFragment :
    KBaseFragment(R.layout.fragment_live_ready_play) {

    companion object {
        /**
         * With isCurrentPlay left at false, playView always plays the trailer and startCurrentPlay
         * returns at once.
         */
        fun newInstance(
            liveDetailData: LiveDetailModelData,
            isCurrentPlay: Boolean = false
        ): LiveReadyPlayFragment {
            val fragment = LiveReadyPlayFragment()
            val bundle = Bundle().apply {
                putParcelable("extra_live_detail_data", liveDetailData)
                putBoolean(
                    "extra_current_play",
                    isCurrentPlay
                )
            }
            fragment.arguments = bundle
            return fragment
        }

        private const val EXTRA_CURRENT_PLAY = "extra_current_play"
    }

    /**
     * Public and replaceable through notifyLiveDetailDataChanged; playView and startCurrentPlay
     * read whatever value is current.
     */
    lateinit var mLiveDetailData: LiveDetailModelData
    private lateinit var mNetWorkViewModel: LiveNetWorkViewModel
    private val mViewBinding by viewBinding2(FragmentLiveReadyPlayBinding::bind)
    /**
     * Lazy with requireContext, so the first use must happen while the fragment is attached.
     */
    private val mHelper by lazy { ExoMediaSourceHelper.getInstance(requireContext()) }
    private val mVideoController by lazy { SampleVideoController(requireActivity()) }
    private var mIsCurrentPlay = false

    /**
     * Set in initVideoPlayer; preparePlayVideo calls setImageThumb on it, so initVideoPlayer must
     * have run before any URL is prepared.
     */
    private lateinit var mPepareView: VideoPlayPrepareView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws when the detail parcel is missing, so instances must come from
        // newInstance. With null arguments, mLiveDetailData stays uninitialized and the first read
        // throws.
        arguments?.let {
            mLiveDetailData =
                it.getParcelable("extra_live_detail_data")!!
            mIsCurrentPlay =
                it.getBoolean(EXTRA_CURRENT_PLAY, false)
        }
        // Scoped to the activity, so mContinuePlay and isShowNetworkDialog are shared with
        // anything else that uses this activity's LiveNetWorkViewModel.
        mNetWorkViewModel = ViewModelProvider(requireActivity())[LiveNetWorkViewModel::class.java]
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Only hiding releases the player; becoming visible again restarts nothing here.
            mViewBinding.exoVideoView.release()
        }
    }

    override fun setupView() {
        initVideoPlayer()
    }

    /**
     * Both views are hidden first, and preparePlayVideo then shows exactly one of them. When
     * currentPlayInfo has a name other than the two handled, nothing is prepared and both stay
     * gone.
     */
    private fun playView(isFragmengHidden: Boolean) {
        mLiveDetailData.liveDetail?.also { liveDetail ->
            mViewBinding.exoVideoView.gone()
            mViewBinding.posterImg.gone()
            // posterImgUrl takes priority and thumbImgUrl is the fallback. When both are empty, no
            // image is loaded.
            if (liveDetail.posterImgUrl.isNullOrEmpty()) {
                if (liveDetail.thumbImgUrl.isNotNullEmpty()) {
                    ImageLoader.get()
                        .display(
                            mViewBinding.posterImg,
                            liveDetail.thumbImgUrl!!,
                            com.example.ktbaselib.R.mipmap.ic_error,
                            com.example.ktbaselib.R.mipmap.ic_error
                        )
                }
            } else {
                ImageLoader.get()
                    .display(
                        mViewBinding.posterImg,
                        liveDetail.posterImgUrl!!,
                        com.example.ktbaselib.R.mipmap.ic_error,
                        com.example.ktbaselib.R.mipmap.ic_error
                    )
            }
            val currentPlayInfo = mLiveDetailData.currentPlayInfo
            //正常播放或试看
            if (mIsCurrentPlay && currentPlayInfo != null) {
                when (currentPlayInfo.name) {
                    "ONLY-PAUSE" -> { // 预览视频
                        preparePlayVideo(
                            liveDetail.trailerUrl,
                            liveDetail.thumbImgUrl,
                            isFragmengHidden
                        )
                    }

                    "PAUSE_AND_PLAY" -> { //当前正在播放的直播
                        preparePlayVideo(
                            currentPlayInfo.data?.url,
                            liveDetail.thumbImgUrl,
                            isFragmengHidden
                        )
                    }
                }
            } else {
                preparePlayVideo(
                    liveDetail.trailerUrl,
                    liveDetail.thumbImgUrl,
                    isFragmengHidden
                )
            }
        }
    }

    fun notifyLiveDetailDataChanged(liveDetailData: LiveDetailModelData) {
        // Only stores the data; nothing is replayed until playView or startCurrentPlay runs again.
        mLiveDetailData = liveDetailData
    }

    private fun preparePlayVideo(url: String?, thumbImgUrl: String?, isFragmengHidden: Boolean) {
        // A null or empty URL shows the poster and releases the player, so a previous stream does
        // not keep playing behind it.
        if (url.isNullOrEmpty()) {
            mViewBinding.posterImg.visible()
            mViewBinding.exoVideoView.release()
        } else {
            mViewBinding.exoVideoView.visible()
            mPepareView.setImageThumb(thumbImgUrl)
            playVideo(url, isFragmengHidden)
        }
    }

    private fun initVideoPlayer() {
        // setEnableOrientation(false) is called here, before any component is added or the player
        // is attached.
        mVideoController.setEnableOrientation(false)
        mPepareView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.view_video_player_parpare, null) as VideoPlayPrepareView
        mVideoController.setMediaPlayer(mViewBinding.exoVideoView)
        mVideoController.addControlComponent(mPepareView)
        mVideoController.addControlComponent(ProgressControlView(requireActivity()))
        mVideoController.addControlComponent(VideoPlayErrorView(requireActivity()))
        mViewBinding.exoVideoView.apply {
            isMute = false
            setLooping(true)
            setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
            setVideoController(mVideoController)
            // release is called on the video view that owns this listener, so it resets that same
            // player.
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    // 播放状态为5时释放播放器
                    if (playState == 5) {
                        release()
                    }
                }
            })
        }
    }

    override fun initData() {
        playView(false)
    }

    private fun playVideo(url: String?, isHidden: Boolean) {
        // The source is built before release so the old stream is dropped only once the new one
        // exists. Its second argument is passed as true, and caching on the view is also turned
        // on.
        val mediaSource: MediaSource = mHelper.getMediaSource(url, true)
        mViewBinding.exoVideoView.release()
        mViewBinding.exoVideoView.setCacheEnabled(true)
        mViewBinding.exoVideoView.setMediaSource(mediaSource)
        // In RESUMED the video starts at once. In STARTED it is skipped, and onResume's startPlay
        // starts it instead.
        if (lifecycle.currentState != Lifecycle.State.STARTED && !isHidden && canStartPlayVideo()) {
            mViewBinding.exoVideoView.start()
        }
    }

    private fun canStartPlayVideo(): Boolean {
        // No network returns false, Wi-Fi returns true, and any other connection plays only if the
        // user chose to continue or the network dialog is not showing. Example: mobile data with
        // the dialog shown and mContinuePlay still null gives false.
        if (!NetworkUtil.isNetworkAvailable(requireActivity())) {
            return false
        }
        return if (NetworkUtil.isWifi(requireActivity())) {
            true
        } else mNetWorkViewModel.mContinuePlay.value == true ||
                mNetWorkViewModel.isShowNetworkDialog.not()
    }

    override fun onBindListener() {}

    override fun onBindObserve() {
        // Any emitted value triggers a start. Fragments that are removed, detached, hidden or not
        // added are skipped, and so are fragments still only CREATED, so the stream starts only
        // while the player view is shown.
        mNetWorkViewModel.mContinuePlay.observe(this) {
            if (isRemoving || isDetached || isHidden || isAdded.not()) {
                return@observe
            }
            if (lifecycle.currentState == Lifecycle.State.CREATED) {
                return@observe
            }
            if (mViewBinding.exoVideoView.visibility == View.VISIBLE) {
                mViewBinding.exoVideoView.start()
            }
        }
    }

    override fun onNetworkRefresh() {}

    fun startCurrentPlay(playInfoData: LiveCurrentPlayInfoData) {
        // Only fragments created with isCurrentPlay true react to live-state pushes.
        if (!mIsCurrentPlay) return
        Log.d("startCurrentPlay", "startCurrentPlay: ")
        //play直播
        mViewBinding.exoVideoView.gone()
        mViewBinding.posterImg.gone()
        // Playback is paused first, and preparePlayVideo then either releases the player or swaps
        // in a new source. isHidden is passed as false, so starting depends only on the lifecycle
        // state and canStartPlayVideo.
        if (mViewBinding.exoVideoView.isPlaying) {
            mViewBinding.exoVideoView.pause()
        }
        when (playInfoData.name) {
            "ONLY-PAUSE" -> { // 预览视频
                preparePlayVideo(
                    mLiveDetailData.liveDetail?.trailerUrl,
                    mLiveDetailData.liveDetail?.thumbImgUrl,
                    false
                )
            }
            "PAUSE_AND_PLAY" -> { //当前正在播放的直播
                preparePlayVideo(
                    playInfoData.data?.url,
                    mLiveDetailData.liveDetail?.thumbImgUrl,
                    false
                )
            }
        }
    }

    override fun onPause() {
        // In picture-in-picture the activity pauses while the video stays on screen, so the player
        // is kept alive.
        if (!requireActivity().isInPictureInPictureMode) {
            mViewBinding.exoVideoView.release()
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) {
            startPlay()
        }
    }

    override fun onDestroyView() {
        // Order: release playback, leave full screen, force portrait, then strip the components
        // from the controller.
        mViewBinding.exoVideoView.run {
            release()
            if (isFullScreen) {
                stopFullScreen()
            }
            if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            mVideoController?.removeAllControlComponent()

        }
        // Detaches the controller, whose components were removed above.
        mViewBinding.exoVideoView.setVideoController(null)
        super.onDestroyView()
    }

    private fun startPlay() {
        // All three checks must pass. Network permission comes first, a video already playing is
        // not restarted, and a gone player (a poster-only state) is never started.
        if (canStartPlayVideo() &&
            mViewBinding.exoVideoView.isPlaying.not() &&
            mViewBinding.exoVideoView.isVisibility()
        ) {
            mViewBinding.exoVideoView.start()
        }
    }

    fun showLiveTip(show: Boolean) {
    }
}
