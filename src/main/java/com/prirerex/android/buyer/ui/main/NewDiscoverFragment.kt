/*
 * Runs the buyer's Discover screen: a collapsing app bar with a hero banner sits above a
 * two-column staggered feed of product videos. The feed's header rows hold an image web view and
 * the e-magazine, sourcing-knowledge and virtual-show sections. DiscoverViewModel supplies the
 * top-of-page data, refreshed and appended video pages and load status, and each observer in
 * onBindObserve rebuilds the matching views. DiscoverFavoriteViewModel reports favorite toggles
 * and already-favorited ids; these update item flags, start a fly-to-like-list animation and drive
 * a red badge. A single ExoVideoView moves into whichever visible cell is chosen when scrolling
 * stops on Wi-Fi. The banner list is cached as JSON in a preference, so the last banners show
 * before the network answers.
 */
package com.prirerex.android.buyer.ui.main

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.AnimationSet
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNullAndEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentNewDiscoverBinding
import com.prirerex.android.buyer.ui.chat.utils.AppBarStateChangeListener
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.adapter.DiscoverEMagazineAdapter
import com.prirerex.android.buyer.ui.main.adapter.DiscoverProductVideoAdapter
import com.prirerex.android.buyer.ui.main.adapter.DiscoverSourcingKnowledgeAdapter
import com.prirerex.android.buyer.ui.main.adapter.DiscoverVirtualShowAdapter
import com.prirerex.android.buyer.ui.main.adapter.TopBannerAdapter
import com.prirerex.android.buyer.ui.main.data.DiscoverBannerData
import com.prirerex.android.buyer.ui.main.entity.DiscoverFavoriteType
import com.prirerex.android.buyer.ui.main.view.DiscoverImageWebView
import com.prirerex.android.buyer.ui.main.view.DiscoverItemContentView
import com.prirerex.android.buyer.ui.main.view.DiscoverItemSpaceView
import com.prirerex.android.buyer.ui.main.view.DiscoverItemTitleView
import com.prirerex.android.buyer.ui.main.viewholder.DisconverProductVideoItemDecoration
import com.prirerex.android.buyer.ui.main.viewmodel.DiscoverViewModel
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.dkplayer.addVideoViewByTag
import com.prirerex.android.dkplayer.controller.SampleVideoController
import com.prirerex.android.dkplayer.releaseByTag
import com.prirerex.android.dkplayer.reader.ExoVideoViewRenderViewFactory
import com.prirerex.android.dkplayer.removeViewFormParent
import com.prirerex.android.dkplayer.videoview.ExoVideoView
import com.prirerex.android.dkplayer.widget.VideoPlayErrorView
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSlidePlayerActivity
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.DiscoverFavoriteViewModel
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.view.ListEndView
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import com.example.ktbaselib.ext.viewModel
import xyz.doikki.videoplayer.player.BaseVideoView
import kotlin.math.abs

