/*
 * Shows a campaign screen with coupons to claim and a paged, tab-filtered product grid, built on
 * two view models. The fragment's own CouponViewModel supplies the coupon strip. An
 * activity-scoped ReadyOrderViewModel supplies the category tabs and the product pages. Picking a
 * tab or scrolling to the bottom asks the ready-order model for data. LiveData observers then fill
 * the adapters, end the loading and refresh indicators, and toggle the empty and error layouts.
 * App bar scrolling reshapes the tab bar's background and side margins, and each scroll offset is
 * passed to an optional outside callback.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.fragment

import android.graphics.Typeface
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.BaseFragment
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration2
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentActiveReadyOrderBinding
import com.prirerex.android.buyer.ui.product.activity.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.CategoryEntity
import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.ActiveReadyOrderCouponListAdapter
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.ReadyOrderProductListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.ReadyOrderViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.BallPulseFooter
import kotlin.math.abs

class ActiveReadyOrderFragment : BaseFragment<CouponViewModel, FragmentActiveReadyOrderBinding>() {

    /**
     * Handed to the coupon adapter as its starting data; later refreshes go through setNewData
     * instead of this list.
     */
    private val mCouponList = mutableListOf<CouponEntity>()

    /**
     * Created on first use and then reused, so the one instance can be removed before it is added
     * again and the grid never shows two end footers.
     */
    private val mFootEndView: View by lazy {
        View.inflate(context, R.layout.view_list_end3, null)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }
    /**
     * Both adapters are nullable and only assigned in setupView, so every ?. call on them does
     * nothing if it runs before setupView.
     */
    private var mActiveReadyOrderCouponListAdapter: ActiveReadyOrderCouponListAdapter? = null
    private var mReadyOrderProductListAdapter: ReadyOrderProductListAdapter? = null
    /**
     * Set through setOffsetChangedListener and called with the raw app bar offset on every scroll;
     * null means no one is listening.
     */
    private var mOffsetChanged: ((offset: Int) -> Unit)? = null
    /**
     * Scoped to the activity, so other fragments of the same activity get this same instance. Lazy
     * caches its first result, so a read before the fragment is attached leaves it null for good.
     */
    private val mReadyOrderViewModel: ReadyOrderViewModel? by lazy {
        activity?.let { it ->
            ViewModelProviders.of(it).get(ReadyOrderViewModel::class.java)
        }
    }

    override fun setupView() {
        // A horizontal strip for coupons and a two-column grid for products.
        mViewBinding.readyOrderCouponList.initH().apply {
            mActiveReadyOrderCouponListAdapter = ActiveReadyOrderCouponListAdapter(mCouponList)
            adapter = mActiveReadyOrderCouponListAdapter
        }
        mViewBinding.readyOrderList.initG(
            spanCount = 2,
            itemDecoration = SpaceItemDecoration2(9, 9, 12, 12, 2, false, true)
        ).apply {
            mReadyOrderProductListAdapter = ReadyOrderProductListAdapter()
            adapter = mReadyOrderProductListAdapter
        }

        // The footer is only installed when a context exists; pull-to-refresh is turned off just
        // below, so the layout only ever loads more at the bottom.
        context?.let {
            val refreshFooter = BallPulseFooter(it)
                .setAnimatingColor(ContextCompat.getColor(it, com.example.gsdb.R.color.refresh_color_ffffff))
            mViewBinding.readyOrderSRL.setRefreshFooter(refreshFooter)
        }
        //禁止刷新
        mViewBinding.readyOrderSRL.setEnableRefresh(false)
        // 动态设置margin值
        val layoutParams = mViewBinding.imgBtnRules.layoutParams as ConstraintLayout.LayoutParams
        // A status bar taller than 70 px gets a 116 dp gap below it. Shorter ones get an extra 20
        // dp. For example, 80 px gives 80 + dpToPx(116), and 60 px gives 60 + dpToPx(20) +
        // dpToPx(116).
        val topMargin =
            if (DisplayUtil.getStatusBarHeight(context) > 70)
                DisplayUtil.getStatusBarHeight(context) + DisplayUtil.dpToPx(
                    116f
                ) else DisplayUtil.getStatusBarHeight(context) + DisplayUtil.dpToPx(20f) + DisplayUtil.dpToPx(
                116f
            )
        layoutParams.topMargin = topMargin
        // The layout params must be assigned back for the new margin to take effect.
        mViewBinding.imgBtnRules.layoutParams = layoutParams
    }

    override fun onBindListener() {
        // AppBarLayout reports offsets from 0 down to minus its scroll range. The background
        // layout is moved up by the same amount so it follows the collapse.
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, newOffset ->
            setTabLayoutMargin(newOffset)
            mViewBinding.bgLayout.top = newOffset
        })

        mViewBinding.readyOrderTabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {}

            // Both selection callbacks share setSelectTab, which reads the view's own selected
            // state, so one method restyles the tab that gained and the tab that lost focus.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                setSelectTab(tab)
            }

            // With a network, each selection reloads page one of that tab's category by its
            // position and drops the end footer, since the new list may have more pages. Without
            // one, the grid is cleared, its footers are removed and a toast is shown.
            override fun onTabSelected(tab: TabLayout.Tab) {
                setSelectTab(tab)
                //getReadyOrderProductList
                context?.let { nonNullContext ->
                    if (NetworkUtil.isNetworkAvailable(nonNullContext)) {
                        showLoading()
                        mReadyOrderViewModel?.getReadyOrderProductList(true, tab.position)
                        mReadyOrderProductListAdapter?.removeFooterView(mFootEndView)
                    } else {
                        mReadyOrderProductListAdapter?.setNewData(null)
                        mReadyOrderProductListAdapter?.removeAllFooterView()

                        ToastUtil.show(getString(R.string.error_no_network_connection))
                    }
                }
            }
        })

        // ImgBtnRules, ignoring fast double clicks
        mViewBinding.imgBtnRules.setOnClickListener {
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                showRulesDialog()
            }
        }

        //Coupon list item click
        mActiveReadyOrderCouponListAdapter?.setOnItemClickListener { _, couponEntity ->
            if (!LoginContext.isLogin()) {
                LoginContext.isLogin(context) {
                    showLoading()
                    getCouponList(true)
                }
            } else if (!couponEntity.isReceive) {
                showLoading()
                // On success the list is refreshed from the server so the coupon's received state
                // changes. On failure the callback's message is shown as a toast.
                mViewModel.onReceiveCoupon(couponEntity.couponId, couponEntity.campaignId, {
                    dismissLoading()
                    getCouponList(true)
                }, {
                    dismissLoading()
                    ToastUtil.show(it)
                })
            }
        }

        // Passing false asks for the next page, not page one, of whichever tab is selected right
        // now.
        mViewBinding.readyOrderSRL.setOnLoadMoreListener {
            mReadyOrderViewModel?.getReadyOrderProductList(
                false,
                mViewBinding.readyOrderTabLayout.selectedTabPosition
            )
        }

        // Tracks the click with product id, ad position and list index, then opens that product's
        // detail screen. Items are cast to ReadyOrderProductEntity, so the adapter must only hold
        // that type.
        mReadyOrderProductListAdapter?.setOnItemClickListener { adapter, view, position ->
            TrackingApi.trackingReadyToOrder(
                (adapter.data[position] as ReadyOrderProductEntity).productId,
                (adapter.data[position] as ReadyOrderProductEntity).adPosition,
                position
            )
            ProductDetailActivity.start(
                context,
                (adapter.data[position] as ReadyOrderProductEntity).productId
            )
        }
    }

    override fun initData() {
    }

    override fun onNetworkRefresh() {
    }


    override fun onBindObserve() {
        // DEFAULT is treated as "nothing happened yet"; any other status means the coupon request
        // finished, so the spinner is hidden.
        mViewModel.mReadyOrderCouponListLiveData.mDataStatus.observe(this, Observer { dataStatus ->
            if (dataStatus != null) {
                when (dataStatus) {
                    BaseViewModel.DataStatus.DEFAULT -> {
                    }
                    else -> {
                        dismissLoading()
                    }
                }
            }
        })

        // Every status other than DEFAULT ends the spinner and both refresh-layout animations.
        // After that, SUCCESS reveals the whole screen and ERROR hides it.
        mReadyOrderViewModel?.dataStatus?.observe(this, Observer { dataStatus ->
            if (dataStatus != null) {
                when (dataStatus) {
                    BaseViewModel.DataStatus.DEFAULT -> {
                    }
                    else -> {
                        dismissLoading()
                        mViewBinding.readyOrderSRL.finishRefresh()
                        mViewBinding.readyOrderSRL.finishLoadMore()
                    }
                }
                when (dataStatus) {
                    BaseViewModel.DataStatus.SUCCESS -> {
                        //成功的时候展示界面
                        mViewBinding.rootLayout.postDelayed({
                            mViewBinding.rootLayout.visibility = View.VISIBLE
                        }, 50)
                    }
                    BaseViewModel.DataStatus.ERROR -> {
                        mViewBinding.rootLayout.visibility = View.GONE
                    }
                    else -> {
                    }
                }
            }
        })

        mReadyOrderViewModel?.run {
            // Four streams come from one paged list holder: status, first-page results, whether
            // more pages exist, and appended pages.
            mReadyOrderProductListLiveData.let { listEntityLiveData ->
                listEntityLiveData.mDataStatus?.observe(this@ActiveReadyOrderFragment, Observer { it ->
                    if (it != null) {
                        when (it) {
                            BaseViewModel.DataStatus.DEFAULT -> {
                            }
                            else -> {
                                dismissLoading()
                                mViewBinding.readyOrderSRL.finishRefresh()
                                mViewBinding.readyOrderSRL.finishLoadMore()
                            }
                        }
                        when (it) {
                            BaseViewModel.DataStatus.REFRESHERROR -> {
                                // A failed or empty first page clears the grid, so products from
                                // the previous tab do not remain.
                                mReadyOrderProductListAdapter?.setNewData(null)
                            }
                            BaseViewModel.DataStatus.REFRESHNODATA -> {
                                mReadyOrderProductListAdapter?.setNewData(null)
                            }
                            else -> {
                            }
                        }
                    }
                })
                //refresh
                listEntityLiveData.mRefreshResultDataLiveData.observe(this@ActiveReadyOrderFragment, Observer { it ->
                    if (it != null) {
                        // A first page replaces the grid contents; later pages arrive through the
                        // append stream below.
                        mReadyOrderProductListAdapter?.setNewData(it.toMutableList())
                    }
                })
                //load more
                listEntityLiveData.mIHasMoreLoadLiveData.observe(this@ActiveReadyOrderFragment, Observer { it ->
                    if (it != null) {
                        // When no pages remain, load-more is switched off and the end footer is
                        // removed and then added, so it appears exactly once.
                        mViewBinding.readyOrderSRL.setEnableLoadMore(it)
                        if (!it) {
                            //拼接底部布局元素
                            mReadyOrderProductListAdapter?.removeFooterView(mFootEndView)
                            mReadyOrderProductListAdapter?.addFooterView(mFootEndView)
                        }
                    }
                })
                listEntityLiveData.mMoreLoadResultDataLiveData.observe(this@ActiveReadyOrderFragment, Observer { result ->
                    if (result != null) {
                        mReadyOrderProductListAdapter?.addData(result)
                    }
                })
            }
        }

        //refresh
        mViewModel.mReadyOrderCouponListLiveData.run {
            // A non-empty coupon list shows the campaign group and its backgrounds and hides the
            // no-activity views. An empty list does the reverse, but it leaves the coupon
            // adapter's old data in place.
            mRefreshResultDataLiveData.observe(this@ActiveReadyOrderFragment, Observer { it ->
                if (it != null) {
                    if (it.isNotEmpty()) {
                        //coupon and readyOrder product list
                        arrayOf(
                            mViewBinding.readyOrderActiveGroup,
                            mViewBinding.bgImg1,
                            mViewBinding.bgImg2
                        ).forEach {
                            it.visibility = View.VISIBLE
                        }
                        //no active
                        arrayOf(
                            mViewBinding.bgImg3,
                            mViewBinding.bgImg4,
                            mViewBinding.readyOrderNoActive
                        ).forEach {
                            it.visibility = View.GONE
                        }

                        mActiveReadyOrderCouponListAdapter?.setNewData(it.toMutableList())
                    } else {
                        //when data is empty
                        //coupon and readyOrder product list
                        arrayOf(
                            mViewBinding.bgImg1,
                            mViewBinding.bgImg2,
                            mViewBinding.readyOrderActiveGroup,
                        ).forEach {
                            it.visibility = View.GONE
                        }
                        //no active
                        arrayOf(
                            mViewBinding.readyOrderNoActive,
                            mViewBinding.bgImg3,
                            mViewBinding.bgImg4,
                        ).forEach {
                            it.visibility = View.VISIBLE
                        }
                    }
                }
            })
        }

        mReadyOrderViewModel?.run {
            // Each category list rebuilds the tabs from scratch.
            mReadyOrderCategoryLisLiveData?.observe(this@ActiveReadyOrderFragment, Observer { result ->
                if (result != null) {
                    initTabLayout(result)
                }
            })
        }
    }


    /**
     * Selected text is red and bold, while other text is grey and normal. The underline view is
     * shown only for the selected tab and kept INVISIBLE otherwise, so the tab keeps its height.
     */
    private fun setSelectTab(tab: TabLayout.Tab) {
        /* 获取自定义的Tab的View */
        val view: View? = tab.customView
        if (view != null) {
            /* 修改Text的字体颜色 */
            val tabText: TextView = view.findViewById(R.id.tab_tv)
            tabText.setTextColor(
                if (tabText.isSelected) tabText.resources.getColor(R.color.color_E72528) else tabText.resources.getColor(
                    com.example.gsdb.R.color.color_666666
                )
            )
            tabText.typeface =
                Typeface.defaultFromStyle(if (tabText.isSelected) Typeface.BOLD else Typeface.NORMAL)

            /* 获取自定义的Tab的下划线View */
            val tabView: View = view.findViewById<View>(R.id.tabView)
            tabView.visibility = if (view.isSelected) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * set margin of readyOrderTabLayoutView when appBarLayout scrolled
     */
    private fun setTabLayoutMargin(newOffset: Int) {
        // Collapse distance is the title area's measured height minus 108 dp. With a height of 900
        // px and 108 dp equal to 324 px, it is 576 px. Measured heights are 0 before layout, so
        // early calls use 0-based values.
        val totalScrollRange = mViewBinding.appBarLayoutTitle.measuredHeight - DisplayUtil.dpToPx(
            108f
        )
        val readyOrderTabLayoutHeight = mViewBinding.readyOrderTabLayout.measuredHeight
        // Fully collapsed, the tab bar gets a flat white background; otherwise it gets rounded
        // white corners.
        if (abs(newOffset) >= totalScrollRange) {
            mViewBinding.readyOrderTabLayoutView.setBackgroundResource(R.color.white)
        } else {
            mViewBinding.readyOrderTabLayoutView.setBackgroundResource(com.tencent.qcloud.tim.uikit.R.drawable.rectangle_white_8dp_bg)
        }

        mOffsetChanged?.invoke(newOffset)
        // Margins start shrinking only in the last stretch, equal to the tab bar's height, before
        // full collapse. With a range of 576 and a tab height of 120, that starts past 456. At
        // offset -500, getOffset gets 44 and gives about 22 px, down from 36 px for 12 dp at 3x
        // density.
        if (Math.abs(newOffset) > (totalScrollRange - readyOrderTabLayoutHeight)) {
            val marginValue = getOffset(
                value = 12f,
                newHeight = readyOrderTabLayoutHeight,
                offset = abs(newOffset) - (totalScrollRange - readyOrderTabLayoutHeight)
            )
            //set margin
            setOrderTabLayoutParentMargin(marginValue)
        } else {
            setOrderTabLayoutParentMargin(DisplayUtil.dpToPx(12f))
        }
    }

    /**
     * Sets only the right margin of the shadow view and reassigns the params so the change
     * applies.
     */
    private fun setShadowMargin(margin: Int) {
        (mViewBinding.shadow.layoutParams as ViewGroup.MarginLayoutParams).run {
            rightMargin = margin
            mViewBinding.shadow.layoutParams = this
        }
    }

    /**
     * Sets only the right margin of the tab layout itself, reassigning the params as above.
     */
    private fun setOrderTabLayoutMargin(margin: Int) {
        (mViewBinding.readyOrderTabLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
            rightMargin = margin
            mViewBinding.readyOrderTabLayout.layoutParams = this
        }
    }

    /**
     * Applies the same value to both sides so the tab bar shrinks or grows symmetrically.
     */
    private fun setOrderTabLayoutParentMargin(margin: Int) {
        (mViewBinding.readyOrderTabLayoutView.layoutParams as ViewGroup.MarginLayoutParams).run {
            leftMargin = margin
            rightMargin = margin
            mViewBinding.readyOrderTabLayoutView.layoutParams = this
        }
    }

    /**
     * @param value 当栏折叠时需要的variantView
     * @param newHeight tabLayout高度
     * @param offset 偏移量
     */
    private fun getOffset(value: Float, newHeight: Int, offset: Int): Int {
        // Scales the dp value down in step with how far the offset has moved through newHeight.
        // The value is full at offset 0 and zero when offset equals newHeight. For example, 36 px
        // with height 120 and offset 60 gives 36 - 18 = 18. newHeight must not be 0.
        return (DisplayUtil.dpToPx(value) - abs(
            DisplayUtil.dpToPx(
                value
            ).toFloat() / newHeight * offset
        )).toInt()
    }

    /**
     * Same calculation as getOffset, but the fractional pixels are kept.
     */
    private fun getOffsetF(value: Float, newHeight: Int, offset: Int): Float {
        return DisplayUtil.dpToPx(value) - abs(
            DisplayUtil.dpToPx(
                value
            ).toFloat() / newHeight * offset
        )
    }

    private fun initTabLayout(categoryEntityList: List<CategoryEntity?>?) {
        //清空重新添加Tab
        mViewBinding.readyOrderTabLayout.removeAllTabs()
        // A null or empty list leaves the layout with no tabs but does not hide the tab container.
        if (!categoryEntityList.isNullOrEmpty()) {
            mViewBinding.readyOrderTabLayoutView.visibility = View.VISIBLE
            for (index in categoryEntityList.indices) {
                val view = View.inflate(context, R.layout.view_tab_item, null)
                view.layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                val tabText: TextView = view.findViewById(R.id.tab_tv)
                // The first tab is styled as selected when built, to match TabLayout. TabLayout
                // selects the first tab added to an empty layout, which goes through the selection
                // listener and loads that category's products.
                tabText.text = categoryEntityList[index]?.categoryName
                tabText.setTextColor(
                    if (index == 0) tabText.resources.getColor(
                        R.color.color_E72528
                    ) else tabText.resources.getColor(com.example.gsdb.R.color.color_666666)
                )
                tabText.typeface =
                    Typeface.defaultFromStyle(if (index == 0) Typeface.BOLD else Typeface.NORMAL)
                tabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                val tabView: View = view.findViewById(R.id.tabView)
                tabView.setBackgroundResource(R.drawable.tab_bottom_red_selected)
                tabView.visibility = if (index == 0) View.VISIBLE else View.INVISIBLE

                // The tab is added first and its custom view set afterwards, looked up by the same
                // index, so indexes must match the order in categoryEntityList.
                mViewBinding.readyOrderTabLayout.addTab(mViewBinding.readyOrderTabLayout.newTab())
                //想要添加自定义view需要这样
                mViewBinding.readyOrderTabLayout.getTabAt(index)?.customView = view
            }
        }
    }

    /**
     * Lets a host receive every raw app bar offset; a new call replaces any earlier listener.
     */
    fun setOffsetChangedListener(mOffsetChanged: (offset: Int) -> Unit) {
        this.mOffsetChanged = mOffsetChanged
    }

    /**
     * Holds the open rules dialog so closing it, and destroying this view, can drop its view
     * listener and reference.
     */
    internal var mCommonDialogFragment: CommonDialogFragment? = null
    private fun showRulesDialog() {
        mCommonDialogFragment = CommonDialogFragment.newInstance(
            com.tencent.qcloud.tim.uikit.R.style.BaseDialogAnim,
            object : CommonDialogFragment.OnGetLayoutResListener {
                override fun onLayoutRes(): Int = R.layout.dialog_ready_order_rules

                override fun onLayoutView(): View? {
                    return null
                }
            })
        mCommonDialogFragment?.run {
            //点击外层空白处为隐藏
            isCancel(true)
            //触摸隐藏
            isCancelOutside(true)
            //对齐方式
            location(CommonDialogFragment.BOTTOM)
            //get layout view
            setOnViewCreatedListener(object : CommonDialogFragment.OnViewCreatedListener {

                override fun onViewCreated(rootView: View?) {
                    rootView?.run {
                        findViewById<TextView>(R.id.dialogTvRulesContent)
                            .apply {
                                movementMethod = ScrollingMovementMethod.getInstance()

                                // The rules text is the first loaded coupon's campaignDesc. A
                                // null, empty or literal "null" value (any case) shows blank text.
                                // ScrollingMovementMethod lets long rules scroll inside the
                                // TextView.
                                val getRulesContent =
                                    mViewModel.mReadyOrderCouponListLiveData.mTotalList?.firstOrNull()?.campaignDesc
                                text =
                                    if (!getRulesContent.isNullOrEmpty() && !getRulesContent.equals("null", true)) getRulesContent else ""
                            }
                        // The close button and a tap on the dim background both dismiss with state
                        // loss allowed, clear the listener and drop the reference.
                        findViewById<View>(R.id.dialogImgClose).setOnClickListener {
                            mCommonDialogFragment?.dismissAllowingStateLoss()
                            mCommonDialogFragment?.setOnViewCreatedListener(null)
                            mCommonDialogFragment = null
                        }
                        //点击背景关闭弹窗
                        setOnClickListener {
                            mCommonDialogFragment?.dismissAllowingStateLoss()
                            mCommonDialogFragment?.setOnViewCreatedListener(null)
                            mCommonDialogFragment = null
                        }
                        // Consuming clicks on the content panel stops them reaching the root's
                        // dismiss handler.
                        findViewById<View>(R.id.contentLayout).setOnClickListener {
                            //click on content does nothing
                        }
                    }
                }
            })
            // Nothing is shown if the fragment has no fragment manager, such as when it is
            // detached.
            this@ActiveReadyOrderFragment.fragmentManager?.let {
                show(it, "")
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the listener before super keeps the dialog callback from holding onto the
        // destroyed view's fragment.
        mCommonDialogFragment?.setOnViewCreatedListener(null)
        mCommonDialogFragment = null
        super.onDestroyView()
    }

    /**
     * Called after login and after a coupon is claimed; passing true reloads from the first page.
     */
    internal fun getCouponList(isRefresh: Boolean) {
        mViewModel.getReadyOrderCouponList(isRefresh)
    }
}
