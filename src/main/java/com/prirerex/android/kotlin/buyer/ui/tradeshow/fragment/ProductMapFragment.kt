/*
 * Runs the trade-show map in product-search mode. Arguments supply the phase, period, booth
 * numbers and an optional product id, and the ShowMapViewModel scoped to the host activity drives
 * the map view and the child cards through its LiveData. setupView must run first because it
 * obtains the view model that initData and every observer use; initData then seeds the phase and
 * period and sends the phase-list and filter-option requests. Search keywords come back from
 * SearchExhibitorsActivity through an activity-result launcher, filters come from a dialog, and
 * both end in LiveData that repaints highlighted booths and swaps the cards in the child
 * containers. The host activity is cast to ShowMapActivity for its booth map and phase switching.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.Constants
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductMapBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.util.FilterDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.live.ext.openLiveRoom
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SearchExhibitorsActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.ExhibitorMapFilterAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.LivingSupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterListData
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierListItem
import com.prirerex.android.kotlin.buyer.ui.tradeshow.track.MapSearchTrack
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.exhibitor.ExhibitorMapView
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorsMapViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowMapViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 按产品搜索地图模式
 */
class ProductMapFragment : KBaseFragment(R.layout.fragment_product_map) {

    /**
     * Bundle keys shared by newInstance, which writes them, and the argument delegates below,
     * which read them.
     */
    companion object {
        private val TS_PHASE = "tsPhase"
        private val TS_PERIOD = "tsPeriod"
        private val TS_BOOTH_NUMS = "boothNums"
        private val PRODUCT_ID = "productId"

        /**
         * The booth list is stored only when it is non-empty, and the product id may be null. In
         * both cases the delegates below then fall back to their empty-string default.
         */
        fun newInstance(
            tsPhase: String,
            tsPeriod: String,
            boothNums: String,
            productId: String? = null,
        ): ProductMapFragment {
            val fragment = ProductMapFragment()
            val args = Bundle()
            args.putString(TS_PHASE, tsPhase)
            args.putString(TS_PERIOD, tsPeriod)
            args.putString(PRODUCT_ID, productId)
            if (!TextUtils.isEmpty(boothNums)) {
                args.putString(TS_BOOTH_NUMS, boothNums)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in setupView from the activity's ViewModel store, so the same instance is shared
     * with the host activity and its other fragments.
     */
    lateinit var showMapViewModel: ShowMapViewModel
    private val viewBinding by viewBinding2(FragmentProductMapBinding::bind)

    // 是否第一次走详情逻辑
    var isFirstLoadData = true

    // 选中Filter 里的数据
    private var mProductFilterData: List<ProductFilterListData> = arrayListOf()

    // 上传日期的选中position
    private var mFilterPosition = 0

    /**
     * Read from the arguments. tsPhase is the phase the map opens on, and mCurrentPhase tracks any
     * later switch.
     */
    val tsPhase: String by argument(TS_PHASE, "")
    val tsPeriod: String by argument(TS_PERIOD, "")
    val boothNums: String by argument(TS_BOOTH_NUMS, "")
    /**
     * Working copy of the booth argument. A booth tap on the map clears it, so the later
     * supplier-info result is no longer treated as the opening deep link.
     */
    var mboothNums = ""
    val mProductId: String by argument(PRODUCT_ID, "")
    /**
     * Non-empty only until the first booth tap. While it is set, the singleSupplierInfo observer
     * shows the product card instead of the supplier card.
     */
    var mFromWebProductId = ""
    /**
     * Last parameters applied from the filter dialog. They are passed back into the dialog so it
     * reopens with the same choices, and setFilterClear empties them.
     */
    private var mFilterMap = HashMap<String, String>()
    /**
     * Lists the phases from mProductMapFilterData in the drop-down under the phase label.
     */
    private val mFilterAdapter by lazy { ExhibitorMapFilterAdapter() }

    // 切换后的phase
    private var newPhase = ""
    /**
     * Set together when the user picks a phase whose ids differ from the current ones. They only
     * take effect when the next booth list arrives in the boothProductListData observer.
     */
    private var newPhaseName = ""

    // 当前的期数phase
    private var mCurrentPhase = ""


    // 当前选中的分馆type  0 是全部
    private var mCurrentSearchSelectedHall = 0

    /**
     * mboothNums and mFromWebProductId are copied from the arguments here, once, because listeners
     * later clear the copies while the arguments stay unchanged.
     */
    override fun setupView() {
        mboothNums = boothNums
        showMapViewModel = ViewModelProviders.of(requireActivity()).get(ShowMapViewModel::class.java)
        mFromWebProductId = mProductId
        viewBinding.rvPhaseHall.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mFilterAdapter
            val drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.divider_item_drawble_1)
            this.addItemDecoration(FilterDividerItemDecoration(drawable = drawable!!))
        }
    }

    /**
     * Phase and period are written onto the view model before initProductSearchParam and the two
     * requests. The phase list arrives in the mProductMapFilterData observer, and the filter
     * options arrive in productFilterList.
     */
    override fun initData() {
        mCurrentPhase = tsPhase
        showMapViewModel.tsProductPhase = tsPhase
        showMapViewModel.tsProductPeriod = tsPeriod
        showMapViewModel.mapSearchTrack = MapSearchTrack(ExhibitorsMapViewModel(GSApplication.getInstance()))
        showMapViewModel.initProductSearchParam()
        showMapViewModel.postProductMapPhaseFilter()
        requestFilterData()
    }


    /**
     * 请求所有的筛选数据
     */
    private fun requestFilterData() {
        // The loading indicator shown here is dismissed by the productFilterList observer when the
        // options arrive.
        showLoading()
        showMapViewModel.postProductMapFilter()
    }

    override fun onBindListener() {
        // Opens the shared search screen in product mode with the current ids and any keyword
        // already shown. The answer is handled by requestSearchDataLauncher.
        viewBinding.rlSearchTop.setOnClickListener(SingleClickListener {
            trackTradeIconBtnClick("Search")
            val intent = Intent(requireContext(), SearchExhibitorsActivity::class.java)
            intent.putExtra("searchType", "Search_Products")
            intent.putExtra("searchTsId", showMapViewModel.getProductTSIds())
            if (viewBinding.tvSearch.text.isNotEmpty()) {
                intent.putExtra("searchKeyword", viewBinding.tvSearch.text)
            }
            requestSearchDataLauncher.launch(intent)
        })

        viewBinding.ivQuestion.setOnClickListener(SingleClickListener {
            val tsIds = showMapViewModel.getProductTSIds()
            // The ids are appended as an extra query parameter joined with "&". The page opens
            // only while the fragment still has a context.
            val url = Constants.MAP_ILLUSTRATE + "&tsIds=" + tsIds
            context?.let { ctx ->
                CommonH5Activity.start(ctx, url, getString(R.string.ex_illustration), false)
            }
        })
        // Closes the phase drop-down first, so the filter dialog never opens over it.
        viewBinding.llFilter.setOnClickListener(SingleClickListener {
            closePhaseFilter()
            showProductFilterDialog()
        })
        viewBinding.viewRvBg.setOnClickListener(SingleClickListener {
            closePhaseFilter()
        })
        // Toggles the phase drop-down. When it opens, the arrow flips and each entry is marked
        // selected only if its phaseDateStr equals the label's current text. For example, with the
        // label reading "Phase 2" and entries "Phase 1", "Phase 2", only the second is marked.
        viewBinding.clAllPhase.setOnClickListener(SingleClickListener {
            if (viewBinding.gpPhase.visibility == View.VISIBLE) {
                closePhaseFilter()
            } else {//打开
                val rightDrawable = resources.getDrawable(R.mipmap.arrow_open, null)
                setViewRightDrawable(rightDrawable)

                val value = showMapViewModel.mProductMapFilterData.value
                value?.let {
                    value.forEachIndexed { index, hkShowInfo ->
                        value[index].select = (viewBinding.tvAllPhase.text == hkShowInfo.phaseDateStr)
                    }
                }
                mFilterAdapter.notifyDataSetChanged()
                viewBinding.gpPhase.visible()
            }
        })
        // Remembers the tapped row, then asks whether the map for that phase is uploaded. The
        // reply arrives in the mProductMapUploadData observer, which reads mFilterPosition to find
        // the chosen entry.
        mFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mFilterPosition = position
            showMapViewModel.postMapUploadFlag(tsPeriod, mFilterAdapter.getItem(position).tsPhase)
        }
        // Same reset steps as clearAllFilter: it drops the keyword, booth marks and open card, and
        // setFilterClear reloads the booths with an empty filter.
        viewBinding.ivCleanSearch.setOnClickListener(SingleClickListener {
            viewBinding.ivCleanSearch.visibility = View.GONE
            childFragmentManager.popBackStack()
            cleanSearch()
            cleanClickBooth()
            showMapViewModel.setCurrentSelectType(ShowMapViewModel.SelectType.DEFAULT)
            (requireActivity() as ShowMapActivity).showFilter()
            setFilterClear()
        })
        // A plain booth tap clears both deep-link copies, so the supplier result for this booth is
        // shown as a supplier card. The open card is popped before the request.
        viewBinding.mvProduct.setOnMapClickListener(object : ExhibitorMapView.OnMapClickListener {
            override fun onMapClick(entity: BoothEntity) {
                trackTradeIconBtnClick("Single Booth")
                mboothNums = ""
                mFromWebProductId = ""
                childFragmentManager.popBackStack()
                showMapViewModel.getSingleSupplierInfo(entity)
            }

            // Opens the live room of the first entry in livingData, whichever booth was tapped.
            // Nothing happens when the list is empty or the activity is not a KBaseActivity.
            override fun onLivingBoothClick(entity: BoothEntity) {
                childFragmentManager.popBackStack()
                val livingSuppliers: ArrayList<LivingSupplierInfo> = showMapViewModel.livingData
                if (livingSuppliers.size > 0) {
                    val context = requireActivity()
                    if (context is KBaseActivity) {
                        val activityId = livingSuppliers[0].activityId.toString()
                        context.openLiveRoom(activityId)
                    }
                }
            }
        })
        viewBinding.mvProduct.setOnMapSearchItemClickListener { entity ->
            when (showMapViewModel.currentSelectType.value) {
                ShowMapViewModel.SelectType.SEARCH -> {
                    val productList =
                        showMapViewModel.searchProductsList.value ?: arrayListOf()
                    // This only applies in SEARCH mode. The horizontal list opens at the first
                    // result whose booths include the tapped booth, and later matches are ignored.
                    // i counts rows of the chosen hall's list, as the card and the list read it.
                    val hallProducts = if (mCurrentSearchSelectedHall == 0) productList else makeListByHall(mCurrentSearchSelectedHall.toString(), productList)
                    for (i in hallProducts.indices) {
                        if (hallProducts[i].boothNums != null) {
                            if (hallProducts[i].boothNums?.contains(entity.b) == true) {
                                showHorizontalProducts(productList as ArrayList<ProductInfo>, false, position = i)
                                break
                            }
                        }
                    }
                }
                else -> {}
            }
        }
    }


