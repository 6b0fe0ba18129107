/*
 * Shows one supplier's products for one category as a two-column grid, with pull-to-refresh, paged
 * loading and keyword filtering. The start method writes the launch extras. The activity reads
 * them back through argument delegates and also directly from the intent. initData copies the
 * category and supplier id into the view model, then asks it for the first page. The view model's
 * LiveData drives the screen: refreshDataList replaces the rows, onLoadMoreDataList appends rows,
 * isHasMorePage toggles load-more, and dataStatus chooses between content and error views. The
 * error and no-network views are installed as the adapter's empty view, and their retry buttons
 * rerun initData.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.view.defaultpage.ErrorView
import com.example.ktbaselib.view.defaultpage.NoNetworkView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySuppliersCategoriesResultBinding
import com.prirerex.android.buyer.ui.supplier.adapter.SupplierProductAdapter
import com.prirerex.android.buyer.viewmodels.SupplierCategoriesProductResultViewModel
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.resp.ProductListVO
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 *描述: 供应的结果分类页
 */
class SuppliersCategoriesProductResultActivity : KBaseActivity(), OnRefreshListener, OnLoadMoreListener {
    private val viewBinding: ActivitySuppliersCategoriesResultBinding by viewBinding2(ActivitySuppliersCategoriesResultBinding::inflate)
    private val viewModel: SupplierCategoriesProductResultViewModel by lazy {
        ViewModelProviders.of(this).get(SupplierCategoriesProductResultViewModel::class.java)
    }
    /**
     * Builds a no-network page from the application context, with a transparent background and 137
     * top padding. Its refresh button reruns initData through onNetworkRefresh.
     */
    private var onNetView: NoNetworkView? by VarLazy {
            NoNetworkView(GSApplication.getContext()).apply {
                setTopPadding(137.0f)
                setBackground(R.color.transparent)
                setOnRefreshClickListener {
                    onNetworkRefresh()
                }
            }
        }
    /**
     * Same setup as onNetView, but its retry button goes through onErrorReload, which also ends in
     * initData.
     */
    private var onError: ErrorView? by VarLazy {
        ErrorView(GSApplication.getContext()).apply {
            setTopPadding(137.0f)
            setBackground(R.color.transparent)
            setOnRefreshClickListener {
                onErrorReload()
            }
        }
    }
    //页面Adapter
    private val mProductAdapter: SupplierProductAdapter by lazy { SupplierProductAdapter() }
    /**
     * The string extras default to "" when absent. showProductGroup defaults to false, yet its
     * declared type still allows null.
     */
    private val supplierId: String by argument(KEY_INTENT_SUPPLIER_ID, "")
    private val supplierType: String by argument(KEY_INTENT_SUPPLIER_TYPE, "")
    private val maxContractLevel: String by argument(KEY_INTENT_SUPPLIER_MAX_CONTRACT_LEVEL, "")
    private val categoryEntity: TopCategoryVO? by argumentNullable(KEY_INTENT_CATEGORY)
    private val showProductGroup: Boolean? by argument(SHOWPRODUCTGROUP,false)

    override fun showTitleBar(): Boolean = false

