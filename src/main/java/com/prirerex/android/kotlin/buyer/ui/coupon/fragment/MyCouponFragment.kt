/*
 * Base screen for a paged coupon list: subclasses supply the adapter, the paging view model and
 * three request hooks, and this class connects them to a swipe-refresh layout and a state layout.
 * On first data setup it checks the network, then either shows the spinner and calls onLoadingData
 * or shows the no-network page. LiveData from the view model drive the screen: dataStatus stops
 * the indicators and picks the content, empty or error page, refreshDataList replaces the list,
 * onLoadMoreDataList appends to it and isHasMorePage switches load-more on or off. The retry
 * buttons clear the list and run the first load again.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import android.util.Log
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.base.KPageViewModel
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentMyCouponBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

abstract class MyCouponFragment: KBaseFragment(R.layout.fragment_my_coupon){


    private val mViewBinding: FragmentMyCouponBinding by viewBinding2(FragmentMyCouponBinding::bind)

    abstract fun getCouponAdapter(): BaseQuickAdapter<CouponListDataModel, BaseViewHolder>

    abstract fun getCouponViewModel(): KPageViewModel<CouponListDataModel>
    /**
     * Built only on first use, with the application context rather than the fragment's. Its retry
     * button goes through onNetworkRefresh, so the network is checked again.
     */
    private val notNetworkView: View by VarLazy{
        NoNetworkView(GSApplication.getContext()).apply {
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setTopPadding(196f)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    /**
     * Shown for REFRESHERROR, and its retry button reloads through onErrorReload.
     */
    private val noErrorView: View by VarLazy{
        ErrorView(GSApplication.getContext()).apply {
            setTopPadding(196f)
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setOnRefreshClickListener {
                onErrorReload()
            }

        }
    }

    /**
     * Shown for REFRESHNODATA; no retry listener is set on it.
     */
    private val noDataView: View by VarLazy{

        NoDataView(GSApplication.getContext()).apply {
            setTopPadding(196f)
            setBackground(com.example.lib_demens.R.color.color_F6F6F6)
            setImg(com.example.ktbaselib.R.mipmap.emptystate_coupon)
            setTips("Sorry! You don't have any coupons.")

        }
    }

    /**
     * Only calls the base method, so hiding or showing the tab does not reload data.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    /**
     * Gives the list a divider drawn with a white drawable built from 12, 12, then adds a blank
     * header before the adapter is attached.
     */
    override fun setupView() {
        mViewBinding.myCouponsRLV.apply {

            val dector = MyDividerItemDecoration(this@MyCouponFragment.context,true)
            val background = drawable(12, 12, com.example.ktbaselib.R.color.white)
            dector.setDrawable(background)
            initV(dector).apply {
                getCouponAdapter().apply {
                    // The empty View sits above the coupons as the adapter's header.
                    addHeaderView(View(GSApplication.getContext()))

                    adapter = this
                }
            }

        }

    }

    /**
     * Does nothing while the context is null, which means neither the spinner nor the no-network
     * page is shown.
     */
    override fun initData() {
        context?.let {
            if (NetworkUtil.isNetworkAvailable(it)){
                loadingData()
            }else{
                mViewBinding.myCouponsXL.showNoNetwork(notNetworkView)
            }

        }
    }

    override fun onBindListener() {
        mViewBinding.apply {
            myCouponsSRL.setOnRefreshListener {
                onRefreshData()
            }
            myCouponsSRL.setOnLoadMoreListener {
                onLoadMoreData()
            }

        }
    }



    abstract fun onRefreshData()

    abstract fun onLoadMoreData()

    abstract fun onLoadingData()

    /**
     * DEFAULT leaves the spinner and both swipe indicators running. Any other status stops all
     * three before a page is chosen, and statuses other than the three listed change no page.
     */
    protected fun setDataState(dataStatus: BaseViewModel.DataStatus) {

        if (dataStatus != BaseViewModel.DataStatus.DEFAULT) {
            dismissLoading()
            mViewBinding.myCouponsSRL.finishLoadMore()
            mViewBinding.myCouponsSRL.finishRefresh()
        }
        when (dataStatus) {
            BaseViewModel.DataStatus.SUCCESS -> mViewBinding.myCouponsXL.showContent()
            BaseViewModel.DataStatus.REFRESHNODATA -> mViewBinding.myCouponsXL.showError(noDataView)
            BaseViewModel.DataStatus.REFRESHERROR -> mViewBinding.myCouponsXL.showError(noErrorView)
            else -> {
            }
        }

    }

    override fun onBindObserve() {

        Log.d("onBindObserve","onBindObserve: ${getCouponViewModel()}")
        // Observers are bound to the fragment's own lifecycle (this).
        getCouponViewModel().dataStatus.observe(this) {

            setDataState(it)
        }

        getCouponViewModel().refreshDataList.observe(this) {
            // A null list becomes empty, and the copy gives the adapter a mutable list of its own.
            getCouponAdapter().setNewInstance(it.orEmpty().toMutableList())
        }
        getCouponViewModel().onLoadMoreDataList.observe(this) {
            // Adds the next page after the current items; a null page adds nothing.
            getCouponAdapter().addData(it.orEmpty())
        }

        getCouponViewModel().isHasMorePage.observe(this) {

            // False turns off the load-more gesture once the view model reports no further page.
            setEnableLoadMore(it)
        }


    }

    override fun onNetworkRefresh() {
       refreshData()
    }

    override fun onErrorReload() {
        refreshData()
    }

    /**
     * Empties the adapter and goes back to the content page, then runs initData 50 ms later.
     * Because that repeats the network check, the no-network page can appear again.
     */
    private fun refreshData(){
        getCouponAdapter().apply {
            setNewData(null)
            mViewBinding.myCouponsXL.showContent()

            // reload shortly after the list has been cleared
            mViewBinding.root.postDelayed({
                initData()
            }, 50)

        }
    }

    /**
     * The content page and spinner are shown before the subclass request starts, so the status
     * that arrives later in setDataState can dismiss the spinner.
     */
    private fun loadingData() {
        mViewBinding.myCouponsXL.showContent()
        showLoading()
        onLoadingData()

    }

    private fun setEnableLoadMore(enable:Boolean){
        mViewBinding.myCouponsSRL.setEnableLoadMore(enable)
    }


}
