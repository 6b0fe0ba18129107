/*
 * Shows one trade show's exhibitors in a pull-to-refresh list, with one tab for each pavilion
 * handed over by the launching screen. setupView reads the pavilion list from the intent and
 * builds the tabs; initData then gives the view model the show id and the first pavilion and
 * starts the first load. Tab changes, refresh and load-more all go through onLoadData, which picks
 * the pavilion by the selected tab position, so tab order must match mPavilionsList. The view
 * model answers through LiveData: list data fills the adapter, a status drives the loading, empty
 * and error views, and detail checks open product or supplier pages.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.util.KtBaseAppUtil
import com.example.ktbaselib.view.defaultpage.NoDataView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityTradeShowExhibitorListBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.buyer.ui.supplier.activity.SupplierDetailActivity
import com.prirerex.android.buyer.util.RecyclerViewScrollImageUtil
import com.prirerex.android.buyer.util.RedDotCalculation
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.PavilionEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.TradeShowExhibitorListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.TradeShowExhibitorsListViewModel
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import java.util.ArrayList

class TradeShowExhibitorListActivity :
    BaseActivity<TradeShowExhibitorsListViewModel, ActivityTradeShowExhibitorListBinding>() {
    companion object {
        /**
         * 新分馆交易会展馆列表
         * @param showId String
         */
        @JvmStatic
        fun start(
            mActivity: Activity,
            showId: String,
            mPavilions: ArrayList<PavilionEntity>
        ) {
            // These extra keys must match the ones read back in setupView and initData; the list
            // is read back with getParcelableArrayListExtra.
            val intent = Intent(mActivity, TradeShowExhibitorListActivity::class.java).apply {
                putExtra("key_trade_show_id", showId)
                putExtra("key_intent_pavilions_list", mPavilions)
            }
            mActivity.startActivity(intent)
        }
    }

    /**
     * Pavilions in tab order: index i is the pavilion behind tab i, which onLoadData relies on
     * when it maps the selected tab to a pavilion.
     */
    private var mPavilionsList = arrayListOf<PavilionEntity>()
    /**
     * Created on first use, which is when setupView attaches it to the RecyclerView.
     */
    internal val mListAdapter by lazy {
        TradeShowExhibitorListAdapter()
    }
    /**
     * Passed to the loading view only when the status becomes NODATA.
     */
    internal val mNoDataView by lazy {
        NoDataView(this).apply { setTips("Sorry, there are no exhibitors in this hall") }
    }

    override fun setupView() {
        StatusBarUtil.setLightMode(this)
        mViewBinding.tradeRListLayout.apply {
            layoutManager = LinearLayoutManager(this@TradeShowExhibitorListActivity)
            setHasFixedSize(true)
            RecyclerViewScrollImageUtil.onPauseRequestsImg(this, this@TradeShowExhibitorListActivity)
            adapter = mListAdapter
        }
        // Load-more stays off until isHasLoadMoreLiveData reports that another page exists.
        mViewBinding.tradeSRFLayout.setEnableLoadMore(false)//先将加载更多隐藏
        // Must run before initTabLayout here and before initData, which reads the first entry of
        // this list.
        mPavilionsList = intent.getParcelableArrayListExtra("key_intent_pavilions_list")
        showUnReadCount()
        initTabLayout(mPavilionsList)
    }

    override fun initData() {
        // The show id and first pavilion are set before the first request; with an empty pavilion
        // list no pavilion is set, but the request is still made.
        mViewModel.setCurrentShowId(intent.getStringExtra("key_trade_show_id"))
        mPavilionsList.firstOrNull()?.let {
            mViewModel.setCurrentPavilion(it)
        }
        onInitLoadingData()
    }

    internal fun onInitLoadingData() {
        // When offline, the no-network page's retry action shows the content again and calls this
        // method after 100 ms, so it loops until a network is found.
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.trXLoadingView.showContent()
            showLoading()
            // true asks for the first page, the same flag a pull-to-refresh passes.
            mViewModel.getTradeShowPavilionsExhibitorList(true)
        } else {
            mViewBinding.trXLoadingView.showNoNetwork {
                mViewBinding.trXLoadingView.showContent()
                mViewBinding.trXLoadingView.postDelayed({
                    onInitLoadingData()
                }, 100)
            }
        }
    }

    override fun onBindListener() {
        //防止快速重复点击
        mViewBinding.imgBack.setOnClickListener {
            // Taps that come too fast after the last one are ignored, so finish or a navigation
            // call runs once per burst.
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                finish()
            }
        }

        mViewBinding.tradeImgRFQ.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                LoginContext.toSendRFQ(this)
            }
        }

        mViewBinding.tradeImgMessage.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                LoginContext.toMessage(this)
            }
        }

        // Selecting a tab stops any running spinner, scrolls to the top and starts a refresh,
        // which the refresh listener below turns into onLoadData(isRefresh = true) for the new
        // tab's pavilion.
        mViewBinding.tradeTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                mViewBinding.tradeSRFLayout.finishLoadMore(0)
                mViewBinding.tradeSRFLayout.finishRefresh(0)
                mViewBinding.tradeRListLayout.layoutManager?.scrollToPosition(0)
                mViewBinding.tradeSRFLayout.autoRefresh()
                onChangeTabItem(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                onChangeTabItem(tab, false)
            }

            // Tapping the tab that is already selected does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        //下拉刷新
        mViewBinding.tradeSRFLayout.setOnRefreshListener {
            onLoadData(isRefresh = true)
        }
        //上拉加载
        mViewBinding.tradeSRFLayout.setOnLoadMoreListener {
            onLoadData(isRefresh = false)
        }
        //点击事件
        mListAdapter.mItemChildViewClickListener = object : TradeShowExhibitorListAdapter.ItemExhibitorChildViewClickListener {
            override fun onClickProduct(productId: String) {
                showLoading()
                mViewModel.checkIsHasProductDetail(productId)
            }

            override fun onClickSupplier(supplierId: String) {
                showLoading()
                mViewModel.checkIsHasSupplierDetail(supplierId)
            }

            override fun onClickTagFlow(floorPlan: String) {
                CommonH5Activity.start(this@TradeShowExhibitorListActivity, floorPlan, true)
            }

        }
    }

    internal fun onLoadData(isRefresh: Boolean) {
        // selectedTabPosition is -1 when no tab is selected; getOrNull then gives null and the
        // view model keeps its previous pavilion.
        mPavilionsList.getOrNull(mViewBinding.tradeTabLayout.selectedTabPosition)?.let {
            mViewModel.setCurrentPavilion(it)
        }
        if (NetworkUtil.isNetworkAvailable(this)) {
            // With no pavilions no request is sent, so no status arrives to stop the spinners.
            if (mPavilionsList.isNotEmpty()) {
                mViewModel.getTradeShowPavilionsExhibitorList(isRefresh)
            }
        } else {
            // Offline: the list and its end footer are cleared, and setting NONETCONNECTION
            // reaches the status observer, whose non-DEFAULT branch closes the loading dialog and
            // spinners; retry reloads as a refresh.
            mListAdapter.setNewData(null)
            mListAdapter.removeAllFooterView()
            mViewModel.exhibitorStatus.value = BaseViewModel.DataStatus.NONETCONNECTION
            ToastUtil.show(this.getString(R.string.error_no_network_connection))
            mViewBinding.trXLoadingView.showNoNetwork {
                mViewBinding.trXLoadingView.showContent()
                mViewBinding.trXLoadingView.postDelayed({
                    onLoadData(isRefresh = true)
                }, 100)
            }
        }
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindObserve() {

        //监听退出登录
        LiveEventBus.get<Any>("BUS_LOGOUT").observe(this) {
            it?.run {
                mViewBinding.tvTradeMessageUnreadCount.visibility = View.GONE//未读消息
            }
        }
        //监听登录IM成功的回调
        LiveEventBus.get<Any>("bus_im_login").observe(this) {
            it?.run {
                mViewBinding.tvTradeMessageUnreadCount.visibility = View.VISIBLE//未读消息
            }
        }
        //获取未读消息数量
        LiveEventBus.get<Any>("BUS_UNREAD_MESSAGE_COUNT").observe(this) {
            it?.run {
                showUnReadCount()
            }
        }

        //获取展馆的展商列表成功
        mViewModel.tradeShowExhibitorListLiveData.observe(this) {
            it?.run {
                // A first page or refresh replaces the whole list, while load-more pages below are
                // appended with addData.
                mListAdapter.setNewData(this)
            }
        }

        //加载更多成功
        mViewModel.loadMoreTradeShowListData.observe(this) {
            it?.run { mListAdapter.addData(this) }
        }

        //是否有更多数据
        mViewModel.isHasLoadMoreLiveData.observe(this) {
            // true enables load-more and drops the end footer; false disables it and adds a 37 dp
            // end view. Footers are removed first so the list never holds two end views.
            it?.run {
                mViewBinding.tradeSRFLayout.setEnableLoadMore(this)
                if (this) {
                    mListAdapter.removeAllFooterView()
                } else {
                    //没有更多数据时添加底部视图
                    mListAdapter.removeAllFooterView()
                    val endView: View = View.inflate(this@TradeShowExhibitorListActivity, R.layout.view_trade_show_end, null)
                    endView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(37f))//修改布局高度
                    mListAdapter.addFooterView(endView)
                }
            }
        }

        //加载状态
        mViewModel.exhibitorStatus.observe(this) {
            it?.run {
                // Every status except DEFAULT closes the loading dialog and finishes both spinners
                // at once, so each result, including errors, ends the wait.
                if (this != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                    mViewBinding.tradeSRFLayout.finishLoadMore(0)
                    mViewBinding.tradeSRFLayout.finishRefresh(0)
                }

                when (this) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        mViewBinding.trXLoadingView.showContent()
                    }
                    // On error the list is emptied, and retry goes through autoRefresh, so it
                    // reloads the pavilion of the currently selected tab.
                    BaseViewModel.DataStatus.ERROR -> {
                        mListAdapter.setNewData(null)
                        mListAdapter.removeAllFooterView()
                        mViewBinding.trXLoadingView.showError {
                            mViewBinding.trXLoadingView.showContent()
                            mViewBinding.trXLoadingView.postDelayed({
                                mViewBinding.tradeSRFLayout.autoRefresh()
                            }, 100)
                        }
                    }
                    BaseViewModel.DataStatus.NODATA -> {
                        mViewBinding.trXLoadingView.showNoData(mNoDataView)
                    }
                    else -> {
                    }
                }
            }
        }

        //产品详情
        mViewModel.isHasProductDetailLiveData.observe(this) {
            it?.run {
                // Only a non-empty id opens the detail page, and dismissLoading runs only on that
                // path.
                if (this.isNotEmpty()) {
                    dismissLoading()
                    ProductDetailActivity.start(this@TradeShowExhibitorListActivity, this)
                }
            }
        }

        //供应商详情
        mViewModel.isHasSupplierDetailLiveData.observe(this) {
            it?.run {
                if (this.isNotEmpty()) {
                    dismissLoading()
                    SupplierDetailActivity.onStart(this@TradeShowExhibitorListActivity, this)
                }
            }
        }

    }

    /**
     * Toggles a tab's custom view: the indicator becomes INVISIBLE rather than GONE so the tab
     * keeps its size, and the text switches between bold and normal and sets its selected state,
     * staying at 14 sp.
     */
    private fun onChangeTabItem(tab: TabLayout.Tab?, isSelect: Boolean = true) {
        tab?.also {
            val textView = it.customView?.findViewById<TextView>(R.id.tab_tv)
            val tabView = it.customView?.findViewById<View>(R.id.tabView)
            tabView?.visibility = if (isSelect) View.VISIBLE else View.INVISIBLE
            textView?.typeface = Typeface.defaultFromStyle(if (isSelect) Typeface.BOLD else Typeface.NORMAL)
            textView?.isSelected = isSelect
            textView?.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
        }
    }

    /**
     * Tabs are cleared first so repeated calls do not stack duplicates. Tab 0 is styled as
     * selected by hand because TabLayout selects the first tab added without calling the listener,
     * so onChangeTabItem never styles it.
     */
    private fun initTabLayout(pavilionList: List<PavilionEntity>?) {
        pavilionList?.also { list ->
            mViewBinding.tradeTabLayout.removeAllTabs()
            list.forEachIndexed { index, pavilion ->
                val tabItclView = View.inflate(this, R.layout.view_tab_item2, null)
                tabItclView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val textView = tabItclView.findViewById<TextView>(R.id.tab_tv)
                textView.text = pavilion.name
                textView.typeface = Typeface.defaultFromStyle(if (index == 0) Typeface.BOLD else Typeface.NORMAL)
                tabItclView.findViewById<View>(R.id.tabView).visibility = if (index == 0) View.VISIBLE else View.INVISIBLE
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,14f)
                mViewBinding.tradeTabLayout.addTab(mViewBinding.tradeTabLayout.newTab())
                // The custom view is attached after addTab by index; this lines up only because
                // all tabs were removed before the loop.
                mViewBinding.tradeTabLayout.getTabAt(index)?.customView = tabItclView
            }
        }
    }

    /**
     * 显示带有未读消息数的数量
     */
    private fun showUnReadCount() {
        // The badge is filled only for a logged-in user, with the total count from
        // RedDotCalculation.
        LoginContext.isLogin {
            //未读消息
            mViewBinding.tvTradeMessageUnreadCount.setCount(RedDotCalculation.getInstance().getTotalCount())
        }
    }

    /**
     * Fixed page name handed to the base class for this screen.
     */
    override fun getTCAgentPageName(): String {
        return "ExhibitorsListPage"
    }

    /**
     * The base title bar is turned off; this layout has its own back button, imgBack.
     */
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun showImmersiveBar(): Boolean {
        return true
    }
}
