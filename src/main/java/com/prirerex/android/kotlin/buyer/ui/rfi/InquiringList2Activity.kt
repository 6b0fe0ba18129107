/*
 * Shows the user's inquiry list grouped by supplier, lets them delete single products and sends
 * them on to the inquiry form with one or all listed products. initData checks the network and
 * asks ProductMaskViewModel for the list; two LiveData observers then choose the page state and
 * fill the adapter, header, footer and button label. The view model's productTotalCount is shared
 * state: the list observer reads it for the button and limit tip, and successful deletions
 * decrement it. A successful delete sets a flag so that finish reports RESULT_OK to a caller that
 * used startForResult.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.hindLoading
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityInquiringList2Binding
import com.prirerex.android.buyer.entity.ProductEntity
import com.prirerex.android.buyer.ui.chat.activity.SendInquiryActivity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.tcagent.event.HomeSearchTCAgent
import com.prirerex.android.kotlin.buyer.ui.rfi.adapter.InquiringListGroupAdapter
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil
import com.prirerex.android.kotlin.buyer.view.InquiringListItemGroupView
import com.prirerex.android.kotlin.buyer.viewmodel.ProductMaskViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class InquiringList2Activity : BaseActivity<ProductMaskViewModel, ActivityInquiringList2Binding>() {

    companion object {

        /**
         * Request code passed by startForResult; a caller that checks it in onActivityResult gets
         * RESULT_OK only when at least one item was deleted here.
         */
        const val DELETE_DATA_UPDATE = 2

        @JvmStatic
        fun start(context: Context) {
            Intent(context, InquiringList2Activity::class.java).also { context.startActivity(it) }
        }

        @JvmStatic
        fun startForResult(activity: Activity) {
            Intent(activity, InquiringList2Activity::class.java).also {
                activity.startActivityForResult(it, DELETE_DATA_UPDATE, null)
            }
        }

        /**
         * 最大输入的数据个数
         */
        const val DATA_MAX = 100

        /**
         * 显示标签的个数
         */
        const val DELETE_MAX = 90
    }


    /**
     * Set only after the server confirms a removal and never reset; finish reads it to choose the
     * result code.
     */
    private var isHasDeleteItem: Boolean = false

    private val mInquiringListGroupAdapter: InquiringListGroupAdapter by lazy {
        InquiringListGroupAdapter()
    }


    /**
     * Inflated once on first use and attached as the footer each time non-empty group data
     * arrives.
     */
    private val mFootEndView: View by lazy {
        View.inflate(this, R.layout.view_list_end4, null)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
    }

    /**
     * Holds the proceed button; referencing mBtnProceedRfi in onBindListener forces this inflation
     * before the header is attached to the adapter.
     */
    private val mHeaderView: View by lazy {
        View.inflate(this, R.layout.view_inquiring_list_top_header, null)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
    }

    private val mBtnProceedRfi: TextView by lazy {
        mHeaderView.findViewById(R.id.btInquiringListRfi)
    }


    /**
     * Built with the application context, not the activity, like the other two default pages
     * below.
     */
    private val mNoDataView: NoDataView by lazy {
        NoDataView(GSApplication.getContext()).apply {
            setTips("You have not added any product to your Inquiry List.")
            setImg(com.example.ktbaselib.R.mipmap.emptystate_my_orders)
            setViewBackground(com.example.gsdb.R.color.color_F6F6F6)
        }
    }

    private val mNoNetView: NoNetworkView by lazy {
        NoNetworkView(GSApplication.getContext()).apply {
            setBackground(com.example.gsdb.R.color.color_F6F6F6)
            // Retry goes through onNetworkRefresh, which simply reruns initData.
            setOnRefreshClickListener { onNetworkRefresh() }
        }

    }

    private val mErrorView: ErrorView by lazy {
        ErrorView(GSApplication.getContext()).apply {
            setBackground(com.example.gsdb.R.color.color_F6F6F6)
            setOnRefreshClickListener { onErrorReload() }
        }

    }

    override fun setupView() {
        setCommonTitle("Inquiry List")
        StatusBarUtil.setDarkMode(this@InquiringList2Activity)
        StatusBarUtil.setColor(this, resources.getColor(com.example.gsdb.R.color.color_F6F6F6))
        setCommonTitleBackground(com.example.gsdb.R.color.color_F6F6F6)
        // Adds a divider decoration using the given drawable, then attaches the grouped adapter to
        // the list.
        mViewBinding.rlView.initV(
            MyDividerItemDecoration(
                this,
                true,
                R.drawable.divider_item_drawble_12
            )
        ).adapter = mInquiringListGroupAdapter
    }

    /**
     * Online, it shows loading and the result arrives later through the observers in
     * onBindObserve; offline, the view model is not called at all and only the no-network page
     * with white bars is shown.
     */
    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this@InquiringList2Activity)) {
            showLoading()
            mViewModel.getInquiringList()
        } else {
            showNoNetwork(mNoNetView)
            onNoDataBar()
        }
    }

    override fun onBindListener() {
        // The dialog opens only when the long-pressed entry carries a product; a null entity is
        // ignored.
        mInquiringListGroupAdapter.setOnItemLongListener { mProductEntity, inquiringListItemGroupView, groupPosition, position ->
            if (mProductEntity != null) {
                showDeleteDialog(mProductEntity, inquiringListItemGroupView, groupPosition, position)
            }
        }

        mBtnProceedRfi.setOnClickListener {
            // 忽略快速重复点击
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                // An empty or null adapter list makes the button do nothing.
                mInquiringListGroupAdapter.data.takeIf { !it.isNullOrEmpty() }?.also {
                    HomeSearchTCAgent.onEvent("RFI list CTA")
                    //判断是单个商品进入还是多个商品进入样式
                    if (mInquiringListGroupAdapter.data.size == 1 && mInquiringListGroupAdapter.data[0].productList.size == 1) {
                        //单个产品去RFI
                        SendInquiryActivity.start(
                            this@InquiringList2Activity,
                            1,
                            mInquiringListGroupAdapter.data[0].productList[0].productId,
                            mInquiringListGroupAdapter.data[0].supplierName,
                            true,
                            mInquiringListGroupAdapter.data[0].productList[0].productName,
                        )
                    } else {
                        // Path for more than one product: every product from every supplier group
                        // is flattened into one list in group order.
                        val dataList = arrayListOf<ProductEntity>()
                        mInquiringListGroupAdapter.data.forEach { inquiringResp ->
                            inquiringResp.productList.forEach {
                                // These writes change the adapter's own entities in place, so the
                                // supplier fields and image URL stay set on them after the click.
                                it.supplierId = inquiringResp.supplierId
                                it.supplierName = inquiringResp.supplierName
                                it.imageURL = it.productImageURL
                                // Adds the currency only if it is not already there, so repeated
                                // clicks don't stack it: currencyUnit "USD" with fob "12.00"
                                // becomes "USD 12.00", and a second click finds that prefix and
                                // leaves it unchanged.
                                if (it.fob?.startsWith("${it.currencyUnit} ") != true) {
                                    it.fob = "${it.currencyUnit} ${it.fob}"
                                }
                                dataList.add(it)
                            }
                        }
                        // The first product's id and name and the first group's supplier name go
                        // in as the lead item, while the full flattened list is passed as well.
                        SendInquiryActivity.start(
                            this@InquiringList2Activity,
                            1,
                            dataList[0].productId,
                            mInquiringListGroupAdapter.data[0].supplierName,
                            false,
                            dataList[0].productName,
                            "",
                            dataList,
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onBindObserve() {
        mViewModel.mInquiringStateObserver.observe(this, Observer {
            it?.apply {
                // DEFAULT keeps the loading indicator on; every other state hides it before the
                // branch below.
                if (this != BaseViewModel.DataStatus.DEFAULT)
                    hindLoading()
                when (this) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        // Only a non-null empty list shows the no-data page; a null list falls
                        // through to showContent.
                        if (mViewModel.mInquiringGroupObserver.value?.list != null && mViewModel.mInquiringGroupObserver.value?.list!!.isEmpty()) {
                            showNoData(mNoDataView)
                            onNoDataBar()
                        } else {
                            showContent()
                            hasDataBar()
                        }
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        showError(mErrorView)
                        onNoDataBar()
                    }
                    BaseViewModel.DataStatus.NODATA -> {
                        showNoData(mNoDataView)
                        onNoDataBar()
                    }
                    else -> {

                    }
                }
            }
        })
        //成功的结果
        mViewModel.mInquiringGroupObserver.observe(this, Observer {
            // Acts only on a non-empty list, so an empty result leaves the adapter unchanged and
            // relies on the state observer to show the no-data page.
            it?.apply {
                if (list.isNullOrEmpty().not()) {
                    mInquiringListGroupAdapter.setHeaderView(mHeaderView)
                    mInquiringListGroupAdapter.setNewData(list.toMutableList())
                    mInquiringListGroupAdapter.setFooterView(mFootEndView)
                    setBtnText(mViewModel.productTotalCount)
                    // The limit tip shows at 100 or more products (DATA_MAX); e.g. count 100 shows
                    // it and logs the full event, count 99 hides it.
                    if (mViewModel.productTotalCount >= DATA_MAX) {
                        mViewBinding.tvInquiringListMaxTips.visible()
                        HomeSearchTCAgent.onEvent("RFI list_full")
                    } else {
                        mViewBinding.tvInquiringListMaxTips.gone()
                    }
                }
            }
        })
        //询盘发送成功后清空列表
        LiveEventBus.get<Any>("bus_send_rfi_success").observe(this, Observer {
            // Any non-null event from a successful inquiry send makes the view model remove every
            // entry.
            it?.let { mViewModel.onInquiringRemoveAll() }
        })
    }

    /**
     * Turns on the loading, error, no-data and no-network pages used by this screen.
     */
    override fun isShowDefaultPage() = true

    override fun onNetworkRefresh() {
        initData()
    }

    override fun onErrorReload() {
        initData()
    }

    /**
     * 删除询盘列表
     */
    private fun showDeleteDialog(
        mProductEntity: ProductEntity,
        inquiringListItemGroupView: InquiringListItemGroupView,
        groupPosition: Int,
        position: Int
    ) {
        // The first lambda runs on confirm; the empty second one means cancelling does nothing.
        CommonDialogUtil.deleteDialog(
            supportFragmentManager, {
                showLoading()
                val mGroupPosition = groupPosition
                val mPosition = position
                val mProductId = mProductEntity.productId
                mViewModel.postRemoveInquiring(
                    mProductId
                ) {
                    dismissLoading()
                    // When the removal fails, nothing changes: the row, the count and the flag are
                    // all left as they were.
                    if (it) {
                        isHasDeleteItem = true
                        // removeItem returns how many products remain in that group; at 0 the
                        // whole group row goes. groupPosition counts header rows but data indexes
                        // do not, so with one header, groupPosition 3 removes data index 2.
                        if (inquiringListItemGroupView.removeItem(mPosition) == 0) {
                            mInquiringListGroupAdapter.remove(mGroupPosition - mInquiringListGroupAdapter.headerLayoutCount)
                        } else {
                            // When products remain, the group row is redrawn after 500 ms, using
                            // the adapter position that includes the header.
                            mViewBinding.rlView.postDelayed({ mInquiringListGroupAdapter.notifyItemChanged(mGroupPosition) }, 500)
                        }
                        // Keeps the count from going below zero before updating the button label.
                        if (mViewModel.productTotalCount > 0) {
                            mViewModel.productTotalCount = mViewModel.productTotalCount - 1
                            setBtnText(mViewModel.productTotalCount)
                        }
                        // Hides the tip at 90 or fewer (DELETE_MAX), while it appears only at 100
                        // or more; after a delete leaves 95, a visible tip stays visible.
                        if (mViewModel.productTotalCount <= DELETE_MAX) {
                            mViewBinding.tvInquiringListMaxTips.gone()
                        }
                        //当全部删除完成的时候刷新页面
                        if (mInquiringListGroupAdapter.data.isEmpty()) {
                            showNoData(mNoDataView)
                            onNoDataBar()
                        }
                        HomeSearchTCAgent.onEvent("RFI list_delete")
                    }
                }
            }, {}
        )
    }


    private fun setBtnText(count: Int) {
        // Singular only for counts of 0 or 1: count 1 gives "Proceed to inquire (1 item)", count 3
        // gives "(3 items)".
        mBtnProceedRfi.text = "Proceed to inquire ($count ${if (count > 1) "items" else "item"})"
    }

    /**
     * White status bar and title for the empty, error and offline pages.
     */
    private fun onNoDataBar() {
        StatusBarUtil.setColor(this, resources.getColor(R.color.color_FFFFFF))
        setCommonTitleBackground(R.color.color_FFFFFF)
    }

    /**
     * Grey status bar and title matching the list background when content is shown.
     */
    private fun hasDataBar() {
        StatusBarUtil.setColor(this, resources.getColor(com.example.gsdb.R.color.color_F6F6F6))
        setCommonTitleBackground(com.example.gsdb.R.color.color_F6F6F6)
    }

    override fun getTCAgentPageName() = "KWS_RFI List"

    override fun finish() {
        // Without a deletion no result is set, so the caller gets Android's default
        // RESULT_CANCELED.
        if (isHasDeleteItem) {
            setResult(Activity.RESULT_OK)
        }
        super.finish()
    }

}
