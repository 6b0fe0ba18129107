/*
 * Shows a two-column grid of products found by a keyword search within one trade show, with a side
 * drawer of filters. start packs the show id, name and keyword into the intent, and setupView
 * copies the id and keyword into the view model. Loads go through the pull-to-refresh layout: its
 * refresh listener asks the view model for the first page and its load-more listener for the next.
 * Results come back through LiveData: a status value that settles the loading view and stops the
 * indicators, plus full-list, appended-page and has-more streams that feed the adapter. The drawer
 * holds a filter menu fragment and, on demand, a child menu pushed on the back stack above it.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.model.FilterTabEntity
import com.example.ktbaselib.view.defaultpage.SearchNoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityTradeShowSearchProductResultBinding
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.TradeShowSearchProductItemClickEvent
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchProductEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.TradeShowSearchProductResultListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowSearchProductResultViewMode

class TradeShowSearchProductResultActivity :
    BaseActivity<TradeShowSearchProductResultViewMode, ActivityTradeShowSearchProductResultBinding>() {
    /**
     * Falls back to an empty string when the extra is missing or empty, so the non-null String
     * type holds even though getStringExtra may return null; first read in setupView.
     */
    private val tradeShowId: String by lazy {
        if (TextUtils.isEmpty(intent.getStringExtra(TRADE_SHOW_ID))
        ) "" else intent.getStringExtra(TRADE_SHOW_ID)
    }
    /**
     * Same empty-string fallback as tradeShowId; handed to the view model in setupView, while the
     * keyword TextView is set from the raw extra.
     */
    private val keyWord: String by lazy {
        if (TextUtils.isEmpty(intent.getStringExtra(TRADE_SHOW_KEY_WORD))
        ) "" else intent.getStringExtra(TRADE_SHOW_KEY_WORD)
    }

    private val mProductListAdapter by lazy {
        TradeShowSearchProductResultListAdapter()
    }
    /**
     * One instance serves every NODATA status; its keyword is set again each time before it is
     * shown.
     */
    private val mSearchNoDataView by lazy {
        SearchNoDataView(this)
    }

    // Posted by onErrorReload to reload the data after a short delay
    private var mRunnable: Runnable? = Runnable {
        // Runs the same network check and auto refresh as the first load, so a retry behaves like
        // opening the screen again.
        initData()
    }

    override fun setupView() {
        StatusBarUtil.setLightMode(this)
        mViewBinding.tSSPRTitle.commonIvBack.setImageResource(R.mipmap.ic_back_white)
        mViewBinding.tSSPRTitle.commonIvBack.setOnClickListener { finish() }
        mViewBinding.tSSPRTitle.searchLlBar.setBackgroundResource(R.color.color_1973E6)

        // Pushes the content below the status bar because showImmersiveBar returns true; e.g. a
        // top padding of 0 and a 24 px status bar give 24 px.
        mViewBinding.tradeShowSearchProductResultContent.setPadding(
            mViewBinding.tradeShowSearchProductResultContent.paddingLeft,
            mViewBinding.tradeShowSearchProductResultContent.paddingTop
                    + DisplayUtil.getStatusBarHeight(this),
            mViewBinding.tradeShowSearchProductResultContent.paddingRight,
            mViewBinding.tradeShowSearchProductResultContent.paddingBottom
        )
        mViewBinding.tradeShowSearchProductResultTvKeyWord.text =
            intent.getStringExtra(TRADE_SHOW_KEY_WORD)
        mViewBinding.tSSPRTitle.commonTvTitle.text =
            intent.getStringExtra(TRADE_SHOW_NAME)
        mViewBinding.tSSPRTitle.commonTvTitle.setTextColor(resources.getColor(R.color.white))

        // Load-more stays off until mIHasMoreLoadLiveData reports that another page exists.
        mViewBinding.filterResultSrl.setEnableLoadMore(false)
        mViewBinding.filterResultRlv.layoutManager = GridLayoutManager(this, 2)
        mViewBinding.filterResultRlv.addItemDecoration(SpaceItemDecoration(9, 9, 12))
        mViewBinding.filterResultRlv.setHasFixedSize(true)
        RecyclerViewScrollImageUtil.onPauseRequestsImg(mViewBinding.filterResultRlv, this)

        mViewBinding.filterResultRlv.adapter = mProductListAdapter

        // Copies the intent values into the view model before any getSearchProductResultListData
        // call is made through the refresh listener.
        mViewModel.tradeShowId = tradeShowId
        mViewModel.keyWord = keyWord
        initMenu()
    }

    /**
     * Makes no request itself: autoRefresh fires the refresh listener set in onBindListener, which
     * checks the network again and calls getSearchProductResultListData(true). Offline, the
     * no-network page is shown instead.
     */
    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.filterResultXLoadingView.showContent()
            mViewBinding.filterResultSrl.autoRefresh()
        } else {
            onNetwork()
        }
    }

    /**
     * Hides the filter bar and empties the list so the no-network page is the only thing left;
     * ERROR does the same with the error page.
     */
    private fun onNetwork() {
        for (view in listOf(mViewBinding.filterGroup)) {
            view.visibility = View.GONE
        }
        mProductListAdapter.setNewData(null)
        mViewBinding.filterResultXLoadingView.showNoNetwork()
    }


    override fun onBindListener() {
        // Both retry and reload end in onErrorReload, so they share one delayed path back to
        // initData.
        mViewBinding.filterResultXLoadingView.setOnRetryClickListener { onNetworkRefresh() }
        mViewBinding.filterResultXLoadingView.setOnReloadClickListener { onErrorReload() }

        mViewBinding.tradeShowSearchProductResultDrawerLayout.addDrawerListener(object :
            DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
            }

            // Closing the drawer drops choices that were not applied: the menu's selection is
            // cleared and, when the view model holds filter items, redrawn from them. popBackStack
            // then removes a child menu if one was pushed; with an empty back stack it does
            // nothing.
            override fun onDrawerClosed(drawerView: View) {
                // Hides the keyboard opened for the filter's text field, which would otherwise
                // stay up over the list.
                InputMethodUtil.hideKeyboard(mViewBinding.editText, this@TradeShowSearchProductResultActivity)
                val tag = TradeShowSearchProductResultFilterMenuFragment::class.java.name
                val filterMenuFragment = supportFragmentManager.findFragmentByTag(tag)
                if (filterMenuFragment is TradeShowSearchProductResultFilterMenuFragment) {
                    filterMenuFragment.clearAllSelect()
                    if (mViewModel.isHasFilterItem()) {
                        filterMenuFragment.onUpdateSelectItem()
                    }
                }
                supportFragmentManager.popBackStack()
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })

        mViewBinding.tradeShowSearchProductResultTvFilter.setOnClickListener {
            mViewBinding.tradeShowSearchProductResultDrawerLayout.openDrawer(mViewBinding.tradeShowSearchProductResultFilterMenu)
        }

        mViewBinding.tradeShowSearchProductResultTvKeyWord.setOnClickListener { finish() }

        // Only positions 0 to 19 send an analytics event; position 20 and beyond just open the
        // detail page. The item is read from the view model's result manager, and a null item
        // passes a null product id to start.
        mProductListAdapter.setOnItemClickListener { _, _, i: Int ->
            if (i < 20) {
                TCAgentStrategy.newInstance().onTCAgentEvent(TradeShowSearchProductItemClickEvent(i))
            }
            val item = mViewModel.mResultProductManager.getItem(i) as TradeShowSearchProductEntity?
            ProductDetailActivity.start(this, item?.productId)
        }
        // Online, requests page one (true). Offline with items already shown, the list is kept and
        // a toast is shown; offline with an empty list, the no-network page replaces it. Either
        // way the refresh indicator is stopped here, since no status will arrive.
        mViewBinding.filterResultSrl.setOnRefreshListener {
            if (NetworkUtil.isNetworkAvailable(this)) {
                mViewBinding.filterResultXLoadingView.showContent()
                mViewModel.getSearchProductResultListData(true)
            } else {
                if (mProductListAdapter.data.size > 0) {
                    mViewBinding.filterResultSrl.finishRefresh()
                    mViewBinding.filterResultSrl.finishLoadMore()
                    ToastUtil.show(getString(R.string.error_no_network_connection))
                } else {
                    mViewBinding.filterResultSrl.finishRefresh()
                    onNetwork()
                }
            }
        }

        // false asks for the next page; this is reachable only after mIHasMoreLoadLiveData enabled
        // load-more.
        mViewBinding.filterResultSrl.setOnLoadMoreListener {
            mViewModel.getSearchProductResultListData(false)
        }

    }

    override fun onBindObserve() {
        mViewModel.mDataStatus.observe(this, Observer {
            if (it == null) return@Observer

            // DEFAULT leaves the indicators running; every other status stops refresh, load-more
            // and the loading dialog before its own branch runs.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                mViewBinding.filterResultSrl.finishLoadMore()
                mViewBinding.filterResultSrl.finishRefresh()
                dismissLoading()
            }

            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    for (view in listOf(mViewBinding.filterGroup)) {
                        view.visibility = View.VISIBLE
                    }
                    mViewBinding.filterResultXLoadingView.showContent()
                }
                // With filters active, the filter bar stays visible and reads 0 results so the
                // user can change filters; with none, it is hidden. The empty view reuses the
                // keyword shown at the top.
                BaseViewModel.DataStatus.NODATA -> {
                    mProductListAdapter.setNewData(null)
                    mViewBinding.filterGroup.visibility = if (mViewModel.isHasFilterItem()) {
                        setResultCount(0)
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    mSearchNoDataView.setKeyWord(mViewBinding.tradeShowSearchProductResultTvKeyWord.text.toString())
                    mViewBinding.filterResultXLoadingView.showNoData(mSearchNoDataView)
                }
                BaseViewModel.DataStatus.ERROR -> {
                    mProductListAdapter.setNewData(null)
                    for (view in listOf(mViewBinding.filterGroup)) {
                        view.visibility = View.GONE
                    }
                    mViewBinding.filterResultXLoadingView.showError()
                }
                else -> {
                }
            }
        })

        // A full result set replaces the adapter data, scrolls back to the top and shows
        // totalProductCount, which comes from the view model rather than from the size of this
        // list.
        mViewModel.mResultProductManager.mRefreshResultDataLiveData.observe(
            this,
            Observer {
                if (it != null) {
                    mProductListAdapter.setNewData(it.toMutableList())
                    mViewBinding.filterResultRlv.layoutManager?.scrollToPosition(0)
                    setResultCount(mViewModel.totalProductCount)
                }
            })

        // Pages after the first are appended to the end; notifyDataSetChanged then redraws the
        // whole list.
        mViewModel.mResultProductManager.mMoreLoadResultDataLiveData.observe(this, Observer {
            if (it != null) {
                mProductListAdapter.addData(it)
                mProductListAdapter.notifyDataSetChanged()
            }
        })

        // Each result updates whether load-more is allowed, so the footer stops once the view
        // model reports no further pages.
        mViewModel.mResultProductManager.mIHasMoreLoadLiveData.observe(
            this,
            Observer {
                if (it != null) {
                    mViewBinding.filterResultSrl.setEnableLoadMore(it)
                }
            })
    }

    override fun onNetworkRefresh() {
        onErrorReload()
    }

    /**
     * Shows the content view at once, then 50 ms later mRunnable calls initData, which re-checks
     * the network.
     */
    override fun onErrorReload() {
        mViewBinding.filterResultXLoadingView.showContent()
        mViewBinding.filterResultXLoadingView.postDelayed(this.mRunnable, 50)
    }


    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun showTitleBar(): Boolean {
        return false
    }


    /**
     * Reuses a menu fragment restored by the fragment manager; otherwise it creates one through
     * its no-argument constructor and adds it to the drawer container. Listeners are set on
     * whichever instance is used, restored or new.
     */
    private fun initMenu() {
        val filterMenuContainerId = mViewBinding.tradeShowSearchProductResultFilterMenu.id
        val menuTag = TradeShowSearchProductResultFilterMenuFragment::class.java.name
        // The class name is used as the tag. onDrawerClosed finds the menu by this tag, so both
        // must use the same name. A restored menu is reused.
        val restoredMenu = supportFragmentManager.findFragmentByTag(menuTag)
        val filterMenuFragment = restoredMenu as? TradeShowSearchProductResultFilterMenuFragment
            ?: FragmentFactory.loadFragmentClass(
                this@TradeShowSearchProductResultActivity.classLoader,
                menuTag
            )
                .getConstructor().newInstance() as TradeShowSearchProductResultFilterMenuFragment
        if (restoredMenu == null) supportFragmentManager.beginTransaction()
            .add(
                filterMenuContainerId,
                filterMenuFragment,
                menuTag
            )
            .commit()

        // The two callbacks both recheck the filter icon and reload the results; the second also
        // closes the drawer first.
        filterMenuFragment.setOnClickListener(
            {
                checkIsHasFilter()
                initData()
            },
            {
                mViewBinding.tradeShowSearchProductResultDrawerLayout.closeDrawers()
                checkIsHasFilter()
                initData()
            })
        // Opens a child menu in the same container, on the back stack, so popBackStack returns to
        // the main menu. Picking items pops the child and passes the choice to the menu under
        // type; a null type or title becomes an empty string.
        filterMenuFragment.setToClickMore { type: String?, title: String?, data: List<FilterTabEntity>?, selectData: List<FilterTabEntity>? ->
            val tag = FilterChildMenuFragment::class.java.name
            val filterChildMenuFragment =
                FragmentFactory.loadFragmentClass(
                    this@TradeShowSearchProductResultActivity.classLoader,
                    tag
                )
                    .getConstructor().newInstance() as FilterChildMenuFragment


            supportFragmentManager.beginTransaction()
                .add(
                    filterMenuContainerId,
                    filterChildMenuFragment,
                    tag
                )
                .apply {
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                    addToBackStack(FilterChildMenuFragment::class.java.name)
                }.commit()
            // commit only schedules the transaction, so these setters run on the instance before
            // it is attached.
            filterChildMenuFragment.setToBack {
                supportFragmentManager.popBackStack()
            }
            filterChildMenuFragment.setTitle(title ?: "")
            filterChildMenuFragment.setData(data, selectData)
            filterChildMenuFragment.setSelectListener {
                supportFragmentManager.popBackStack()
                filterMenuFragment.setSelectTabItem(type ?: "", it)
            }
        }
    }


    /**
     * The filter label turns red when the view model has filter items or moq is non-empty and not
     * the text null in any letter case; e.g. moq "NULL" counts as no filter and keeps the plain
     * style.
     */
    private fun checkIsHasFilter() {
        val isHasFilterItem = mViewModel.isHasFilterItem()
        val moq = mViewModel.moq
        if (isHasFilterItem || (moq != null && moq.isNotEmpty() && !moq.equals(
                "null",
                true
            ))
        ) {
            updateFilterUI(R.color.color_E72528, R.mipmap.icon_filter_sel)
        } else {
            updateFilterUI(
                com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D,
                R.mipmap.icon_filter
            )
        }
    }

    /**
     * Sets the label colour and puts the icon at the end side, clearing the other three drawables.
     */
    private fun updateFilterUI(colorIds: Int, resIds: Int) {
        mViewBinding.tradeShowSearchProductResultTvFilter.setTextColor(
            resources.getColor(colorIds)
        )
        val drawable = resources.getDrawable(resIds)
        mViewBinding.tradeShowSearchProductResultTvFilter.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        )
    }

    /**
     * The count is formatted into str_results and then parsed as HTML, so the string resource may
     * carry markup; e.g. NODATA with filters shows 0.
     */
    private fun setResultCount(result: Int) {
        mViewBinding.tradeShowSearchProductResultTvResultCount.text =
            Html.fromHtml(
                String.format(
                    getString(R.string.str_results),
                    result
                )
            )
    }

    /**
     * Back with the filter drawer open closes it and consumes the key; a repeated key event or a
     * closed drawer falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event!!.repeatCount == 0) {
            if (mViewBinding.tradeShowSearchProductResultDrawerLayout.isDrawerOpen(mViewBinding.tradeShowSearchProductResultFilterMenu)) {
                mViewBinding.tradeShowSearchProductResultDrawerLayout.closeDrawers()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Removes a pending delayed reload so initData does not run on a destroyed activity, then
     * drops the reference.
     */
    override fun onDestroy() {
        if (mRunnable != null) {
            mViewBinding.filterResultXLoadingView.removeCallbacks(mRunnable)
            mRunnable = null
        }
        super.onDestroy()
    }

    companion object {
        private const val TRADE_SHOW_ID = "key_trade_show_id"
        private const val TRADE_SHOW_KEY_WORD = "key_trade_show_keyWord"
        private const val TRADE_SHOW_NAME = "key_trade_show_name"

        /**
         * Puts all three values in the extras; the id and keyword become empty strings when read
         * back if missing, while the name is shown exactly as given.
         */
        @JvmStatic
        fun start(context: Context, showId: String, showName: String, keyWord: String) {
            val bundle = Bundle()
            bundle.putString(TRADE_SHOW_ID, showId)
            bundle.putString(TRADE_SHOW_NAME, showName)
            bundle.putString(TRADE_SHOW_KEY_WORD, keyWord)
            context.startActivity(
                Intent(context, TradeShowSearchProductResultActivity::class.java)
                    .putExtras(bundle)
            )
        }
    }

}
