/*
 * Shows a paged, two-column grid of products for one email alert, opened with an email id and a
 * time passed as intent extras. Pull-to-refresh and load-more both call the view model's
 * getProductAlertItem with that email id. The view model's LiveData then replace or extend the
 * adapter's list, switch load-more on or off, and stop the spinners. Tapping a product opens its
 * detail screen.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityProductAlertBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.ProductAlertAdapter
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.viewmodel.ProductAlertModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ProductAlertActivity :
    KBaseActivity() {

    /**
     * Created on first use and scoped to this activity, so it is shared by all the callbacks
     * below.
     */
    private val mViewModel: ProductAlertModel by lazy { ViewModelProviders.of(this).get(ProductAlertModel::class.java) }
    private val mViewBinding :ActivityProductAlertBinding by viewBinding2(ActivityProductAlertBinding::inflate)
    companion object{
        const val EMAIL_ID = "email_id"
        const val TIME = "time"


        fun start(context: Context, emailId: String, time:String) {
            val bundle = Bundle()
            bundle.putString(EMAIL_ID, emailId)
            bundle.putString(TIME,time)
            val intent = Intent(context, ProductAlertActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        // Same as start, but adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the context
        // is not an activity.
        fun pushStart(context: Context, emailId: String,time: String) {
            val bundle = Bundle()
            bundle.putString(EMAIL_ID,emailId)
            bundle.putString(TIME,time)
            val flags = intArrayOf(Intent.FLAG_ACTIVITY_NEW_TASK)
            val intent = Intent(context, ProductAlertActivity::class.java)
            intent.addFlags(flags[0])
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private val emailId by argument(EMAIL_ID,"")
    private val time by argument(TIME,"")


    private val mAdapter: ProductAlertAdapter by lazy {
        ProductAlertAdapter()
    }

override fun setupView() {
    setCommonTitle(getString(R.string.product_alert))
    // The time passed in at launch is shown as right-side title text.
    setCommonRightTextView(time,R.color.transparent,-2,-1,com.example.ktbaselib.R.color.color_666666)
    val view = LayoutInflater.from(this).inflate(R.layout.view_product_alert,null,false)
    // Inflated with no parent and added as a header above the grid items.
    mAdapter.addHeaderView(view)
    // Grid with 2 columns.
    mViewBinding.rvProduct.initG(2, SpaceItemDecoration(8,8,0,8,2,true,false)).adapter = mAdapter
}

    override fun initData() {
        mViewBinding.sfProduct.autoRefresh()
        mViewBinding.sfProduct.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // True asks for a fresh first page, whose result arrives on refreshDataList; false
                // asks for the next page, which arrives on onLoadMoreDataList.
                mViewModel.getProductAlertItem(true, emailId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getProductAlertItem(false, emailId)
            }

        })
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { _, _, position ->
            ProductDetailActivity.start(this,mAdapter.data[position].productId,InquiryPathType.RFICTA_M_APP_PA_PP_AND.type)
        }
    }

    override fun onBindObserve() {
        mViewModel.refreshDataList.observe(this, Observer {
            // A mutable copy replaces the whole list.
            mAdapter.setNewInstance(it.toMutableList())
        })

        mViewModel.onLoadMoreDataList.observe(this, Observer {
            // Appends to the current list; a null value posted here throws.
            mAdapter.addData(it!!)
        })

        mViewModel.isHasMorePage.observe(this, Observer {
            // Shuts off load-more once the view model reports no more pages.
            mViewBinding.sfProduct.setEnableLoadMore(it)
        })

        mViewModel.mDataStatus.observe(this, Observer {
            // Both are finished on any status change, so whichever spinner is running stops.
            mViewBinding.sfProduct.finishRefresh()
            mViewBinding.sfProduct.finishLoadMore()
        })
    }

    override fun onNetworkRefresh() {
    }
}
