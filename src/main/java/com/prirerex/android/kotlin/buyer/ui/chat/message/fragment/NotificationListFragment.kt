/*
 * Shows the buyer's notification messages in a pull-to-refresh list, with skeleton, empty, error
 * and no-network states, and opens a matching screen when a message is tapped. All loading goes
 * through OthersListViewModel: a refresh calls getOthersList(), load-more calls
 * getOthersList(false), and the fragment reacts only through the view model's LiveData (status,
 * first page, next pages, has-more flag, deleted and read indexes). The adapter carries one
 * placeholder header, so data indexes from the view model are shifted by headerLayoutCount when
 * rows are notified. Event-bus messages for login, logout and list updates restart the list or
 * replace it.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message.fragment

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.scrollDistanceNotice
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.KTimeUtil
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityOthersListBinding
import com.prirerex.android.buyer.ui.product.CommonDialogUtil
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.adapter.OthersListAdapter
import com.prirerex.android.kotlin.buyer.ui.chat.message.HotProductAlertActivity
import com.prirerex.android.kotlin.buyer.ui.chat.message.OtherOrderModel
import com.prirerex.android.kotlin.buyer.ui.chat.message.ProductAlertActivity
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponsActivity
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderDetailActivity
import com.prirerex.android.kotlin.buyer.viewmodel.OthersListViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import org.json.JSONException
import org.json.JSONObject

/**
 * 消息notification相关pager对应的fragment
 */
class NotificationListFragment : KBaseFragment(R.layout.activity_others_list), ScreenAutoTracker {

    private val mViewBinding by viewBinding2 { ActivityOthersListBinding.bind(it) }
    /**
     * Holds the delete confirmation dialog returned by CommonDialogUtil; this class only ever
     * writes it.
     */
    private var mCommonDialogFragment: CommonDialogFragment? = null

    /**
     * Created on first use and scoped to this fragment, so the click handlers and the LiveData
     * observers share one instance.
     */
    private val mViewModel: OthersListViewModel by lazy {
        ViewModelProviders.of(this).get(OthersListViewModel::class.java)
    }


    /**
     * No data
     */
    private val mNoDataView: NoDataView by lazy {
        // Built only when first shown, so requireContext() runs after the fragment is attached;
        // the same holds for the other two state views.
        NoDataView(requireContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTips(getString(R.string.tv_you_have_not_received))
            setImg(com.example.ktbaselib.R.mipmap.emptystate_message)
            setTopPadding(48f)
        }
    }

    /**
     * no network view
     */
    private val mNotNetworkView: NoNetworkView by lazy {
        NoNetworkView(requireContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            // This retry button and the one on mErrorView both end in loadData().
            setOnRefreshClickListener { onNetworkRefresh() }
        }
    }

    /**
     * error view
     */
    private val mErrorView: ErrorView by lazy {
        ErrorView(requireContext()).apply {
            setViewBackground(R.drawable.bg_message_inquiry)
            setTopPadding(48f)
            setOnRefreshClickListener { onErrorReload() }
        }
    }

