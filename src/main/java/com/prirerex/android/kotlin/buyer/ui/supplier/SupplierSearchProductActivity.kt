/*
 * Shows one supplier's product search results in a paged grid with a result-count header and a "no
 * matches" view, plus buttons for categories, inquiry and chat. Launch values come from the extras
 * that start writes, and the argument delegates read them back with defaults. initData calls
 * autoRefresh, which fires onRefresh, then getData(true), then a view model fetch; scrolling to
 * the end fires getData(false). The view model answers through LiveData observed in onBindObserve,
 * which fill or extend the adapter, stop the refresh and load-more spinners, toggle the empty view
 * and set the header count.
 */
package com.prirerex.android.kotlin.buyer.ui.supplier

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySupplierSearchProductBinding
import com.prirerex.android.buyer.ui.supplier.activity.SupplierCategoriesActivity
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.adapter.SupplierSearchProductAdapter
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.viewmodel.SupplierSearchContentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SupplierSearchProductActivity : KBaseActivity() {

    private val mViewBinding by viewBinding2(ActivitySupplierSearchProductBinding::inflate)
    /**
     * Lazily created and scoped to this activity, so getData and onBindObserve share the same
     * instance and its LiveData.
     */
    private val mViewModel: SupplierSearchContentViewModel by lazy {
        ViewModelProviders.of(this).get(SupplierSearchContentViewModel::class.java)
    }
    private val mAdapter: SupplierSearchProductAdapter by lazy {
        SupplierSearchProductAdapter()
    }
    /**
     * Each delegate reads its extra by key and falls back to the given default ("" or false) when
     * the key is absent.
     */
    private val orgId by argument(SUPPLIER_ORGID, "")

    /**
     * Sent to the product query and also copied into all four category levels of the chat tracking
     * config.
     */
    private val categoryId by argument(SUPPLIER_CATEGORYID, "")
    /**
     * Holds the descEn value from start, used only when keyword is empty, for the search box and
     * the empty-state message.
     */
    private val searchKey by argument(SUPPLIER_KEY, "")
    private val supplierId by argument(KEY_SUPPLIER_ID, "")
    private val supplierType by argument(KEY_SUPPLIER_TYPE, "")
    private val supplierLevel by argument(KEY_SUPPLIER_LEVEL, "")
    private val supplierName by argument(KEY_SUPPLIER_NAME, "")
    /**
     * Takes priority over searchKey for display, and is the only value sent to the view model as
     * the query.
     */
    private val keyword by argument(KEYWORD, "")
    private val showProductGroup by argument(SHOWPRODUCTGROUP, false)
    /**
     * Kept from the inflated header so the mTotalCount observer can write the count; stays null
     * until setupView runs.
     */
    private var tvNum: TextView? = null

    private var isSearch = false


    override fun onNetworkRefresh() {

    }

    override fun setupView() {
        mViewBinding.run {
            // Example: keyword "" and descEn "pump" put "pump" in the search box.
            if (isNotNullEmpty(keyword)) {
                etSearch.setText(keyword)
            }else{
                etSearch.setText(searchKey)
            }
            rvProduct.run {
                initG(2, SpaceItemDecoration(8, 8, 0, 0, 2, true, false))
            }
            var headView = View.inflate(this@SupplierSearchProductActivity, R.layout.view_head_category_product, null)
            // The header view is added before the adapter is attached.
            tvNum=headView.findViewById(R.id.tvListNum)
            mAdapter.addHeaderView(headView)
            rvProduct.adapter = mAdapter
            // This layout holds tvNotData, whose text the mDataStatus observer rewrites when a
            // refresh returns no data.
            mAdapter.setEmptyView(R.layout.view_supplier_search_not_data)
            // The same showProductGroup flag is forwarded to SupplierCategoriesActivity, so the
            // label and the opened screen agree.
            supplierTvCategories.text = if (showProductGroup) {
                getString(R.string.tv_groups)
            } else {
                getString(R.string.tv_categories)
            }
        }
    }

    override fun initData() {
        // autoRefresh runs the refresh animation and calls the onRefresh listener set in
        // onBindListener, which loads the first page.
        mViewBinding.sfProduct.autoRefresh()
    }


    fun getData(isRefresh: Boolean) {
        // The query is set before every fetch, so refresh and load-more both search with the
        // keyword extra, even when it is empty.
        mViewModel.query = keyword
        // The isRefresh flag is passed through; results come back through the LiveData observed in
        // onBindObserve, not as a return value.
        mViewModel.getSupplierCategoryProduct(isRefresh, categoryId, orgId)
    }

    override fun onBindListener() {

        mViewBinding.run {
            ivBack.click2 {
                finish()
            }
            mAdapter.setOnItemClickListener { adapter, view, position ->

            }
            sfProduct.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    getData(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    getData(true)
                }
            })
            // Tapping the search header closes this screen, just as the back arrow does.
            clSearchHead.click2 {
                finish()
            }
            supplierTvCategories.click2 {
                SupplierCategoriesActivity.start(
                    this@SupplierSearchProductActivity,
                    supplierId,
                    supplierType,
                    supplierLevel,
                    supplierName,
                    showProductGroup
                )
            }
            // The inquiry screen receives only the supplier id.
            supplierTvSendRFI.click2 {
                val bundle = Bundle()
                bundle.putString(KEY_SUPPLIER_ID, supplierId)
                val intent = Intent(this@SupplierSearchProductActivity, SupplierSendInquiryActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            supplierTvChat.click2 {
                // The chat opens with the supplier's name and id; the tracking config carries
                // supplier type, level and the category id repeated at every level.
                ChatTools.Config(this@SupplierSearchProductActivity, supplierName, ChatTools.ChatType.SUPPLIER).setSupplierId(supplierId)
                        .setChatTrackConfig(ChatTrackConfig().apply {
                            this.supplierId = this@SupplierSearchProductActivity.supplierId
                            this.supplierType = this@SupplierSearchProductActivity.supplierType
                            this.supplierMaxStartLevel = this@SupplierSearchProductActivity.supplierLevel
                            this.l1Id = this@SupplierSearchProductActivity.categoryId
                            this.l2Id = this@SupplierSearchProductActivity.categoryId
                            this.l3Id = this@SupplierSearchProductActivity.categoryId
                            this.l4Id = this@SupplierSearchProductActivity.categoryId
                        })
                        .toChat()
            }
            // This registration replaces the empty listener set above; it opens the detail of the
            // tapped item using its productId from mAdapter.data.
            mAdapter.setOnItemClickListener { adapter, view, position ->
                ProductDetailActivity.start(
                    this@SupplierSearchProductActivity,
                    mAdapter.data.get(position).productId
                )

            }
        }
    }

    override fun onBindObserve() {
        mViewModel.apply {
            isHasMorePage.observe(this@SupplierSearchProductActivity) {
                // Load-more stays enabled only while the view model reports further pages.
                mViewBinding.sfProduct.setEnableLoadMore(it)
            }
            refreshDataList.observe(this@SupplierSearchProductActivity) {
                mViewBinding.sfProduct.finishRefresh()
                // The result is copied into a mutable list so later addData calls can append to
                // it.
                mAdapter.setNewInstance(it.toMutableList())

            }
            onLoadMoreDataList.observe(this@SupplierSearchProductActivity) {
                mViewBinding.sfProduct.finishLoadMore()
                // Appends a page below the current items instead of replacing them.
                mAdapter.addData(it)

            }
            mDataStatus.observe(this@SupplierSearchProductActivity) {
                // Any status other than SUCCESS stops both spinners, so a failed or empty request
                // does not leave them running.
                if (it != BaseViewModel.DataStatus.SUCCESS) {
                    mViewBinding.sfProduct.finishRefresh()
                    mViewBinding.sfProduct.finishLoadMore()
                }
                if (it == BaseViewModel.DataStatus.REFRESHNODATA) {
                    if (mAdapter.emptyLayout.isNotNull()) {
                        // Clearing the data lets the empty view show; the message is HTML with the
                        // search term quoted, for example keyword "valve" gives "no matches were
                        // found for “valve”".
                        mAdapter.setNewInstance(null)
                        mAdapter.emptyLayout?.visibility= View.VISIBLE
                        mAdapter.emptyLayout?.findViewById<TextView>(R.id.tvNotData)?.text="Sorry,no matches were found for <font color=\"#2D2D2D\">“${if(isNotNullEmpty(keyword)) keyword else searchKey}”</font>. Please try other keywords.".html()
                    }

                } else {
                    // Every other status hides the empty view, so it does not linger after data
                    // arrives.
                    if (mAdapter.emptyLayout.isNotNull()) {
                        mAdapter.emptyLayout?.visibility= View.GONE
                    }
                }
            }
            mTotalCount.observe(this@SupplierSearchProductActivity){totalCount->
                tvNum?.text= "${totalCount} results"
            }
        }
    }

    /**
     * Returning false hides the base title bar; this layout has its own back arrow, ivBack.
     */
    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * The keys are private, so start is the only place that writes them and the delegates above
     * the only readers.
     */
    companion object {
        private const val SUPPLIER_ORGID = "org_id"
        private const val SUPPLIER_CATEGORYID = "category_id"
        private const val SUPPLIER_KEY = "key"
        private const val KEY_SUPPLIER_ID = "supplierId"
        private const val KEY_SUPPLIER_TYPE = "supplierType"
        private const val KEY_SUPPLIER_LEVEL = "supplierLevel"
        private const val KEY_SUPPLIER_NAME = "supplierName"
        private const val KEYWORD = "keyword"
        private const val SHOWPRODUCTGROUP = "showproductgroup"

        /**
         * 启动当前Activity
         * @param context Context
         */
        fun start(
            context: Context,
            descEn: String,
            orgId: String,
            categoryId: String,
            supplierId: String,
            supplierName: String,
            supplierType: String,
            supplierLevel: String,
            keyword: String,
            showProductGroup: Boolean
        ) {
            val bundle = Bundle()
            // descEn is stored under the "key" extra and read back as searchKey.
            bundle.putString(SUPPLIER_KEY, descEn)
            bundle.putString(SUPPLIER_ORGID, orgId)
            bundle.putString(SUPPLIER_CATEGORYID, categoryId)
            bundle.putString(KEY_SUPPLIER_ID, supplierId)
            bundle.putString(KEY_SUPPLIER_TYPE, supplierType)
            bundle.putString(KEY_SUPPLIER_LEVEL, supplierLevel)
            bundle.putString(KEY_SUPPLIER_NAME, supplierName)
            bundle.putString(KEYWORD, keyword)
            bundle.putBoolean(SHOWPRODUCTGROUP, showProductGroup)
            val intent = Intent(context, SupplierSearchProductActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
