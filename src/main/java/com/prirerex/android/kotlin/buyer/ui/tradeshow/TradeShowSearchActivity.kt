/*
 * Runs a keyword search limited to one trade show, with two tabs that switch between product
 * search (position 0) and exhibitor search (position 1). The selected tab position chooses the
 * history key ("SearchTradeShowProductHistory" or "SearchTradeShowExhibitorHistory") for loading,
 * clearing, inserting and reordering history in TradeShowSearchViewModel, and chooses which result
 * activity opens. Typed text asks SearchSuggestViewModel for suggestions, and its LiveData shows
 * or hides the suggestion list. The isOnClickHistory flag makes the text listener skip one
 * suggestion request after the field is filled from code. The show id and name come in as intent
 * extras from start and are read again when a result page opens.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.view.CleanEditText
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityTradeShowSearchBinding
import com.prirerex.android.kotlin.buyer.ui.adapter.SearchSuggestListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.SearchSuggestViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowSearchViewModel
import com.google.android.material.tabs.TabLayout

class TradeShowSearchActivity : BaseActivity<TradeShowSearchViewModel, ActivityTradeShowSearchBinding>() {

    companion object {
        /**
         * Stores showId and showName under the extra keys that setupView, onWindowFocusChanged and
         * toResultPage read back, so launching this screen another way without them makes
         * toResultPage throw on its non-null assertions.
         */
        @JvmStatic
        fun start(context: Context, showId: String, showName: String) {
            val bundle = Bundle()
            bundle.putString("key_trade_show_id", showId)
            bundle.putString("key_trade_show_name", showName)
            context.startActivity(Intent(context, TradeShowSearchActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }

    /**
     * Created on first use in setupView and shared with the item-click listener and the suggestion
     * observer.
     */
    private val mSearchSuggestListAdapter: SearchSuggestListAdapter by lazy { SearchSuggestListAdapter() }

    /**
     * ViewModelProviders.of(this) scopes this view model to the activity, so suggestion data
     * survives configuration changes along with the activity's own view model.
     */
    private val mSuggestViewModel: SearchSuggestViewModel by lazy {
        ViewModelProviders.of(this).get(SearchSuggestViewModel::class.java)
    }


    // Set when the keyword is filled in from a history or suggestion item, so the next text change skips the suggestion request
    private var isOnClickHistory = false

    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        with(mViewBinding) {
            setCommonTitleBackground(R.color.color_1973E6)
            setCommonTitle(intent.getStringExtra("key_trade_show_name"))
            setCommonTitleTextColor(R.color.white)
            StatusBarUtil.setColor(
                this@TradeShowSearchActivity,
                resources.getColor(R.color.color_1973E6)
            )
            StatusBarUtil.setLightMode(this@TradeShowSearchActivity)
            setCommonIvBack(R.mipmap.ic_back_white) {
                finish()
            }
            // Tab labels are assigned by index, so the layout must not have more than two tabs or
            // mUrls[it] throws; tabs without a custom view holding tabItemTv are skipped by the
            // safe calls.
            val mUrls = listOf(
                "Products",
                "Exhibitors"
            )
            repeat(tradeShowSearchTabLayout.tabCount) {
                val tab = tradeShowSearchTabLayout.getTabAt(it)
                val tabItemView = tab?.customView?.findViewById<TextView>(R.id.tabItemTv)
                tabItemView?.text = mUrls[it]
            }
            with(searchSuggestLayout.suggestRlv) {
                layoutManager = LinearLayoutManager(this@TradeShowSearchActivity)
                setHasFixedSize(true)
                adapter = mSearchSuggestListAdapter
            }

        }

    }

    override fun initData() {
        // Loads product history first, matching tab position 0; the tab listener loads the
        // matching history on later tab changes.
        mViewModel.getSearchHistory("SearchTradeShowProductHistory")

    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Runs on every focus gain, including a return from a result page, so the hint is reset
        // and the keyboard reopens each time.
        if (hasFocus) {
            mViewBinding.tradeShowSearchEtKeyWord.hint =
                "Search within ${intent.getStringExtra("key_trade_show_name")} show"
            // The focus request and keyboard call are posted with a 50 ms delay instead of running
            // inside the focus callback.
            mViewBinding.tradeShowSearchEtKeyWord.postDelayed({
                mViewBinding.tradeShowSearchEtKeyWord.requestFocus()
                InputMethodUtil.showKeyboard(this, mViewBinding.tradeShowSearchEtKeyWord)
            }, 50)
        }
    }

    override fun onBindListener() {

        with(mViewBinding.tradeShowSearchEtKeyWord) {
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            // Rejected input returns true to consume the action. Checks use the trimmed text, e.g.
            // "  " gives the empty toast and " a " the 2-character toast. A valid search still
            // passes the untrimmed text to the result page and history, then returns false.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (mViewBinding.tradeShowSearchEtKeyWord.text.toString().trim().isEmpty()) {
                        ToastUtil.show("Please input the keyword")
                        return@setOnEditorActionListener true
                    }
                    if (mViewBinding.tradeShowSearchEtKeyWord.text.toString().trim().length < 2) {
                        ToastUtil.show("Please enter minimum 2 characters to start your search")
                        return@setOnEditorActionListener true
                    }
                    toResultPage(mViewBinding.tradeShowSearchEtKeyWord.text.toString())
                    // The suggestion list is hidden after starting the search so it is not left
                    // showing when the user comes back.
                    mViewBinding.searchSuggestLayout.suggestView.visibility = View.GONE
                    insertHistory()
                }
                false
            }
        }

        mViewBinding.tradeShowSearchTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Hides any open suggestions and reloads the history list for the newly selected tab;
            // positions other than 0 and 1 do nothing.
            override fun onTabSelected(mTab: TabLayout.Tab?) {
                mViewBinding.searchSuggestLayout.suggestView.visibility = View.GONE
                when (mTab?.position) {
                    0 -> {
                        mViewModel.getSearchHistory("SearchTradeShowProductHistory")
                    }
                    1 -> {
                        mViewModel.getSearchHistory("SearchTradeShowExhibitorHistory")
                    }
                }
            }

        })
        with(mViewBinding.tradeShowSearchTvClear) {
            setOnClickListener {
                // Clears only the history stored under the currently selected tab's key.
                when (mViewBinding.tradeShowSearchTabLayout.selectedTabPosition) {
                    0 -> {
                        mViewModel.cleanHistory("SearchTradeShowProductHistory")
                    }

                    1 -> {
                        mViewModel.cleanHistory("SearchTradeShowExhibitorHistory")

                    }
                }
            }
        }
        with(mViewBinding.tradeShowSearchHistory) {
            // Fast repeated taps are ignored. The flag is set before setText because setText fires
            // OnInputTextChanged, which then clears the flag instead of requesting suggestions.
            setSelectedBlock { _, index ->
                if (AppUtil.isFastDoubleClick())
                    return@setSelectedBlock
                isOnClickHistory = true
                val mCurrentHistoryItem = mViewModel.getCurrentHistoryItem(index)

                // A null history item opens the result page with an empty keyword and leaves the
                // field text null.
                toResultPage(mCurrentHistoryItem?.keyword ?: "")
                mViewBinding.tradeShowSearchEtKeyWord.setText(mCurrentHistoryItem?.keyword)
                mViewBinding.tradeShowSearchEtKeyWord.setSelection(mCurrentHistoryItem?.keyword?.length
                    ?: 0)

                // Passes the tapped item to sort under the selected tab's key, so each tab's
                // history is reordered separately.
                when (mViewBinding.tradeShowSearchTabLayout.selectedTabPosition) {
                    0 -> {
                        mViewModel.sort(mCurrentHistoryItem, "SearchTradeShowProductHistory")
                    }
                    1 -> {
                        mViewModel.sort(mCurrentHistoryItem, "SearchTradeShowExhibitorHistory")
                    }
                }
            }
        }
        with(mViewBinding.tradeShowSearchEtKeyWord) {
            setInputTextValueChangedListener(object : CleanEditText.OnInputTextValueChangedListener {
                override fun OnInputTextChanged(text: String) {
                    // Order matters: empty text hides suggestions before the flag is checked, and
                    // a set flag consumes exactly one change without a network request.
                    when {
                        text.isEmpty() -> {
                            mViewBinding.searchSuggestLayout.suggestView.visibility = View.GONE
                        }
                        isOnClickHistory -> {
                            isOnClickHistory = false
                        }
                        else -> {
                            mSuggestViewModel.getSuggestData(text, true)
                        }
                    }
                }

            })
        }

        // The keyword is read from the view model's current suggestion list by position. The flag
        // suppresses the request that setText would trigger, and insertHistory runs after setText
        // because it reads the field's text.
        mSearchSuggestListAdapter.setOnItemClickListener { _, _, position ->
            isOnClickHistory = true
            mViewBinding.searchSuggestLayout.suggestView.visibility = View.GONE
            mSuggestViewModel.mSuggestData.value?.get(position)?.let {
                toResultPage(it)
                mViewBinding.tradeShowSearchEtKeyWord.setText(it)
                mViewBinding.tradeShowSearchEtKeyWord.setSelection(it.length)
                insertHistory()
            }

        }
    }

    override fun onBindObserve() {
        // A null list is ignored. A non-empty list clears and rebuilds every label so stale
        // entries from the other tab are removed. An empty list hides the whole history section.
        mViewModel.mSearchHistory.observe(this, Observer { list ->
            list?.run {
                if (size > 0) {
                    with(mViewBinding.tradeShowSearchHistory) {
                        removeAllViews()
                        mViewBinding.history.visibility = View.VISIBLE
                        onCreateLabel(list) {
                            list[it].keyword
                        }
                    }
                } else {
                    mViewBinding.history.visibility = View.GONE

                }

            }
        })


        mSuggestViewModel.mSuggestData.observe(this, Observer {
            it?.let { data ->

                if (isNotNull(data) && data.isNotEmpty()) {
                    mViewBinding.searchSuggestLayout.suggestView.visibility = View.VISIBLE
                    // The adapter's keyword is set from the current field text before setNewData,
                    // so the rebound rows use the same text that produced the request.
                    mSearchSuggestListAdapter.keyword = mViewBinding.tradeShowSearchEtKeyWord.text.toString()
                    mSearchSuggestListAdapter.setNewData(data.toMutableList())
                    // Scrolls back to the first suggestion so a shorter new list is not shown from
                    // an old scroll offset.
                    mViewBinding.searchSuggestLayout.suggestRlv.layoutManager?.scrollToPosition(0)
                } else {
                    mViewBinding.searchSuggestLayout.suggestView.visibility = View.GONE
                }
            }

        })
    }

    /**
     * Saves whatever is in the input field under the selected tab's key, so callers must put the
     * chosen keyword into the field before calling it.
     */
    private fun insertHistory() {
        when (mViewBinding.tradeShowSearchTabLayout.selectedTabPosition) {
            0 -> {
                mViewModel.insertHistory(mViewBinding.tradeShowSearchEtKeyWord.text.toString(), "SearchTradeShowProductHistory")
            }
            1 -> {
                mViewModel.insertHistory(mViewBinding.tradeShowSearchEtKeyWord.text.toString(), "SearchTradeShowExhibitorHistory")
            }
        }
    }

    /**
     * Hides the keyboard, then opens the product or exhibitor result page for the selected tab.
     * The !! assertions throw if the activity was started without the id or name extras.
     */
    private fun toResultPage(keyword: String) {
        InputMethodUtil.hideKeyboard(this)
        when (mViewBinding.tradeShowSearchTabLayout.selectedTabPosition) {
            0 -> {
                TradeShowSearchProductResultActivity.start(
                    this,
                    intent.getStringExtra("key_trade_show_id")!!,
                    intent.getStringExtra("key_trade_show_name")!!,
                    keyword
                )
            }
            1 -> {
                TradeShowSearchExhibitorsResultActivity.start(
                    this,
                    intent.getStringExtra("key_trade_show_id")!!,
                    intent.getStringExtra("key_trade_show_name")!!,
                    keyword
                )
            }
        }
    }


}
