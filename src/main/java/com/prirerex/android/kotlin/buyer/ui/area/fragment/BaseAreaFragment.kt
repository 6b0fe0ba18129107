/*
 * Builds a collapsing activity-area page: a banner and background sit above a tab strip and a
 * product list, and the header reacts as the user scrolls. setupView fixes the minimum header
 * height, attaches the adapter and calls initView. initView sizes the tab area and waits for the
 * banner to be laid out, then initBaseValue derives the scroll range and the per-pixel alpha,
 * radius and background offsets. The AppBarLayout offset then drives onOffsetChanged, which moves
 * the banner and background, fades the title bar and moves the tab holder between the central and
 * top (sticky) frames. setDataStatue reveals the page and the empty or footer views once data
 * arrives.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.click2
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.view.BackgroundView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentActivityAreaBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaInterface
import com.prirerex.android.kotlin.buyer.ui.area.RecyclerViewModel
import com.google.android.material.appbar.AppBarLayout
import com.scwang.smart.refresh.footer.BallPulseFooter

abstract class BaseAreaFragment(override val layoutId: Int = R.layout.fragment_activity_area) :
    KBaseFragment(layoutId), ActivityAreaInterface {
    protected val mViewBinding by viewBinding2(FragmentActivityAreaBinding::bind)

    protected var mOnLoadingErrorListener: (() -> Unit)? = null

    fun setOnLoadingErrorListener(listener: (() -> Unit)) {
        mOnLoadingErrorListener = listener
    }

    /**
     * Returning null means initView never adds a banner fragment; subclasses return one to fill
     * the banner container.
     */
    override fun setBannerContent(): Fragment? {
        return null
    }

    override fun getRecyclerViewGridColumn(): Int = 2

    /**
     * Grid mode gets spacing decoration and list mode a divider; setupView uses the result
     * together with getRecyclerViewGridColumn.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        if (recyclerViewModel() == RecyclerViewModel.GRID) {
            SpaceItemDecoration(
                8,
                8, 0, 12
            )
        } else MyDividerItemDecoration(context)

    /**
     * Links the app bar offset to the header animation, the refresh layout to the loading hooks,
     * and the list scroll to the back-to-top button.
     */
    override fun onBindListener() {
        mViewBinding.activityAreaAppBarLayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                onOffsetChanged(
                    verticalOffset
                )
            }
        )
        mViewBinding.activityAreaSFL.setOnRefreshListener { onLoadingRefresh() }
        mViewBinding.activityAreaSFL.setOnLoadMoreListener { onLoadingMoreData() }
        mViewBinding.activityAreaRLV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // A zero dy is treated as a reset, such as a fresh layout pass, so the running
                // total restarts and the button hides.
                if (dy == 0) {
                    scrollTotalHeight = mMinimumHeight
                    mViewBinding.activityAreaBackTop.gone()
                    return
                }
                // scrollTotalHeight sums each dy, so the button shows only after more than 800dp
                // of net downward scroll.
                scrollTotalHeight += dy
                mViewBinding.activityAreaBackTop.visibility(scrollTotalHeight > DisplayUtil.dpToPx(800f))
            }
        })
        // Resets the counter, re-expands the app bar and jumps the list to the top, so both scroll
        // systems return to their start state together.
        mViewBinding.activityAreaBackTop.setOnClickListener(SingleClickListener {
            scrollTotalHeight = mMinimumHeight
            mViewBinding.activityAreaAppBarLayout.setExpanded(true)
            mViewBinding.activityAreaRLV.scrollToPosition(0)
            mViewBinding.activityAreaBackTop.gone()
        })
    }

    // 滚动范围
    private var vScrollHeight = 0

    /**
     * Background top margin at full expansion: the banner bottom minus 44dp with rounded corners
     * or 2dp without, and nothing subtracted when no tab strip is shown.
     */
    private var bgViewScrollTopMargin = 0

    // 最小高度 (标题栏 + 状态栏)
    private var mMinimumHeight = 0

    // 实际滚动高度
    private var scrollTotalHeight = mMinimumHeight

    // 顶部背景view 偏移
    private var bgViewOffset = 0f

    // 顶部背景 透明度 偏移
    private var mAlphaOffset = 0f

    // 顶部背景 弧度 偏移
    private var mRadiusOffset = 0f

    // 原始弧度
    private var mRadius = 0f

    // 透明度 监听
    private var mOnOAlphaOffsetChangedListener: ((Float) -> Unit)? = null
    /**
     * The listener receives the same alpha the title background gets on every offset change, so
     * callers can fade their own views in step.
     */
    fun setOnAlphaOffsetChangedListener(listener: ((Float) -> Unit)) {
        mOnOAlphaOffsetChangedListener = listener
    }

    /**
     * lateinit is checked with isInitialized in setFTabLayout, so the sticky background is only
     * added after this config has been supplied.
     */
    private lateinit var topTabLayoutBackgroundConfig: BackgroundView.ConfigBg

    /**
     * The config is applied at once, but the radius and fillet flag are set in a posted block so
     * they run after earlier queued posts; initView then recomputes every offset with the new
     * flag.
     */
    fun setBgViewConfig(config: BackgroundView.ConfigBg) {
        mViewBinding.activityAreaBgView.setConfig(config)
        // 原始弧度
        mViewBinding.root.post {
            mRadius = DisplayUtil.dpToPxf(config.radius)
            isShowBgFillet = config.radius > 0
            initView()
        }
    }

    /**
     * Re-runs initView so tab visibility, tab area height and scroll offsets are derived again.
     */
    fun setTwoTabConfig() {
        initView()
    }

    /**
     * Only stored; it is applied the next time setFTabLayout makes the tabs sticky.
     */
    fun setTopTabLayoutBgConfig(config: BackgroundView.ConfigBg) {
        topTabLayoutBackgroundConfig = config
    }

    /**
     * The config view and the image view are alternate title backgrounds, so each setter shows one
     * and hides the other.
     */
    fun setTitleBgConfig(config: BackgroundView.ConfigBg) {
        mViewBinding.activityAreaIvTitleBgView.visible()
        mViewBinding.activityAreaIvTitleIvBg.gone()
        mViewBinding.activityAreaIvTitleBgView.setConfig(config)
    }

    /**
     * Takes a drawable resource id, not a URL string.
     */
    fun setBannerUrl(url: Int) {
        mViewBinding.activityAreaIvBanner.setImageResource(url)
    }

    fun setTitleBgUrl(url: Int) {
        mViewBinding.activityAreaIvTitleIvBg.visible()
        mViewBinding.activityAreaIvTitleBgView.gone()
        mViewBinding.activityAreaIvTitleIvBg.setImageResource(url)
    }

    /**
     * Defaults to true, so a 44dp overlap and a radius are assumed until setBgViewConfig reports a
     * zero radius.
     */
    private var isShowBgFillet = true
    /**
     * Everything runs in a post so the tab visibility answers and layout params are applied after
     * the view is attached.
     */
    private fun initView() {
        mViewBinding.root.post {
            mViewBinding.activityAreaSFL.setEnableRefresh(isEnableRefresh())
            mViewBinding.activityAreaSFL.setEnableLoadMore(isEnableLoadMore())
            mViewBinding.activityAreaTabLayoutOne.visibility(isShowOneTabLayout())
            mViewBinding.activityAreaTabLayoutTwo.visibility(isShowTwoTabLayout())

            val tabAreaHeight: Int
            // Both strips give 88dp and exactly one gives 44dp. When neither is shown, the inner
            // check cannot pass, so the result is 0.
            tabAreaHeight = if (isShowOneTabLayout() && isShowTwoTabLayout()) {
                DisplayUtil.dpToPx(88f)
            } else if (!isShowOneTabLayout() && !isShowTwoTabLayout()) {
                if (isShowOneTabLayout() || isShowTwoTabLayout()) {
                    DisplayUtil.dpToPx(44f)
                } else {
                    DisplayUtil.dpToPx(0f)
                }
            } else {
                DisplayUtil.dpToPx(44f)
            }
            mViewBinding.activityAreaCentralTabFLayout.layoutParams.height = tabAreaHeight
            mViewBinding.activityAreaTopTabFLayout.layoutParams.height = tabAreaHeight

            (mViewBinding.activityAreaIvBannerRoot.layoutParams as ConstraintLayout.LayoutParams).run {
                dimensionRatio = setAreaBannerDimensionRatio()
                mViewBinding.activityAreaIvBannerRoot.layoutParams = this
            }
            // Banner bottom is only valid after layout, so initBaseValue waits for the first
            // global layout and the listener removes itself to run once per initView call.
            mViewBinding.activityAreaIvBannerRoot.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    mViewBinding.activityAreaIvBannerRoot.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )
                    initBaseValue(tabAreaHeight)
                }
            })
            // The lookup by container id keeps repeated initView calls from adding a second banner
            // fragment.
            setBannerContent()?.let { bannerFragment ->
                if (activity?.supportFragmentManager?.findFragmentById(mViewBinding.activityAreaBannerContent.id) == null) {
                    activity?.supportFragmentManager?.beginTransaction()
                        ?.add(mViewBinding.activityAreaBannerContent.id, bannerFragment)
                        ?.commit()
                }
            }
        }
    }

    /**
     * Example: banner bottom 700px, one tab (44dp = 132px at 3x) gives vScrollHeight 568; with
     * mMinimumHeight 204 the collapse range is 364px, so mAlphaOffset is 1/364.
     */
    internal fun initBaseValue(tabAreaHeight: Int) {
        // vScrollHeight is the app bar travel: the banner height above the tab area, applied to
        // the banner container height below.
        vScrollHeight = mViewBinding.activityAreaIvBannerRoot.bottom - tabAreaHeight
        bgViewScrollTopMargin = mViewBinding.activityAreaIvBannerRoot.bottom - (
                if (isShowOneTabLayout() || isShowTwoTabLayout()) {
                    if (isShowBgFillet) DisplayUtil.dpToPx(44f) else DisplayUtil.dpToPx(2f)
                } else {
                    0
                }
                )
        // Spreads tab two's measured height over the collapse range, so the background rises by
        // exactly that height as the header collapses.
        bgViewOffset =
            mViewBinding.activityAreaTabLayoutTwo.measuredHeight / (vScrollHeight - mMinimumHeight).toFloat()

        // 设置 框架 高度
        mViewBinding.activityAreaBannerContent.minimumHeight = mMinimumHeight
        mViewBinding.activityAreaBannerContent.layoutParams.height = vScrollHeight

        (mViewBinding.activityAreaTopTabFLayout.layoutParams as ViewGroup.MarginLayoutParams).run {
            // The top tab frame sits just under the title bar and status bar, where the tabs stick
            // once collapsed.
            topMargin = mMinimumHeight
            mViewBinding.activityAreaTopTabFLayout.layoutParams = this
        }

        (mViewBinding.activityAreaIvTitleBg.layoutParams as FrameLayout.LayoutParams).run {
            height = mMinimumHeight
            mViewBinding.activityAreaIvTitleBg.layoutParams = this
        }
        (mViewBinding.activityAreaBgView.layoutParams as ViewGroup.MarginLayoutParams).run {
            topMargin = mViewBinding.activityAreaIvBannerRoot.bottom - (when {
                isShowBgFillet -> DisplayUtil.dpToPx(44f)
                else -> DisplayUtil.dpToPx(2f)
            })
            mViewBinding.activityAreaBgView.layoutParams = this
        }
        // 开始设置 透明度 偏移

        mAlphaOffset = 1f / (vScrollHeight - mMinimumHeight).toFloat()

        // Without a fillet the radius step is 0, which makes onOffsetChanged skip radius updates.
        mRadiusOffset = if (isShowBgFillet) {
            (mRadius / (vScrollHeight - mMinimumHeight).toFloat())
        } else {
            0f
        }
    }

    /**
     * AppBarLayout reports 0 when expanded and negative values while collapsing, so abs() gives
     * the distance scrolled.
     */
    private fun onOffsetChanged(verticalOffse: Int) {
        val scroll = Math.abs(verticalOffse)
        // 计算滑动高度时 topMargin 不能有负值 所以 要计算出负值的范围
        val topMarginValue = (vScrollHeight - scroll).coerceAtLeast(0)
        val bgTop = (bgViewScrollTopMargin - scroll).coerceAtLeast(0)
        (mViewBinding.activityAreaIvBanner.layoutParams as ViewGroup.MarginLayoutParams).run {
            // The negative offset is used as the margin, so the banner moves up in step with the
            // app bar.
            topMargin = verticalOffse
            mViewBinding.activityAreaIvBanner.layoutParams = this
        }
        (mViewBinding.activityAreaBgView.layoutParams as ViewGroup.MarginLayoutParams).run {
            // At scroll 0 the factor equals tab two's height, so the margin is bgTop. When
            // topMarginValue reaches mMinimumHeight it becomes bgTop minus that height.
            topMargin =
                (
                        (bgTop - (
                                mViewBinding.activityAreaTabLayoutTwo.measuredHeight - bgViewOffset * (
                                        topMarginValue - mMinimumHeight
                                        ).toFloat()
                                )
                                )
                        ).toInt()
            mViewBinding.activityAreaBgView.layoutParams = this
        }
        // 计算 顶部背景 偏移弧度
        if (mRadiusOffset > 0) {
            // The radius falls linearly from mRadius at full expansion to 0 when topMarginValue
            // equals mMinimumHeight.
            mViewBinding.activityAreaBgView.radius(mRadiusOffset * (topMarginValue - mMinimumHeight).toFloat())
        }

        // 计算 透明度
        val alphaOffset: Float = (1 - mAlphaOffset * (topMarginValue - mMinimumHeight).toFloat())

        // The alpha goes from 0 when fully expanded to 1 at mMinimumHeight. With range 364, a
        // scroll of 182 gives 0.5.
        if (mAlphaOffset > 0) {
            mViewBinding.activityAreaIvTitleBg.alpha = alphaOffset
            mOnOAlphaOffsetChangedListener?.invoke(alphaOffset)
        }

        // Once the remaining header is no taller than the title bar, the tabs move to the top
        // frame; otherwise they return to the central frame.
        if (topMarginValue <= mMinimumHeight) {
            setFTabLayout()
        } else {
            setTabLayout()
        }
    }

    /**
     * 强制改 tablayout 为吸顶模式
     */
    private fun setFTabLayout() {
        // The parent check makes this a no-op on repeated offset callbacks, so views are moved
        // only once per transition.
        if (mViewBinding.activityAreaTabFLayout.parent === mViewBinding.activityAreaCentralTabFLayout) {
            mViewBinding.activityAreaCentralTabFLayout.removeAllViews()
            if (::topTabLayoutBackgroundConfig.isInitialized) {
                // The background is added before the tab holder so it is drawn beneath the tabs.
                mViewBinding.activityAreaTopTabFLayout.addView(
                    mFTabLayoutBackground.apply {
                        setConfig(topTabLayoutBackgroundConfig)
                    }
                )
            }
            mViewBinding.activityAreaTopTabFLayout.addView(mViewBinding.activityAreaTabFLayout)
        }
    }

    private fun setTabLayout() {
        if (mViewBinding.activityAreaTabFLayout.parent === mViewBinding.activityAreaTopTabFLayout) {
            // removeAllViews also detaches the sticky background, so a later setFTabLayout can add
            // it again without an existing parent.
            mViewBinding.activityAreaTopTabFLayout.removeAllViews()
            mViewBinding.activityAreaCentralTabFLayout.addView(mViewBinding.activityAreaTabFLayout)
        }
    }

    //用户吸顶
    private val mFTabLayoutBackground: BackgroundView by lazy {
        // Built lazily from the application context the first time the tabs become sticky, then
        // reused.
        BackgroundView(BaseApplication.getContext())
    }

    /**
     * 设置列表的布局方式  默认 网格
     *
     * @return
     */
    override fun recyclerViewModel(): RecyclerViewModel {
        return RecyclerViewModel.GRID
    }

    /**
     * 是否开启下拉刷新
     *
     * @return
     */
    override fun isEnableRefresh(): Boolean = true

    /**
     * 是否开启加载下条数据
     *
     * @return
     */
    override fun isEnableLoadMore(): Boolean = false

    /**
     * Created once and reused, so add and remove calls in showEndView refer to the same footer
     * instance.
     */
    private val mFootEndView: View by lazy {
        View.inflate(context, R.layout.view_list_end3, null).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * 没数据的时候提示文字
     */
    private var mNoDataView: View? by VarLazy<View?> {
        // Built from the application context and set as the adapter empty view in setupView.
        TextView(GSApplication.getContext()).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            text = "No products under this category"
            textSize = 16f
            setTextColor(Color.parseColor("#60FFFFFF"))
            gravity = Gravity.CENTER_HORIZONTAL
            setPadding(0, DisplayUtil.dpToPx(225f), 0, 0)
        }
    }

    /**
     * 是否显示 没有更多数据
     *
     * @param isEndView
     */
    protected fun showEndView(isEndView: Boolean) {
        // With items, true removes the footer and false adds it only when the adapter has no
        // footer, which prevents duplicates. An empty list always drops it.
        if (setProductAdapter().itemCount > 0) {
            if (isEndView) {
                setProductAdapter().removeFooterView(mFootEndView)
            } else {
                if (setProductAdapter().footerLayoutCount == 0) setProductAdapter().addFooterView(
                    mFootEndView
                )
            }
        } else {
            setProductAdapter().removeFooterView(mFootEndView)
        }
    }

    override fun setupView() {
        // Set before initView and initBaseValue run, since both the scroll range and the sticky
        // threshold are measured from it.
        mMinimumHeight = DisplayUtil.dpToPx(44f) + DisplayUtil.getStatusBarHeight(context)
        // Runs only while a context is present, so the footer style and the click handler are
        // skipped otherwise.
        context?.run {
            mViewBinding.activityAreaSFL.setRefreshFooter(
                BallPulseFooter(this).setAnimatingColor(
                    ContextCompat.getColor(
                        this,
                        com.example.ktbaselib.R.color.refresh_color_ffffff
                    )
                )
            )

            mViewBinding.tvSourcingFestival.click2 {
                // Opens a fixed web page in CommonH5Activity.
                CommonH5Activity.start(requireActivity(), "https://m.shop.example/handbook?source=app")
            }
        }
        // The empty view is attached but hidden, so nothing shows until setDataStatue reports no
        // data or an error.
        val adapter = setProductAdapter()
        mNoDataView?.let { adapter.setEmptyView(it) }
        adapter.emptyLayout?.gone()
        initView()
        // 数据返回前隐藏页面
        mViewBinding.root.invisible()
        // The list is configured in a post so it is attached after the layout work queued by
        // initView.
        mViewBinding.root.post {
            if (recyclerViewModel() == RecyclerViewModel.GRID) {
                mViewBinding.activityAreaRLV.initG(getRecyclerViewGridColumn(), getItemDecoration()).adapter = setProductAdapter()
            } else {
                mViewBinding.activityAreaRLV.initV(getItemDecoration()).adapter = setProductAdapter()
            }
        }
    }

    /**
     * 设置 页面各种状态在不同数据状态的显示
     * DEFAULT 默认不执行
     * 刷新 隐藏 加载view
     * 显示recyclerView
     * 设置没数据状态
     *
     * @param status
     */
    protected fun setDataStatue(status: BaseViewModel.DataStatus) {
        // Any non-DEFAULT status ends loading at once, closes refresh and load-more without delay,
        // hides the empty view and reveals the root hidden in setupView.
        if (status != BaseViewModel.DataStatus.DEFAULT) {
            dismissLoading()
            mViewBinding.activityAreaSFL.finishRefresh(0)
            mViewBinding.activityAreaSFL.finishLoadMore(0)
            setProductAdapter().emptyLayout?.gone()
            mViewBinding.root.visible()
        }
        // No data and refresh error are handled the same way: the footer is removed and the empty
        // view is shown.
        if (status == BaseViewModel.DataStatus.REFRESHNODATA) {
            setProductAdapter().removeFooterView(mFootEndView)
            setProductAdapter().emptyLayout?.visible()
        } else if (status == BaseViewModel.DataStatus.REFRESHERROR) {
            setProductAdapter().removeFooterView(mFootEndView)
            setProductAdapter().emptyLayout?.visible()
        }
    }

    override fun onDestroyView() {
        // Clears the stored text view before the base teardown, so the fragment keeps no reference
        // to it after its view is destroyed.
        mNoDataView = null
        super.onDestroyView()
    }
}
