/*
 * Shows the user's recent search keywords as tags and turns a tag tap into a new search. History
 * comes from a SearchBoothHistoryViewModel scoped to the activity, whose searchHistory LiveData
 * rebuilds the tag list on each emission. A tag tap fetches the history entity, passes it to the
 * view model's sort, hides the keyboard, and hands the keyword to the registered listener. The
 * clean control asks the view model to clear the history. setupView must run before onResume or
 * onClick, because both dereference the view model with !!.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentSearchHistorySupplierBinding
import com.prirerex.android.buyer.ui.product.adapter.TagAdapter
import com.prirerex.android.buyer.viewmodels.SearchBoothHistoryViewModel
import com.prirerex.android.uilib.view.TagLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SearchMapBoothHistoryFragment :
    KBaseFragment(R.layout.fragment_search_history_supplier),
    View.OnClickListener {
    /**
     * Stays null until setListener is called. While it is null, a tag tap still updates history
     * and hides the keyboard, but no search is started.
     */
    private var mListener: OnClickHistoryKeyWordSearchCallBackListener? = null

    private val viewBinding by viewBinding2(FragmentSearchHistorySupplierBinding::bind)

    /**
     * 接口 回调搜索结果
     */
    interface OnClickHistoryKeyWordSearchCallBackListener {
        fun toSearch(keyWord: String)
    }

    var mSearchBoothHistoryViewModel: SearchBoothHistoryViewModel? = null

    override fun setupView() {
        // Scoped to the activity rather than this fragment, so the same view model instance is
        // shared with other fragments of that activity.
        mSearchBoothHistoryViewModel = ViewModelProviders.of(requireActivity())[SearchBoothHistoryViewModel::class.java]
        // Every emission makes the recent section visible and installs a fresh TagAdapter, even
        // when the list is empty.
        mSearchBoothHistoryViewModel!!.searchHistory
            .observe(viewLifecycleOwner, androidx.lifecycle.Observer { personalSearchHistoryEntities ->
                viewBinding.searchClRecent.visibility = View.VISIBLE
                val tagAdapter = TagAdapter(context)
                tagAdapter.addTags(personalSearchHistoryEntities)
                viewBinding.searchTlRecent.adapter = tagAdapter
            })
        // 直接一行代码监听回调
        viewBinding.searchTlRecent.setOnTagItemSelectedListener(object : TagLayout.OnTagItemSelectedListener {
            override fun onItemClick(position: Int) {}
            override fun onCanNotSelectMore(
                singleModel: Boolean,
                selectedCount: Int,
                selectedItems: List<Int>
            ) {
            }

            override fun onSelected(
                singleMode: Boolean,
                selectedCount: Int,
                selectedItems: List<Int>
            ) {
                // Taps that AppUtil reports as a fast double click are ignored.
                if (AppUtil.isFastDoubleClick()) {
                } else {
                    //历史搜索
                    val entity =
                        mSearchBoothHistoryViewModel!!.getCurrentHistoryItem(selectedCount)
                    mSearchBoothHistoryViewModel!!.sort(entity)
                    //收起键盘
                    InputMethodUtil.hideKeyboard(activity)
                    //跳转
                    if (null != mListener) mListener!!.toSearch(entity.keyword)
                }
            }
        })

        viewBinding.searchTvRecentClean.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        mSearchBoothHistoryViewModel!!.searchHistory
    }

    companion object {

        /**
         * The arguments bundle is empty; nothing is read from it.
         */
        fun newInstance(): SearchMapBoothHistoryFragment {
            val args = Bundle()
            val fragment = SearchMapBoothHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Only searchTvRecentClean triggers an action, yet every click is reported to the Sensors Data
     * tracker.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.searchTvRecentClean) {
            mSearchBoothHistoryViewModel!!.cleanHistory()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Replaces any previously set listener; only one receives keywords.
     */
    fun setListener(listener: OnClickHistoryKeyWordSearchCallBackListener) {
        this.mListener = listener
    }

    override fun initData() {
    }

    override fun onBindListener() {
    }

    override fun onBindObserve() {
    }
}
