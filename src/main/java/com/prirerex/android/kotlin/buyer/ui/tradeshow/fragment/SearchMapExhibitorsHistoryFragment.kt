/*
 * Shows the exhibitor search history as tappable tags and turns a tap into a new search. setupView
 * takes the history view model from the host activity, observes its history list and rebuilds the
 * tag adapter on each change. Selecting a tag reorders history through that view model and passes
 * the keyword to the registered callback. The clear button asks the same view model to empty the
 * history. The history view model is assigned only in setupView, so onResume and onClick depend on
 * it having run first, or their !! throws.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSearchHistorySupplierBinding
import com.prirerex.android.buyer.entity.SearchHistoryEntity
import com.prirerex.android.buyer.ui.product.adapter.TagAdapter
import com.prirerex.android.buyer.viewmodels.SearchSuppliersHistoryViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel
import com.prirerex.android.uilib.view.TagLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchMapExhibitorsHistoryFragment : KBaseFragment(R.layout.fragment_search_history_supplier),View.OnClickListener{

    override fun initData() {}

    private val viewBinding: FragmentSearchHistorySupplierBinding by viewBinding2(FragmentSearchHistorySupplierBinding::bind)

    /**
     * Nullable; while it is unset, selecting a tag still reorders history but starts no search.
     */
    private var mListener: OnClickHistoryKeyWordSearchCallBackListener? = null
    var mSearchSuppliersHistoryViewModel: SearchSuppliersHistoryViewModel? = null
    var searchProductViewModel: SearchProductViewModel? = null

    /**
     * Implemented by the host to run a search with the keyword of a tapped history tag.
     */
    interface OnClickHistoryKeyWordSearchCallBackListener {
        fun toSearch(keyWord: String)
    }

    override fun onBindListener() {
    }

    override fun setupView() {
        // Scoped to the activity, so these view model instances are shared with the activity and
        // any sibling fragment asking for the same classes.
        mSearchSuppliersHistoryViewModel = ViewModelProviders.of(requireActivity()).get(SearchSuppliersHistoryViewModel::class.java)
        searchProductViewModel= ViewModelProviders.of(requireActivity()).get(SearchProductViewModel::class.java)
        // Tied to the view lifecycle, so updates stop once the view is destroyed and start again
        // with the next view.
        mSearchSuppliersHistoryViewModel!!.getSearchHistory().observe(viewLifecycleOwner, object : Observer<ArrayList<SearchHistoryEntity>> {
            override fun onChanged(searchHistoryEntities: ArrayList<SearchHistoryEntity>) {
                // Made visible on every emission, including an empty list.
                viewBinding.searchClRecent.visibility=View.VISIBLE
                // A fresh adapter per emission replaces all earlier tags instead of adding to
                // them.
                val adapter = TagAdapter(context)
                adapter.addTags(searchHistoryEntities)
                viewBinding.searchTlRecent.setAdapter(adapter)
            }
        })
        viewBinding.searchTlRecent.setOnTagItemSelectedListener(object : TagLayout.OnTagItemSelectedListener {
            override fun onItemClick(position: Int) {
            }

            override fun onSelected(selected: Boolean, currentSelected: Int, allSelected: List<Int>) {
                // A second tap arriving too soon after the first is dropped, so one burst of taps
                // yields one search.
                if (AppUtil.isFastDoubleClick()) {
                    return
                }
                // currentSelected is the tapped tag's position, used as the index into the view
                // model's history; tapping the third tag passes 2.
                val currentHistoryItem = mSearchSuppliersHistoryViewModel!!.getCurrentHistoryItem(currentSelected)
                // Reordering runs before the hand-off, so it happens even when no listener is
                // registered.
                mSearchSuppliersHistoryViewModel!!.sort(currentHistoryItem)
                InputMethodUtil.hideKeyboard(activity)
                if (mListener != null) {
                    mListener!!.toSearch(currentHistoryItem.keyword)
                }
            }

            override fun onCanNotSelectMore(selected: Boolean, currentSelected: Int, allSelected: List<Int>) {

            }
        })
        viewBinding.searchTvRecentClean.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        mSearchSuppliersHistoryViewModel!!.searchHistory
    }

    override fun onBindObserve() {

    }

    override fun onClick(v: View) {
        if (v.id == R.id.searchTvRecentClean) {
            mSearchSuppliersHistoryViewModel!!.cleanHistory()
        }
        // Every click is reported to the analytics helper, not only the clear button.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Replaces any earlier listener; it lives only in this field, so it has to be set again if the
     * system recreates the fragment.
     */
    fun setListener(listener: OnClickHistoryKeyWordSearchCallBackListener) {
        mListener = listener
    }
    companion object {
        fun newInstance(): SearchMapExhibitorsHistoryFragment {
            // The bundle stays empty; this class reads nothing from its arguments.
            val args = Bundle()
            val fragment = SearchMapExhibitorsHistoryFragment()
            fragment.arguments=args
            return fragment
        }
    }
}
