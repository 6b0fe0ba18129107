/*
 * Lists past product searches as tags and runs a search when one is tapped. setupView fetches the
 * activity-scoped product history view model, observes its history and rebuilds the tags on each
 * change. A tag selection moves that entry through the view model's sort and sends its keyword to
 * the host callback. The clear button empties history through the same view model. onResume and
 * onClick use !! on the view model, so they need setupView to have assigned it first.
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
import com.prirerex.android.buyer.databinding.FragmentSearchHistoryProductBinding
import com.prirerex.android.buyer.entity.SearchHistoryEntity
import com.prirerex.android.buyer.ui.product.adapter.TagAdapter
import com.prirerex.android.buyer.viewmodels.SearchProductHistoryViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel
import com.prirerex.android.uilib.view.TagLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchMapProductHistoryFragment : KBaseFragment(R.layout.fragment_search_history_product),View.OnClickListener{

    override fun initData() {}

    private val viewBinding: FragmentSearchHistoryProductBinding by viewBinding2(FragmentSearchHistoryProductBinding::bind)

    /**
     * Nullable; with no listener set, tag taps still reorder history but trigger no search.
     */
    private var mListener: OnClickHistoryKeyWordSearchCallBackListener? = null
    var mSearchProductHistoryViewModel: SearchProductHistoryViewModel? = null
    var searchProductViewModel: SearchProductViewModel? = null

    /**
     * The host implements this to search for the keyword of the tapped tag.
     */
    interface OnClickHistoryKeyWordSearchCallBackListener {
        fun toSearch(keyWord: String)
    }

    override fun onBindListener() {
    }

    override fun setupView() {
        // Activity scope means the same view model instances are shared with the host and any
        // sibling fragment requesting these classes.
        mSearchProductHistoryViewModel = ViewModelProviders.of(requireActivity()).get(SearchProductHistoryViewModel::class.java)
        searchProductViewModel= ViewModelProviders.of(requireActivity()).get(SearchProductViewModel::class.java)
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed.
        mSearchProductHistoryViewModel!!.getSearchHistory().observe(viewLifecycleOwner, object : Observer<ArrayList<SearchHistoryEntity>> {
            override fun onChanged(searchHistoryEntities: ArrayList<SearchHistoryEntity>) {
                // Shown on each emission, even when the list is empty.
                viewBinding.searchClRecent.visibility=View.VISIBLE
                // Each update builds a new adapter, so the tag set is replaced wholesale.
                val adapter = TagAdapter(context)
                adapter.addTags(searchHistoryEntities)
                viewBinding.searchTlRecent.setAdapter(adapter)
            }
        })
        viewBinding.searchTlRecent.setOnTagItemSelectedListener(object : TagLayout.OnTagItemSelectedListener {
            override fun onItemClick(position: Int) {
            }

            override fun onSelected(selected: Boolean, currentSelected: Int, allSelected: List<Int>) {
                // Ignores a repeat tap that comes too quickly, preventing a duplicate search.
                if (AppUtil.isFastDoubleClick()) {
                    return
                }
                // The tag position doubles as the history index; the first tag passes 0.
                val currentHistoryItem = mSearchProductHistoryViewModel!!.getCurrentHistoryItem(currentSelected)
                // Runs before the callback check, so history is reordered whether or not a
                // listener exists.
                mSearchProductHistoryViewModel!!.sort(currentHistoryItem)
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
        mSearchProductHistoryViewModel!!.searchHistory
    }

    override fun onBindObserve() {

    }

    override fun onClick(v: View) {
        if (v.id == R.id.searchTvRecentClean) {
            mSearchProductHistoryViewModel!!.cleanHistory()
        }
        // Reports each click to analytics, whatever view was clicked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Overwrites any previous listener; it is held only in memory and must be set again after the
     * system recreates the fragment.
     */
    fun setListener(listener: OnClickHistoryKeyWordSearchCallBackListener) {
        mListener = listener
    }
    companion object {
        fun newInstance(): SearchMapProductHistoryFragment {
            // Nothing is put in the bundle, and this class reads no arguments.
            val args = Bundle()
            val fragment = SearchMapProductHistoryFragment()
            fragment.arguments=args
            return fragment
        }
    }
}
