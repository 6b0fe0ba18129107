/*
 * Shows a product list for one notification, loaded through the view model with pull-to-refresh
 * and optional load-more. The notification id arrives as an intent extra and is reread on every
 * refresh or load-more request. The view model's dataStatus decides which page is visible
 * (content, error, empty) and stops the refresh and load-more spinners. Its page manager LiveData
 * either replaces the adapter's list or appends a page. Load-more starts disabled; it is turned on
 * only when the page manager reports more data, and turned off again once all data is loaded.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import com.prirerex.android.kotlin.buyer.model.KtProductEntity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityNotificationJustListBinding
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.adapter.NotificationJustListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.NotificationJustViewModel

class NotificationJustListActivity : BaseActivity<NotificationJustViewModel, ActivityNotificationJustListBinding>() {

    override fun getTCAgentPageName(): String = "JustForYoupPage_NP"

    companion object {
        @JvmStatic
        fun start(context: Context, notificationId: String) {
            val bundle = Bundle()
            // This key must match the one read in onBindListener, or requests go out with a null
            // id.
            bundle.putString("key_intent_notification_id", notificationId)
            val intent = Intent(context, NotificationJustListActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * The adapter and the state views below are created once on first use and then reused on every
     * state switch.
     */
    private val mNotificationJustListAdapter: NotificationJustListAdapter by lazy { NotificationJustListAdapter() }
    private val mNoDataView: NoDataView by lazy {
        NoDataView(this).apply {
            setTips("Sorry, no product data")
        }
    }

    private val mNotNetworkView: NoNetworkView by lazy {
        NoNetworkView(this)
            .apply {
                setTopPadding(96F)
                setBackground(R.color.white)
                setOnRefreshClickListener { onNetworkRefresh() }
            }
    }

    private val mErrorView: ErrorView by lazy {
        ErrorView(this).apply {
            setBackground(R.color.white)
            setTopPadding(96F)
            setOnRefreshClickListener { onErrorReload() }
        }
    }

    /**
     * A single footer instance is built once, with 4dp top and 12dp bottom padding, so addFootView
     * must remove it before adding it again.
     */
    private val mFootEndView: View by lazy {
        val view = View.inflate(this, R.layout.view_notification_list_end, null)
        val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        view.setPadding(0, DisplayUtil.dpToPx(4F), 0, DisplayUtil.dpToPx(12F))
        view.layoutParams = params
        return@lazy view
    }

    override fun isShowDefaultPage(): Boolean = true

    override fun setupView() {
        setCommonTitle(getString(R.string.str_just_for_you))
        mViewBinding.notificationJustRlv.initG(2, SpaceItemDecoration(8, 8, 12, 0, 2, false, true)).adapter = mNotificationJustListAdapter
        // Load-more stays off until the page manager's has-more LiveData enables it.
        mViewBinding.notificationJustSRL.setEnableLoadMore(false)
    }

    override fun initData() {
        // With a network, the content page is shown and the refresh layout auto-refreshes, which
        // triggers the refresh listener that fetches the first page.
        val ext = if (NetworkUtil.isNetworkAvailable(this)) {
            showContent()
            WithData(mViewBinding.notificationJustSRL.autoRefresh())
        } else Otherwise
        // Without a network, the no-network view is shown; its retry button leads to
        // onNetworkRefresh.
        when (ext) {
            is Otherwise -> showNoNetwork(mNotNetworkView)
            is WithData<*> -> ext.data
        }
    }

    override fun onBindListener() {
        mNotificationJustListAdapter.setOnItemClickListener { _, _, position ->
            ProductDetailActivity.start(this@NotificationJustListActivity, mViewModel.getProductId(position))
        }
        // The refresh request passes true and the load-more request passes false, each with the id
        // from the launching intent.
        mViewBinding.notificationJustSRL.setOnRefreshListener { mViewModel.getJustListData(intent.getStringExtra("key_intent_notification_id"), true) }
        mViewBinding.notificationJustSRL.setOnLoadMoreListener { mViewModel.getJustListData(intent.getStringExtra("key_intent_notification_id"), false) }
    }

    override fun onBindObserve() {
        mViewModel.apply {
            dataStatus.observe(this@NotificationJustListActivity, { dataStatus: BaseViewModel.DataStatus? ->
                dataStatus?.let {
                    // Every status except DEFAULT ends both spinners and dismisses loading, so
                    // whichever request was running stops.
                    if (!dataStatus.equals(BaseViewModel.DataStatus.DEFAULT)) {
                        mViewBinding.notificationJustSRL.finishRefresh()
                        mViewBinding.notificationJustSRL.finishLoadMore()
                        dismissLoading()
                    }
                    when (dataStatus) {
                        BaseViewModel.DataStatus.SUCCESS -> showContent()
                        BaseViewModel.DataStatus.ERROR -> showError(mErrorView)
                        BaseViewModel.DataStatus.NODATA -> showNoData(mNoDataView)
                        // Once everything is loaded, the end footer is shown and load-more is
                        // disabled, so no further pages are requested.
                        BaseViewModel.DataStatus.ALLDATA -> {
                            addFootView()
                            mViewBinding.notificationJustSRL.setEnableLoadMore(false)
                        }
                        else -> {

                        }
                    }
                }
            })
            // Refresh results replace the whole list; the cast assumes the page manager emits
            // KtProductEntity items.
            mPageManager.mRefreshResultDataLiveData.observe(this@NotificationJustListActivity, {
                it?.let { it1 ->
                    mNotificationJustListAdapter.setNewData(it1 as MutableList<KtProductEntity>)
                }
            })
            // Load-more results are added after the existing items.
            mPageManager.mMoreLoadResultDataLiveData.observe(this@NotificationJustListActivity, {
                it?.let { it1 ->
                    mNotificationJustListAdapter.addData(it1 as MutableList<KtProductEntity>)
                    mNotificationJustListAdapter.notifyDataSetChanged()
                }
            })
            mPageManager.mIHasMoreLoadLiveData.observe(this@NotificationJustListActivity, {
                it?.let { data -> mViewBinding.notificationJustSRL.setEnableLoadMore(data)
                    // While more pages exist, the end footer is removed, so it appears only after
                    // ALLDATA.
                    if (data) {
                        mNotificationJustListAdapter.removeAllFooterView()
                    }
                } }
            )
        }
    }

    override fun onNetworkRefresh() {
        loadData()
    }

    override fun onErrorReload() {
        loadData()
    }

    /**
     * Both retry paths switch back to the content page, then rerun initData after 50 ms, posted on
     * the refresh layout.
     */
    private fun loadData() {
        showContent()
        mViewBinding.notificationJustSRL.postDelayed({ initData() }, 50)
    }

    private fun addFootView() {
        // Removing first keeps at most one copy of the shared footer when ALLDATA arrives more
        // than once.
        mNotificationJustListAdapter.removeAllFooterView()
        mNotificationJustListAdapter.addFooterView(mFootEndView)
    }

}
