/*
 * Shows a paged list of inquiries that the user can filter with four tabs (All, Unread, Unreplied,
 * Starred), refresh by pulling, extend with load-more, and pin or star by long-pressing a
 * top-level or nested entry. A tab click sets mType and mTabType on InquiryListViewModel and
 * reloads the list. The view model's LiveData results come back through onBindObserve into the
 * adapter, the empty-state views and the tab labels. Before each pin or star request, the target
 * is stored in the temp fields so the result observers know which entry to update. LiveEventBus
 * events from elsewhere trigger refreshes, the logged-out empty state and background changes.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message.fragment

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isNullAndEmpty
import com.example.ktbaselib.ext.scrollDistanceNotice
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityInquiryListNewBinding
import com.prirerex.android.buyer.ui.product.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.MessageTopButtonEntity
import com.prirerex.android.kotlin.buyer.resp.DataListResp
import com.prirerex.android.kotlin.buyer.resp.childRenData
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.RFIListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.TopButtonAdapter
import com.prirerex.android.kotlin.buyer.view.TopButtonSpaceItemDecoration
import com.prirerex.android.kotlin.buyer.viewmodel.InquiryListViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONObject

/**
 * 询盘列表
 */
class RFIListFragment : KBaseFragment(R.layout.activity_inquiry_list_new), ScreenAutoTracker {

    private val mViewBinding: ActivityInquiryListNewBinding by viewBinding2(ActivityInquiryListNewBinding::bind)

    /**
     * The view model is scoped to this fragment and holds the mType/mTabType filter that every
     * list request uses.
     */
    private val mViewModel: InquiryListViewModel by lazy {
        ViewModelProviders.of(this)[InquiryListViewModel::class.java]
    }

    /**
     * This one list instance is cleared and refilled by initTopButtonList and handed to
     * mTopButtonAdapter, so the adapter and the fragment share it.
     */
    private val mTopButtonList = ArrayList<MessageTopButtonEntity>()

    /**
     * Holds the target of the last top-level pin or star request, which the mInquiryPin and
     * mInquiryStarred observers read. It is reset when a fresh list arrives, because the old
     * object is then no longer in the adapter.
     */
    private var mTempDataListResp: DataListResp? = null
    /**
     * When this is true, the pending pin or star result applies to
     * mTempChildrenDataListResp.children[mTempChildPosition] rather than to mTempDataListResp.
     */
    private var isChildItem = false
    private var mTempChildrenDataListResp: DataListResp? = null
    private var mTempChildPosition = 0

    private var mCommonDialogFragment: CommonDialogFragment? = null

