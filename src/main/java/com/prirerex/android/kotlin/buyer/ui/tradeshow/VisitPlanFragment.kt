/*
 * Shows a list of planned supplier visits for one exhibition, with optional phase and hall
 * filters, note editing, map lookup, deletion and links out to web pages. Taps and refreshes call
 * MyAssistantViewModel request methods, and the LiveData observers set up in onBindObserve then
 * update the adapter, the empty view and the screens that get opened. Several steps are split
 * across a click and a later observer, so fields such as mPosition and the mItem values carry
 * state from the tap to the response. LiveEventBus messages from other screens update a single
 * note flag or reload the list.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.util.StringUtil
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentVisitPlanBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.util.FilterDividerItemDecoration
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.resp.HallBoothListParam
import com.prirerex.android.kotlin.buyer.resp.SupplierNoteStatus
import com.prirerex.android.kotlin.buyer.ui.adapter.MyAssistantAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter.AssistantVisitPlanFilterAdapter
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * My Assistant 列表
 */
class VisitPlanFragment : KBaseFragment(R.layout.fragment_visit_plan) {

    /**
     * Bound with the fragment's own layout, so view access works only while the view exists.
     */
    private val mViewBinding: FragmentVisitPlanBinding by viewBinding2(FragmentVisitPlanBinding::bind)
    /**
     * The view model is scoped to this fragment, so its LiveData and the list rows it holds live
     * as long as the fragment does.
     */
    internal val mViewModel: MyAssistantViewModel by lazy {
        ViewModelProviders.of(this).get(MyAssistantViewModel::class.java)
    }

    /**
     * Value of the phase picked in the filter list; it starts empty and is sent with every list
     * request.
     */
    private var tsPhaseFilter: String? = ""
    /**
     * Value of the hall picked in the filter list; it is sent with every list request, just like
     * the phase filter.
     */
    private var tsHallFilter: String? = ""

    //展会名称
    private val exhibitName by argument(EXHIBIT_NAME, "")
    /**
     * Phase passed in by the caller; the add-exhibitor flow uses it when no phase filter has been
     * picked.
     */
    private val tsPhase by argument(PHASE_TIME, "")
    /**
     * In planner mode, requestData hides the bottom button group and the list observer never shows
     * it again.
     */
    private val isFromMyShowPlanner: Boolean by argument(FROM_MY_SHOW_PLANNER)
    /**
     * Web page URL from the caller; it is compared with the config URL in the
     * mAssistantConfigStatus observer.
     */
    private val fromWebPageUrl by argument(FROM_WEB_PAGE, "")

    internal val mAdapter by lazy { MyAssistantAdapter(isFromMyShowPlanner) }

    /**
     * The four mItem/mTsBooth fields are set when a location tap happens and read later by the
     * map-upload observer, so a second tap before the reply overwrites them.
     */
    private var mItemSupplierId = ""
    private var mItemTsPeriod = ""
    private var mItemTsPhase = ""
    private var mTsBoothNumber = ""

    /**
     * Row index chosen in the delete dialog; the delete-status observer removes this row when the
     * server reports success.
     */
    var mPosition = 0

    /**
     * True while the shared popup list gpPhase shows phases, and false while it shows halls.
     */
    private var mPhaseOrHall = true

    /**
     * The empty view is built only when first needed, because it needs requireActivity() and so
     * cannot be built before the fragment is attached.
     */
    private val mEmptyView: NoDataView by lazy {
        NoDataView(requireActivity()).apply {
            setViewBackground(R.color.color_F0F4FE)
            setTips(getString(R.string.tv_my_assist_no_data))
            setTopPadding(128f)
        }
    }

    companion object {
        private const val EXHIBIT_NAME = "exhibitName"
        private const val PHASE_TIME = "phaseTime"
        private const val FROM_MY_SHOW_PLANNER = "fromMyShowPlanner"
        private const val FROM_WEB_PAGE = "fromWebPage"
        /**
         * Puts the exhibition name, phase, planner flag and web URL into the arguments bundle
         * under the keys above, where the argument delegates read them.
         */
        fun newInstance(
            exhibitName: String?,
            phaseTime: String?,
            fromMyShowPlanner: Boolean? = false, fromWebPageUrl: String? = null
        ) =
            VisitPlanFragment().apply {
                val bundle = Bundle().apply {
                    putString(EXHIBIT_NAME, exhibitName)
                    putString(PHASE_TIME, phaseTime)
                    putBoolean(FROM_MY_SHOW_PLANNER, fromMyShowPlanner.isDefault())
                    putString(FROM_WEB_PAGE, fromWebPageUrl)
                }
                arguments = bundle
            }
    }

