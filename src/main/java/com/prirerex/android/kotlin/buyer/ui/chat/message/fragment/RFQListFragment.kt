/*
 * Shows the buyer's RFQ list with three filter buttons (All, Unread, Unreplied), swipe-to-refresh,
 * paged loading and empty, error and no-network pages. setupView builds the buttons and lists, and
 * initData starts a refresh only when online and logged in. The refresh and load-more listeners
 * call mViewModel.getRfqList, and the observers in onBindObserve push the results into one of two
 * adapters and pick the state page. Picking Unread swaps the RecyclerView to a quotation adapter
 * fed by rfqUnReadQuotationViewModel, and the other buttons use mAdapter.
 * mCurrentTopButtonPosition is shared by the click handler and every rebuild of the buttons, so
 * new counts keep the current selection.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message.fragment

import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.scrollDistanceNotice
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRfqListBinding
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.MessageTopButtonEntity
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.TopButtonAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.RfqQuotationListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel
import com.prirerex.android.kotlin.buyer.ui.rfq.model.RfqListModel
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.RFQListViewModel
import com.prirerex.android.kotlin.buyer.view.TopButtonSpaceItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

/**
 * Implements ScreenAutoTracker so the analytics SDK can read the page properties from getScreenUrl
 * and getTrackProperties.
 */
class RFQListFragment : KBaseFragment(R.layout.activity_rfq_list), ScreenAutoTracker {

    /**
     * Index of the selected filter button: 0 is All, 1 is Unread and 2 is Unreplied, as mapped in
     * the button click handler. initTopButtonList is always passed this value, so count updates do
     * not reset the selection.
     */
    private var mCurrentTopButtonPosition = 0

    companion object {
        private const val TAG = "RFQListFragment"
        /**
         * Takes no arguments. Each call returns a fresh fragment with no saved filter.
         */
        fun newInstance(): RFQListFragment {
            return RFQListFragment()
        }
    }

    private val mViewBinding by viewBinding2(ActivityRfqListBinding::bind)

    /**
     * Scoped to this fragment, so the list state lives only as long as the fragment does.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this).get(RFQListViewModel::class.java) }

    /**
     * The same list object is cleared and refilled by initTopButtonList and then handed to the
     * button adapter with setNewInstance.
     */
    private val mTopButtonList = mutableListOf<MessageTopButtonEntity>()

    /**
     * Serves the All and Unreplied filters. The Unread filter uses mQuotationListAdapter instead.
     */
    private val mAdapter by lazy { RfqListAdapter(listOf()) }

    private val mQuotationListAdapter by lazy { RfqQuotationListAdapter() }

    private val mTopButtonAdapter by lazy { TopButtonAdapter() }

    /**
     * Created on first use with the application context. Its retry button runs onNetworkRefresh,
     * which goes through loadData.
     */
    private var noNetView by VarLazy {
        NoNetworkView(GSApplication.getContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setOnRefreshClickListener { onNetworkRefresh() }
        }
    }

    /**
     * Empty page for the All filter, and for any type without its own branch in the no-data
     * handling. Its button opens GetQuoteActivity to send a new RFQ rather than retrying.
     */
    private var noDataView by VarLazy {
        NoDataView(GSApplication.getContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
            setTips(getString(R.string.tv_you_do_not_sourcing_requests))
            setRefreshData(getString(R.string.tv_send_rfq)) {
                GetQuoteActivity.start(requireContext())
            }
        }
    }

    /**
     * Empty page for the Unread filter, and also shown after logout. Its button calls autoRefresh,
     * which fires the refresh listener and so calls getRfqList again.
     */
    private var unReadNoDataView by VarLazy {
        NoDataView(GSApplication.getContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
            setTips(getString(R.string.tv_you_do_not_anything_unread))
            setRefreshData(getString(R.string.refresh)) {
                mViewBinding.rfqSRL.autoRefresh()
            }
        }
    }
    /**
     * Shown on the unReadXLoadingView overlay when the Unreplied filter returns no data.
     */
    private var unRepliedNoDataView by VarLazy {
        NoDataView(GSApplication.getContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
            setTips(getString(R.string.tv_you_do_not_anything_unreplied))
            setRefreshData(getString(R.string.refresh)) {
                mViewBinding.rfqSRL.autoRefresh()
            }
        }
    }

    /**
     * Retry here goes through onErrorReload and loadData, so it is still skipped unless the device
     * is online and logged in.
     */
    private var noErrorView by VarLazy {
        ErrorView(GSApplication.getContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setOnRefreshClickListener { onErrorReload() }
        }
    }