    /**
     * Inflated once with no parent. It is re-added above the list only when a refreshed list is
     * non-empty.
     */
    private val mHeaderTipLayout: View by lazy {
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_rfi_list_header, null)
    }

    /**
     * Index 0–3 of the selected tab. It is passed back into initTopButtonList so that rebuilding
     * the labels with new counts keeps the same tab highlighted.
     */
    private var mCurrentTopButtonPosition = 0

    /**
     * Builds the tab bar with zero counts first, and keeps the skeleton visible until the first
     * refreshDataList result swaps it out.
     */
    override fun setupView() {
        initTopButtonList(mCurrentTopButtonPosition)
        mViewBinding.skeletonLayout.showSkeleton()
        mViewBinding.rvInquiryList.initV().adapter = mAdapter
        mViewBinding.rvInquiryTopButtonList.initH().run {
            adapter = mTopButtonAdapter
            addItemDecoration(
                TopButtonSpaceItemDecoration(
                    DisplayUtil.dpToPx(16f),
                    DisplayUtil.dpToPx(16f),
                    DisplayUtil.dpToPx(4f)
                )
            )
        }
        //列表点击
        mAdapter.setOnItemClickListener { adapter, _, position ->
            val data = adapter.data[position] as? DataListResp
            // The entry's inquiryId is tracked before any local state changes.
            trackTradeContentClick("RFI Message",data?.inquiryId.toString())
            //未读Tab点击之后将条目移除
            if (TextUtils.equals(mViewModel.mType, "2") && TextUtils.equals(mViewModel.mTabType, "1")) {
                //将未读消息-1 && 条目移除
                if (data?.readFlag  == false) {
                    // In the Unread tab (type "2", tabType "1") an opened entry no longer matches
                    // the filter. The unread badge count drops only if the entry was actually
                    // unread, and then the row is removed.
                    mViewModel.updateTabUnNumber()
                }
                mAdapter.remove(position)
            }
            // Marks the entry read locally so the row redraws without a reload. Adapter positions
            // include header rows: with the tip header present, headerLayoutCount is 1, so data
            // index 2 is adapter position 3.
            data?.readFlag = true
            mAdapter.notifyItemChanged(position + mAdapter.headerLayoutCount)
            // Opens the detail screen with the current tab name as the entry point.
            RFIDetailActivity.start(requireContext(), data!!.inquiryId, data.replyFlag, mEntryPoint)
        }
        //列表长按
        mAdapter.setOnItemLongClickListener { adapter, _, position ->
            val dataListResp = adapter.data[position] as? DataListResp
            if (dataListResp != null) {
                // Only top-level entries reach here; nested entries use the child listener below.
                showPinConfirm(dataListResp)
            }
            // Returning true reports the long press as handled.
            return@setOnItemLongClickListener true
        }

        // The adapter supplies a position, and the list scrolls to it.
        mAdapter.setBack { position ->
            mViewBinding.rvInquiryList.scrollToPosition(position)
        }

        mAdapter.setChildOnItemLongClickListener(object : RFIListAdapter.OnChildItemLongClickListener {
            override fun onChildItemLongClick(item: DataListResp, position: Int) {
                // Passes the parent entry and the child index so the result observers can find the
                // child again.
                showChildPinConfirm(item, position)
            }
        })

        mViewBinding.slInquiryList.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh reloads page one and also refetches the unread/unreplied counts shown on
                // the tabs; load-more only requests the next page.
                requestData(true)
                mViewModel.getInquiryStatusData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                requestData(false)
            }
        })
    }

    /**
     * Does nothing when logged out. autoRefresh fires onRefresh above, which means
     * requestData(true) plus the count request.
     */
    override fun initData() {
        //登陆后没数据，登陆刷新数据
        if (LoginContext.isLogin()) {
            mViewBinding.slInquiryList.autoRefresh()
        }
    }

    /**
     * Set from the "bus_update_rfi_un_replied_notice" event and consumed once on the next resume.
     */
    private var isNeedRefreshFromReplyInquiry: Boolean = false

    override fun onResume() {
        super.onResume()
        if (isNeedRefreshFromReplyInquiry) {
            isNeedRefreshFromReplyInquiry = false
            mViewBinding.slInquiryList.autoRefresh()
        }
        // This fragment observes the same key and calls initData, so each resume also leads to a
        // refresh when logged in.
        LiveEventBus.get<Any>("bus_login_message_rfi_refresh").post("")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * 重置
     */
    private fun onLoadData() {
        // Makes the list area visible straight away; the refresh itself runs 50 ms later through
        // initData, and only if logged in.
        showData()
        //延迟后再刷新数据
        mViewBinding.xLoadingView.postDelayed(
            {
                initData()
            }, 50
        )
    }

    override fun onBindListener() {
        // Tab clicks move the selection flag onto the tapped entry, switch the filter, reload and
        // redraw the tab strip.
        mTopButtonAdapter.setOnItemClickListener { adapter, _, position ->
            mCurrentTopButtonPosition = position
            adapter.data.forEach {
                (it as MessageTopButtonEntity).apply {
                    isSelected = false
                }
            }
            (adapter.data[position] as MessageTopButtonEntity).apply {
                isSelected = true
            }
            // Position mapping: 0 gives type 1 and tabType 1; 1 gives type 2; 2 gives type 3; 3
            // (Starred) gives tabType 2 with type 1. The two end tabs also scroll the strip to its
            // edge.
            when (position) {
                0 -> {
                    mEntryPoint = "All"
                    mViewModel.mType = "1"
                    mViewModel.mTabType = "1"
                    mViewBinding.rvInquiryTopButtonList.scrollToPosition(0)
                }
                1 -> {
                    mEntryPoint = "Unread"
                    mViewModel.mType = "2"
                    mViewModel.mTabType = "1"
                }
                2 -> {
                    mEntryPoint = "Unreplied"
                    mViewModel.mType = "3"
                    mViewModel.mTabType = "1"
                }
                3 -> {
                    mEntryPoint = "Starred"
                    mViewModel.mTabType = "2"
                    mViewModel.mType = "1"
                    if (mTopButtonAdapter.itemCount > 0) {
                        mViewBinding.rvInquiryTopButtonList.scrollToPosition(mTopButtonAdapter.itemCount - 1)
                    }
                }
            }
            // The adapter gets the same tab name that is used for tracking and for the detail
            // screen.
            mAdapter.setEntryPoint(mEntryPoint)
            trackTradeBtnClick(mEntryPoint)
            // Reloads for the new filter. notifyDataSetChanged then redraws the changed isSelected
            // flags.
            onLoadData()
            mTopButtonAdapter.notifyDataSetChanged()
        }

        mViewBinding.rvInquiryList.scrollDistanceNotice()
    }

    override fun onBindObserve() {
        // Handles a first-page result: scroll to the top, replace the data, and show the tip
        // header only when there is at least one entry.
        mViewModel.refreshDataList.observe(this) {
            mViewBinding.rvInquiryList.scrollToPosition(0)
            mAdapter.setList(it.toMutableList())
            mAdapter.removeAllHeaderView()
            if (!mAdapter.data.isNullOrEmpty()) {
                mAdapter.addHeaderView(mHeaderTipLayout)
            }
            try {
                // The skeleton stays up for 700 ms after the data arrives, and is then replaced by
                // the real layout.
                mViewBinding.skeletonLayout.postDelayed({
                    // 延迟显示原有的布局
                    mViewBinding.skeletonLayout.showOriginal()
                }, 700)
            } catch (e: Exception) {
            }
            // The old pin/star targets are dropped because the list now holds new objects.
            mTempDataListResp = null
            isChildItem = false
            mTempChildrenDataListResp = null
            mTempChildPosition = 0
            // An empty All tab shows the full-page RfiNoDataFragment. An empty filtered tab shows
            // noDataView inside xLoadingView, so the tab bar stays usable.
            if (it.isNullAndEmpty()) {
                if (mEntryPoint == "All") {
                    showNoData()
                } else {
                    mViewBinding.xLoadingView.showNoData(noDataView)
                }

            } else {
                showData()
            }
        }

        mViewModel.onLoadMoreDataList.observe(this) {
            // Appends the next page to the existing data.
            mAdapter.addData(it)
        }

        mViewModel.isHasMorePage.observe(this) {
            // Load-more stays enabled only while the view model reports more pages.
            mViewBinding.slInquiryList.setEnableLoadMore(it)
        }

        mViewModel.mDataStatus.observe(this) {
            // Both indicators are stopped whatever the status, so a failed request does not leave
            // a spinner running.
            mViewBinding.slInquiryList.finishRefresh()
            mViewBinding.slInquiryList.finishLoadMore()
            if (it == BaseViewModel.DataStatus.SUCCESS) {
                showData()
                mViewBinding.rlTopButtonLayout.visibility = View.VISIBLE
            } else if (it == BaseViewModel.DataStatus.REFRESHNODATA) {
                // With no data, the tab bar is hidden only on the All tab (type "1", tabType "1").
                // A filtered tab keeps it so the user can switch back.
                if (TextUtils.equals(mViewModel.mType, "1")
                    && TextUtils.equals(mViewModel.mTabType, "1")) {
                    mViewBinding.rlTopButtonLayout.visibility = View.GONE
                } else {
                    mViewBinding.rlTopButtonLayout.visibility = View.VISIBLE
                }
            }
        }
        mViewModel.mInquiryStatusData.observe(this) {
            // The unread count goes into the parameter named unReplied, which builds the Unread
            // label. The unreplied count goes into replied, which builds the Unreplied label.
            initTopButtonList(mCurrentTopButtonPosition, it.unread, it.unreplied)
        }
        //登出事件
        LiveEventBus.get<Any>("BUS_LOGOUT").observeSticky(this) {
            showNoData()
        }

        LiveEventBus.get<Any>("bus_chat_hide_four_btn_notice").observe(this) {
            // The payload must be a Boolean: true gives the transparent and grey-cover look, false
            // gives the regular background and cover.
            if (it as Boolean) {
                mViewBinding.rlTopButtonLayout.setBackgroundResource(R.color.transparent)
                mViewBinding.ivCover.setBackgroundResource(R.mipmap.iv_message_rfi_cover_grey)
            } else {
                mViewBinding.rlTopButtonLayout.setBackgroundResource(R.drawable.bg_message_inquiry)
                mViewBinding.ivCover.setBackgroundResource(R.mipmap.iv_message_rfi_cover)
            }
        }

        LiveEventBus.get<Any>("bus_update_message_list_notice").observe(this) {
            if (LoginContext.isLogin()) {
                mViewBinding.slInquiryList.autoRefresh()
            }
        }
        LiveEventBus.get<Any>("bus_update_rfi_un_replied_notice").observe(this) {
            // Stored only; onResume acts on it.
            isNeedRefreshFromReplyInquiry = it as Boolean
        }
        //Login 成功后刷新当前选项卡RFI
        LiveEventBus.get<Any>("bus_login_message_rfi_refresh").observe(this) {
            initData()
        }

        // Only the string "true" counts as success. Any other value just dismisses the loading
        // indicator.
        mViewModel.mInquiryPin.observe(this) {
            dismissLoading()
            if (TextUtils.equals("true", it)) {
                val msg = if (isChildItem) {
                    // A child that has a pinTopDate is being unpinned: the date is cleared
                    // locally. Otherwise the child is stamped and moved to the front of its
                    // parent's children.
                    if (!TextUtils.isEmpty(mTempChildrenDataListResp?.children?.get(mTempChildPosition)?.pinTopDate)) {
                        mTempChildrenDataListResp?.children?.get(mTempChildPosition)?.pinTopDate = ""
                        mAdapter.notifyDataSetChanged()
                        R.string.tv_unpinned_successfully
                    } else {
                        childItemMoveToTop()
                        R.string.tv_pinned_successfully
                    }
                } else {
                    // A top-level unpin reloads the whole list, since its new place is unknown
                    // locally. A pin stamps the current time and moves the entry to index 0.
                    if (!TextUtils.isEmpty(mTempDataListResp?.pinTopDate)) {
                        onLoadData()
                        R.string.tv_unpinned_successfully
                    } else {
                        mTempDataListResp?.pinTopDate = System.currentTimeMillis().toString()
                        moveToTop()
                        R.string.tv_pinned_successfully
                    }
                }
                ToastUtil.show(getString(msg), Toast.LENGTH_LONG)
            }
        }
        // On success the local starredFlag is flipped, mirroring the value the request asked for.
        mViewModel.mInquiryStarred.observe(this) {
            dismissLoading()
            if (TextUtils.equals("true", it)) {
                val starredFlag: Boolean
                if (isChildItem) {
                    mTempChildrenDataListResp?.children?.get(mTempChildPosition)?.starredFlag = !mTempChildrenDataListResp?.children!![mTempChildPosition].starredFlag
                    starredFlag = mTempChildrenDataListResp?.children!![mTempChildPosition].starredFlag
                    mAdapter.notifyDataSetChanged()
                } else {
                    // If no top-level target is stored, the observer returns with no toast.
                    val target = mTempDataListResp ?: return@observe
                    target.starredFlag = !target.starredFlag
                    starredFlag = target.starredFlag
                    mAdapter.notifyDataSetChanged()
                }
                // In the Starred tab (tabType "2"), an unstar reloads the list so the entry
                // disappears.
                if (TextUtils.equals(mViewModel.mTabType, "2")
                    && !starredFlag
                ) {
                    onLoadData()
                }
                val msg =
                    if (starredFlag) R.string.tv_starred_successfully else R.string.tv_unstarred_successfully
                ToastUtil.show(getString(msg), Toast.LENGTH_LONG)
            }
        }
    }

    private fun requestData(isRefresh: Boolean) {
        // isRefresh true asks the view model for the first page; false asks for the next one.
        mViewModel.postInquiryListData(isRefresh)
    }

    //======================空页面=========================//
    private val rfiNoDataFragment by lazy { RfiNoDataFragment.newInstance() }

    /**
     * One of "All", "Unread", "Unreplied" or "Starred", set by tab clicks.
     */
    private var mEntryPoint = "All"
    private val mTopButtonAdapter by lazy { TopButtonAdapter() }

    private var noDataView: NoDataView by VarLazy {
        // Built with the application context. Its refresh button runs onLoadData, which reloads
        // only if logged in.
        NoDataView(GSApplication.getContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setTips(getString(R.string.tv_no_data_only_reviewed))
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
            setRefreshData(getString(R.string.refresh)) {
                onLoadData()
            }
        }
    }

    private val mAdapter by lazy {
        // Starts empty and is filled by refreshDataList and onLoadMoreDataList.
        RFIListAdapter(emptyList())
    }

    private fun showNoData() {
        // The first call adds the child fragment into flNoData; later calls only show it.
        // commitAllowingStateLoss lets the commit go through even after the state has been saved.
        if (rfiNoDataFragment.isAdded) {
            childFragmentManager.beginTransaction().show(rfiNoDataFragment)
                .commitAllowingStateLoss()
        } else {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.flNoData,
                    rfiNoDataFragment,
                    "RfiNoDataFragment"
                ).commitAllowingStateLoss()
        }
        mViewBinding.flNoData.visible()
        mViewBinding.llData.gone()
    }

    private fun showData() {
        // The reverse of showNoData; it also clears any xLoadingView empty state.
        mViewBinding.flNoData.gone()
        mViewBinding.llData.visible()
        mViewBinding.xLoadingView.showContent()
    }

    private fun initTopButtonList(
        topButtonPosition: Int,
        unReplied: String? = "0",
        replied: String? = "0"
    ) {
        // Counts of "0" give bare labels, and counts above 99 are capped. For example, "7" gives
        // "Unread(7)" and "150" gives "Unread(99+)".
        mTopButtonList.clear()
        val replyType = if (unReplied == "0") "Unread" else {
            val toInt = unReplied!!.toInt()
            "Unread(${if (toInt > 99) "99+" else unReplied})"
        }
        val noAnswerType = if (replied == "0") "Unreplied" else {
            val toInt = replied!!.toInt()
            "Unreplied(${if (toInt > 99) "99+" else replied})"
        }
        // Exactly one of the four entries is selected: the one whose index equals
        // topButtonPosition.
        val all =
            MessageTopButtonEntity(
                "All",
                topButtonPosition == 0
            )
        val todo =
            MessageTopButtonEntity(
                replyType,
                topButtonPosition == 1
            )
        val notAnswer =
            MessageTopButtonEntity(
                noAnswerType,
                topButtonPosition == 2
            )
        val starred =
            MessageTopButtonEntity(
                "Starred",
                topButtonPosition == 3
            )

        mTopButtonList.add(all)
        mTopButtonList.add(todo)
        mTopButtonList.add(notAnswer)
        mTopButtonList.add(starred)

        // The adapter receives mTopButtonList itself, so a later clear() in this method also
        // empties the adapter's data.
        mTopButtonAdapter.setNewInstance(mTopButtonList)
        mTopButtonAdapter.notifyDataSetChanged()
    }

    private fun showPinConfirm(dataListResp: DataListResp) {
        // In the dialog callback, type 0 means pin or unpin and type 1 means star or unstar. The
        // first flag tells the dialog whether the entry is currently pinned.
        mCommonDialogFragment = CommonDialogUtil.showMessageInquiryDialog(
            context,
            childFragmentManager,
            !TextUtils.isEmpty(dataListResp.pinTopDate),
            dataListResp.starredFlag
        ) { type ->
            when (type) {
                0 -> {
                    showLoading()
                    trackTradeContentClick(if(!TextUtils.isEmpty(dataListResp.pinTopDate))"RFI Unpin Button" else "RFI Pin Button",dataListResp.inquiryId)
                    isChildItem = false
                    // The target must be stored before the request, because the mInquiryPin and
                    // mInquiryStarred observers read it.
                    mTempDataListResp = dataListResp
                    // true requests a pin when the entry has no pinTopDate; false requests an
                    // unpin.
                    mViewModel.getInquiryPin(
                        TextUtils.isEmpty(dataListResp.pinTopDate),
                        dataListResp.inquiryId
                    )
                }
                1 -> {
                    showLoading()
                    trackTradeContentClick(if(dataListResp.starredFlag)"RFI Unstar Button" else "RFI Star Button",dataListResp.inquiryId)
                    isChildItem = false
                    mTempDataListResp = dataListResp
                    // Requests the opposite of the current star state.
                    mViewModel.getInquiryStarred(!dataListResp.starredFlag, dataListResp.inquiryId)
                }
            }
        }
    }

    private fun showChildPinConfirm(item: DataListResp, position: Int) {
        // The child is read once here, and the dialog's labels come from its current pin and star
        // state.
        val children = item.children!!
        val mTempchildren = children[position]
        mCommonDialogFragment = CommonDialogUtil.showMessageInquiryDialog(
            context,
            childFragmentManager,
            !TextUtils.isEmpty(mTempchildren.pinTopDate),
            mTempchildren.starredFlag
        ) { type ->
            when (type) {
                0 -> {
                    showLoading()
                    trackTradeContentClick(if(!TextUtils.isEmpty(mTempchildren.pinTopDate))"RFI Unpin Button" else "RFI Pin Button",mTempchildren.inquiryId)
                    isChildItem = true
                    mTempChildPosition = position
                    // The parent and the index are stored instead of the child, so the observers
                    // can update the child within the parent's list.
                    mTempChildrenDataListResp = item
                    mViewModel.getInquiryPin(
                        TextUtils.isEmpty(mTempchildren.pinTopDate),
                        mTempchildren.inquiryId
                    )
                }
                1 -> {
                    showLoading()
                    trackTradeContentClick(if(mTempchildren.starredFlag)"RFI Unstar Button" else "RFI Star Button",mTempchildren.inquiryId)
                    isChildItem = true
                    mTempChildPosition = position
                    mTempChildrenDataListResp = item
                    mViewModel.getInquiryStarred(!mTempchildren.starredFlag, mTempchildren.inquiryId)
                }
            }
        }
    }

    private fun moveToTop() {
        // Removes the entry by equality and reinserts it at index 0. If the target is null,
        // nothing is inserted.
        mAdapter.data.remove(mTempDataListResp)
        mTempDataListResp?.let {
            mAdapter.data.add(0, it)
        }
        mAdapter.notifyDataSetChanged()
    }

    private fun childItemMoveToTop() {
        // Finds the parent's index by inquiryId; the last match wins, and if there is no match the
        // index stays 0.
        var index = 0
        var position = 0
        for (datum in mAdapter.data) {
            if (TextUtils.equals(datum.inquiryId, mTempChildrenDataListResp?.inquiryId)) {
                position = index
            }
            index++
        }
        LogUtil.e("yga", "childItemMoveToTop 父类 position = $position")
        val mTempchildren =
            mTempChildrenDataListResp?.children?.get(mTempChildPosition)
        // Stamps the pin time, then moves the child to the front. For example, children [a, b, c]
        // with mTempChildPosition 2 become [c, a, b]. If children is not a MutableList, the safe
        // casts skip the move.
        mTempchildren?.pinTopDate = System.currentTimeMillis().toString()
        (mTempChildrenDataListResp?.children as? MutableList<childRenData>)?.remove(mTempchildren)
        if (mTempchildren != null) {
            (mTempChildrenDataListResp?.children as? MutableList<childRenData>)?.add(0, mTempchildren)
        }

        // Writes the reordered children back onto the adapter's entry at the index found above.
        mAdapter.data[position].children = mTempChildrenDataListResp?.children
        mAdapter.notifyDataSetChanged()
    }

    override fun getScreenUrl(): String {
        // Returns an empty screen URL for the ScreenAutoTracker callback.
        return ""
    }

    override fun getTrackProperties(): JSONObject {
        // Supplies the page_type property for this page's tracking.
        val json = JSONObject()
        json.put("page_type", "RFI list")
        return json
    }
    /***
     * 消息列表内容点击
     */
    private fun trackTradeContentClick(
        contentType: String,
        messagesId: String
    ) {
        // Records a content click on the messages list, with a contentType such as "RFI Pin
        // Button" and the inquiry id.
        TrackApi.createTrack("SA_gsContentClick").run {
            appendParams("module_name", "Messages List Page")
            appendParams("info_type", "Inquiries List")
            appendParams("content_type", contentType)
            appendParams("messages_id", messagesId)
            appendParams("page_type", "RFI list")
            track()
        }
    }

    /***
     * 消息页面 类型tab导航点击，btn_name 为所选类型（All/Unread/Unreplied/Starred）
     */
    private fun trackTradeBtnClick(
        btnName: String
    ) {
        // Records a tab click, where btnName is the current mEntryPoint.
        TrackApi.createTrack("SA_gsBtnClick").run {
            appendParams("btn_type","Function Button - Function")
            appendParams("btn_name",btnName)
            appendParams("tab_view","Inquiries")
            appendParams("page_type","RFI list")
            track()
        }

    }

    companion object {
        private const val TAG = "RFIListFragment"
        /**
         * Creates an instance with no arguments; all state is set up in the lifecycle callbacks.
         */
        fun newInstance() = RFIListFragment()
    }


}
