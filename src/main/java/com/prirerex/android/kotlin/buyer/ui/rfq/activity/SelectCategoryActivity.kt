/*
 * Lists one level of product categories and walks the user down the tree, with one activity per
 * level. Each instance reads three intent extras: its parent category, the comma-joined chain of
 * ids above it and the caller's current selection. It asks CategoryViewModel for the children and
 * shows them through CategoryListAdapter once categoryList emits. Tapping an item either opens
 * another instance for the next level, carrying the chain forward, or, at level 4, hands the item
 * and chain to GetQuoteActivity.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.databinding.ActivitySelectCategoryBinding
import com.prirerex.android.kotlin.buyer.ui.rfq.adapter.CategoryListAdapter
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.CategoryViewModel

class SelectCategoryActivity : KBaseActivity() {

    private val mViewBind by viewBinding2(ActivitySelectCategoryBinding::inflate)

    private val mViewModel by lazy {
        ViewModelProviders.of(this).get(CategoryViewModel::class.java)
    }

    private val mAdapter by lazy {
        CategoryListAdapter()
    }

    /**
     * Comma-joined ids of the categories chosen on earlier levels; it is empty on the first level.
     */
    private val mCategoryParentStr: String by argument(INTENT_KEY_CATEGORY_PARENT, "")

    /**
     * Category whose children this screen shows; it is null on the top level, which then uses the
     * title "Product Category".
     */
    private val mCategoryModel: CategoryModel? by argumentNullable(INTENT_KEY_CATEGORY)

    /**
     * Selection passed in by the caller; it is only forwarded, to the view model here and to each
     * deeper level through start.
     */
    private val mCurrentCategoryModel: CategoryModel? by argumentNullable(
        INTENT_KEY_CURRENT_SELECTED_CATEGORY
    )

    override fun setupView() {
        setCommonTitle(if (mCategoryModel.isNotNull()) mCategoryModel?.categoryName else "Product Category")
        // The adapter is attached inside a posted runnable, so it happens after the current
        // main-thread message rather than during setupView.
        mViewBind.root.post {
            mViewBind.categoryListRLV.initV().adapter = mAdapter
        }
        mViewModel.setCurrentCategoryModel(mCurrentCategoryModel)
    }

    override fun onNetworkRefresh() {
    }

    override fun initData() {
        showLoading()
        // With no parent category the id is null, and that null goes through isDefaultValue before
        // reaching getCategoryList.
        mViewModel.getCategoryList(mCategoryModel?.categoryId.isDefaultValue())
    }

    override fun onBindListener() {
        mAdapter.setOnItemClickListener { adapter, view, position ->
            adapter.data[position].let { itemData ->
                if (itemData is CategoryModel) {
                    // Builds the chain for the tapped item; for example, chain "10" and item id
                    // "25" give "10,25", and on the first level the chain is just "25".
                    var categoryParentStr = if (mCategoryParentStr.isNotNullValue()) {
                        mCategoryParentStr + "," + itemData.categoryId
                    } else {
                        itemData.categoryId
                    }
                    // A level-2 item gets its level-1 id put in front, so "10,25" with
                    // l1CategoryId "3" becomes "3,10,25"; with no l1CategoryId a leading comma is
                    // added instead, giving ",10,25".
                    if (itemData.categoryLevel == 2) {
                        categoryParentStr = if (itemData.l1CategoryId.isNotNullValue()) {
                            itemData.l1CategoryId + "," + categoryParentStr
                        } else {
                            ",$categoryParentStr"
                        }
                    }
                    // A leaf item ends the walk, and its chain travels with it to GetQuoteActivity
                    // instead of opening another level.
                    if (itemData.categoryLevel == 4) { //最后一级
                        val bundle = Bundle()
                        bundle.putParcelable("intent_key_selected_category", itemData)
                        bundle.putString(
                            "intent_key_selected_category_parent",
                            categoryParentStr
                        )
                        GetQuoteActivity.start(this, bundle)
                    } else {
                        // Any other level opens a new instance of this screen with the tapped item
                        // as parent, so each level stacks as its own activity.
                        start(
                            this,
                            itemData,
                            mCurrentCategoryModel,
                            categoryParentStr
                        )
                    }
                }
            }
        }

    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this, Observer {
            // The loading dialog shown in initData stays open until the status leaves DEFAULT.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
        })
        mViewModel.categoryList.observe(this, Observer {
            // Replaces the whole list with a mutable copy of the emitted list.
            mAdapter.setNewInstance(it.toMutableList())
        })
    }

    companion object {

        const val INTENT_KEY_CATEGORY_PARENT = "intent_key_category_parent"
        const val INTENT_KEY_CATEGORY = "intent_key_category"

        /**
         * Opens the top level with no extras set; FLAG_ACTIVITY_NEW_TASK lets any Context, not
         * just an Activity, start it.
         */
        fun start(context: Context) {
            val bundle = Bundle()
            val intent = Intent(context, SelectCategoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        /**
         * Opens the children of the given category without a chain or a current selection.
         */
        fun start(context: Context, category: CategoryModel?) {
            val bundle = Bundle()
            bundle.putParcelable(INTENT_KEY_CATEGORY, category)
            val intent = Intent(context, SelectCategoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }

        const val INTENT_KEY_CURRENT_SELECTED_CATEGORY =
            "intent_key_current_selected_category"

        /**
         * Used between levels; all three values are read back by the delegated properties above.
         */
        fun start(
            context: Context,
            category: CategoryModel?,
            currentCategory: CategoryModel?,
            parentStr: String?
        ) {
            val bundle = Bundle()
            bundle.putParcelable(INTENT_KEY_CATEGORY, category)
            bundle.putString(INTENT_KEY_CATEGORY_PARENT, parentStr)
            bundle.putParcelable(INTENT_KEY_CURRENT_SELECTED_CATEGORY, currentCategory)
            val intent = Intent(context, SelectCategoryActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
