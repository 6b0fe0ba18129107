/*
 * Runs the exhibitor floor-map screen inside ShowMapActivity. It shows booths on an
 * ExhibitorMapView and handles exhibitor and booth search, supplier filters, My Planner and My
 * Notes lists, phase switching, a category picture map, screen rotation, and locating the user by
 * booth number or QR scan. ShowMapViewModel is scoped to the activity and supplies booths, map
 * files and location-switch data; ExhibitorsMapViewModel supplies supplier lists and the current
 * SelectType. The observers in onBindObserve turn each update into map highlights and child
 * panels. The panel on screen is recorded in mCurrentFragmentMap, mCurrentList and mCurrentIndex,
 * so rotation can pop it and rebuild it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.util.StringUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.Constants
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentExhibitorMapBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity
import com.prirerex.android.buyer.util.FilterDividerItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.live.ext.openLiveRoom
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SearchExhibitorsActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.ExhibitorMapFilterAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.FilterData
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.track.MapSearchTrack
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor.ExhibitorMapView
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorsMapViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowMapViewModel
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil
import com.prirerex.android.kotlin.buyer.view.MaxHeightRecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.maning.mlkitscanner.scan.model.MNScanConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.cos
import kotlin.math.sin

/**
 * The host activity must be a ShowMapActivity. Many methods cast requireActivity() to it, and any
 * other host throws ClassCastException at the first such call.
 */
class ExhibitorsMapFragment : KBaseFragment(R.layout.fragment_exhibitor_map) {

    // 是否横屏
    private var isLandscape = false

    // 是否由点击跳转
    private var isViewLocation = false

    // 地图切换
    private var isCategoryMap = false

    internal val viewBinding by viewBinding2(FragmentExhibitorMapBinding::bind)

