/*
 * Plays the recorded videos of a live event in an ExoVideoView and keeps a supplier overlay in
 * step with playback, beside a bottom sheet that holds an exhibitor list. Loaded replay entries
 * and the supplier count come in through ReplayLiveViewModel observers, which start the first
 * video and build the tab pager. Each playback progress tick is matched against the current
 * video's play nodes to add or clear a LiveSupplierFragment and the product-count button. Picking
 * an exhibitor in the list searches all videos for that supplier, switches video and seeks to the
 * node's start once the player is prepared. Full-screen, picture-in-picture and network-permission
 * state are shared with the host activity through activity-scoped view models and event-bus keys.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isInPictureInPictureMode
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.model.TabLayoutItem
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutLiveStreamReplayBinding
import com.prirerex.android.dkplayer.controller.LiveReplayVideoController
import com.prirerex.android.dkplayer.controller.VideoControlView
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.videoview.ExoVideoView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnBottomSheetShowCallback
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnShowMarkCallback
import com.prirerex.android.kotlin.buyer.ui.live.fragment.live.LiveSupplierFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSupplierProductList
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveListEntity
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveNodeList
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveNetWorkViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveStreamViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.ReplayLiveViewModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqTabItemModel
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import xyz.doikki.videoplayer.exo.ExoMediaSourceHelper
import xyz.doikki.videoplayer.player.BaseVideoView

/**
 * The OnLiveReplayCallback hook receives fresh live detail from outside; the rest of the state
 * lives in the fields below and is driven by observers and player callbacks.
 */