    private val mAdapter: OthersListAdapter by lazy { OthersListAdapter(listOf()) }
    private val mFootEndView: View by lazy {
        // Full width, and the height is fixed at 37 dp.
        View.inflate(requireContext(), R.layout.view_notification_list_end, null)
            .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(37f)) }
    }

    /**
     * Sets up the list with a vertical divider and a placeholder header, then keeps the skeleton
     * over it until the first page arrives.
     */
    override fun setupView() {
        mViewBinding.apply {
            notificationRlv.initV(
                MyDividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL,
                    true
                ).apply { setDrawable(drawable(0, 12)) }
            ).adapter = mAdapter.apply {
                //占位
                addHeaderView(View(GSApplication.getContext()))
            }
            // Load-more stays off until isHasMorePage reports true.
            notificationSRLayout.setEnableLoadMore(false)
            // The skeleton is removed only by the refreshDataList observer, 700 ms after a list
            // arrives.
            skeletonLayout.showSkeleton()
        }
    }

    /**
     * Offline, both refresh and load-more indicators are stopped and the no-network view is shown;
     * online and logged in, a refresh starts; logged out, nothing is requested.
     */
    override fun initData() {
        if (!NetworkUtil.isNetworkAvailable(requireContext())) {
            mViewBinding.apply {
                notificationSRLayout.finishLoadMore()
                notificationSRLayout.finishRefresh()
                dfXLoadingView.showNoNetwork(mNotNetworkView)
            }
            return
        }
        if (LoginContext.isLogin()) {
            mViewBinding.notificationSRLayout.autoRefresh()
        }
    }

    private fun loadData() {
        mViewBinding.dfXLoadingView.showContent()
        // After 50 ms initData() checks the network again, so a retry while still offline goes
        // straight back to the no-network view.
        mViewBinding.notificationSRLayout.postDelayed({ initData() }, 50)
    }

    override fun onBindListener() {
        mAdapter.apply {
            // Returning true consumes the long press, so it is not also handled as a click.
            setOnItemLongClickListener { adapter, view, position ->
                showDeleteConfirm(position)
                true
            }
            setOnItemClickListener { adapter, view, position ->
                (adapter.data[position] as OtherOrderModel? ?: return@setOnItemClickListener).let {
                    // Only unread rows are sent for marking; the view model replies with the index
                    // through updateReadState.
                    if (!it.isRead) {
                        mViewModel.updateReadState(position, it)
                    }
                    mViewModel.trackContentClick("Notifications Message", it.id)
                    // Each known type gets its own tracking label and target screen; an unknown
                    // type is still marked read and tracked but opens nothing.
                    when (it.itemType) {
                        OthersListAdapter.ItemType.ORDER.type -> {
                            mViewModel.trackSAClick("Others", "Order", "Messages")
                            OrderDetailActivity.start(requireContext(), it.businessId.isDefaultValue())
                        }
                        OthersListAdapter.ItemType.PA.type -> {
                            mViewModel.trackSAClick("Others", "PA", "Messages")
                            ProductAlertActivity.start(requireContext(), it.businessId.isDefaultValue(), KTimeUtil.getToDay(it.messageDateTime))
                        }
                        OthersListAdapter.ItemType.HPA.type -> {
                            mViewModel.trackSAClick("Others", "HPA", "Messages")
                            HotProductAlertActivity.start(requireContext(), it.businessId.isDefaultValue())
                        }
                        OthersListAdapter.ItemType.COUPON.type -> {
                            mViewModel.trackSAClick("Others", "Coupon", "Messages")
                            MyCouponsActivity.start(requireContext())
                        }
                        else -> {
                        }
                    }
                }
            }

        }
        // A pull to refresh first clears any error, empty or no-network view so the list can show
        // again, then reloads from the first page.
        mViewBinding.notificationSRLayout.setOnRefreshListener {
            mViewBinding.dfXLoadingView.showContent()
            mViewModel.getOthersList()
        }
        mViewBinding.notificationSRLayout.setOnLoadMoreListener {
            mViewModel.getOthersList(false)
        }
    }

    override fun onBindObserve() {
        mViewModel.apply {
            dataStatus.observe(this@NotificationListFragment) {
                // Any status other than DEFAULT means a request finished, so both indicators and
                // the loading dialog are stopped before the state view is chosen.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    mViewBinding.notificationSRLayout.finishLoadMore()
                    mViewBinding.notificationSRLayout.finishRefresh()
                    dismissLoading()
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> mViewBinding.dfXLoadingView.showContent()
                    BaseViewModel.DataStatus.REFRESHERROR -> mViewBinding.dfXLoadingView.showError(mErrorView)
                    BaseViewModel.DataStatus.REFRESHNODATA -> mViewBinding.dfXLoadingView.showNoData(mNoDataView)
                    // An exhausted load-more shows the end-of-list footer rather than an empty
                    // view.
                    BaseViewModel.DataStatus.LOADMORENODATA -> addFootView()
                    else -> {
                    }
                }
            }
            refreshDataList.observe(this@NotificationListFragment) {
                // The list is copied into a new mutable list, so later removeAt calls on adapter
                // data do not touch the emitted list.
                mAdapter.setNewInstance(it.toMutableList())
                mViewBinding.skeletonLayout.postDelayed({ mViewBinding.skeletonLayout.showOriginal() }, 700)
            }
            onLoadMoreDataList.observe(this@NotificationListFragment) {
                mAdapter.addData(it)
            }
            isHasMorePage.observe(this@NotificationListFragment) {
                mViewBinding.notificationSRLayout.setEnableLoadMore(it)
                // With more pages to come, the end footer from an earlier LOADMORENODATA is
                // dropped.
                if (it) {
                    mAdapter.removeAllFooterView()
                }
            }
            deleteMsg.observe(this@NotificationListFragment) {
                dismissLoading()
                // A negative index means no row is removed, though the loading dialog is still
                // dismissed.
                if (it >= 0) {
                    mAdapter.data.removeAt(it)
                    // The header shifts adapter positions: with one placeholder header, data index
                    // 2 is adapter position 3.
                    mAdapter.notifyItemRemoved(it + mAdapter.headerLayoutCount)
                    kotlin.run {
                        // Deleting the last row switches to the empty view, as a refresh with no
                        // data would.
                        if (mAdapter.data.size <= 0) {
                            mViewBinding.dfXLoadingView.showNoData(mNoDataView)
                        }
                    }
                }
            }
            updateReadState.observe(this@NotificationListFragment) {
                dismissLoading()
                if (it >= 0) {
                    // Redraws only the marked row, using the same header offset as deletion.
                    mAdapter.notifyItemChanged(it + mAdapter.headerLayoutCount)
                }
            }
        }

        mViewBinding.apply {
            notificationRlv.scrollDistanceNotice()

            LiveEventBus
                .get<Any>("bus_update_message_list_notice")
                .observe(this@NotificationListFragment, {
                    it as Boolean
                    // The payload is cast but not used; any such event reloads the list from the
                    // top.
                    getData()
                })

            LiveEventBus.get<Any>("BUS_LOGIN").observe(this@NotificationListFragment, {
                getData()
            })

            LiveEventBus.get<Any>("BUS_LOGOUT").observe(this@NotificationListFragment, {
                // Logging out covers the list with the no-network view, whose retry button runs
                // loadData().
                dfXLoadingView.showNoNetwork(mNotNetworkView)
            })
        }


    }

    /**
     * Does nothing when logged out; when logged in it refreshes and scrolls to the first row so
     * the reloaded list starts at the top.
     */
    private fun getData() {
        if (LoginContext.isLogin()) {
            mViewBinding.notificationSRLayout.autoRefresh()
            mViewBinding.notificationRlv.scrollToPosition(0)
        }
    }

    /**
     * Both retry buttons share loadData(), which shows content and then reruns initData().
     */
    override fun onNetworkRefresh() = loadData()
    override fun onErrorReload() = loadData()

    private fun addFootView() {
        mAdapter.apply {
            // Removing first keeps the end view from being added twice when LOADMORENODATA arrives
            // again.
            removeAllFooterView()
            addFooterView(mFootEndView)
        }
    }

    /**
     * The view model is only asked to delete after the user confirms, with the loading dialog
     * shown until deleteMsg reports back.
     */
    private fun showDeleteConfirm(pos: Int) {
        mCommonDialogFragment = CommonDialogUtil.onShowDeleteDialog(
            childFragmentManager,
            true,
            getString(R.string.str_notificaton_delete_confirm)
        ) {
            showLoading()
            mViewModel.deleteMsg(pos)
        }
    }

    companion object {

        private const val TAG = "NotificationListFragment"

        fun newInstance(): NotificationListFragment = NotificationListFragment()
    }

    override fun getScreenUrl(): String {
        return ""
    }

    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // The properties tag this screen for the analytics tracker as the Others page type.
        properties.put("page_type", "Others")
        return properties
    }

}