    override fun onBindObserve() {

        // isDefault(it) marks a map that exists for the chosen phase. The switch is sent to the
        // activity only when that entry's smallTsIds differ from the current ids, so picking the
        // current phase again just closes the list. Any other reply shows the not-updated toast,
        // and the list is closed in both cases.
        showMapViewModel.mProductMapUploadData.observe(this) {
            if (isDefault(it)) {//请求数据成功 找到切换后的phase 名字
                showMapViewModel.mProductMapFilterData.value?.let {
                    if (it[mFilterPosition].smallTsIds != showMapViewModel.mProductTsIds) {
                        val currentPhaseName = viewBinding.tvAllPhase.text.toString()
                        newPhaseName = it[mFilterPosition].phaseDateStr
                        newPhase = it[mFilterPosition].tsPhase
                        (requireActivity() as ShowMapActivity).changeProductMapPhase(
                            it[mFilterPosition].tsPhase,
                            it[mFilterPosition].smallTsIds,
                            currentPhaseName,
                            mCurrentPhase,
                        )
                    }
                }
            } else {
                ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
            }
            closePhaseFilter()
            mFilterAdapter.notifyDataSetChanged()
        }

        // Shows or hides the filter button when another screen posts this event.
        LiveEventBus.get<Boolean>("bus_exhibitor_map_show_status").observe(this, Observer {
            if (it) {
                viewBinding.llFilter.visibility = View.VISIBLE
            } else {
                viewBinding.llFilter.visibility = View.GONE
            }
        })

        // Applies the downloaded background file to the map once the download flag turns true. A
        // false value is ignored.
        showMapViewModel.downloadProductMapData.observe(this) {
            if (it) {
                val file = showMapViewModel.getDownloadProductPath(false)
                viewBinding.mvProduct.setBgFile(file)
            }
        }

        // Each new booth list, whether the first load or the result of a phase switch, commits the
        // pending phase and resets the search, filter, card and marks before drawing. On the first
        // load only, the first booth of the comma-separated argument is preselected, for example
        // "A1,B2" selects A1. A booth missing from the activity's map shows a toast and closes the
        // screen.
        showMapViewModel.boothProductListData.observe(this) {
            // Keeps the old phase when no switch is pending, since ifEmpty returns the fallback
            // for an empty string.
            mCurrentPhase = newPhase.ifEmpty { mCurrentPhase }
            clearAllFilter()
            if (newPhaseName.isNotNullEmpty()) {
                viewBinding.tvAllPhase.text = newPhaseName
            }
            viewBinding.mvProduct.setBoothList(it)
            viewBinding.mvProduct.invalidate()
            showMapViewModel.getProductMapImage()
            if (boothNums.isNotEmpty() && isFirstLoadData) {
                isFirstLoadData = false
                val boothNums = boothNums.split(",").toTypedArray()
                if (boothNums.isNotEmpty()) {
                    val boothNum = boothNums[0]
                    val boothEntity =
                        (requireActivity() as ShowMapActivity).viewModel.boothMap[boothNum]
                    if (boothEntity != null) {
                        viewBinding.mvProduct.setDefaultClickBooth(boothEntity)
                        showMapViewModel.getSingleSupplierInfo(boothEntity, mFromWebProductId)
                    } else {
                        setNoInfoTip()
                    }
                }
            }
        }

        // Stores the options for the next filter dialog and ends the loading started in
        // requestFilterData.
        showMapViewModel.productFilterList.observe(this, Observer {
            dismissLoading()
            mProductFilterData = it
        })

        // A supplier with no orgId or no products gets the no-data card, with its name prefixed by
        // a space so the message reads naturally: "Acme" becomes " Acme", and an empty name stays
        // empty. Otherwise a deep-link product id selects the product card, and without one the
        // supplier card is shown.
        showMapViewModel.singleSupplierInfo.observe(this, Observer {
            if (TextUtils.isEmpty(it.orgId) || it.products.isNullOrEmpty()) {
                var exhibitorsName = isDefaultValue(it.supplierName)
                if (!TextUtils.isEmpty(exhibitorsName)) {
                    exhibitorsName = " $exhibitorsName"
                }
                showNoClickProductDialog(
                    String.format(
                        getString(R.string.ex_click_no_data_product),
                        exhibitorsName,
                    ),
                )
            } else {
                if (TextUtils.isEmpty(it.orgId) && (!TextUtils.isEmpty(mboothNums))) {
                    setNoInfoTip()
                } else {
                    if (!TextUtils.isEmpty(mFromWebProductId)) {
                        showSingleProductInfo(it)
                    } else {
                        showSingleSupplierInfo(it)
                    }
                }
            }
        })
        // Only a true error flag shows the network-error card.
        showMapViewModel.singleSupplierError.observe(this, {
            if (it) {
                showNoClickProductDialog(getString(R.string.ex_click_net_error_product))
            }
        })
        // New results reset the hall choice to all. A non-empty list opens the collapsed vertical
        // list and highlights its booths, and an empty one shows the no-result card with the
        // trimmed keyword.
        showMapViewModel.searchProductsList.observe(this, Observer {
            // 重置默认选中
            mCurrentSearchSelectedHall = 0
            dismissLoading()
            if (it.isNotNullAndNotEmpty()) {
                showVerticalSearchProduct(it as ArrayList<ProductInfo>, BottomSheetBehavior.STATE_COLLAPSED)
                mapperBoothInfo(it)
            } else {
                showNoSearchProductDialog(
                    viewBinding.tvSearch.text.toString().trim(),
                )
            }
        })

        // The label shows the phase matching the tsPhase argument. If several entries match, the
        // last one wins, and the adapter gets the full list in any case.
        showMapViewModel.mProductMapFilterData.observe(this, {
            it?.let {
                it.forEachIndexed { index, hkShowInfo ->
                    if (hkShowInfo.tsPhase == tsPhase)
                        viewBinding.tvAllPhase.text = hkShowInfo.phaseDateStr
                }
            }
            mFilterAdapter.setList(showMapViewModel.mProductMapFilterData.value)
        })
        // Replaces the phase label with the text this LiveData posts.
        showMapViewModel.onlyProductToast.observe(this, {
            viewBinding.tvAllPhase.text = it
        })
        // Hall 0 means all halls. Any other value narrows the current results with makeListByHall
        // before highlighting, after the map view is restored.
        LiveEventBus.get<Int>("bus_product_selected_current_hall").observe(this) {
            mCurrentSearchSelectedHall = it
            viewBinding.mvProduct.restore()
            if (it == 0) {
                mapperBoothInfo(showMapViewModel.searchProductsList.value as ArrayList<ProductInfo>)
            } else {
                // 过滤数据
                mapperBoothInfo(makeListByHall(it.toString(), showMapViewModel.searchProductsList.value!!))
            }
        }
    }

