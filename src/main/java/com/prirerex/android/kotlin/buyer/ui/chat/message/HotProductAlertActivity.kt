/*
 * Shows a hot-product alert for one email id. It asks the view model for the alert, then fills the
 * header and a RecyclerView from the page title, time, two group titles and item list that the
 * model publishes. The item list also sets titleTwoPosition, which the scroll listener and the
 * second tab's click handler both read. Each time the list stops scrolling, the item at the list's
 * vertical centre decides which of the two group tabs is highlighted, and tapping a tab scrolls
 * the list to that group. Tapping a product records a click and opens the product detail screen.
 */
package com.prirerex.android.kotlin.buyer.ui.chat.message

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.KTimeUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityHotProductAlertBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.HotProductAlertAdapter
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.viewmodel.HotProductAlertModel

class HotProductAlertActivity : KBaseActivity() {
    
    /**
     * Scoped to this activity through ViewModelProviders, so the observers in onBindObserve and
     * the calls in initData and onBindListener all share one model instance.
     */
    private val mViewModel by lazy { ViewModelProviders.of(this)[HotProductAlertModel::class.java] }
    private val mViewBinding by viewBinding2(ActivityHotProductAlertBinding::inflate)

    override fun showTitleBar(): Boolean = false

    private var titleOnePosition:Int = 0
    /**
     * Stays 0 until the item list arrives. With 0, the idle check compares against -1, so any idle
     * scroll before then highlights the second group.
     */
    private var titleTwoPosition:Int = 0

    /**
     * Read from the intent extras under EMAIL_ID, which both start and pushStart put there.
     */
    private val emailId by argument(EMAIL_ID, "")

    private val mAdapter by lazy { HotProductAlertAdapter(emptyList()) }