    /**
     * Clears the stored add-exhibitor marker set by the add button and reloads the list each time
     * the fragment returns to the front.
     */
    override fun onResume() {
        super.onResume()
        SPUtil.setAddExhibitorName("")
        mViewBinding.srRefresh.autoRefresh()
    }

    /**
     * KAppUtil.switchLanguage runs before super, ahead of the base class's own create work.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        KAppUtil.switchLanguage(requireActivity())
        super.onCreate(savedInstanceState)
    }

    override fun initData() {

    }

    private val mFilterAdapter: AssistantVisitPlanFilterAdapter by lazy { AssistantVisitPlanFilterAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The same language call is repeated before the view is inflated.
        KAppUtil.switchLanguage(requireActivity())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Sets up both lists and the pull-to-refresh, and shows the phase/hall filter bar only when
     * the exhibition name contains "HK".
     */
    override fun setupView() {
        mViewBinding.rvMyAssist.initV(
            MyDividerItemDecoration(
                context,
                false,
                R.drawable.divider_item_drawble_10
            )
        ).adapter = mAdapter
        mAdapter.setFooterView(
            LayoutInflater.from(activity).inflate(R.layout.view_list_end2, null, false)
        )
        // Every refresh, whether from a pull or from autoRefresh, goes through requestData, so it
        // is the single place where list requests start.
        mViewBinding.srRefresh.setOnRefreshListener {
            requestData()
        }
        // Only pull-to-refresh is used; the whole list comes back in one response.
        mViewBinding.srRefresh.setEnableLoadMore(false)
        mViewBinding.srRefresh.autoRefresh()

        mViewBinding.rvPhaseHall.run {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mFilterAdapter
            // The divider drawable is unwrapped with !!, so that resource must exist.
            addItemDecoration(FilterDividerItemDecoration(ContextCompat.getDrawable(requireActivity(),R.drawable.divider_item_drawble_1)!!))
        }
        if (exhibitName.isNotNullEmpty() && exhibitName.contains("HK")) {
            mViewBinding.viewBgWhite.visibility()
            mViewBinding.clAllPhase.visibility()
            mViewBinding.clAllHall.visibility()
        } else {
            mViewBinding.viewBgWhite.gone()
            mViewBinding.clAllPhase.gone()
            mViewBinding.clAllHall.gone()
        }
    }

    override fun onNetworkRefresh() {

    }

    /**
     * Fetches the visit list with the current phase and hall filters, and fetches the filter
     * options with type "VISIT" for the same exhibition.
     */
    private fun requestData() {
        if (isFromMyShowPlanner) {
            mViewBinding.gpBottomBtn.gone()
        }
        //拉取接口数据
        mViewModel.postVisitPlanList(exhibitName, tsPhaseFilter.isDefaultValue(), tsHallFilter.isDefaultValue())
        mViewModel.postAssistantVisitPlanFilter("VISIT", exhibitName)
    }

    /**
     * Clears the delete flag on every row, then sets it on the given row, so at most one row shows
     * its delete control at a time.
     */
    private fun initShowDeleteView(position: Int) {
        for (item in mAdapter.data) {
            item.supplierNoteDelete = false
        }
        mAdapter.data[position].supplierNoteDelete = true
        mAdapter.notifyDataSetChanged()
    }