    /**
     * Builds the buttons with zero counts first. The RecyclerView setup is posted to the root view
     * so it runs after the view is attached. The skeleton stays up until a refreshDataList
     * observer hides it.
     */
    override fun setupView() {
        initTopButtonList(mCurrentTopButtonPosition)
        mViewBinding.root.post {
            mViewBinding.rfqRLV.initV().adapter = mAdapter

            mViewBinding.rvInquiryTopButtonList.initH().apply {
                adapter = mTopButtonAdapter
                // Adds 16 dp before the first button and after the last one, and 4 dp between
                // buttons.
                addItemDecoration(
                    TopButtonSpaceItemDecoration(
                        fristItemMerginStart = DisplayUtil.dpToPx(16f),
                        lastItemMerginEnd = DisplayUtil.dpToPx(16f),
                        entiryMergin = DisplayUtil.dpToPx(4f)
                    )
                )
            }

            // Load-more starts off and is only turned on by the isHasMorePage observers.
            mViewBinding.rfqSRL.setEnableLoadMore(false)
        }
        mViewBinding.skeletonLayout.showSkeleton()
    }

    /**
     * Starts loading by triggering the refresh animation, whose listener requests the first page.
     * If the user is logged out, nothing is requested and the skeleton stays up.
     */
    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(requireContext())) {
            if (LoginContext.isLogin()) {
                mViewBinding.rfqSRL.autoRefresh()
            }
        } else {
                // Offline: ends any loading indicator and replaces the list with the no-network
                // page.
                dismissLoading()
                mViewBinding.rfqXLoadingView.showNoNetwork(noNetView)
        }
    }

    override fun onBindListener() {
        with(mViewBinding) {
            // Refresh and load-more both call getRfqList and differ only in the refresh flag.
            rfqSRL.setOnRefreshListener { mViewModel.getRfqList(refresh = true) }

            rfqSRL.setOnLoadMoreListener { mViewModel.getRfqList(refresh = false) }

            // Clears every button's isSelected flag, marks the clicked one, tells the view model
            // the new type and swaps the list adapter before reloading.
            mTopButtonAdapter.setOnItemClickListener { adapter, _, position ->
                mCurrentTopButtonPosition = position
                adapter.data.forEach {
                    (it as MessageTopButtonEntity).isSelected = false
                }
                (adapter.data[position] as MessageTopButtonEntity).isSelected = true
                // Each position records a button-click event with a fixed English name. Any
                // position outside 0 to 2 changes neither the event nor the type.
                when(position){
                    0->{
                        trackTradeBtnClick("All")
                        mViewModel.setCurrentType(RFQListViewModel.RFQType.ALL.type)
                    }
                    1->{
                        trackTradeBtnClick("Unread")
                        mViewModel.setCurrentType(RFQListViewModel.RFQType.UNREAD.type)
                    }
                    2->{
                        trackTradeBtnClick("Unreplied")
                        mViewModel.setCurrentType(RFQListViewModel.RFQType.UNREPLIED.type)
                    }
                }
                // Unread shows quotations, not RFQs, so the RecyclerView switches adapters. The
                // target adapter is emptied first so rows from the previous filter do not flash.
                if (position == 1) {
                    mQuotationListAdapter.setNewInstance(mutableListOf())
                    rfqRLV.adapter = mQuotationListAdapter
                } else {
                    // Hides the overlay used by the Unread and Unreplied empty pages so it does
                    // not cover the All list.
                    unReadXLoadingView.gone()
                    mAdapter.setNewInstance(mutableListOf())
                    rfqRLV.adapter = mAdapter
                }
                // Reloads through loadData, which clears any state page and then reruns initData
                // after 50 ms.
                loadData()
                mTopButtonAdapter.notifyDataSetChanged()
            }

            // Marks the RFQ as read only in the local row and redraws that row. The detail screen
            // gets the RFQ id and an empty quotation id.
            mAdapter.setOnItemClickListener { adapter, _, position ->
                val rfqID = (adapter.data[position] as? RfqListModel)?.apply {
                    readStatus = true
                }
                mAdapter.notifyItemChanged(position)
                trackTradeContentClick("RFQs Message",rfqID?.rfqId .toString())
                RFQDetailActivity.start(requireContext(), rfqID?.rfqId.isDefaultValue(), "")
            }

            // A quotation that was still unread asks the view model to update the tab count before
            // it is marked read.
            mQuotationListAdapter.setOnItemClickListener { adapter, _, position ->
                val quotation = (adapter.data[position] as? QuotationModel)?.apply {
                    if (!readStatus) {
                        mViewModel.updateTabUnNumber()
                    }
                }?.apply {
                    readStatus = true
                }
                // The unread list drops the quotation once it has been opened
                mQuotationListAdapter.remove(position)
                trackTradeContentClick("RFQs Message",quotation?.quotationId.toString())
                RFQDetailActivity.start(requireContext(), "", quotation?.quotationId.isDefaultValue())
            }
             rfqRLV.scrollDistanceNotice()
        }

    }

    /**
     * Any status other than DEFAULT ends the loading indicator, hides the overlay and stops both
     * refresh and load-more animations without delay (0 ms).
     */
    override fun onBindObserve() {
        with(mViewModel) {
            dataStatus.observe(this@RFQListFragment) {
                status ->
                if (status != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.unReadXLoadingView.gone()
                    mViewBinding.rfqSRL.finishRefresh(0)
                    mViewBinding.rfqSRL.finishLoadMore(0)
                }
                when (status) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        mViewBinding.rfqXLoadingView.showContent()
                        // Posts true on this bus key when data loads. The no-data branches for All
                        // and other types post false.
                        LiveEventBus.get<Any>("bus_chat_send_rfq_show_notice").post(true)
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        // ERROR and REFRESHERROR both show the same error page on the main loading
                        // view.
                        mViewBinding.rfqXLoadingView.showError(noErrorView)
                    }
                    BaseViewModel.DataStatus.REFRESHERROR -> {
                        mViewBinding.rfqXLoadingView.showError(noErrorView)
                    }
                    BaseViewModel.DataStatus.REFRESHNODATA -> {
                        // With no data, the Unreplied filter uses the overlay view. All, and any
                        // other type, use the main loading view.
                        when(currentType){
                            RFQListViewModel.RFQType.ALL.type->{
                                mViewBinding.rfqXLoadingView.showNoData(noDataView)
                                LiveEventBus.get<Any>("bus_chat_send_rfq_show_notice").post(false)
                            }
                            RFQListViewModel.RFQType.UNREPLIED.type->{
                                mViewBinding.unReadXLoadingView.visible()
                                mViewBinding.unReadXLoadingView.showNoData(unRepliedNoDataView)
                            }
                            else->{
                                mViewBinding.rfqXLoadingView.showNoData(noDataView)
                                LiveEventBus.get<Any>("bus_chat_send_rfq_show_notice").post(false)
                            }
                        }
                    }
                    else -> {
                    }
                }
            }

            // Only the no-data case of the unread quotation list gets its own page. Its other
            // statuses just stop the spinners.
            rfqUnReadQuotationViewModel.dataStatus.observe(this@RFQListFragment) {
                    status ->
                if (status != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.unReadXLoadingView.gone()
                    mViewBinding.rfqSRL.finishRefresh(0)
                    mViewBinding.rfqSRL.finishLoadMore(0)
                }
                when(status){
                    BaseViewModel.DataStatus.REFRESHNODATA->{
                        mViewBinding.unReadXLoadingView.visible()
                        mViewBinding.unReadXLoadingView.showNoData(unReadNoDataView)
                    }
                    else -> {}
                }
            }

            // Both the full tab-count load and single-count updates rebuild all three buttons with
            // the new counts, keeping the selected position.
            rfqTabLayoutList.observe(this@RFQListFragment){ rfqNumberModel->
                initTopButtonList(mCurrentTopButtonPosition,rfqNumberModel.unReadNums,rfqNumberModel.unRepliedNums)
            }

            rfqTabItemUpdate.observe(this@RFQListFragment){
                initTopButtonList(mCurrentTopButtonPosition,it.unReadNums,it.unRepliedNums)
            }

            refreshDataList.observe(this@RFQListFragment){
                mAdapter.setNewInstance(it.toMutableList())
                // The skeleton is hidden 700 ms after the first page arrives, not at once.
                mViewBinding.skeletonLayout.postDelayed({mViewBinding.skeletonLayout.showOriginal()},700)
            }

            onLoadMoreDataList.observe(this@RFQListFragment){
                mAdapter.addData(it)
            }

            // Both view models write the same load-more switch, so the last value emitted decides
            // it.
            isHasMorePage.observe(this@RFQListFragment){
                mViewBinding.rfqSRL.setEnableLoadMore(it)
            }

            rfqUnReadQuotationViewModel.refreshDataList.observe(this@RFQListFragment){
                mQuotationListAdapter.setNewInstance(it.toMutableList())
                mViewBinding.skeletonLayout.postDelayed({mViewBinding.skeletonLayout.showOriginal()},700)
            }

            rfqUnReadQuotationViewModel.onLoadMoreDataList.observe(this@RFQListFragment){
                mQuotationListAdapter.addData(it)
            }

            rfqUnReadQuotationViewModel.isHasMorePage.observe(this@RFQListFragment){
                mViewBinding.rfqSRL.setEnableLoadMore(it)
            }

            // A newly created RFQ refreshes the list directly without the pull-to-refresh
            // animation.
            LiveEventBus.get<Any>("create_rfq_success").observe(this@RFQListFragment){
                mViewModel.getRfqList(refresh = true)
            }

            // Refreshes only for logged-in users and scrolls back to the first row.
            LiveEventBus.get<Boolean>("bus_update_message_list_notice").observe(this@RFQListFragment) {
                if (LoginContext.isLogin()) {
                    mViewBinding.rfqSRL.autoRefresh()
                    mViewBinding.rfqRLV.scrollToPosition(0)
                }
            }

            // true gives a transparent button bar, and false restores the message background.
            LiveEventBus.get<Boolean>("bus_chat_hide_four_btn_notice").observe(this@RFQListFragment) {
                if (it) {
                    mViewBinding.rlTopButtonLayout.setBackgroundResource(R.color.transparent)
                } else {
                    mViewBinding.rlTopButtonLayout.setBackgroundResource(R.drawable.bg_message_inquiry)
                }
            }

            // A login refreshes and scrolls to the top without checking the network first.
            LiveEventBus.get<Any>("BUS_LOGIN").observe(this@RFQListFragment) {
                    mViewBinding.rfqSRL.autoRefresh()
                    mViewBinding.rfqRLV.scrollToPosition(0)
            }

            // After logout, hides the filter bar and covers the list with the unread empty page.
            // The next initTopButtonList call shows the bar again.
            LiveEventBus.get<Any>("BUS_LOGOUT").observe(this@RFQListFragment) {
                mViewBinding.unReadXLoadingView.visible()
                mViewBinding.rlTopButtonLayout.gone()
                mViewBinding.unReadXLoadingView.showNoData(unReadNoDataView)
            }
        }
    }



    /**
     * The network retry and the error retry both reload through loadData.
     */
    override fun onNetworkRefresh() {
       loadData()
    }

    override fun onErrorReload() {
       loadData()
    }

    /**
     * showContent runs first so the state page is cleared. initData then re-checks the network and
     * login after 50 ms.
     */
    private fun loadData(){
        mViewBinding.rfqXLoadingView.showContent()
        mViewBinding.rfqXLoadingView.postDelayed({initData()},50)
    }

    /**
     * Rebuilds all three button entities on each call and selects the one whose index matches
     * topButtonPosition. A count of 0 gives a bare label. For example, 5 gives "Unread(5)" and 120
     * gives "Unread(99+)".
     */
    private fun initTopButtonList(topButtonPosition:Int,unreadNum: Int? =0,unrepliedNum: Int? =0){
        // Counts above 99 are shown as "99+"
        val unreadBtnName = when(unreadNum){
            0->{"Unread"}
            else->{"Unread(${if(unreadNum!!>99)"99+"else unreadNum.toString()})"}
        }
        val unrepliedBtnName = when(unrepliedNum){
            0->{"Unreplied"}
            else->{"Unreplied(${if(unrepliedNum!!>99)"99+"else unrepliedNum.toString()})"}
        }
        val mAllButton = MessageTopButtonEntity("All",topButtonPosition==0)
        val mInquriyButton = MessageTopButtonEntity(unreadBtnName,topButtonPosition==1)
        val mConversationButton = MessageTopButtonEntity(unrepliedBtnName,topButtonPosition==2)
        mTopButtonList.clear()
        mTopButtonList.add(mAllButton)
        mTopButtonList.add(mInquriyButton)
        mTopButtonList.add(mConversationButton)
        // Shows the bar again, since the logout handler hides it.
        mViewBinding.rlTopButtonLayout.visible()
        mTopButtonAdapter.setNewInstance(mTopButtonList)
        mTopButtonAdapter.notifyDataSetChanged()
    }

    /**
     * Returns an empty screen URL, so only getTrackProperties sets the page details.
     */
    override fun getScreenUrl(): String {
        return ""
    }

    /**
     * page_type uses the same value as the two click events below.
     */
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("page_type","RFQ list")
        }
    }

    /**
     * Records a content click under the "Messages List Page" module. messagesId is the string form
     * of the clicked RFQ or quotation id.
     */
    private fun trackTradeContentClick(contentType:String,messagesId:String){
        TrackApi.createTrack("SA_gsContentClick").apply {
            appendParams("module_name","Messages List Page")
            appendParams("info_type","RFQs List")
            appendParams("content_type",contentType)
            appendParams("messages_id",messagesId)
            appendParams("page_type","RFQ list")
        }.track()
    }

    /**
     * Records a filter-button click under the RFQs tab, with the button's English name.
     */
    private fun trackTradeBtnClick(btnName:String){
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type","Function Button - Function")
            appendParams("btn_name",btnName)
            appendParams("tab_view","RFQs")
            appendParams("page_type","RFQ list")
        }.track()
    }
}