    /**
     * 通过hallType 过滤数据返回新的数据list
     * @param hall [String] 需要过滤的hall类型
     * @param supplierList [List<ProductInfo>] 原始数据无过滤
     * @return [ArrayList<ProductInfo>] 过滤结果
     */
    private fun makeListByHall(
        hall: String,
        supplierList: List<ProductInfo>,
    ): ArrayList<ProductInfo> {
        // Keeps, in their original order, the products whose hallNums contain the hall, compared
        // as strings. Products with null hallNums are dropped. For example, hall "3" keeps a
        // product with ["1","3"] and drops one with ["2"].
        val oldList = supplierList
        val newList: ArrayList<ProductInfo> = ArrayList()
        for (data in oldList) {
            data.hallNums?.let {
                for (hallNo in it) {
                    if (hallNo == hall) {
                        newList.add(data)
                    }
                }
            }
        }
        return newList
    }

    /**
     * Shows the cannot-show toast, then finishes the host activity 4000 ms later. activity is read
     * when the delay ends, so a fragment that has been detached by then finishes nothing, and an
     * activity already finishing is left alone.
     */
    private fun setNoInfoTip() {
        lifecycleScope.launch(Dispatchers.Main) {
            ToastUtil.show(requireActivity().getString(R.string.the_exhibitor_cannot_show), 2000)
        }
        Handler(Looper.getMainLooper()).postDelayed({
            val hostActivity = activity
            if (hostActivity != null &&
                !hostActivity.isFinishing
            ) {
                hostActivity.finish()
            }
        }, 4000)
    }