    /**
     * Scoped to the host activity, so this fragment shares one instance with ShowMapActivity.
     * Booth lists, the current phase, map downloads and living booths are all read from it.
     */
    val showMapViewModel: ShowMapViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(ShowMapViewModel::class.java)
    }

    /**
     * Scoped to this fragment, so supplier lists, filter data, search parameters and the
     * SelectType belong to this fragment alone.
     */
    val exhibitorsViewModel: ExhibitorsMapViewModel by lazy {
        ViewModelProviders.of(this@ExhibitorsMapFragment).get(ExhibitorsMapViewModel::class.java)
    }

    /**
     * These argument-backed values read "" when absent, because newInstance only stores non-empty
     * booth numbers, filter tab and supplier id.
     */
    val tsPhase: String by argument(TS_PHASE, "")
    val tsPeriod: String by argument(TS_PERIOD, "")
    /**
     * supplierId and boothNums are var so onNewIntent can replace them. supplierPosition resets
     * supplierId to "" after using it, so later booth-list deliveries do not locate the same
     * supplier again.
     */
    var supplierId: String by argument(SUPPLIER_ID, "")
    var boothNums: String by argument(TS_BOOTH_NUMS, "")
    /**
     * A working copy of the entry booth numbers, set in setupView. While it is non-empty, a
     * singleSupplierInfo result with orgId "0" ends the screen through setNoInfoTip. A booth tap
     * or a booth search resets it to "", so later empty booths show their card instead.
     */
    var mboothNums: String = ""
    val filterTab: String by argument(FILTER_TAB, "")

    /**
     * The last vbt and location choices from the filter dialog. They are passed back when the
     * dialog reopens and cleared by setFilterClear.
     */
    private var mVbtString = ""
    private var mLocationString = ""

    /**
     * The only key ever written to mCurrentFragmentMap, so the map holds at most one entry: the
     * kind of panel now shown.
     */
    private val CURRENT_FRAGMENT_KEY = "fragmentName"

    /**
     * Panel kinds stored under CURRENT_FRAGMENT_KEY and read after rotation to rebuild the
     * matching panel. HORIZONTAL_SUPPLIER is also passed as a backState to the landscape list
     * panels to mark that a single card at mCurrentIndex was open.
     */
    private val SINGLE_SUPPLIER_INFO = 1
    private val NO_SUPPLIER_SEARCH = 2
    private val SEARCH_SUPPLIER = 3
    private val MY_ASSISTANT_SUPPLIER = 4
    private val MY_NOTES_SUPPLIER = 5
    private val HORIZONTAL_SUPPLIER = 6
    private val mCurrentFragmentMap = HashMap<String, Int>()
    /**
     * The list and row last handed to a panel. Rotation reuses them to rebuild the same panel at
     * the same row.
     */
    private var mCurrentList = ArrayList<SupplierInfo>()
    private var mCurrentIndex = 0
    /**
     * The hall chosen in the search results panel; 0 means all halls. Each new search, planner or
     * notes list resets it to 0. It is passed to the search panels and to the horizontal card.
     */
    private var mCurrentSearchSelectedHall = 0

    /**
     * Filter options from supplierFilterList. The value is null until that response arrives and is
     * passed to the filter dialog as is.
     */
    var mSupplierFilterData: FilterData? = null
    /**
     * mCurrentPhase is the phase the map shows and is compared with mMapLocationSwitchResp to
     * decide on the location icon. newPhaseName and newPhase hold a requested phase until the
     * boothListData observer applies them.
     */
    private var mCurrentPhase = ""
    private var newPhaseName = ""
    private var newPhase = ""

    /**
     * The tapped phase-list row. It is stored because the mMapUploadData answer arrives later and
     * is read against this index.
     */
    private var mFilterPosition = 0

    private val mFilterAdapter: ExhibitorMapFilterAdapter by lazy {
        ExhibitorMapFilterAdapter()
    }


    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created. The result's searchType selects the path:
     * "Search_Exhibitors" runs a keyword search, "Search_Booth" jumps to a booth, and any other
     * value passes the text to the activity's product search.
     */
    private val requestSearchDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.apply {
                    val searchType = getStringExtra("searchType")
                    val searchStr = getStringExtra("searchKeyword")
                    val searchKeywordType = getStringExtra("KeywordType")
                    if (searchType == "Search_Exhibitors") {
                        // SEARCH is set first so the SelectType observer resets the planner and
                        // notes buttons before the request goes out. Results arrive through
                        // searchSuppliersList or noSearchSuppliers. A missing keyword type falls
                        // back to "BuyerInput".
                        exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.SEARCH)
                        viewBinding.tvSearch.text = searchStr
                        viewBinding.ivCleanSearch.visibility = View.VISIBLE
                        (requireActivity() as ShowMapActivity).showFilter()
                        showLoading()
                        searchExhibitors(searchKeywordType ?: "BuyerInput", searchStr ?: "")
                        exhibitorsViewModel.mapSearchTrack?.searchSource = ("KW btn")
                    } else if (searchType == "Search_Booth") {
                        // The text is uppercased before the boothMap lookup, so "a12" finds the
                        // key "A12". mboothNums is cleared so a booth with orgId "0" shows its
                        // card rather than closing the screen.
                        exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
                        cleanSearch()
                        (requireActivity() as ShowMapActivity).viewModel.boothMap[searchStr!!.uppercase()]?.let { boothEntity ->
                            mboothNums = ""
                            viewBinding.mvExhibitor.setDefaultClickBooth(boothEntity)
                            exhibitorsViewModel.getSingleSupplierInfo(boothEntity)
                        } ?: run {
                            ToastUtil.show(getString(R.string.no_booth_was_found))
                        }
                    } else {
                        (requireActivity() as ShowMapActivity).searchProduct(searchStr ?: "")
                    }
                }
            }
        }

    /**
     * Copies the arguments into working state and sets up the phase list as a vertical
     * RecyclerView with dividers, backed by mFilterAdapter.
     */
    override fun setupView() {
        mCurrentPhase = tsPhase
        mboothNums = boothNums
        val rvPhaseHall: MaxHeightRecyclerView = viewBinding.rvPhaseHall
        rvPhaseHall.layoutManager = LinearLayoutManager(rvPhaseHall.context, LinearLayoutManager.VERTICAL, false)
        rvPhaseHall.adapter = mFilterAdapter
        rvPhaseHall.addItemDecoration(
            FilterDividerItemDecoration(
                ContextCompat.getDrawable(requireActivity(), R.drawable.divider_item_drawble_1)!!
            )
        )
    }

    /**
     * Moves an already open map to a new phase, booth and supplier after clearing all state;
     * boothNums and supplierId must not be null. For the same phase, the supplier is located at
     * once. For another phase, the matching filter entry updates the header, the pending phase and
     * the search trade show ids, and booth coordinates are requested. supplierPosition then runs
     * from the boothListData observer, because supplierId is now non-empty.
     */
    fun onNewIntent(phase: String?, boothNums: String?, supplierId: String?) {
        clearAll()
        this.boothNums = boothNums!!
        this.supplierId = supplierId!!
        if (showMapViewModel.tsPhase == phase) {
            supplierPosition()
        } else {
            exhibitorsViewModel.mExhibitorMapFilterData.value?.forEach {
                if (it.tsPhase == phase) {
                    viewBinding.tvAllPhase.text = it.phaseDateStr
                    showMapViewModel.tsPhase = phase!!
                    mCurrentPhase = phase.isDefaultValue()
                    newPhaseName = it.phaseDateStr
                    newPhase = phase.isDefaultValue()
                    showMapViewModel.getBoothCoordinate(
                        it.tsPhase,
                        it.smallTsIds
                    )
                    // smallTsIds is a comma-separated string; for example "101,102" becomes
                    // ["101","102"] in the search parameters.
                    exhibitorsViewModel.exhibitorSearchParam.tradeShowIds =
                        it.smallTsIds.split(",") as MutableList<String>
                    exhibitorsViewModel.postSupplierMapFilter()
                    // The location icon appears only when this phase equals currentPhase and
                    // tradeshowOpenFlag is true. The hint follows after 1000 ms only if the
                    // pavilion-map hint is no longer pending, the location hint still is, and the
                    // user has never tapped the icon. The same rule is repeated in
                    // showControlView, setOrientationPortrait and several observers.
                    if (it.tsPhase == showMapViewModel.mMapLocationSwitchResp.value?.currentPhase
                        && showMapViewModel.mMapLocationSwitchResp.value?.tradeshowOpenFlag == true
                    ) {
                        viewBinding.ivLocation.visibility = View.VISIBLE

                        //显示定位icon后的显示提示文件
                        if (!SPUtil.isShowMapPavilionMap()) {
                            if (SPUtil.isShowMapCurrentLocation() && !SPUtil.isClickCurrentLocation()) {
                                viewBinding.tvHint.postDelayed({
                                    toggleLocationHint()
                                }, 1000)
                            }
                        }
                    } else {
                        viewBinding.ivLocation.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Leaves search, a clicked booth, planner or notes, and any filter. It pops the child panel,
     * empties the search box and highlights, sets DEFAULT, restores the activity filter bar, and
     * lets setFilterClear reload unfiltered data. clearAllFilter performs the same steps.
     */
    private fun clearAll() {
        //退出搜索
        viewBinding.ivCleanSearch.visibility = View.GONE

        childFragmentManager.popBackStack()
        cleanSearch()
        cleanClickBooth()
        exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
        (requireActivity() as ShowMapActivity).showFilter()
        setFilterClear()
    }

    /**
     * The phase and period are copied into the view model before initSearchParam and before either
     * request is posted. mapSearchTrack is created before the phase list request.
     */
    override fun initData() {
        exhibitorsViewModel.tsPhase = tsPhase
        exhibitorsViewModel.tsPeriod = tsPeriod
        exhibitorsViewModel.initSearchParam()
        requestFilterData()
        exhibitorsViewModel.mapSearchTrack = MapSearchTrack(exhibitorsViewModel)
        exhibitorsViewModel.postExhibitorMapFilter()
    }

    /**
     * A first-run hint for the category map. It clears the pavilion-map flag so it shows once. The
     * text fades in over 400 ms, then the hand fades in over 400 ms, then the hand moves
     * diagonally out and back, then both fade out together and are hidden. The later listeners are
     * attached inside the first end callback, so each stage waits for the one before.
     */
    private fun toggleHint() {
        SPUtil.setShowMapPavilionMap(false)
        viewBinding.tvHint.visibility = View.VISIBLE
        viewBinding.icPavilionMapHand.visibility = View.VISIBLE
        viewBinding.tvHint.text = getString(R.string.tv_pavilion_map_hint).html()
        val tvHintFadeInAnimator = ObjectAnimator.ofFloat(viewBinding.tvHint, "alpha", 0f, 1f).apply {
            duration = 400
        }
        val icPavilionMapHandFadeInAnimator = ObjectAnimator.ofFloat(viewBinding.icPavilionMapHand, "alpha", 0f, 1f).apply {
            duration = 400
        }
        val tvHintFadeOutAnimator = ObjectAnimator.ofFloat(viewBinding.tvHint, "alpha", 1f, 0f).apply {
            duration = 400
        }
        val icPavilionMapHandFadeOutAnimator = ObjectAnimator.ofFloat(viewBinding.icPavilionMapHand, "alpha", 1f, 0f).apply {
            duration = 400
        }

        // The hand moves by distance at 45 degrees. cos and sin of 45 degrees are about 0.707, so
        // if dpToPx(10f) gives 30 px, the hand moves about 21.2 px right and 21.2 px up, because
        // negative Y is up.
        val distance = DisplayUtil.dpToPx(10f)
        val translationX = distance * cos(Math.toRadians(45.0)).toFloat()
        val translationY = -distance * sin(Math.toRadians(45.0)).toFloat()

        val translationXInAnimator = ObjectAnimator.ofPropertyValuesHolder(
            viewBinding.icPavilionMapHand,
            PropertyValuesHolder.ofFloat("translationX", 0f, translationX),
            PropertyValuesHolder.ofFloat("translationY", 0f, translationY)
        ).apply {
            // With repeatCount 2 and REVERSE, each animator plays forward, back and forward,
            // taking 3 × 400 = 1200 ms. The in animator ends at the offset and the out animator
            // ends at 0, so the set lasts 2400 ms and leaves the hand where it started.
            duration = 400
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
        }
        val translationXOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
            viewBinding.icPavilionMapHand,
            PropertyValuesHolder.ofFloat("translationX", translationX, 0f),
            PropertyValuesHolder.ofFloat("translationY", translationY, 0f)
        ).apply {
            duration = 400
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
        }

        val translationAnimeSet = AnimatorSet().apply {
            playSequentially(
                translationXInAnimator,
                translationXOutAnimator
            )
            interpolator = AccelerateDecelerateInterpolator()
        }

        tvHintFadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                icPavilionMapHandFadeInAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        translationAnimeSet.start()
                    }
                })
                translationAnimeSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        tvHintFadeOutAnimator.start()
                        icPavilionMapHandFadeOutAnimator.start()
                    }
                })
                icPavilionMapHandFadeInAnimator.start()
            }
        })

        tvHintFadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // The fade-out can finish after the fragment has left its activity. This check
                // keeps viewBinding from being touched then.
                if (isAdded && !isDetached) {
                    viewBinding.tvHint.visibility = View.GONE
                    viewBinding.icPavilionMapHand.visibility = View.GONE
                }
            }
        })


        tvHintFadeInAnimator.start()
    }

    /**
     * Works like toggleHint, but for the location icon. It clears its own flag so it shows once,
     * and the hand only moves vertically.
     */
    private fun toggleLocationHint() {
        SPUtil.setShowMapCurrentLocation(false)
        viewBinding.tvLocationHint.visibility = View.VISIBLE
        viewBinding.icLocationHand.visibility = View.VISIBLE
        viewBinding.tvLocationHint.text = getString(R.string.tv_location_hint).html()
        val tvLocationFadeInAnimator = ObjectAnimator.ofFloat(viewBinding.tvLocationHint, "alpha", 0f, 1f).apply {
            duration = 400
        }
        val icLocationHandFadeInAnimator = ObjectAnimator.ofFloat(viewBinding.icLocationHand, "alpha", 0f, 1f).apply {
            duration = 400
        }
        val tvLocationFadeOutAnimator = ObjectAnimator.ofFloat(viewBinding.tvLocationHint, "alpha", 1f, 0f).apply {
            duration = 400
        }
        val icLocationHandFadeOutAnimator = ObjectAnimator.ofFloat(viewBinding.icLocationHand, "alpha", 1f, 0f).apply {
            duration = 400
        }

        // translationX stays 0 in both animators, so only Y changes. With a 30 px distance, the
        // hand rises 30 px and returns.
        val distance = DisplayUtil.dpToPx(10f)
        val translationX = 0f
        val translationY = -distance.toFloat()

        val translationYInAnimator = ObjectAnimator.ofPropertyValuesHolder(
            viewBinding.icLocationHand,
            PropertyValuesHolder.ofFloat("translationX", 0f, translationX),
            PropertyValuesHolder.ofFloat("translationY", 0f, translationY)
        ).apply {
            duration = 400
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
        }
        val translationYOutAnimator = ObjectAnimator.ofPropertyValuesHolder(
            viewBinding.icLocationHand,
            PropertyValuesHolder.ofFloat("translationX", 0f, translationX),
            PropertyValuesHolder.ofFloat("translationY", translationY, 0f)
        ).apply {
            duration = 400
            repeatCount = 2
            repeatMode = ValueAnimator.REVERSE
        }

        val translationAnimeSet = AnimatorSet().apply {
            playSequentially(
                translationYInAnimator,
                translationYOutAnimator
            )
            interpolator = AccelerateDecelerateInterpolator()
        }

        tvLocationFadeInAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                icLocationHandFadeInAnimator.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        translationAnimeSet.start()
                    }
                })
                translationAnimeSet.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        tvLocationFadeOutAnimator.start()
                        icLocationHandFadeOutAnimator.start()
                    }
                })
                icLocationHandFadeInAnimator.start()
            }
        })

        tvLocationFadeOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                if (isAdded && !isDetached) {
                    viewBinding.tvLocationHint.visibility = View.GONE
                    viewBinding.icLocationHand.visibility = View.GONE
                }
            }
        })


        tvLocationFadeInAnimator.start()
    }

    private fun requestFilterData() {
        exhibitorsViewModel.postSupplierMapFilter()
    }

    /**
     * Wires clicks, map callbacks and bus events. Tapping the search bar closes the phase list,
     * records the click, and opens SearchExhibitorsActivity through the launcher. It passes the
     * trade show ids and any current keyword, so the search page starts from that keyword.
     */
    override fun onBindListener() {
        viewBinding.rlSearchTop.setOnClickListener(SingleClickListener {
            closePhaseFilter()
            //跳转到搜索Exhibitors
            trackTradeIconBtnClick("Search")
            val intent = Intent(requireContext(), SearchExhibitorsActivity::class.java)
            intent.putExtra("searchType", "Search_Exhibitors")
            intent.putExtra("searchTsId", showMapViewModel.getTSIds())
            if (viewBinding.tvSearch.text.isNotEmpty()) {
                intent.putExtra("searchKeyword", viewBinding.tvSearch.text)
            }
            requestSearchDataLauncher.launch(intent)
        })

        viewBinding.ivCleanSearch.setOnClickListener(SingleClickListener {
            //清除过滤条件，并摧毁筛选条件
            clearAll()
        })

        // On a booth tap, mboothNums is cleared so an empty supplier gets a card, any panel is
        // popped, and that booth's supplier is requested. isViewLocation = true keeps the map's
        // focus when the screen rotates.
        viewBinding.mvExhibitor.setOnMapClickListener(object : ExhibitorMapView.OnMapClickListener {
            override fun onMapClick(entity: BoothEntity) {
                trackTradeIconBtnClick("Single Booth")
                mboothNums = ""
                childFragmentManager.popBackStack()
                exhibitorsViewModel.getSingleSupplierInfo(entity)
                isViewLocation = true
            }

            // Opens only the first entry of livingData, and only when the host is a KBaseActivity.
            // An empty list does nothing.
            override fun onLivingBoothClick(entity: BoothEntity) {
                childFragmentManager.popBackStack()
                val livingList = showMapViewModel.livingData
                if (livingList.size > 0) {
                    val activity = requireActivity()
                    if (activity is KBaseActivity) {
                        activity.openLiveRoom(livingList[0].activityId.toString())
                    }
                }
            }
        })

        // A tap on a highlighted booth while a list mode is active. The first supplier whose
        // boothNums contains the entity's b value gives mCurrentIndex. Its row then opens as a
        // landscape list panel with HORIZONTAL_SUPPLIER as backState, or as the portrait
        // horizontal card. With no match, or in DEFAULT, nothing changes.
        viewBinding.mvExhibitor.setOnMapSearchItemClickListener { entity ->
            isViewLocation = true
            when (exhibitorsViewModel.currentSelectType.value) {
                ExhibitorsMapViewModel.SelectType.SEARCH -> {
                    val suppliers = exhibitorsViewModel.searchSuppliersList.value ?: arrayListOf()
                    // i counts rows of the chosen hall's list, as the card and the lists read it.
                    val hallSuppliers = if (mCurrentSearchSelectedHall == 0) suppliers else makeListByHall(mCurrentSearchSelectedHall.toString(), suppliers)
                    for (i in 0 until hallSuppliers.size) {
                        if (hallSuppliers[i].boothNums != null && hallSuppliers[i].boothNums!!.contains(entity.b)) {
                            mCurrentIndex = i
                            if (isLandscape) {
                                showLandscapeVerticalSearchSupplier(suppliers as ArrayList<SupplierInfo>, BottomSheetBehavior.STATE_EXPANDED, HORIZONTAL_SUPPLIER, i)
                                return@setOnMapSearchItemClickListener
                            }
                            showHorizontalSupplier(suppliers as ArrayList<SupplierInfo>, false, i)
                            return@setOnMapSearchItemClickListener
                        }
                    }
                }
                // The planner and notes branches search the whole list, without a hall filter, so
                // the row index matches the list that is passed on.
                ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                    val suppliers = exhibitorsViewModel.myAssistantSuppliersList.value ?: arrayListOf()
                    for (i in 0 until suppliers.size) {
                        if (suppliers[i].boothNums != null && suppliers[i].boothNums!!.contains(entity.b)) {
                            mCurrentIndex = i
                            if (isLandscape) {
                                showLandscapeVerticalMyAssistantSupplier(suppliers as ArrayList<SupplierInfo>, BottomSheetBehavior.STATE_EXPANDED, HORIZONTAL_SUPPLIER, i)
                                return@setOnMapSearchItemClickListener
                            }
                            showHorizontalSupplier(suppliers as ArrayList<SupplierInfo>, false, i)
                            return@setOnMapSearchItemClickListener
                        }
                    }
                }
                ExhibitorsMapViewModel.SelectType.NOTES -> {
                    val suppliers = exhibitorsViewModel.myNoteSuppliersList.value ?: arrayListOf()
                    for (i in 0 until suppliers.size) {
                        if (suppliers[i].boothNums != null && suppliers[i].boothNums!!.contains(entity.b)) {
                            mCurrentIndex = i
                            if (isLandscape) {
                                showLandscapeVerticalMyNotesSupplier(suppliers as ArrayList<SupplierInfo>, BottomSheetBehavior.STATE_EXPANDED, HORIZONTAL_SUPPLIER, i)
                                return@setOnMapSearchItemClickListener
                            }
                            showHorizontalSupplier(suppliers as ArrayList<SupplierInfo>, false, i)
                            return@setOnMapSearchItemClickListener
                        }
                    }
                }
                else -> {
                }
            }
        }

        // The planner button goes through clickMyPlanner, which the boothListData observer also
        // calls.
        viewBinding.clAssistant.setOnClickListener(SingleClickListener {
            clickMyPlanner()
        })

        // The notes toggle runs inside the login check. If the close icon is hidden it selects
        // NOTES, otherwise DEFAULT. The SelectType observer then restyles the buttons and loads
        // the list.
        viewBinding.clNote.setOnClickListener(SingleClickListener {
            isViewLocation = false
            closePhaseFilter()
            trackMyNoteClick(LoginContext.isLogin())
            LoginContext.isLogin(requireContext()) {
                cleanSearch()
                if (viewBinding.ivNoteClose.visibility == View.GONE) {
                    trackClickMyPlannerOrNoteEvent("My Notes")
                    trackTradeIconBtnClick("My Notes")
                    exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.NOTES)
                } else {
                    exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
                }
            }
        })

        viewBinding.llFilter.setOnClickListener(SingleClickListener {
            closePhaseFilter()
            showSupplierFilterDialog()
        })

        // All four layer buttons share changeCategoryMap, because only one control bar is visible
        // at a time.
        viewBinding.ivLayer.setOnClickListener(SingleClickListener { changeCategoryMap() })
        viewBinding.ivLandscapeLayer.setOnClickListener(SingleClickListener { changeCategoryMap() })
        viewBinding.ivPicLayer.setOnClickListener(SingleClickListener { changeCategoryMap() })
        viewBinding.ivPicLandscapeLayer.setOnClickListener(SingleClickListener { changeCategoryMap() })

        viewBinding.ivQuestion.setOnClickListener(
            SingleClickListener {
                val tsIds = showMapViewModel.getTSIds()
                // The help page URL is the constant plus the current trade show ids, with the
                // language added by StringUtil.
                val url = StringUtil.stringWebUrlAddLanguage(Constants.MAP_ILLUSTRATE + "&tsIds=" + tsIds)
                context?.let { context -> CommonH5Activity.start(context, url, getString(R.string.ex_illustration), false) }
            }
        )

        viewBinding.ivHorizontalScreen.setOnClickListener(SingleClickListener { setOrientationLandscape() })
        viewBinding.ivLandscapeVerticalScreen.setOnClickListener(SingleClickListener { setOrientationPortrait() })
        viewBinding.ivPicScreen.setOnClickListener(SingleClickListener { setOrientationLandscape() })
        viewBinding.ivPicLandscapeVerticalScreen.setOnClickListener(SingleClickListener { setOrientationPortrait() })

        // Records the tap so the location hint rule never shows the hint again, then opens the
        // booth and scan dialog.
        viewBinding.ivLocation.setOnClickListener(SingleClickListener {
            SPUtil.setClickCurrentLocation(true)
            showLocationDialog()
            trackTradeIconBtnClick("Get Location")
        })

        viewBinding.ivCloseLine.setOnClickListener(SingleClickListener {
            setOrientationPortrait()
        })

        // The posted value is cast to Boolean: true shows the filter bar and false hides it. A
        // value of any other type throws ClassCastException.
        LiveEventBus.get<Any>("bus_exhibitor_map_show_status").observe(this@ExhibitorsMapFragment) {
            if (it as Boolean) {
                viewBinding.llFilter.visibility = View.VISIBLE
            } else {
                viewBinding.llFilter.visibility = View.GONE
            }
        }

        // Toggles the phase list. On opening, only the entry whose phaseDateStr equals the header
        // text is marked selected, then the adapter is refreshed.
        viewBinding.clAllPhase.setOnClickListener(SingleClickListener {
            if (viewBinding.gpPhase.visibility == View.VISIBLE) {
                closePhaseFilter()
            } else {
                setViewRightDrawable(
                    resources.getDrawable(
                        R.mipmap.arrow_open,
                        null
                    )
                )
                exhibitorsViewModel.mExhibitorMapFilterData.value?.apply {
                    forEachIndexed { index, it ->
                        this[index].select = viewBinding.tvAllPhase.text == it.phaseDateStr
                    }
                }
                mFilterAdapter.notifyDataSetChanged()
                viewBinding.gpPhase.visible()
            }
        })

        // The row is stored before posting, because the mMapUploadData observer reads
        // mFilterPosition when the answer comes back.
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            mFilterPosition = position
            exhibitorsViewModel.postMapUploadFlag(
                tsPeriod,
                mFilterAdapter.getItem(position).tsPhase
            )
        }

        viewBinding.viewRvBg.setOnClickListener(SingleClickListener {
            closePhaseFilter()
        })
    }

    /**
     * The planner toggle. Inside the login check it selects ASSISTANT if the close icon is hidden,
     * otherwise DEFAULT, and the SelectType observer does the visual work.
     */
    private fun clickMyPlanner() {
        isViewLocation = false
        closePhaseFilter()
        trackMyAssistantClick(LoginContext.isLogin())
        LoginContext.isLogin(requireContext()) {
            cleanSearch()
            if (viewBinding.ivPlannerClose.visibility == View.GONE) {
                trackClickMyPlannerOrNoteEvent("My Planner")
                trackTradeIconBtnClick("My Planner")
                exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.ASSISTANT)
            } else {
                exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
            }
        }
    }

    internal fun trackClickMyPlannerOrNoteEvent(tabView: String) {
        TrackApi.createTrack("SA_gsEventStatus").run {
            setTabView(tabView)
            setEventType("Function Event")
            setEventName("Normal Login")
            setStatus("Success")
            setSceneSource("Map")
            track()
        }
    }

    private fun trackLocationMapEvent(event_name: String) {
        TrackApi.createTrack("SA_gsEventStatus").run {
            setTabView("Get Location")
            setEventType("Function Event")
            setEventName(event_name)
            setStatus("Success")
            setSceneSource("Hong Kong Show")
            track()
        }
    }

    private fun trackTradeScanNowBtnClick() {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "Function Button-Scan")
            appendParams("btn_name", "Scan Now")
            appendParams("tab_view", "View Your Location")
            track()
        }
    }

    /**
     * tab_view follows the current orientation, so the same button name is split by screen
     * direction.
     */
    internal fun trackTradeIconBtnClick(btnName:String) {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", btnName)
            if (isLandscape){
                appendParams("tab_view", "Landscape Screen")
            }else{
                appendParams("tab_view", "Vertical Screen")
            }
            appendParams("tag_name", "Exhibitors")
            track()
        }
    }

    /**
     * 控制视图显示
     */
    private fun showControlView() {
        // There are four control bars. Portrait map shows llControl. Portrait picture shows
        // llControl and llPicControl and hides the location icon. Landscape map shows
        // llLandscapeControl. Landscape picture shows only llPicLandscapeControl. Only the
        // portrait map branch applies the location icon rule.
        if (isLandscape) {
            if (isCategoryMap) {
                viewBinding.llPicControl.visibility = View.GONE
                viewBinding.llPicLandscapeControl.visibility = View.VISIBLE
                viewBinding.llControl.visibility = View.GONE
                viewBinding.llLandscapeControl.visibility = View.GONE
            } else {
                viewBinding.llPicControl.visibility = View.GONE
                viewBinding.llPicLandscapeControl.visibility = View.GONE
                viewBinding.llControl.visibility = View.GONE
                viewBinding.llLandscapeControl.visibility = View.VISIBLE
            }
        } else {
            if (isCategoryMap) {
                viewBinding.llPicControl.visibility = View.VISIBLE
                viewBinding.llPicLandscapeControl.visibility = View.GONE
                viewBinding.llControl.visibility = View.VISIBLE
                viewBinding.llLandscapeControl.visibility = View.GONE
                viewBinding.ivLocation.visibility = View.GONE
            } else {
                viewBinding.llPicControl.visibility = View.GONE
                viewBinding.llPicLandscapeControl.visibility = View.GONE
                viewBinding.llControl.visibility = View.VISIBLE
                viewBinding.llLandscapeControl.visibility = View.GONE
                if (mCurrentPhase == showMapViewModel.mMapLocationSwitchResp.value?.currentPhase && showMapViewModel.mMapLocationSwitchResp.value?.tradeshowOpenFlag == true) {
                    viewBinding.ivLocation.visibility = View.VISIBLE

                    //显示定位icon后的显示提示文件
                    if (!SPUtil.isShowMapPavilionMap()) {
                        if (SPUtil.isShowMapCurrentLocation() && !SPUtil.isClickCurrentLocation()) {
                            viewBinding.tvHint.postDelayed({
                                toggleLocationHint()
                            }, 1000)
                        }
                    }
                } else {
                    viewBinding.ivLocation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Without a category image URL, this only shows a toast. While the booth map is visible, it
     * opens the dialog whose confirm swaps to the picture. While the picture is visible, it swaps
     * back and posts false to the title bar.
     */
    private fun changeCategoryMap() {
        if (showMapViewModel.categoryMapImage.isNotEmpty()) {
            if (viewBinding.mvExhibitor.isVisibility()) {
                showCategoryMapDialog()
            } else {
                viewBinding.mvExhibitor.visibility = View.VISIBLE
                viewBinding.picPhotoView.visibility = View.GONE
                isCategoryMap = false
                showControlView()
                LiveEventBus.get<Any>("bus_title_pavilion_map_show_status").post(false)
            }
        } else {
            ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
        }
    }

    private fun setViewRightDrawable(drawable: Drawable) {
        viewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
    }

    /**
     * Hides the phase list and sets the header arrow to its closed state.
     */
    private fun closePhaseFilter() {
        viewBinding.gpPhase.gone()
        setViewRightDrawable(
            resources.getDrawable(
                R.mipmap.arrow_close,
                null
            )
        )
    }

    /**
     * Hides the portrait controls, posts false so the title bar hides, and goes immersive. The map
     * is zoomed in unless a booth is being viewed.
     */
    private fun setOrientationLandscape() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        viewBinding.rlSearchTop.visibility = View.GONE
        viewBinding.llFilter.visibility = View.GONE
        viewBinding.clFilter.visibility = View.GONE
        viewBinding.ivLocation.visibility = View.GONE

        viewBinding.llControl.visibility = View.GONE
        viewBinding.ivHorizontalScreen.visibility = View.GONE
        viewBinding.ivCloseLine.visibility = View.VISIBLE
        viewBinding.llLandscapeControl.visibility = View.VISIBLE

        LiveEventBus.get<Any>("bus_title_bar_show_status").post(false)

        setImmersive()

        // Must be set before setLandscape, showControlView and the show methods, because they all
        // branch on it.
        isLandscape = true

        viewBinding.mvExhibitor.setLandscape(isLandscape)

        showControlView()
        if (!isViewLocation) {
            viewBinding.mvExhibitor.zoomInMap()
        }
        trackTradeIconBtnClick("Change Screen Direction")
        childFragmentManager.popBackStack()

        // Posted 50 ms later, so the asynchronous popBackStack runs before the panel is rebuilt in
        // a landscape container. List kinds reopen EXPANDED at row 0. HORIZONTAL_SUPPLIER reopens
        // the landscape list for the current SelectType at mCurrentIndex.
        viewBinding.ivHorizontalScreen.postDelayed({
            val fragmentName = mCurrentFragmentMap[CURRENT_FRAGMENT_KEY]
            if (fragmentName != null && fragmentName == SINGLE_SUPPLIER_INFO) {
                showSingleSupplierInfo(mSupplierInfo)
            } else if (fragmentName != null && fragmentName == NO_SUPPLIER_SEARCH) {
                showNoSupplierSearch()
            } else if (fragmentName != null && fragmentName == SEARCH_SUPPLIER) {
                showLandscapeVerticalSearchSupplier(mCurrentList, BottomSheetBehavior.STATE_EXPANDED, 0)
            } else if (fragmentName != null && fragmentName == MY_ASSISTANT_SUPPLIER) {
                showLandscapeVerticalMyAssistantSupplier(mCurrentList, BottomSheetBehavior.STATE_EXPANDED, 0)
            } else if (fragmentName != null && fragmentName == MY_NOTES_SUPPLIER) {
                showLandscapeVerticalMyNotesSupplier(mCurrentList, BottomSheetBehavior.STATE_EXPANDED, 0)
            } else if (fragmentName != null && fragmentName == HORIZONTAL_SUPPLIER) {
                when (exhibitorsViewModel.currentSelectType.value) {
                    ExhibitorsMapViewModel.SelectType.SEARCH -> {
                        showLandscapeVerticalSearchSupplier(mCurrentList, BottomSheetBehavior.STATE_EXPANDED, HORIZONTAL_SUPPLIER, mCurrentIndex)
                    }
                    ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                        showLandscapeVerticalMyAssistantSupplier(mCurrentList, BottomSheetBehavior.STATE_EXPANDED, HORIZONTAL_SUPPLIER, mCurrentIndex)
                    }
                    ExhibitorsMapViewModel.SelectType.NOTES -> {
                        showLandscapeVerticalMyNotesSupplier(mCurrentList, BottomSheetBehavior.STATE_EXPANDED, HORIZONTAL_SUPPLIER, mCurrentIndex)
                    }
                    else -> {
                    }
                }
            }
        }, 50)
    }

    /**
     * Set by the singleSupplierInfo observer before showSingleSupplierInfo is called.
     * SINGLE_SUPPLIER_INFO is therefore only recorded once this field holds a value.
     */
    private lateinit var mSupplierInfo: SupplierInfo


    /**
     * Restores the portrait controls, applies the location rule, and shows the title bar. It
     * clears the immersive flags and sets a white status bar. The map is restored unless a booth
     * is being viewed. After 50 ms, list panels return COLLAPSED and a horizontal card returns at
     * mCurrentIndex.
     */
    private fun setOrientationPortrait() {
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        viewBinding.rlSearchTop.visibility = View.VISIBLE
        viewBinding.llFilter.visibility = View.VISIBLE
        viewBinding.clFilter.visibility = View.VISIBLE
        if (mCurrentPhase == showMapViewModel.mMapLocationSwitchResp.value?.currentPhase && showMapViewModel.mMapLocationSwitchResp.value?.tradeshowOpenFlag == true) {
            viewBinding.ivLocation.visibility = View.VISIBLE
            if (!SPUtil.isShowMapPavilionMap()) {
                if (SPUtil.isShowMapCurrentLocation() && !SPUtil.isClickCurrentLocation()) {
                    viewBinding.tvHint.postDelayed({
                        toggleLocationHint()
                    }, 1000)
                }
            }
        } else {
            viewBinding.ivLocation.visibility = View.GONE
        }
        viewBinding.llControl.visibility = View.VISIBLE
        viewBinding.ivHorizontalScreen.visibility = View.VISIBLE
        viewBinding.ivCloseLine.visibility = View.GONE
        viewBinding.llLandscapeControl.visibility = View.GONE

        LiveEventBus.get<Any>("bus_title_bar_show_status").post(true)
        requireActivity().window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_VISIBLE
        (activity as KBaseActivity).setWhiteStatusBar()
        isLandscape = false

        viewBinding.mvExhibitor.setLandscape(isLandscape)

        showControlView()
        if (!isViewLocation) {
            viewBinding.mvExhibitor.restore()
        }
        trackTradeIconBtnClick("Change Screen Direction")
        childFragmentManager.popBackStack()
        viewBinding.ivLandscapeVerticalScreen.postDelayed({
            val fragmentName = mCurrentFragmentMap[CURRENT_FRAGMENT_KEY]
            if (fragmentName != null && fragmentName == SINGLE_SUPPLIER_INFO) {
                showSingleSupplierInfo(mSupplierInfo)
            } else if (fragmentName != null && fragmentName == NO_SUPPLIER_SEARCH) {
                showNoSupplierSearch()
            } else if (fragmentName != null && fragmentName == SEARCH_SUPPLIER) {
                showVerticalSearchSupplier(mCurrentList, BottomSheetBehavior.STATE_COLLAPSED)
            } else if (fragmentName != null && fragmentName == MY_ASSISTANT_SUPPLIER) {
                showVerticalMyAssistantSupplier(mCurrentList, BottomSheetBehavior.STATE_COLLAPSED)
            } else if (fragmentName != null && fragmentName == MY_NOTES_SUPPLIER) {
                showVerticalMyNotesSupplier(mCurrentList, BottomSheetBehavior.STATE_COLLAPSED)
            } else if (fragmentName != null && fragmentName == HORIZONTAL_SUPPLIER) {
                showHorizontalSupplier(mCurrentList, false, mCurrentIndex)
            }
        }, 50)
    }

    private fun setImmersive() {
        StatusBarUtil.setTransparentForWindow(requireActivity())
        StatusBarUtil.setLightMode(requireActivity())
    }

    /**
     * 点击myPlanner触发的事件
     */
    private fun setSelectMyPlanner(select: Boolean? = false) {
        // Activates only when select is true and the planner is not already active. It hides the
        // activity filter, requests the assistant list, and highlights the button. In every other
        // case (false, null or already active) it shows the filter, resets the styling, pops the
        // panel, and clears the clicked booth.
        if (select == true) {
            if (viewBinding.ivPlannerClose.visibility == View.GONE) {
                (requireActivity() as ShowMapActivity).hiddenFilter()
                exhibitorsViewModel.getMyAssistant()

                viewBinding.ivPlannerClose.visible()
                viewBinding.clAssistant.setBackgroundResource(R.drawable.bg_e6f2ff_4)
                viewBinding.tvAssistant.setTextColor(requireActivity().getColor(R.color.color_0078FF))
                return
            }
        }
        (requireActivity() as ShowMapActivity).showFilter()

        viewBinding.ivPlannerClose.gone()
        viewBinding.clAssistant.setBackgroundResource(R.drawable.bg_f5f6fa_4dp)
        viewBinding.tvAssistant.setTextColor(requireActivity().getColor(com.example.ktbaselib.R.color.color_2D2D2D))

        childFragmentManager.popBackStack()
        cleanClickBooth()
    }

    /**
     * Mirrors setSelectMyPlanner for the notes button and the notes list.
     */
    private fun setSelectMyNote(select: Boolean? = false) {
        if (select == true) {
            if (viewBinding.ivNoteClose.visibility == View.GONE) {
                (requireActivity() as ShowMapActivity).hiddenFilter()
                exhibitorsViewModel.getMyNotes()

                viewBinding.ivNoteClose.visible()
                viewBinding.clNote.setBackgroundResource(R.drawable.bg_e6f2ff_4)
                viewBinding.tvNote.setTextColor(requireActivity().getColor(R.color.color_0078FF))
                return
            }
        }
        (requireActivity() as ShowMapActivity).showFilter()

        viewBinding.ivNoteClose.gone()
        viewBinding.clNote.setBackgroundResource(R.drawable.bg_f5f6fa_4dp)
        viewBinding.tvNote.setTextColor(requireActivity().getColor(com.example.ktbaselib.R.color.color_2D2D2D))

        childFragmentManager.popBackStack()
        cleanClickBooth()
    }


    /**
     * Forgets the dialog choices and pops the panel. SEARCH is kept while a keyword remains. Booth
     * highlights are cleared, the map is restored, supplier data is reloaded with empty vbt and
     * location, and the filter icon is reset.
     */
    private fun setFilterClear() {
        mVbtString = ""
        mLocationString = ""
        childFragmentManager.popBackStack()
        if(exhibitorsViewModel.exhibitorSearchParam.keyword.isNotNullEmpty()){
            exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.SEARCH)

        }else{
            exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
        }

        viewBinding.mvExhibitor.cleanSearchBooth()
        viewBinding.mvExhibitor.restore()

        exhibitorsViewModel.postSupplierMapData("", "")
        //所有筛选条件默认全部
        setFilterIconColor(false)
    }

    /**
     * Uses the highlighted text color and icon when isSelected is true; the caller passes true
     * when vbt or location is non-empty.
     */
    private fun setFilterIconColor(isSelected: Boolean) {
        if (isSelected) {
            viewBinding.tvFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_select
                )
            )
            viewBinding.ivFilter.setImageResource(R.mipmap.icon_filter_red)
        } else {
            viewBinding.tvFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.example.ktbaselib.R.color.color_2D2D2D
                )
            )
            viewBinding.ivFilter.setImageResource(R.mipmap.icon_filter)
        }
    }

    private fun clearAllFilter() {
        viewBinding.ivCleanSearch.visibility = View.GONE
        childFragmentManager.popBackStack()
        cleanSearch()
        cleanClickBooth()
        exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
        (requireActivity() as ShowMapActivity).showFilter()
        setFilterClear()
    }

    /**
     * Each observer is bound to this fragment's lifecycle, so updates arrive only while it is
     * started.
     */
    override fun onBindObserve() {
        //toast提示
        exhibitorsViewModel.mToastContent.observe(this@ExhibitorsMapFragment) {
            ToastUtil.show(requireActivity().getString(it))
        }
        // On true, if the chosen entry's smallTsIds differ from the loaded mTsIds, the new phase
        // is held and the activity is asked to change phase, given the current header text and
        // phase. Equal ids skip the reload. The location rule is applied to the chosen phase
        // either way. On false, a toast shows. The list always closes.
        exhibitorsViewModel.mMapUploadData.observe(this@ExhibitorsMapFragment) {
            if (it) {
                exhibitorsViewModel.mExhibitorMapFilterData.value?.let {
                    if (it[mFilterPosition].smallTsIds != showMapViewModel.mTsIds) {
                        val currentPhase = viewBinding.tvAllPhase.text.toString()
                        newPhaseName = it[mFilterPosition].phaseDateStr
                        newPhase = it[mFilterPosition].tsPhase
                        (requireActivity() as ShowMapActivity).changeMapPhase(
                            it[mFilterPosition].tsPhase,
                            it[mFilterPosition].smallTsIds,
                            currentPhase,
                            mCurrentPhase
                        )
                    }

                    if (it[mFilterPosition].tsPhase == showMapViewModel.mMapLocationSwitchResp.value?.currentPhase && showMapViewModel.mMapLocationSwitchResp.value?.tradeshowOpenFlag == true) {
                        viewBinding.ivLocation.visibility = View.VISIBLE

                        //显示定位icon后的显示提示文件
                        if (!SPUtil.isShowMapPavilionMap()) {
                            if (SPUtil.isShowMapCurrentLocation() && !SPUtil.isClickCurrentLocation()) {
                                viewBinding.tvHint.postDelayed({
                                    toggleLocationHint()
                                }, 1000)
                            }
                        }
                    } else {
                        viewBinding.ivLocation.visibility = View.GONE
                    }
                }
            } else {
                ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
            }
            closePhaseFilter()
            mFilterAdapter.notifyDataSetChanged()
        }

        //地图
        showMapViewModel.downloadMapData.observe(this@ExhibitorsMapFragment) { mapDownload ->
            if (mapDownload) {
                // Loads the downloaded background file into the map, but only when the download
                // result is true.
                val bgImagePath = showMapViewModel.getDownloadPath(false)
                viewBinding.mvExhibitor.setBgFile(bgImagePath)
            }
        }

        showMapViewModel.categoryMapImageUrl.observe(this@ExhibitorsMapFragment) {
            if (it.isNotNullEmpty()) {
                Glide.with(viewBinding.picPhotoView.context)
                    .load(it)
                    .dontAnimate()
                    .placeholder(com.example.lib_demens.R.mipmap.ic_error)
                    .error(com.example.lib_demens.R.mipmap.ic_error)
                    .into(viewBinding.picPhotoView)

                // The pavilion-map hint waits 3000 ms after the image loads, and only runs while
                // this fragment is resumed and the flag is still set.
                if (SPUtil.isShowMapPavilionMap() && isResumed) {
                    viewBinding.tvHint.postDelayed({
                        toggleHint()
                    }, 3000)
                }
            }
        }

        // A new booth list applies any pending phase and header, clears all search and filter
        // state, and deactivates planner and notes. It then draws the booths and fetches the map
        // image and living booths.
        showMapViewModel.boothListData.observe(this@ExhibitorsMapFragment) {
            if (!TextUtils.isEmpty(newPhase)) mCurrentPhase = newPhase
            if (!TextUtils.isEmpty(newPhaseName)) viewBinding.tvAllPhase.text = newPhaseName

            clearAllFilter()
            setSelectMyPlanner(false)
            setSelectMyNote(false)
            viewBinding.mvExhibitor.setBoothList(it)
            viewBinding.mvExhibitor.invalidate()
            showMapViewModel.getMapImage()
            showMapViewModel.getLivingBooth()

            // Keeps the fragment's view model on the same phase and period as the activity's.
            exhibitorsViewModel.tsPhase = showMapViewModel.tsPhase
            exhibitorsViewModel.tsPeriod = showMapViewModel.tsPeriod

            //判断从哪个入口进入
            if (!TextUtils.isEmpty(filterTab) && filterTab == "planner") {
                clickMyPlanner()
            }
            // A non-empty supplierId, from the arguments or onNewIntent, is located once;
            // supplierPosition then clears it.
            if (supplierId.isNotEmpty()) {
                supplierPosition()
            }
        }

        showMapViewModel.livingBoothData.observe(this@ExhibitorsMapFragment) {
            viewBinding.mvExhibitor.setLivingBooth(it)
        }

        // onlyToast only updates the header text. onlyPhase sets the current phase and reapplies
        // the location icon rule.
        showMapViewModel.onlyToast.observe(this@ExhibitorsMapFragment) {
            viewBinding.tvAllPhase.text = it
        }

        showMapViewModel.onlyPhase.observe(this@ExhibitorsMapFragment) {
            mCurrentPhase = it
            if (it == showMapViewModel.mMapLocationSwitchResp.value?.currentPhase && showMapViewModel.mMapLocationSwitchResp.value?.tradeshowOpenFlag == true) {
                viewBinding.ivLocation.visibility = View.VISIBLE

                //显示定位icon后的显示提示文件
                if (!SPUtil.isShowMapPavilionMap()) {
                    if (SPUtil.isShowMapCurrentLocation() && !SPUtil.isClickCurrentLocation()) {
                        viewBinding.tvHint.postDelayed({
                            toggleLocationHint()
                        }, 1000)
                    }
                }
            } else {
                viewBinding.ivLocation.visibility = View.GONE
            }
        }

        exhibitorsViewModel.singleSupplierInfo.observe(this@ExhibitorsMapFragment) {
            // A null supplier is ignored. orgId "0" while entry booth numbers are still set ends
            // the screen through setNoInfoTip; otherwise the single-supplier card opens.
            mSupplierInfo = it ?: return@observe
            if (it.orgId == "0" && mboothNums.isNotEmpty()) {
                setNoInfoTip()
            } else {
                showSingleSupplierInfo(it)
            }
        }

        exhibitorsViewModel.searchSuppliersList.observe(this@ExhibitorsMapFragment) {
            // A new search result resets the hall to all, shows the list collapsed, and highlights
            // every booth of the listed suppliers.
            mCurrentSearchSelectedHall = 0
            dismissLoading()
            val data = it as ArrayList<SupplierInfo>
            showVerticalSearchSupplier(data, BottomSheetBehavior.STATE_COLLAPSED)
            mapperBoothInfo(data)
        }

        exhibitorsViewModel.noSearchSuppliers.observe(this@ExhibitorsMapFragment) {
            if (it) {
                showNoSupplierSearch()
            }
        }

        // Drives the planner and notes buttons. The button being turned off is handled first,
        // because each deselect call shows the filter, pops the panel and clears the booth. The
        // select call runs last, so its hiddenFilter and list request are what remain. Every mode
        // other than DEFAULT also clears the living-booth marks.
        exhibitorsViewModel.currentSelectType.observe(this@ExhibitorsMapFragment) {
            when (it) {
                ExhibitorsMapViewModel.SelectType.DEFAULT -> {
                    setSelectMyPlanner(false)
                    setSelectMyNote(false)
                }
                ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                    viewBinding.mvExhibitor.cleanLivingBooth()
                    setSelectMyNote(false)
                    setSelectMyPlanner(true)
                }
                ExhibitorsMapViewModel.SelectType.NOTES -> {
                    viewBinding.mvExhibitor.cleanLivingBooth()
                    setSelectMyPlanner(false)
                    setSelectMyNote(true)
                }
                ExhibitorsMapViewModel.SelectType.SEARCH -> {
                    viewBinding.mvExhibitor.cleanLivingBooth()
                    setSelectMyPlanner(false)
                    setSelectMyNote(false)
                }
                else -> {
                }
            }
        }

        exhibitorsViewModel.myAssistantSuppliersList.observe(this@ExhibitorsMapFragment) {
            // An empty planner list pops any panel and removes booth highlights instead of showing
            // an empty panel.
            if (it.size > 0) {
                mCurrentSearchSelectedHall = 0
                val data = it as ArrayList<SupplierInfo>
                showVerticalMyAssistantSupplier(data, BottomSheetBehavior.STATE_COLLAPSED)
                mapperBoothInfo(data)
            } else {
                childFragmentManager.popBackStack()
                viewBinding.mvExhibitor.cleanSearchBooth()
            }
        }

        exhibitorsViewModel.myNoteSuppliersList.observe(this@ExhibitorsMapFragment) {
            // The notes list is also null-checked; empty or null gives the same clearing as an
            // empty planner list.
            if (it != null && it.size > 0) {
                mCurrentSearchSelectedHall = 0
                val data = it as ArrayList<SupplierInfo>
                showVerticalMyNotesSupplier(data, BottomSheetBehavior.STATE_COLLAPSED)
                mapperBoothInfo(data)
            } else {
                childFragmentManager.popBackStack()
                viewBinding.mvExhibitor.cleanSearchBooth()
            }
        }

        exhibitorsViewModel.supplierFilterList.observe(this@ExhibitorsMapFragment) {
            dismissLoading()
            mSupplierFilterData = it
        }

        // The header shows the phaseDateStr of the entry whose tsPhase equals the argument
        // tsPhase; if several match, the last one wins. The adapter then gets the full list.
        exhibitorsViewModel.mExhibitorMapFilterData.observe(this@ExhibitorsMapFragment) {
            it?.forEachIndexed { index, it ->
                if (it.tsPhase == tsPhase) viewBinding.tvAllPhase.text = it.phaseDateStr
            }

            mFilterAdapter.setList(exhibitorsViewModel.mExhibitorMapFilterData.value)
        }

        showMapViewModel.mMapLocationSwitchResp.observe(this@ExhibitorsMapFragment) {
            // Compares against the argument tsPhase rather than mCurrentPhase, so this applies the
            // location icon rule for the entry phase.
            if (tsPhase == it.currentPhase && it.tradeshowOpenFlag == true) {
                viewBinding.ivLocation.visibility = View.VISIBLE

                //显示定位icon后的显示提示文件
                if (!SPUtil.isShowMapPavilionMap()) {
                    if (SPUtil.isShowMapCurrentLocation() && !SPUtil.isClickCurrentLocation()) {
                        viewBinding.tvHint.postDelayed({
                            toggleLocationHint()
                        }, 1000)
                    }
                }
            } else {
                viewBinding.ivLocation.visibility = View.GONE
            }
        }

        LiveEventBus.get<Any>("bus_show_map_location_sacn").observe(this@ExhibitorsMapFragment) {
            LogUtil.e("ExhibitorsMapFragment", "supplierId = $it")
            var bothEntity: BoothEntity? = null
            // Looks for a booth whose s value equals the posted scan value; if several match, the
            // last one wins. No match shows a toast.
            for (entity in (requireActivity() as ShowMapActivity).viewModel.boothList) {
                if (TextUtils.equals(entity.s, it.toString())) {
                    bothEntity = entity
                }
            }
            if(bothEntity.isNotNull()){
                viewBinding.mvExhibitor.setLocationBooth(bothEntity)
                trackLocationMapEvent("Scan Now")
            }else{
                ToastUtil.show(getString(R.string.please_scan_the_correct_booth_QR_code))
            }
        }
        // The hall chosen in the search panel also counts as SEARCH_SUPPLIER for rotation. The map
        // resets zoom for the orientation. Hall 0 highlights all results; any other hall
        // highlights only the suppliers in that hall.
        LiveEventBus.get<Any>("bus_supplier_selected_current_hall").observe(this@ExhibitorsMapFragment) {
            mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = SEARCH_SUPPLIER
            isViewLocation = false
            mCurrentSearchSelectedHall = it as Int
            if (isLandscape) {
                viewBinding.mvExhibitor.zoomInMap()
            } else {
                viewBinding.mvExhibitor.restore()
            }
            if (it == 0) {
                mapperBoothInfo(exhibitorsViewModel.searchSuppliersList.value as ArrayList<SupplierInfo>)
            } else {
                mapperBoothInfo(makeListByHall(it.toString(), exhibitorsViewModel.searchSuppliersList.value!!))
            }
        }
    }

    /**
     * Collects suppliers whose hallNums contain hall. A supplier is added once per matching entry,
     * so hallNums ["3","3"] adds it twice, and a null hallNums skips it. For example, with hall
     * "2" and suppliers whose halls are ["1","2"] and ["3"], only the first is kept.
     */
    private fun makeListByHall(hall: String, supplierList: List<SupplierInfo>): ArrayList<SupplierInfo> {
        val newList = ArrayList<SupplierInfo>()

        for (supplierInfo in supplierList) {
            val hallNums = supplierInfo.hallNums
            if (hallNums != null) {
                for (boothNum in hallNums) {
                    if (boothNum == hall) {
                        newList.add(supplierInfo)
                    }
                }
            }
        }

        return newList
    }

    /**
     * Takes the booths whose s equals supplierId and prefers the last one whose b equals
     * boothNums. Otherwise it uses the first of them. With no booths at all, it calls
     * setNoInfoTip, which closes the screen. supplierId is cleared before the result is used.
     */
    private fun supplierPosition() {
        val tempList = (requireActivity() as ShowMapActivity).viewModel.boothList.filter {
            TextUtils.equals(it.s, supplierId)
        }

        var boothEntity: BoothEntity? = null

        tempList.forEach {
            if (TextUtils.equals(boothNums, it.b)) {
                boothEntity = it
            }
        }

        if (boothEntity == null && tempList.isNotEmpty()) {
            boothEntity = tempList[0]
        }

        supplierId = ""

        boothEntity?.let { booth ->
            viewBinding.mvExhibitor.setDefaultClickBooth(booth)
            exhibitorsViewModel.getSingleSupplierInfo(booth)
        } ?: run {
            setNoInfoTip()
        }
    }


    /**
     * Shows a 2000 ms toast, then finishes the activity after 4000 ms. The finish is skipped if
     * the fragment is no longer added or the activity is already finishing.
     */
    private fun setNoInfoTip() {
        lifecycleScope.launch(Dispatchers.Main) {
            ToastUtil.show(
                requireActivity().getString(R.string.the_exhibitor_cannot_show),
                2000L
            )
        }

        Handler(Looper.getMainLooper()).postDelayed({
            if (isAdded && requireActivity().isNotNull() && !requireActivity().isFinishing) {
                requireActivity().finish()
            }
        }, 4000)
    }

    /**
     * The dialog is shown on the activity's fragment manager. Applying a filter colors the icon,
     * switches to SEARCH and requests filtered suppliers. Reset goes through setFilterClear. Both
     * record the search source.
     */
    private fun showSupplierFilterDialog() {
        val supplierFilterDialogFragment = SupplierFilterDialogFragment.newInstance(
            mSupplierFilterData,
            mVbtString,
            mLocationString
        )
        supplierFilterDialogFragment.show(
            requireActivity().supportFragmentManager,
            "supplierFilterDialogFragment"
        )
        supplierFilterDialogFragment.setFilterParamsListener { vbt, location ->
            mVbtString = vbt
            mLocationString = location
            setFilterIconColor(vbt.isNotNullEmpty() || location.isNotNullEmpty())
            exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.SEARCH)
            showLoading()
            searchExhibitorsFilter(vbt, location)
            exhibitorsViewModel.mapSearchTrack?.searchSource = ("Filter")
        }
        supplierFilterDialogFragment.setResetFilterListener {
            setFilterClear()
            exhibitorsViewModel.mapSearchTrack?.searchSource = ("Reset")
        }
    }

    /**
     * Turns each supplier's booth numbers into map entities through boothMap. Numbers that are not
     * in the map are skipped, and a supplier with three known booths adds three entities, all
     * drawn as search highlights.
     */
    private fun mapperBoothInfo(searchList: ArrayList<SupplierInfo>) {
        val boothMap = (requireActivity() as ShowMapActivity).viewModel.boothMap
        val boothList = ArrayList<BoothEntity>()
        for (supplierInfo in searchList) {
            val supplierBoothNums = supplierInfo.boothNums
            if (supplierBoothNums != null) {
                for (boothNum in supplierBoothNums) {
                    boothMap[boothNum]?.let { boothList.add(it) }
                }
            }
        }
        viewBinding.mvExhibitor.setSearchList(boothList)
    }

    /**
     * Builds the scanner configuration only after the camera permission check passes. The colors
     * come from the companion constants.
     */
    internal fun checkCameraAuthority() {
        AuthorityUtil.checkShowGenieScanCameraPermission(requireActivity()) {
            val config = MNScanConfig.Builder()
                .isShowVibrate(true)// 震动
                .isShowBeep(true)// 音效
                .setScanColor(colorLine)//扫描线颜色
                .setScanLineColor(setScanLineColor)
                .setSupportZoom(true)//是否支持焦距缩放
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                .setBgColor(colorBackground)
                .setFullScreenScan(false)
                .setResultPointConfigs(36, 12, 3, colorResultPointStroke, colorResultPoint) // 设置提示点的大小
                .setQRScanPoint(false)
                .setStatusBarConfigs(colorStatusBar, true)
                .setScanFrameSizeScale(0.7f)
                .setCustomShadeViewLayoutID(R.layout.layout_scan_tip_view) { view ->
                    if (isRemoving || isDetached) return@setCustomShadeViewLayoutID
                    // Inside the custom overlay, back closes the scan page, the photo button opens
                    // the album, and the record button opens scan history. The callback returns
                    // early once the fragment is removing or detached.
                    if (view != null) {
                        val iv_back = view.findViewById<ImageView>(R.id.iv_back)
                        val ll_image = view.findViewById<LinearLayout>(R.id.btn_iv_photo)
                        val ll_record = view.findViewById<LinearLayout>(R.id.btn_scan_record)
                        val tvNote = view.findViewById<TextView>(R.id.tvNote)

                        iv_back.setOnClickListener {
                            ScanPreviewActivity.closeScanPage()
                        }

                        ll_image.setOnClickListener {
                            ScanPreviewActivity.openAlbumPage()
                        }

                        ll_record.setOnClickListener {
                            ScanHistoryActivity.start(requireActivity())
                        }
                        tvNote.text = getString(R.string.only_applicable_to_global_sources_qr_codes)
                    }
                }
                .builder()
            ScanPreviewActivity.startScan(
                requireActivity(),
                config,
                "",
                "",
                "",
                true,
                false
            )
        }
    }

    /**
     * Pops the old panel, records SEARCH_SUPPLIER with its list, and resets the map before showing
     * the portrait search list at position with the selected hall.
     */
    private fun showVerticalSearchSupplier(supplierList: ArrayList<SupplierInfo>, viewState: Int, position: Int = 0) {
        childFragmentManager.popBackStack()
        mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = SEARCH_SUPPLIER
        mCurrentList = supplierList
        viewBinding.mvExhibitor.restore()
        VerticalSearchSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentVerticalContainer,
            viewState,
            supplierList,
            position,
            mCurrentSearchSelectedHall
        )
    }

    /**
     * backState 0 records SEARCH_SUPPLIER; any other value, in practice HORIZONTAL_SUPPLIER, is
     * stored as given. This lets rotation back to portrait reopen a single card instead of the
     * list.
     */
    private fun showLandscapeVerticalSearchSupplier(supplierList: ArrayList<SupplierInfo>, viewState: Int, backState: Int, position: Int = 0) {
        childFragmentManager.popBackStack()
        if (backState == 0) mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] =
            SEARCH_SUPPLIER else mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = backState

        mCurrentList = supplierList
        VerticalLandscapeSearchSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentLandscapeScreenVerticalContainer,
            viewState,
            supplierList,
            position,
            exhibitorsViewModel.exhibitorSearchParam.keyword,
            isViewLocation,
            mCurrentSearchSelectedHall
        )
    }

    /**
     * Same as the search list for planner suppliers, except the map is not reset and no hall is
     * passed.
     */
    private fun showVerticalMyAssistantSupplier(supplierList: ArrayList<SupplierInfo>, viewState: Int, position: Int = 0) {
        childFragmentManager.popBackStack()
        mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = MY_ASSISTANT_SUPPLIER
        mCurrentList = supplierList
        VerticalMyAssistantSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentVerticalContainer,
            viewState,
            supplierList,
            position
        )
    }

    /**
     * backState works as in showLandscapeVerticalSearchSupplier, with MY_ASSISTANT_SUPPLIER as the
     * 0 case.
     */
    private fun showLandscapeVerticalMyAssistantSupplier(supplierList: ArrayList<SupplierInfo>, viewState: Int, backState: Int, position: Int = 0) {
        childFragmentManager.popBackStack()

        if (backState == 0) mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] =
            MY_ASSISTANT_SUPPLIER else mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = backState

        mCurrentList = supplierList
        VerticalLandscapeMyAssistantSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentLandscapeScreenVerticalContainer,
            viewState,
            supplierList,
            position,
            isViewLocation
        )
    }


    /**
     * Shows the portrait notes list and records MY_NOTES_SUPPLIER with its list for rotation.
     */
    private fun showVerticalMyNotesSupplier(supplierList: ArrayList<SupplierInfo>, viewState: Int, position: Int = 0) {
        childFragmentManager.popBackStack()
        mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = MY_NOTES_SUPPLIER
        mCurrentList = supplierList
        VerticalMyNotesSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentVerticalContainer,
            viewState,
            supplierList,
            position
        )
    }

    /**
     * backState works as in showLandscapeVerticalSearchSupplier, with MY_NOTES_SUPPLIER as the 0
     * case.
     */
    private fun showLandscapeVerticalMyNotesSupplier(supplierList: ArrayList<SupplierInfo>, viewState: Int, backState: Int, position: Int = 0) {
        childFragmentManager.popBackStack()

        if (backState == 0) mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] =
            MY_NOTES_SUPPLIER else mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = backState

        mCurrentList = supplierList
        VerticalLandscapeMyNotesSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentLandscapeScreenVerticalContainer,
            viewState,
            supplierList,
            position,
            isViewLocation
        )
    }


    /**
     * Sets isViewLocation first, so a later rotation keeps the map's focus on the booth. It then
     * records HORIZONTAL_SUPPLIER and the list and shows the card at position.
     */
    fun showHorizontalSupplier(list: ArrayList<SupplierInfo>, isDrawLocalMap: Boolean, position: Int = 0) {
        isViewLocation = true
        childFragmentManager.popBackStack()
        mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = HORIZONTAL_SUPPLIER
        mCurrentList = list
        HorizontalSupplierFragment.show(
            childFragmentManager,
            R.id.fragmentHorizontalContainer,
            list,
            isDrawLocalMap,
            position,
            mCurrentSearchSelectedHall
        )
    }


    /**
     * Returns from the horizontal card to the list of the current mode at position, and resets the
     * map position and zoom. DEFAULT does nothing.
     */
    fun changeToVertical(list: ArrayList<SupplierInfo>, position: Int) {
        isViewLocation = false
        when (exhibitorsViewModel.currentSelectType.value) {
            ExhibitorsMapViewModel.SelectType.DEFAULT -> {
            }
            ExhibitorsMapViewModel.SelectType.SEARCH -> {
                viewBinding.mvExhibitor.restorePosition()
                showVerticalSearchSupplier(list, BottomSheetBehavior.STATE_COLLAPSED, position)
                restore()
            }
            ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                viewBinding.mvExhibitor.restorePosition()
                showVerticalMyAssistantSupplier(list, BottomSheetBehavior.STATE_COLLAPSED, position)
                restore()
            }
            ExhibitorsMapViewModel.SelectType.NOTES -> {
                viewBinding.mvExhibitor.restorePosition()
                showVerticalMyNotesSupplier(list, BottomSheetBehavior.STATE_COLLAPSED, position)
                restore()
            }
            else -> {
            }
        }
    }

    /**
     * Forgets the recorded panel and list, so rotation rebuilds nothing. It removes the
     * single-supplier fragment by its tag, allowing state loss, and clears the map's clicked
     * booth.
     */
    fun cleanClickBooth() {
        mCurrentFragmentMap.clear()
        mCurrentList.clear()
        isViewLocation = false
        val existingFragment =
            childFragmentManager.findFragmentByTag("ExhibitorSupplierInfoFragment")
        existingFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        viewBinding.mvExhibitor.cleanClickBooth()
        viewBinding.mvExhibitor.invalidate()
    }

    /**
     * Centers the map on the supplier's first booth number when boothMap knows it. It records
     * HORIZONTAL_SUPPLIER and the row whenever boothNums is non-null, even if that list is empty.
     */
    fun locateSearchClick(supplierInfo: SupplierInfo, position: Int) {
        if (supplierInfo.boothNums != null) {
            if (supplierInfo.boothNums.size > 0) {
                val selectBoothNo: String = supplierInfo.boothNums[0]

                (requireActivity() as ShowMapActivity).viewModel.boothMap[selectBoothNo]?.let { booth ->
                    viewBinding.mvExhibitor.setSearchLocationBooth(booth)
                }
            }

            mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = HORIZONTAL_SUPPLIER
            mCurrentIndex = position
            isViewLocation = true
        }
    }

    fun restore() {
        viewBinding.mvExhibitor.restore()
    }

    /**
     * Empties the search box, the view model's search state and the booth highlights, then
     * restores the map.
     */
    internal fun cleanSearch() {
        viewBinding.tvSearch.setText("")
        viewBinding.ivCleanSearch.visibility = View.INVISIBLE
        exhibitorsViewModel.cleanSearch()
        viewBinding.mvExhibitor.cleanSearchBooth()
        viewBinding.mvExhibitor.restore()
    }

    override fun onResume() {
        super.onResume()
        when (exhibitorsViewModel.currentSelectType.value) {
            ExhibitorsMapViewModel.SelectType.DEFAULT -> {
            }
            ExhibitorsMapViewModel.SelectType.SEARCH -> {
            }
            ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
            }
            ExhibitorsMapViewModel.SelectType.NOTES -> {
            }
            else -> {
            }
        }
    }

    private fun trackMyAssistantClick(isLogin: Boolean) {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "Function Button-Assistant")
            appendParams("btn_name", "My Assistant")
            if (isLogin) {
                appendParams("tab_view", "Map Pg")
            } else {
                appendParams("tab_view", "Map Pg go to Login Page")
            }
            track()
        }
    }

    private fun trackMyNoteClick(isLogin: Boolean) {
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type", "Function Button-Notes")
            appendParams("btn_name", "My Notes")
            if (isLogin) {
                appendParams("tab_view", "Map Pg")
            } else {
                appendParams("tab_view", "Map Pg go to Login Page")
            }
            track()
        }
    }

    /**
     * An example of the rank fields: rank 3 gives supplier type "ADV" and package ("ADV","3");
     * rank -1 gives "AGG" and ("AGG","-1"). The row fields are only set when position is above 0.
     * The phase number comes from the filter entry matching the view model's phase.
     */
    fun trackClickSupplier(data: SupplierInfo, position: Int, allSize: Int) {
        TrackApi.createTrack("SA_gsSERClick").run {
            setTabView("exhibitor_supplier")
            setSearchType("Supplier")
            setKwQuery(exhibitorsViewModel.exhibitorSearchParam.keyword.isDefaultValue())
            setKwType(exhibitorsViewModel.mapSearchTrack?.keywordType.isDefaultValue())
            setSppTag("0")
            setSupplierId(data.orgId.isDefaultValue())
            setSupplierType(if (data.supplierRank < 0) "AGG" else "ADV")
            setSupplierPackage(
                if (data.supplierRank >= 0) "ADV" else "AGG",
                if (data.supplierRank < 0) "-1" else data.supplierRank.toString()
            )
            if (position > 0) {
                setSPRow(position.toString())
                setSppPos(position.toString())
            }
            setPageNum("1")
            setPageSize(allSize.toString())
            exhibitorsViewModel.mExhibitorMapFilterData.value?.forEach {
                if (it.tsPhase == exhibitorsViewModel.tsPhase) {
                    setPhaseNum(it.phaseDateStr)
                }
            }
            track()
        }
    }

    /**
     * Opens the supplier card in the landscape or portrait single container, after popping the
     * previous panel.
     */
    private fun showSingleSupplierInfo(supplierInfo: SupplierInfo) {
        childFragmentManager.popBackStack()
        val containerId =
            if (isLandscape) R.id.fragmentLandscapeScreenSingleContainer else R.id.fragmentSingleContainer

        mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = SINGLE_SUPPLIER_INFO
        ExhibitorSupplierInfoFragment.show(childFragmentManager, containerId, supplierInfo, isLandscape, showMapViewModel.tsPhase)
    }


    /**
     * Clears highlights, resets the map and shows the empty-result panel with the current search
     * text, in the container that matches the orientation.
     */
    private fun showNoSupplierSearch() {
        viewBinding.mvExhibitor.cleanSearchBooth()
        viewBinding.mvExhibitor.restore()
        childFragmentManager.popBackStack()
        val containerId =
            if (isLandscape) R.id.fragmentLandscapeScreenSingleContainer else R.id.fragmentSingleContainer

        mCurrentFragmentMap[CURRENT_FRAGMENT_KEY] = NO_SUPPLIER_SEARCH

        ExhibitorNoSearchSupplierFragment.show(
            childFragmentManager,
            containerId,
            viewBinding.tvSearch.text.toString()
        )
    }

    fun searchExhibitors(keywordType: String?, keyword: String) {
        // Searches within the trade show ids of the phase now loaded.
        exhibitorsViewModel.searchExhibitors(keywordType, keyword, showMapViewModel.getTSIds())
    }


    /**
     * Shows loading and posts the vbt and location filter; results come back through the observed
     * supplier lists.
     */
    private fun searchExhibitorsFilter(vbt: String, location: String) {
        showLoading()
        exhibitorsViewModel.postSupplierMapData(vbt, location)
    }

    /**
     * The dialog's click swaps the booth map for the picture, posts true to the title bar and
     * shows the picture control bar.
     */
    private fun showCategoryMapDialog() {
        val categoryMapDialogFragment = ExhibitorCategoryMapDialogFragment.newInstance(isLandscape)
        categoryMapDialogFragment.show(
            childFragmentManager,
            "MapExchangeCardDialogFragment"
        )
        categoryMapDialogFragment.setOnCategoryMapClickListener(object :
            ExhibitorCategoryMapDialogFragment.OnCategoryMapClickListener {
            override fun click() {
                viewBinding.mvExhibitor.visibility = View.GONE
                viewBinding.picPhotoView.visibility = View.VISIBLE
                LiveEventBus.get<Any>("bus_title_pavilion_map_show_status").post(true)
                isCategoryMap = true
                showControlView()
                trackTradeIconBtnClick("Change Layer")
            }
        })
    }


    /**
     * Scan Now closes the dialog and needs a login before the camera check. Confirm uppercases the
     * booth number, marks the booth on the map and closes the dialog; an unknown booth only shows
     * a toast and leaves the dialog open.
     */
    private fun showLocationDialog() {
        val locationDialogFragment = LocationDialogFragment.newInstance()
        locationDialogFragment.show(childFragmentManager, "LocationDialogFragment")
        locationDialogFragment.setOnLocationClickListener(object :
            LocationDialogFragment.OnLocationListener {
            override fun onScanNowClick() {
                trackTradeScanNowBtnClick()
                locationDialogFragment.dismiss()
                LoginContext.isLogin(requireActivity()) {
                    checkCameraAuthority()
                }
            }

            override fun onConfirmClick(boothNumber: String) {
                //跳转到对应位置
                trackTradeIconBtnClick("Confirm")
                (requireActivity() as ShowMapActivity).viewModel.boothMap[boothNumber.uppercase()]?.let {
                    viewBinding.mvExhibitor.setLocationBooth(it)
                    locationDialogFragment.dismiss()
                    trackLocationMapEvent("Confirm")
                } ?: run {
                    ToastUtil.show(getString(R.string.no_booth_was_found))
                }
            }
        })
    }

    companion object {
        private const val TS_PHASE = "tsPhase"
        private const val TS_PERIOD = "tsPeriod"
        private const val TS_BOOTH_NUMS = "boothNums"
        private const val FILTER_TAB = "filterTab"
        private const val SUPPLIER_ID = "supplierId"

        /**
         * Hex color strings used by the scanner configuration in checkCameraAuthority.
         */
        private const val colorStatusBar = "#00000000"
        private const val colorBackground = "#00000000"
        private const val colorResultPoint = "#CC22CE6B"
        private const val colorResultPointStroke = "#FFFFFFFF"
        private const val colorLine = "#FFFFFF"
        private const val setScanLineColor = "#E72528"

        /**
         * Only non-empty booth numbers, filter tab and supplier id are stored, so absent values
         * read as "" through the argument delegates. tsPhase and tsPeriod are always stored.
         */
        fun newInstance(
            tsPhase: String,
            tsPeriod: String,
            boothNums: String,
            filterTab: String? = "",
            supplierId: String? = ""
        ): ExhibitorsMapFragment {
            val fragment = ExhibitorsMapFragment()
            val bundle = Bundle()
            bundle.putString(TS_PHASE, tsPhase)
            bundle.putString(TS_PERIOD, tsPeriod)
            if (boothNums.isNotEmpty()) {
                bundle.putString(TS_BOOTH_NUMS, boothNums)
            }
            if (!TextUtils.isEmpty(filterTab)) {
                bundle.putString(FILTER_TAB, filterTab)
            }
            if (!TextUtils.isEmpty(supplierId)) {
                bundle.putString(SUPPLIER_ID, supplierId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

}