    override fun onBindListener() {
        mAdapter.run {
            // Long presses reach initShowDeleteView three ways: on the row, on a child view, and
            // through the adapter's own onItemLongClickListener callback.
            setOnItemLongClickListener { _, _, position ->
                initShowDeleteView(position)
                true
            }
            setOnItemChildLongClickListener { _, _, position ->
                initShowDeleteView(position)
                true
            }
            onItemLongClickListener {
                initShowDeleteView(it)
            }
            setOnItemChildClickListener { _, view, position ->
                val data = this.data[position]
                when (view.id) {
                    // Records the click and opens the supplier's detail page.
                    R.id.viewClickSupplier -> {
                        trackContentClick(this.data[position].supplierId.isDefaultValue(), "info", "")
                        NewSupplierDetailActivity.start(
                            requireActivity(),
                            this.data[position].supplierId.isDefaultValue()
                        )
                    }
                    R.id.clEditNote -> {
                        // Quick repeat taps are ignored, so the note screen opens only once.
                        if (AppUtil.isFastDoubleClick()) {
                            return@setOnItemChildClickListener
                        }
                        // The tracked button name and the note mode follow noteFlag: true means
                        // edit an existing note, and anything else means add one.
                        if (data.noteFlag != null && data.noteFlag == true) {
                            trackContentClick(mAdapter.data[position].supplierId.isDefaultValue(), "button","Edit Notes")
                        }else{
                            trackContentClick(mAdapter.data[position].supplierId.isDefaultValue(), "button","Add Notes")
                        }
                        SupplierNoteActivity.onStart(
                            requireActivity(),
                            this.data[position].supplierId.isDefaultValue(),
                            exhibitName,
                            this.data[position].tsPhase.isDefaultValue(),
                            this.data[position].visitPlanId.isDefaultValue(),
                            this.data[position].noteId.isDefaultValue(),
                            if (this.data[position].noteFlag == true) SupplierNoteStatus.EditNote else SupplierNoteStatus.AddNote,
                            "My List"
                        )
                    }
                    // Stores the row's supplier, period and phase for the map observer, then asks
                    // whether the map has been uploaded.
                    R.id.clViewLocation -> {
                        mItemSupplierId = this.data[position].supplierId.isDefaultValue()
                        mItemTsPeriod = this.data[position].tsPeriod.isDefaultValue()
                        mItemTsPhase = this.data[position].tsPhase.isDefaultValue()
                        mTsBoothNumber = ""
                        val hallBoothList = data.hallBoothList
                        if (hallBoothList != null && hallBoothList.isNotNullAndNotEmpty()) {
                            // The list observer may put an entry made from "Phase" at index 0.
                            // When the first hall starts with "Phase" and a second entry exists,
                            // the booth number comes from index 1; otherwise it comes from index
                            // 0.
                            if (hallBoothList[0].tsHall.startsWith("Phase") && hallBoothList.size > 1) {
                                mTsBoothNumber = hallBoothList[1].tsBoothNumber
                            }else {
                                mTsBoothNumber = hallBoothList[0].tsBoothNumber
                            }
                        }
                        // The loading indicator is closed by the dataStatus observer when the
                        // request finishes.
                        showLoading()
                        mViewModel.postMapUploadFlag(mItemTsPeriod, mItemTsPhase)
                    }

                    // Hides every delete control before asking for confirmation, so the row goes
                    // back to normal even if the user cancels.
                    R.id.tvDelete -> {
                        for (item in mAdapter.data) {
                            item.supplierNoteDelete = false
                        }
                        mAdapter.notifyDataSetChanged()
                        showDeleteDialog(position)
                    }
                    // A tap on the delete area clears all delete flags without deleting anything.
                    R.id.clDelete -> {
                        //删除按钮长按rv 空白处隐藏删除按钮
                        for (item in mAdapter.data) {
                            item.supplierNoteDelete = false
                        }
                        mAdapter.notifyDataSetChanged()
                    }
                }

            }

        }

        mViewBinding.tvMyAssistAdd.setOnClickListener(SingleClickListener    {
            // The picked phase filter is used when there is one; otherwise the phase from the
            // arguments is used. The reply arrives in mAssistantConfigStatus.
            mViewModel.getMyAssistantConfig(exhibitName, if (!TextUtils.isEmpty(tsPhaseFilter)) tsPhaseFilter.isDefaultValue() else tsPhase)
            // This marker stays set until onResume clears it.
            SPUtil.setAddExhibitorName("MyAssistantActivity")
        }
        )

        mViewBinding.tvExhibit.setOnClickListener(SingleClickListener   {
            mViewModel.getExhibitionRoute(exhibitName)
        }
        )

        // The phase header toggles the shared popup. A second tap while phases are shown closes
        // it; otherwise the popup switches to phases and marks the entry whose key matches the
        // header text.
        mViewBinding.clAllPhase.setOnClickListener(SingleClickListener         {
            //重复点击
            if (mViewBinding.gpPhase.visibility == View.VISIBLE && mPhaseOrHall) {
                closePhaseFilter()
            }else {
                mPhaseOrHall = true
                mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.mipmap.arrow_open, null), null
                )
                mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.mipmap.arrow_close, null), null
                )
                // Selection is matched by label text, so the entry whose key equals the current
                // header text is the one marked selected.
                mViewModel.mAssistantMyPlannerFilterData.value?.phaseList?.forEachIndexed { index, item ->
                    mViewModel.mAssistantMyPlannerFilterData.value?.phaseList?.get(index)?.select = false
                    if (mViewBinding.tvAllPhase.text == item.key) {
                        mViewModel.mAssistantMyPlannerFilterData.value?.phaseList?.get(index)?.select = true
                    }
                }

