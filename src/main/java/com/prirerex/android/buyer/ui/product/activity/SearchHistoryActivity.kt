/*
 * Runs the buyer search screen: an edit field, a product/suppliers tab bar, a history area and a
 * suggestion list. mCurrentTab (0 product, 1 suppliers) decides which history view model records a
 * search, which flag goes to trackSAGsKWSub and which suggestion query each edit sends. History
 * fragment taps and suggestion taps fill the edit field, with isClickHistoryItem set first so that
 * one programmatic edit skips the suggestion request. Suggestions come from
 * searchProductViewModel.searchKeywordList and replace the history container while non-empty.
 * onBindObserve dereferences searchProductViewModel, which setupView assigns, and switchFragment
 * needs mFragments filled by initFragments.
 */
package com.prirerex.android.buyer.ui.product.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityProductSearchHistoryBinding
import com.prirerex.android.buyer.ui.product.fragment.SearchProductHistoryFragment
import com.prirerex.android.buyer.ui.product.fragment.SearchSuppliersHistoryFragment
import com.prirerex.android.buyer.viewmodels.SearchProductHistoryViewModel
import com.prirerex.android.buyer.viewmodels.SearchSuppliersHistoryViewModel
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel
import com.prirerex.android.uilib.pop.CommonPopupWindow
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class SearchHistoryActivity : KBaseActivity() {

    val mViewBinding by viewBinding2(ActivityProductSearchHistoryBinding::inflate)

    var mCurrentFragment: Fragment? = null
    /**
     * Tab index used for tabs and for mFragments. Only 0 and 1 trigger any search, suggestion or
     * fragment switch.
     */
    var mCurrentTab: Int = 0
    /**
     * Order matters: index 0 holds the product history fragment and index 1 the suppliers one,
     * matching the tab positions.
     */
    var mFragments: ArrayList<Fragment> = ArrayList()

    var mSearchProductHistoryViewModel: SearchProductHistoryViewModel? = null
    var mSearchSuppliersHistoryViewModel: SearchSuppliersHistoryViewModel? = null
    var searchProductViewModel: SearchProductViewModel? = null
    /**
     * One-shot flag. It is set before a programmatic setText so that afterTextChanged skips
     * exactly one suggestion request, then resets itself.
     */
    private var isClickHistoryItem: Boolean = false
    var suggestPopupWindow: CommonPopupWindow? = null

    companion object {
        const val KEY_SELECTED_TAB = "selected_tab"

        @JvmStatic
        fun start(context: Context) {
            val intent = Intent()
            intent.setClass(context, SearchHistoryActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, selectTab: Int) {
            val intent = Intent()
            intent.putExtra(KEY_SELECTED_TAB, selectTab)
            intent.setClass(context, SearchHistoryActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun showTitleBar(): Boolean = false

    override fun setupView() {
        setWhiteStatusBar()

        // Defaults to 0 (product) when the extra is absent.
        mCurrentTab = intent.getIntExtra(KEY_SELECTED_TAB, 0)

        // All three view models are scoped to this activity through ViewModelProviders.of(this),
        // so they survive configuration changes with it.
        searchProductViewModel = ViewModelProviders.of(this).get(SearchProductViewModel::class.java)
        mSearchProductHistoryViewModel =
            ViewModelProviders.of(this).get(SearchProductHistoryViewModel::class.java)
        mSearchSuppliersHistoryViewModel =
            ViewModelProviders.of(this).get(SearchSuppliersHistoryViewModel::class.java)

        InputMethodUtil.showKeyboard(this, mViewBinding.homeEdtSearch)
        mViewBinding.homeEdtSearch.requestFocus()
        mViewBinding.homeEdtSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        // Handles only the keyboard's search action. Any other action falls through to false.
        mViewBinding.homeEdtSearch.setOnEditorActionListener { _, actionId, _ ->
            //点击软键盘搜索后
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                // The trim predicate strips spaces and control characters at both ends. Input of
                // only blanks counts as empty.
                if (mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' }.isEmpty()) {
                    ToastUtil.show("Please input the keyword")
                    return@setOnEditorActionListener false
                }
                // Example: "a " trims to "a", which has length 1, so this toast shows. Unlike the
                // empty case, this returns true.
                if (mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' }.length < 2) {
                    ToastUtil.show("Please enter minimum 2 characters to start your search")
                    return@setOnEditorActionListener true
                }
                InputMethodUtil.hideKeyboard(mViewBinding.homeEdtSearch, this)
                when (mCurrentTab) {
                    0 -> {
                        //product
                        mSearchProductHistoryViewModel!!.insertHistory(mViewBinding.homeEdtSearch.text.toString())
                        searchProductViewModel!!.trackSAGsKWSub(
                            true,
                            mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' },
                            "Undefine"
                        )
                        // The product search passes "" and then "Undefine" as source. The supplier
                        // branch below passes "Undefine" and then 1.
                        SearchProductResultActivity.start(
                            this,
                            mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' },
                            "", "Undefine"
                        )
                        return@setOnEditorActionListener false
                    }
                    1 -> {
                        //suppliers
                        mSearchSuppliersHistoryViewModel!!.insertHistory(mViewBinding.homeEdtSearch.text.toString())
                        searchProductViewModel!!.trackSAGsKWSub(
                            false,
                            mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' },
                            "Undefine"
                        )
                        SearchProductResultActivity.start(
                            this,
                            mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' },
                            "Undefine", 1
                        )
                        return@setOnEditorActionListener false
                    }
                    else -> {
                        return@setOnEditorActionListener false
                    }
                }
            }
            false
        }
        mViewBinding.homeEdtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The delete icon is updated before the flag check, so it also tracks programmatic
            // setText calls.
            override fun afterTextChanged(s: Editable) {
                mViewBinding.searchIvDel.visibility = if (s.toString().isEmpty()) View.GONE
                else View.VISIBLE
                if (isClickHistoryItem) {
                    isClickHistoryItem = false
                    return
                }
                // Every edit not skipped by the flag sends the full current text, including ""
                // after deletions. The current tab picks the product or supplier query.
                when (mCurrentTab) {
                    0 -> {
                        searchProductViewModel!!.getSearchProductKeyword(s.toString())
                    }
                    1 -> {
                        searchProductViewModel!!.getSearchSupplierKeyword(s.toString())
                    }
                    else -> {
                    }
                }
            }
        })
        // initFragments must run before switchFragment, which indexes mFragments by tab.
        initFragments()
        switchFragment(mCurrentTab)
        // The tab listener is added afterwards, so this initial select does not reach
        // onTabSelected. That is why switchFragment is called explicitly above.
        mViewBinding.searchTyTitle.getTabAt(mCurrentTab)?.select()
        mViewBinding.searchTyTitle.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Keeps mCurrentTab in step with the visible tab, so later edits and searches go
                // to the matching history and query.
                when (tab.position) {
                    0 -> {
                        mCurrentTab = 0
                        switchFragment(0)
                    }
                    1 -> {
                        mCurrentTab = 1
                        switchFragment(1)
                    }
                    else -> {
                    }
                }
            }
        })
    }

    private fun initFragments() {
        val searchFindFragment = SearchProductHistoryFragment.newInstance()
        val searchWatchedFragment = SearchSuppliersHistoryFragment.newInstance()
        mFragments.add(searchFindFragment)
        mFragments.add(searchWatchedFragment)

        // Both history fragments report a tapped keyword here. The flag is raised so that filling
        // the field does not request suggestions.
        searchFindFragment.setListener { keyWord ->
            isClickHistoryItem = true
            setSearchKeyWord(keyWord)
        }

        searchWatchedFragment.setListener { keyWord ->
            isClickHistoryItem = true
            setSearchKeyWord(keyWord)
        }
    }

    /**
     * An empty keyword leaves the field unchanged.
     */
    private fun setSearchKeyWord(keyWord: String) {
        if (!TextUtils.isEmpty(keyWord)) {
            mViewBinding.homeEdtSearch.setText(keyWord)
            // Places the cursor after the inserted keyword.
            mViewBinding.homeEdtSearch.setSelection(keyWord.length)
        }
    }

    override fun initData() {

    }

    override fun onBindListener() {
        mViewBinding.tvCancel.setOnClickListener {
            InputMethodUtil.hideKeyboard(mViewBinding.homeEdtSearch, this)
            finish()
        }

        // Clearing the text runs afterTextChanged with "", which hides this icon and requests
        // suggestions for the empty string.
        mViewBinding.searchIvDel.setOnClickListener { mViewBinding.homeEdtSearch.setText("") }

    }

    override fun onBindObserve() {
        searchProductViewModel!!.searchKeywordList.observe(this, Observer {
            //关联词
            if (suggestPopupWindow != null) {
                suggestPopupWindow!!.dismiss()
            }
            // A non-empty list hides the history container and shows the suggestion list. A null
            // or empty list restores the container.
            if (null != it && it.size > 0) {
                //用户输入了关键字，查询到关联词
                mViewBinding.searchFlContent.visibility = View.GONE
                mViewBinding.searchLvSuggest.visibility = View.VISIBLE
                // A new adapter is built for each emission, bound to that emission's list.
                val adapter =
                    object : BaseCommonAdapter<SearchKeywordList>(
                        applicationContext,
                        it,
                        R.layout.item_suggest_list
                    ) {

                        override fun convert(
                            holder: ViewHolder,
                            entity: SearchKeywordList,
                            position: Int
                        ) {
                            // Highlights the first case-insensitive match of the trimmed input
                            // inside the keyword. Example: keyword "Blue Shirt" and input "shirt"
                            // give index 5 and length 5, producing "Blue <strong>Shirt</strong>"
                            // in the keyword's own casing. An empty input gives index 0 and length
                            // 0.
                            val key = mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' }
                            if (entity.keyword!!.uppercase(Locale.getDefault())
                                    .contains(key.uppercase(Locale.getDefault()))
                            ) {
                                val index = entity.keyword!!.uppercase(Locale.getDefault())
                                    .indexOf(key.uppercase(Locale.getDefault()))
                                val length = key.length
                                // The index comes from the uppercased string but is applied to the
                                // original. Where uppercasing changes the length, substring can go
                                // out of range. That case is only logged, and the row's text is
                                // not set in this call.
                                try {
                                    val str =
                                        entity.keyword!!.substring(0, index) + "<strong>" + entity.keyword!!.substring(
                                            index,
                                            index + length
                                        ) + "</strong>" + entity.keyword!!.substring(
                                            index + length,
                                            entity.keyword!!.length
                                        )
                                    // Renders the strong tag as bold text.
                                    val spanned = Html.fromHtml(str)
                                    holder.getView<TextView>(R.id.suggestTv).text = spanned
                                } catch (e: IndexOutOfBoundsException) {
                                    Log.d("onBindObserve", "convert: $e")
                                }

                            } else {
                                // Without a match the keyword is shown plainly.
                                holder.setText(R.id.suggestTv, entity.keyword)
                            }
                        }
                    }
                mViewBinding.searchLvSuggest.adapter = adapter
                // "it" here is the list captured from this emission, so position indexes the same
                // list the adapter shows.
                mViewBinding.searchLvSuggest.onItemClickListener =
                    AdapterView.OnItemClickListener { _, _, position, _ ->
                        when (mCurrentTab) {
                            // Mirrors the keyboard search path, but uses "AutoComplete" as the
                            // source and records the chosen suggestion, not the typed text.
                            0 -> {
                                //product
                                searchProductViewModel!!.trackSAGsKWSub(
                                    true,
                                    it[position].keyword!!,
                                    "AutoComplete"
                                )
                                mSearchProductHistoryViewModel!!.insertHistory(it[position].keyword)
                                SearchProductResultActivity.start(
                                    this,
                                    it[position].keyword,
                                    "",
                                    "AutoComplete"
                                )
                            }
                            1 -> {
                                //suppliers
                                searchProductViewModel!!.trackSAGsKWSub(
                                    false,
                                    it[position].keyword!!,
                                    "AutoComplete"
                                )
                                mSearchSuppliersHistoryViewModel!!.insertHistory(it[position].keyword)
                                SearchProductResultActivity.start(
                                    this,
                                    it[position].keyword, "AutoComplete", 1
                                )
                            }
                        }
                        // isClickHistoryItem is set here, so this setText does not request
                        // suggestions again for the chosen keyword.
                        isClickHistoryItem = true
                        // Shows the chosen keyword in the field without triggering another
                        // suggestion query, since the flag was just set.
                        mViewBinding.homeEdtSearch.setText(it[position].keyword)
                        val text: Spannable = mViewBinding.homeEdtSearch.text
                        // Moves the cursor to the end of the new text.
                        Selection.setSelection(text, text.length)
                        // Returns to the history view and closes the suggestion list.
                        mViewBinding.searchFlContent.visibility = View.VISIBLE
                        mViewBinding.searchLvSuggest.visibility = View.GONE
                        InputMethodUtil.hideKeyboard(mViewBinding.homeEdtSearch, this)

                    }

            } else {
                //用户输入了字符，没有关联词
                mViewBinding.searchFlContent.visibility = View.VISIBLE
                mViewBinding.searchLvSuggest.visibility = View.GONE
            }
        })
    }

    override fun onNetworkRefresh() {

    }

    /**
     * Shows the fragment at index whichFragment inside searchFlContent. It hides the current
     * fragment instead of removing it, so each fragment is added only once and keeps its state
     * across tab switches.
     */
    protected fun switchFragment(whichFragment: Int) {
        try {
            // An index outside mFragments throws here. The empty catch below swallows it, and
            // nothing changes.
            val targetFragment = mFragments[whichFragment]
            val transaction = supportFragmentManager.beginTransaction()
            if (targetFragment.isAdded) {
                if (mCurrentFragment != null) {
                    // If the target is already the current fragment, it is hidden and then shown
                    // again in the same transaction.
                    transaction.hide(mCurrentFragment!!).show(targetFragment)
                } else {
                    transaction.show(targetFragment)
                }
            } else {
                if (mCurrentFragment != null) {
                    transaction.hide(mCurrentFragment!!)
                        .add(R.id.searchFlContent, targetFragment)
                } else {
                    transaction.add(R.id.searchFlContent, targetFragment)
                }
            }
            // Recorded before the commit, so the next call hides this fragment.
            mCurrentFragment = targetFragment
            // This commit also works after the activity state is saved, but then the change may be
            // lost on restore.
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
        }

    }


}
