/*
 * Shows a supplier's top-level categories in a list whose rows can expand to show their
 * sub-categories, with a keyword search box above it. Callers launch it through start with the
 * supplier extras. initData waits 500 ms before asking the view model for the category list, and
 * the observer then fills the adapter and hides the loading indicator. Tapping a row opens the
 * category product results screen and, outside product-group mode, highlights that row. Tapping a
 * row's arrow flips its showStatus to show or hide a nested list built from subCate, and a
 * non-empty search keyword opens the supplier product search screen.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.withTrue
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.RxLifecycleUtils
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySupplierCategoriesBinding
import com.prirerex.android.buyer.viewmodels.SupplierDetailCategoriesViewModel
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO
import com.prirerex.android.kotlin.buyer.ui.supplier.SupplierSearchProductActivity
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class SupplierCategoriesActivity : KBaseActivity() {
    companion object {
        const val KEY_SUPPLIER_ID = "supplierId"
        const val KEY_SUPPLIER_NAME = "supplierName"
        const val KEY_SUPPLIER_TYPE = "supplierType"
        const val KEY_SUPPLIER_LEVEL = "maxContractLevel"
        const val SHOW_PRODUCT_GROUP = "showProductGroup"

        @JvmStatic
        fun start(
            activity: Activity,
            supplierId: String,
            supplierType: String,
            maxContractLevel: String,
            supplierName: String?,
            showProductGroup: Boolean? = false
        ) {
            val intent = Intent(activity, SupplierCategoriesActivity::class.java)
            intent.putExtra(KEY_SUPPLIER_ID, supplierId)
            intent.putExtra(KEY_SUPPLIER_NAME, supplierName)
            intent.putExtra(KEY_SUPPLIER_TYPE, supplierType)
            intent.putExtra(KEY_SUPPLIER_LEVEL, maxContractLevel)
            intent.putExtra(SHOW_PRODUCT_GROUP, showProductGroup)
            // FLAG_ACTIVITY_CLEAR_TOP means that if an instance of this screen is already on the
            // back stack, the activities above it are closed instead of another copy being stacked
            // on top.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            activity.startActivity(intent)
        }
    }

    /**
     * Created on first use, so the view model is only looked up once the activity is running.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this).get(SupplierDetailCategoriesViewModel::class.java)
    }

    override fun showTitleBar() = false

    override fun onNetworkRefresh() {
    }

    private val viewBinding: ActivitySupplierCategoriesBinding by viewBinding2(ActivitySupplierCategoriesBinding::inflate)
    /**
     * Each extra is read through the argument delegate under the key that start writes, with a
     * default of an empty string or false.
     */
    private val supplierId by argument(KEY_SUPPLIER_ID, "")
    private val supplierType by argument(KEY_SUPPLIER_TYPE, "")
    private val maxContractLevel by argument(KEY_SUPPLIER_LEVEL, "")
    private val supplierName by argument(KEY_SUPPLIER_NAME, "")
    private val showProductGroup by argument(SHOW_PRODUCT_GROUP, false)

    /**
     * Built lazily from the four supplier values, so the click handlers can read them back from
     * the adapter's properties.
     */
    private val categoriesAdapter by lazy {
        CategoriesAdapter(supplierId, supplierType, maxContractLevel, supplierName)
    }

    override fun setupView() {
        setWhiteStatusBar()
        viewBinding.categoriesRecyclerView.run {
            layoutManager = LinearLayoutManager(this@SupplierCategoriesActivity)
            // With nested scrolling off, the list hands no scroll events to an enclosing scrolling
            // parent.
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
        viewBinding.llEdit.background =
            drawableBgRadius(R.color.color_F6F6F6, DisplayUtil.dpToPx(16f).toFloat())
        viewBinding.categoriesRecyclerView.adapter = categoriesAdapter

        // The header is inflated without a parent and handed to the adapter, and its title depends
        // on whether product groups or all categories are listed.
        val headerView = View.inflate(this, R.layout.view_header_categories, null)
        headerView.findViewById<TextView>(R.id.tvTopName).text =
            if (showProductGroup) getString(R.string.tv_product_groups) else getString(R.string.tv_all_categories)
        categoriesAdapter.addHeaderView(headerView)
        categoriesAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as TopCategoryVO?
            item?.let {
                SuppliersCategoriesProductResultActivity.start(
                    this@SupplierCategoriesActivity,
                    categoriesAdapter.supplierId,
                    categoriesAdapter.supplierType,
                    categoriesAdapter.maxContractLevel,
                    categoriesAdapter.supplierName,
                    it,
                    showProductGroup
                )
            }
            // In product-group mode the highlight stays where it is. Otherwise the tapped row
            // becomes the selected one and is drawn in red with its check mark.
            when (showProductGroup) {
                true -> {
                }
                false -> {
                    categoriesAdapter.selectAndRefresh(item)
                }
            }


        }

        categoriesAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.ivNextShow -> {
                    // Flipping showStatus and redrawing every row makes convert show or hide that
                    // row's nested list and swap the arrow icon.
                    categoriesAdapter.data[position].showStatus =
                        !categoriesAdapter.data[position].showStatus
                    categoriesAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onBindListener() {
        viewBinding.commonIvBack.setOnClickListener {
            finish()
        }
    }

    override fun onBindObserve() {
        viewModel.supplierProductCategoryData.observe(this) {
            // Each emission replaces the list, so a repeated emission does not list the
            // categories twice.
            categoriesAdapter.setList(it)
            dismissLoading()
        }

        viewBinding.commonEtSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    //搜索
                    val keyword = viewBinding.commonEtSearch.text.toString().trim()
                    // An empty keyword shows the hint toast and does not open the search screen.
                    if (keyword.isEmpty()) {
                        ToastUtil.show(getString(R.string.tv_input_keyword_hint))
                    } else {
                        initJumpNext(keyword)
                    }
                }
                else -> {
                }
            }
            // Returning false reports the editor action as not consumed.
            false
        }
    }

    private fun initJumpNext(keyword: String) {
        // Passes the trimmed keyword, the supplier values and the product-group flag on to the
        // search screen.
        SupplierSearchProductActivity.start(
            this, "", supplierId, "",
            supplierId, supplierName, supplierType, maxContractLevel, keyword, showProductGroup
        )
    }

    override fun initData() {
        // The category request runs only after a 500 ms timer. The timer is routed through
        // RxLifecycleUtils.bindLifecycle with this activity.
        Flowable.timer(500, TimeUnit.MILLISECONDS)
            .`as`(RxLifecycleUtils.bindLifecycle(this))
            .subscribe {
                // The supplier id is read straight from the intent, with an empty string if the
                // extra is absent.
                viewModel.requestCategoryList(intent.getStringExtra(KEY_SUPPLIER_ID) ?: "")
            }
        // The loading indicator appears at once and stays until the observer in onBindObserve
        // receives the list.
        showLoading()
    }

    /**
     * Draws one top-level category per row, tracks which row is selected and owns the nested
     * adapter for each expanded row.
     */
    private class CategoriesAdapter(
        val supplierId: String, val supplierType: String, val maxContractLevel: String,
        val supplierName: String
    ) : BaseQuickAdapter<TopCategoryVO, BaseViewHolder>(R.layout.item_supplier_categories) {
        var selectBean: TopCategoryVO? = null
        var mShowCheck = false

        init {
            // Registering ivNextShow routes taps on the arrow to the child click listener set in
            // setupView.
            addChildClickViewIds(R.id.ivNextShow)
        }

        override fun convert(helper: BaseViewHolder, item: TopCategoryVO) {
            // A null or empty descEn becomes an empty string, so the label never shows "null".
            val descEn = if (TextUtils.isEmpty(item.descEn)) "" else item.descEn
            // For example, descEn "Tools" with productNum 12 gives "Tools(12)", and an empty
            // descEn gives "(12)".
            val name = String.format("%s(%d)", descEn, item.productNum)
            helper.setText(R.id.tvName, name)

            val tvName = helper.getView<TextView>(R.id.tvName)
            val ivCheck = helper.getView<ImageView>(R.id.ivCheck)
            val vDivider = helper.getView<View>(R.id.vDivider)
            val ivNextShow = helper.getView<ImageView>(R.id.ivNextShow)
            val rvTwoList = helper.getView<RecyclerView>(R.id.rvTwoList)
            // initV is applied on every bind, before the nested list is shown or hidden.
            rvTwoList.initV()
            // The selected row is compared with == (equals), so an equal category object also
            // counts as selected.
            if (selectBean != null && selectBean == item) {
                tvName.setTextColor(context.resources.getColor(R.color.color_E72528))
                ivCheck.visibility = View.VISIBLE
            } else {
                tvName.setTextColor(context.resources.getColor(R.color.color_2D2D2D))
                ivCheck.visibility = View.GONE
            }
            // The holder's adapter position is checked against itemCount - 1 so that only the
            // final row hides its divider.
            if (helper.adapterPosition == itemCount - 1) {
                vDivider.visibility = View.GONE
            } else {
                vDivider.visibility = View.VISIBLE
            }

            // The expand arrow only appears when the category has at least one sub-category.
            ivNextShow.visibility =
                if (item.subCate.isNullOrEmpty()) View.GONE else View.VISIBLE

            item.showStatus.withTrue {
                rvTwoList.visible()
                ivNextShow.setImageResource(R.mipmap.icon_xiala_list2)
                val categoriesTwoAdapter =
                    if (rvTwoList.adapter == null) {
                        val twoAdapter = CategoriesTwoAdapter()
                        // Tapping a sub-category opens the results screen with that child
                        // category, using the supplier values stored in this adapter and true as
                        // the final argument.
                        twoAdapter.setOnItemClickListener { adapter, view, position ->
                            val child = adapter.getItem(position) as TopCategoryVO?
                            child?.let {
                                SuppliersCategoriesProductResultActivity.start(
                                    context,
                                    supplierId,
                                    supplierType,
                                    maxContractLevel,
                                    supplierName,
                                    it,
                                    true
                                )
                            }
                        }
                        rvTwoList.adapter = twoAdapter
                        twoAdapter
                    } else {
                        rvTwoList.adapter as CategoriesTwoAdapter
                    }
                // setList replaces the nested list's data with this row's subCate on every bind,
                // so a reused adapter never keeps the previous row's children.
                categoriesTwoAdapter.setList(item.subCate)
            } otherwise {
                // A collapsed row hides the nested list and shows the closed-arrow icon.
                rvTwoList.gone()
                ivNextShow.setImageResource(R.mipmap.icon_xiala_list)
            }

        }

        // Sets the selected item and redraws the list
        fun selectAndRefresh(selectBean: TopCategoryVO?) {
            this.selectBean = selectBean
            notifyDataSetChanged()
        }
    }

    /**
     * Draws a sub-category row with the same "name(count)" label as the parent rows and hides the
     * divider on the last row. Its taps are handled by the listener that CategoriesAdapter.convert
     * attaches.
     */
    private class CategoriesTwoAdapter :
        BaseQuickAdapter<TopCategoryVO, BaseViewHolder>(R.layout.item_supplier_categories_two) {
        override fun convert(helper: BaseViewHolder, item: TopCategoryVO) {
            val descEn = if (TextUtils.isEmpty(item.descEn)) "" else item.descEn
            val name = String.format("%s(%d)", descEn, item.productNum)
            helper.setText(R.id.tvName, name)

            val vDivider = helper.getView<View>(R.id.vDivider)
            if (helper.adapterPosition == itemCount - 1) {
                vDivider.visibility = View.GONE
            } else {
                vDivider.visibility = View.VISIBLE
            }
        }
    }
}