                // The filter adapter's current rows are cleared, then the phase list is loaded
                // into it.
                mFilterAdapter.data.clear()
                mFilterAdapter.setList(mViewModel.mAssistantMyPlannerFilterData.value?.phaseList)
                mViewBinding.gpPhase.visible()
            }

        }
        )

        // This works like the phase header, but uses the hall list and sets mPhaseOrHall to false.
        mViewBinding.clAllHall.setOnClickListener(SingleClickListener             {
            //重复点击
            if (mViewBinding.gpPhase.visibility == View.VISIBLE && !mPhaseOrHall) {
                closePhaseFilter()
            }else {
                mPhaseOrHall = false
                mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.mipmap.arrow_open, null), null
                )
                mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(
                    null, null, resources.getDrawable(R.mipmap.arrow_close, null), null
                )
                mViewModel.mAssistantMyPlannerFilterData.value?.hallList?.forEach { it.select = false }
                mViewModel.mAssistantMyPlannerFilterData.value?.hallList?.forEachIndexed { index, item ->
                    mViewModel.mAssistantMyPlannerFilterData.value?.hallList?.get(index)?.select = false
                    if (mViewBinding.tvAllHall.text == item.key) {
                        mViewModel.mAssistantMyPlannerFilterData.value?.hallList?.get(index)?.select = true
                    }
                }

                mFilterAdapter.data.clear()
                mFilterAdapter.setList(mViewModel.mAssistantMyPlannerFilterData.value?.hallList)
                mViewBinding.gpPhase.visible()
            }

        }
        )

        //筛选点击事件
        mFilterAdapter.setOnItemClickListener { _, _, position ->
            if (mPhaseOrHall) {
                // If the filter data has not arrived yet, the header and filter stay unchanged,
                // but the arrow still resets and the popup still closes.
                mViewModel.mAssistantMyPlannerFilterData.value?.phaseList?.let {
                    mViewBinding.tvAllPhase.text = it[position].key
                    tsPhaseFilter = it[position].value
                    mViewBinding.srRefresh.autoRefresh()
                }
                mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.arrow_close, null),
                    null
                )
            } else {

                mViewModel.mAssistantMyPlannerFilterData.value?.hallList?.let {
                    mViewBinding.tvAllHall.text = it[position].key
                    tsHallFilter = it[position].value
                    mViewBinding.srRefresh.autoRefresh()
                }
                mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.mipmap.arrow_close, null),
                    null
                )
            }
            mFilterAdapter.notifyDataSetChanged()
            mViewBinding.gpPhase.gone()
        }

        // A tap on the dimmed background closes the popup without changing any filter.
        mViewBinding.viewRvBg.setOnClickListener(SingleClickListener        {
            closePhaseFilter()
        }
        )

    }

    /**
     * Hides the popup and sets both header arrows back to the closed icon.
     */
    private fun closePhaseFilter() {
        mViewBinding.gpPhase.gone()
        mViewBinding.tvAllPhase.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(R.mipmap.arrow_close, null),
            null
        )
        mViewBinding.tvAllHall.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(R.mipmap.arrow_close, null),
            null
        )
    }

    /**
     * Sends a button-click event for the "Visit Planner" tab; the delete-success observer calls
     * it.
     */
    private fun trackAddClick(name: String) {
        val trackConfig = TrackApi.createTrack("SA_gsBtnClick")
        trackConfig.appendParams("btn_type", "Function Button-Modify")
        trackConfig.appendParams("btn_name", name)
        trackConfig.appendParams("tab_view", "Visit Planner")
        trackConfig.track()
    }

    /**
     * Sends a button-click event for the "My Planner" tab; the config and route observers call it.
     */
    private fun trackAddExhibitorClick(name: String) {
        val trackConfig = TrackApi.createTrack("SA_gsBtnClick")
        trackConfig.appendParams("btn_type", "Function Button - Function")
        trackConfig.appendParams("btn_name", name)
        trackConfig.appendParams("tab_view", "My Planner")
        trackConfig.track()
    }

    fun trackShowMyPlanner() {
        val trackConfig = TrackApi.createTrack("SA_gsBtnClick")
        trackConfig.appendParams("btn_type", "Function Button - Function")
        trackConfig.appendParams("btn_name", "My Planner")
        trackConfig.appendParams("tab_view", "Show Genie")
        trackConfig.track()
    }

    /**
     * Sends a content-click event for one supplier; the button name is added only when
     * content_type is "button".
     */
    private fun trackContentClick(supplier_id: String, content_type: String,buttonName:String) {
        val trackConfig = TrackApi.createTrack("SA_gsContentClick")
        trackConfig.appendParams("module_name", "My List")
        trackConfig.appendParams("info_type", "Supplier")
        trackConfig.appendParams("supplier_id", supplier_id)
        trackConfig.appendParams("content_type", content_type)
        if ("button" == content_type) {
            trackConfig.appendParams("content", buttonName)
        }
        trackConfig.track()
    }

    override fun onBindObserve() {
        // When another screen saves a note for a visit plan ID, the matching row gets noteFlag set
        // and only that row is redrawn. This relies on the view model list indexes matching the
        // adapter rows.
        LiveEventBus.get<String>("bus_supplier_note_visit_plan_id").observe(this) {
            mViewModel.mVisitPlanListData.value?.forEachIndexed { index, item ->
                if (item.visitPlanId == it) {
                    item.noteFlag = true
                    mAdapter.notifyItemChanged(index)
                }
            }
        }
        // When a note is deleted elsewhere, the whole list is fetched again.
        LiveEventBus.get<String>("bus_supplier_note_delete").observe(this) {
            requestData()
        }

        mViewModel.run {
            // A non-empty result fills the adapter and hides the empty view. An empty or null
            // result clears the adapter and shows mEmptyView.
            mVisitPlanListData.observe(this@VisitPlanFragment,
                Observer {
                    if (it.isNotNullAndNotEmpty()) {
                        // Each row with a phase gets an entry made from "Phase" and its phase
                        // inserted at the front of its hall and booth list; the location tap reads
                        // this entry.
                        it.forEach { item ->
                            if (!TextUtils.isEmpty(item.tsPhase)) {
                                item.hallBoothList?.add(
                                    0,
                                    HallBoothListParam("Phase", item.tsPhase.isDefaultValue())
                                )
                            }
                        }
                        mAdapter.setList(it)
                        mAdapter.removeEmptyView()
                        mAdapter.emptyLayout?.gone()
                        // Outside planner mode the bottom button group is shown in both branches.
                        if (!isFromMyShowPlanner) mViewBinding.gpBottomBtn.visible()
                    } else {
                        mAdapter.setNewInstance(null)
                        mAdapter.setEmptyView(mEmptyView)
                        mAdapter.emptyLayout?.visible()
                        if (!isFromMyShowPlanner) {
                            mViewBinding.gpBottomBtn.visible()
                            mViewBinding.viewBg.gone()
                            mViewBinding.viewLine.gone()
                        }
                    }
                })

            // The cast needs a Boolean value. Only true does anything: it posts a web refresh
            // message, removes the row stored in mPosition and shows the empty view when no rows
            // remain.
            mVisitPlanDeleteStatus.observe(this@VisitPlanFragment, Observer {
                when (it as Boolean)        {
                    true -> {
                        trackAddClick("Delete")
                        LiveEventBus.get<String>("bus_assistant_web_refresh").post("")
                        mAdapter.removeAt(mPosition)
                        if (mAdapter.data.size < 1) {
                            mAdapter.setEmptyView(mEmptyView)
                            mAdapter.emptyLayout?.visible()
                            mViewBinding.viewBg.gone()
                            mViewBinding.viewLine.gone()
                        }
                        ToastUtil.show(requireActivity().getString(R.string.del_success_tip))
                    }
                    else -> {}
                }
            })

            // Compares scheme, host and path of the caller's URL with those of the returned URL,
            // leaving out query strings. If they differ, the returned page opens in
            // CommonH5Activity. If they match, the host activity closes, and a refresh URL may be
            // posted back to the planner web page.
            mAssistantConfigStatus.observe(this@VisitPlanFragment, Observer {
                it as String
                trackAddExhibitorClick("Add Exhibitors")
                try {
                    val preUri: Uri = Uri.parse(fromWebPageUrl)
                    val curUri: Uri = Uri.parse(it)
                    val preWebUrl = preUri.scheme + "://" + preUri.host + preUri.path
                    val curWebUrl = curUri.scheme + "://" + curUri.host + curUri.path
                    if (!TextUtils.equals(preWebUrl, curWebUrl)) {
                        CommonH5Activity.start(requireContext(), StringUtil.stringWebUrlAddLanguage(it.isDefaultValue()))
                    } else {
                        requireActivity().finish()
                        SPUtil.setAddExhibitorName("")
                        if (it.contains("pageback=app")) {
                            // A rewritten URL is posted only when a phase filter was picked and it
                            // differs from the argument phase. For example, argument "P1" with
                            // filter "P2" gives the URL with "pageback=app" changed to
                            // "pageback=". When no other phase was picked, an empty string is
                            // sent.
                            val webUrl = if (tsPhase != tsPhaseFilter && tsPhaseFilter != "") {
                                it.replace("pageback=app", "pageback=")
                            } else {
                                ""
                            }
                            LiveEventBus
                                .get<String>("bus_show_planner_notice_web")
                                .post(StringUtil.stringWebUrlAddLanguage(webUrl))
                        } else {
                            CommonH5Activity.start(requireContext(), StringUtil.stringWebUrlAddLanguage(it.isDefaultValue()))
                        }
                    }
                } catch (ex: Exception) {
                    CommonH5Activity.start(requireContext(), StringUtil.stringWebUrlAddLanguage(it.isDefaultValue()))
                }

            })

            mExhibitionRoute.observe(this@VisitPlanFragment, Observer {
                it as String
                trackAddExhibitorClick("Exhibition Route")
                CommonH5Activity.start(requireContext(), StringUtil.stringWebUrlAddLanguage(it.isDefaultValue()))
            })
            // Each status change closes the loading indicator, but the refresh animation stops
            // only for statuses other than DEFAULT.
            dataStatus.observe(this@VisitPlanFragment, Observer {
                dismissLoading()
                if (it as BaseViewModel.DataStatus != BaseViewModel.DataStatus.DEFAULT) {
                    mViewBinding.srRefresh.finishRefresh()
                }
            })
        }
        // Uses the supplier, phase, period and booth stored at the location tap. If the map has
        // not been uploaded yet, a toast is shown instead.
        mViewModel.mAssistantSupplierUploadMapData.observe(this@VisitPlanFragment) {
            if (it) {
                ShowMapActivity.start(
                    requireActivity(),
                    mItemTsPhase,
                    mItemTsPeriod,
                    mTsBoothNumber,
                    "0",
                    "",
                    "",
                    mItemSupplierId
                )
            } else {
                ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
            }
        }
    }

    /**
     * Shows the bottom delete confirmation dialog for the given row. Confirming starts the delete
     * request, stores the row in mPosition for the delete-status observer and closes the dialog.
     */
    private fun showDeleteDialog(position: Int) {
        CommonDialogFragment.newInstance().apply {
            layoutRes(R.layout.view_dialog_my_assistant_delete)
                .location(CommonDialogFragment.BOTTOM)
                .setStyle(DialogFragment.STYLE_NORMAL, com.example.ktbaselib.R.style.BaseDialogAnim)
            show(this@VisitPlanFragment.requireActivity().supportFragmentManager, "MyAssistantDialog")
            // Button listeners are attached once the dialog's view is created, because the buttons
            // do not exist before then.
            setOnViewCreatedListener {
                it.findViewById<TextView>(R.id.tvDelete).setOnClickListener(SingleClickListener {
                        showLoading()
                        // The row is read by index when the button is tapped, so it must still be
                        // at that position.
                        mViewModel.postDeleteVisitPlan(mAdapter.data[position].visitPlanId.isDefaultValue())
                        mPosition = position
                        this.dismissAllowingStateLoss()
                    }
                )
                it.findViewById<TextView>(R.id.tvCancel).setOnClickListener(SingleClickListener { this.dismissAllowingStateLoss() })
            }
        }
    }
}