    /**
     * The list first gets a linear layout manager. The later grid assignment replaces it, so items
     * are laid out two per row.
     */
    override fun setupView() {
        setWhiteStatusBar()
        viewBinding.run {
            supplierCategoriesRlv.run {
                layoutManager = LinearLayoutManager(this@SuppliersCategoriesProductResultActivity)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
            }
            llEdit.background = drawableBgRadius(R.color.color_F6F6F6, DisplayUtil.dpToPx(16f).toFloat())
            // Load-more stays off until the isHasMorePage observer turns it on for the current
            // result set.
            supplierSRFLayout.setEnableLoadMore(false)
            supplierCategoriesRlv.run {
                layoutManager = GridLayoutManager(this@SuppliersCategoriesProductResultActivity, 2)
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                addItemDecoration(SpaceItemDecoration(8, 8, 12, 12))

            }
            supplierCategoriesRlv.adapter = mProductAdapter.apply {
                // The clicked row is cast to a nullable ProductListVO, and a missing item or
                // product id opens detail with the id "0".
                setOnItemClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as ProductListVO?
                    ProductDetailActivity.start(view.context, item?.productId?.toString() ?: "0")
                }
            }
            // The category extra must be present because of the non-null assertion. start always
            // supplies it from a non-null parameter.
            val category: TopCategoryVO = intent.getParcelableExtra(KEY_INTENT_CATEGORY)!!
            tvCategoryName.text = category.descEn
            // Shows the category's own count in parentheses, for example productNum 12 becomes
            // "(12)". totalCountData later overwrites it with the count the view model reports.
            tvCategoryNum.text = "(${category.productNum})"
            // When product groups are requested, the categories entry is relabelled with the
            // groups string. Otherwise the layout's text stays.
            if (showProductGroup == true) {
                supplierTvCategories.text = getString(R.string.tv_groups)
            }
        }



    }

    override fun onBindObserve() {
        viewModel.run {
            dataStatus.observe(this@SuppliersCategoriesProductResultActivity) {
                // Any status other than DEFAULT dismisses the loading dialog and stops both
                // refresh animations, whether the request succeeded or failed.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    onLoadingComplete();
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        showContent()
                    }
                    // A refresh with no data still shows content rather than an error. The empty
                    // list arrives through refreshDataList.
                    BaseViewModel.DataStatus.REFRESHNODATA -> {
                        showContent()
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        showErrorView()
                    }
                    BaseViewModel.DataStatus.DEFAULT -> {
                    }
                    else -> {}
                }
            }
            refreshDataList.observe(this@SuppliersCategoriesProductResultActivity){
                // Replaces the adapter's rows with a mutable copy of the first page.
                mProductAdapter.setNewInstance(it.toMutableList())
            }
            onLoadMoreDataList.observe(this@SuppliersCategoriesProductResultActivity){
                // Appends the next page, then redraws the whole list instead of only the inserted
                // range.
                mProductAdapter.addData(it)
                mProductAdapter.notifyDataSetChanged()
            }
            isHasMorePage.observe(this@SuppliersCategoriesProductResultActivity){
                viewBinding.supplierSRFLayout.setEnableLoadMore(it)
            }
            totalCountData.observe(this@SuppliersCategoriesProductResultActivity){
                viewBinding.tvCategoryNum.text = "(${it})"
            }
        }
    }

    /**
     * Both retry paths go through initData, so network availability is checked again before
     * requesting.
     */
    override fun onNetworkRefresh() {
        initData()
    }

    override fun onErrorReload() {
        initData()
    }


    /**
     * Hides any error or no-network view first, then shows the dialog and requests the first page.
     */
    private fun loadingData() {
        showContent()
        showLoading()
        onLoadingData(true)
    }

    override fun onBindListener() {
        viewBinding.run {
            commonIvBack.setOnClickListener {
                finish()
            }
            supplierSRFLayout.setOnRefreshListener(this@SuppliersCategoriesProductResultActivity)
            supplierSRFLayout.setOnLoadMoreListener(this@SuppliersCategoriesProductResultActivity)
            // Opens the supplier's category list, passing the supplier name extra or "" when
            // absent. llCategory below uses the same arguments.
            supplierTvCategories.setOnClickListener {
                SupplierCategoriesActivity.start(this@SuppliersCategoriesProductResultActivity,viewModel.supplierId, supplierType, maxContractLevel, intent.getStringExtra(KEY_SUPPLIER_NAME) ?: "",showProductGroup)
            }
            supplierTvChat.setOnClickListener {
                ChatTools.Config(this@SuppliersCategoriesProductResultActivity, intent.getStringExtra(KEY_SUPPLIER_NAME) ?: "", ChatTools.ChatType.SUPPLIER).setSupplierId(viewModel.supplierId)
                    .setChatTrackConfig(
                        ChatTrackConfig().apply {
                            supplierId = this@SuppliersCategoriesProductResultActivity.supplierId
                            supplierType = this@SuppliersCategoriesProductResultActivity.supplierType
                            supplierMaxStartLevel = maxContractLevel

                            // All four level ids receive the same category id. If categoryEntity
                            // is null, each string template yields "null".
                            l1Id = "${categoryEntity?.id}"
                            l2Id = "${categoryEntity?.id}"
                            l3Id = "${categoryEntity?.id}"
                            l4Id = "${categoryEntity?.id}"
                        }
                    )

                    .toChat()
            }
            // The inquiry screen gets only the supplier id, under the "supplierId" key.
            supplierTvSendRFI.setOnClickListener {
                Bundle().let { bundle ->
                    bundle.putString("supplierId", viewModel.supplierId)
                    startActivity(Intent(this@SuppliersCategoriesProductResultActivity, SupplierSendInquiryActivity::class.java).apply { putExtras(bundle) })
                }
            }
            llCategory.setOnClickListener {
                SupplierCategoriesActivity.start(this@SuppliersCategoriesProductResultActivity, viewModel.supplierId, supplierType, maxContractLevel, intent.getStringExtra(KEY_SUPPLIER_NAME) ?: "",showProductGroup)
            }
            // Tapping the search field closes this screen.
            commonEtSearch.setOnClickListener {
                finish()
            }

            commonEtSearch.addTextChangedListener(object : TextWatcher {
                // Every edit stores the field's text as the keyword, or "" for null or empty text,
                // and requests the first page again. Each keystroke therefore issues a new
                // request.
                override fun afterTextChanged(s: Editable?) {
                    if (s == null || s.isEmpty()) {
                        viewModel.keyword = ""
                        onLoadingData(true);
                    } else {
                        viewModel.keyword = s.toString()
                        onLoadingData(true);
                    }

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }
            })
        }
    }


    /**
     * Runs again on every retry, so the category and supplier id are re-read from the intent each
     * time before loading.
     */
    override fun initData() {
        viewModel.category = intent.getParcelableExtra(KEY_INTENT_CATEGORY)!!
        viewModel.supplierId = intent.getStringExtra(KEY_INTENT_SUPPLIER_ID) ?: ""
        if (NetworkUtil.isNetworkAvailable(this@SuppliersCategoriesProductResultActivity)) {
            loadingData()
        } else {
            showNoNetView()
        }
    }

    /**
     * Pull-to-refresh passes true so the view model treats the request as the first page.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        onLoadingData(true)
    }

    /**
     * Passes false so the view model treats the request as a follow-on page, whose rows arrive
     * through onLoadMoreDataList.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        onLoadingData(false)
    }

    /**
     * A null showProductGroup is sent as false.
     */
    private fun onLoadingData(isRefresh: Boolean) {
        viewModel.requestProductList(isRefresh,showProductGroup?:false)
    }

    /**
     * Both calls use a zero delay, so whichever animation is running stops at once. Calling both
     * is harmless when only one is active.
     */
    private fun onLoadingComplete() {
        viewBinding.run {
            supplierSRFLayout.finishRefresh(0)
            supplierSRFLayout.finishLoadMore(0)
        }
    }

    /**
     * Installs the error view as the adapter's empty view, then shows the empty layout if the
     * adapter has one.
     */
    private fun showErrorView() {
        onError?.let { mProductAdapter.setEmptyView(it) }
        mProductAdapter.emptyLayout?.visible()
    }

    /**
     * Same as showErrorView but with the no-network page. initData uses it when no connection is
     * available.
     */
    private fun showNoNetView() {
        onNetView?.let { mProductAdapter.setEmptyView(it) }
        mProductAdapter.emptyLayout?.visible()
    }

    /**
     * Hides whichever empty view is installed so the product rows show.
     */
    private fun showContent() {
        mProductAdapter.emptyLayout?.gone()
    }

    /**
     * These keys are shared between start and the reads in this activity. Changing one side alone
     * would leave the extra unread.
     */
    companion object {
        private const val KEY_INTENT_SUPPLIER_ID = "supplierId"
        private const val KEY_SUPPLIER_NAME = "supplierName"
        private const val KEY_INTENT_CATEGORY = "productCategor"
        private const val KEY_INTENT_SUPPLIER_TYPE = "key_intent_supplier_type"
        private const val KEY_INTENT_SUPPLIER_MAX_CONTRACT_LEVEL = "key_intent_supplier_max_contract_level"
        private const val SHOWPRODUCTGROUP = "showProductGroup"
        /**
         * Packs every argument into the intent. supplierName may be null, which later reads turn
         * into "". showProductGroup defaults to false when omitted.
         */
        @JvmStatic
        fun start(
            activity: Context,
            supplierId: String,
            supplierType: String,
            maxContractLevel: String,
            supplierName: String?,
            categoryEntity: TopCategoryVO,
            showProductGroup: Boolean?=false
        ) {
            val intent = Intent(activity, SuppliersCategoriesProductResultActivity::class.java)
            intent.putExtra(KEY_INTENT_SUPPLIER_ID, supplierId)
            intent.putExtra(KEY_SUPPLIER_NAME, supplierName)
            intent.putExtra(KEY_INTENT_CATEGORY, categoryEntity)
            intent.putExtra(KEY_INTENT_SUPPLIER_TYPE, supplierType)
            intent.putExtra(KEY_INTENT_SUPPLIER_MAX_CONTRACT_LEVEL, maxContractLevel)
            intent.putExtra(SHOWPRODUCTGROUP, showProductGroup)
            activity.startActivity(intent)
        }
    }
}
