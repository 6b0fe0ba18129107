/*
 * Drives the filter side menu for exhibitor search results, with two CommonFilterView sections
 * held in a map under the companion keys. Filter data from mFilterResultDataLiveData fills each
 * section, and then selections stored in the view model are applied again. Reset clears every
 * section and stores empty lists, while submit copies each section's current selection into the
 * view model. Both then call the host's callbacks. A section's "more" click goes to toClickMore
 * with its key and current selection.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View

import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.inter.CommonFilterCreateListener
import com.example.ktbaselib.model.FilterTabEntity
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.CommonFilterView
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.databinding.FragmentTradeShowSearchExhibitorResultMenuBinding
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowSearchExhibitorsResultViewMode

class TradeShowSearchExhibitorResultFilterMenuFragment :
    BaseFragment<TradeShowSearchExhibitorsResultViewMode, FragmentTradeShowSearchExhibitorResultMenuBinding>() {

    companion object {
        /**
         * These keys name the sections in mFilterView and are also the view model keys that
         * onUpdateSelectItem matches, so both sides must use the same strings.
         */
        const val KEY_SUPPLIER_LOCATION = "Supplier Location"
        const val KEY_BUSINESS_TYPE = "Business Type"
    }

    private var onResetListener: (() -> Unit)? = null
    private var onSubmitListener: (() -> Unit)? = null
    private var toClickMore: ((key: String, title: String, filterList: List<FilterTabEntity>?, selectedList: List<FilterTabEntity>?) -> Unit)? =
        null

    override fun setupView() {
        // Sizes the status bar spacer to the real status bar height so the menu content starts
        // below it.
        mViewBinding.filterMenuStatusBar.layoutParams.height =
            DisplayUtil.getStatusBarHeight(context)
    }

    override fun initData() {
        initMenuView()
    }

    // When isLimitDoubleClick is set, clicks that follow too quickly are ignored
    private inline fun View.click(isLimitDoubleClick: Boolean, crossinline block: (View) -> Unit) {
        setOnClickListener {
            if (!isLimitDoubleClick) {
                block(it)
            } else if (!KtBaseAppUtil.isFastDoubleClick()) {
                block(it)
            }
        }
    }

    override fun onBindListener() {
        mViewBinding.filterTvReset.apply {
            // Both reset and submit pass false, so their blocks run on every click.
            click(false) {
                // Clears the views before storing empty lists, so the views and the view model
                // agree before onResetListener runs.
                clearAllSelect()
                mFilterView.forEach {
                    mViewModel.setSelectFilter(it.key, emptyList())
                }
                onResetListener?.invoke()
            }
        }

        mViewBinding.filterTvSubmit.apply {
            click(false) {
                mFilterView.forEach {
                    // Selections reach the view model only here, read from each view at click
                    // time; choices that are never submitted are not stored.
                    mViewModel.setSelectFilter(it.key, it.value.selectFilterList)
                }
                onSubmitListener?.invoke()
            }
        }
    }

    override fun onBindObserve() {
        mViewModel.mFilterResultDataLiveData.observe(this) {
            it?.let {
                (it.countryList.isNotNull() && !it.countryList.isNullOrEmpty()).yes {
                    mViewBinding.filterMenuSupplierLocation.setFilterData(it.countryList)
                }
                (it.busTypeList.isNotNull() && !it.busTypeList.isNullOrEmpty()).yes {
                    mViewBinding.filterMenuBusinessType.setFilterData(it.busTypeList)
                }
                // Runs after setFilterData, so stored selections are applied to the data just set.
                onUpdateSelectItem()
            }
        }
    }

    /**
     * Built lazily on first use, which is initMenuView from initData, after the binding exists;
     * mutableMapOf keeps insertion order, so sections are visited as supplier location, then
     * business type.
     */
    private val mFilterView by lazy {
        mutableMapOf<String, CommonFilterView>().apply {
            put(KEY_SUPPLIER_LOCATION, mViewBinding.filterMenuSupplierLocation)
            put(KEY_BUSINESS_TYPE, mViewBinding.filterMenuBusinessType)
        }
    }

    private fun initMenuView() {
        mFilterView.forEach {
            val filterView = it.value
            filterView.setCommonFilterCreateListener(object : CommonFilterCreateListener {
                override fun getLabelTitle(mFilterTabEntity: FilterTabEntity?): String =
                    mFilterTabEntity?.labelTitle ?: ""

                override fun getLabelCount(mFilterTabEntity: FilterTabEntity?): String =
                    mFilterTabEntity?.labelCount ?: ""
            })
            filterView.toClickMore = { title, list ->
                toClickMore?.invoke(it.key, title, list, filterView.selectFilterList as? List<FilterTabEntity>)
            }
        }
    }

    fun clearAllSelect() {
        mFilterView.forEach {
            it.value.clearAllSelect()
        }
    }

    fun onUpdateSelectItem() {
        // Skips entries whose key is not a section here and entries with empty values, so such a
        // section keeps its current selection.
        mViewModel.isHasFilterItem().yes {
            mViewModel.mSelectFilterItemLiveData.value?.forEach {
                if (mFilterView.keys.contains(it.key) && !it.value.isNullOrEmpty()) {
                    mFilterView[it.key]?.setSelectFilterData(it.value)
                }
            }
        }
    }

    /**
     * Passing null for either callback turns that notification off.
     */
    fun setOnClickListener(onResetListener: (() -> Unit)?, onSubmitListener: (() -> Unit)?) {
        this.onResetListener = onResetListener
        this.onSubmitListener = onSubmitListener
    }

    fun setToClickMore(toClickMore: ((key: String, title: String, filterList: List<FilterTabEntity>?, selectedList: List<FilterTabEntity>?) -> Unit)?) {
        this.toClickMore = toClickMore
    }

    fun setSelectTabItem(key: String, model: FilterTabEntity?) {
        // A null model or an unknown key does nothing.
        model?.let {
            mFilterView[key]?.setSelectTab(model)
        }
    }

    override fun onNetworkRefresh() {

    }
}
