/*
 * Shows a list of notifications (order, coupon, PA and HPA items) with pull-to-refresh, paged
 * load-more, mark-as-read on tap and delete on long press. initData checks the network, then asks
 * OthersListViewModel for the list. The observers in onBindObserve react to the view model's
 * LiveData by switching the default page (content, error, no data or no network) and by filling or
 * changing the adapter. A blank header view makes adapter positions differ from data indices, so
 * read-state updates add headerLayoutCount. The error and no-network retry buttons both go through
 * loadData, which runs initData again after a short delay.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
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
import com.prirerex.android.kotlin.buyer.ui.adapter.OthersListAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponsActivity
import com.prirerex.android.kotlin.buyer.ui.order.activity.OrderDetailActivity
import com.prirerex.android.kotlin.buyer.viewmodel.OthersListViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment

class OthersListActivity : KBaseActivity() {

    /**
     * Created lazily and scoped to this activity, so every observer and call uses the same view
     * model instance.
     */
    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(OthersListViewModel::class.java)
    }
    private val mViewBinding by viewBinding2(ActivityOthersListBinding::inflate)
    /**
     * Built once and reused both when a refresh returns nothing and when the last item is deleted.
     */
    private val mNoDataView by lazy {
        NoDataView(this).apply {
            setViewBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTips("You do not have any notification yet.")
            setImg(com.example.ktbaselib.R.mipmap.emptystate_message)
            setTopPadding(120f)
        }
    }
    /**
     * Its retry button leads to onNetworkRefresh and then loadData.
     */
    private val mNotNetworkView by lazy {
        NoNetworkView(this).apply {
            setTopPadding(96f)
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }
    private val mErrorView by lazy {
        ErrorView(this).apply {
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTopPadding(96f)
            setOnRefreshClickListener {
                onErrorReload()
            }
        }
    }
    /**
     * Starts empty; refreshDataList replaces its data and onLoadMoreDataList appends to it.
     */
    private val mAdapter by lazy { OthersListAdapter(emptyList()) }
    /**
     * End-of-list footer, 37 dp tall, attached by addFootView when no further page exists.
     */
    private val mFootEndView by lazy {
        View.inflate(this, R.layout.view_notification_list_end, null).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(37f)
            )
        }
    }

    override fun isShowDefaultPage() = true

    override fun setupView() {
        setCommonTitle("Others")
        mViewBinding.notificationRlv.initV(
            MyDividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL,
                true
            ).apply {
                setDrawable(drawable(0, 12))
            }
        ).adapter = mAdapter.apply {
            // This blank header shifts every adapter position by headerLayoutCount relative to the
            // data index.
            addHeaderView(View(GSApplication.getContext()))
        }
        // Load-more stays off until isHasMorePage emits true.
        mViewBinding.notificationSRLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        // When offline, any pending refresh or load-more is finished so the swipe indicators stop
        // before the no-network page appears.
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.dfXLoadingView.showContent()
            // This loading overlay is dismissed by the dataStatus observer once the status leaves
            // DEFAULT.
            showLoading()
            mViewModel.getOthersList()
        } else {
            mViewBinding.notificationSRLayout.finishLoadMore()
            mViewBinding.notificationSRLayout.finishRefresh()
            mViewBinding.dfXLoadingView.showNoNetwork(mNotNetworkView)
        }
    }

    var mCommonDialogFragment: CommonDialogFragment? = null

    /**
     * Shows the content page first, then runs initData 50 ms later through the refresh layout's
     * message queue.
     */
    private fun loadData() {
        mViewBinding.dfXLoadingView.showContent()
        mViewBinding.notificationSRLayout.postDelayed({
            initData()
        }, 50)
    }

    override fun onBindListener() {
        // Returning true consumes the long press, and the position is passed unchanged to the
        // delete dialog.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            showDeleteConfirm(position)
            true
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val model = adapter.data[position] as OtherOrderModel?
            if (model != null) {
                // Only unread items are marked read, but navigation happens whether or not the
                // item was read.
                if (!model.isRead) {
                    mViewModel.updateReadState(position, model)
                }
                // Each known type records a click event and then opens its screen; any other item
                // type does nothing.
                when (model.itemType) {
                    OthersListAdapter.ItemType.ORDER.type -> {
                        mViewModel.trackSAClick("Others", "Order", "Messages")
                        OrderDetailActivity.start(this, model.businessId.isDefaultValue())
                    }
                    OthersListAdapter.ItemType.COUPON.type -> {
                        mViewModel.trackSAClick("Others", "Coupon", "Messages")
                        MyCouponsActivity.start(this)
                    }
                    OthersListAdapter.ItemType.PA.type -> {
                        mViewModel.trackSAClick("Others", "PA", "Messages")
                        // The PA screen also gets the item's message time converted by
                        // KTimeUtil.getToDay.
                        ProductAlertActivity.start(this, model.businessId.isDefaultValue(), KTimeUtil.getToDay(model.messageDateTime))
                    }
                    OthersListAdapter.ItemType.HPA.type -> {
                        mViewModel.trackSAClick("Others", "HPA", "Messages")
                        HotProductAlertActivity.start(this, model.businessId.isDefaultValue())
                    }
                }
            }

        }

        // Refresh calls getOthersList with no argument, as initData does; load-more passes false.
        mViewBinding.notificationSRLayout.setOnRefreshListener {
            mViewModel.getOthersList()
        }
        mViewBinding.notificationSRLayout.setOnLoadMoreListener {
            mViewModel.getOthersList(false)
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this, Observer {
            // Every status except DEFAULT stops both swipe indicators and the loading overlay
            // before the page is switched.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                mViewBinding.notificationSRLayout.finishLoadMore()
                mViewBinding.notificationSRLayout.finishRefresh()
                dismissLoading()
            }
            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    mViewBinding.dfXLoadingView.showContent()
                }
                BaseViewModel.DataStatus.REFRESHERROR -> {
                    mViewBinding.dfXLoadingView.showError(mErrorView)
                }
                BaseViewModel.DataStatus.REFRESHNODATA -> {
                    mViewBinding.dfXLoadingView.showNoData(mNoDataView)
                }
                // When no more pages are left, the end footer is added; other statuses leave the
                // page as it is.
                BaseViewModel.DataStatus.LOADMORENODATA -> {
                    addFootView()
                }
                else -> {
                }
            }
        })

        mViewModel.refreshDataList.observe(this, Observer {
            // A mutable copy is handed over so that later removeAt and addData calls can change
            // the adapter's list.
            mAdapter.setNewInstance(it.toMutableList())
        })
        mViewModel.onLoadMoreDataList.observe(this, Observer {
            mAdapter.addData(it)
        })
        // When another page exists, any end footer left from an earlier LOADMORENODATA is removed.
        mViewModel.isHasMorePage.observe(this, Observer {
            mViewBinding.notificationSRLayout.setEnableLoadMore(it)
            if (it) {
                mAdapter.removeAllFooterView()
            }
        })
        mViewModel.deleteMsg.observe(this, Observer {
            dismissLoading()
            if (it >= 0) {
                // deleteMsg gives a data index; removeAt drops it from the adapter's data and
                // shifts it by the header view itself. A negative index means nothing is removed.
                mAdapter.removeAt(it)
                // Deleting the last item leaves an empty list, so the empty page is shown.
                if (mAdapter.data.size <= 0) {
                    mViewBinding.dfXLoadingView.showNoData(mNoDataView)
                }
            }
        })
        mViewModel.updateReadState.observe(this, Observer {
            dismissLoading()
            if (it >= 0) {
                // The emitted value is a data index; adding headerLayoutCount gives the adapter
                // position, so with the one blank header, index 2 refreshes adapter position 3.
                mAdapter.notifyItemChanged(it + mAdapter.headerLayoutCount)
            }
        })
    }

    override fun onNetworkRefresh() {
        loadData()
    }

    override fun onErrorReload() {
        loadData()
    }

    private fun addFootView() {
        // Removing the footers first means repeated LOADMORENODATA statuses leave a single end
        // footer.
        mAdapter.removeAllFooterView()
        mAdapter.addFooterView(mFootEndView)
    }

    override fun onDestroy() {
        // The dialog's listeners are cleared so that it holds no callbacks into this activity
        // after it is destroyed.
        mCommonDialogFragment?.apply {
            setOnViewDismissListener(null)
            setOnViewCreatedListener(null)
        }
        mCommonDialogFragment = null
        super.onDestroy()
    }

    /**
     * The delete runs only when the user confirms; the loading overlay shown here is dismissed by
     * the deleteMsg observer.
     */
    private fun showDeleteConfirm(position: Int) {
        mCommonDialogFragment = CommonDialogUtil.onShowDeleteDialog(
            supportFragmentManager,
            true,
            getString(R.string.str_notificaton_delete_confirm)
        ) {
            showLoading()
            mViewModel.deleteMsg(position)
        }
    }

    companion object {

        @JvmStatic
        fun pushStart(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this be started from a context that is not an Activity.
            val flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK)
            val intent = Intent(context, OthersListActivity::class.java)
            intent.addFlags(flags[0])
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context) {

            // No flags are added, so the caller's context must be able to start an activity on its
            // own.
            context.startActivity(Intent(context, OthersListActivity::class.java))
        }

    }
}
