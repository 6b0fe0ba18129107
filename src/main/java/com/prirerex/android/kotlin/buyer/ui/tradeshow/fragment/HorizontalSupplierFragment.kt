/*
 * Shows trade-show suppliers as a horizontally paged carousel over an exhibitor map, optionally
 * narrowed to one hall, and keeps the map and the carousel in step. The static show method packs
 * the list, start index, map flag and hall into the arguments. setupView filters the list, wires
 * the snapping RecyclerView and its click handlers, and initData may nudge the carousel once. The
 * view model answers with LiveData carrying adapter positions, which onBindObserve uses to update
 * flags or open the card-exchange dialog. Every path reads tsPeriod, showMapViewModel or
 * exhibitorsViewModel from the parent, so the fragment must be a child of ExhibitorsMapFragment,
 * or the unchecked casts throw.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentHorizontalSupplierBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.tradeshow.SupplierNoteActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.HorizontalSupplierSelectAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorsMapViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.SupplierOperateViewModel
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.hjq.language.LocaleContract

/**
 * All per-instance inputs come from argument delegates over the Bundle built in show, so position,
 * the map flag and the hall are read back from arguments rather than passed to a constructor.
 */
class HorizontalSupplierFragment : KBaseFragment(R.layout.fragment_horizontal_supplier) {

    companion object {
        private const val EXTRA_SUPPLIER_LIST = "extra_supplier_list"
        private const val EXTRA_SUPPLIER_POSITION = "extra_supplier_position"
        private const val EXTRA_DRAW_LOCAL_MAP = "extra_draw_local_map"
        private const val EXTRA_VIEW_SELECTED_HALL = "extra_view_selected_hall"

        /**
         * Adds a new instance on top of whatever is already in containerViewId instead of
         * replacing it, and puts it on the back stack so Back removes the carousel. position
         * defaults to 0, and a selectedHall of 0 means no hall filter.
         */
        fun show(
            fragmentManager: FragmentManager,
            containerViewId: Int,
            list: ArrayList<SupplierInfo>,
            isDrawLocalMap: Boolean,
            position: Int = 0,
            selectedHall: Int
        ) {
            fragmentManager.beginTransaction()
                .addToBackStack("HorizontalSupplierFragment")
                .add(
                    containerViewId,
                    HorizontalSupplierFragment().apply {
                        arguments = Bundle().apply {
                            putParcelableArrayList(EXTRA_SUPPLIER_LIST, list)
                            putInt(EXTRA_SUPPLIER_POSITION, position)
                            putBoolean(EXTRA_DRAW_LOCAL_MAP, isDrawLocalMap)
                            putInt(EXTRA_VIEW_SELECTED_HALL, selectedHall)
                        }
                    },
                    "HorizontalSupplierFragment"
                )
                .commitAllowingStateLoss()
            // Runs the pending commit at once, so the fragment is attached by the time show
            // returns; commitAllowingStateLoss lets the commit go through even after the host has
            // saved its state.
            fragmentManager.executePendingTransactions()
        }
    }

    private val viewBinding by viewBinding2 { FragmentHorizontalSupplierBinding.bind(it) }

    /**
     * Scoped to this fragment, so its LiveData and requests belong to this carousel and not to the
     * parent.
     */
    private val viewModel: SupplierOperateViewModel by lazy {
        ViewModelProviders.of(this).get(SupplierOperateViewModel::class.java)
    }

    // 横向的数据列表 参数
    private val supplierList by argument<List<SupplierInfo>>(EXTRA_SUPPLIER_LIST, emptyList())

    // 横向滑动到当前第几个
    private var position by argument(EXTRA_SUPPLIER_POSITION, 0)

    //是否布局本地图标
    private var isDrawLocalMap by argument(EXTRA_DRAW_LOCAL_MAP, false)

    private val supplierSelectAdapter by lazy { HorizontalSupplierSelectAdapter() }

    private var selectedHall by argument(EXTRA_VIEW_SELECTED_HALL,0)

