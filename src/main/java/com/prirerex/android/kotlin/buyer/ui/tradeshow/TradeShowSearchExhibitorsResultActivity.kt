/*
 * Shows a trade show's exhibitor search results for one keyword in a pull-to-refresh list, with a
 * side drawer that holds filter menus. setupView copies the intent's show id and keyword into the
 * view model and installs the filter menu. initData checks the network and starts a refresh, and
 * the refresh listener asks the view model for the first page. The view model's status LiveData
 * and its page manager's LiveData then drive the rows, the result count, load-more and the loading
 * view's content, empty, error or no-network states. Filter menu clicks restyle the filter button
 * and reload, while child menus are pushed on the back stack and popped back into the main menu.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.KeyEvent
import android.view.View
import androidx.annotation.DrawableRes
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.view.defaultpage.SearchNoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityTradeShowSearchExhibitorsResultBinding
import com.prirerex.android.buyer.tcagent.TCAgentStrategy
import com.prirerex.android.buyer.tcagent.event.TradeShowSearchExhibitorItemClickEvent
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchExhibitorEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.TradeShowSearchExhibitorResultListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowSearchExhibitorsResultViewMode

class TradeShowSearchExhibitorsResultActivity : BaseActivity<TradeShowSearchExhibitorsResultViewMode, ActivityTradeShowSearchExhibitorsResultBinding>() {

    /**
     * Read lazily on first use. setupView forces it with !!, so starting without this extra throws
     * there; start always puts it.
     */
    private val tradeShowId by lazy {
        intent.getStringExtra("key_trade_show_id")
    }

    private val keyword by lazy {
        intent.getStringExtra("key_trade_show_keyWord")
    }

    private val mExhibitorListAdapter by lazy { TradeShowSearchExhibitorResultListAdapter() }

    /**
     * Built once and reused for every empty state; only its keyword changes before it is shown.
     */
    private val mSearchNoDataView: SearchNoDataView by lazy { SearchNoDataView(this) }

    /**
     * Nullable so onDestroy can unschedule it and drop it. Each onErrorReload call posts this same
     * instance once more.
     */
    private var mRunnable: Runnable? = Runnable { initData() }

    override fun showTitleBar(): Boolean = false

    override fun showImmersiveBar(): Boolean = true

    /**
     * The no-network retry takes the same delayed-reload path as an error reload.
     */
    override fun onNetworkRefresh() {
        onErrorReload()
    }

    override fun onErrorReload() {
        // Switches to the content state first, then runs initData 50 ms later on the loading
        // view's queue.
        mViewBinding.filterResultXLoadingView.showContent()
        mViewBinding.filterResultXLoadingView.postDelayed(mRunnable, 50L)
    }

    /**
     * The bar is immersive, so the content's top padding grows by the status bar height, e.g. a 63
     * px bar over 10 px of padding gives 73 px.
     */
    override fun setupView() {
        StatusBarUtil.setLightMode(this)//白底黑字
        mViewBinding.tSSPRTitle.commonIvBack.setImageResource(R.mipmap.ic_back_white)//白色返回键
        mViewBinding.tSSPRTitle.commonIvBack.setOnClickListener { finish() }
        mViewBinding.tSSPRTitle.searchLlBar.setBackgroundResource(R.color.color_1973E6)
        mViewBinding.tradeShowSearchExhibitorsResultContent.setPadding(
            mViewBinding.tradeShowSearchExhibitorsResultContent.paddingLeft,
            DisplayUtil.getStatusBarHeight(this) + mViewBinding.tradeShowSearchExhibitorsResultContent.paddingTop,
            mViewBinding.tradeShowSearchExhibitorsResultContent.paddingRight,
            mViewBinding.tradeShowSearchExhibitorsResultContent.paddingBottom
        )
        mViewBinding.tSSPRTitle.commonTvTitle.text = intent.getStringExtra("key_trade_show_name")
        mViewBinding.tradeShowSearchExhibitorsResultTvKeyWord.text = intent.getStringExtra("key_trade_show_keyWord")
        mViewBinding.tSSPRTitle.commonTvTitle.setTextColor(resources.getColor(R.color.white))

        mViewBinding.filterResultSrl.apply {
            // Load-more starts off; the mIHasMoreLoadLiveData observer turns it on only when the
            // page manager reports another page.
            setEnableLoadMore(false)
        }
        mViewBinding.filterResultRlv.run {
            layoutManager = LinearLayoutManager(this@TradeShowSearchExhibitorsResultActivity)
            setHasFixedSize(true)
            MyDividerItemDecoration(this@TradeShowSearchExhibitorsResultActivity, DividerItemDecoration.VERTICAL).apply {
                setDrawable(
                    this@TradeShowSearchExhibitorsResultActivity.resources.getDrawable(
                        R.drawable.divider_item_drawble_12
                    )
                )
                addItemDecoration(this)
            }
            adapter = mExhibitorListAdapter
        }
        //keyword
        mViewModel.keyWord = keyword!!
        mViewModel.tradeShowId = tradeShowId!!
        initMenu()
    }

    /**
     * With a network, autoRefresh fires the refresh listener set in onBindListener, which requests
     * page one; offline it goes straight to the no-network state.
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
     * Hides the filter bar and empties the rows, so the no-network page is all that shows.
     */
    private fun onNetwork() {
        //无网
        listOf<View>(
            mViewBinding.filterGroup
        ).forEach {
            it.visibility = View.GONE
        }
        mExhibitorListAdapter.setNewData(null)
        mViewBinding.filterResultXLoadingView.showNoNetwork()
    }

    override fun onBindListener() {
        mViewBinding.run {
            filterResultXLoadingView.setOnRetryClickListener(View.OnClickListener { onNetworkRefresh() })
            filterResultXLoadingView.setOnReloadClickListener(View.OnClickListener { onErrorReload() })
            tradeShowSearchExhibitorsResultDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
                override fun onDrawerStateChanged(newState: Int) {}

                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

                // Closing the drawer discards unapplied choices: every selection is cleared, then
                // rebuilt from the view model's current filters if any exist. popBackStack then
                // removes an open child menu, while the main menu stays because it was never on
                // the back stack.
                override fun onDrawerClosed(drawerView: View) {
                    InputMethodUtil.hideKeyboard(editText, this@TradeShowSearchExhibitorsResultActivity)
                    val fm = supportFragmentManager
                    val mTSSERFilterMenuFrg = fm
                        .findFragmentByTag(TradeShowSearchExhibitorResultFilterMenuFragment::class.java.name)

                    if (mTSSERFilterMenuFrg != null && mTSSERFilterMenuFrg is TradeShowSearchExhibitorResultFilterMenuFragment) {
                        mTSSERFilterMenuFrg.clearAllSelect()
                        if (mViewModel.isHasFilterItem()) mTSSERFilterMenuFrg.onUpdateSelectItem()
                    }
                    supportFragmentManager.popBackStack()
                }

                override fun onDrawerOpened(drawerView: View) {}
            })

            tradeShowSearchExhibitorsResultTvFilter.setOnClickListener {
                tradeShowSearchExhibitorsResultDrawerLayout.openDrawer(tradeShowSearchExhibitorsResultFilterMenu)
            }
            tradeShowSearchExhibitorsResultTvKeyWord.setOnClickListener { finish() }

            // Only the first 20 positions are reported to analytics. The supplier comes from the
            // page manager, not the adapter, and a missing entry passes a null supplier id.
            mExhibitorListAdapter.setOnItemClickListener { adapter, view, position ->
                if (position < 20) {
                    val event = TradeShowSearchExhibitorItemClickEvent(position)
                    TCAgentStrategy.newInstance().onTCAgentEvent(event)
                }
                //supplierId
                val entity: TradeShowSearchExhibitorEntity? = mViewModel.mResultSupplierPageManager.getItem(position)
                SupplierDetailActivity.onStart(this@TradeShowSearchExhibitorsResultActivity, entity?.supplierId)
            }

            // Offline with rows on screen, the rows stay and a toast explains. Offline with no
            // rows, the no-network page replaces the list.
            filterResultSrl.setOnRefreshListener {
                if (NetworkUtil.isNetworkAvailable(this@TradeShowSearchExhibitorsResultActivity)) {
                    mViewBinding.filterResultXLoadingView.showContent()
                    mViewModel.getSearchExhibitorsResultListData(true)
                } else {
                    if (mExhibitorListAdapter.data.size > 0) {
                        filterResultSrl.finishRefresh()
                        filterResultSrl.finishLoadMore()
                        ToastUtil.show(getString(R.string.error_no_network_connection))
                    } else {
                        filterResultSrl.finishRefresh()
                        onNetwork()
                    }
                }
            }
            // false asks the view model for the next page instead of a fresh first page.
            filterResultSrl.setOnLoadMoreListener { mViewModel.getSearchExhibitorsResultListData(false) }
        }
    }

    override fun onBindObserve() {
        mViewModel.run {
            // Every status except DEFAULT ends both the refresh and load-more indicators and
            // dismisses loading, whichever one started the request.
            mDataStatus.observe(this@TradeShowSearchExhibitorsResultActivity) {
                it ?: return@observe
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    mViewBinding.filterResultSrl.finishRefresh()
                    mViewBinding.filterResultSrl.finishLoadMore()
                    dismissLoading()
                }
                when (it) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        //success -> show
                        listOf<View>(
                            mViewBinding.filterGroup
                        ).forEach {
                            it.visibility = View.VISIBLE
                        }
                        mViewBinding.filterResultXLoadingView.showContent()
                    }

                    // The filter bar stays visible with a count of 0 only while filters are
                    // active, so the user can still change them from the empty page.
                    BaseViewModel.DataStatus.NODATA -> {
                        //nodata -> show the filter bar only while filtering
                        mExhibitorListAdapter.setNewData(null)
                        mViewBinding.filterGroup.visibility =
                            if (mViewModel.isHasFilterItem()) {
                                setResultCount(0)
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        mSearchNoDataView.setKeyWord(mViewBinding.tradeShowSearchExhibitorsResultTvKeyWord.text.toString())
                        mViewBinding.filterResultXLoadingView.showNoData(mSearchNoDataView)
                    }

                    // An error empties the rows and hides the filter bar before the error page
                    // shows.
                    BaseViewModel.DataStatus.ERROR -> {
                        mExhibitorListAdapter.setNewData(null)
                        //error -> hide
                        listOf<View>(
                            mViewBinding.filterGroup
                        ).forEach {
                            it.visibility = View.GONE
                        }
                        mViewBinding.filterResultXLoadingView.showError()
                    }

                    else -> {
                    }
                }
            }

            // A fresh first page sets the total count, scrolls to the top and replaces all rows.
            mResultSupplierPageManager.mRefreshResultDataLiveData.observe(this@TradeShowSearchExhibitorsResultActivity) {
                it ?: return@observe
                setResultCount(mViewModel.totalSupplierCount)
                mViewBinding.filterResultRlv.layoutManager?.scrollToPosition(0)
                mExhibitorListAdapter.setNewData(it.toMutableList())
            }

            mResultSupplierPageManager.mIHasMoreLoadLiveData.observe(this@TradeShowSearchExhibitorsResultActivity) {
                it ?: return@observe
                mViewBinding.filterResultSrl.setEnableLoadMore(it)
            }

            // A further page is appended to the rows already shown.
            mResultSupplierPageManager.mMoreLoadResultDataLiveData.observe(this@TradeShowSearchExhibitorsResultActivity) {
                it ?: return@observe
                mExhibitorListAdapter.addData(it)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    private fun initMenu() {
        val restoredMenu = supportFragmentManager.findFragmentByTag(TradeShowSearchExhibitorResultFilterMenuFragment::class.java.name)
        val mTSSERFilterMenuFrg = restoredMenu as? TradeShowSearchExhibitorResultFilterMenuFragment ?: TradeShowSearchExhibitorResultFilterMenuFragment()
        // The main filter menu is added without the back stack so popBackStack never removes it;
        // its class-name tag is how onDrawerClosed finds it again. A restored menu is reused.
        if (restoredMenu == null) supportFragmentManager
            .beginTransaction()
            .add(
                mViewBinding.tradeShowSearchExhibitorsResultFilterMenu.id,
                mTSSERFilterMenuFrg,
                TradeShowSearchExhibitorResultFilterMenuFragment::class.java.name
            )
            .commit()

        // The first callback reloads with the drawer left open. The second closes the drawer and
        // then reloads. Both restyle the filter button from the view model's filters before
        // initData runs.
        mTSSERFilterMenuFrg.setOnClickListener ({ checkIsHasFilter();initData() }, {
            mViewBinding.tradeShowSearchExhibitorsResultDrawerLayout.closeDrawers()
            checkIsHasFilter()
            initData()
        })

        // Each "more" click stacks a new child menu over the main menu on the back stack. Back
        // pops it. A selection pops it and hands the chosen items to the main menu under the tab
        // tag it came from. Null data or ids become empty lists.
        mTSSERFilterMenuFrg.setToClickMore { currentTag, title, data, selectIds ->
            val fragment = FilterChildMenuFragment()
            supportFragmentManager
                .beginTransaction()
                .add(
                    mViewBinding.tradeShowSearchExhibitorsResultFilterMenu.id,
                    fragment,
                    FilterChildMenuFragment::class.java.name
                )
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                .apply {
                    addToBackStack(FilterChildMenuFragment::class.java.name)
                }.commit()
            fragment.run {
                setToBack {
                    supportFragmentManager.popBackStack()
                }
                setTitle(title)
                setData(data ?: emptyList(), selectIds ?: emptyList())
                setSelectListener { it ->
                    supportFragmentManager.popBackStack()
                    mTSSERFilterMenuFrg.setSelectTabItem(currentTag,it)
                }
            }
        }
    }

    /**
     * Active filters show red text with the selected icon; otherwise dark text with the plain
     * icon.
     */
    private fun checkIsHasFilter() {
        if (mViewModel.isHasFilterItem()) updateFilterUI(
            R.color.color_E72528,
            R.mipmap.icon_filter_sel
        )
        else updateFilterUI(
            com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D,
            R.mipmap.icon_filter
        )
    }

    /**
     * The icon goes in the end position after the label, and its intrinsic size sets its bounds.
     */
    private fun updateFilterUI(colorIds: Int, @DrawableRes resIds: Int) {
        mViewBinding.tradeShowSearchExhibitorsResultTvFilter.setTextColor(resources.getColor(colorIds))
        mViewBinding.tradeShowSearchExhibitorsResultTvFilter.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            resources.getDrawable(resIds),
            null
        )
    }

    /**
     * The count is formatted into the str_results string and then parsed as HTML, so markup in
     * that resource is rendered; NODATA with filters passes 0.
     */
    private fun setResultCount(result: Int) {
        mViewBinding.tradeShowSearchExhibitorsResultTvResultCount.text =
            Html.fromHtml(String.format(getString(R.string.str_results), result))
    }

    /**
     * Back with the filter drawer open closes the drawer instead of leaving the screen.
     * repeatCount 0 means a held key acts only once. event!! throws if the event is null.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK
            && event!!.repeatCount == 0
            && mViewBinding.tradeShowSearchExhibitorsResultDrawerLayout
                .isDrawerOpen(mViewBinding.tradeShowSearchExhibitorsResultFilterMenu)
        ) {
            mViewBinding.tradeShowSearchExhibitorsResultDrawerLayout.closeDrawers()
            true
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Removes any pending delayed initData so it cannot run after the activity is destroyed.
     */
    override fun onDestroy() {
        mRunnable?.let {
            mViewBinding.filterResultXLoadingView.removeCallbacks(it)
            mRunnable = null
        }
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, showId: String, showName: String, keyWord: String) {
            val bundle = Bundle().apply {
                putString("key_trade_show_id", showId)
                putString("key_trade_show_name", showName)
                putString("key_trade_show_keyWord", keyWord)
            }
            val mIntent =
                Intent(context, TradeShowSearchExhibitorsResultActivity::class.java).apply { putExtras(bundle) }
            context.startActivity(mIntent)
        }
    }
}
