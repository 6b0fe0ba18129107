/*
 * Shows exhibition suppliers in a draggable bottom sheet, with optional tabs that filter the list
 * by hall number. When the sheet is hidden, or a map button is tapped, it hands off to the parent
 * ExhibitorsMapFragment's horizontal view. show() packs the list, start position, sheet state and
 * hall into arguments. setupView builds the sheet and click handling, and initData builds the tabs
 * and loads the list filtered by the starting hall. Planner requests go through
 * SupplierOperateViewModel, whose LiveData results, keyed by row index, are applied to adapter
 * items in onBindObserve. The parent must be an ExhibitorsMapFragment, since it is cast to that
 * type throughout.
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
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMapSearchSupplierSheetBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.VerticalSearchSupplierAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.SupplierOperateViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class VerticalSearchSupplierFragment :
    KBaseFragment(R.layout.fragment_map_search_supplier_sheet) {
    private val viewBinding: FragmentMapSearchSupplierSheetBinding by viewBinding2(
        FragmentMapSearchSupplierSheetBinding::bind
    )

    /**
     * Full supplier list from the arguments, empty if none was passed. Hall filtering builds new
     * lists that hold these same SupplierInfo objects, so a flag changed on an item here shows in
     * every filtered list and the reverse.
     */
    private val supplierList: MutableList<SupplierInfo> by argument(
        EXTRA_SUPPLIER_LIST, arrayListOf()
    )
    /**
     * Data index to scroll to on first load; 0 leaves the list at the top.
     */
    private val position: Int by argument(
        EXTRA_SUPPLIER_POSITION, 0
    )
    /**
     * Initial BottomSheetBehavior state, collapsed unless the caller passes another.
     */
    private val viewState: Int by argument(
        EXTRA_VIEW_STATE, BottomSheetBehavior.STATE_COLLAPSED
    )

    /**
     * Hall to filter by on first load; 0 stands for the "all halls" tab and yields the unfiltered
     * list.
     */
    private val selectedHall: Int by argument(
        EXTRA_VIEW_SELECTED_HALL, 0
    )
    private lateinit var behavior: BottomSheetBehavior<ConstraintLayout>
    /**
     * Set in initTabLayout from the suppliers' hall numbers. The observers read its size to tell
     * whether the header row is present, so they rely on initTabLayout having run first.
     */
    private lateinit var sortedAndDistinctHalls: List<Int>
    /**
     * Created lazily and scoped to this fragment, so it lives as long as this sheet.
     */
    internal val viewModel by lazy {
        ViewModelProviders.of(this).get(SupplierOperateViewModel::class.java)
    }

    private val verticalSearchSupplierAdapter: VerticalSearchSupplierAdapter by lazy {
        VerticalSearchSupplierAdapter()
    }

    companion object {
        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"
        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"
        private const val EXTRA_VIEW_STATE = "extra_view_state"
        private const val EXTRA_VIEW_SELECTED_HALL = "extra_view_selected_hall"
        /**
         * Adds a new sheet to containerViewId as a back stack entry, so Back removes it again;
         * position defaults to the first row.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            viewState: Int,
            list: ArrayList<SupplierInfo>,
            position: Int = 0,
            selectedHall: Int
        ) {
            val fragment = VerticalSearchSupplierFragment()
            val bundle = Bundle()
            bundle.apply {
                putParcelableArrayList(
                    EXTRA_SUPPLIER_LIST, list
                )
                putInt(
                    EXTRA_SUPPLIER_POSITION, position
                )
                putInt(
                    EXTRA_VIEW_STATE, viewState
                )
                putInt(
                    EXTRA_VIEW_SELECTED_HALL, selectedHall
                )
            }
            fragment.arguments = bundle

            // commitAllowingStateLoss lets the add go through even after the host's state was
            // saved, at the cost that the add can be lost if the host is recreated.
            fragmentManager
                .beginTransaction()
                .addToBackStack("VerticalSearchSupplierFragment")
                .add(containerViewId, fragment, "VerticalSearchSupplierFragment")
                .commitAllowingStateLoss()
            // Runs the commit at once instead of on a later main-loop pass, so the fragment is
            // attached by the time show() returns.
            fragmentManager.executePendingTransactions()

        }
    }

    override fun setupView() {
        behavior = BottomSheetBehavior.from(viewBinding.clSupplier)
        // One supplier or none gets a fixed 210dp peek; two or more peek at half the screen
        // height, e.g. 1000 px on a 2000 px tall screen.
        if (supplierList.size < 2) {
            behavior.peekHeight = DisplayUtil.dpToPx(210f)
        } else {
            behavior.peekHeight = DisplayUtil.getScreenHeight() / 2
        }
        behavior.state = viewState
        // Being hideable is what lets a swipe down reach STATE_HIDDEN, the state the callback
        // below answers by switching to the horizontal view.
        behavior.isHideable = true

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Only the hidden and collapsed states act; dragging, settling and expanding are
            // ignored.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Hiding the sheet hands over to the horizontal view at the first row still
                    // visible, counted in rows of the shown list without the hall header.
                    val visibleItemPosition =
                        (viewBinding.rvSupplier.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    changeHorizontalSupplier((visibleItemPosition - verticalSearchSupplierAdapter.headerLayoutCount).coerceAtLeast(0))
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    (parentFragment as ExhibitorsMapFragment).restore()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        viewBinding.rvSupplier.apply {
            layoutManager = LinearLayoutManager(requireContext())
            background = requireContext().getDrawable(com.example.ktbaselib.R.color.white)
            val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            // The !! throws if the divider drawable cannot be loaded.
            itemDecor.setDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.divider_item_drawble_1)!!)
            addItemDecoration(itemDecor)
            adapter = verticalSearchSupplierAdapter
        }
        // The position is used as an index for getItem, so it counts rows of the shown, possibly
        // hall-filtered, list and excludes the header.
        verticalSearchSupplierAdapter.setOnItemChildClickListener { _, view, position ->
            val supplierInfo: SupplierInfo = verticalSearchSupplierAdapter.getItem(position)
            when (view.id) {
                // The rank passed for tracking is position + 1 for the first 40 rows and 0 after,
                // e.g. row 2 reports 3 and row 45 reports 0. The total is always the full list
                // size, not the filtered count.
                R.id.clLayout -> {
                    (parentFragment as ExhibitorsMapFragment).trackClickSupplier(supplierInfo, if (position >= 40) 0 else position + 1, supplierList.size)
                    NewSupplierDetailActivity.start(verticalSearchSupplierAdapter.context as Activity, supplierInfo.orgId, InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
                }
                // Opens the horizontal view at this index, handing over the full supplier list.
                R.id.flViewMap, R.id.flViewMapLong -> changeHorizontalSupplier(position)

                //如果当前已加入Planner，则点击事件无效
                R.id.flAddAssistant -> {
                    if (LoginContext.isLogin()) {
                        // A supplier already flagged as in the planner is ignored. Otherwise the
                        // request carries the row index, the same kind of index the observers in
                        // onBindObserve later pass to getItem.
                        if (!supplierInfo.assistantFlag) {
                            // 改变 add to planner 状态到Planner
                            trackAssistant("Change Status to Planner")

                            // 加入Planner
                            viewModel.isSaveExchangeCard(
                                (parentFragment as ExhibitorsMapFragment).tsPeriod,
                                supplierInfo.orgId,
                                position
                            )
                        }
                    } else {
                        // Not logged in: the login flow runs first. The block given to isLogin
                        // then sends the same planner request and reloads the saved-supplier list,
                        // so each row's flag matches the account that just logged in.
                        trackAssistant("Go to Login Page")
                        // 登陆逻辑
                        LoginContext.isLogin(requireContext()){
                            // 加入Planner
                            val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                            val tsPhase =
                                (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                            viewModel.isSaveExchangeCard(
                                tsPeriod,
                                supplierInfo.orgId,
                                position
                            )

                            // 重新获取已加入Planner的list
                            viewModel.getMyAssistant(tsPeriod, tsPhase)
                        }
                    }
                }
                // A tap here only shows a do-not-add-duplicates toast and sends no request.
                R.id.flAdded -> {
                    ToastUtil.show(requireActivity().getString(R.string.please_do_not_add_duplicates))
                }
            }
        }
        // Child clicks reach the listener above only for the ids registered here, so a new
        // clickable view must be added in both places.
        verticalSearchSupplierAdapter.addChildClickViewIds(
            R.id.clLayout,
            R.id.flViewMap,
            R.id.flAddAssistant,
            R.id.flViewMapLong,
            R.id.flAdded
        )
    }

    override fun initData() {
        // initTabLayout must run first, because it adds the header that the scroll below counts in
        // and it sets sortedAndDistinctHalls.
        initTabLayout()
        val newList = makeListByHall(selectedHall)
        // The cast holds because makeListByHall returns either supplierList itself or a list built
        // with mutableListOf.
        verticalSearchSupplierAdapter.setNewInstance(newList as MutableList<SupplierInfo>)
        viewBinding.tvResults.text = newList.size.toString()
        // Adding the header count turns a data index into an adapter row, e.g. position 5 with
        // hall tabs shown scrolls to row 6.
        if (position != 0) viewBinding.rvSupplier.scrollToPosition(position + verticalSearchSupplierAdapter.headerLayoutCount)
    }

    private fun initTabLayout() {
        // Suppliers with no hall list add nothing, and hall strings that don't parse as integers
        // are dropped.
        val hallStringList = supplierList.flatMap { it.hallNums ?: emptyList() }
        val hallIntList = hallStringList.mapNotNull { it.toIntOrNull() }
        // e.g. hall strings "3", "1", "3", "x" give [1, 3].
        sortedAndDistinctHalls = hallIntList.sorted().distinct()
        // Tabs appear only when the suppliers span at least two distinct halls. With one or none
        // there is nothing to filter and no header is added here.
        if (!sortedAndDistinctHalls.isNullOrEmpty() && sortedAndDistinctHalls.size > 1) {
            trackBtnClick()
            viewBinding.searchHallTabLayout.visibility = View.VISIBLE
            // Entry 0 is the "all halls" tab, so tab index i maps to hall halls[i], e.g. [0, 1, 3]
            // gives tabs All, 1 and 3.
            val halls = ArrayList<Int>().apply {
                add(0)
                addAll(sortedAndDistinctHalls)
            }
            // 添加标签
            halls.forEachIndexed { index, item ->
                val tab = viewBinding.searchHallTabLayout.newTab()
                    .setCustomView(R.layout.item_search_hall)
                // Each tab uses a custom layout, so its label and color are set on tv_hall rather
                // than through the tab's own text.
                val tvHall = tab.customView?.findViewById<TextView>(R.id.tv_hall)
                tvHall?.text = if (index == 0) {
                    getString(R.string.all_halls)
                } else {
                    getString(R.string.tv_hall, item)
                }
                viewBinding.searchHallTabLayout.addTab(tab)
            }

            // 设置tab监听
            viewBinding.searchHallTabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                // Selecting a tab swaps the adapter's list and updates the result count. It also
                // posts the chosen hall, 0 for all, on the LiveEventBus channel and sends a
                // tracking event.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabText(tab, true)
                    var setHall = 0
                    tab?.let {
                        when (it.position) {
                            0 -> {
                                setHall = 0
                                // Tab 0 shows supplierList itself, not a copy.
                                verticalSearchSupplierAdapter.setNewInstance(supplierList)
                                viewBinding.tvResults.text = supplierList.size.toString()
                            }
                            else -> {
                                // halls[position] turns the tab index back into a hall number.
                                val newList = makeListByHall(halls[it.position])
                                verticalSearchSupplierAdapter.setNewInstance(newList as MutableList<SupplierInfo>)
                                viewBinding.tvResults.text = newList.size.toString()
                                setHall = halls[it.position]
                            }
                        }
                        // 发送当前选中的展厅
                        LiveEventBus.get<Int>("bus_supplier_selected_current_hall").post(setHall)
                        trackBtnClick()
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                // Only the old tab's color and selected state are reset here; the list changes in
                // onTabSelected.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabText(tab,false)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

            })

            // 完成设置后，确保展开的 TabLayout 内容在正确的位置
            val selectIndex = halls.indexOf(selectedHall)
            // If selectedHall has no tab, no tab is selected here, and initData's filter by that
            // hall finds no supplier.
            if (selectIndex != -1) {
                val tab = viewBinding.searchHallTabLayout.getTabAt(selectIndex)
                // The listener is already set, so selecting another tab runs onTabSelected, which
                // loads that hall's list and posts the bus event. The explicit updateTabText also
                // colors the tab when select() reports no new selection, as for a tab that is
                // already selected.
                tab?.select()
                updateTabText(tab, true)
                // Delayed by 500 ms so the tabs have been laid out and have real widths before the
                // scroll.
                viewBinding.searchHallTabLayout.postDelayed({
                    tab?.let {
                        val tabView = it.view
                        tabView?.let {
                            // 计算选中项居中的偏移量
                            val scrollViewWidth = viewBinding.searchHallTabLayout.width
                            // Brings the tab's center to the strip's center. With strip width
                            // 1000, tab left 1200 and tab width 200, offset = 1200 - (500 - 100) =
                            // 800, measured from an unscrolled strip.
                            val offset = it.left - (scrollViewWidth / 2 - it.width / 2)
                            viewBinding.searchHallTabLayout.scrollBy(offset, 0)
                        }
                    }
                }, 500)
            }
            // 添加头部视图
            val headerView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_header_search_hall_for_map, viewBinding.rvSupplier, false)
            // The header is added only when tabs are shown, which is why initData and the
            // observers shift indices by one in that case.
            verticalSearchSupplierAdapter.addHeaderView(headerView)
        } else {
            viewBinding.searchHallTabLayout.visibility = View.GONE
        }
    }

    // 不在这里分发更新事件
    private fun updateTabText(tab: TabLayout.Tab?, isSelected: Boolean) {
        // A tab without a custom view yields no label, and every later step is then skipped
        // through the null.
        val tvHall: TextView? = if (tab == null || tab.customView == null) {
            null
        } else {
            tab.customView?.findViewById<TextView>(R.id.tv_hall)
        }
        tvHall?.isSelected = isSelected
        // Colors are applied only while the fragment has a context; the selected state is set
        // either way.
        context?.let { ctx ->
            tvHall?.setTextColor(
                if (isSelected) {
                    ctx.getColor(R.color.color_0078FF)
                } else {
                    ctx.getColor(com.example.ktbaselib.R.color.color_2D2D2D)
                }
            )
        }
    }

    /**
     * Hall 0 returns the supplierList instance itself. Any other hall builds a new list, in
     * supplierList order, of suppliers with a hall string equal to hall.toString(), so hall 3
     * matches "3" only.
     */
    fun makeListByHall(hall: Int): List<SupplierInfo> {
        if (hall == 0) return supplierList
        val result: List<SupplierInfo> = supplierList.fold(mutableListOf()) { acc, item ->
            item.hallNums?.forEach {
                // A supplier that lists the same hall twice is added once per match.
                if (it == hall.toString()) {
                    acc.add(item)
                }
            }
            acc
        }

        return result
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {

        // The value is the data index of the added supplier. When the header is present, which
        // means more than one hall, the adapter row is one further down, e.g. index 2 refreshes
        // row 3.
        viewModel.addVisitPlant.observe(this){
            // Ends the loading indicator shown before postAddVisitPlan.
            dismissLoading()
            verticalSearchSupplierAdapter.getItem(it).assistantFlag = true
            verticalSearchSupplierAdapter.notifyItemChanged(if (sortedAndDistinctHalls.size > 1) it + 1 else it)
        }


        // Same index mapping as above, but clearing the flag.
        viewModel.delVisitPlant.observe(this){
            verticalSearchSupplierAdapter.getItem(it).assistantFlag = false
            verticalSearchSupplierAdapter.notifyItemChanged(if (sortedAndDistinctHalls.size > 1) it + 1 else it)
        }

        // 获取已加入Planner的list
        viewModel.myAssistantSuppliersList.observe(this) {
            // For each supplier the server reports, the first entry in supplierList with the same
            // orgId takes its flag, and unmatched ones are skipped. The full refresh afterwards
            // covers filtered rows as well, since they share these objects.
            for (i in 0 until it.size) {
                for (j in 0 until supplierList.size) {
                    if (it[i].orgId == supplierList[j].orgId) {
                        supplierList[j].assistantFlag = it[i].assistantFlag
                        break
                    }
                }
            }
            verticalSearchSupplierAdapter.notifyDataSetChanged()
        }
        // The value is a data index. The dialog is shown first, and its listener picks the
        // follow-up request.
        viewModel.showExchangeCardData.observe(this) {
            trackPopShow()
            val mAinfo: SupplierInfo = verticalSearchSupplierAdapter.getItem(it)
            val exchangeDialog = MapExchangeCardDialogFragment.newInstance()
            exchangeDialog.show(childFragmentManager, "MapExchangeCardDialogFragment")
            exchangeDialog.setOnExchangeListener(object : MapExchangeCardDialogFragment.OnExchangeListener{
                // Choosing exchange sends an all-exchange request with the current user's id when
                // isCheck is set, or a single exchange with this supplier otherwise. Cancelling
                // skips the exchange and adds the supplier to the planner directly, behind a
                // loading indicator that addVisitPlant or errorData dismisses.
                override fun exchange(isCheck: Boolean, isExchange: Boolean) {
                    val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
                    val tsPhase =
                        (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                    if (isExchange) {
                        trackPopClick("Exchange")

                        if (isCheck) {
                            trackPopResult("Exchange-All")
                            viewModel.saveExchangeCard(
                                UserProfilerManage.userId,
                                tsPeriod,
                                it
                            )
                        } else {
                            trackPopResult("Exchange-One")
                            viewModel.exchangeCard(
                                mAinfo.orgId,
                                it
                            )
                        }
                    } else {
                        trackPopClick("Cancel")
                        // 加入Planner
                        showLoading()

                        viewModel.postAddVisitPlan(
                            tsPeriod,
                            tsPhase,
                            mAinfo.orgId,
                            it
                        )
                    }
                }
            })
        }
        // Adds the indexed supplier to the planner straight away. The loading indicator shown here
        // is dismissed by addVisitPlant on success or by errorData.
        viewModel.goToAddVisitData.observe(this) {

            showLoading()
            // 加入Planner
            val mAinfo: SupplierInfo = verticalSearchSupplierAdapter.getItem(it)
            val tsPeriod = (parentFragment as ExhibitorsMapFragment).tsPeriod
            val tsPhase =
                (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
            viewModel.postAddVisitPlan(
                tsPeriod,
                tsPhase,
                mAinfo.orgId,
                it
            )
        }
        viewModel.errorData.observe(this) {
            dismissLoading()
        }
    }

    /**
     * Passes the full supplierList and an index that callers count without the header.
     */
    fun changeHorizontalSupplier(position: Int = 0) {
        (parentFragment as ExhibitorsMapFragment).showHorizontalSupplier(
            supplierList as ArrayList<SupplierInfo>,
            true,
            position
        )
    }

    /*****   Track  Start *******/
    // 弹窗 popup
    private fun trackPopShow() {
        // The three popup events share popup_source and tag_name and differ in the event name and
        // the event_name value.
        val config = TrackApi.createTrack("SA_gsPopup")
            .appendParams("event_name", "Exchange Card")
            .appendParams("popup_source", "Add to Assistant")
            .appendParams("tag_name", "Exhibitor")
        config.track()
    }

    internal fun trackPopClick(event_name: String) {
        val config = TrackApi.createTrack("SA_gsPopupBtnClick")
            .appendParams("event_name", event_name)
            .appendParams("popup_source", "Add to Assistant")
            .appendParams("tag_name", "Exhibitor")
        config.track()
    }

    internal fun trackPopResult(event_name: String) {
        val config = TrackApi.createTrack("SA_gsPopupResult")
            .appendParams("event_name", event_name)
            .appendParams("popup_source", "Add to Assistant")
            .appendParams("tag_name", "Exhibitor")
        config.track()
    }

    /**
     * tab_view carries the action taken, "Change Status to Planner" or "Go to Login Page".
     */
    private fun trackAssistant(tab_view: String) {
        val config = TrackApi.createTrack("SA_gsBtnClick")
            .appendParams("btn_type", "Function Button - Function")
            .appendParams("btn_name", "Add to Planner")
            .appendParams("tab_view", tab_view)
        config.track()
    }

    private fun trackContentClick(
        supplierInfo: SupplierInfo,
        content_type: String,
        content: String,
    ) {
        val config = TrackApi.createTrack("SA_gsContentClick")
            .appendParams("module_name", "Exhibitor")
            .appendParams("info_type", "Supplier")
            .appendParams("content_type", content_type)
        // The content value is sent only when content_type is "button".
        if (content_type == "button") {
            // 按钮点过来的指定content
            config.appendParams("content", content)
        }
        // supplier_type is "ADV" for a supplierRank of 0 or more and "AGG" for a negative rank,
        // e.g. -1 gives "AGG"; the raw rank also goes out as supplier_package.
        config.appendParams("supplier_id", supplierInfo.orgId)
            .appendParams(
                "supplier_type",
                if (supplierInfo.supplierRank >= 0) "ADV" else "AGG"
            )
            .appendParams("supplier_package", supplierInfo.supplierRank)
        config.track()
    }

    /**
     * Sent once when the hall tabs are first shown and again on each tab selection.
     */
    private fun trackBtnClick() {
        val config = TrackApi.createTrack("SA_gsBtnClick")
            .appendParams("btn_type", "Function Button - Function")
            .appendParams("btn_name", "Hall")
            .appendParams("tab_view", "Show Genie")
            .appendParams("tag_name", "Vertical Screen")
        config.track()
    }
    /*****   Track  End *******/

}