    /**
     * Hall-filtered view of supplierList built in setupView; slideAuto reads it, so it must be
     * assigned before slideAuto runs.
     */
    private lateinit var currentHallSupplierList: List<SupplierInfo>

    private var mOnItemClickCallback: ((Int) -> Unit)? = null


    override fun setupView() {
        // The adapter, the result counter and slideAuto all work from this filtered list, while
        // supplierList stays the full input used for tracking totals and the vertical view.
        currentHallSupplierList = makeListByHall(selectedHall)
        val snapHelper = PagerSnapHelper()
        // PagerSnapHelper makes every drag or fling settle on one card; the scroll listener below
        // relies on findSnapView to learn which card that is.
        snapHelper.attachToRecyclerView(viewBinding.rvHorizontalSupplier)
        viewBinding.rvHorizontalSupplier.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            supplierSelectAdapter.setOnItemClickListener { adapter, view, position ->
                mOnItemClickCallback?.invoke(position)
            }
            addItemDecoration(
                HorizontalItemDecoration(
                    false,
                    true,
                    0,
                    DisplayUtil.dpToPx(16f),
                    DisplayUtil.dpToPx(8f),
                    0,
                    0
                )
            )
            // The adapter gets a copy of the list, but the SupplierInfo objects inside are the
            // same instances as in supplierList, which is why flag changes made in onBindObserve
            // show up after a notify.
            supplierSelectAdapter.setNewInstance(currentHallSupplierList.toMutableList())

            // Hall 0 shows only the total count. For a real hall, the count and hall number go
            // into tv_results_in and are rendered as HTML, with the argument order depending on
            // language: 12 results in hall 5 pass ("12", 5) for English and (5, "12") otherwise.
            if (selectedHall == 0) {
                viewBinding.tvResult.text= String.format(requireActivity().getString(R.string.tv_results),currentHallSupplierList.size.toString())
            } else {
                if (SPUtil.getMShowGenieLanguageType() == LocaleContract.getEnglishLocale()) {
                    viewBinding.tvResult.text =
                        html(String.format(
                            requireActivity().getString(R.string.tv_results_in),
                            currentHallSupplierList.size.toString(),
                            selectedHall
                        ))
                } else {
                    viewBinding.tvResult.text =html(String.format(
                        requireActivity().getString(R.string.tv_results_in),selectedHall,
                        currentHallSupplierList.size.toString()
                    ))
                }
            }
            (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            adapter = supplierSelectAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Acts only once scrolling has fully stopped and the snap has settled, so the
                    // map is asked to move once per swipe rather than on every intermediate frame.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (recyclerView.childCount > 0) {
                            val centerView: View? =
                                snapHelper.findSnapView(viewBinding.rvHorizontalSupplier.layoutManager)
                            if (centerView != null) {
                                // position becomes the adapter index into the hall-filtered list;
                                // switchVertical and slideAuto read it later.
                                position = recyclerView.getChildAdapterPosition(centerView)
                                (parentFragment as ExhibitorsMapFragment).locateSearchClick(
                                    supplierSelectAdapter.getItem(position), position
                                )
                            }
                        }
                    }
                }
            })
            //item的点击
            supplierSelectAdapter.setOnItemClickListener { adapter, view, position ->
                val supplierInfo = supplierSelectAdapter.getItem(position)
                trackContentClick(supplierInfo, "info", "")
                (parentFragment as ExhibitorsMapFragment).trackClickSupplier(supplierInfo, if (position < 40) position + 1 else 0,supplierList.size)
                NewSupplierDetailActivity.start(requireActivity(), supplierInfo.orgId,InquiryPathType.RFICTA_APP_ShowGeine_AND.type)
            }
            //item内按钮的点击
            supplierSelectAdapter.setOnItemChildClickListener { adapter, view, position ->
                val supplier = supplierSelectAdapter.getItem(position)
                // Only the ids registered with addChildClickViewIds below reach this handler.
                when (view.id) {
                    R.id.flAddAssistant -> {
                        // Tracking page names: ASSISTANT maps to Exhibitor-MyList, NOTES to
                        // Exhibitor-MyNotes, and DEFAULT, SEARCH, null or any other value to
                        // Exhibitor. The note button, the list-view button and the exchange dialog
                        // repeat the same mapping.
                        val pageName = when ((parentFragment as ExhibitorsMapFragment).exhibitorsViewModel.currentSelectType.value) {
                            ExhibitorsMapViewModel.SelectType.DEFAULT -> {
                                "Exhibitor"
                            }
                            ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                                "Exhibitor-MyList"
                            }
                            ExhibitorsMapViewModel.SelectType.NOTES -> {
                                "Exhibitor-MyNotes"
                            }
                            ExhibitorsMapViewModel.SelectType.SEARCH -> {
                                "Exhibitor"
                            }
                            else -> {
                                "Exhibitor"
                            }
                        }
                        // A logged-in user starts the add flow only when the supplier is not yet
                        // in the planner; if assistantFlag is already true, the tap does nothing.
                        // isSaveExchangeCard receives the adapter position, and the observers in
                        // onBindObserve treat the integers they receive as adapter positions.
                        if (LoginContext.isLogin()) {
                            if (!supplier.assistantFlag) {
                                trackAssistant("Change Status to Planner", pageName)

                                viewModel.isSaveExchangeCard(
                                    (parentFragment as ExhibitorsMapFragment).tsPeriod,
                                    supplier.orgId,
                                    position
                                )
                            }
                        } else {
                            trackAssistant("Go to Login Page", pageName)
                            // The lambda runs after login. Besides starting the add flow, it
                            // reloads the planner list, so the myAssistantSuppliersList observer
                            // can refresh assistantFlag on every card.
                            LoginContext.isLogin(requireContext()) {
                                val tsId = (parentFragment as ExhibitorsMapFragment).tsPeriod
                                val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                                viewModel.isSaveExchangeCard(
                                    tsId,
                                    supplier.orgId,
                                    position
                                )
                                viewModel.getMyAssistant(tsId,tsPhase)
                            }
                        }
                    }
                    R.id.flAdded -> {
                        ToastUtil.show(requireActivity().getString(R.string.please_do_not_add_duplicates))
                    }
                    R.id.tvChat, R.id.flChat -> {
                        trackChatContentClick(supplier)
                        // Chat opens at once when logged in. Otherwise it opens only inside the
                        // login callback, which also refreshes the planner flags first.
                        if (LoginContext.isLogin()) {
                           ChatTools.Config(requireActivity(), supplier.supplierName.isDefaultValue(), ChatTools.ChatType.SUPPLIER)
                                .setSupplierId(supplier.orgId.isDefaultValue())
                                .toChat()
                        } else {
                            LoginContext.isLogin(requireContext()) {
                                val tsId = (parentFragment as ExhibitorsMapFragment).tsPeriod
                                val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                                viewModel.getMyAssistant(tsId,tsPhase)
                               ChatTools.Config(
                                   requireActivity(),
                                   supplier.supplierName.isDefaultValue(),
                                   ChatTools.ChatType.SUPPLIER
                               )
                                   .setSupplierId(supplier.orgId.isDefaultValue())
                                   .toChat()
                            }
                        }
                    }
                    R.id.ivAddNote -> {
                        val selectType = (parentFragment as ExhibitorsMapFragment).exhibitorsViewModel.currentSelectType.value
                        val pageName = when (selectType) {
                            ExhibitorsMapViewModel.SelectType.DEFAULT -> {
                                "Exhibitor"
                            }
                            ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                                "Exhibitor-MyList"
                            }
                            ExhibitorsMapViewModel.SelectType.NOTES -> {
                                "Exhibitor-MyNotes"
                            }
                            ExhibitorsMapViewModel.SelectType.SEARCH -> {
                                "Exhibitor"
                            }
                            else -> {
                                "Exhibitor"
                            }
                        }
                        // The note screen opens directly or after login, with the same planner
                        // refresh as the other buttons.
                        if (LoginContext.isLogin()) {
                            jumpNoteDetail(selectType,supplier,pageName)
                        } else {
                            LoginContext.isLogin(requireContext()) {
                                val tsId = (parentFragment as ExhibitorsMapFragment).tsPeriod
                                val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                                viewModel.getMyAssistant(tsId,tsPhase)
                                jumpNoteDetail(selectType,supplier,pageName)
                            }
                        }

                    }
                }
            }
            //按钮点击设置
            supplierSelectAdapter.addChildClickViewIds(
                R.id.tvChat,
                R.id.flAddAssistant,
                R.id.ivAddNote,
                R.id.flChat,
                R.id.flAdded
            )
        }

        viewBinding.llGoVertical.setOnClickListener(SingleClickListener {
            switchVertical()
        })
        // Jumps to the starting card without animation; position indexes the filtered list.
        viewBinding.rvHorizontalSupplier.scrollToPosition(position)
        // When the map is drawn locally, the starting card is reported to the parent at once
        // instead of waiting for a scroll to settle.
        if (isDrawLocalMap) (parentFragment as ExhibitorsMapFragment).locateSearchClick(
            supplierSelectAdapter.getItem(position), position
        )
    }

    private fun jumpNoteDetail(selectType: ExhibitorsMapViewModel.SelectType?,supplier: SupplierInfo,pageName:String){
        // The note mode is chosen in order: a noteType of QuickNotes wins, else an existing noteId
        // means editing, else CheckNote. For example, noteType null with noteId "n1" gives
        // EditNote.
        val status = if ("QuickNotes" == supplier.noteType) SupplierNoteStatus.QuickNote
        else if (supplier.noteId.isNotNullEmpty())
        SupplierNoteStatus.EditNote
        else SupplierNoteStatus.CheckNote
        // The supplier id falls back to supplierId when orgId is null or empty; tsPhase fills two
        // argument slots.
        SupplierNoteActivity.onStart(
            requireActivity(),
            (if (supplier.orgId.isNotNullEmpty()) supplier.orgId else supplier.supplierId).isDefaultValue(),
            (parentFragment as ExhibitorsMapFragment).tsPeriod,
            (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase,
            supplier.visitPlanId.isDefaultValue(),
            supplier.noteId.isDefaultValue(),
            status,
            pageName,
            supplier.noteContent,
            null,
            true,
            (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
        )
    }

    /**
     * Hall 0 returns supplierList itself. Otherwise each supplier's hallNums strings are compared
     * with the hall number as text, so hall 3 matches "3". Suppliers with null hallNums are
     * skipped, a supplier listing the same hall twice is added twice, and order follows
     * supplierList.
     */
    fun makeListByHall(hall: Int): List<SupplierInfo> {
        if (hall == 0) return supplierList
        val list: ArrayList<SupplierInfo> = ArrayList()
        supplierList.forEach { supplier ->
            supplier.hallNums?.forEach {
                if (it == hall.toString())
                    list.add(supplier)
            }
        }
        return list
    }

    private fun switchVertical() {
        val pageName = when ((parentFragment as ExhibitorsMapFragment).exhibitorsViewModel.currentSelectType.value) {
            ExhibitorsMapViewModel.SelectType.DEFAULT -> {
                "Exhibitor"
            }
            ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                "Exhibitor-MyList"
            }
            ExhibitorsMapViewModel.SelectType.NOTES -> {
                "Exhibitor-MyNotes"
            }
            ExhibitorsMapViewModel.SelectType.SEARCH -> {
                "Exhibitor"
            }
            else -> {
                "Exhibitor"
            }
        }
        // Hands the parent the full unfiltered list and the current carousel index so it can
        // switch to the vertical list. The cast expects the argument list to be an ArrayList,
        // which is what show stores.
        trackGoVerticalClick(pageName)
        (parentFragment as ExhibitorsMapFragment).changeToVertical(
            supplierList as ArrayList<SupplierInfo>, position
        )
    }

    override fun initData() {
        slideAuto()
    }

    /**
     * 延迟500ms自动滑动一次，当前为最后一个时向前滑动
     */
    private fun slideAuto() {
        // The nudge runs only when there is more than one card and the map is drawn locally.
        // Example: with 4 cards and position 3, 3 + 1 == 4, so it scrolls -200 px; at position 1
        // it scrolls +200 px. The scroll listener's idle callback then reports whichever card the
        // snap settles on.
        if (currentHallSupplierList.size > 1 && isDrawLocalMap) {
            Handler(Looper.getMainLooper()).postDelayed({
                if (position + 1 == currentHallSupplierList.size) {
                    viewBinding.rvHorizontalSupplier.smoothScrollBy(-200, 0)
                } else {
                    viewBinding.rvHorizontalSupplier.smoothScrollBy(200, 0)
                }
            }, 500)
        }
    }

    override fun onBindObserve() {
        // Each LiveData value here is treated as an adapter position. A successful add marks that
        // card as in the planner, redraws only that row, and closes the loading indicator shown
        // before postAddVisitPlan.
        viewModel.addVisitPlant.observe(this) {
            dismissLoading()
            supplierSelectAdapter.getItem(it).assistantFlag = true
            supplierSelectAdapter.notifyItemChanged(it)
        }
        // A removal clears the flag the same way; no loading indicator is involved.
        viewModel.delVisitPlant.observe(this) {
            supplierSelectAdapter.getItem(it).assistantFlag = false
            supplierSelectAdapter.notifyItemChanged(it)
        }
        // For each returned supplier, copies assistantFlag onto the first supplierList entry with
        // the same orgId, then redraws everything. Entries missing from the response keep their
        // current flag. Because the adapter's list holds the same objects, the filtered carousel
        // sees the changes too.
        viewModel.myAssistantSuppliersList.observe(this) { suppliers ->
            for (i in suppliers.indices) {
                val resultData = suppliers[i]
                for (j in supplierList.indices) {
                    val supplierData = supplierList[j]
                    if (resultData.orgId == supplierData.orgId) {
                        supplierData.assistantFlag = resultData.assistantFlag
                        break
                    }
                }
            }
            supplierSelectAdapter.notifyDataSetChanged()
        }

        // Opens the card-exchange dialog for the supplier at the emitted position, after logging
        // that the popup was shown.
        viewModel.showExchangeCardData.observe(this) {
            val pageName = when ((parentFragment as ExhibitorsMapFragment).exhibitorsViewModel.currentSelectType.value) {
                ExhibitorsMapViewModel.SelectType.DEFAULT -> {
                    "Exhibitor"
                }
                ExhibitorsMapViewModel.SelectType.ASSISTANT -> {
                    "Exhibitor-MyList"
                }
                ExhibitorsMapViewModel.SelectType.NOTES -> {
                    "Exhibitor-MyNotes"
                }
                ExhibitorsMapViewModel.SelectType.SEARCH -> {
                    "Exhibitor"
                }
                else -> {
                    "Exhibitor"
                }
            }
            trackPopShow(pageName)
            val supplierInfo = supplierSelectAdapter.getItem(it)

            val exchangeDialog = MapExchangeCardDialogFragment.newInstance()
            exchangeDialog.show(childFragmentManager, "MapExchangeCardDialogFragment")
            // The listener is attached in the same main-thread pass as show, so it is in place
            // before the user can tap any button in the dialog.
            exchangeDialog.setOnExchangeListener(object : MapExchangeCardDialogFragment.OnExchangeListener {
                        override fun exchange(isCheck: Boolean, isExchange: Boolean) {
                            val tsId = (parentFragment as ExhibitorsMapFragment).tsPeriod
                            val tsPhase = (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase
                            // Exchange with the box checked calls saveExchangeCard for the current
                            // user and show. Unchecked, it calls exchangeCard for just this
                            // supplier. Cancel skips the exchange and adds the visit plan
                            // directly, behind a loading indicator that addVisitPlant or errorData
                            // closes.
                            if (isExchange) {
                                trackPopClick("Exchange",pageName)
                                if (isCheck) {
                                    trackPopResult("Exchange-All",pageName)
                                    viewModel.saveExchangeCard(
                                        UserProfilerManage.userId, tsId,
                                        it
                                    )
                                } else {
                                    trackPopResult("Exchange-One",pageName)
                                    viewModel.exchangeCard(
                                        supplierInfo.orgId,
                                        it
                                    )
                                }
                            } else {
                                showLoading()
                                trackPopClick("Cancel",pageName)
                                viewModel.postAddVisitPlan(
                                    tsId, tsPhase,
                                    supplierInfo.orgId, it
                                )
                            }
                        }

                    })
        }

        // Adds the supplier at the emitted position to the visit plan without a dialog;
        // addVisitPlant or errorData closes the loading indicator shown here.
        viewModel.goToAddVisitData.observe(this) {
            showLoading()
            val supplierInfo = supplierSelectAdapter.getItem(it)
            viewModel.postAddVisitPlan(
                (parentFragment as ExhibitorsMapFragment).tsPeriod, (parentFragment as ExhibitorsMapFragment).showMapViewModel.tsPhase,
                supplierInfo.orgId, it
            )
        }
        // An error only clears the loading indicator; card flags stay as they were.
        viewModel.errorData.observe(this) {
            dismissLoading()
        }
    }

    override fun onBindListener() {

    }

    /**
     * Logs the list-view button press under the page name computed in switchVertical.
     */
    private fun trackGoVerticalClick(type: String) {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button-Info")
            appendParams("btn_name", "List View")
            appendParams("tag_name", type)
            track()
        }
    }

    /**
     * Logs that the exchange-card popup from the add-to-planner flow was displayed.
     */
    private fun trackPopShow(type: String) {
        TrackApi.createTrack("SA_gsPopup").apply {
            appendParams("event_name", "Exchange Card")
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", type)
            track()
        }
    }
    /**
     * eventName is the button pressed, Exchange or Cancel.
     */
    private fun trackPopClick(eventName:String,type: String) {
        TrackApi.createTrack("SA_gsPopupBtnClick").apply {
            appendParams("event_name",eventName)
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", type)
            track()
        }
    }

    /**
     * eventName is Exchange-All or Exchange-One, depending on whether the dialog's checkbox was
     * set.
     */
    private fun trackPopResult(eventName:String,type: String) {
        TrackApi.createTrack("SA_gsPopupResult").apply {
            appendParams("event_name",eventName)
            appendParams("popup_source", "Add to Assistant")
            appendParams("tag_name", type)
            track()
        }
    }

    /**
     * tabView records whether the tap started the add (Change Status to Planner) or sent the user
     * to login (Go to Login Page).
     */
    private fun trackAssistant(tabView: String,type: String){
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", "Add to Planner")
            appendParams("tab_view", tabView)
            appendParams("tag_name", type)
            track()
        }
    }

    /**
     * content is sent only when contentType is button; the item click passes info, so nothing is
     * sent there. supplier_type is ADV for a supplierRank of 0 or more and AGG below that, so rank
     * -1 gives AGG, while the raw rank goes into supplier_package.
     */
    private fun trackContentClick(supplierInfo: SupplierInfo, contentType: String, content: String) {
        TrackApi.createTrack("SA_gsContentClick").apply {
            appendParams("module_name", "Exhibitor")
            appendParams("info_type", "Supplier")
            appendParams("content_type", contentType)
            if (contentType == "button") {
                appendParams("content",  content)
            }
            appendParams("supplier_id", supplierInfo.orgId)
            appendParams("supplier_type", if (supplierInfo.supplierRank >= 0) "ADV" else "AGG")
            appendParams("supplier_package", supplierInfo.supplierRank)
            track()
        }
    }

    /**
     * Logs chat-button taps with the same ADV/AGG rule as trackContentClick.
     */
    private fun trackChatContentClick(supplierInfo: SupplierInfo) {
        TrackApi.createTrack("SA_gsChatBtnClick").apply {
            appendParams("icon_type", "chat icon")
            appendParams("supplier_id", supplierInfo.orgId)
            appendParams("supplier_type", if (supplierInfo.supplierRank >= 0) "ADV" else "AGG")
            appendParams("supplier_package", supplierInfo.supplierRank)
            track()
        }
    }

}
