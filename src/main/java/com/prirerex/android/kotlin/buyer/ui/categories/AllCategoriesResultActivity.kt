/*
 * Shows a two-column product search grid for one level-2 category, with pull-to-refresh and
 * load-more paging, a level-3 category picker, order and exhibitor toggles, and a filter drawer.
 * It is opened through start. initData copies the intent extras into SearchProductViewModel, then
 * builds the list and fires the first auto refresh. Every refresh or load-more goes through
 * getListData, which asks the search view model for a page and the category view model for the
 * level-3 list. Observers then merge pages into dataList, show a no-data view, or fill the picker.
 * Filter choices submitted in the drawer become mViewModel.params for the next refresh.
 */
package com.prirerex.android.kotlin.buyer.ui.categories

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.bindGlideByScroll
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.view.defaultpage.NoDataTipView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityAllCategoriesResultBinding
import com.prirerex.android.buyer.ui.main.MessageActivity
import com.prirerex.android.buyer.ui.product.activity.SearchHistoryActivity
import com.prirerex.android.buyer.ui.product.adapter.ProductResultAdapter
import com.prirerex.android.buyer.ui.product.fragment.FilterProductMenuFragment
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.AggItemData
import com.prirerex.android.kotlin.buyer.model.AllData
import com.prirerex.android.kotlin.buyer.ui.categories.track.AllCategoriesSearchTrack
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel
import com.prirerex.android.kotlin.buyer.ui.rfq.viewmodel.CategoryViewModel
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.view.SelectCategoryFilterView
import com.prirerex.android.kotlin.buyer.viewmodel.SearchProductViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class AllCategoriesResultActivity : KBaseActivity() {
    private val mViewModel by lazy { ViewModelProviders.of(this)[SearchProductViewModel::class.java] }
    private val mCategoryViewModel by lazy { ViewModelProviders.of(this)[CategoryViewModel::class.java] }
    /**
     * Rows shown so far across pages, and the list the adapter receives through setData. The click
     * handlers index it by adapter position, so it must stay in step with what the grid shows.
     */
    private val dataList: ArrayList<AllData> = arrayListOf()
    /**
     * The level-2 name from the intent. It becomes the search keyword again whenever the "All"
     * picker entry is chosen.
     */
    private var categoryNameFromOtherPage = ""
    /**
     * Null until the first getListData call. It is set before each request so the result observer
     * knows whether to replace the rows or append to them.
     */
    private var isRefresh: Boolean? = null
    private var mProductResultAdapter: ProductResultAdapter? = null
    private val mViewBinding by viewBinding2(ActivityAllCategoriesResultBinding::inflate)

    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun setupView() {

    }

    override fun showTitleBar(): Boolean {
        return false
    }

    /**
     * Everything else depends on this call: getIntentData sets up the list and starts the first
     * refresh, and it does nothing when the intent has no extras.
     */
    override fun initData() {
        getIntentData()
    }

    override fun onBindObserve() {
        mViewModel.searchServiceResultData.observe(
            this,
            Observer { entity ->
                entity?.let {
                    // The filter fragment is rebuilt on every result delivery, so the drawer
                    // always holds a fresh menu instance.
                    iniFilterMenu()
                    mViewBinding.searchSrl.finishRefresh()
                    mViewBinding.searchSrl.finishLoadMore()
                    dismissLoading()
                    // component1 and component5 read the entity's first and fifth destructuring
                    // components: the page of product rows and the total count shown in the
                    // header.
                    val productEntity = it.component1()
                    val totalCount = it.component5()
                    mViewBinding.searchProductTvCount.text = "$totalCount"
                    mProductResultAdapter?.let { adapter ->
                        adapter.setKeyword(mViewBinding.searchEdtProduct.text.toString())
                        adapter.setTabView(if (mViewModel.exhView) "exhibitor_product" else "product list")
                    }
                    // For example, a refresh returning 20 rows leaves 20, and a following
                    // load-more of 20 gives 40. A null page empties dataList whether it came from
                    // a refresh or a load-more.
                    productEntity?.let { listData ->
                        if (isRefresh == true) {
                            dataList.clear()
                        }
                        dataList.addAll(listData)
                    } ?: dataList.clear()
                    mProductResultAdapter?.setData(dataList)

                }
            })

        mViewModel.dynamicExhibitorData.observe(this,
            Observer {
                // The exhibitor toggle is shown only while the view model reports true.
                mViewBinding.tvExhibitorSwitch.visibility = if (it) View.VISIBLE else View.GONE
            }
        )
        mViewModel.dataStatus.observe(this, Observer {
            when (it) {
                // Empty and error results are handled alike. Both paging indicators are stopped so
                // neither keeps spinning, and a tip view naming the current keyword replaces the
                // content.
                BaseViewModel.DataStatus.NODATA, BaseViewModel.DataStatus.ERROR -> {
                    mViewBinding.searchSrl.finishLoadMore()
                    mViewBinding.searchSrl.finishRefresh()
                    val view = NoDataTipView(this@AllCategoriesResultActivity)
                    view.setBackground(com.example.lib_demens.R.color.color_F6F6F6)
                    view.setTopPadding(60f)
                    view.setTips(mViewModel.keyword)
                    mViewBinding.xLoadingView.showNoData(view)
                }
                // Load-more stays off until the next refresh, whose listener turns it back on.
                BaseViewModel.DataStatus.ALLDATA -> {
                    mViewBinding.searchSrl.setEnableLoadMore(false)
                }
                else -> {

                }
            }
        })
        mCategoryViewModel.categoryList.observe(this, Observer {
            // The "All" entry is inserted into a copy of the delivered list
            val categoryList = (it as List<CategoryModel>).toMutableList()
            val categoryModel =
                CategoryModel(categoryName = "All", categoryId = "-1")
            // "All" always sits at index 0 with id "-1". onSelect recognises it by position 0, not
            // by this id.
            categoryList.add(0, categoryModel)
            mViewBinding.searchSfvCategory.setListInfo(
                categoryList,
                mViewModel.typeL3CategoryId
            )
            // The label is only replaced when the current level-3 id matches an entry; otherwise
            // it keeps its text. The label is made visible in every case.
            if (mViewModel.typeL3CategoryId.isNotEmpty()) {
                categoryList.firstOrNull { c -> c.categoryId == mViewModel.typeL3CategoryId }?.let { category ->
                    mViewBinding.searchTvCategory.text = category.categoryName
                }
            }
            mViewBinding.searchTvCategory.visibility = View.VISIBLE
        })
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {
        // Opening search history also closes this screen.
        mViewBinding.searchRlTop.setOnClickListener(SingleClickListener {
            SearchHistoryActivity.start(this)
            finish()
        })
        mViewBinding.searchIvBack.setOnClickListener(SingleClickListener { finish() })
        mViewBinding.searchTvFilter.setOnClickListener(SingleClickListener {
            mViewBinding.drawerLayout.openDrawer(
                mViewBinding.filterMenuLayout
            )
        })
        // Messages need a signed-in user; otherwise the login screen opens instead.
        mViewBinding.searchIvProductChat.setOnClickListener(SingleClickListener {
            if (!LoginContext.isLogin()) {
                LoginActivity.start(this)
            } else {
                MessageActivity.start(this)
            }
        })
        mViewBinding.tvOrderSwitch.setOnClickListener(SingleClickListener {
            // The colour is chosen from the value before it flips. false (off) paints red and then
            // becomes true; true paints grey and becomes false.
            mViewBinding.tvOrderSwitch.setTextColor(
                if (mViewModel.acceptDirectOrder) resources.getColor(com.example.ktbaselib.R.color.color_2D2D2D) else resources.getColor(
                    com.example.ktbaselib.R.color.color_E72528
                )
            )
            mViewModel.acceptDirectOrder = !mViewModel.acceptDirectOrder
            // Refresh is enabled before autoRefresh so the request runs, and the refresh listener
            // re-enables load-more.
            mViewBinding.searchSrl.setEnableRefresh(true)
            mViewBinding.searchSrl.autoRefresh()
        })
        mViewBinding.tvExhibitorSwitch.setOnClickListener(SingleClickListener {
            mViewBinding.tvExhibitorSwitch.setTextColor(
                if (mViewModel.fromExhibitors) resources.getColor(com.example.ktbaselib.R.color.color_2D2D2D) else resources.getColor(
                    com.example.ktbaselib.R.color.color_E72528
                )
            )
            mViewModel.fromExhibitors = !mViewModel.fromExhibitors
            // A tracking event is sent only when the exhibitor filter is switched on, not when it
            // is switched off.
            if (mViewModel.fromExhibitors) {
                mViewModel.trackSAGsSearchFilter(
                    true,
                    "From Exhibitors",
                    "1"
                )
            }
            mViewBinding.searchSrl.setEnableRefresh(true)
            mViewBinding.searchSrl.autoRefresh()
        })
        mViewBinding.searchTvCategory.setOnClickListener(SingleClickListener {
            // The open-state arrow icon is shown here; onSelect restores the closed icon.
            mViewBinding.searchTvCategory.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                getDrawable(R.mipmap.icon_xiala_list2),
                null
            )
            // Categories are fetched here only if none have arrived yet; getListData normally
            // loads them with each page.
            if (mCategoryViewModel.categoryList.value.isNullOrEmpty()) {
                mCategoryViewModel.getCategoryList(mViewModel.typeL2CategoryId)
            }
            mViewBinding.searchSfvCategory.showFilter()
        })
        mViewBinding.searchSfvCategory.setOnFilterSelectListener(object :
            SelectCategoryFilterView.OnFilterSelectListener {
            override fun onSelect(category: CategoryModel, position: Int) {
                mViewBinding.searchTvCategory.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    getDrawable(R.mipmap.icon_xiala_list),
                    null
                )
                mViewBinding.searchTvCategory.text = category.categoryName ?: ""
                // Position 0 ("All") clears the level-3 filter and restores the level-2 name as
                // keyword. Any other entry sets both the level-3 id and the keyword from the
                // chosen category.
                if (position == 0) {
                    mViewModel.typeL3CategoryId = ""
                    mViewModel.keyword = categoryNameFromOtherPage
                } else {
                    mViewModel.typeL3CategoryId = category.categoryId ?: ""
                    mViewModel.keyword = category.categoryName ?: ""
                }
                mViewBinding.searchSrl.autoRefresh()
            }
        })
    }

    private fun getIntentData() {
        intent.extras?.let { bundle ->
            val l2CategoryId = bundle.getString(EXTRA_PRODUCT_L2_CATEGORYID, "")
            val l2CategoryName = bundle.getString(EXTRA_PRODUCT_L2_CATEGORYNAME, "")
            categoryNameFromOtherPage = l2CategoryName
            // The search box is filled only for a non-empty name.
            if (l2CategoryName.length > 0) mViewBinding.searchEdtProduct.setText(
                categoryNameFromOtherPage
            )
            mViewModel.apply {
                kw_type = "Undefine"
                keyword = categoryNameFromOtherPage
                typeL2CategoryId = l2CategoryId
                // The level-3 id is taken only when the extra is present and not empty. Otherwise
                // the view model keeps its own value, so the two-argument start leaves it unset.
                if (bundle.getString(EXTRA_PRODUCT_L3_CATEGORYID, "").isNotNullEmpty()) {
                    typeL3CategoryId = bundle.getString(EXTRA_PRODUCT_L3_CATEGORYID, "")
                }
                // Inside apply, this is the view model. The tracker is built after the keyword and
                // ids above are set.
                acSearchTrack = AllCategoriesSearchTrack(this)
            }
            initProView()
        }
    }

    private fun initProView() {
        mViewBinding.searchRvResult.apply {

            // Two columns, with eight items prefetched when the grid first lays out.
            layoutManager = GridLayoutManager(this@AllCategoriesResultActivity, 2).apply {
                initialPrefetchItemCount = 8
            }
            isFocusable = false
            // All animation durations are zero and change animations are off, so replacing data
            // via setData does not flash the cells.
            itemAnimator?.apply {
                addDuration = 0
                changeDuration = 0
                moveDuration = 0
                removeDuration = 0
            }
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        mProductResultAdapter = ProductResultAdapter(mViewModel.searchList, mViewModel)
        mViewBinding.searchRvResult.adapter = mProductResultAdapter
        mViewBinding.searchRvResult.bindGlideByScroll()
        mProductResultAdapter?.let {
            it.setItemClickBackListener { pos ->
                setSaGsSerClick(pos)
                // Ad rows open the detail page with the fixed ad inquiry path. Other rows use the
                // tracker's path, falling back to the all-categories path when no tracker or path
                // is present.
                if (dataList[pos].advFlag) {
                    ProductDetailActivity.start(
                        this,
                        dataList[pos].productId,
                        InquiryPathType.RFICTA_M_APP_PP_ADPOS_AND.type
                    )
                } else {
                    ProductDetailActivity.start(
                        this,
                        dataList[pos].productId,
                        (mViewModel.acSearchTrack?.getSAgsRFIViewInquiryPath()
                            ?: InquiryPathType.RFICTA_APP_ALLCAT_DDL2_AND).type
                    )
                }
            }
            it.setClickInquireNowListener {
                SendInquiryActivity.start(
                    this,
                    dataList[it].productId,
                    mViewModel.acSearchTrack?.getSAgsRFIViewInquiryPath()?.type
                )
            }
        }
        mViewBinding.searchSrl.let {
            it.setEnableAutoLoadMore(true)
            // Load-more is re-enabled on every refresh because an ALLDATA status turns it off.
            it.setOnRefreshListener { refreshLayout ->
                mViewBinding.searchSrl.setEnableLoadMore(true)
                getListData(true)
            }
            it.setOnLoadMoreListener {
                getListData(false)
            }
            // Load-more is not offered while the rows do not fill the screen.
            it.setEnableLoadMoreWhenContentNotFull(false)
        }
        // The drawer is 80% of the screen width; for example, a 1080 px screen gives 864 px.
        mViewBinding.filterMenuLayout.layoutParams.width =
            (DisplayUtil.getScreenWidth() * 0.8).toInt()
        mViewBinding.drawerLayout.addDrawerListener(proDrawerListener)
        // Triggers the first page request through the refresh listener above.
        mViewBinding.searchSrl.autoRefresh()
    }

    private fun setSaGsSerClick(position: Int) {
        mViewModel.acSearchTrack?.trackSAgsCatSerClick(
            dataList[position].categoryId,
            dataList[position].productId,
            dataList[position].productName,
            dataList[position].orgId,
            if (dataList[position].supplierLevel >= 0) "ADV" else "AGG",
            dataList[position].supplierLevel,
            !TextUtils.isEmpty(dataList[position].videoUrl),
            position
        )
    }

    /**
     * Registered on the drawer in initProView. Closing the drawer resets the menu and refreshes
     * the filter label.
     */
    var proDrawerListener: DrawerLayout.DrawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
        }

        override fun onDrawerOpened(drawerView: View) {
            SensorsDataAutoTrackHelper.trackDrawerOpened(drawerView)
        }

        override fun onDrawerClosed(drawerView: View) {
            // The menu is rebuilt before checkIsFilter so the fragment is recreated after the
            // static temp fields may have been cleared.
            iniFilterMenu()
            checkIsFilter()
            hideKeyBoard()
            SensorsDataAutoTrackHelper.trackDrawerClosed(drawerView)
        }

        override fun onDrawerStateChanged(newState: Int) {
        }
    }

    private fun hideKeyBoard() {
        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus?.windowToken ?: View(this).windowToken,
            0
        )
    }

    /**
     * The stored flag is set true by onSubmit and false by onReset. When it is false, the
     * fragment's static temp selections are cleared, and the filter label and icon show the active
     * or inactive look.
     */
    private fun checkIsFilter() {
        val isShow = SPUtil.isShowFilterIconTips()
        if (!isShow) {
            initClearTempData()
        }

        mViewBinding.searchTvFilter.setTextColor(
            resources.getColor(
                if (isShow) R.color.text_select else com.example.ktbaselib.R.color.text_menu
            )
        )
        mViewBinding.searchTvFilter.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            ContextCompat.getDrawable(
                this, if (isShow) R.mipmap.icon_filter_sel else R.mipmap.icon_filter
            ), null
        )
    }

    private fun iniFilterMenu() {
        // Old views are removed before the replace transaction puts a new fragment into the drawer
        // container.
        mViewBinding.filterMenuLayout.removeAllViews()
        val fragment: FilterProductMenuFragment = FilterProductMenuFragment.newInstance()
        fragment.setOnClickBtnCallBackListener(object :
            FilterProductMenuFragment.OnClickBtnCallBackListener {
            override fun onSubmit(data: MutableList<AggItemData>?) {
                setFilterParams(data!!)
                mViewBinding.drawerLayout.closeDrawers()
                mViewBinding.searchSrl.autoRefresh()
                // The flag is saved so that checkIsFilter, run when the drawer closes, shows the
                // filter as active.
                SPUtil.setShowFilterIconTips(true)
            }

            override fun onReset() {
                SPUtil.setShowFilterIconTips(false)
                // Reset drops every filter param and refreshes; the drawer stays open.
                mViewModel.params.clear()
                mViewBinding.searchSrl.autoRefresh()
            }

        })
        // commitAllowingStateLoss lets this run from observer and drawer callbacks even after
        // state is saved, at the cost that such a commit may be lost.
        supportFragmentManager.beginTransaction()
            .replace(R.id.filterMenuLayout, fragment).commitAllowingStateLoss()
    }

    private fun initClearTempData() {
        FilterProductMenuFragment.tempLocationName = ""
        FilterProductMenuFragment.tempVpcName = ""
        FilterProductMenuFragment.tempCategoriesName = ""
        FilterProductMenuFragment.tempCategoriesValue = ""
        FilterProductMenuFragment.tempVbtName = ""
    }

    /**
     * Each group with children writes params[group.value] = selected child's value, with a null
     * value becoming "". Groups with null children are skipped through return@loop. If two
     * children of one group are selected, the later one wins: colour→red, then colour→blue leaves
     * colour=blue. An empty list leaves params unchanged.
     */
    private fun setFilterParams(data: MutableList<AggItemData>) {
        if (data.isNotEmpty()) {
            val params: HashMap<String, String> = hashMapOf()
            for (index in 0 until data.size) {
                run loop@{
                    data[index].children?.let {
                        for (p in it.indices) {
                            if (data[index].children!![p].isSelect) {
                                params.put(
                                    data[index].value,
                                    data[index].children!![p].value ?: ""
                                )
                            }
                        }
                    } ?: return@loop
                }
            }
            // The previous map is replaced wholesale, then one tracking event is sent per
            // key/value pair.
            mViewModel.params = params
            params.forEach { (key, value) ->
                mViewModel.trackSAGsSearchFilter(
                    true, key, value
                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The first back press only closes the open drawer, checked as the drawer layout's second
        // child. Repeats and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.repeatCount == 0) {
            if (mViewBinding.drawerLayout.isDrawerOpen(mViewBinding.drawerLayout.getChildAt(1))) {
                mViewBinding.drawerLayout.closeDrawers()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun getListData(mIsRefresh: Boolean) {
        // The flag must be set before the request so the observer, not this call, decides between
        // clearing and appending rows.
        isRefresh = mIsRefresh
        // Any no-data view from an earlier empty result is cleared before the new request.
        mViewBinding.xLoadingView.showContent()
        mViewModel.getSearchService(mIsRefresh)
        // The level-3 list is requested again with every page, including load-more.
        mCategoryViewModel.getCategoryList(mViewModel.typeL2CategoryId)
    }

    companion object {
        private const val EXTRA_PRODUCT_L2_CATEGORYID = "l2CategoryId"
        private const val EXTRA_PRODUCT_L2_CATEGORYNAME = "l2CategoryName"
        private const val EXTRA_PRODUCT_L3_CATEGORYID = "l3CategoryId"


        /**
         * Opens the screen without a level-3 id, so the picker starts with no preselected
         * category.
         */
        fun start(context: Context, l2CategoryId: String, l2CategoryName: String) {
            val intent = Intent(context, AllCategoriesResultActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_L2_CATEGORYID, l2CategoryId)
                putExtra(EXTRA_PRODUCT_L2_CATEGORYNAME, l2CategoryName)
                setClass(context, AllCategoriesResultActivity::class.java)
            }
            context.startActivity(intent)
        }

        /**
         * Same as the other start, but also passes a level-3 id so results and the picker label
         * start on that category.
         */
        fun start(
            context: Context,
            l2CategoryId: String,
            l2CategoryName: String,
            currentL3CategoryId: String
        ) {
            val intent = Intent(context, AllCategoriesResultActivity::class.java).apply {
                putExtra(EXTRA_PRODUCT_L2_CATEGORYID, l2CategoryId)
                putExtra(EXTRA_PRODUCT_L2_CATEGORYNAME, l2CategoryName)
                putExtra(EXTRA_PRODUCT_L3_CATEGORYID, currentL3CategoryId)
                setClass(context, AllCategoriesResultActivity::class.java)
            }
            context.startActivity(intent)
        }
    }
}