    /**
     * The dialog receives the loaded options and the current choices. Applying switches to SEARCH
     * mode, reloads the booths with the new map, turns the icon red when any parameter is set and
     * tags the search source. Resetting runs setFilterClear and tags it as a reset.
     */
    private fun showProductFilterDialog() {
        ProductFilterDialogFragment.newInstance(mProductFilterData, mFilterMap).also {
            it.show(requireActivity().supportFragmentManager, "productFilterDialogFragment")
            it.setFilterParamsListener { filterMap ->
                mFilterMap = filterMap
                showMapViewModel.setCurrentSelectType(ShowMapViewModel.SelectType.SEARCH)
                showLoading()
                searchProductFilter(filterMap)
                setFilterIconColor(filterMap.isNotEmpty())
                showMapViewModel.mapSearchTrack?.searchSource = "Filter"
            }
            it.setResetFilterListener {
                setFilterClear()
                showMapViewModel.mapSearchTrack?.searchSource = "Reset"
            }
        }
    }

    /**
     *  开始筛选
     *  通过筛选的条件获得筛选后的数据
     */
    private fun searchProductFilter(filterMap: HashMap<String, String>) {
        // The filtered booth list comes back through the view model's booth LiveData.
        showLoading()
        showMapViewModel.postSupplierMapData(filterMap)
    }

