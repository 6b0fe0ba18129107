/*
 * Shows supplier search results in a bottom sheet that sits over the exhibition map, and lets the
 * user filter them by hall, locate a supplier on the map, add it to the planner or open its detail
 * page. Suppliers arrive through fragment arguments into supplierList. initTabLayout builds hall
 * tabs from supplierList, and makeListByHall filters that list into the adapter. Row clicks go
 * either to the parent ExhibitorsMapFragment or to the view model. The view model answers through
 * LiveData that carries a row position, which the observers in onBindObserve use to update rows or
 * open the card-exchange dialog. Those observers read sortedAndDistinctHalls, so initTabLayout
 * must have assigned it before any of them fire.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapLandscapeSearchSupplierSheetBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.LandscapeSearchSupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.SupplierOperateViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Must be hosted as a child of ExhibitorsMapFragment, because the click handlers and observers
 * cast parentFragment to that type to read tsPeriod and tsPhase.
 */
class VerticalLandscapeSearchSupplierFragment :
    KBaseFragment(R.layout.fragment_map_landscape_search_supplier_sheet) {
    private val viewBinding: FragmentMapLandscapeSearchSupplierSheetBinding by viewBinding2(
        FragmentMapLandscapeSearchSupplierSheetBinding::bind
    )
    /**
     * Defaults to an empty list when no argument is given. The "all halls" view hands this same
     * list object to the adapter, so selection and assistant flags set through the adapter change
     * these objects too.
     */
    private val supplierList: MutableList<SupplierInfo> by argument(EXTRA_SUPPLIER_LIST, ArrayList<SupplierInfo>())
    /**
     * Index into the hall-filtered list shown by initData, not into supplierList. It is used only
     * when isViewLocation is true.
     */
    private val position: Int by argument(EXTRA_SUPPLIER_POSITION, 0)
    private val viewState: Int by argument(
        EXTRA_VIEW_STATE,
        BottomSheetBehavior.STATE_COLLAPSED
    )
    private val keyword: String by argument(EXTRA_KEYWORD, "")
    /**
     * 0 means all halls, matching tab 0 and the full-list branch of makeListByHall.
     */
    private val selectedHall by argument(EXTRA_VIEW_SELECTED_HALL, 0)
    private val isViewLocation by argument(EXTRA_IS_VIEW_LOCATION, false)
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Assigned only in initTabLayout. A size above 1 means the tabs are visible and a header row
     * sits at adapter row 0.
     */
    private lateinit var sortedAndDistinctHalls: MutableList<Int>


    /**
     * Scoped to this fragment, so its LiveData and requests live only as long as this sheet.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this).get(
            SupplierOperateViewModel::class.java
        )
    }
    private val verticalSearchSupplierAdapter by lazy {
        LandscapeSearchSupplierAdapter()
    }

    override fun setupView() {
        // A non-empty keyword is shown wrapped in curly quotes with the total-results hint. An
        // empty keyword clears the title and shows the empty-results hint instead.
        if (keyword.isNotEmpty()) {
            viewBinding.tvTitle.text = "“" + keyword + "”"
            viewBinding.tvResultHint.text = getString(R.string.tv_total_results)
        } else {
            viewBinding.tvTitle.text = ""
            viewBinding.tvResultHint.text = getString(R.string.tv_empty_results)
        }
        behavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        // Opens in whatever state the caller passed to show(). isHideable false keeps the user
        // from swiping the sheet fully away.
        behavior.state = viewState
        behavior.isHideable = false
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the collapsed and expanded states swap the arrow. Dragging, settling and
                // other states leave the current icon in place.
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> viewBinding.ivArrow.setImageResource(R.mipmap.iv_arrow_big_shang)
                    BottomSheetBehavior.STATE_EXPANDED -> viewBinding.ivArrow.setImageResource(R.mipmap.iv_arrow_big_xia)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        viewBinding.ivArrow.setOnClickListener(SingleClickListener {
            // Any state other than collapsed counts as open here, so a tap from the expanded state
            // or a mid-drag state always collapses the sheet.
            if (behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        })

        viewBinding.rvSupplier.apply {
            layoutManager = LinearLayoutManager(requireContext())
            background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)
            val dividerItemDecoration =
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The non-null assertion assumes the divider drawable resource resolves. If it did
            // not, the whole setup would throw here.
            dividerItemDecoration.setDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider_item_drawble_1
                )!!
            )
            addItemDecoration(dividerItemDecoration)
            adapter = verticalSearchSupplierAdapter
        }
        // getItem reads from the list currently shown for the selected hall. The position
        // forwarded to the view model therefore refers to that filtered list, and the observers
        // later resolve it against the same list.
        verticalSearchSupplierAdapter.setOnItemChildClickListener { adapter, view, position ->
            val supplierInfo = verticalSearchSupplierAdapter.getItem(position)
            when (view.id) {
                // Both map buttons centre the supplier on the parent map. They then make this row
                // the only selected one and redraw the whole list so the previous highlight
                // disappears.
                R.id.flViewMap, R.id.flViewMapLong -> {
                    (parentFragment as ExhibitorsMapFragment).locateSearchClick(
                        verticalSearchSupplierAdapter.getItem(
                            position
                        ),
                        position
                    )
                    verticalSearchSupplierAdapter.data.forEach {
                        it.isSelected = false
                    }
                    supplierInfo.isSelected = true
                    verticalSearchSupplierAdapter.notifyDataSetChanged()
                }

                // A logged-in user with an already-flagged supplier gets no action. Otherwise
                // isSaveExchangeCard is sent the row position, which comes back through
                // showExchangeCardData or goToAddVisitData.
                R.id.flAddAssistant -> {
                    if (LoginContext.isLogin()) {
                        if (!supplierInfo.assistantFlag) {
                            trackAssistant("Change Status to Planner")
                            val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                            viewModel.isSaveExchangeCard(tsPeriod, supplierInfo.orgId, position)
                        }
                    } else {
                        trackAssistant("Go to Login Page")
                        // Runs after login. It sends the same save check and also reloads the
                        // user's assistant list, so the flags of every row are refreshed through
                        // myAssistantSuppliersList.
                        LoginContext.isLogin(requireContext()) {
                            val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                            val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                            viewModel.isSaveExchangeCard(tsPeriod, supplierInfo.orgId, position)
                            viewModel.getMyAssistant(tsPeriod,tsPhase)
                        }
                    }
                }

                R.id.flAdded->{
                    ToastUtil.show(
                        requireActivity().getString(R.string.please_do_not_add_duplicates)
                    )
                }

                // Opens the supplier detail page like the logo/name branch below, but records no
                // content-click event.
                R.id.clProduct -> {
                    NewSupplierDetailActivity.start(
                            verticalSearchSupplierAdapter.context as Activity,
                            supplierInfo.orgId,
                            InquiryPathType.RFICTA_APP_ShowGeine_AND.type
                        )
                }

                // Records a content click of type "info"; the content parameter is only sent for
                // type "button". It casts the adapter's context to Activity, so the adapter must
                // be bound to an activity context.
                R.id.ivSupplierLogo,R.id.tvSupplierName,R.id.fvSupplier -> {
                    trackContentClick(supplierInfo, "info","")
                    NewSupplierDetailActivity.start(
                            verticalSearchSupplierAdapter.context as Activity,
                            supplierInfo.orgId,
                            InquiryPathType.RFICTA_APP_ShowGeine_AND.type
                        )
                }
            }
        }
        // Only clicks on these ids reach the child-click listener above. A new clickable view in
        // the row layout has to be added here as well.
        verticalSearchSupplierAdapter.addChildClickViewIds(
            R.id.ivSupplierLogo,
            R.id.tvSupplierName,
            R.id.fvSupplier,
            R.id.clProduct,
            R.id.flViewMap,
            R.id.flAddAssistant,
            R.id.flViewMapLong,
            R.id.flAdded,

        )

    }

    /**
     * Tabs are built first, because that sets sortedAndDistinctHalls and adds the header. The rows
     * for the hall passed in are loaded after that, and the result count shows that filtered size.
     */
    override fun initData() {
        initTabLayout()
        // The cast holds because makeListByHall returns either supplierList itself or a new
        // mutable list.
        val list = makeListByHall(selectedHall) as MutableList<SupplierInfo>
        verticalSearchSupplierAdapter.setNewInstance(list)
        viewBinding.tvResults.text = list.size.toString()

        // Scrolls to the requested row and marks only it as selected. position must be a valid
        // index in the filtered list, or getItem throws.
        if (isViewLocation) {
            viewBinding.rvSupplier.scrollToPosition(position)
            verticalSearchSupplierAdapter.data.forEach {
                it.isSelected = false
            }
            verticalSearchSupplierAdapter.getItem(position).isSelected = true
        } else {
            // Without location mode, no row starts highlighted, even if flags were left set from
            // an earlier visit.
            verticalSearchSupplierAdapter.data.forEach {
                it.isSelected = false
            }
        }
    }

    /**
     *
     *  注册tab
     */


    private fun initTabLayout() {
        // 收集并转换结果
        val hallSet = supplierList
            .flatMap { it.hallNums ?: emptyList() } // 确保hallNums不为null
            .mapNotNull { it.toIntOrNull() } // 过滤掉非Int转换结果

        // Hall strings that are not integers are dropped. The rest are sorted, then duplicates
        // removed. For example, hallNums ["3","1","x"] and ["1"] give [1, 3].
        sortedAndDistinctHalls = hallSet.sorted().distinct().toMutableList()


        // With fewer than two distinct halls the tabs are hidden and the method returns early. No
        // listener is attached and no header is added, so list rows keep their data positions.
        if (sortedAndDistinctHalls.isNullOrEmpty() || sortedAndDistinctHalls.size <= 1) {
            viewBinding.searchHallTabLayout.visibility = View.GONE
            return
        } else {
            // 参会商展会馆的数量大于1，才显示tab
            trackBtnClick()
            viewBinding.searchHallTabLayout.visibility = View.VISIBLE
        }

        // 获取num集合然后填充tab
        val list = mutableListOf(0).apply {
            // A leading 0 is the "all halls" tab, so tab index i maps to list[i]. For example,
            // halls [1, 3] give [0, 1, 3], and tab 2 filters hall 3.
            addAll(sortedAndDistinctHalls)
        }
        list.forEachIndexed { index, hallValue ->
            viewBinding.searchHallTabLayout.addTab(
                viewBinding.searchHallTabLayout.newTab()
                    .setCustomView(R.layout.item_search_hall)
                    .apply {
                        customView?.findViewById<TextView>(R.id.tv_hall)?.apply {
                            // Tab 0 is labelled with the all-halls string. Every other tab formats
                            // its hall number into the hall label.
                            text = if (index == 0) {
                                getString(R.string.all_halls)
                            } else {
                                getString(R.string.tv_hall, hallValue)
                            }
                        }
                    }

            )
        }
        // 选中逻辑，
        viewBinding.searchHallTabLayout.setOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Swaps the adapter data for the chosen hall and updates the count. It then clears
            // selection on supplierList, which also covers the filtered rows because they are the
            // same objects, and finally posts the hall (0 for all) on the event bus.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabText(tab, true)
                if (tab == null) return
                val selectedHall = if (tab.position == 0) {
                    verticalSearchSupplierAdapter.setNewInstance(supplierList)
                    viewBinding.tvResults.text = "${supplierList.size}"
                    0
                } else {
                    list[tab.position].also { hall ->
                        (makeListByHall(hall) as MutableList<SupplierInfo>).also {
                            verticalSearchSupplierAdapter.setNewInstance(it)
                            viewBinding.tvResults.text = "${it.size}"
                        }

                    }
                }
                // No notify is needed: setNewInstance above has already redrawn the list, which
                // starts unselected.
                supplierList.forEach { it.isSelected = false }
                LiveEventBus.get<Int>("bus_supplier_selected_current_hall")
                    .post(selectedHall)
                trackBtnClick()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabText(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // Returns -1 when the requested hall has no tab. For example, hall 5 with [0, 1, 3] leaves
        // the tab bar's default selection unchanged.
        val index = list.indexOf(selectedHall)
        if (index != -1) {
            // updateTabText is called directly after select(). Selecting a tab that is already
            // current is reported as a reselect, which does not restyle the tab.
            viewBinding.searchHallTabLayout.getTabAt(index)?.also { tab ->
                // 选中
                tab.select()
                // 更新样式
                updateTabText(tab, true)
                // 延时居中滚动
                viewBinding.searchHallTabLayout.postDelayed({
                        // Scrolls so the tab is centred: the offset is its left edge minus half
                        // the bar width plus half the tab width. For example, left 600, tab width
                        // 200 and bar width 1000 give 600 − (500 − 100) = 200 px. The 500 ms delay
                        // gives the views time to be measured; before layout, widths read as 0.
                        tab.view?.let {
                            val factor =
                                it.left - (viewBinding.searchHallTabLayout.width / 2 - it.width / 2)
                            viewBinding.searchHallTabLayout.scrollBy(factor,0)
                        }
                }, 500)

            }
        }

        // Inflated with rvSupplier only for layout params, without attaching it. Once added as a
        // header it takes adapter row 0, which is why the observers shift positions by one.
        val tabView = LayoutInflater.from(requireContext()).inflate(
            R.layout.layout_header_search_hall_for_map,
            viewBinding.rvSupplier,
            false
        )

        // 添加tabView到header中
        verticalSearchSupplierAdapter.addHeaderView(tabView)
    }

    /**
     * 更新tab样式
     */
    private fun updateTabText(tab: TabLayout.Tab?, isSelected: Boolean) {
        // Selected tabs use the highlight colour and all others the default text colour. The
        // context check skips colouring when the fragment is detached.
        tab?.customView?.findViewById<TextView>(R.id.tv_hall)?.also {
            it.isSelected = isSelected
            context?.also { context ->
                context.getColor(if (isSelected) R.color.color_0078FF else com.example.ktbaselib.R.color.color_2D2D2D)
                    .apply {
                        it.setTextColor(this)
                    }
            }
        }
    }

    /**
     * Hall 0 returns supplierList itself, not a copy. Any other hall builds a new list of
     * suppliers whose hallNums contain the hall's decimal string; for example, hall 3 matches "3".
     */
    fun makeListByHall(hall: Int): List<SupplierInfo>? {
        if (hall == 0) {
            return supplierList
        } else {
            val mutableList = mutableListOf<SupplierInfo>()
            supplierList.forEach {
                it.hallNums?.forEach { hallNum ->
                    if (hallNum == hall.toString()) {
                        mutableList.add(it)
                    }
                }
            }
            return mutableList
        }
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
        // The value is a data position. It clears the loading indicator shown by the visit-plan
        // paths, flags the supplier, and refreshes its row one lower when the header exists; for
        // example, data index 2 becomes row 3.
        viewModel.addVisitPlant.observe(this) {
            dismissLoading()
            verticalSearchSupplierAdapter.getItem(it).assistantFlag = true
            // 有header时，列表位置需后移一位
            verticalSearchSupplierAdapter.notifyItemChanged(if (sortedAndDistinctHalls.size > 1) it + 1 else it)
        }
        // Mirror of the add observer. It clears the flag, applies the same header offset, and
        // leaves the loading indicator alone.
        viewModel.delVisitPlant.observe(this) {
            verticalSearchSupplierAdapter.getItem(it).assistantFlag = false
            verticalSearchSupplierAdapter.notifyItemChanged(if (sortedAndDistinctHalls.size > 1) it + 1 else it)
        }

        // For each supplier in the user's assistant list, it copies the flag onto the first
        // supplierList entry with the same orgId. Entries with no match are ignored, and one full
        // refresh then redraws every row.
        viewModel.myAssistantSuppliersList.observe(this) {
            // 同步列表中对应供应商的 assistantFlag
            for (i in 0 until it.size){
                for (j in 0 until supplierList.size){
                    if (it[i].orgId == supplierList[j].orgId){
                        supplierList[j].assistantFlag = it[i].assistantFlag
                        break
                    }
                }
            }
            verticalSearchSupplierAdapter.notifyDataSetChanged()
        }

        // 弹出交换名片弹窗
        viewModel.showExchangeCardData.observe(this) {
            trackPopShow()
            val data = verticalSearchSupplierAdapter.getItem(it)
            MapExchangeCardDialogFragment.newInstance(true).also { dialog ->
                dialog.show(childFragmentManager, "MapExchangeCardDialogFragment")
                dialog.setOnExchangeListener(object : MapExchangeCardDialogFragment.OnExchangeListener {
                    override fun exchange(isCheck: Boolean, isExchange: Boolean) {
                        val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                        val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                        // Exchange with the box checked saves the card for every exhibitor of this
                        // show period, and exchange without it swaps cards with this supplier
                        // only. Cancel skips the exchange and adds the supplier to the visit plan
                        // directly.
                        if (isExchange) {
                            trackPopClick("Exchange")
                            if (isCheck) {
                                trackPopResult("Exchange-All")
                                viewModel.saveExchangeCard(
                                    UserProfilerManage.userId, tsPeriod, it
                                )
                            } else {
                                trackPopResult("Exchange-One")
                                viewModel.exchangeCard(
                                    data.orgId, it
                                )
                            }
                        } else {
                            trackPopClick("Cancel")
                            showLoading()
                            viewModel.postAddVisitPlan(
                                tsPeriod,
                                tsPhase,
                                data.orgId, it
                            )
                        }
                    }
                })
            }

        }
        // The view model's path that adds the supplier to the visit plan without the exchange
        // dialog. The loading indicator shown here is cleared by addVisitPlant or errorData.
        viewModel.goToAddVisitData.observe(this) {
            showLoading()
            val data = verticalSearchSupplierAdapter.getItem(it)
            val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
            val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
            viewModel.postAddVisitPlan(tsPeriod, tsPhase, data.orgId, it)

        }

        // On any error only the loading indicator is removed. The row flags stay as they were.
        viewModel.errorData.observe(this) {
            dismissLoading()
        }

    }

    companion object {
        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"
        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"
        private const val EXTRA_VIEW_STATE = "extra_view_state"
        private const val EXTRA_IS_VIEW_LOCATION = "extra_is_view_location"
        private const val EXTRA_KEYWORD = "extra_keyword"
        private const val EXTRA_VIEW_SELECTED_HALL = "extra_view_selected_hall"

        /**
         * Adds a new instance to the container and puts it on the back stack, passing all
         * arguments in a Bundle. commitAllowingStateLoss followed by executePendingTransactions
         * applies the add right away, even after state has been saved.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            viewState: Int,
            list: ArrayList<SupplierInfo>,
            position: Int = 0,
            keyword: String?,
            isViewLocation: Boolean = false,
            selectedHall: Int
        ) {
            VerticalLandscapeSearchSupplierFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(EXTRA_SUPPLIER_LIST, list)
                    putInt(EXTRA_SUPPLIER_POSITION, position)
                    putInt(EXTRA_VIEW_STATE, viewState)
                    putString(EXTRA_KEYWORD, keyword)
                    putBoolean(EXTRA_IS_VIEW_LOCATION, isViewLocation)
                    putInt(EXTRA_VIEW_SELECTED_HALL, selectedHall)
                }
            }.run {
                fragmentManager.beginTransaction().addToBackStack("VerticalSearchSupplierFragment")
                    .add(containerViewId, this, "VerticalSearchSupplierFragment")
                    .commitAllowingStateLoss()
                fragmentManager.executePendingTransactions()
            }
        }
    }

    /**
     * 展馆 tab 点击埋点
     */
    private fun trackBtnClick() {
        // Records a hall tab click from the landscape map screen.
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Hall")
            appendParams("tab_view", "Show Genie")
            appendParams("tag_name", "Landscape Screen")
        }.track()
    }

    /**
     * 添加Planner 点击事件埋点
     */
    private fun trackAssistant(tab_view:String) {
        // Records an "Add to Planner" click. The tab_view parameter says whether it led to a
        // status change or to the login page.
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Add to Planner")
            appendParams("tab_view", tab_view)
        }.track()
    }


    /**
     * 交换名片弹窗的 Show 埋点
     */
    private fun trackPopShow() {
        // Records that the card-exchange popup was shown from the add-to-assistant flow.
        TrackApi.createTrack("SA_gsPopup").apply {
            appendParams("event_name", "Exchange Card")
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", "Exhibitor")
        }.track()
    }

    /**
     * 交换名片弹窗的按钮点击埋点
     */
    private fun trackPopClick(event_name: String) {
        // Records which popup button was pressed, either "Exchange" or "Cancel".
        TrackApi.createTrack("SA_gsPopupBtnClick").apply {
            appendParams("event_name", event_name)
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", "Exhibitor")
        }.track()
    }

    /**
     * 交换名片弹窗的结果埋点
     */
    private fun trackPopResult(event_name : String) {
        // Records which exchange was sent: "Exchange-All" or "Exchange-One".
        TrackApi.createTrack("SA_gsPopupResult").apply {
            appendParams("event_name", event_name)
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", "Exhibitor")
        }.track()
    }



    /**
     * supplier 点击事件埋点
     */
    private fun trackContentClick(supplierInfo: SupplierInfo,  content_type:String,content:String) {
        // supplier_type is "ADV" for a supplierRank of 0 or more and "AGG" for a negative rank.
        // The raw rank is also sent as supplier_package.
        TrackApi.createTrack("SA_gsContentClick")
            .apply {
                appendParams("module_name", "Exhibitor")
                appendParams("info_type", "Supplier")
                appendParams("content_type", content_type)
                if (content_type == "button"){
                    appendParams("content", content)
                }
                appendParams("supplier_id", supplierInfo.orgId)
                appendParams(
                    "supplier_type",
                    if (supplierInfo.supplierRank >= 0) "ADV" else "AGG"
                )
                appendParams("supplier_package", supplierInfo.supplierRank)
            }.track()
    }

}
