/*
 * Runs the home screen as one RecyclerView whose rows are entity objects, each bound by a view
 * holder registered for that entity's class. setupView builds the adapter and registers the
 * holders, initData starts the first requests and uploads records cached in Room, onBindListener
 * wires refresh and load-more, and onBindObserve connects LiveData and event-bus messages that
 * push data into the holders and notify the matching rows. Rows for show genie, live streaming and
 * the end marker are inserted or removed at runtime. The isFirstLoad and isCreate flags are shared
 * by the lifecycle callbacks and bus events, and decide when onLoadingData really reloads. A DOI
 * verification tip is checked on login, shown by observers, and slid in or out as the list
 * scrolls.
 */
package com.prirerex.android.buyer.ui.main

import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.base.NewConfigModel
import com.example.ktbaselib.ext.bindGlideByScroll
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.viewModel
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.KTimeUtil
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.adapter.CommonListAdapter
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentHomeBinding
import com.prirerex.android.buyer.entity.HomeItemContainerEntity
import com.prirerex.android.buyer.entity.HomeItemEndEntity
import com.prirerex.android.buyer.entity.HomeLiveStreamingEntity
import com.prirerex.android.buyer.entity.HomeMenuEntity
import com.prirerex.android.buyer.entity.HomeMiddleEntity
import com.prirerex.android.buyer.entity.HomeShowGenieEntity
import com.prirerex.android.buyer.entity.HomeTopEntity
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.binder.HomeItemEndHolder
import com.prirerex.android.buyer.ui.main.binder.ItemDisplayViewHolder
import com.prirerex.android.buyer.ui.main.binder.LiveStreamingViewHolder
import com.prirerex.android.buyer.ui.main.binder.MiddleViewHolder
import com.prirerex.android.buyer.ui.main.binder.ShowGenieViewHolder
import com.prirerex.android.buyer.ui.main.binder.TopBannerViewHolder
import com.prirerex.android.buyer.ui.main.data.HomeLiveStreamTopData
import com.prirerex.android.buyer.ui.main.data.RfiDoiType
import com.prirerex.android.buyer.ui.product.activity.SearchHistoryActivity
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity
import com.prirerex.android.buyer.viewmodels.HomeViewModel
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy
import com.prirerex.android.kotlin.buyer.resp.MostPopEntity
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteSuccess
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntity
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.area.activity.AreaActivity
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveLandingPageActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import com.prirerex.android.kotlin.buyer.ui.live.ext.openLiveRoom
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.prirerex.android.kotlin.buyer.ui.showgenie.ShowGenieActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder
import com.prirerex.android.kotlin.buyer.view.HomeGetCouponDialog
import com.prirerex.android.kotlin.buyer.viewmodel.HomeCouponViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.QRScanModel
import com.prirerex.android.kotlin.buyer.viewmodel.RfiDoiViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Also acts as the click listener for the title bar and the notice close button. ScreenAutoTracker
 * lets the Sensors Data SDK read this page's tracking properties.
 */