    /**
     * Each card helper pops the child back stack first, so a single card occupies
     * fragmentSingleContainer.
     */
    private fun showNoClickProductDialog(content: String) {
        childFragmentManager.popBackStack()
        ProductClickNoDataProductFragment.show(
            childFragmentManager,
            R.id.fragmentSingleContainer,
            content,
        )
    }

    private fun showNoSearchProductDialog(keyword: String) {
        childFragmentManager.popBackStack()
        ProductNoSearchProductFragment.show(
            childFragmentManager,
            R.id.fragmentSingleContainer,
            keyword,
        )
    }


    private fun showSingleSupplierInfo(entity: SupplierListItem) {
        childFragmentManager.popBackStack()
        ProductMapClickSupplierInfoFragment.show(
            childFragmentManager,
            R.id.fragmentSingleContainer,
            entity,
        )
    }

    /**
     * Only the first product of the supplier is shown. With no products, the old card is popped
     * and nothing replaces it.
     */
    private fun showSingleProductInfo(entity: SupplierListItem) {
        childFragmentManager.popBackStack()
        if (entity.products.isNotNullAndNotEmpty()) {
            ProductMapFromWebProductInfoFragment.show(
                childFragmentManager,
                R.id.fragmentSingleContainer,
                entity.products?.get(0),
            )
        }
    }