    companion object {
        const val EMAIL_ID = "email_id"

        fun start(context: Context, emailId:String){
            val bundle = Bundle()
            bundle.putString(EMAIL_ID, emailId)
            val intent = Intent(context, HotProductAlertActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Adds FLAG_ACTIVITY_NEW_TASK, which Android requires when the caller's context is not an
         * Activity.
         */
        fun pushStart(context: Context, emailId:String){
            val bundle = Bundle()
            bundle.putString(EMAIL_ID, emailId)
            val intent = Intent(context, HotProductAlertActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    override fun setupView() {
        mViewBinding.rvHotProduct.initV().adapter = mAdapter

        mViewBinding.rvHotProduct.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The cast only works if the list's layout manager is a LinearLayoutManager; any
                // other kind throws ClassCastException.
                val linearLayoutManager = mViewBinding.rvHotProduct.layoutManager as LinearLayoutManager

                val firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition()
                // Once position 0 has scrolled out of view, the title bar gets an opaque white
                // background; when position 0 is visible again it goes back to transparent.
                if (firstVisibleItemPosition>0) mViewBinding.llHotProductAlertTitle.background = ColorDrawable(com.example.ktbaselib.R.color.white.toColor())
                else mViewBinding.llHotProductAlertTitle.background = ColorDrawable(R.color.transparent.toColor())

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Group highlighting is recomputed only when a scroll comes to rest, not on every
                // scrolled pixel.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    val linearLayoutManager = mViewBinding.rvHotProduct.layoutManager as LinearLayoutManager
                    //当前第一条
                    val firstItem = linearLayoutManager.findFirstVisibleItemPosition()//第一个可见的itemView的位置
                    val lastItem = linearLayoutManager.findLastVisibleItemPosition()//最后一个itemView的位置
                    var vTop = 0
                    var vBottom = 0
                    val centery = recyclerView.height / 2//RecyclerView高度中间
                    var edgeTopBottom = (firstItem + lastItem) / 2//边缘值,默认是中间

                    for (i in firstItem..lastItem) {
                        val view = linearLayoutManager.findViewByPosition(i)
                        if (view != null) {
                            vTop = view.top
                            vBottom = view.bottom
                            // The loop stops at the first visible item that spans the list's
                            // vertical center, and that item's position becomes edgeTopBottom. If none
                            // passes, edgeTopBottom keeps the midpoint of the visible positions,
                            // e.g. 3 and 8 give 5.
                            if (vTop <= centery && vBottom >= centery) {
                                edgeTopBottom = i
                                break
                            }
                        }
                    }

                    // The centre position is compared against the second group's start minus one.
                    // With titleTwoPosition 6, a centre item at 5 selects the second group and one
                    // at 4 selects the first.
                    if (edgeTopBottom>= titleTwoPosition-1) selectedGroup(false)
                    else selectedGroup(true)

                }
            }
        })

        mViewBinding.ivBack.setOnClickListener(SingleClickListener {
            finish()
        })

        mViewBinding.tvGroupTitle1.setOnClickListener(SingleClickListener {
            selectedGroup(true)
            // Selecting the tab before scrolling highlights it immediately; the idle check that
            // runs when the smooth scroll ends may then change the highlight again.
            mViewBinding.rvHotProduct.smoothScrollToPosition(0)
        })

        mViewBinding.tvGroupTitle2.setOnClickListener(SingleClickListener {
            selectedGroup(false)
            // Scrolls until position titleTwoPosition + 2 is in view, for example position 8 when
            // the second group starts at 6.
            mViewBinding.rvHotProduct.smoothScrollToPosition(titleTwoPosition+2)
        })


    }

    override fun initData() {
        // The loading indicator stays up until the page title arrives, where dismissLoading is
        // called.
        showLoading()
        mViewModel.getHotProductAlertItem(emailId)
    }

    override fun onBindListener() {
        mAdapter.setProductClickListener(object : HotProductAlertAdapter.ProductClickListener{
            override fun onProductClick(productId: String, inquiryPathType: String, moduleName: String) {
                mViewModel.trackSAClick(moduleName, "Product", "image", productId)
                // The product id from the click is passed on, but the inquiry type is always the
                // fixed RFICTA_APP_HPA_HOTPROD_AND type, whatever inquiryPathType the adapter
                // reports.
                ProductDetailActivity.start(this@HotProductAlertActivity, productId, InquiryPathType.RFICTA_APP_HPA_HOTPROD_AND.type)
            }
        })
    }

    override fun onBindObserve() {
        mViewModel.mPageTitle.observe(this){
            dismissLoading()
            // Selecting and focusing the title is what a TextView needs before it can run marquee
            // scrolling, if its layout turns that on.
            mViewBinding.tvTitle.apply {
                text = it
                isSelected = true
                requestFocus()
            }
        }

        mViewModel.mPageTime.observe(this){
            mViewBinding.tvTime.text = KTimeUtil.getToDay(it)
        }

        mViewModel.mGroupOneTitle.observe(this){
            mViewBinding.tvGroupTitle1.text = it
            // The first group is highlighted as soon as its title is known, before any scrolling
            // happens.
            selectedGroup(true)
        }

        mViewModel.mGroupTwoTitle.observe(this){
            mViewBinding.tvGroupTitle2.text = it
        }

        mViewModel.mHotPADate.observe(this){
            // The adapter receives the list cast to MutableList<HotPAModel>.
            mAdapter.setNewInstance(it as MutableList<HotPAModel>?)
            val titlePosition = mViewModel.getTitlePosition(it!!)

            // With two or more title positions, the first two mark where the two groups start.
            // Otherwise the second group's position falls back to the last index, for example 9
            // for a list of 10 items.
            if (titlePosition?.size!! >= 2){
                //有分组，默认展示第一组
                titleOnePosition = titlePosition[0]
                titleTwoPosition = titlePosition[1]
            }else{
                //没有分组默认
                titleOnePosition = titlePosition[0]
                titleTwoPosition = it.size - 1
            }

        }
    }

    /**
     * Styles exactly one tab as selected, with white text on the group-title drawable, and clears
     * the other tab's background and sets its text to the dark color.
     */
    private fun selectedGroup(isSelectedFirst:Boolean){

        if (isSelectedFirst){
            mViewBinding.tvGroupTitle1.setTextColor(getColor(com.example.ktbaselib.R.color.white))
            mViewBinding.tvGroupTitle1.background = getDrawable(R.drawable.bg_hot_pa_group_title)
            mViewBinding.tvGroupTitle2.setTextColor(getColor(com.example.ktbaselib.R.color.color_2D2D2D))
            mViewBinding.tvGroupTitle2.background = null

        }else{
            mViewBinding.tvGroupTitle1.setTextColor(getColor(com.example.ktbaselib.R.color.color_2D2D2D))
            mViewBinding.tvGroupTitle1.background = null
            mViewBinding.tvGroupTitle2.setTextColor(getColor(com.example.ktbaselib.R.color.white))
            mViewBinding.tvGroupTitle2.background = getDrawable(R.drawable.bg_hot_pa_group_title)

        }
    }

    override fun onNetworkRefresh() {
    }

}
