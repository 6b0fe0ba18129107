/*
 * Shows a pull-to-refresh list of notifications backed by NotificationListViewModel, switching
 * between the content, no-network, error and empty pages. initData checks connectivity and then
 * either starts autoRefresh, whose refresh listener asks the view model for data, or shows the
 * no-network page. The view model's dataStatus stops the spinners and picks the page to show. The
 * page manager's LiveData replace or append adapter rows and turn load-more on or off. A long
 * press opens a delete dialog, and once the view model reports the deleted position, that row is
 * removed.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import com.prirerex.android.kotlin.buyer.model.NotificationEntity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityNotificationListBinding
import com.prirerex.android.buyer.ui.product.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.ui.adapter.NotificationListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.NotificationListViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment

class NotificationListActivity :
    BaseActivity<NotificationListViewModel, ActivityNotificationListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationListActivity::class.java))
        }

        @JvmStatic
        fun pushStart(context: Context) {
            context.startActivity(Intent(context, NotificationListActivity::class.java).apply {
                // FLAG_ACTIVITY_NEW_TASK is added because this entry point can be called with a
                // non-Activity context, and Android requires that flag to start an activity from
                // one.
                intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK).forEach {
                    addFlags(it)
                }
            })
        }
    }

    /**
     * The dialog reference is kept so that onDestroy can detach its listeners.
     */
    var mCommonDialogFragment: CommonDialogFragment? = null
    private val mNoDataView: NoDataView by lazy {
        NoDataView(this).apply {
            setTips("You have not received any notifications.")
            setImg(com.example.ktbaselib.R.mipmap.emptystate_rfq)
        }
    }

    private val mNotNetworkView: NoNetworkView by lazy {
        NoNetworkView(this).apply {
            setTopPadding(96f)
            setBackground(R.color.white)
            setOnRefreshClickListener { onNetworkRefresh() }
        }
    }

    private val mErrorView: ErrorView by lazy {
        ErrorView(this@NotificationListActivity).apply {
            setBackground(R.color.white)
            setTopPadding(96f)
            setOnRefreshClickListener { onErrorReload() }
        }
    }

    private val mNotificationListAdapter: NotificationListAdapter by lazy { NotificationListAdapter() }

    private val mFootEndView:View by lazy {
        View.inflate(this, R.layout.view_notification_list_end,null).apply {
            // The end footer spans the full width and is 37 dp tall, converted to pixels for the
            // layout params.
            layoutParams  = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(37f))
        }
    }

    override fun getTCAgentPageName(): String {
        return "NotificationPage"
    }

    override fun setupView() {
        setCommonTitle("Notifications")
        with(mViewBinding.notificationRlv) {
            initV().setAdapter(mNotificationListAdapter)
        }
        // Load-more starts disabled, and only mIHasMoreLoadLiveData turns it on once the view
        // model reports more pages.
        mViewBinding.notificationSRLayout.setEnableLoadMore(false)
    }

    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {//如果有网络就显示内容界面
            showContent()
            // autoRefresh fires the refresh listener set in onBindListener, which is what actually
            // requests the data. The WithData branch below needs no further work.
            mViewBinding.notificationSRLayout.autoRefresh().let {
                WithData(it)
            }
        } else {//没有网络就显示没有网络界面
            Otherwise
        }.let {
            when (it) {
                is WithData -> it.data
                is Otherwise -> {
                    // Both refresh and load-more are finished so that no spinner keeps running
                    // behind the no-network page.
                    mViewBinding.notificationSRLayout.finishLoadMore()
                    mViewBinding.notificationSRLayout.finishRefresh()
                    showNoNetwork(mNotNetworkView)
                }
            }
        }
    }

    private fun loadData() {
        showContent()
        // The content page is shown first, and initData runs again after 50 ms. If the device is
        // still offline, the no-network page comes back.
        mViewBinding.notificationSRLayout.postDelayed({
            initData()
        }, 50)
    }

    override fun onBindListener() {
        // Both the adapter's own long-click callback and the item long-click listener lead to the
        // same delete confirmation for that position.
        mNotificationListAdapter.setOnLongClick {
            showDeleteConfirm(it)
        }
        mNotificationListAdapter.setOnItemLongClickListener { adapter, view, position ->
            showDeleteConfirm(position)
            // Returning true consumes the long press.
            true
        }

        mNotificationListAdapter.setOnClick { it, position ->
            mViewModel.setNotificationReade(it, position)
            NotificationJustListActivity.start(this, it)
        }

        mViewBinding.notificationSRLayout.setOnRefreshListener {
            // A pull-to-refresh passes true and load-more passes false, and each result comes back
            // through the page manager's LiveData observed below.
            mViewModel.getNotificationListData(true)
        }
        mViewBinding.notificationSRLayout.setOnLoadMoreListener {
            mViewModel.getNotificationListData(false)
        }
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this) {
            it?.let {
                // Every status except DEFAULT ends the refresh, the load-more and the loading
                // dialog before a page is chosen.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    mViewBinding.notificationSRLayout.finishLoadMore()
                    mViewBinding.notificationSRLayout.finishRefresh()
                    dismissLoading()
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        showContent()
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        showError(mErrorView)
                    }
                    BaseViewModel.DataStatus.NODATA -> {
                        showNoData(mNoDataView)
                    }
                    BaseViewModel.DataStatus.ALLDATA -> {
                        // ALLDATA adds the end-of-list footer, and other unlisted statuses do
                        // nothing.
                        addFootView()
                    }
                    else -> {

                    }
                }
            }
        }

        mViewModel.mPageManager.mRefreshResultDataLiveData.observe(this) {
            it?.let {

                // A refresh replaces the whole adapter list with the new result.
                mNotificationListAdapter.setNewData(it as MutableList<NotificationEntity>?)
            }
        }
        mViewModel.mNotificationItemDeleteLiveData.observe(this){
            it?.let {
                // The emitted value is the adapter position of the deleted item. Removing the last
                // row switches to the empty page.
                val position = it as Int
                mNotificationListAdapter.remove(position)
                if (mNotificationListAdapter.data.size <= 0) showNoData(mNoDataView)
            }
        }
        mViewModel.mPageManager.mMoreLoadResultDataLiveData.observe(this) {
            it?.let {
                // A load-more appends the next page after the existing rows.
                mNotificationListAdapter.addData(it as Collection<NotificationEntity>)
                mNotificationListAdapter.notifyDataSetChanged()
            }
        }

        mViewModel.mPageManager.mIHasMoreLoadLiveData.observe(this) {
            it?.let {
                //根据是否需要加载更多,设置smartRefreshLayout是否需要启用加载更多
                val ihasMore = it as Boolean
                mViewBinding.notificationSRLayout.setEnableLoadMore(ihasMore)
                // When more pages remain, any end-of-list footer from an earlier ALLDATA is
                // cleared.
                if (ihasMore) {
                    //清除底部没有更多了
                        mNotificationListAdapter.removeAllFooterView()
                }
            }
        }
    }

    /**
     * 网络重新请求时被触发
     */
    override fun onNetworkRefresh() {
        loadData()
    }

    /**
     * 加载失败时被触发
     */
    override fun onErrorReload() {
        loadData()
    }

    private fun addFootView() {
        // Existing footers are cleared first, so repeated ALLDATA statuses show only one end
        // footer.
        mNotificationListAdapter.removeAllFooterView()
        mNotificationListAdapter.addFooterView(mFootEndView)
    }

    override fun onDestroy() {
        // The dialog's dismiss and created listeners are detached and the reference is dropped
        // before the activity is destroyed.
        mCommonDialogFragment?.setOnViewDismissListener(null)
        mCommonDialogFragment?.setOnViewCreatedListener(null)
        mCommonDialogFragment = null
        super.onDestroy()
    }

    override fun isShowDefaultPage(): Boolean {
        // Returning true turns on the base class's default-page handling used by showError,
        // showNoData and showNoNetwork.
        return true
    }

    private fun showDeleteConfirm(position: Int){
        mCommonDialogFragment = CommonDialogUtil.onShowDeleteDialog(supportFragmentManager,true, getString(
            R.string.str_notificaton_delete_confirm),object : CommonDialogUtil.OnBottomDialogListCallBackListener{
            // position1 is ignored, and the list position captured when the dialog opened is the
            // one passed to onDeleteItem.
            override fun onItemClick(position1: Int) {
                mViewModel.onDeleteItem(position)
            }

        })
    }
}