    /**
     * 设置textView 右边的drawable
     * @param rightDrawable
     */
    private fun setViewRightDrawable(rightDrawable: Drawable?) {
        viewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
    }

    /**
     * 关闭Phase er筛选
     */
    private fun closePhaseFilter() {
        // Hides the phase list and restores the closed arrow that the open branch replaced.
        viewBinding.gpPhase.gone()
        val rightDrawable = resources.getDrawable(R.mipmap.arrow_close, null)
        setViewRightDrawable(rightDrawable)
    }

    /**
     * 清空所有
     */
    private fun clearAllFilter() {
        // Same sequence as the clean-search button. It runs on every booth list, so a phase switch
        // starts from a blank search.
        viewBinding.ivCleanSearch.visibility = View.GONE
        childFragmentManager.popBackStack()
        cleanSearch()
        cleanClickBooth()
        showMapViewModel.setCurrentSelectType(ShowMapViewModel.SelectType.DEFAULT)
        (requireActivity() as ShowMapActivity).showFilter()
        setFilterClear()
    }

    /**
     * Sets the clean icon to INVISIBLE, while the callers that run next set it to GONE. The map
     * loses its search highlight and its view is restored.
     */
    fun cleanSearch() {
        viewBinding.tvSearch.text = ""
        viewBinding.ivCleanSearch.visibility = View.INVISIBLE
        showMapViewModel.cleanProductSearch()
        viewBinding.mvProduct.cleanSearchBooth()
        viewBinding.mvProduct.restore()
    }

    fun cleanClickBooth() {
        viewBinding.mvProduct.cleanClickBooth()
        viewBinding.mvProduct.invalidate()
    }

