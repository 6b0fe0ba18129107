/*
 * Runs a search screen for trade-show exhibitors, booths or products that returns its choice to
 * the caller. Launch extras give the search type, a starting keyword and the show ids. A
 * ViewPager2 holds the history fragments: one page for products, or two tabbed pages for
 * exhibitors and booths. When the view model posts autocomplete keywords, a suggestion list
 * replaces the pager. Each way of picking a keyword (the keyboard search action, a history item or
 * a suggestion) does the same three things: it records the keyword in the matching history view
 * model, sets a RESULT_OK intent with type, keyword and keyword source, and finishes. mCurrentTab,
 * which only the tab listener changes, decides which of these apply. The view models are
 * dereferenced with !!, so setupView must create them before onBindListener or onBindObserve
 * handle any event.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.Html
import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.lifecycle.ViewModelProviders

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.adapter.BaseCommonAdapter
import com.prirerex.android.baselib.adapter.ViewHolder
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.ViewBgUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySearchExhibitorsBinding
import com.prirerex.android.buyer.viewmodels.SearchBoothHistoryViewModel
import com.prirerex.android.buyer.viewmodels.SearchProductHistoryViewModel
import com.prirerex.android.buyer.viewmodels.SearchSuppliersHistoryViewModel
import com.prirerex.android.kotlin.buyer.resp.SearchKeywordList
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.SearchMapBoothHistoryFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.SearchMapExhibitorsHistoryFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.SearchMapProductHistoryFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.SearchExhibitorViewModel
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.uilib.pop.CommonPopupWindow
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import java.util.Locale

class SearchExhibitorsActivity : KBaseActivity() {
    /**
     * The DATA_* names are intent extra keys. They are read for the launch arguments and written
     * again into the result. SEARCH_KEYWORD_TYPE says how the keyword was picked: RecentKW for
     * history items, BuyerInput for typed text, AutoComplete for suggestions.
     */
    companion object {
        const val DATA_SEARCH_TYPE = "searchType"
        const val DATA_SEARCH_KEYWORD = "searchKeyword"
        const val DATA_SEARCH_TS_ID = "searchTsId"
        const val SEARCH_TYPE_EXHIBITORS = "Search_Exhibitors"
        /**
         * This class writes this value into results only; the launch type picks between the
         * products and exhibitors layouts.
         */
        const val SEARCH_TYPE_BOOTH = "Search_Booth"
        const val SEARCH_TYPE_PRODUCTS = "Search_Products"
        const val SEARCH_KEYWORD_TYPE = "KeywordType"
        const val SEARCH_KEYWORD_TYPE_RECENT = "RecentKW"
        const val SEARCH_KEYWORD_TYPE_INPUT = "BuyerInput"
        const val SEARCH_KEYWORD_TYPE_AUTO_COMPLETE = "AutoComplete"
    }

    private val mViewBinding by viewBinding2(ActivitySearchExhibitorsBinding::inflate)

    private val type: String by argument( DATA_SEARCH_TYPE, SEARCH_TYPE_EXHIBITORS)
    private val keyWord: String  by argument(DATA_SEARCH_KEYWORD,"")
    private val tsIds: String  by argument(DATA_SEARCH_TS_ID,"")
    /**
     * Set to true just before a history pick fills the search box, so that afterTextChanged
     * consumes it once and skips the autocomplete request for that programmatic text.
     */
    private var isClickHistoryItem: Boolean = false

   /**
    * 0 is the exhibitor page and 1 is the booth page. It chooses input validation, suggestion
    * source, history store and result type.
    */
   var mCurrentTab = 0

    /**
     * 展会内供应商/产品/展台版本
     */
    var searchExhibitorViewModel: SearchExhibitorViewModel? = null
    var mSearchProductHistoryViewModel: SearchProductHistoryViewModel? = null
    var mSearchBoothHistoryViewModel: SearchBoothHistoryViewModel? = null
    var mSearchSuppliersHistoryViewModel: SearchSuppliersHistoryViewModel? = null
    var mFragments = ArrayList<Fragment>()
    var suggestPopupWindow: CommonPopupWindow? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * One adapter serves both suggestion streams. Its rows bold the first case-insensitive match
     * of the trimmed input. For example, keyword "Acme Tools" with input "to" gives index 5 and
     * length 2, which becomes "Acme <strong>To</strong>ols".
     */
    private val suppliersSuggestAdapter: BaseCommonAdapter<SearchKeywordList> = object : BaseCommonAdapter<SearchKeywordList>(GSApplication.getContext(), mutableListOf(), R.layout.item_suggest_list) {
        override fun convert(holder: ViewHolder, entity: SearchKeywordList, position: Int) {
            (holder.getView(R.id.suggestIv) as ImageView).visibility = View.INVISIBLE
            // The input is read from the live box at bind time, so the highlight follows whatever
            // is typed now, not the text that requested the list.
            val trim = mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' }
            // An empty trimmed input still matches, with index 0 and length 0, which only adds
            // empty tags at the front, so the row looks like plain text.
            if (entity.keyword!!.uppercase().contains(trim.uppercase(Locale.getDefault()))) {
                val index = entity.keyword!!.uppercase(Locale.getDefault()).indexOf(trim.uppercase(Locale.getDefault()));
                val length = trim.length
                var result: Spanned? = null;
                // The index comes from the uppercased keyword, whose length can differ from the
                // original for some characters. The substrings can then run out of bounds, and the
                // catch falls back to the plain keyword.
                try {
                    result = Html.fromHtml(entity.keyword!!.substring(0, index).plus("<strong>")
                            .plus(entity.keyword!!.substring(index, index + length).plus("</strong>"))
                            .plus(entity.keyword!!.substring(index + length, entity.keyword!!.length)));
                    val tv_suggest_content = holder.getView(R.id.suggestTv) as TextView
                    tv_suggest_content.text = result
                } catch (e: IndexOutOfBoundsException) {
                    Log.d("onBindObserve", "convert: $e")
                    holder.setText(R.id.suggestTv, entity.keyword)
                }
            } else {
                holder.setText(R.id.suggestTv, entity.keyword)
            }
        }
    }

    /**
     * The layout brings its own back button and search box instead of the base title bar.
     */
    override fun showTitleBar(): Boolean = false
    /**
     * This hook runs for each view the activity's inflater creates, so KAppUtil.switchLanguage is
     * applied before every one of them.
     */
    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        KAppUtil.switchLanguage(this)
        return super.onCreateView(parent, name, context, attrs)
    }
    override fun onNetworkRefresh() {
    }

    override fun setupView() {
        setWhiteStatusBar()

        // These view models are scoped to the activity, so they keep their state across
        // configuration changes.
        searchExhibitorViewModel = ViewModelProviders.of(this).get(SearchExhibitorViewModel::class.java)

        mSearchProductHistoryViewModel = ViewModelProviders.of(this).get(SearchProductHistoryViewModel::class.java)
        mSearchBoothHistoryViewModel = ViewModelProviders.of(this).get(SearchBoothHistoryViewModel::class.java)
        mSearchSuppliersHistoryViewModel = ViewModelProviders.of(this).get(SearchSuppliersHistoryViewModel::class.java)
        // insertHistory needs the history loaded; the history pages load it only once the pager lays them out.
        mSearchBoothHistoryViewModel!!.getSearchHistory()
        mSearchSuppliersHistoryViewModel!!.getSearchHistory()
        mViewBinding.homeEdtSearch.requestFocus()
        // Makes the keyboard show a search key. The listener below returns true for every action,
        // so the default editor action never runs.
        mViewBinding.homeEdtSearch.imeOptions = EditorInfo.IME_ACTION_SEARCH
        mViewBinding.homeEdtSearch.setOnEditorActionListener { _, actionId, _ ->
                if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                    // The length checks apply only while mCurrentTab is 0, which includes products
                    // mode. For example, "a" is refused with the minimum-length message and "ab"
                    // passes. Booth input on tab 1 is not length-checked. Trimming is used only
                    // for the check; the stored keyword keeps its spaces.
                    if(mCurrentTab == 0 ) {
                        if (mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' }.length <= 0) {
                            ToastUtil.show(getString(R.string.tv_input_the_keyword))
                            return@setOnEditorActionListener true
                        }
                        if (mViewBinding.homeEdtSearch.text.toString().trim { it <= ' ' }.length < 2) {
                            ToastUtil.show(getString(R.string.tv_please_enter_minimum))
                            return@setOnEditorActionListener true
                        }
                    }
                    InputMethodUtil.hideKeyboard(mViewBinding.homeEdtSearch, this)

                    // In products mode the raw text goes into product history and is returned
                    // tagged as typed input.
                    if (type == SEARCH_TYPE_PRODUCTS) {
                        mSearchProductHistoryViewModel!!.insertHistory(mViewBinding.homeEdtSearch.text.toString())
                        setResult(Activity.RESULT_OK, Intent().apply {
                            this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_PRODUCTS)
                            this.putExtra(DATA_SEARCH_KEYWORD, mViewBinding.homeEdtSearch.text.toString())
                            this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_INPUT)
                        })
                        finish()
                    } else if (type == SEARCH_TYPE_EXHIBITORS) {
                        when (mCurrentTab) {
                            0 -> {
                                mSearchSuppliersHistoryViewModel!!.insertHistory(mViewBinding.homeEdtSearch.text.toString())
                                setResult(Activity.RESULT_OK, Intent().apply {
                                    this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_EXHIBITORS)
                                    this.putExtra(DATA_SEARCH_KEYWORD, mViewBinding.homeEdtSearch.text.toString())
                                    this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_INPUT)
                                })
                                finish()
                            }
                            1 -> {
                                // Booth input has all spaces removed before isBoothNumber checks
                                // it against the show ids. History gets the uppercased form while
                                // the result keeps the user's case. For example, "a 12" is stored
                                // as "A12" and returned as "a12".
                                val isBoothNumber = searchExhibitorViewModel!!.isBoothNumber(mViewBinding.homeEdtSearch.text.toString().replace(" ",""),tsIds)
                                if (isBoothNumber) {
                                    mSearchBoothHistoryViewModel!!.insertHistory(mViewBinding.homeEdtSearch.text.toString().replace(" ","").uppercase(Locale.getDefault()))
                                    setResult(Activity.RESULT_OK, Intent().apply {
                                        this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_BOOTH)
                                        this.putExtra(DATA_SEARCH_KEYWORD, mViewBinding.homeEdtSearch.text.toString().replace(" ",""))
                                        this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_INPUT)
                                    })
                                    trackEventStatus("1")
                                    finish()
                                } else {
                                    trackEventStatus("0")
                                    ToastUtil.show(getString(R.string.tv_booth_not_found))
                                }
                            }
                        }
                    }
                }
            true
        }
        mViewBinding.homeEdtSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            // Runs on every change, including setText calls from this class. It shows the clear
            // icon only for non-empty text, then asks for suggestions unless a history pick set
            // the skip flag.
            override fun afterTextChanged(s: Editable) {
                mViewBinding.searchIvDel.visibility = if (s.toString().isNotEmpty()) View.VISIBLE else View.GONE
                if (isClickHistoryItem){
                    isClickHistoryItem = false
                    return
                }
                when (type) {
                    // Products mode asks for no suggestions, so the list never shows there.
                    SEARCH_TYPE_PRODUCTS -> {

                    }
                    SEARCH_TYPE_EXHIBITORS -> {
                        when (mCurrentTab) {
                            0 -> {
                                // Supplier suggestions use the raw text, spaces included, while
                                // booth suggestions strip spaces first. Both answer through the
                                // LiveData observed in onBindObserve.
                                searchExhibitorViewModel!!.getSearchSupplierKeyword(s.toString(),tsIds)
                            }
                            1 -> {
                                val keyWord = s.toString().replace(" ","")
                                searchExhibitorViewModel!!.getSearchBoothKeyword(keyWord,tsIds)
                            }
                        }
                    }
                }
            }

        })

        // Called after the text watcher is added, so the text set during tab selection already
        // triggers suggestion requests.
        initFragments()
    }

    private fun initFragments() {
        // Registered before the mediator attaches, so any tab selection made while the mediator
        // fills the tabs reaches this listener too.
        mViewBinding.tlSearchType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    mCurrentTab = it.position
                }

                // Tab 0 restores the launch keyword and tab 1 clears the box. Either setText runs
                // the text watcher, which requests suggestions for the new tab.
                if(mCurrentTab == 0 ){
                    mViewBinding.homeEdtSearch.setText(keyWord)
                    mViewBinding.homeEdtSearch.hint = getString(R.string.tv_show_map_search_suppliers_hint)

                }else{
                    mViewBinding.homeEdtSearch.setText("")
                    mViewBinding.homeEdtSearch.hint = getString(R.string.str_enter_booth_number_eg)
                    trackBtnClick("Booth")
                }
                // The pager is shown again on each switch, and the suggestion list only comes back
                // if the observer receives a non-empty list.
                mViewBinding.vpContainer.visibility = View.VISIBLE
                mViewBinding.searchLvSuggest.visibility = View.GONE

                // Custom views exist only when the mediator created them, that is, in exhibitors
                // mode.
                tab?.customView?.let { updateTabItemView(it, true) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { updateTabItemView(it, false) }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })

        // With at most two pages, a limit of 1 keeps both history pages built. Swiping is turned
        // off, so only the tabs change pages.
        mViewBinding.vpContainer.offscreenPageLimit = 1
        mViewBinding.vpContainer.isUserInputEnabled = false
        mViewBinding.searchLvSuggest.adapter = suppliersSuggestAdapter
        when (type) {
            SEARCH_TYPE_PRODUCTS -> {
                // Reuses the fragment the FragmentManager already holds after recreation. The
                // listener then lands on the instance being shown instead of a new one.
                val searchMapProductHistoryFragment = supportFragmentManager.fragments.filterIsInstance<SearchMapProductHistoryFragment>().firstOrNull() ?: SearchMapProductHistoryFragment.newInstance()
                mFragments.add(searchMapProductHistoryFragment)

                // Product history picks return without a SEARCH_KEYWORD_TYPE extra, unlike the
                // exhibitor and booth history picks.
                searchMapProductHistoryFragment.setListener(object : SearchMapProductHistoryFragment.OnClickHistoryKeyWordSearchCallBackListener {
                    override fun toSearch(keyWord: String) {
                        isClickHistoryItem = true
                        setSearchKeyWord(keyWord)

                        setResult(Activity.RESULT_OK, Intent().apply {
                            this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_PRODUCTS)
                            this.putExtra(DATA_SEARCH_KEYWORD, mViewBinding.homeEdtSearch.text.toString())
                        })
                        finish()
                    }
                })
                mViewBinding.tvProducts.visibility = View.VISIBLE

                // createFragment returns the stored instances from mFragments, so the listeners
                // set above stay attached to what the pager shows.
                mViewBinding.vpContainer.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun getItemCount() = mFragments.size
                    override fun createFragment(position: Int) = mFragments[position]
                }
            }
            SEARCH_TYPE_EXHIBITORS -> {
                val searchMapExhibitorsHistoryFragment = supportFragmentManager.fragments.filterIsInstance<SearchMapExhibitorsHistoryFragment>().firstOrNull() ?: SearchMapExhibitorsHistoryFragment.newInstance()
                val searchMapBoothHistoryFragment = supportFragmentManager.fragments.filterIsInstance<SearchMapBoothHistoryFragment>().firstOrNull() ?: SearchMapBoothHistoryFragment.newInstance()

                mFragments.add(searchMapExhibitorsHistoryFragment)
                mFragments.add(searchMapBoothHistoryFragment)
                searchMapExhibitorsHistoryFragment.setListener(object : SearchMapExhibitorsHistoryFragment.OnClickHistoryKeyWordSearchCallBackListener {
                    override fun toSearch(keyWord: String) {
                        isClickHistoryItem = true
                        setSearchKeyWord(keyWord)

                        setResult(Activity.RESULT_OK, Intent().apply {
                            this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_EXHIBITORS)
                            this.putExtra(DATA_SEARCH_KEYWORD, mViewBinding.homeEdtSearch.text.toString())
                            this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_RECENT)
                        })
                        finish()
                    }
                })
                // Booth history picks count as successful booth searches and are tracked with
                // status "1" before closing.
                searchMapBoothHistoryFragment.setListener(object : SearchMapBoothHistoryFragment.OnClickHistoryKeyWordSearchCallBackListener {
                    override fun toSearch(keyWord: String) {
                        isClickHistoryItem = true
                        setSearchKeyWord(keyWord)

                        setResult(Activity.RESULT_OK, Intent().apply {
                            this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_BOOTH)
                            this.putExtra(DATA_SEARCH_KEYWORD, mViewBinding.homeEdtSearch.text.toString())
                            this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_RECENT)
                        })
                        trackEventStatus("1")
                        finish()
                    }
                })
                mViewBinding.vpContainer.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
                    override fun getItemCount() = mFragments.size
                    override fun createFragment(position: Int) = mFragments[position]
                }
                // With autoRefresh false, the tabs are built once at attach and not rebuilt when
                // the adapter changes. With smoothScroll false, tab switches jump without
                // animation.
                tabLayoutMediator = TabLayoutMediator(mViewBinding.tlSearchType, mViewBinding.vpContainer, false, false) { tab, position ->
                    val textView = LayoutInflater.from(this).inflate(R.layout.item_tab_exhibition, null)
                    val titleTv = textView.findViewById<TextView>(R.id.titleTv)
                    if (position == 0) titleTv.text = getString(R.string.ex_map_title_exhibitor)
                    else titleTv.text = getString(R.string.ex_map_title_booth)

                    // Position 0 starts styled as selected, matching the pager's first page. Later
                    // styling comes from the tab listener.
                    updateTabItemView(textView, position == 0)

                    tab.customView = textView
                }
                tabLayoutMediator?.attach()
            }
        }
    }

    /**
     * A selected tab gets ViewBgUtil's colors with null arguments. An unselected tab gets gray
     * text and an unselected underline.
     */
    private fun updateTabItemView(textView: View, iSelect: Boolean) {
        val tvTabTitle = textView.findViewById<TextView>(R.id.titleTv)
        val tvTabLine = textView.findViewById<View>(R.id.viewBg)
        if (iSelect) {
            ViewBgUtil.setTextColorAndViewBackGroundColor(tvTabTitle, null, tvTabLine, null)
        } else {
            ViewBgUtil.setNormalTextViewColor(tvTabTitle, getColor(com.example.ktbaselib.R.color.color_999999), tvTabLine)
        }
    }

    /**
     * An empty keyword is ignored. Otherwise the text is set and the caret moves to the end.
     */
    private fun setSearchKeyWord(keyWord: String) {
        if (!TextUtils.isEmpty(keyWord)) {
            mViewBinding.homeEdtSearch.setText(keyWord)
            mViewBinding.homeEdtSearch.setSelection(keyWord.length)
        }
    }

    /**
     * Shows the keyboard 300 ms after it is posted on the search box, so the box has already been
     * laid out and focused. A non-empty launch keyword pre-fills the box and, through the watcher,
     * requests suggestions.
     */
    override fun initData() {
        mViewBinding.homeEdtSearch.postDelayed({
            InputMethodUtil.showKeyboard(this, mViewBinding.homeEdtSearch)
        }, 300)



        if(keyWord.isNotEmpty()){
            setSearchKeyWord(keyWord)
        }
    }

    override fun onBindListener() {
        // Finishes without setResult, so the caller receives Android's default RESULT_CANCELED.
        mViewBinding.ivSearchBack.setOnClickListener {
            InputMethodUtil.hideKeyboard(mViewBinding.homeEdtSearch, this)
            finish()
        }
        // Clearing the text also hides this icon through the watcher, and it requests suggestions
        // for an empty string.
        mViewBinding.searchIvDel.setOnClickListener {
            mViewBinding.homeEdtSearch.setText("")
        }

        // finish() only schedules the close, so the lines after it still run for this click. The
        // tapped suggestion is recorded in the history that matches the current tab and returned
        // tagged as autocomplete.
        mViewBinding.searchLvSuggest.setOnItemClickListener { _, _, position, _ ->
            when (mCurrentTab) {
                0 -> {
                    mSearchSuppliersHistoryViewModel!!.insertHistory(suppliersSuggestAdapter.mData[position].keyword)
                    setResult(Activity.RESULT_OK, Intent().apply {
                        this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_EXHIBITORS)
                        this.putExtra(DATA_SEARCH_KEYWORD,suppliersSuggestAdapter.mData[position].keyword)
                        this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_AUTO_COMPLETE)
                    })
                    finish()

                    mViewBinding.homeEdtSearch.setText(suppliersSuggestAdapter.mData[position].keyword) }
                1 -> {
                    mSearchBoothHistoryViewModel!!.insertHistory((suppliersSuggestAdapter.mData[position].keyword))
                    setResult(Activity.RESULT_OK, Intent().apply {
                        this.putExtra(DATA_SEARCH_TYPE, SEARCH_TYPE_BOOTH)
                        this.putExtra(DATA_SEARCH_KEYWORD, suppliersSuggestAdapter.mData[position].keyword)
                        this.putExtra(SEARCH_KEYWORD_TYPE, SEARCH_KEYWORD_TYPE_AUTO_COMPLETE)
                    })
                    trackEventStatus("1")
                    finish()

                    mViewBinding.homeEdtSearch.setText(suppliersSuggestAdapter.mData[position].keyword)
                }
            }

            // Moves the caret to the end of the text set from the suggestion.
            val text = mViewBinding.homeEdtSearch.getText()
            if (text is Spannable) {
                Selection.setSelection(text, text.length)
            }
            mViewBinding.vpContainer.visibility = View.VISIBLE
            mViewBinding.searchLvSuggest.visibility = View.GONE
            InputMethodUtil.hideKeyboard(mViewBinding.homeEdtSearch, this)
        }
    }

    /**
     * Both LiveData streams fill the same adapter, so whichever emits last decides what the list
     * shows. A non-empty list hides the pager and shows suggestions; a null or empty list brings
     * the pager back.
     */
    override fun onBindObserve() {
        /**
         * 供应商自动补全
         */
        searchExhibitorViewModel!!.searchKeywordList.observe(this) {
            if (suggestPopupWindow != null) {
               suggestPopupWindow!!.dismiss()
            }
            if (it != null && it.size > 0) {
                mViewBinding.vpContainer.visibility = View.GONE
                mViewBinding.searchLvSuggest.visibility = View.VISIBLE
                suppliersSuggestAdapter.mData = null
                suppliersSuggestAdapter.mData = it
                suppliersSuggestAdapter.notifyDataSetChanged()
            } else {
                mViewBinding.vpContainer.visibility = View.VISIBLE
                mViewBinding.searchLvSuggest.visibility = View.GONE
            }
        }

        /**
         * 展台自动补全
         */
        searchExhibitorViewModel!!.searchBoothKeywordList.observe(this) {

            if (suggestPopupWindow != null) {
                suggestPopupWindow!!.dismiss()
            }
            if (it != null && it.size > 0) {
                mViewBinding.vpContainer.visibility = View.GONE
                mViewBinding.searchLvSuggest.visibility = View.VISIBLE
                suppliersSuggestAdapter.mData = null
                suppliersSuggestAdapter.mData = it
                suppliersSuggestAdapter.notifyDataSetChanged()
            } else {
                mViewBinding.vpContainer.visibility = View.VISIBLE
                mViewBinding.searchLvSuggest.visibility = View.GONE
            }
        }
    }

    /**
     * Sends an SA_gsBtnClick event with fixed button type and tab view and the given button name.
     * It is called when the booth tab is selected.
     */
    private fun trackBtnClick(btnName: String){
        val trackBuilder = TrackApi.createTrack("SA_gsBtnClick")
        trackBuilder.appendParams("btn_type", "Function Button - Function")
        trackBuilder.appendParams("btn_name", btnName)
        trackBuilder.appendParams("tab_view", "Show Genie")
        trackBuilder.track()
    }

    /**
     * Sends the booth search outcome: "1" when a booth is found or picked from history or
     * suggestions, and "0" when a typed booth number is not found.
     */
    private fun trackEventStatus(status: String) {
        val track = TrackApi.createTrack("SA_gsEventStatus")
        track.appendParams("tab_view", "Show Genie")
        track.appendParams("event_type", "Function Event")
        track.appendParams("event_name", "Booth Search")
        track.appendParams("status", status)
        track.appendParams("scene_source", "Search Result Classification")
        track.track()
    }


}
