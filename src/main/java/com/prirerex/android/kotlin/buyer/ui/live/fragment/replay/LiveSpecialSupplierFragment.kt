/*
 * Shows one live-stream replay screen: a video player for the detail's trailer URL (or a poster
 * image when there is none), a product-count badge that opens a product dialog, and a child
 * supplier panel. The detail object comes from the arguments in onCreate and can be replaced later
 * through notifyLiveDetailSetChanged, which rebuilds the video and the panel. Three
 * activity-scoped view models carry full-screen toggles, the network "continue playing" decision
 * and picture-in-picture requests. Playback starts only when the lifecycle and canStartPlayVideo
 * allow it, and it is released on pause except in picture-in-picture.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutLiveSpecialSupplierBinding
import com.prirerex.android.dkplayer.controller.LiveReplayVideoController
import com.prirerex.android.dkplayer.controller.VideoControlView
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.videoview.ExoVideoView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveSupplierProductsDialogFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.live.LiveSupplierFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSupplierProductList
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.commonsdk.UMConfigure
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * Implements OnLiveReplayCallback through notifyLiveDetailSetChanged, which lets the host push a
 * new detail object into an existing instance instead of recreating the fragment.
 */
class LiveSpecialSupplierFragment : KBaseFragment(R.layout.layout_live_special_supplier),
    OnLiveReplayCallback {
    private val viewBinding: LayoutLiveSpecialSupplierBinding by viewBinding2(LayoutLiveSpecialSupplierBinding::bind)
    private lateinit var mLiveStringViewModel: LiveStreamViewModel
    private lateinit var mNetWorkViewModel: LiveNetWorkViewModel
    private var mLiveDetailData: LiveDetailModelData? = null

    private lateinit var mLiveViewModel: LiveViewModel
    private lateinit var mPrepareView: VideoPlayPrepareView
    /**
     * Set to true when picture-in-picture hides clBottomView, so that leaving picture-in-picture
     * shows it again; it is never set back to false here.
     */
    private var mIvReplayLiveBottomStatus = false

    /** 里面是否显示产品个数*/
    private var mIvReplayLiveProductNum = false
    /**
     * Set to true when picture-in-picture hides tvLiveDes, so that leaving picture-in-picture
     * restores it.
     */
    private var mIvReplayLiveSupDescriptor = false

    /**
     * 播放位置，主要用于判断是播放的哪个视频
     */
    private var mVideoPlayPosition = 0

    /**
     * The lazy delegates below create their views on first use, after the fragment is attached, so
     * requireActivity and requireContext do not throw.
     */
    private val mVideoController: LiveReplayVideoController by lazy {
        LiveReplayVideoController(requireActivity())
    }

    private val videoControlView by lazy {
        VideoControlView(requireActivity())
    }

    private val mHelper: ExoMediaSourceHelper by lazy {
        ExoMediaSourceHelper.getInstance(requireContext())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the object that newInstance stored under EXTRA_LIVE_DETAIL_DATA; with no
            // arguments mLiveDetailData stays null.
            mLiveDetailData = it.getParcelable<LiveDetailModelData>(EXTRA_LIVE_DETAIL_DATA) as LiveDetailModelData
        }
        // These view models are scoped to the activity, so every fragment of the same activity
        // that asks for them gets the same instances and shares their state.
        mLiveStringViewModel = ViewModelProviders.of(requireActivity())[LiveStreamViewModel::class.java]
        mNetWorkViewModel = ViewModelProviders.of(requireActivity())[LiveNetWorkViewModel::class.java]
        mLiveViewModel = ViewModelProviders.of(requireActivity())[LiveViewModel::class.java]
    }

    override fun setupView() {
        Log.d("setupView", "setupView:" + this + " ")
        initVideoView()
    }

    override fun initData() {

        resetLiveView()

    }

    override fun onBindObserve() {
        //视频播小屏幕或者正常，的逻辑
        mLiveStringViewModel.toggleFullScreen.observe(this) {
            (parentFragment as? LiveReplayFragment)?.toggleFullScreen(it)
            dealToggleFullScreenView(it)
        }
        //视频播放器播放连续的操作
        mNetWorkViewModel.mContinuePlay.observe(this) {
            // The video restarts only while the fragment is attached, visible and not being
            // removed.
            if (!isRemoving && !isDetached && !isHidden && isAdded) {
                // The fragment lifecycle drops back to CREATED after onStop, so a background
                // "continue" decision does not start the video. onResume handles that case later.
                if (lifecycle.currentState == Lifecycle.State.CREATED) {
                    return@observe
                }
                if (viewBinding.exoVideoView.isVisible) viewBinding.exoVideoView.start()
            }
        }

        LiveEventBus.get<Any>("bus_live_replay_min_windows_key").observe(this) {
            //画中画显示
            startPictureWindowLive()
        }
    }

    override fun onBindListener() {
    }

    /**
     * The new data is stored before the attachment check, so a detached instance still keeps the
     * latest detail.
     */
    override fun notifyLiveDetailSetChanged(liveDetailData: LiveDetailModelData) {
        this.mLiveDetailData = liveDetailData
        Log.d("setupView", "notifyLiveDetailSetChanged ")
        if (!isAdded || isRemoving) {
            return
        }
        // The supplier panel is rebuilt 300 ms later on the view's queue, while the video and
        // badge reset at once. In this file this is the only call to showSupplierView.
        view?.postDelayed({ showSupplierView() }, 300)
        resetLiveView()
    }

    private fun resetLiveView() {
        // A non-empty trailer URL hides the error image and loads the player; otherwise the player
        // becomes invisible (it keeps its space) and the poster image is shown instead.
        if (mLiveDetailData?.liveDetail?.trailerUrl.isNotNullEmpty()) {
            viewBinding.exoVideoView.visible()
            viewBinding.ivReplayLiveError.gone()
            initPlayVideo(mLiveDetailData?.liveDetail?.trailerUrl.isDefaultValue())
        } else {
            viewBinding.exoVideoView.invisible()
            viewBinding.ivReplayLiveError.gone()
            loadEmptyVideoImg()
        }
        val productList = mLiveDetailData?.bestSupplier?.productList
        initShowProductInfo(productList)
        mLiveDetailData?.liveDetail?.apply {
            // Appends this replay's activityId to a non-null liveUrl as a "replayId" query
            // parameter once.
            if (liveUrl?.contains("?replayId=") == false) {
                liveUrl += "?replayId=" + mLiveDetailData?.activityId
            }
        }
    }

    /**
     * 显示产品个数，点击弹出产品列表
     */
    private fun initShowProductInfo(productList: List<LiveSupplierProductList>?) {
        // Badge rule: 0 or 1 product hides it, 2 to 99 show the count (for example "42"), and 100
        // or more show "99+". The click listener is attached before the count check, so it exists
        // even when the badge is hidden.
        if (productList.isNotNullAndNotEmpty()) {
            viewBinding.tvReplayShopNum.visible()
            viewBinding.tvReplayShopNum.setOnClickListener {
                // Opens the product list in the replay state together with the campaign id, and
                // falls back to an empty list if the captured list is null.
                LiveSupplierProductsDialogFragment.show(
                    childFragmentManager,
                    LiveStateType.STATE_LIVE_REPLAY.liveState,
                    productList ?: emptyList(),
                    mLiveDetailData?.liveDetail?.campaignId
                )
            }
            val num = productList?.size ?: 0
            if (num < 2) {
                // 不超过一个不显示
                viewBinding.tvReplayShopNum.gone()
            } else {
                viewBinding.tvReplayShopNum.text = if (num > 99) "99+" else num.toString()
            }
        } else {
            // not supplier show
            viewBinding.tvReplayShopNum.gone()
        }

    }

    /**
     * Runs from a delayed post, so it checks again whether the fragment is being removed or is
     * only CREATED before it touches views or commits transactions.
     */
    private fun showSupplierView() {
        if (isRemoving || isDetached) {
            return
        }
        if (lifecycle.currentState == Lifecycle.State.CREATED) {
            return
        }
        // The bottom bar is hidden first and shown again at the end only when bestSupplier has
        // supplierInfo.
        viewBinding.clBottomView.invisible()
        val supplierFragment =
            childFragmentManager.findFragmentByTag("LiveSupplierFragment") as? LiveSupplierFragment
        Log.d(
            "setupView", "isInit = " + UMConfigure.isInit + ""
                    + ",supplierFragment:" + supplierFragment + " "
        )
        // The child is looked up by tag, so repeated calls reuse one LiveSupplierFragment: it gets
        // the new data and is shown if it was hidden.
        if (supplierFragment != null && !supplierFragment.isDetached) {
            supplierFragment.notifyLiveDetailDataChanged(mLiveDetailData)
            if (supplierFragment.isHidden) {
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.show(supplierFragment)
                // commitNowAllowingStateLoss runs the transaction right away and does not throw if
                // the activity state has already been saved.
                beginTransaction.commitNowAllowingStateLoss()
            }
        } else {
            val beginTransaction = childFragmentManager.beginTransaction()
            val liveSupplierFragment =
                LiveSupplierFragment.newInstance(mLiveDetailData!!, mLiveDetailData?.bestSupplier, false, true)
            beginTransaction.add(
                viewBinding.flSupplier.id, liveSupplierFragment,
                "LiveSupplierFragment"
            )
            // A new panel without a bestSupplier is added but hidden. The reuse branch above never
            // hides an existing panel.
            if (mLiveDetailData?.bestSupplier == null) {
                beginTransaction.hide(liveSupplierFragment)
            }
            beginTransaction.commitNowAllowingStateLoss()
        }
        mLiveDetailData?.bestSupplier?.apply {
            if (supplierInfo != null) {
                viewBinding.clBottomView.visible()
            }
            // tvLiveDes is only made visible here, with the HTML-rendered supplier description; an
            // empty description leaves it as it was.
            if (supplierDesc.isNotNullEmpty()) {
                viewBinding.tvLiveDes.visible()
                viewBinding.tvLiveDes.setDescription(supplierDesc.html())
            }
        }
    }

    /**
     * Wires the controller to the player once per view. The prepare view is kept in mPrepareView
     * because picture-in-picture hides and shows its play button.
     */
    private fun initVideoView() {
        mVideoController.setMediaPlayer(viewBinding.exoVideoView)
        mPrepareView =
            LayoutInflater.from(requireActivity())
                .inflate(R.layout.view_video_player_parpare, null) as VideoPlayPrepareView
        //准备播放界面
        mVideoController.addControlComponent(mPrepareView)
        //设置控制栏界面
        mVideoController.addControlComponent(videoControlView)
        //设置播放错误提示界面
        mVideoController.addControlComponent(VideoPlayErrorView(requireActivity()))

        viewBinding.exoVideoView.apply {
            setMute(false)
            setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
            setVideoController(mVideoController)

            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    // 5: 播放完成
                    if (playState == 5) {
                        //平台回放播放完成后通知播放下一个视频
                        if (mLiveDetailData?.type == "PLATFORM") {
                            // Only PLATFORM replays move on automatically, by posting the next
                            // index on the event bus for whoever switches videos.
                            LiveEventBus.get<Int>("bus_live_replay_next_video").post(mVideoPlayPosition + 1)
                        }
                    }
                }
            })
        }

        videoControlView.setToggleFullScreenListener {
            // The button does not change layout directly; it goes through the view model to the
            // observer in onBindObserve.
            mLiveStringViewModel.postToggleFullScreen()
        }
    }

    /**
     * Called on every reset. release() drops the previous source first, so switching detail
     * objects does not leave the old stream playing.
     */
    private fun initPlayVideo(url: String?) {
        //内部缓存
        val mediaSource = mHelper.getMediaSource(url, true)
        viewBinding.exoVideoView.apply {
            release()
            setCacheEnabled(true)
            setMediaSource(mediaSource)
            // Autostarts here only when the lifecycle is RESUMED and the network rule
            // allows it; startPlay in onResume is the other path that starts playback.
            if (lifecycle.currentState == Lifecycle.State.RESUMED && canStartPlayVideo()) {
                start()
            }
        }
    }



    override fun onResume() {
        super.onResume()
        // Playback started here is the counterpart of the release in onPause.
        startPlay()
    }

    private fun startPlay() {
        // Starts only if the network rule allows it, the player is not already playing and the
        // view is visible, which avoids restarting a running video.
        if (canStartPlayVideo() && !viewBinding.exoVideoView.isPlaying() && viewBinding.exoVideoView.isVisibility()) {
            viewBinding.exoVideoView.start()
        }
    }

    /**
     * Decision order: no network gives false; Wi-Fi gives true; a user who already chose to
     * continue gives true; otherwise the result is true only while no network warning dialog is
     * showing. Example: on mobile data with mContinuePlay unset and the dialog showing, the result
     * is false.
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
        return !mNetWorkViewModel.isShowNetworkDialog
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the activity is paused but the small window is still on screen, so
        // the player is kept alive there.
        if (!requireContext().isInPictureInPictureMode()) {
            //非画中画模式
            if (viewBinding.exoVideoView.isVisibility()) {
                viewBinding.exoVideoView.release()
            }
        }
    }

    /**
     * 当竖屏全屏切换的时候，需要处理处理bottom view 是否需要显示隐藏
     */
    private fun dealToggleFullScreenView(isFullScreen: Boolean) {
        if (isFullScreen) {
            //隐藏bottom view
            viewBinding.tvLiveDes.gone()
            viewBinding.clBottomView.gone()
            if (viewBinding.tvReplayShopNum.isVisibility()) {
                /** 是否显示产品个数*/
                viewBinding.tvReplayShopNum.gone()
                mIvReplayLiveProductNum = true
            }
        } else {
            //显示bottom view
            if (mLiveDetailData?.bestSupplier?.supplierDesc.isNotNullEmpty()) viewBinding.tvLiveDes.visible()
            if (mLiveDetailData?.bestSupplier?.supplierInfo != null) viewBinding.clBottomView.visible()
            if (mIvReplayLiveProductNum) viewBinding.tvReplayShopNum.visible()
        }
    }

    /**
     * Releases the player and leaves full screen before the view is torn down, forces portrait in
     * case full screen rotated the activity, and detaches the controller before
     * super.onDestroyView.
     */
    override fun onDestroyView() {
        val exoVideoView: ExoVideoView = viewBinding.exoVideoView
        val activity = requireActivity()
        exoVideoView.release()
        if (exoVideoView.isFullScreen()) {
            exoVideoView.stopFullScreen()
        }
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mVideoController?.removeAllControlComponent()
        viewBinding.exoVideoView.setVideoController(null)
        super.onDestroyView()
    }

    /**
     * Only posts the request to the activity-scoped LiveViewModel; this fragment does not enter
     * picture-in-picture itself.
     */
    private fun startPictureWindowLive() {
        mLiveViewModel.postEnterPictureInPicture()

    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        Log.d("", "onPictureInPictureModeChanged: lifecycle=" + lifecycle.currentState)
        // Entering picture-in-picture hides each overlay that is visible and records it in its
        // flag; leaving shows only the flagged ones and brings the play button back.
        if (isInPictureInPictureMode) {
            //画中画
            if (viewBinding.clBottomView.isVisibility()) {
                // bottom view
                viewBinding.clBottomView.gone()
                mIvReplayLiveBottomStatus = true
            }

            if (viewBinding.tvLiveDes.isVisibility()) {
                // bottom view
                viewBinding.tvLiveDes.gone()
                mIvReplayLiveSupDescriptor = true
            }
            if (viewBinding.tvReplayShopNum.isVisibility()) {
                /** 是否显示产品个数*/
                viewBinding.tvReplayShopNum.gone()
                mIvReplayLiveProductNum = true
            }
            //隐藏暂停按钮
            mPrepareView.hidePlayBtn()
        } else {
            //恢复状态
            if (mIvReplayLiveBottomStatus) {
                viewBinding.clBottomView.visible()
            }
            if (mIvReplayLiveSupDescriptor) {
                viewBinding.tvLiveDes.visible()
            }
            if (mIvReplayLiveProductNum) viewBinding.tvReplayShopNum.visible()
            mPrepareView.showPlayBtn()

        }
    }

    /**
     *视频播放链接拿不到的情况显示，加载视频的图片
     */
    private fun loadEmptyVideoImg() {
        viewBinding.ivReplayLiveError.visible()
        Glide.with(requireActivity())
            .load(mLiveDetailData?.liveDetail?.posterImgUrl.isDefaultValue())
            .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def)
            .error(com.example.ktbaselib.R.mipmap.ic_error_def)
            .into(viewBinding.ivReplayLiveError)
    }


    companion object {
        private const val EXTRA_LIVE_DETAIL_DATA = "extra_live_detail_data"

        /**
         * Stores the detail object under the key that onCreate reads back.
         */
        fun newInstance(liveDetailData: LiveDetailModelData) = LiveSpecialSupplierFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_LIVE_DETAIL_DATA, liveDetailData)
            }
        }
    }

}