    /**
     * SEARCH mode survives a cleared filter only while a keyword remains in the search parameters.
     * The booths are then reloaded with the now-empty map and the icon is greyed.
     */
    private fun setFilterClear() {
        mFilterMap.clear()
        childFragmentManager.popBackStack()
        if (showMapViewModel.productSearchParam.keyword.isNotNullEmpty()) {
            showMapViewModel.setCurrentSelectType(ShowMapViewModel.SelectType.SEARCH)
        } else {
            showMapViewModel.setCurrentSelectType(ShowMapViewModel.SelectType.DEFAULT)
        }
        viewBinding.mvProduct.cleanSearchBooth()
        viewBinding.mvProduct.cleanClickBooth()
        viewBinding.mvProduct.restore()
        showLoading()
        showMapViewModel.postSupplierMapData(mFilterMap)
        setFilterIconColor(false)
    }

    /**
     * true gives the red text and icon that mark an active filter, and false gives the default
     * grey pair.
     */
    private fun setFilterIconColor(isSelected: Boolean) {
        if (isSelected) {
            viewBinding.tvFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.text_select,
                ),
            )
            viewBinding.ivFilter.setImageResource(R.mipmap.icon_filter_red)
        } else {
            viewBinding.tvFilter.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.example.ktbaselib.R.color.color_2D2D2D,
                ),
            )
            viewBinding.ivFilter.setImageResource(R.mipmap.icon_filter)
        }
    }

    /**
     * Turns product results into distinct booth entities for the map. Every booth number of every
     * product is looked up in the activity's booth map, unknown numbers are skipped and repeats
     * are added once. For example, two products both at "A1" give one entity.
     */
    private fun mapperBoothInfo(searchList: ArrayList<ProductInfo>) {
        val boothMap = (requireActivity() as ShowMapActivity).viewModel.boothMap
        val infoList = ArrayList<BoothEntity>()
        for (info in searchList) {
            info.boothNums?.let {
                for (boothNo in it) {
                    val boothInfo = boothMap[boothNo]
                    if (boothInfo != null) {
                        if (!infoList.contains(boothInfo)) {
                            infoList.add(boothInfo)
                        }
                    }
                }
            }
        }
        viewBinding.mvProduct.setSearchList(infoList)
    }


    /******************* 产品搜索相关 *********************/
    private val requestSearchDataLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with data is handled, and SEARCH mode is set before branching.
            // Product searches show the keyword and search here, any other type hands the keyword
            // to the activity's exhibitor search, and a null keyword becomes an empty string.
            val intent = result.data
            if (intent != null) {
                val searchType = intent.getStringExtra("searchType")
                val searchKeyword = intent.getStringExtra("searchKeyword")
                showMapViewModel.setCurrentSelectType(ShowMapViewModel.SelectType.SEARCH)
                if (searchType == "Search_Products") {
                    viewBinding.tvSearch.text = searchKeyword
                    viewBinding.ivCleanSearch.visibility = View.VISIBLE
                    showLoading()
                    searchProducts(searchKeyword ?: "")
                } else {
                    (requireActivity() as ShowMapActivity).searchExhibitors(searchKeyword ?: "")
                }
            }
        }
    }

    /**
     * Results arrive in the searchProductsList observer.
     */
    fun searchProducts(keyword: String) {
        showMapViewModel.searchProducts(keyword)
    }

    private fun showVerticalSearchProduct(
        info: ArrayList<ProductInfo>,
        viewState: Int,
        currentPosition: Int = 0,
    ) {
        // The old card is popped, the map restored and the booth tap cleared before the list opens
        // at currentPosition, with the current hall passed along.
        childFragmentManager.popBackStack()
        restore()
        cleanClickBooth()
        VerticalSearchProductFragment.show(
            childFragmentManager,
            R.id.fragmentVerticalContainer,
            viewState,
            info,
            currentPosition,
            mCurrentSearchSelectedHall,
        )
    }

    fun showHorizontalProducts(
        list: ArrayList<ProductInfo>,
        isDrawLocalMap: Boolean,
        position: Int = 0,
    ) {
        // Shows the horizontal list in its own container at the given position, along with the
        // current hall. isDrawLocalMap is passed through unchanged.
        childFragmentManager.popBackStack()
        HorizontalProductFragment.show(
            childFragmentManager,
            R.id.fragmentHorizontalContainer,
            list,
            isDrawLocalMap,
            position,
            mCurrentSearchSelectedHall,
        )
    }

    fun changeToVertical(list: ArrayList<ProductInfo>, position: Int) {
        // Restores the map position before reopening the collapsed vertical list at the same row.
        viewBinding.mvProduct.restorePosition()
        showVerticalSearchProduct(list, BottomSheetBehavior.STATE_COLLAPSED, position)
    }


    /**
     * Centres on the product's first booth only. Nothing happens when boothNums is null or that
     * booth is not in the activity's map.
     */
    fun locateSearchClick(productInfo: ProductInfo) {
        if (productInfo.boothNums != null) {
            val boothNum = productInfo.boothNums!![0]
            val boothEntity = (requireActivity() as ShowMapActivity).viewModel.boothMap[boothNum]
            if (boothEntity != null) {
                viewBinding.mvProduct.setSearchLocationBooth(boothEntity)
            }
        }
    }

    fun restore() {
        viewBinding.mvProduct.restore()
    }

    /**
     * Sends one button-click event. Only btn_name varies between calls, and the other parameters
     * are fixed.
     */
    private fun trackTradeIconBtnClick(btnName: String) {
        TrackApi.createTrack("SA_gsBtnClick").also {
            it.appendParams("btn_type", "Function Button - Function")
            it.appendParams("btn_name", btnName)
            it.appendParams("tab_view", "Vertical Screen")
            it.appendParams("tag_name", "Exhibitors")
            it.track()
        }
    }

    /**
     * A supplier rank below zero after isNullDefault reports type "AGG" with package rank "-1".
     * Any other rank reports "ADV" with the rank itself, for example 5 gives "ADV" and "5". Row
     * and position are sent only for positions above 0. The phase is taken from the filter entry
     * whose tsPhase matches, and if several entries match, the last one wins.
     */
    fun trackClickSupplier(data: ProductInfo, position: Int, allSize: Int) {
        val track = TrackApi.createTrack("SA_gsSERClick")
        track.setTabView("exhibitor_product")
        track.setSearchType("Product")
        track.setKwQuery(isDefaultValue(showMapViewModel.productSearchParam.keyword))
        track.setKwType(isDefaultValue(showMapViewModel.mapSearchTrack?.keywordType))
        track.setL1ID(isDefaultValue(data.l4CategoryId))
        track.setL2ID(isDefaultValue(data.l4CategoryId))
        track.setL3ID(isDefaultValue(data.l4CategoryId))
        track.setL4ID(isDefaultValue(data.l4CategoryId))
        track.setPPId(isDefaultValue(data.productId))
        track.setPPName(isDefaultValue(data.productName))
        track.setSupplierId(isDefaultValue(data.supplierId))
        track.setSupplierType(
            if (isNullDefault(data.supplerRank) < 0) {
                "AGG"
            } else {
                "ADV"
            },
        )

        track.setSupplierPackage(
            if (isNullDefault(data.supplerRank) < 0) {
                "AGG"
            } else {
                "ADV"
            },
            if (isNullDefault(data.supplerRank) < 0) {
                "-1"
            } else {
                data.supplerRank.toString()
            },
        )
        if (position > 0) {
            track.setPPRow((position).toString())
            track.setPPPos((position).toString())
        }
        track.setPageNum("1")
        track.setPageSize(allSize.toString())
        showMapViewModel.getExhibitorMapFilter()?.forEach {
            if (it.tsPhase == showMapViewModel.tsProductPhase) {
                track.setPhaseNum(it.phaseDateStr)
            }
        }
        track.track()
    }
}
