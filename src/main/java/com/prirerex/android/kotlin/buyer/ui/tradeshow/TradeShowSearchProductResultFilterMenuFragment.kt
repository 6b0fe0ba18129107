/*
 * Runs a side filter menu for trade show product search results, with three CommonFilterView
 * sections keyed by the companion constants and a minimum order text field. Option lists arrive
 * through the view model's LiveData and fill each section, after which saved selections are
 * reapplied. Submit copies every section's selection and the order text into the view model, and
 * reset clears both views and view model entries. Each then calls a callback the host registered,
 * and a "more" handler receives the section key, title, search list and current selection.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import androidx.lifecycle.Observer
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.inter.CommonFilterCreateListener
import com.example.ktbaselib.model.FilterTabEntity
import com.example.ktbaselib.view.CommonFilterView
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.databinding.FragmentTradeShowSearchProductResultMenuBinding
import com.prirerex.android.kotlin.buyer.model.FilterEntity
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowSearchProductResultViewMode

class TradeShowSearchProductResultFilterMenuFragment :
    BaseFragment<TradeShowSearchProductResultViewMode, FragmentTradeShowSearchProductResultMenuBinding>() {

    /**
     * Lazy defers reading mViewBinding until first use. The keys are the same ones passed to
     * setSelectFilter, so this one map drives reset, submit, restoring selections and routing
     * "more" clicks.
     */
    private val mFilterView: Map<String, CommonFilterView> by lazy {
        mapOf(
            KEY_SUPPLIER_LOCATION to mViewBinding.filterMenuSupplierLocation,
            KEY_BUSINESS_TYPE to mViewBinding.filterMenuBusinessType,
            KEY_CATEGORIES to mViewBinding.filterCategories,
        )
    }

    private var onResetListener: (() -> Unit)? = null
    private var onSubmitListener: (() -> Unit)? = null
    private var toClickMore: ((key: String?, title: String?, searchList: List<FilterTabEntity>?, preSelectList: List<FilterTabEntity>?) -> Unit)? =
        null

    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        // Sizes the spacer to the status bar height so the menu content starts below it.
        mViewBinding.filterMenuStatusBar.layoutParams.height =
            DisplayUtil.getStatusBarHeight(context)
    }

    override fun initData() {
        initMenu()
    }

    override fun onBindListener() {
        mViewBinding.filterTvReset.setOnClickListener {
            clearAllSelect()
            // Clears both the stored moq and the text field, since submit reads the field and
            // would otherwise store the old value again.
            mViewModel.moq = ""
            mViewBinding.filterMenuEtMOrder.setText("")

            for (mutableEntry in mFilterView) {
                //将选中数据清空
                mViewModel.setSelectFilter(mutableEntry.key, emptyList())
            }
            // Runs after the view model entries are emptied, so the host sees the cleared state.
            onResetListener?.invoke()
        }
        mViewBinding.filterTvSubmit.setOnClickListener {
            //保存数据
            mViewModel.moq = mViewBinding.filterMenuEtMOrder.text.toString()
            for (mutableEntry in mFilterView) {
                //将选中数据缓存到vm里
                mViewModel.setSelectFilter(mutableEntry.key, mutableEntry.value.getSelectList())
            }
            // The host is notified only after all three sections and moq are stored.
            onSubmitListener?.invoke()
        }
    }

    override fun onBindObserve() {
        mViewModel.mFilterResultDataLiveData.observe(this, Observer {
            if (it != null) {
                val data = (it as FilterEntity)
                // A null or empty list leaves the section's existing data untouched rather than
                // clearing it.
                if (data.countryList.isNotNull() && !data.countryList.isNullOrEmpty()) {
                    mViewBinding.filterMenuSupplierLocation.setFilterData(data.countryList!!)
                }
                if (data.busTypeList.isNotNull() && !data.busTypeList.isNullOrEmpty()) {
                    mViewBinding.filterMenuBusinessType.setFilterData(data.busTypeList!!)
                }

                if (data.categoryList.isNotNull() && !data.categoryList.isNullOrEmpty()) {
                    mViewBinding.filterCategories.setFilterData(data.categoryList!!)
                }
                // Runs after the lists are set, so saved selections are applied to the newly
                // loaded data.
                onUpdateSelectItem()
            }
        })
    }

    fun clearAllSelect() {
        for (entry in mFilterView.entries) {
            entry.value.clearAllSelect()
        }
    }


    fun onUpdateSelectItem() {
        // Skipped when the view model reports no filter items. Saved keys outside the three
        // sections are ignored, and null or empty lists are skipped, so they never clear a view's
        // selection.
        if (mViewModel.isHasFilterItem()) {
            mViewModel.mSelectFilterItemLiveData.value?.let {
                for (mutableEntry in it) {
                    if (mFilterView.keys.contains(mutableEntry.key)) {
                        if (!mutableEntry.value.isNullOrEmpty()) {
                            mFilterView[mutableEntry.key]?.setSelectFilterData(mutableEntry.value!!)
                        }
                    }
                }
            }
        }
    }

    private fun initMenu() {
        for (mutableEntry in mFilterView) {

            mutableEntry.value.setCommonFilterCreateListener(object : CommonFilterCreateListener {
                // A null entity or missing title yields an empty string.
                override fun getLabelTitle(entity: FilterTabEntity?): String {
                    return entity?.labelTitle ?: ""
                }

                override fun getLabelCount(entity: FilterTabEntity?): String {
                    return entity?.labelCount ?: ""
                }
            })
            // The selection is read at click time, so the host gets the section's current,
            // possibly unsubmitted choice.
            mutableEntry.value.setToClickMore { title, searchList ->
                toClickMore?.invoke(
                    mutableEntry.key,
                    title,
                    searchList,
                    mutableEntry.value.getSelectList()
                )
            }
        }
    }

    fun setOnClickListener(
        onResetListener: () -> Unit,
        onSubmitListener: () -> Unit,
    ) {
        this.onResetListener = onResetListener
        this.onSubmitListener = onSubmitListener
    }

    fun setToClickMore(toClickMore: ((key: String?, title: String?, searchList: List<FilterTabEntity>?, preSelectList: List<FilterTabEntity>?) -> Unit)?) {
        this.toClickMore = toClickMore
    }

    /**
     * A null model or an unknown key does nothing.
     */
    fun setSelectTabItem(key: String, model: FilterTabEntity?) {
        model?.let {
            mFilterView[key]?.setSelectTab(it)
        }
    }

    /**
     * These values act both as map keys and as view model keys, so renaming one changes which
     * stored selections match a section.
     */
    companion object {

        //供应商所在地
        const val KEY_SUPPLIER_LOCATION: String = "Supplier Location"

        //业务类型
        const val KEY_BUSINESS_TYPE: String = "Business Type"

        //分类
        const val KEY_CATEGORIES: String = "Categories"
    }
}