class HomeFragment : KBaseFragment(R.layout.fragment_home), View.OnClickListener, ScreenAutoTracker {
    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }

        //扫一扫扫描时候背景颜色
        private val colorBackground = "#00000000"
        private val colorResultPointStroke = "#FFFFFFFF"
        private val colorStatusBar = "#00000000"

        //自定义设置扫一扫扫描时候线的颜色
        private val colorLine = "#FFFFFF"
        /**
         * colorResultPointStroke and colorResultPoint feed setResultPointConfigs in
         * checkCameraAuthority. colorLine and setScanLineColor are separate values passed to two
         * different builder setters.
         */
        private val colorResultPoint = "#CC22CE6B"
        private val setScanLineColor = "#E72528"
    }


    /**
     * Created in setupView. Most observers below use it without an isInitialized check, so it must
     * exist before they deliver.
     */
    private lateinit var mListAdapter: CommonListAdapter
    /**
     * Kept as a field so the scroll listener can ask it for the last visible position.
     */
    private lateinit var layoutManager: LinearLayoutManager
    private val mViewModel: HomeViewModel by viewModel()
    private val mCouponViewModel: HomeCouponViewModel by viewModel()

    private val qrScanModel: QRScanModel by viewModel()
    private val sendInquiryViewModel: SendInquiryViewModel by viewModel()
    private val mAssistViewModel: MyAssistantViewModel by viewModel()

    private val mRfiDoiViewModel: RfiDoiViewModel by viewModel()

    /**
     * Set by the host through setOnBackToTopListener. When a scroll settles, it is told whether
     * the recommend header has moved above the top of the screen.
     */
    private var mOnBackToTopListener: OnBackToTopListener? = null
    /**
     * These holder fields are filled by initHolder and registered with the adapter. The fragment
     * keeps them so it can push data into them and release them in onDestroyView.
     */
    private var mTopBannerViewHolder: TopBannerViewHolder? = null
    private var mShowGenieViewHolder: ShowGenieViewHolder? = null
    private var liveStreamingViewHolder: LiveStreamingViewHolder? = null
    private var middleViewHolder: MiddleViewHolder? = null
    private var mItemDisplayViewHolder: ItemDisplayViewHolder? = null
    private var homeItemEndHolder: HomeItemEndHolder? = null
    private val mViewBinding by viewBinding2(FragmentHomeBinding::bind)
    private var srcollDy = 0
    /**
     * Gates onLoadingData. onResume, onPause, hiding the fragment and the recommend-switch event
     * set it to true, and one pass of onLoadingData clears it, so repeated triggers between two
     * resumes load only once.
     */
    private var isFirstLoad = true
    /**
     * True only until the first onLoadingData pass. It makes that pass use a 0 ms window in
     * AppUtil.isPeriodRequest; later passes use 25000 ms.
     */
    private var isCreate = true;
    /**
     * True when a room is opened from a pushed room key, and false when a room is opened by
     * tapping the live row. It is copied into the extras for the live screens.
     */
    private var isLivePushSource: Boolean = false
    /**
     * One shared instance, so the contains, addItem and removeItem calls in the showLoadMoreData
     * observer always refer to the same end-of-list row.
     */
    private val homeItemEndEntity = HomeItemEndEntity(false)
    /**
     * Assigned only by showSourcingFestivalDialog. The coupon-result observer closes the dialog
     * through this field.
     */
    private lateinit var homeGetCouponDialog: HomeGetCouponDialog


    /**
     * Filled on an IO thread in initData from the Room scan table.
     */
    private var scanSqliteDataList: List<ScanInfoEntity>? = ArrayList()

    /**
     * Builds the adapter over the view model's current item-type list and registers every holder
     * before the adapter is attached. This order lets getItemViewBinder find holders by entity
     * class later.
     */
    override fun setupView() {

        setImmersive();
        mListAdapter = CommonListAdapter(context, mViewModel.homeItemTypeListData.value)
        registerViewHolder()
        mViewBinding.run {
            homeRv.apply {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                // Keeps up to 20 off-screen row views bound, so heavy banner rows scrolled back
                // into view are not rebound.
                setItemViewCacheSize(20)
                overScrollMode = View.OVER_SCROLL_NEVER
                isDrawingCacheEnabled = true
                drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
                // Catches and prints any exception thrown while laying out children, instead of
                // letting it propagate out of the layout pass.
                this@HomeFragment.layoutManager = object : LinearLayoutManager(this@HomeFragment.context) {
                    override fun onLayoutChildren(
                        recycler: RecyclerView.Recycler?, state: RecyclerView.State?
                    ) {
                        try {
                            super.onLayoutChildren(recycler, state)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }.apply {
                    initialPrefetchItemCount = 14
                }
                layoutManager = this@HomeFragment.layoutManager
                isFocusable = false
                (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
                adapter = mListAdapter
            }
            // Load more starts off and is switched on only by the showLoadMoreData observer.
            homeSRLayout.setEnableLoadMore(false);

        }
    }

    /**
     * Requests the item-type list and the announcement. It then reads all cached scan records on
     * an IO thread and posts their parameter maps in one batch; for example, three rows where one
     * has a null map post two maps. The supplier-note upload is queued to run 2000 ms later.
     */
    override fun initData() {
        mViewModel.initHomeItemTypeList()
        mViewModel.getAnnouncementNotice()
        CoroutineScope(Dispatchers.IO).launch {
            scanSqliteDataList =
                AppDatabase.getInstance(requireActivity()).scanInfoDao().getAllData()
            scanSqliteDataList?.let { scanlist ->
                if (scanlist.size > 0) {
                    val scanParamList: MutableList<Map<String, Any>> = ArrayList()
                    for (info in scanlist) {
                        info.scanParamMap?.let { scandata -> scanParamList.add(scandata) }
                    }
                    qrScanModel.postQRScanInfo(scanParamList, true)
                }
            }
        }

        //查询DOI
        initCheckDoi();
        // Runs on the main looper after 2000 ms. If the fragment has lost its activity by then,
        // uploadRoomData returns at once.
        Handler(Looper.getMainLooper()).postDelayed({
            uploadRoomData();
        }, 2000)
    }

    /**
     * Reads the current user's supplier notes from Room and posts each one. The
     * mAddSupplierNoteStatus observer deletes a note by visitPlanId only when its upload succeeds,
     * so failed notes stay stored for the next run.
     */
    private fun uploadRoomData() {
        val hostActivity = activity ?: return
        try {
            CoroutineScope(Dispatchers.IO).launch {
                var noteList = (AppDatabase.getInstance(hostActivity).supplierNoteDao()
                    .getAllData(UserProfilerManage.userId));
                if (noteList != null && noteList.size > 0) {
                    for (note in noteList) {
                        mAssistViewModel.postNoteAllFile(
                            note.visitPlanId.isDefaultValue(), note, false
                        );
                    }
                }
            };
        } catch (ex: Exception) {

        }


    }

    override fun onBindListener() {
        mViewBinding.run {
            homeRv.bindGlideByScroll()
            homeVTitleLayout.homeIvSaoyisao.setOnClickListener(this@HomeFragment)
            homeVTitleLayout.homeLlSearch.setOnClickListener(this@HomeFragment)

            tvNoticeClose.setOnClickListener(this@HomeFragment)
            // Asks for the next recommend page (false means not a refresh) and ends the load-more
            // indicator after 200 ms, whatever the response. The mDataStatus observer may end it
            // sooner.
            homeSRLayout.setOnLoadMoreListener {
                mViewModel.requestHomeRecommendProducts(false)
                if (::mListAdapter.isInitialized) {
                    mListAdapter.notifyDataSetChanged()
                }
                it.finishLoadMore(200)
            }
            // Reloads home info and the first recommend page. It clears the recommend holder's
            // list so the new first page replaces the old rows instead of adding to them, and then
            // checks the DOI state again.
            homeSRLayout.setOnRefreshListener {
                mViewModel.requestHomeInfo();
                mViewModel.requestHomeRecommendProducts(true)
                val listItem = mListAdapter.getItemViewBinder(HomeItemContainerEntity::class.java)
                if (listItem is ItemDisplayViewHolder) {
                    listItem.cleanList()
                }
                initCheckDoi();

            }

            // Tapping the tip opens the DOI dialog. Its verify-now action asks for a code, and the
            // result comes back through mChatDoiSendCode.
            ivBottomDoiTip.setOnClickListener(SingleClickListener {
                HomeDoiTipDialog.showDialog(
                    requireActivity().supportFragmentManager
                ).onVerifyNowListener {
                    initRequestDoiDialog();
                }
            })
        }
    }

    override fun onBindObserve() {
        // Any status except DEFAULT ends both the refresh and load-more spinners at once, whether
        // the request succeeded or failed.
        mViewModel.mDataStatus.observe(this) { dataStatus ->
            if (dataStatus == BaseViewModel.DataStatus.DEFAULT) return@observe
            mViewBinding.homeSRLayout.finishLoadMore(0)
            mViewBinding.homeSRLayout.finishRefresh(0)
        }
        mViewModel.homeItemTypeListData.observe(this) {
            if (::mListAdapter.isInitialized) {
                mListAdapter.notifyDataSetChanged()
            }
        }
        // The first component of the home info is ignored, and the other five are routed to the
        // top and middle holders.
        mViewModel.homeInfoData.observe(this) {
            val (_, topBannerList, middleBanner, showProductList, readyOrderList, supplierList) = it
            // A hard cast, so the holder registered for HomeTopEntity must be a
            // TopBannerViewHolder. An empty or null banner list leaves the current banners in
            // place.
            val topViewHolder = mListAdapter.getItemViewBinder(HomeTopEntity::class.java) as TopBannerViewHolder
            topBannerList?.let { list ->
                if (!list.isNullOrEmpty()) {
                    topViewHolder.setBannerList(list)
                }
            }
            // The trade-show entry in the top menu follows showGenieOpenFlag from the cached new
            // config, read through isDefault.
            topViewHolder.setIsShowTradeShows(SPUtil.getInitNewConfig()?.tsShowGenieVO?.showGenieOpenFlag.isDefault())
            // Refreshes index 0 on the expectation that the top row sits first, and later the
            // middle row at its current index.
            mListAdapter.notifyItemChanged(0)
            val middleViewHolder = mListAdapter.getItemViewBinder(HomeMiddleEntity::class.java)
            (middleViewHolder as? MiddleViewHolder)?.run {
                setMiddleBanner(middleBanner)
                setNewProductList(showProductList)
                setReadyOrderProductList(readyOrderList)
                // The sourcing-festival layout is set up only when the ready-order list is
                // non-empty and its first item has a non-empty productId. Then the whole list is
                // rebound, not just the middle row.
                if (readyOrderList.isNotNullAndNotEmpty()) {
                    readyOrderList?.let {
                        if (it.isNotEmpty()) {
                            //数据有值才显示
                            if (it[0]?.productId.isNotNullEmpty()) {
                                setShowSourcingFestivalUI(
                                    mViewModel.mSourcingFestivalData.value?.sfExpiredFlag.isDefault()
                                )
                                setReadyOrderProductSourcingFestivalList(readyOrderList)
                                mListAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
                setSupplierList(supplierList)


            }
            // The middle row is found by type, so the notify lands on it wherever it sits, and is
            // skipped when no middle row exists.
            val middleIndex = mListAdapter.getList().indexOfFirst { item -> item is HomeMiddleEntity }
            if (middleIndex != -1) mListAdapter.notifyItemChanged(middleIndex)
            ConfigHelp.initConfig()
        }
        mViewModel.homeRecommendData.observe(this) {
            val recommendProductsViewHolder =
                mListAdapter.getItemViewBinder(HomeItemContainerEntity::class.java)
            (recommendProductsViewHolder as? ItemDisplayViewHolder)?.setNewProductList(it)
        }
        // false disables load-more and appends the end row once, even if false arrives several
        // times. true re-enables load-more and removes the end row if present. Either way the
        // whole list is rebound.
        mViewModel.showLoadMoreData.observe(this) {
            mViewBinding.homeSRLayout.setEnableLoadMore(it!!);
            if (!it) {
                homeItemEndEntity.isShow = true;
                if (!mListAdapter.getList().contains(homeItemEndEntity)) {
                    mListAdapter.addItem(homeItemEndEntity);
                }
            } else {
                if (mListAdapter.getList().contains(homeItemEndEntity)) {
                    mListAdapter.removeItem(homeItemEndEntity);
                }

            }
            mListAdapter.notifyDataSetChanged();
        }

        // These bus events call onLoadingData, which does nothing unless isFirstLoad is still
        // true. Only the recommend-switch event resets both flags first, which forces a pass with
        // the 0 ms window.
        LiveEventBus.get<Any>("bus_home_network_available").observe(this) {
            onLoadingData();
        }
        LiveEventBus.get<Any>("bus_app_recommend_switch").observe(this) {
            isFirstLoad = true;
            isCreate = true;
            onLoadingData();
        }
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            onLoadingData();
        }
        // Logging out hides the DOI tip. A later DOI check shows it again.
        LiveEventBus.get<Any>("BUS_LOGOUT").observe(this) {
            mViewBinding.ivBottomDoiTip.gone();
        }

        // An empty room key is ignored. A pushed room key opens the room with isLivePushSource true.
        LiveEventBus.get<Any>("bus_living_room_key").observe(this) {
            if (it.toString().isEmpty()) {
                return@observe
            } else {
                isLivePushSource = true
                // 把房间号跳转到直播间
                requireActivity().let { activity ->
                    if (activity is KBaseActivity) {
                        val roomKey = it.toString()
                        activity.openLiveRoom(
                            roomKey,
                            isLivePushSource = isLivePushSource
                        )
                    }
                }
            }
        }
        // Each change to the show-genie config inserts, rebinds or removes the show-genie row.
        ConfigHelp.showGenieData.observe(this) {
            notifyShowGenieView(it)
        }

        mViewModel.liveViewModel.mHomeLiveTopData.observe(this) {
            notifyLiveStreamingTopView(it, true);
        }

        // Any status other than SUCCESS or DEFAULT counts as a failed live request. It is passed
        // on with null data and isLoadSuccess false, and that path keeps a live row that already
        // holds data.
        mViewModel.liveViewModel.dataStatus.observe(this) { dataStatus ->
            if (dataStatus != BaseViewModel.DataStatus.SUCCESS && dataStatus != BaseViewModel.DataStatus.DEFAULT) {
                notifyLiveStreamingTopView(null,false);
            }
        }

        // Only a RecommendProductEntity payload is forwarded, and any other payload is ignored.
        LiveEventBus.get<Any>("NotInterested").observe(this) {
            (it as? RecommendProductEntity)?.let {
                mViewModel.setOnNotInterested(it)
            }
        }

        mViewBinding.homeRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                srcollDy += dy;
                // Maps the last visible position to its binder. When that binder is the recommend
                // container, every scroll step hides the open not-interested overlay.
                val findLastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
                val viewHolder = mListAdapter.getItemViewBinder(findLastVisibleItemPosition)
                if (viewHolder is ItemDisplayViewHolder) {
                    val locations = intArrayOf(0, 0)
                    viewHolder.tvHomeRecommendForYou.getLocationOnScreen(locations)
                    if (viewHolder.currentNotInterestedFl != null) viewHolder.currentNotInterestedFl.visibility =
                        View.GONE
                }
            }

            // When scrolling stops, it reports whether the recommend header's top is above the
            // screen (y below 0) and slides the DOI tip back in. While scrolling, it hides the tip
            // at most once per second, using the time saved by initHideDoiTip. For example, with a
            // saved time of 4500 and a drag at 5000, the gap is 500, so nothing happens.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (mListAdapter.getItemViewBinder(HomeItemContainerEntity::class.java) != null && mOnBackToTopListener != null) {
                        val itemDisplayViewHolder =
                            mListAdapter.getItemViewBinder(HomeItemContainerEntity::class.java)
                        (itemDisplayViewHolder as? ItemDisplayViewHolder)?.tvHomeRecommendForYou?.let {
                            val locations = intArrayOf(0, 0)
                            it.getLocationOnScreen(locations)
                            mOnBackToTopListener?.onBackTop(locations[1] < 0)
                        }
                    }
                    initShowDoiTip();
                } else {
                    val doiTime = SPUtil.getSaveSP("doiSlideTime", 0L)
                    val currentTime = System.currentTimeMillis();
                    if ((currentTime - doiTime) > 1000) {
                        initHideDoiTip();
                    }
                }
            }
        })

        // A non-empty notice shows the bar. Setting isSelected lets a marquee-style TextView start
        // scrolling.
        mViewModel.mAnnouncementNoticeData.observe(this) {
            if (!TextUtils.isEmpty(it)) {
                mViewBinding.llAnnouncement.visibility = View.VISIBLE
                mViewBinding.tvAnnouncement.isSelected = true
                mViewBinding.tvAnnouncement.text = it
            } else {
                mViewBinding.llAnnouncement.visibility = View.GONE
            }
        }
        qrScanModel.mDataStatus.observe(this) {
            if (BaseViewModel.DataStatus.SUCCESS == it) {
                //上传完扫描数据不删除
                CoroutineScope(Dispatchers.IO).launch {
                };
            }
        }

        // A successful verification hides the tip until the next check shows it.
        LiveEventBus.get<Any>("bus_user_doi_verify").observe(this) {
            mViewBinding.ivBottomDoiTip.gone();
        }

        // The tip appears when the user is not verified and the global popup is on. The dialog
        // also opens automatically only if the per-user doiStatus preference is true, and it reads
        // as true when never saved.
        sendInquiryViewModel.mCheckUserDoi.observe(this) {
            if (it != null && !it.userDoiFlag && it.openGlobalDoiPopWind) {
                mViewBinding.ivBottomDoiTip.visible();
                val bindingUser = SPUtil.getSaveSP(
                    "doiStatus" + UserProfilerManage.userId, true
                )
                if (bindingUser) {
                    HomeDoiTipDialog.showDialog(requireActivity().supportFragmentManager)
                        .onVerifyNowListener {
                            initRequestDoiDialog();
                        }
                }
            }
        }


        // Completes the cycle started in uploadRoomData: a successful upload deletes the matching
        // Room row on an IO thread.
        mAssistViewModel.mAddSupplierNoteStatus.observe(this) { success: SupplierNoteSuccess ->
            if (success.isNotNull()) {
                if (success.success) {
                    CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getInstance(requireActivity()).supplierNoteDao()
                            .deleteById(success.visitPlanId)
                    }
                }
            }
        }

        // Relies on showSourcingFestivalDialog having already assigned homeGetCouponDialog in this
        // fragment instance.
        mViewModel.mSourcingFestivalCouponResult.observe(this) {
            homeGetCouponDialog.close()
            requireActivity().jumpToReadyToOrder()
        }

        // The popup needs both sfExpiredFlag and sfPopupSwitch, and the fragment must not be
        // hidden. showSourcingFestivalDialog then limits it to once per day.
        mViewModel.mSourcingFestivalData.observe(this) {
            if (it.sfExpiredFlag && it.sfPopupSwitch && !isHidden()) {
                showSourcingFestivalDialog();
            }
        }

        // true means a code was sent, so the verify dialog opens. false shows the limit dialog
        // with mCodeLimitNumber.
        mRfiDoiViewModel.mChatDoiSendCode.observe(this) {
            if (it) {
                showDoiDialog();
            } else {
                DoiLimitTipDialog.showDialog(
                    requireActivity().supportFragmentManager,
                    mRfiDoiViewModel.mCodeLimitNumber
                )
            }
        }
    }

    /**
     * Fades the tip from 0.6 to 1.0 and slides it from 150 px right back to its place over 800 ms.
     * Both animators run in parallel.
     */
    private fun initShowDoiTip() {
        val alphaStart = 0.6f
        val alphaEnd = 1.0f
        ObjectAnimator.ofFloat(mViewBinding.ivBottomDoiTip, "alpha", alphaStart, alphaEnd).apply {
            duration = 800
        }.start()

        ObjectAnimator.ofFloat(
            mViewBinding.ivBottomDoiTip, "translationX", 150f, 0f
        ).apply {
            duration = 800
        }.start()
    }

    /**
     * The reverse of initShowDoiTip in 300 ms. It saves the current time, which the scroll
     * listener uses to space out later hides.
     */
    private fun initHideDoiTip() {
        val alphaStart = 1.0f
        val alphaEnd = 0.6f
        ObjectAnimator.ofFloat(mViewBinding.ivBottomDoiTip, "alpha", alphaStart, alphaEnd).apply {
            duration = 300
        }.start()
        ObjectAnimator.ofFloat(
            mViewBinding.ivBottomDoiTip, "translationX", 0f, 150f
        ).apply {
            duration = 300
        }.start()
        SPUtil.saveSP("doiSlideTime", System.currentTimeMillis());
    }

    //发过DOI验证了吗
    private fun initCheckDoi() {
        // Runs only for a logged-in user. The result arrives through mCheckUserDoi.
        if (LoginContext.isLogin()) {
            sendInquiryViewModel.checkUserRfiDoi()
        }

    }

    /**
     * 请求发送DOI验证码，结果由mChatDoiSendCode返回
     */
    fun initRequestDoiDialog() {
        mRfiDoiViewModel.getDoiCodeSend(
            RfiDoiType.GlobalActType.getType(), "1"
        );
    }

    /**
     * Shows the verify dialog for the saved login email, and maps its loading callbacks to the
     * fragment's showLoading and dismissLoading.
     */
    private fun showDoiDialog() {
        val doiDialog = HomeDoiVerifyDialog.showDialog(
            requireActivity().supportFragmentManager, SPUtil.getLoginEmailAccount()
        )
        doiDialog.onSuccessListener {
        }
        doiDialog.onShowLoadingListener {
            showLoading();
        }
        doiDialog.onDisLoadingListener {
            dismissLoading();
        }
    }

    /**
     * Finds the existing show-genie row and the top row. A new show-genie row always goes right
     * after the top row, so with the top row at 0 it lands at 1, and with no top row it lands at
     * 0. With the king-kong flag and a banner URL set, the row is bound as logged in. Otherwise a
     * logged-in user loses the row, and a logged-out user gets it bound with true, which the click
     * handler treats as a login prompt.
     */
    private fun notifyShowGenieView(newConfigModel: NewConfigModel) {
        if (mListAdapter.getList().isEmpty()) {
            return
        }

        var showGenieIndex = -1;
        var liveStreamingIndex = -1
        mListAdapter.getList().forEachIndexed { index, any ->
            if (any is HomeShowGenieEntity) {
                showGenieIndex = index;
            } else if (any is HomeTopEntity) {
                liveStreamingIndex = index;
            }
        }
        if (newConfigModel.tsShowGenieVO?.showGenieKingKongFlag!! && newConfigModel.tsShowGenieVO?.showGenieKingKongBannerUrl!!.isNotEmpty()) {
            if (showGenieIndex == -1) {
                mListAdapter.addItem(HomeShowGenieEntity(), liveStreamingIndex + 1)
            }
            //更新数据
            val viewHolder =
                mListAdapter.getItemViewBinder(HomeShowGenieEntity::class.java)
            if (viewHolder is ShowGenieViewHolder) {
                viewHolder.notifyLiveData(newConfigModel, false)
            }
            // The notify uses the top row's index plus one, which is where the show-genie row was
            // inserted.
            mListAdapter.notifyItemChanged(liveStreamingIndex + 1)
        } else {
            if (LoginContext.isLogin()) {
                //移除广告位
                if (showGenieIndex != -1) {
                    mListAdapter.removeItem(showGenieIndex);
                }
            } else {
                //没登录插入广告位
                if (showGenieIndex == -1) {
                    mListAdapter.addItem(HomeShowGenieEntity(), liveStreamingIndex + 1);
                }
                //更新数据
                val viewHolder =
                    mListAdapter.getItemViewBinder(HomeShowGenieEntity::class.java)
                if (viewHolder is ShowGenieViewHolder) {
                    viewHolder.notifyLiveData(newConfigModel, true)
                }
                mListAdapter.notifyItemChanged(liveStreamingIndex + 1)

            }

        }


    }

    /**
     * Here showGenieIndex holds the live row, liveStreamingIndex the show-genie row and
     * tradeShowIndex the top row. The live row goes after the show-genie row, or after the top row
     * if there is no show-genie row: with the top at 0 and show genie at 1 it goes to 2, and
     * without show genie it goes to 1. A null or empty list removes an existing live row, except
     * after a failed load when the holder still has data.
     */
    private fun notifyLiveStreamingTopView(liveTopData: HomeLiveStreamTopData?,isLoadSuccess:Boolean) {
        if (mListAdapter.getList().isEmpty()) {
            return
        }
        var showGenieIndex = -1;
        var liveStreamingIndex = -1;
        var tradeShowIndex = -1;
        mListAdapter.getList().forEachIndexed { index, any ->
            if (any is HomeLiveStreamingEntity) {
                showGenieIndex = index;
            } else if (any is HomeTopEntity) {
                tradeShowIndex = index;
            } else if (any is HomeShowGenieEntity) {
                liveStreamingIndex = index;
            }
        }
        if (liveStreamingIndex == -1) liveStreamingIndex = tradeShowIndex;
        val isLivestreamList = (!liveTopData?.list.isNullOrEmpty());
        if (isLivestreamList) {
            //直播间数据有值 插入直播放间资源位
            if (showGenieIndex == -1) {
                mListAdapter.addItem(HomeLiveStreamingEntity(), liveStreamingIndex + 1)
            }
            //更新数据
            val viewHolder =
                mListAdapter.getItemViewBinder(HomeLiveStreamingEntity::class.java)

            (viewHolder as? LiveStreamingViewHolder)?.run {
                // Non-null here, because a non-empty list was just found on it.
                notifyLiveData(liveTopData!!)
            }
            mListAdapter.notifyItemChanged(liveStreamingIndex + 1)
        } else {
            if (showGenieIndex != -1) {
                val viewHolder =
                    mListAdapter.getItemViewBinder(HomeLiveStreamingEntity::class.java)
                (viewHolder as? LiveStreamingViewHolder)?.run {
                    if(hasLiveStreamData() && !isLoadSuccess){
                        // This return sits in an inline lambda, so it leaves
                        // notifyLiveStreamingTopView entirely, skipping the removal below.
                        return;
                    }
                }
                //直播间数据为空要移除
                mListAdapter.removeItem(showGenieIndex);
            }
        }

    }

    /**
     * Creates every row holder with its click callbacks. registerViewHolder calls it before
     * registering, so the holder fields are non-null at that point.
     */
    private fun initHolder() {
        mTopBannerViewHolder =
            TopBannerViewHolder({ v: View, position: Int, item: HomeMenuEntity ->  // banner
                // menu点击
                if (AppUtil.isFastDoubleClick()) return@TopBannerViewHolder
                when (item.menuType) {
                    HomeMenuEntity.MenuType.Category -> {
                        AllCategoriesActivity.start(requireActivity())
                    }

                    HomeMenuEntity.MenuType.RFQ -> {
                        GetQuoteActivity.start(requireActivity())
                    }

                    HomeMenuEntity.MenuType.TradeShows -> {
                        val tradeshowConfig = SPUtil.getInitNewConfig()?.tradeshow;
                        try {
                            SensorsDataAPI.sharedInstance().setViewProperties(
                                v, JSONObject(Gson().toJson(MostPopEntity("GSOLHP_TopNav_TS")))
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // The H5 page opens only when the switch is on and the URL is non-empty.
                        // Otherwise the configured close message is shown, or the built-in text
                        // when that message is empty.
                        if (tradeshowConfig != null && tradeshowConfig.tradeShowSwitch && !TextUtils.isEmpty(
                                tradeshowConfig.tradeShowDefaultUrl
                            )
                        ) {
                            CommonH5Activity.start(
                                requireActivity(),
                                tradeshowConfig.tradeShowDefaultUrl,
                                true
                            );
                        } else {
                            val msg = if (tradeshowConfig != null && !TextUtils.isEmpty(
                                    tradeshowConfig.tradeShowSwitchCloseMsg
                                )
                            ) tradeshowConfig.tradeShowSwitchCloseMsg else "This feature is only available during trade shows."
                            ToastUtil.show(msg);

                        }

                    }

                    HomeMenuEntity.MenuType.Top -> {
                        // Stops before requireActivity, which throws when the fragment is
                        // detached.
                        if (activity == null) return@TopBannerViewHolder
                        try {
                            SensorsDataAPI.sharedInstance().setViewProperties(
                                v, JSONObject(Gson().toJson(MostPopEntity("GSOLHP_MostPop")))
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        AreaActivity.startMostPopularArea(requireActivity())
                    }

                    HomeMenuEntity.MenuType.AC -> {
                        if (activity == null) return@TopBannerViewHolder
                        AreaActivity.startAcArea(requireActivity())
                    }

                    else -> {}
                }
            }, { view: View, position: Int, item: BannerItem ->  // banner item点击
                BannerClickProxy.onBannerClick(
                    requireActivity(), item
                ) {
                }
            })

        mShowGenieViewHolder = ShowGenieViewHolder()
        mShowGenieViewHolder?.setClickListener(object : ShowGenieViewHolder.OnClickListener {
            override fun onClick(isUnLogin: Boolean) {
                if (isUnLogin) {
                    LoginActivity.start(requireActivity(), LoginSource.HOME_BANNER_LOGIN)
                } else {
                    val newConfig = SPUtil.getInitNewConfig();
                    if (newConfig?.tsShowGenieVO != null && !TextUtils.isEmpty(newConfig.tsShowGenieVO?.genieUrl)) {
                        trackTradeBtnClick();
                        // A URL containing this path opens the native show-genie screen, and any
                        // other URL opens in the H5 page.
                        if (newConfig.tsShowGenieVO?.genieUrl
                                .isDefaultValue().contains("/onlineShow/fairy/home")
                        ) {
                            ShowGenieActivity.start(requireContext());
                        } else {
                            CommonH5Activity.start(
                                requireContext(),
                                newConfig.tsShowGenieVO?.genieUrl.isDefaultValue(), true
                            );

                        }

                    }
                }
            }
        })

        liveStreamingViewHolder = LiveStreamingViewHolder()

        liveStreamingViewHolder?.setOnItemClickListenner {
            isLivePushSource = false

            // Opens the slide screen with every item the live holder currently has, starting at
            // the tapped activity id.
            val slideExtra = LiveSlideExtra(
                liveSideDatas = liveStreamingViewHolder?.getLiveDetailData() ?: ArrayList(),
                currentActivityId = it
            )
            slideExtra.isPushSource = isLivePushSource
            LiveSlideActivity.start(requireContext(), slideExtra)
        }

        liveStreamingViewHolder?.setOnSeeAllClickListener {
            // Does nothing until live data has loaded. A configured URL takes priority over the
            // native landing page.
            val liveData = mViewModel.liveViewModel.mHomeLiveTopData.value ?: return@setOnSeeAllClickListener

            if(liveData.liveStreamUrlSwitchFlag && liveData.liveStreamUrl.isNotNullEmpty()){
                CommonH5Activity.start(requireContext(),liveData.liveStreamUrl,true)
                return@setOnSeeAllClickListener
            }
            LiveLandingPageActivity.start(requireContext())
        }

        middleViewHolder =
            MiddleViewHolder({ v: View, position: Int, item: Any? ->  // banner
                when (v.id) {
                    R.id.homeTvNewProductMore -> {
                        if (activity == null) return@MiddleViewHolder
                        val moduleName = getString(R.string.home_new_products)
                        trackTradeSeeAllBtnClick(moduleName);
                        AreaActivity.start(requireActivity(), ActivityAreaEnum.NEW_PRODUCT)
                    }

                    // All three views lead to the same ready-to-order screen and the same tracking
                    // event.
                    R.id.homeTvReadyOrderProductMore, R.id.homeTvReadyOrderProductMoreSourcingFestival, R.id.ivSF -> {
                        val moduleName = getString(R.string.ready_to_order)
                        trackTradeSeeAllBtnClick(moduleName);
                        requireActivity().jumpToReadyToOrder()
                    }

                    R.id.homeTvSuppliersMore -> {
                        if (activity == null) return@MiddleViewHolder
                        val moduleName = getString(R.string.home_recommended_supplier)
                        trackTradeSeeAllBtnClick(moduleName);
                        AreaActivity.startRecommendSupplierArea(requireActivity())
                    }
                }
            }, { view: View, item: BannerItem -> // banner item点击
                BannerClickProxy.onBannerClick(
                    requireActivity(), item
                ) {
                }
            })

        mItemDisplayViewHolder = ItemDisplayViewHolder { _, item ->
            // 商品详情
            if (AppUtil.isFastDoubleClick()) return@ItemDisplayViewHolder
            ProductDetailActivity.start(requireActivity(), item!!)
        }

        homeItemEndHolder = HomeItemEndHolder();
    }

    /**
     * Registers each holder for its entity class, so the adapter picks a holder by the class of
     * each item, and getItemViewBinder(Class) returns these same instances.
     */
    private fun registerViewHolder() {
        initHolder()
        mTopBannerViewHolder?.let { mListAdapter.register(HomeTopEntity::class.java, it) }
        mShowGenieViewHolder?.let { mListAdapter.register(HomeShowGenieEntity::class.java, it) }
        liveStreamingViewHolder?.let {
            mListAdapter.register(
                HomeLiveStreamingEntity::class.java, it
            )
        }
        middleViewHolder?.let { mListAdapter.register(HomeMiddleEntity::class.java, it) }
        mItemDisplayViewHolder?.let {
            mListAdapter.register(
                HomeItemContainerEntity::class.java, it
            )
        }
        homeItemEndHolder?.let { mListAdapter.register(HomeItemEndEntity::class.java, it) }

    }


    /**
     * Becoming visible restores the dark status bar, tries a load and checks DOI again. Hiding
     * sets isFirstLoad so the next show can load again.
     */
    override fun onHiddenChanged(hidden: Boolean) {

        super.onHiddenChanged(hidden)
        if (!hidden) {
            StatusBarUtil.setDarkMode(requireActivity());
            onLoadingData();
            initCheckDoi()
        } else {
            isFirstLoad = true;
        }

    }

    override fun onResume() {
        super.onResume()
        // Sets the flag first, so every resume gets one load attempt.
        isFirstLoad = true;
        onLoadingData();
    }

    /**
     * Needs a network and isFirstLoad to be true, and clears the flag at once so later triggers do
     * nothing until something sets it again. When AppUtil.isPeriodRequest returns false for the
     * window (0 on the first pass, 25000 ms after), home info, config and the first recommend page
     * are reloaded and the old recommend rows cleared. When it returns true, only the config is
     * refreshed.
     */
    private fun onLoadingData() {
        if (NetworkUtil.isNetworkAvailable(activity) && isFirstLoad) {
            isFirstLoad = false;
            if (!AppUtil.isPeriodRequest(if (isCreate) 0 else 25 * 1000)) {
                mViewModel.requestHomeInfo();
                ConfigHelp.initConfig();
                mViewModel.requestHomeRecommendProducts(true)
                val listItem = mListAdapter.getItemViewBinder(HomeItemContainerEntity::class.java)
                if (listItem is ItemDisplayViewHolder) {
                    listItem.cleanList()
                }
            } else {
                ConfigHelp.initConfig();
            }
            isCreate = false
        }

    }

    /**
     * Sets the flag so the next resume or bus event may load again.
     */
    override fun onPause() {
        super.onPause()
        isFirstLoad = true
    }

    private fun setImmersive() {
        StatusBarUtil.setTransparentForWindow(requireActivity())
        StatusBarUtil.setDarkMode(requireActivity())
        // Adds the status-bar height to the title's current top padding. Calling this a second
        // time would add the height again.
        mViewBinding.homeVTitleLayout.homeClTitle.setPadding(
            mViewBinding.homeVTitleLayout.homeClTitle.paddingLeft,
            mViewBinding.homeVTitleLayout.homeClTitle.paddingTop + DisplayUtil.getStatusBarHeight(context),
            mViewBinding.homeVTitleLayout.homeClTitle.paddingRight,
            mViewBinding.homeVTitleLayout.homeClTitle.paddingBottom
        )
        mViewBinding.homeRv.setPadding(
            mViewBinding.homeRv.paddingLeft,
            mViewBinding.homeRv.paddingTop,
            mViewBinding.homeRv.paddingRight,
            mViewBinding.homeRv.paddingBottom
        );
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Scanning requires login. After login, the camera permission check runs before the
            // scanner opens.
            R.id.homeIvSaoyisao -> LoginContext.isLogin(requireActivity()) {
                checkCameraAuthority()
            }

            R.id.homeLlSearch -> {
                SearchHistoryActivity.start(requireContext());
            }
            R.id.tvNoticeClose -> {
                mViewBinding.llAnnouncement.visibility = View.GONE
            }
        }
        // Sends a click event for every view routed here, including ones with no matching id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private fun showSourcingFestivalDialog() {
        // Shows the dialog at most once per calendar day, using the saved date of the last
        // showing. A logged-in user's tap requests the coupon, and the result observer then closes
        // the dialog and navigates. A logged-out user navigates and closes directly; the field is
        // assigned right after the listener is set, so it refers to this same dialog.
        if (!KTimeUtil.isSameDay(SPUtil.getShowOneDayDialog())) {
            val homeGetCouponDialog = HomeGetCouponDialog.showDialog(requireActivity().supportFragmentManager)
            homeGetCouponDialog.setImageOnclickListener {
                if (LoginContext.isLogin()) {
                    mViewModel.getSourcingFestivalCoupon()
                } else {
                    homeGetCouponDialog.requireActivity().jumpToReadyToOrder()
                    this.homeGetCouponDialog.close()
                }
            }
            this@HomeFragment.homeGetCouponDialog = homeGetCouponDialog
            SPUtil.setShowOneDayDialog(KTimeUtil.getYearMontyDay())
        }
    }

    /**
     * 检测权限 --> 跳转扫码页面
     */
    private fun checkCameraAuthority() {
        // Builds the scanner config only after the permission callback runs, and then starts the
        // scan screen with it.
        AuthorityUtil.checkScanCameraPermission(
            requireActivity()
        ) {
            val builder = MNScanConfig.Builder()
                .isShowVibrate(true)
                .isShowBeep(true)
                .setScanColor(colorLine)   //设置扫描线的颜色
                .setScanLineColor(setScanLineColor) //设置扫描线的颜色
                .setSupportZoom(true) //设置是否支持手动调整焦距
                .setLaserStyle(MNScanConfig.LaserStyle.Line) //扫描线的样式，目前支持直线和网格样式
                .setBgColor(colorBackground) //APP背景颜色
                .setFullScreenScan(false) //是否全屏扫描，测试阶段，请谨慎使用
                .setResultPointConfigs(
                    36, 12, 3, colorResultPointStroke, colorResultPoint
                )//设置定位点的大小，多了3个属性（定位点的描边的宽度，描边的颜色，中间白色原点的颜色）
            builder.setQRScanPoint(false) //是否开启条形码、二维码感应提示点
                .setStatusBarConfigs(
                    colorStatusBar, true
                )  //设置状态栏的颜色和字体颜色
                .setScanFrameSizeScale(0.7f)
                .setCustomShadeViewLayoutID(R.layout.layout_scan_tip_view) {
                    it?.let {
                        // Skips wiring the overlay buttons when the fragment is being removed or
                        // is detached, because the history button calls requireActivity.
                        if (isRemoving || isDetached) {
                            return@let
                        }
                        val closeBtn = it.findViewById<ImageView>(R.id.iv_back)
                        val btnIvPhoto = it.findViewById<LinearLayout>(R.id.btn_iv_photo)
                        val btnScanRecord = it.findViewById<LinearLayout>(R.id.btn_scan_record)
                        closeBtn.setOnClickListener {
                            ScanPreviewActivity.closeScanPage();
                        }

                        btnIvPhoto.setOnClickListener {
                            ScanPreviewActivity.openAlbumPage();
                        }
                        btnScanRecord.setOnClickListener {
                            ScanHistoryActivity.start(requireActivity())
                        }
                    }
                }

            val mnScanConfig = builder.builder()
            ScanPreviewActivity.startScan(
                requireActivity(), mnScanConfig, "", "", "", false, false
            )
        }
    }

    override fun onNetworkRefresh() {

    }

    interface OnBackToTopListener {
        fun onBackTop(isBackTop: Boolean)
    }

    /**
     * Passing null stops back-to-top notifications, since the scroll listener checks for null.
     */
    fun setOnBackToTopListener(onBackToTopListener: OnBackToTopListener?) {
        mOnBackToTopListener = onBackToTopListener
    }

    /**
     * Releases the top, middle and recommend holders and their listeners before the view is
     * destroyed, so they do not keep references to the old views.
     */
    override fun onDestroyView() {
        mTopBannerViewHolder?.setBannerList(null)
        mTopBannerViewHolder?.setOnItemClickListener(null)
        mTopBannerViewHolder?.setMiddleBanner(null)
        mTopBannerViewHolder = null
        middleViewHolder?.clear()
        middleViewHolder = null
        mItemDisplayViewHolder?.setOnItemClickListener(null)
        mItemDisplayViewHolder = null
        super.onDestroyView()
    }

    override fun getScreenUrl(): String {
        return ""
    }

    /**
     * Gives the Sensors Data auto-tracker the page type for this screen.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("page_type", "Home Page")
        }
    }

    /**
     * Jumps without animation to the first row, which is the top banner row when that row sits
     * first.
     */
    fun onBackToTop() {
        mViewBinding.homeRv.scrollToPosition(0)
    }

    /**
     * Tracking event for the show-genie banner tap, sent just before navigation.
     */
    private fun trackTradeBtnClick() {
        val track = TrackApi.createTrack("SA_gsBtnClick")
        track.appendParams("btn_type", "Function Button - Function")
        track.appendParams("btn_name", "Show Genie")
        track.appendParams("tab_view", "Waist Banner")
        track.track()
    }

    /**
     * Tracking event for the "See All" buttons in the middle row. moduleName comes from the string
     * resource of the tapped section.
     */
    private fun trackTradeSeeAllBtnClick(moduleName: String) {
        val track = TrackApi.createTrack("SA_gsContentClick")
        track.appendParams("module_name", moduleName)
        track.appendParams("info_type", "Button")

        track.appendParams("content_type", "Button Name")
        track.appendParams("content", "See All")

        track.track()
    }
}