class LiveStreamReplayFragment :
    KBaseFragment(R.layout.layout_live_stream_replay),
    OnLiveReplayCallback {

    private val mLiveReplyViewBinding: LayoutLiveStreamReplayBinding by viewBinding2(LayoutLiveStreamReplayBinding::bind)

    /**
     * Scoped to this fragment, so the replay list and supplier count are not shared with sibling
     * fragments, unlike the activity-scoped models set in onCreate.
     */
    private val mViewModel: ReplayLiveViewModel by lazy {
        ViewModelProvider(this)[ReplayLiveViewModel::class.java]
    }
    /**
     * Created on first use, which is initVideoView; onDestroyView strips its components and
     * detaches it from the video view.
     */
    private val mVideoController: LiveReplayVideoController by lazy {
        LiveReplayVideoController(requireActivity())
    }

    /**
     * Assigned only in initShowView, so any caller that reads or sets the sheet state must run
     * after setupView.
     */
    lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Written only by updateLiveReplayVideoInfo to record whether its search found a node for the
     * requested supplier.
     */
    private var isHaveSupplier: Boolean = false
    private var mIsShowMark = false
    /**
     * Besides the playback controls, its progress listener is what initVideoTimeInfo uses to drive
     * the supplier overlay.
     */
    private val videoControlView by lazy {
        VideoControlView(requireActivity())
    }
    private val mHelper: ExoMediaSourceHelper by lazy {
        ExoMediaSourceHelper.getInstance(
            requireContext()
        )
    }
    private lateinit var mPrepareView: VideoPlayPrepareView
    private lateinit var mLiveStringViewModel: LiveStreamViewModel
    private lateinit var mNetWorkViewModel: LiveNetWorkViewModel
    /**
     * Index of the playing entry in mVideoPlaySupplierList; on completion the pager page is asked
     * to play index plus one.
     */
    private var mVideoPlayPosition: Int = 0
    var mLiveDetailData: LiveDetailModelData? = null
    private lateinit var mLiveViewModel: LiveViewModel
    /**
     * Same list that the mReplayLiveListData observer received, with each entry's poster URL
     * overwritten by the live detail's poster.
     */
    private var mVideoPlaySupplierList: ArrayList<ReplayLiveListEntity>? = null

    private var mVideoSupplierPosition: Int = 0
    /**
     * Pending seek in milliseconds; applied once when the player reports STATE_PREPARED and then
     * reset to 0, so 0 means no seek.
     */
    private var seekTime: Long = 0
    private var mVideoProductStatus: Boolean = true
    /**
     * These three flags record which overlays were visible when picture-in-picture started, so
     * only those are shown again on exit.
     */
    private var mIvReplayLiveSupVideoTab: Boolean = false
    private var mIvReplayLiveSupplierInfo: Boolean = false
    /**
     * Supplier id whose overlay is currently shown; "-1" means none, and comparing against it
     * stops consecutive nodes of one supplier from re-adding the fragment.
     */
    private var mTempVideoSupplierId: String = ""
    private var mIvReplayLiveProductNum: Boolean = false

    /**
     * 默认展示为最大宽度，后Measure.工具类测量进行计算
     */
    private val mMaxSwitchFrameWidth: Int = DisplayUtil.dpToPx(311f)
    /**
     * Holds the maximum until initMeasureViewWidth's posted measurement runs; the slide-close
     * listener restores the frame to this width.
     */
    private var mSwitchFrameWidth: Int = mMaxSwitchFrameWidth

    companion object {
        private const val EXTRA_LIVE_DETAIL_DATA = "extra_live_detail_data"

        /**
         * Arguments carry the detail as a Parcelable; onCreate casts the read value to a non-null
         * type, so the key must be present.
         */
        fun newInstance(liveDetailData: LiveDetailModelData): LiveStreamReplayFragment {
            val fragment = LiveStreamReplayFragment()
            val args = Bundle().apply {
                putParcelable(EXTRA_LIVE_DETAIL_DATA, liveDetailData)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The three activity-scoped view models are shared with the activity and other fragments for
     * full-screen, network-dialog and picture-in-picture state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mLiveStringViewModel = ViewModelProviders.of(requireActivity()).get(LiveStreamViewModel::class.java)
        mNetWorkViewModel = ViewModelProviders.of(requireActivity()).get(LiveNetWorkViewModel::class.java)
        arguments?.let {
            mLiveDetailData = it.getParcelable<LiveDetailModelData>(EXTRA_LIVE_DETAIL_DATA) as LiveDetailModelData
        }
        mLiveViewModel = ViewModelProviders.of(requireActivity()).get(LiveViewModel::class.java)
    }

    /**
     * The width measurement is only posted, so the reset right after still applies the current
     * width, normally the 311dp maximum; behavior is created in initShowView before any later use.
     */
    override fun setupView() {
        initMeasureViewWidth()
        resetSwitchSupplierFrameLayoutParams()
        initVideoView()
        initShowView()
        initGetData()
        resetLiveView()
    }

    /**
     * Only the URL suffix is refreshed here; videos and tabs already built from the old detail
     * stay as they are.
     */
    override fun notifyLiveDetailSetChanged(liveDetailData: LiveDetailModelData) {
        mLiveDetailData = liveDetailData
        resetLiveView()
    }

    override fun onBindObserve() {
        mViewModel.apply {
            mReplayLiveListData.observe(this@LiveStreamReplayFragment) {
                // Each entry gets the live poster URL before the list is stored or played.
                it.forEach { video ->
                    video.posterImgUrl = mLiveDetailData?.liveDetail?.posterImgUrl
                }
                mVideoPlaySupplierList = it
                // A non-empty list always restarts at entry 0 and binds its nodes; an empty list
                // shows the poster image and hides the player.
                if (it.size > 0) {
                    mVideoPlayPosition = 0
                    initPlayVideo(it[mVideoPlayPosition].url.isDefaultValue())
                    if (it[mVideoPlayPosition].playNodeList.isNotNullAndNotEmpty()) {
                        initVideoTimeInfo(it[mVideoPlayPosition].playNodeList)
                    }
                } else {
                    loadEmptyVideoImg()
                    mLiveReplyViewBinding.exoVideoView.gone()
                }
            }
            // The exhibitor tab and pager are built only for a positive count; 0 keeps the whole
            // bottom sheet hidden.
            mTotalCount.observe(this@LiveStreamReplayFragment,{
                if (it > 0){
                    mLiveReplyViewBinding.viewCoordinatorLayout.visible()
                    initTabLayout(it)
                } else
                    mLiveReplyViewBinding.viewCoordinatorLayout.gone()
            })
        }
        // The parent LiveReplayFragment handles the window change, while dealToggleFullScreenView
        // adjusts this fragment's own margins and sheet.
        mLiveStringViewModel.toggleFullScreen.observe(this@LiveStreamReplayFragment) {
            (parentFragment as? LiveReplayFragment)?.toggleFullScreen(it)
            dealToggleFullScreenView(it)
        }

        /**
         * 重新开始网络可播动
         */
        mNetWorkViewModel.mContinuePlay.observe(this@LiveStreamReplayFragment) {
            // Resumes after the network prompt only for a fragment that is attached, shown and not
            // being removed; in CREATED state it waits, and a hidden player is left alone.
            if (!isRemoving && !isDetached && !isHidden && isAdded) {
                if (lifecycle.currentState == Lifecycle.State.CREATED) {
                    return@observe
                }
                if (mLiveReplyViewBinding.exoVideoView.visibility == View.VISIBLE)
                    mLiveReplyViewBinding.exoVideoView.start()
            }
        }

        // Any post on this key asks the activity, through LiveViewModel, to enter
        // picture-in-picture.
        LiveEventBus.get<Any>("bus_live_replay_min_windows_key").observe(this@LiveStreamReplayFragment) {
            startPictureWindowLive()
        }
    }

    /**
     * Idempotent: liveUrl "…/live" with activityId 42 becomes "…/live?replayId=42", and a second
     * call finds the marker and leaves it unchanged.
     */
    fun resetLiveView() {
        // The suffix is appended only to a non-null liveUrl that does not carry it yet.
        val liveUrl = mLiveDetailData?.liveDetail?.liveUrl
        if (liveUrl != null && !liveUrl.contains("?replayId=")) {
            mLiveDetailData?.liveDetail?.liveUrl =
                liveUrl + "?replayId=" + mLiveDetailData?.activityId
        }
    }

    override fun initData() {
    }

    /**
     * Runs after layout through post so measuredWidth is real. Example: 1080px screen, button
     * 200px with margins, 12dp at 3x density is 36px, giving 1080 − 200 − 36 = 844px.
     */
    private fun initMeasureViewWidth() {
        mLiveReplyViewBinding.tvReplayShopNum.post {
            val width =
                mLiveReplyViewBinding.tvReplayShopNum.measuredWidth +
                        (mLiveReplyViewBinding.tvReplayShopNum.layoutParams as ConstraintLayout.LayoutParams).marginStart +
                        (mLiveReplyViewBinding.tvReplayShopNum.layoutParams as ConstraintLayout.LayoutParams).marginEnd
            /**
             * 它是innerView的边距
             */
            val switchFrameMargin = DisplayUtil.dpToPx(12f)
            /**
             * 测量宽度 -- 获取屏幕宽度-商品数按钮宽度及边距-innerView的边距
             */
            mSwitchFrameWidth =
                DisplayUtil.getScreenWidth() - width - switchFrameMargin
        }
    }

    /**
     * The click listener is attached for any non-empty list, but the count is shown only for two
     * or more products: 1 hides the button, 5 shows "5", 150 shows "99+".
     */
    private fun initShowProductInfo(productList: List<LiveSupplierProductList>?) {
        if (productList.isNotNullAndNotEmpty()) {
            mLiveReplyViewBinding.tvReplayShopNum.visible()
            mLiveReplyViewBinding.tvReplayShopNum.setOnClickListener(
                ProductListClickListener(
                    isLimitDoubleClick = true,
                    fragment = this@LiveStreamReplayFragment,
                    productList = productList
                )
            )

            productList?.size?.let {
                if (it < 2) {
                    mLiveReplyViewBinding.tvReplayShopNum.invisible()
                } else {
                    mLiveReplyViewBinding.tvReplayShopNum.text =
                        if (it > 99) "99+" else it.toString()
                }
            }
        } else {
            mLiveReplyViewBinding.tvReplayShopNum.invisible()
        }
    }

    /**
     * Re-measures and re-applies the frame width, then swaps in a new supplier fragment with slide
     * animations; commitAllowingStateLoss avoids the exception a plain commit throws after state
     * is saved, since progress ticks can arrive at any time.
     */
    private fun initAddLiveSupplierFragment(currentSwitchSupplierInfo: BestSupplierData) {
        initMeasureViewWidth()
        resetSwitchSupplierFrameLayoutParams()
        val fragmentManager = childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.live_slide_left_in,
                R.anim.live_slide_left_out
            )
        fragmentManager.replace(
            mLiveReplyViewBinding.flReplayLiveInfo.id,
            getLiveSupplierFragment(currentSwitchSupplierInfo)
        )
        fragmentManager.commitAllowingStateLoss()
    }

    /**
     * Tells the exhibitor list which supplier is now playing before the fragment is built;
     * mLiveDetailData must be set, as it is read with !!.
     */
    private fun getLiveSupplierFragment(currentSwitchSupplierInfo: BestSupplierData): LiveSupplierFragment {
        checkLiveReplayVideoPlaying(currentSwitchSupplierInfo.supplierInfo?.supplierId)
        return LiveSupplierFragment.newInstance(mLiveDetailData!!, currentSwitchSupplierInfo, false).apply {
                // Sliding the supplier card closed shrinks the frame to a 72dp stub; reopening
                // restores the last measured width.
                setOnSlideCloseListener { isClose ->
                    val layoutParams =
                        mLiveReplyViewBinding.flReplayLiveInfo.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.width =
                        if (isClose) DisplayUtil.dpToPx(72f) else mSwitchFrameWidth
                    mLiveReplyViewBinding.flReplayLiveInfo.layoutParams = layoutParams
                }
        }
    }

    /**
     *  通知列表页更新视频播放位置
     */
    private fun checkLiveReplayVideoPlaying(id: String?) {
        // The exhibitor list exists in mFragments only after initTabLayout ran with a positive
        // count; otherwise this call does nothing.
        val exhibitorListFragment =
            mFragments.firstOrNull { it is ExhibitorListFragment }
        if (exhibitorListFragment != null && !exhibitorListFragment.isRemoving && !exhibitorListFragment.isDetached)
            (exhibitorListFragment as ExhibitorListFragment).checkLiveReplayVideoPlaying(id)

    }

    /**
     * Applies mSwitchFrameWidth to the supplier frame; after picture-in-picture it restores the
     * width that the full-screen and PiP margin changes may have disturbed.
     */
    private fun resetSwitchSupplierFrameLayoutParams() {
        val layoutParams =
            mLiveReplyViewBinding.flReplayLiveInfo.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.width = mSwitchFrameWidth
        mLiveReplyViewBinding.flReplayLiveInfo.layoutParams = layoutParams
    }

    private fun initShowView() {
        // Hidden until mTotalCount reports a positive supplier count.
        mLiveReplyViewBinding.viewCoordinatorLayout.gone()
        behavior = BottomSheetBehavior.from(mLiveReplyViewBinding.viewBottom)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // True while the sheet is at rest; the first drag or settle event swaps to the tab
            // background once and clears it, so later events in the same gesture skip the drawable
            // load.
            private var isRoundBackground = true
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                Log.d("BottomSheetBehavior", "onStateChanged: newState=$newState")
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING, BottomSheetBehavior.STATE_SETTLING -> {
                        mLiveReplyViewBinding.ivClose.visible()
                        if (isRoundBackground) {
                            isRoundBackground = false
                            mLiveReplyViewBinding.viewBottom.background =
                                AppCompatResources.getDrawable(
                                    requireActivity(),
                                    com.example.ktbaselib.R.drawable.bg_supplier_tab
                                )
                        }
                    }

                    // Expanded: child fragments are told to show their mark, the close icon points
                    // down, the mask covers the video and the activity is told the sheet is open.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        isRoundBackground = true
                        notifyShowMark(true)
                        mLiveReplyViewBinding.ivClose.setImageResource(R.mipmap.ic_down)
                        mLiveReplyViewBinding.viewMask.visible()
                        onBottomSheetShowByBehavior(true)
                    }

                    // Collapsed reverses every expanded step and puts back the plain white
                    // background.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        notifyShowMark(false)
                        isRoundBackground = true
                        mLiveReplyViewBinding.ivClose.setImageResource(R.mipmap.ic_up_x)
                        mLiveReplyViewBinding.viewMask.gone()
                        mLiveReplyViewBinding.viewBottom.background =
                            AppCompatResources.getDrawable(requireActivity(), com.example.ktbaselib.R.color.white)
                        onBottomSheetShowByBehavior(false)
                    }
                }
            }
        })
        // Tapping the sheet header opens the exhibitor list; tapping the mask collapses it again.
        mLiveReplyViewBinding.viewClick.setOnClickListener(ExhibitorListClickListener(isLimitDoubleClick = true, fragment = this@LiveStreamReplayFragment))
        mLiveReplyViewBinding.viewMask.setOnClickListener(ExhibitorCollapseClickListener(isLimitDoubleClick = true, fragment = this@LiveStreamReplayFragment))
    }

    fun showExhibitorList(isShow: Boolean) {
        // Broadcasts on the event bus so listeners outside this fragment can react to the list
        // opening or closing.
        LiveEventBus.get<Any>("bus_live_slide_exhibitor_list_show").post(isShow)

    }

    /**
     * Keeps the last mark state and forwards it to every current child fragment that implements
     * OnShowMarkCallback; other children are skipped.
     */
    private fun notifyShowMark(showMark: Boolean) {
        mIsShowMark = showMark
        childFragmentManager.fragments.forEach {
            (it as? OnShowMarkCallback)?.showMark(showMark)
        }
    }

    /**
     * No-op when the host activity does not implement OnBottomSheetShowCallback.
     */
    private fun onBottomSheetShowByBehavior(isShow: Boolean) {
        (requireActivity() as? OnBottomSheetShowCallback)?.let {
            if (isShow) {
                it.onShowBottomSheet()
            } else {
                it.onHiddenBottomSheet()
            }
        }
    }

    override fun onBindListener() {}

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // In portrait the sheet gets a negative bottom padding equal to the navigation-bar height;
        // the insets are returned unchanged so other views still receive them.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            ViewCompat.setOnApplyWindowInsetsListener(mLiveReplyViewBinding.viewBottom) { v, insets ->
                val systemInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                v.setPadding(0, 0, 0, -systemInset.bottom)
                insets
            }
        }
    }

    private fun initVideoView() {
        // The controller must know the player before components are added; the prepare, control
        // and error views are stacked in that order.
        mVideoController.setMediaPlayer(mLiveReplyViewBinding.exoVideoView)
        mPrepareView = LayoutInflater.from(requireActivity())
            .inflate(R.layout.view_video_player_parpare, null) as VideoPlayPrepareView
        mVideoController.addControlComponent(mPrepareView)
        mVideoController.addControlComponent(videoControlView)
        mVideoController.addControlComponent(VideoPlayErrorView(requireActivity()))
        mLiveReplyViewBinding.exoVideoView.apply {
            setMute(false)
            setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
            setVideoController(mVideoController)
            /*平台（PLATFORM）类型的直播，播放完成之后，通知当前列表页播放下一个视频*/
            setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
                override fun onPlayStateChanged(playState: Int) {
                    super.onPlayStateChanged(playState)
                    // Only PLATFORM replays chain to the next video; the current pager page
                    // decides whether index plus one exists and what to play.
                    if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                        if (mLiveDetailData?.type == "PLATFORM") {
                            val fragment = mFragments.getOrNull(mLiveReplyViewBinding.replayVideoViewPager.currentItem)
                            (fragment as? OnReplayNextVideoCallback)?.onReplayNextVideo(
                                mVideoPlayPosition + 1
                            )
                        }
                    }
                }
            })
        }
        videoControlView.setToggleFullScreenListener {
            mLiveStringViewModel.postToggleFullScreen()
        }
        /**
         * 播放器初始化完成后，定位到指定时间
         */
        mLiveReplyViewBinding.exoVideoView.addOnStateChangeListener(object :
            BaseVideoView.OnStateChangeListener {
            override fun onPlayStateChanged(playState: Int) {
                // Example: updateSeekTime(90) sets 90000 ms; with a 60000 ms duration the seek is
                // skipped, and either way seekTime returns to 0 so later prepares do not seek
                // again.
                if (playState == BaseVideoView.STATE_PREPARED) {
                    /**
                     * 视频初始化完成
                     */
                    val duration = mLiveReplyViewBinding.exoVideoView.duration
                    /*不能超过视频总时长*/
                    if (seekTime > 0 && seekTime <= duration) {
                        mLiveReplyViewBinding.exoVideoView.seekTo(seekTime)
                    }
                    seekTime = 0
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }
        })
    }

    /**
     * Releases the old playback before binding the new source; in STARTED state the start is left
     * to onResume, which calls startPlay.
     */
    private fun initPlayVideo(videoUrl: String) {
        val mediaSource = mHelper.getMediaSource(videoUrl, true)
        mLiveReplyViewBinding.exoVideoView.apply {
            release()
            setCacheEnabled(true)
            setMediaSource(mediaSource)
            if (lifecycle.currentState != Lifecycle.State.STARTED && canStartPlayVideo()) {
                start()
            }
        }
    }

    /**
     * No network blocks play; Wi-Fi always allows it; on mobile data it is allowed once the user
     * chose to continue, or while the network dialog is not showing.
     */
    private fun canStartPlayVideo(): Boolean {
        if (!NetworkUtil.isNetworkAvailable(requireActivity())) return false
        return if (NetworkUtil.isWifi(requireActivity())) true else if (mNetWorkViewModel.mContinuePlay.value == true) true else !mNetWorkViewModel.isShowNetworkDialog

    }

    override fun onResume() {
        super.onResume()
        // Every resume retries playback, covering a pause that released the player.
        startPlay()
    }

    private fun startPlay() {
        if (canStartPlayVideo()) {
            with(mLiveReplyViewBinding.exoVideoView) {
                // Skips a player that is already running or not visible, so resume does not
                // restart it.
                if (!isPlaying) {
                    if (isVisibility)
                        start()
                }
            }
        }
    }

    /**
     * Entry point for opening the exhibitor sheet from outside; skipped once the fragment is going
     * away.
     */
    fun onLiveReplayShowMask() {
        if (!isRemoving && !isDetached)
            initShowBottomView()
    }

    /**
     * Collapses the sheet and switches video; position must be a valid index into the loaded list,
     * since ArrayList.get throws for any other value.
     */
    fun onAppLiveReplayVideo(position: Int) {
        if (!isRemoving && !isDetached) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mVideoPlayPosition = position
            initPlayVideo(mVideoPlaySupplierList?.get(position)?.url.isDefaultValue())
            // Node times come from the view model's current list, the same list stored in
            // mVideoPlaySupplierList by the observer.
            initVideoTimeInfo(mViewModel.mReplayLiveListData.value?.get(mVideoPlayPosition)?.playNodeList)
        }
    }

    /**
     * Node times are in seconds and are stored as milliseconds for seekTo: 75 becomes 75000.
     */
    fun updateSeekTime(seekTime: Int) {
        this.seekTime = (seekTime * 1000).toLong()
    }

    /**
     * Full screen hides the sheet and moves the overlays toward the edges; leaving restores the
     * 90dp video gap, 130dp/8dp supplier frame and 8dp product margin. The sheet returns unless
     * the count is exactly 0, so a null count also shows it.
     */
    private fun dealToggleFullScreenView(toggleFullScreen: Boolean) {
        if (toggleFullScreen) {
            mLiveReplyViewBinding.viewCoordinatorLayout.gone()
        } else if (mViewModel.mTotalCount.value != 0) {
            mLiveReplyViewBinding.viewCoordinatorLayout.visible()
        }
        val videoParams = mLiveReplyViewBinding.exoVideoView.layoutParams as? ConstraintLayout.LayoutParams
        videoParams?.let {
            if (toggleFullScreen) {
                videoParams.setMargins(0, 0, 0, 0)
            } else {
                videoParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(90f))
            }
            mLiveReplyViewBinding.exoVideoView.layoutParams = videoParams
        }

        val liveInfoParams = mLiveReplyViewBinding.flReplayLiveInfo.layoutParams as? ConstraintLayout.LayoutParams
        liveInfoParams?.let {
            if (toggleFullScreen) {
                liveInfoParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(48f))
                liveInfoParams.marginStart = DisplayUtil.dpToPx(40f)
            } else {
                liveInfoParams.setMargins(0, 0, 0, DisplayUtil.dpToPx(130f))
                liveInfoParams.marginStart = DisplayUtil.dpToPx(8f)
            }
            mLiveReplyViewBinding.flReplayLiveInfo.layoutParams = liveInfoParams
        }

        val productNumParams =
            mLiveReplyViewBinding.tvReplayShopNum.layoutParams as? ConstraintLayout.LayoutParams
        productNumParams?.let {
            if (toggleFullScreen) {
                productNumParams.setMargins(0, 0, DisplayUtil.dpToPx(40f), DisplayUtil.dpToPx(20f))
            } else {
                productNumParams.setMargins(0, 0, DisplayUtil.dpToPx(8f), 0)
            }
            mLiveReplyViewBinding.tvReplayShopNum.layoutParams = productNumParams
        }

    }

    /**
     * Replaces the previous progress listener, so only the current video's nodes are checked. Each
     * tick scans nodes in order and stops at the first node it is before or inside. Example with A
     * at [10,20) and B at [30,40): 15 shows A; 25 clears A after its end, then stops at B's start
     * check; 35 shows B.
     */
    private fun initVideoTimeInfo(nodeList: List<ReplayLiveNodeList>?) {
        videoControlView.setProgressListener {
            nodeList?.forEachIndexed { index, liveNodeInfo ->
                if (it <= liveNodeInfo.startTime) {
                    mTempVideoSupplierId = "-1"
                    mLiveReplyViewBinding.tvReplayShopNum.invisible()
                    mLiveReplyViewBinding.flReplayLiveInfo.removeAllViews()
                    return@setProgressListener
                } else if (it >= liveNodeInfo.startTime && it < liveNodeInfo.endTime) {
                    mVideoSupplierPosition = index
                    /**
                     * 当前接入点有连续的相同的supplierId的点，排除掉它，保证只有第一节点进Supplier品介绍添加
                     */
                    if (!TextUtils.equals(mTempVideoSupplierId, liveNodeInfo.supplierInfo?.supplierId)) {
                        //添加供应商信息
                        nodeList[index].supplierInfo?.let { supplier ->
                            mTempVideoSupplierId = liveNodeInfo.supplierInfo?.supplierId.toString()
                            initAddLiveSupplierFragment(supplier)
                        }
                        //添加查看更多商品条数
                        initShowProductInfo(nodeList[index].supplierInfo?.productList)
                    }
                    mVideoProductStatus = false
                    mVideoSupplierPosition++
                    return@setProgressListener
                } else if (TextUtils.equals(
                        mTempVideoSupplierId,
                        liveNodeInfo.supplierInfo?.supplierId
                    ) && liveNodeInfo.endTime < it
                ) {
                    /**
                     * 当前供应商节点已结束，移除供应商信息
                     */
                    mVideoProductStatus = true
                    mTempVideoSupplierId = "-1"
                    mLiveReplyViewBinding.flReplayLiveInfo.removeAllViews()
                    mLiveReplyViewBinding.tvReplayShopNum.invisible()
                    //通知列表页视频结束
                    checkLiveReplayVideoPlaying("")
                }
            }
        }
    }

    /**
     * Pages of the bottom-sheet pager, rebuilt by initTabLayout; the completion listener and
     * checkLiveReplayVideoPlaying look fragments up here.
     */
    val mFragments: MutableList<Fragment> = arrayListOf()
    /**
     * With supplierNum > 0 there is exactly one page, the exhibitor list, so the single-tab
     * scrollable, start-aligned branch applies.
     */
    private fun initTabLayout(supplierNum:Int) {
        val tabItems = mutableListOf<TabLayoutItem>()
        mFragments.clear()
        if (supplierNum > 0) {
            tabItems.add(RfqTabItemModel("Exhibitor List (${supplierNum})"))
            val exhibitorListFragment = ExhibitorListFragment.newInstance(
                requireActivity(),
                mLiveDetailData?.activityId.toString(),
                mLiveDetailData ?: LiveDetailModelData(null, null, null, null, null, null, null, null)
            )
            // Picking an exhibitor jumps playback to that supplier's first node and collapses the
            // sheet, unless the fragment is going away.
            exhibitorListFragment.setLiveReplayVideoInfo { supplierId ->
                if (!isRemoving && !isDetached) {
                    updateLiveReplayVideoInfo(supplierId, mViewModel.mReplayLiveListData.value)
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
            }
            mFragments.add(exhibitorListFragment)
        }

        mLiveReplyViewBinding.liveReplayTabLayout.run {
            removeAllTabs()
            tabItems.forEach {
                val tab = this.newTab()
                tab.text = it.getItemName()
                addTab(tab)
            }
            if (tabItems.size > 1) {
                tabMode = TabLayout.MODE_FIXED
                tabGravity = TabLayout.GRAVITY_CENTER
            } else {
                tabMode = TabLayout.MODE_SCROLLABLE
                tabGravity = TabLayout.GRAVITY_START
            }
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        mLiveReplyViewBinding.replayVideoViewPager.currentItem = it
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    // Reselecting the tab stores the current sheet state in the root view's tag.
                    mLiveReplyViewBinding.root.tag = behavior.state
                }
            })
        }

        // Dropping the old adapter first makes the pager let go of pages from the previous list
        // before the new adapter is set.
        mLiveReplyViewBinding.replayVideoViewPager.adapter = null
        val pagerAdapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        mLiveReplyViewBinding.replayVideoViewPager.run {
            adapter = pagerAdapter
            // attach() clears the tabs and recreates them from the adapter, so these titles
            // replace the ones added by hand above; page changes animate without smooth scroll.
            TabLayoutMediator(mLiveReplyViewBinding.liveReplayTabLayout, this, false, false) { tabLayout, position ->
                tabLayout.text = tabItems[position].getItemName()
            }.attach()
            // Swipes are disabled, so pages change only through the tabs.
            isUserInputEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mLiveReplyViewBinding.liveReplayTabLayout.getTabAt(position)?.select()
                }
            })
            if (mFragments.size > 0) {
                currentItem = 0
                // Keeps every page alive, so the exhibitor list stays reachable through mFragments
                // while off screen.
                offscreenPageLimit = mFragments.size
            }
        }
    }

    /**
     * Searches videos and their nodes in order and stops at the first node for the supplier.
     * Example: a match in video 2 with startTime 120 sets seekTime to 120000 and plays video 2,
     * and the seek happens when it is prepared.
     */
    private fun updateLiveReplayVideoInfo(
        supplierId: String,
        data: ArrayList<ReplayLiveListEntity>?
    ) {
        isHaveSupplier = false
        run searchSupplier@{
            data?.forEachIndexed { index, entity ->
                entity.playNodeList?.forEach {
                    if (supplierId == it.supplierInfo?.supplierInfo?.supplierId) {
                        isHaveSupplier = true
                        updateSeekTime(it.startTime)
                        onAppLiveReplayVideo(index)
                        return@searchSupplier
                    }
                }
            }
        }
        // Reached only when no video has a node for the supplier; nothing is played and a toast
        // explains it.
        if (!isHaveSupplier) {
            ToastUtil.show("There is no video introduction about the exhibitor")
        }
    }

    private fun initShowBottomView() {
        Log.d("TAG","initShowBottomView: ")
        // Only a sheet that is not already expanded is opened, so the bus post and state change
        // are not repeated.
        if (behavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            showExhibitorList(true)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the player is kept so the video goes on in the small window;
        // otherwise it is released and onResume starts it again.
        if (!requireContext().isInPictureInPictureMode()) {
            releaseVideoView()
        }
    }

    /**
     * Both requests are keyed by the activity id as text.
     */
    private fun initGetData() {
        mViewModel.getReplayLiveSupplierList(
            true,
            mLiveDetailData?.activityId.toString()
        )
        mViewModel.getReplayLiveList(mLiveDetailData?.activityId.toString())
    }

    private fun releaseVideoView() {
        mLiveReplyViewBinding.exoVideoView.release()
    }

    override fun onDestroyView() {
        // Clearing the progress listener first stops ticks from touching views while they are torn
        // down.
        videoControlView.setProgressListener(null)
        val videoView: ExoVideoView = mLiveReplyViewBinding.exoVideoView
        val activity: Activity = (requireActivity() as Activity)
        videoView.release()
        if (videoView.isFullScreen) {
            videoView.stopFullScreen()
        }
        // Leaves the activity in portrait whatever orientation full screen had requested.
        if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        mVideoController.removeAllControlComponent()
        // Detaching the controller after its components are removed leaves the video view with no
        // controller.
        mLiveReplyViewBinding.exoVideoView.setVideoController(null)
        super.onDestroyView()
    }

    private fun startPictureWindowLive() {
        mLiveViewModel.postEnterPictureInPicture()
    }

    /**
     * Entering hides whichever overlays are visible and records them, then lets the video fill the
     * window; leaving resets the frame width, shows only the recorded views and restores the 90dp
     * bottom gap.
     */
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            if (mLiveReplyViewBinding.viewCoordinatorLayout.isVisibility) {
                mLiveReplyViewBinding.viewCoordinatorLayout.gone()
                mIvReplayLiveSupVideoTab = true
            }
            if (mLiveReplyViewBinding.flReplayLiveInfo.isVisibility) {
                mLiveReplyViewBinding.flReplayLiveInfo.gone()
                mIvReplayLiveSupplierInfo = true
            }
            if (mLiveReplyViewBinding.tvReplayShopNum.isVisibility) {
                mLiveReplyViewBinding.tvReplayShopNum.invisible()
                mIvReplayLiveProductNum = true
            }

            val layoutParams =
                mLiveReplyViewBinding.exoVideoView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(0, 0, 0, 0)
            mLiveReplyViewBinding.exoVideoView.layoutParams = layoutParams
        } else {
            resetSwitchSupplierFrameLayoutParams()

            if (mIvReplayLiveSupVideoTab) {
                mLiveReplyViewBinding.viewCoordinatorLayout.visible()
                mIvReplayLiveSupVideoTab = false
            }

            if (mIvReplayLiveSupplierInfo) {
                mLiveReplyViewBinding.flReplayLiveInfo.visible()
                mIvReplayLiveSupplierInfo = false
            }
            if (mIvReplayLiveProductNum) {
                mLiveReplyViewBinding.tvReplayShopNum.visible()
                mIvReplayLiveProductNum = false
            }
            val layoutParams =
                mLiveReplyViewBinding.exoVideoView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.setMargins(
                0,
                0,
                0,
                resources.getDimensionPixelSize(com.example.ktbaselib.R.dimen.dp_90)
            )
            mLiveReplyViewBinding.exoVideoView.layoutParams = layoutParams
            // 退出画中画模式后恢复
        }
    }

    /**
     * Shown when the replay list is empty: the poster goes into the error image, with the default
     * error image as placeholder and on failure.
     */
    private fun loadEmptyVideoImg() {
        mLiveReplyViewBinding.ivReplayLiveError.visible()
        Glide.with(requireActivity()).load(mLiveDetailData?.liveDetail?.posterImgUrl.isDefaultValue())
            .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def).error(com.example.ktbaselib.R.mipmap.ic_error_def)
            .into(mLiveReplyViewBinding.ivReplayLiveError)
    }
}