class NewDiscoverFragment :
    KBaseFragment(R.layout.fragment_new_discover),
    ScreenAutoTracker {
  /**
   * Count of favorites added, used with the red badge. Each favorite animation raises it by one.
   * An unfavorite lowers it but never below zero, and the badge hides once it drops under 1.
   */
  internal var mIntFavoriteNum = 0
  /**
   * Feed position delivered by the sticky "bus_follow_page" event. When it is nonzero, the next
   * top-data update collapses the bar, scrolls the feed there after one second, and then resets it
   * to 0.
   */
  private var mVideoPosition = 0
  internal val mViewBinding by viewBinding2(FragmentNewDiscoverBinding::bind)
  /**
   * A click opens the slide player with a copy of the whole loaded list and the clicked index, so
   * the player can page through the same videos. The two inquiry path types tag inquiries started
   * from the player.
   */
  private val mProductVideoAdapter by lazy {
    DiscoverProductVideoAdapter().apply {
      setOnItemClickListener { _, view, position ->
        val list = ArrayList(data)
        VideoSlidePlayerActivity.start(
            requireContext(),
            list,
            position,
            1,
            "",
            InquiryPathType.RFICTA_M_APP_Discover_HP_PP_Video_AND.type,
            InquiryPathType.RFICTA_M_APP_Discover_HP_SP_Video_AND.type
        )
      }
    }
  }
  private val mDiscoverEMagazineAdapter by lazy {
    DiscoverEMagazineAdapter().apply {
      setOnItemClickListener { _, view, position ->
        val magazineData = getItemOrNull(position) ?: return@setOnItemClickListener
        LoginContext.isLogin(view.context) {
          startEMagazine(magazineData, view, position)
        }
      }
    }
  }
  private val mSourcingKnowledgeAdapter by lazy {
    DiscoverSourcingKnowledgeAdapter().apply {
      setOnItemClickListener { _, view, position ->
        val data = getItemOrNull(position) ?: return@setOnItemClickListener
        // Adds the inquiry path as a query parameter, using '&' when the URL already has a '?' and
        // '?' otherwise. For example "a/b?x=1" becomes "a/b?x=1&inquiryPath=…" and "a/b" becomes
        // "a/b?inquiryPath=…".
        val url = StringBuffer(data.url)
        if (data.url.contains("?")) {
          url.append("&inquiryPath=" + InquiryPathType.RFICTA_M_APP_Discover_HP_PP_SKC_AND.type)
        } else {
          url.append(
              "?inquiryPath=" + InquiryPathType.RFICTA_M_APP_Discover_HP_PP_SKC_AND.type
          )
        }
        CommonH5Activity.start(requireContext(), url.toString(), data.title, true)
      }
    }
  }
  private val mVirtualShowAdapter by lazy {
    DiscoverVirtualShowAdapter().apply {
      setOnItemClickListener { _, view, position ->
        val data = getItemOrNull(position) ?: return@setOnItemClickListener
        // Passes every loaded virtual show, converted by liveDetailData, together with the clicked
        // activity id. The live slide screen thus receives all shows and knows which one was
        // tapped.
        val extra = LiveSlideExtra(
            liveSideDatas = liveDetailData,
            currentActivityId = data.activityId,
        )
        LiveSlideActivity.start(requireContext(), extra)
      }
    }
  }
  private val mDiscoverViewModel by viewModel<DiscoverViewModel>()
  internal val mFavoriteViewModel by viewModel<DiscoverFavoriteViewModel>()
  private val mTopBannerAdapter by lazy {
    TopBannerAdapter()
  }
  /**
   * JSON of the last banner list. It is rewritten on every top-data update and read once through
   * mBannerItems, so setupView can show the cached banners at once.
   */
  private var mDiscoverLocalBanners by Preference("", "discover_local_banner_key")
  /**
   * Persisted flag that gates the red badge in showContentRedView. startAnim sets it to true each
   * time it runs.
   */
  internal var mFirstClickContentManager by Preference(true)
  private val mBannerItems by lazy {
    // The TypeToken subclass keeps the List<BannerItem> element type at runtime, which Gson needs
    // to build BannerItem objects. A null parse result falls back to an empty list.
    val type = object : TypeToken<List<BannerItem>>() {}.type
    Gson().fromJson<List<BannerItem>?>(mDiscoverLocalBanners, type) ?: emptyList()
  }

  /**
   * One player shared by all feed cells. It is reparented into whichever cell is playing instead
   * of each item owning a player.
   */
  private val videoView by lazy { ExoVideoView(requireContext()) }
  private val mVideoController by lazy { SampleVideoController(requireContext()) }
  /**
   * Tag under which the player is registered in initVideoView and released in onDestroyView.
   */
  private val mVideoTag by lazy { javaClass.name }
  /**
   * Feed position, counting header views, of the cell that holds the player, or -1 when none does.
   * onPlayVideo uses it to avoid restarting the cell that is already playing.
   */
  var mCurrentPosition = -1
  /**
   * Position that was playing when the player last reported the idle state.
   */
  var mLastCurrentPosition = -1
  private val mImageWebView by lazy {
    DiscoverImageWebView(requireContext()).apply {
      setBackgroundColor(ActivityCompat.getColor(requireContext(), R.color.transparent))
    }
  }

  /**
   * Title row of the e-magazine section. Its "more" action goes to magazineMoreClick, and
   * releasing an over-scroll on the content row below goes to magazineOverScrollRelease.
   */
  private val mMagazineTitleView by lazy {
    DiscoverItemTitleView(requireContext()).apply {
      setTitleColor(R.color.color_E50113)
      setOnMoreClick {
        magazineMoreClick()
      }
      setBackgroundColor(ActivityCompat.getColor(requireContext(), R.color.transparent))
    }
  }
  private val mMagazineContentView by lazy {
    DiscoverItemContentView(requireContext()).apply {
      setCanSrcollSlide(true)
      addAdapter(mDiscoverEMagazineAdapter)
      setOnOverScrollReleaseListener {
        magazineOverScrollRelease()
      }
    }
  }
  /**
   * Spacers between the header sections. Each top-data update sets their visibility again from
   * which sections have items.
   */
  private val mSkSpaceView by lazy {
    DiscoverItemSpaceView(requireContext())
  }
  private val mVirtualShowSpaceView by lazy {
    DiscoverItemSpaceView(requireContext())
  }
  private val mVideoSpaceView by lazy {
    DiscoverItemSpaceView(requireContext())
  }

  /**
   * The sourcing-knowledge title and content rows mirror the magazine pair: "more" goes to
   * skMoreClick and over-scroll release goes to skOverScrollRelease.
   */
  private val mSKTitleView by lazy {
    DiscoverItemTitleView(requireContext()).apply {
      setOnMoreClick {
        skMoreClick()
      }
    }
  }
  private val mSKContentView by lazy {
    DiscoverItemContentView(requireContext()).apply {
      setCanSrcollSlide(true)
      addAdapter(mSourcingKnowledgeAdapter)
      setOnOverScrollReleaseListener {
        skOverScrollRelease()
      }
    }
  }
  /**
   * The virtual-show and video titles hide "more", and the virtual-show row has slide scrolling
   * turned off.
   */
  private val mVirtualShowTitleView by lazy {
    DiscoverItemTitleView(requireContext()).apply {
      showMore(false)
    }
  }
  private val mVirtualShowContentView by lazy {
    DiscoverItemContentView(requireContext()).apply {
      setCanSrcollSlide(false)
      addAdapter(mVirtualShowAdapter)
    }
  }
  private val mVideoTitleView by lazy {
    DiscoverItemTitleView(requireContext()).apply {
      showMore(false)
    }
  }

  /**
   * Order matters here. The player is configured before any cell can attach, and the feed gets its
   * adapter and listeners next. The banner view is set up before the cached banners are fed to it.
   * Only then is a network refresh requested, so the cached banners stay visible until fresh data
   * arrives.
   */
  override fun setupView() {
    StatusBarUtil.setLightMode(requireActivity())
    initVideoView()
    showContentRedView()
    mViewBinding.recyleview.apply {
      // Don't change the StaggeredGridLayoutManager!!!!
      layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
      addItemDecoration(DisconverProductVideoItemDecoration(DisplayUtil.dpToPx(9f)))
      adapter = mProductVideoAdapter
      // When scrolling stops, the scroll listener picks a cell to auto-play. The attach listener
      // releases the player if a cell attaches while still holding it.
      addOnScrollListener(mOnScrollListener)
      addOnChildAttachStateChangeListener(mOnChildAttachStateChangeListener)
    }

    initBannerView()
    notifyBannerChanged(mBannerItems)
    initView()
    mDiscoverViewModel.refreshDiscoverData()
  }

  private fun showContentRedView() {
    // Shows the badge while the persisted flag is set and the count is not negative. It never
    // hides the badge; the unfavorite branch of the favorite observer does that.
    if (mFirstClickContentManager && mIntFavoriteNum >= 0) {
      mViewBinding.redView.visible()
    }
  }

  override fun onBindListener() {
    // The banner auto-loop starts only in the EXPANDED state, and only while the fragment is not
    // hidden. EXPANDED also clears the scrim and the toolbar background. IDLE stops the loop, and
    // any other state changes nothing.
    mViewBinding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
      override fun onStateChanged(
        appBarLayout: AppBarLayout,
        state: State,
        verticalOffset: Int
      ) {
        when (state) {
          State.EXPANDED -> {
            if (!isHidden) {
              mViewBinding.bannerView.startLoop()
            }
            mViewBinding.collapsingToolbarLayout.contentScrim =
                ActivityCompat.getDrawable(requireContext(), R.color.transparent)
            mViewBinding.toolbar.background =
                ActivityCompat.getDrawable(requireContext(), R.color.transparent)
          }

          State.IDLE -> {
            mViewBinding.bannerView.stopLoop()
          }

          else -> {
          }
        }
      }
    })
    mViewBinding.bannerView.setOnPageClickListener { view, position ->
      val bannerItem = mViewBinding.bannerView.data.getOrNull(position) as? BannerItem
      BannerClickProxy.onBannerClick(requireContext(), bannerItem)
      trackBannerClick(bannerItem)
    }

    mViewBinding.ivLikeList.setOnClickListener {
      LoginContext.isLogin(requireActivity()) {
        onLikeListLogin()
      }
    }
    // Covers every child click inside a video cell. The item is looked up before the login check,
    // so a position with no data returns without calling LoginContext.
    mProductVideoAdapter.setOnItemChildClickListener { _, _, position ->
      val recommendListData =
        mProductVideoAdapter.getItemOrNull(position) ?: return@setOnItemChildClickListener
      LoginContext.isLogin(requireActivity()) {
        onProductVideoChildClickLogin(recommendListData, position)
      }
    }
    // Sticky observation also delivers the value posted before this fragment subscribed. The
    // payload is cast to Int.
    LiveEventBus.get<Any>("bus_follow_page").observeSticky(this) {
      mVideoPosition = it as Int
    }
  }

  private fun trackBannerClick(bannerItem: BannerItem?) {
    // A null, empty or "0" id is reported as "NULL". For example, bannerId "0" sends banner_id
    // "NULL" and "17" sends "17".
    val bannerId =
      if (bannerItem?.bannerId.isNullOrEmpty() || bannerItem?.bannerId == "0") "NULL" else bannerItem?.bannerId
    TrackApi.createTrack("SA_gsBanner_clicks").apply {
      this.appendParams("banner_type", "hero banner")
      this.appendParams("banner_id", bannerId.toString())
    }.track()
  }

  private fun getFavoriteEntityIds(productVideoData: List<RecommendListData>) {
    // Joins the page's video ids into one comma-separated string, such as "11,12,13", for a single
    // favorite lookup. An empty page gives an empty string, and no request is made.
    val entityIds = productVideoData.run {
      map {
        it.videoId
      }
    }.joinToString(",")
    if (entityIds.isEmpty()) return
    mFavoriteViewModel.getFavoriteEntityIds(entityIds, DiscoverFavoriteType.SUPP_VIDEO)
  }

  /**
   * Flies a favorite icon from the tapped button to the like-list icon. A full-window overlay is
   * added to the decor view, the icon is placed at the button's window position, and X and Y
   * translations run together for 500 ms. The X leg accelerates while the Y leg is linear, so the
   * path curves. The count and flag are raised at once, and the badge check runs again 510 ms
   * later, just after the animation ends.
   */
  private fun startAnim(startView: View) {
    val parentLocation = IntArray(2)
    startView.getLocationInWindow(parentLocation)

    val rootView = ImageView(requireContext()).apply {
      setImageResource(R.mipmap.ic_favorite)
    }

    val animLayout = createAnimLayout()
    animLayout.addView(rootView)
    val animView = addViewToAnimLayout(animLayout, rootView, parentLocation)
    val favoriteLocation = IntArray(2)
    mViewBinding.ivLikeList.getLocationInWindow(favoriteLocation)
    // The offsets are the target's window position minus the start's. For example, a start of
    // (300, 900) and a target of (60, 120) give endx -240 and endy -780, so the icon moves left
    // and up.
    val endx =
      (favoriteLocation[0] - parentLocation[0])
    val endy =
      (favoriteLocation[1] - parentLocation[1])
    Log.d("NewDiscoverFragment", "startAnim: endx = $endx")
    val translateAnimationY = TranslateAnimation(
      0f, 0f, 0f, endy.toFloat()
    )
    translateAnimationY.interpolator = LinearInterpolator()
    translateAnimationY.repeatCount = 0
    translateAnimationY.fillAfter = true

    val translateAnimationX = TranslateAnimation(
      0f, endx.toFloat(), 0f, 0f
    )
    translateAnimationX.interpolator = AccelerateInterpolator()
    translateAnimationX.repeatCount = 0
    translateAnimationX.fillAfter = true

    // AnimationSet(false) lets each child keep its own interpolator, and the 500 ms set duration
    // applies to both children. fillAfter holds the icon at its end point. The listener receives
    // the icon, the overlay and this fragment for the end of the animation.
    val set = AnimationSet(false).apply {
      fillAfter = true
    }
    set.addAnimation(translateAnimationX)
    set.addAnimation(translateAnimationY)
    set.duration = 500
    set.setAnimationListener(NewDiscoverFragmentAnimationListener(
        rootView,
        animLayout,
        this
    ))
    animView.startAnimation(set)
    mIntFavoriteNum++
    mFirstClickContentManager = true
    CoroutineScope(Dispatchers.Main).launch {
      delay(510)
      showContentRedView()
    }
  }

  /**
   * create a mask, matching the animation
   */
  private fun createAnimLayout(): ViewGroup {
    // The overlay goes straight into the window decor view so the moving icon can pass over the
    // app bar and the feed. A LinearLayout is used because addViewToAnimLayout places its child
    // with margins.
    val rootView = LinearLayout(requireContext())
    rootView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    rootView.setBackgroundResource(android.R.color.transparent)
    val activity = requireActivity()
    val view = activity.window.decorView as ViewGroup
    view.addView(rootView)
    return rootView
  }

  /**
   * Add the view that needs to be used by the animation to the mask
   */
  private fun addViewToAnimLayout(
    vp: ViewGroup,
    view: View,
    location: IntArray
  ): View {
    // The window coordinates become the left and top margins inside the full-window LinearLayout.
    // This puts the icon where the start view is, provided the overlay starts at the window
    // origin.
    val x = location[0]
    val y = location[1]
    val lp =
      LinearLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
      )
    lp.leftMargin = x
    lp.topMargin = y
    view.layoutParams = lp
    return view
  }

  private fun initVideoView() {
    // When playback reaches the idle state, the player leaves its cell, the old position is kept
    // in mLastCurrentPosition, and mCurrentPosition becomes -1. The next onPlayVideo call then
    // treats every cell as new.
    videoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
      override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        if (playState == BaseVideoView.STATE_IDLE) {
          videoView.removeViewFormParent()
          mLastCurrentPosition = mCurrentPosition
          mCurrentPosition = -1
        }
      }
    })
    // The player is registered under mVideoTag, and onDestroyView releases it with releaseByTag
    // using the same tag. It plays muted, the controller has orientation changes turned off, and
    // an error view is added.
    videoView.addVideoViewByTag(mVideoTag)
    videoView.setRenderViewFactory(ExoVideoViewRenderViewFactory.create())
    videoView.setMute(true)
    mVideoController.setEnableOrientation(false)
    mVideoController.addControlComponent(VideoPlayErrorView(requireContext()))
    videoView.setVideoController(mVideoController)
  }

  private val mOnChildAttachStateChangeListener =
    object : RecyclerView.OnChildAttachStateChangeListener {
      override fun onChildViewAttachedToWindow(view: View) {
        val holder =
          mViewBinding.recyleview.findContainingViewHolder(view) ?: return
        val playContainer =
          holder.itemView.findViewById<FrameLayout>(R.id.discoverRecommendVideoRoot)
            ?: return
        // If a cell attaches while the player is still its first child and not in full screen, the
        // player is released. The idle listener then detaches it, so the cell does not keep stale
        // playback.
        val childView = playContainer.getChildAt(0)
        if (childView != null &&
          childView === videoView
          && !videoView.isFullScreen()
        ) {
          videoView.release()
        }
      }

      override fun onChildViewDetachedFromWindow(view: View) {}
    }

  private val mOnScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      super.onScrollStateChanged(recyclerView, newState)
      autoPlayVideo(recyclerView, newState)
    }
  }

  private fun autoPlayVideo(recyclerView: RecyclerView, newState: Int) {
    // Auto-play runs only on Wi-Fi, and only once scrolling has come to rest.
    if (NetworkUtil.isWifi(requireContext()) && newState == RecyclerView.SCROLL_STATE_IDLE) {
      val layoutManager = recyclerView.layoutManager as StaggeredGridLayoutManager
      // Each array has one entry per span, so two here for the two-column grid.
      val firstVisiblePositions = layoutManager.findFirstVisibleItemPositions(null)
      val lastVisiblePositions = layoutManager.findLastVisibleItemPositions(null)
      if (firstVisiblePositions.isEmpty() || lastVisiblePositions.isEmpty()) return
      // For both the first and the last visible item, the larger of the two span values is taken.
      // For example, spans [4, 5] give first 5, and spans [9, 10] give last 10.
      val firstVisibleItemPosition = if (firstVisiblePositions.size > 1) {
        if (firstVisiblePositions[0] == firstVisiblePositions[1]) {
          firstVisiblePositions[0]
        } else if (firstVisiblePositions[0] > firstVisiblePositions[1]) {
          firstVisiblePositions[0]
        } else {
          firstVisiblePositions[1]
        }
      } else {
        firstVisiblePositions[0]
      }

      val lastVisibleItemPosition = if (lastVisiblePositions.size > 1) {
        if (lastVisiblePositions[0] > lastVisiblePositions[1]) {
          lastVisiblePositions[0]
        } else {
          lastVisiblePositions[1]
        }
      } else {
        lastVisiblePositions[0]
      }

      // If the cell at that position is not laid out, nothing plays.
      val firstVisibleView = layoutManager.findViewByPosition(firstVisibleItemPosition) ?: return
      val height = firstVisibleView.height
      // More than two-thirds of the first item has scrolled out of view: play the next one
      if (abs(firstVisibleView.top) > 2 * height / 3) {
        // Example: for a 300 px cell whose top is at -210, 210 > 2*300/3 = 200, so the next
        // position is tried. With the top at -150, the first cell itself plays.
        val nextPosition = firstVisibleItemPosition + 1
        val nextView = layoutManager.findViewByPosition(nextPosition)
          ?: return
        onPlayVideo(
            recyclerView,
            nextView,
            nextPosition,
            firstVisibleItemPosition,
            lastVisibleItemPosition
        )
      } else {
        onPlayVideo(
            recyclerView,
            firstVisibleView,
            firstVisibleItemPosition,
            firstVisibleItemPosition,
            lastVisibleItemPosition
        )
      }
    }
  }

  /**
   * Moves the shared player into the chosen cell and starts it. It returns early if the position
   * is outside the visible range or is already playing. Otherwise it releases any current
   * playback, sets the item's URL, attaches the cell's prepare view to the controller, puts the
   * player at index 0 of the cell's container and starts it. It then records the position and
   * sends an auto-play tracking event.
   */
  private fun onPlayVideo(
    recyclerView: RecyclerView,
    itemView: View,
    position: Int,
    firstVisibleItemPosition: Int,
    lastVisibleItemPosition: Int
  ) {
    if (firstVisibleItemPosition > position || position > lastVisibleItemPosition) {
      return
    }
    if (mCurrentPosition == position) return
    // After the release, the idle listener detaches the player from the previous cell.
    if (mCurrentPosition != -1) {
      videoView.release()
    }
    val orderAdapter = recyclerView.adapter as? DiscoverProductVideoAdapter ?: return
    // Feed positions include the header views, so the header count is subtracted to index the
    // data. A missing item or a null URL skips setUrl.
    orderAdapter.getItemOrNull(position - orderAdapter.headerLayoutCount)?.videoUrl?.let {
      videoView.setUrl(it, HashMap<String, String>())
    }
    val holder = (recyclerView.getChildViewHolder(itemView) as? BaseViewHolder) ?: return
    val playContainer =
      (itemView.findViewById<FrameLayout>(R.id.discoverRecommendVideoRoot) ?: return)
    val videoPlayPrepareView =
      (itemView.findViewById<VideoPlayPrepareView>(R.id.videoPlayPrepareView) ?: return)
    mVideoController.addControlComponent(videoPlayPrepareView, true)
    mVideoController.setMediaPlayer(videoView)
    // A view can have only one parent, so the player is detached from any earlier cell before
    // being added. Index 0 draws it beneath the cell's other children, such as the prepare view.
    videoView.removeViewFormParent()
    playContainer.addView(videoView, 0)
    videoView.start()
    mCurrentPosition = position
    // Indexes the data the same way, minus the header count, and tracks the auto-play with the
    // item's video, product, category and supplier fields.
    val item = mProductVideoAdapter.data[position - mProductVideoAdapter.headerLayoutCount]
    val track = TrackApi.createTrack("SA_gsPlayVideoFeeds").apply {
      setVideoId(item.videoId.isDefaultValue())
      setVideoName(item.videoDescription.isDefaultValue())
      setVideoType(item.videoSource.isDefaultValue())
      setIsExhibitorVideo(item.exhibitorFlag)
      setPlayMethod("AutoPlay")
      setPPId(item.productId.isDefaultValue())
      setPPName(item.productName.isDefaultValue())
      setL1ID(item.l1CategoryId.isDefaultValue())
      setL2ID(item.l2CategoryId.isDefaultValue())
      setL3ID(item.l3CategoryId.isDefaultValue())
      setL4ID(item.l4CategoryId.isDefaultValue())
      setSupplierId(item.supplierId.isDefaultValue())
      setSupplierType(item.supplierType ?: "")
      setSupplierPackage(
          item.supplierType ?: "",
          item.supplierLevel.isDefaultValue()
      )
      setVideoSource("Discover_rec")
    }
    track.track()
  }

  fun initView() {
    // Pull-to-refresh reloads the whole page, and load-more asks for the next video page. Both
    // spinners are finished by the dataStatus observer.
    mViewBinding.refreshLayout.setEnableNestedScroll(false)
    mViewBinding.refreshLayout.setOnRefreshListener {
      mDiscoverViewModel.refreshDiscoverData()
    }
    mViewBinding.refreshLayout.setOnLoadMoreListener {
      mDiscoverViewModel.loadMoreVideoData()
    }
  }

  private fun initBannerView() {
    mViewBinding.bannerView.run {
      // The banner view starts hidden; notifyBannerChanged shows it once there are banners. The
      // indicator container is found by its id and re-laid out to wrap its content, with a bottom
      // margin.
      gone()
      setInterval(5000)
      setAutoPlay(true)
      setIndicatorStyle(4)
      setIndicatorSlideMode(4)
      setScrollDuration(200)
      stopLoopWhenDetachedFromWindow(true)
      ViewUtil.setBannerIndicator(this)
      setIndicatorSliderColor(Color.parseColor("#4DFFFFFF"), Color.parseColor("#ffffffff"))
      val mLayoutIndicator = findViewById<View>(R.id.bvp_layout_indicator)
      val layoutParams = mLayoutIndicator.layoutParams as RelativeLayout.LayoutParams
      layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
      layoutParams.bottomMargin = DisplayUtil.dpToPx(65f)
      mLayoutIndicator.layoutParams = layoutParams
      setAdapter(mTopBannerAdapter)
    }
  }

  /**
   * One entry is built for every loaded virtual show, with type fixed to "PLATFORM".
   */
  private val liveDetailData: List<LiveDetailModelData>
    get() = mVirtualShowAdapter.run {
      // Rebuilt from the adapter's current data on every read, so a click always sends the latest
      // virtual-show list.
      data.toList().map {
        LiveDetailModelData(
            activityId = it.activityId.toInt(),
            liveDetail = LiveDetailData(
                activityId = it.activityId.toInt(),
                campaignId = it.campaignId.toInt(),
                posterImgUrl = it.posterImgUrl,
                trailerUrl = it.trailerUrl,
                startTime = it.startDate,
                endTime = it.endDate,
                hasFollow = it.hasFollow,
                title = it.title,
                description = it.description,
                status = it.status
            ),
            bestSupplier = null, currentPlayInfo = null, currentSwitchSupplierInfo = null,
            sdk = null, supplierList = null,
            type = "PLATFORM"
        )
      }
    }

  override fun onBindObserve() {
    // 视频加载更多
    mDiscoverViewModel.productLoadmoreDatas.observe(this) {
      // An empty next page changes nothing. A non-empty page first requests favorite flags for its
      // videos and is then appended.
      if (it.isEmpty()) return@observe
      getFavoriteEntityIds(it)
      mProductVideoAdapter.addData(it)
    }
    // 视频刷新
    mDiscoverViewModel.productRefreshDatas.observe(this) {
      getFavoriteEntityIds(it)
      // Replaces the feed with a fresh mutable copy of the page and jumps back to the top.
      mProductVideoAdapter.setNewInstance(it.toMutableList())
      mViewBinding.recyleview.scrollToPosition(0)
    }
    // 发现页加载状态
    mDiscoverViewModel.dataStatus.observe(this) {
      // DEFAULT is ignored. Any other status closes the loading dialog and ends both the refresh
      // and load-more spinners.
      if (it == BaseViewModel.DataStatus.DEFAULT) return@observe
      dismissLoading()
      mViewBinding.refreshLayout.finishRefresh()
      mViewBinding.refreshLayout.finishLoadMore()
    }
    // 视频加载是否还有更多
    mDiscoverViewModel.hasLoadMore.observe(this) {
      mViewBinding.refreshLayout.setEnableLoadMore(it)
      // With no more pages, the end-of-list footer is added once, shown, and the layout enters its
      // no-more-data state. Otherwise the footer is hidden.
      if (!it) {
        addFooter()
        mProductVideoAdapter.footerLayout?.visible()
        mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
      } else {
        mProductVideoAdapter.footerLayout?.gone()
      }
    }
    // 发现页顶部数据
    mDiscoverViewModel.homeDiscoverInfoDatas.observe(this) {
      mViewBinding.toolbar.findViewById<TextView>(R.id.tvTitle).text = it.discoverHomeTitle
      // The banners are cached before they are shown, so the next setupView starts with them.
      mDiscoverLocalBanners = Gson().toJson(getBannerItems(it.banners).toMutableList())
      // banner
      notifyBannerChanged(getBannerItems(it.banners).toMutableList())

      // 广告
      addHeader()
      if (it.discRecBanner?.imageUrl.isNotNullEmpty()) {
        mImageWebView.setImageUrl(it.discRecBanner?.imageUrl)
        mImageWebView.setOnClick {
          imageWebViewClick(it)
        }
        mImageWebView.visible()
      } else {
        mImageWebView.gone()
      }
      // E-Magazine
      mMagazineTitleView.gone()
      mMagazineContentView.gone()
      if (it.emagazines.isNotNullEmpty()) {
        mMagazineTitleView.visible()
        mMagazineContentView.visible()
        mMagazineTitleView.setTitle(it.emagazineTitle)
        mDiscoverEMagazineAdapter.setNewInstance(it.emagazines.toMutableList())
      }

      // Sourcing Knowledge
      mSKTitleView.gone()
      mSKContentView.gone()
      mSkSpaceView.gone()
      if (it.sourcingKnowledges.isNotNullEmpty()) {
        mSKTitleView.visible()
        mSKContentView.visible()
        // The spacer above sourcing knowledge hides only when it would sit directly under the
        // image banner: no e-magazines and a visible image view. For example, banner plus
        // knowledge gives no gap, while magazines plus knowledge gives a gap.
        if (it.emagazines.isNullAndEmpty() && mImageWebView.visibility == View.VISIBLE) {
          mSkSpaceView.gone()
        } else {
          mSkSpaceView.visible()
        }
        mSKTitleView.setTitle(it.sourcingKnowledgeTitle)
        mSourcingKnowledgeAdapter.setNewInstance(it.sourcingKnowledges.toMutableList())
      }
      mVirtualShowTitleView.gone()
      mVirtualShowContentView.gone()
      mVirtualShowSpaceView.gone()
      if (it.virtualShows.isNotNullEmpty()) {
        mVirtualShowTitleView.visible()
        mVirtualShowContentView.visible()
        mVirtualShowSpaceView.visible()
        mVirtualShowTitleView.setTitle(it.virtualShowTitle)
        mVirtualShowAdapter.setNewInstance(it.virtualShows.toMutableList())
      }
      mVideoSpaceView.gone()
      // The spacer above the video title shows when any of the three sections has items.
      if (it.emagazines.isNotNullEmpty() || it.sourcingKnowledges.isNotNullEmpty() || it.virtualShows.isNotNullEmpty()) {
        mVideoSpaceView.visible()
      }
      mVideoTitleView.setTitle(it.videoTitle)
      mViewBinding.recyleview.scrollToPosition(0)
      // After one second the bar collapses and the feed jumps to the position from
      // "bus_follow_page". The position is then cleared, so later updates stay at the top.
      if (mVideoPosition != 0) {
        mViewBinding.recyleview.postDelayed({
          mViewBinding.appBarLayout.setExpanded(false)
          mViewBinding.recyleview.scrollToPosition(mVideoPosition)
          mVideoPosition = 0
        }, 1000)
      }
    }

    // 收藏
    mFavoriteViewModel.run {
      // The pair holds a data index and the new favorite state. The matching item is updated and
      // redrawn at its index plus the header count. Adding starts the fly animation from the
      // cell's favorite button, but only if that cell is laid out. Removing lowers the count and
      // hides the badge below 1.
      saveFavoriteLiveData.observe(this@NewDiscoverFragment) {
        mProductVideoAdapter.data.forEachIndexed { index, data ->
          if (index == it.first) {
            data.favoriteProductVideoFlag = it.second
            mProductVideoAdapter.notifyItemChanged(index + mProductVideoAdapter.headerLayoutCount)
          }
        }
        if (it.second) {
          val holder =
            mViewBinding.recyleview.findViewHolderForAdapterPosition(
                it.first + mProductVideoAdapter.headerLayoutCount
            ) as? BaseViewHolder
              ?: return@observe
          startAnim(holder.getView<View>(R.id.ivFavorite))
        } else {
          if (mIntFavoriteNum > 0) {
            --mIntFavoriteNum
          }
          if (mIntFavoriteNum < 1) {
            mViewBinding.redView.gone()
          }
        }
      }
      getFavoriteIdLiveDatas.observe(this@NewDiscoverFragment) {
        // Marks each loaded video whose id is in the returned result as a favorite and redraws it.
        // This only sets flags to true and never clears them.
        mProductVideoAdapter.data.forEachIndexed { index, recommendListData ->
          if (it.contains(recommendListData.videoId)) {
            recommendListData.favoriteProductVideoFlag = true
            mProductVideoAdapter.notifyItemChanged(
                index + mProductVideoAdapter.headerLayoutCount
            )
          }
        }
      }
      dataStatus.observe(this@NewDiscoverFragment) {
        // Any status other than DEFAULT from a favorite request closes the loading dialog.
        if (it == BaseViewModel.DataStatus.DEFAULT) return@observe
        dismissLoading()
      }
    }
    // Logging in or out reloads the whole page, so favorite flags and personalized content match
    // the new account.
    LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
      mDiscoverViewModel.refreshDiscoverData()
    }
    LiveEventBus.get<Any>("BUS_LOGOUT").observe(this) {
      mDiscoverViewModel.refreshDiscoverData()
    }
  }

  private fun addHeader() {
    // The addHeaderView call order is the vertical order of the header sections. The
    // hasHeaderLayout check stops the lazily created views from being added twice.
    if (mProductVideoAdapter.hasHeaderLayout()) return
    mProductVideoAdapter.apply {
      addHeaderView(mImageWebView)
      addHeaderView(mMagazineTitleView)
      addHeaderView(mMagazineContentView)
      addHeaderView(mSkSpaceView)
      addHeaderView(mSKTitleView)
      addHeaderView(mSKContentView)
      addHeaderView(mVirtualShowSpaceView)
      addHeaderView(mVirtualShowTitleView)
      addHeaderView(mVirtualShowContentView)
      addHeaderView(mVideoSpaceView)
      addHeaderView(mVideoTitleView)
    }
  }

  private fun addFooter() {
    // The end view is created and added only if the adapter has no footer yet.
    if (mProductVideoAdapter.hasFooterLayout()) return
    mProductVideoAdapter.apply {
      addFooterView(ListEndView(requireActivity()))
    }
  }

  override fun initData() {
  }

  /**
   * bannerId is turned into a string, which is what trackBannerClick compares with "0".
   */
  private fun getBannerItems(banners: List<DiscoverBannerData>): List<BannerItem> {
    return banners.map {
      BannerItem(
          bannerType = it.bannerType,
          bannerId = it.bannerId.toString(),
          imageUrl = it.imageUrl,
          webUrl = it.webUrl,
          jumpObject = it.jumpObject,
          jumpType = it.jumpType
      )
    }
  }

  private fun notifyBannerChanged(bannerItems: List<BannerItem>) {
    // With no banners, the bar is collapsed, nested scrolling on the feed and refresh layout is
    // turned off so the bar cannot be dragged open, and the scrim gets a solid color. With
    // banners, all of this is reversed, and the indicator shows only when there is more than one
    // banner.
    if (bannerItems.isEmpty()) {
      mViewBinding.bannerView.gone()
      // 禁止滑动
      mViewBinding.appBarLayout.setExpanded(false)
      mViewBinding.recyleview.isNestedScrollingEnabled = false
      mViewBinding.refreshLayout.isNestedScrollingEnabled = false
      mViewBinding.collapsingToolbarLayout.contentScrim =
          ActivityCompat.getDrawable(requireContext(), R.color.color_E72528)
    } else {
      mViewBinding.bannerView.visible()
      // 恢复滑动
      mViewBinding.bannerView.setIndicatorVisibility(if (bannerItems.size > 1) View.VISIBLE else View.GONE)
      mViewBinding.bannerView.create(bannerItems)
      mViewBinding.appBarLayout.setExpanded(true)
      mViewBinding.recyleview.isNestedScrollingEnabled = true
      mViewBinding.refreshLayout.isNestedScrollingEnabled = true
      mViewBinding.collapsingToolbarLayout.contentScrim =
          ActivityCompat.getDrawable(requireContext(), R.color.transparent)
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // When the fragment is shown again, any running spinner is stopped, and an automatic refresh
    // starts after a 300 ms delay.
    if (!hidden) {
      // 设置状态栏背景
      StatusBarUtil.setLightMode(requireActivity())

      mViewBinding.refreshLayout.finishRefresh()
      mViewBinding.refreshLayout.finishLoadMore()
      mViewBinding.refreshLayout.autoRefresh(300)
    }
  }

  override fun onStop() {
    super.onStop()
    // The banner loop is stopped here and started again in onResume, but only while the banner is
    // visible.
    if (mViewBinding.bannerView.visibility == View.VISIBLE) {
      mViewBinding.bannerView.stopLoop()
    }
  }

  override fun onPause() {
    // Pauses the shared player before the fragment leaves the foreground; onResume calls start
    // again.
    videoView.pause()
    super.onPause()
  }

  override fun onDestroyView() {
    videoView.run {
      // The activity is captured first. The player is released, full screen is exited if active,
      // and the activity is forced back to portrait. Then the player is unregistered with the same
      // tag used in initVideoView, all before the view is destroyed.
      val activity = requireActivity()
      release()
      if (isFullScreen()) {
        stopFullScreen()
      }
      if (activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
      }
      releaseByTag(mVideoTag, true)
    }
    super.onDestroyView()
  }

  override fun onResume() {
    super.onResume()
    videoView.start()
    if (mViewBinding.bannerView.visibility == View.VISIBLE) {
      mViewBinding.bannerView.startLoop()
    }
  }

  companion object {
    fun newInstance(): NewDiscoverFragment {
      return NewDiscoverFragment()
    }
  }

  /**
   * An empty screen URL is returned for the analytics auto-tracker.
   */
  override fun getScreenUrl(): String {
    return ""
  }

  @Throws(JSONException::class)
  override fun getTrackProperties(): JSONObject {
    // Adds page_type "discover_home" to the properties the analytics SDK attaches to this screen's
    // auto-tracked events.
    return JSONObject().apply {
      put("page_type", "discover_home")
    }
  }
}
