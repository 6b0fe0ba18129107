/*
 * Shows the user's recently viewed products as a date-grouped list, with pull-to-refresh, paging,
 * deletion and follow toggling. Loading starts in initData, which triggers the refresh layout; its
 * listeners call the view model's getRecentlyList, and the view model reports back through
 * LiveData that onBindObserve feeds into the adapter. The adapter's mGroupList is edited in place
 * here, and groupKeyMap must always match its positions. The map is rebuilt on refresh and after a
 * group is removed, and extended when more pages load, so later pages merge into groups with the
 * same date. Follow state changes come either from adapter callbacks or from a LiveEventBus event
 * that carries group and child positions.
 */
package com.prirerex.android.kotlin.buyer.ui.home

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityRecentlyListBinding
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.RecentlyGroupEntity
import com.prirerex.android.kotlin.buyer.model.RecentlyNotificationEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.RecentlyListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.RecentlyListViewModel
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.jeremyliao.liveeventbus.LiveEventBus

class RecentlyListActivity : BaseActivity<RecentlyListViewModel, ActivityRecentlyListBinding>() {

    /**
     * Created on first use in setupView. All listeners and observers share this one instance, and
     * they edit its mGroupList directly.
     */
    private val mRecentlyListAdapter by lazy {
        RecentlyListAdapter(this)
    }

    /**
     * Reused both when the view model reports NODATA and when the last group is deleted locally.
     */
    private val mNoDataView by lazy {
        NoDataView(this).apply {
            setTips("You currently have no product browsing history")
        }
    }

    // Maps a group's date to its position in the adapter's group list
    private val groupKeyMap = mutableMapOf<String, Int>()

    override fun setupView() {
        setCommonTitle("Recently Viewed")
        setCommonIvBack(R.mipmap.icon_back_white)
        setCommonTitleTextColor(R.color.white)
        setCommonTitleBackground(R.mipmap.img_recently_top)
        StatusBarUtil.setLightMode(this)
        mViewBinding.recentlyRlv.initV().apply {
            adapter = mRecentlyListAdapter
        }
    }

    override fun isShowDefaultPage(): Boolean {
        return true
    }

    /**
     * With no network only the no-network page is shown. Otherwise autoRefresh fires the refresh
     * listener, which loads the first page.
     */
    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            showContent()
            mViewBinding.recentlySfl.autoRefresh()
        } else {
            showNoNetwork()
        }
    }

    override fun onBindListener() {
        mViewBinding.apply {
            // Load more passes false and refresh passes true, so the view model knows whether to
            // start over or append.
            recentlySfl.setOnLoadMoreListener {
                mViewModel.getRecentlyList(false)
            }
            recentlySfl.setOnRefreshListener {
               mViewModel.getRecentlyList(true)
            }
        }
        // The product id is looked up by group and child position, so a missing group or item
        // gives a null id.
        mRecentlyListAdapter.setOnChildClickListener { adapter, holder, groupPosition, childPosition ->
            ProductDetailActivity.start(this,mRecentlyListAdapter.mGroupList?.get(groupPosition)?.dataList?.get(childPosition)?.productId, groupPosition, childPosition)
        }
        // A null product id is passed on as an empty string.
        mRecentlyListAdapter.deleteRecentlyItemBlock = { groupPosition, childPosition, productId ->
            deleteConfirmDialog(groupPosition, childPosition, productId ?: "")
        }
        // The action runs only through LoginContext.isLogin. If isFollowing is true the item is
        // unfollowed with postDelUserItem, otherwise it is followed with postAddUserItem. On
        // success only the local followFlag flips ("N" after removing, "Y" after adding) and that
        // one child is redrawn. On failure only the loading indicator is dismissed.
        mRecentlyListAdapter.followingBlock = { groupPosition, childPosition, productId, isFollowing ->
            LoginContext.isLogin(this) {
                showLoading()
                if (isFollowing) {
                    mViewModel.postDelUserItem(productId){ isSuccess ->
                        dismissLoading()
                        if (isSuccess) {
                            mRecentlyListAdapter.mGroupList?.get(groupPosition)?.dataList?.get(childPosition)?.followFlag = "N"
                            mRecentlyListAdapter.notifyChildChanged(groupPosition, childPosition)
                        }
                    }
                } else {
                    mViewModel.postAddUserItem(productId){ isSuccess ->
                        dismissLoading()
                        if (isSuccess) {
                            mRecentlyListAdapter.mGroupList?.get(groupPosition)?.dataList?.get(childPosition)?.followFlag = "Y"
                            mRecentlyListAdapter.notifyChildChanged(groupPosition, childPosition)
                        }
                    }
                }
            }
        }
        mViewBinding.recentlyRlv.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = mViewBinding.recentlyRlv.layoutManager as LinearLayoutManager
                val firstVisibleItem = manager.findFirstVisibleItemPosition()
                // Let the top background follow the first item while it scrolls out
                if(firstVisibleItem == 1){
                    val firstVisibleItemView = manager.findViewByPosition(firstVisibleItem)
                    firstVisibleItemView?.let {
                        mViewBinding.recentlyViewTopBg.translationY =
                            it.top.toFloat()
                    }
                }
                // The background is visible while position 0 or 1 is the first visible item, and
                // hidden from position 2 on. Its translationY only follows the item's top
                // (negative while scrolling off) when position 1 is first.
                mViewBinding.recentlyViewTopBg.visibility = if (firstVisibleItem <= 1) View.VISIBLE else View.GONE
            }
        })
    }

    override fun onBindObserve() {
        mViewModel.getDataStatus().observe(this) {
            it?.let {
                // DEFAULT is ignored here. Any other status ends the loading dialog and stops both
                // the refresh and load-more animations at once.
                if (it != DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.recentlySfl.finishLoadMore(0)
                    mViewBinding.recentlySfl.finishRefresh(0)
                }
                when (it) {
                    DataStatus.ERROR -> {
                        showError()
                    }
                    DataStatus.SUCCESS -> {
                        showContent()
                    }
                    DataStatus.NODATA -> {
                        showNoData(mNoDataView)
                    }
                    else -> {}
                }
            }
        }
        mViewModel.mRecentlyListPageManager.mRefreshResultDataLiveData.observe(this){
            it?.let {
                // A refresh replaces the whole list with a mutable copy. The map is then rebuilt
                // in the same order, so dates [A, B] map to A→0 and B→1.
                mRecentlyListAdapter.setGroupList(it.toMutableList())
                groupKeyMap.clear()
                it.forEachIndexed { index, recentlyGroupEntity ->
                    groupKeyMap[recentlyGroupEntity.date] = index
                }
            }
        }
        // More results are merged into the current groups by getGroupData before the list is set
        // on the adapter again.
        mViewModel.mRecentlyListPageManager.mMoreLoadResultDataLiveData.observe(this) {
            it?.let { mRecentlyProductList ->
                getGroupData(mRecentlyProductList)?.let { data->
                    mRecentlyListAdapter.setGroupList(data)
                }
            }
        }

        mViewModel.mRecentlyListPageManager.mIHasMoreLoadLiveData.observe(this) {
            it?.let {
                // When there is nothing more to load, load-more is switched off and the adapter
                // shows its end marker. The full redraw makes the marker appear or disappear.
                mViewBinding.recentlySfl.setEnableLoadMore(it)
                mRecentlyListAdapter.isShowEnd = !it
                mRecentlyListAdapter.notifyDataSetChanged()
            }
        }

        // Only events that carry a RecentlyNotificationEntity with non-negative positions are
        // applied. They set the flag to "Y" or "N" and redraw that child.
        LiveEventBus.get<Any>("bus_pp_detail_following_state_update").observe(this) {
            it?.let {
                (it as? RecentlyNotificationEntity)?.let { data -> 
                    if (data.groupPosition >= 0 && data.childPosition >= 0) {
                        mRecentlyListAdapter.mGroupList?.get(data.groupPosition)?.dataList?.get(data.childPosition)?.followFlag = if (data.isFollowing) "Y" else "N"
                        mRecentlyListAdapter.notifyChildChanged(data.groupPosition, data.childPosition)
                    }
                }
            }
        }
    }

    // Merges a loaded page into existing groups with the same date, appending new groups otherwise
    private fun getGroupData(mRecentlyProductList: List<RecentlyGroupEntity>?): MutableList<RecentlyGroupEntity>? {
        // The current group list is mutated in place and returned. For example, with map {A:0,
        // B:1} and a page holding groups B and C, B's items are appended to group 1, and C is
        // added as group 2 with C→2 recorded. A null page changes nothing. If mGroupList is null,
        // new groups are neither added nor recorded.
        mRecentlyProductList?.forEachIndexed { index, recentlyGroupEntity ->
            if (groupKeyMap.containsKey(recentlyGroupEntity.date)) {
                groupKeyMap[recentlyGroupEntity.date]?.let {
                    mRecentlyListAdapter.mGroupList?.get(it)?.dataList?.addAll(recentlyGroupEntity.dataList?: emptyList())
                }
            } else {
                mRecentlyListAdapter.mGroupList?.let { groupList ->
                    groupList.add(recentlyGroupEntity)
                    groupKeyMap[recentlyGroupEntity.date] = groupList.size - 1
                }
            }
        }
        return mRecentlyListAdapter.mGroupList
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun onNetworkRefresh() {
        onRefresh()
    }
    override fun onErrorReload() {
        onRefresh()
    }

    /**
     * Shows content first, then re-runs initData after 50 ms. The runnable is kept in a field so
     * onDestroy can cancel it.
     */
    private fun onRefresh() {
        showContent()
        mViewBinding.recentlySfl.postDelayed(mRunnable, 50)
    }

    private val mRunnable = Runnable { initData() }

    override fun onDestroy() {
        // Removes a pending reload so initData cannot run after the activity is destroyed.
        mViewBinding.recentlySfl.removeCallbacks(mRunnable)
        super.onDestroy()
    }

    /**
     * Opens a centered 240 dp confirmation dialog. The item is deleted on the server only after
     * the user taps the delete button.
     */
    private fun deleteConfirmDialog(groupPosition: Int, childPosition: Int, productId: String) {
        val dialog: CommonDialogFragment = CommonDialogFragment.newInstance()
        dialog.location(CommonDialogFragment.CENTER)
            .layoutParams(DisplayUtil.dpToPx(240f), ViewGroup.LayoutParams.WRAP_CONTENT)
            .layoutRes(R.layout.dialog_recently_delate)
            .setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {
                override fun onViewCreated(view: View) {
                    view.findViewById<View>(R.id.dialogBtnDelete).setOnClickListener {
                        // Both buttons close the dialog and clear its view-created listener.
                        dialog.dismissAllowingStateLoss()
                        dialog.setOnViewCreatedListener(null)
                        showLoading()
                        mViewModel.deleteRecentlyItem(productId){ isSuccess ->
                            dismissLoading()
                            if (isSuccess) {
                                // The child is removed locally only after the server reports
                                // success. If its group becomes empty, the whole group is removed
                                // and the map is rebuilt, because later groups shift down. For
                                // example, {A:0, B:1} becomes {B:0} once A's last item goes, and
                                // getGroupData depends on those indices.
                                mRecentlyListAdapter.mGroupList?.get(groupPosition)?.dataList?.removeAt(childPosition)
                                val groupCount = mRecentlyListAdapter.mGroupList?.get(groupPosition)?.dataList?.size?:0
                                if (groupCount > 0) {
                                    mRecentlyListAdapter.notifyChildRemoved(groupPosition, childPosition)
                                } else {
                                    mRecentlyListAdapter.mGroupList?.removeAt(groupPosition)
                                    groupKeyMap.clear()
                                    mRecentlyListAdapter.mGroupList?.forEachIndexed { index, recentlyGroupEntity ->
                                        groupKeyMap[recentlyGroupEntity.date] = index
                                    }
                                    mRecentlyListAdapter.notifyGroupRemoved(groupPosition)
                                }
                                // Once no groups remain, the no-data page replaces the list.
                                if ((mRecentlyListAdapter.mGroupList?.size?:0) <= 0) {
                                    showNoData(this@RecentlyListActivity.mNoDataView)
                                }
                                // About 500 ms later every row is bound again, so that views show
                                // the shifted positions after the removal animation.
                                mViewBinding.recentlySfl.postDelayed({
                                    mRecentlyListAdapter.notifyDataSetChanged()
                                }, 500)
                            }
                        }
                        
                    }
                    view.findViewById<View>(R.id.dialogBtnCancel).setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                        dialog.setOnViewCreatedListener(null)
                    }
                }
            })
        // Shown with an empty tag.
        dialog.show(supportFragmentManager, "")
    }

    /**
     * Returns a fixed page name to the base class.
     */
    override fun getTCAgentPageName(): String {
        return "RecentlyViewedPage"
    }
}
