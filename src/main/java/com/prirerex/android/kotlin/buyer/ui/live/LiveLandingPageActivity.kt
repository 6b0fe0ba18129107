/*
 * Shows a live-stream landing screen: a collapsing header themed from a stored trade-show config,
 * and a tab strip bound to a ViewPager2 with one content fragment per phase. start() passes two
 * indices as extras, and setupView turns them into zero-based positions. initData checks the
 * network and asks LandingPageViewModel for two loads. The observers in onBindObserve then theme
 * the header, build the tabs through initTabView, switch between the content and error views, and
 * show or hide the schedule button. Every reload path (the error view's refresh, onErrorReload)
 * goes through onRefresh, which runs initData again.
 */
package com.prirerex.android.kotlin.buyer.ui.live

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.ext.addErrorView
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.showContentView
import com.example.ktbaselib.ext.showErrorView
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityLiveStreamListBinding
import com.prirerex.android.kotlin.buyer.ui.live.callback.OnScrollTopCallback
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveLandingPageContentFragment
import com.prirerex.android.kotlin.buyer.ui.live.fragment.LiveTimeScheduleFragment
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePhaseListData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveTradeShowConfig
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LandingPageViewModel
import com.prirerex.android.kotlin.buyer.view.LiveNoNetworkView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.math.abs

class LiveLandingPageActivity : KBaseActivity(), OnScrollTopCallback {

    companion object {
        /**
         * Positive indices are treated as 1-based by setupView, so primaryIndex 2 opens the tab at
         * position 1; both 0 and 1 open position 0.
         */
        fun start(context: Context, primaryIndex: Int = 0, secondaryIndex: Int = 0) {
            val intent = Intent(context, LiveLandingPageActivity::class.java)
            intent.putExtra(EXTRA_PARAM_PRIMARYINDEX, primaryIndex)
            intent.putExtra(EXTRA_PARAM_SECONDARYINDEX, secondaryIndex)
            context.startActivity(intent)
        }

        private const val EXTRA_PARAM_PRIMARYINDEX = "extra_param_primaryIndex"
        private const val EXTRA_PARAM_SECONDARYINDEX = "extra_param_secondaryIndex"
    }

    /**
     * Zero-based position of the tab selected once the tabs are built; initTabView resets it to 0
     * when it is past the end of the phase list.
     */
    private var mPrimaryIndex: Int = 0
    /**
     * Zero-based value handed as jumpId only to the fragment at mPrimaryIndex; every other page
     * gets 0.
     */
    private var mSecondaryIndex: Int = 0

    private val mViewBinding: ActivityLiveStreamListBinding by viewBinding2(ActivityLiveStreamListBinding::inflate)
    private val mViewModel: LandingPageViewModel by lazy {
        ViewModelProviders.of(this).get(
            LandingPageViewModel::class.java
        )
    }
    /**
     * Read and written through the Preference delegate under the key "TradeShowConfig"; the config
     * observer assigns it before configTradeShowBg and the tab styling read it.
     */
    private var mLiveTradeShowConfig: LiveTradeShowConfig by Preference(
        LiveTradeShowConfig(
            "",
            "",
            "",
            ""
        ), "TradeShowConfig"
    )
    private lateinit var mTabLayoutMediator: TabLayoutMediator
    /**
     * Read once, on first use in the offset listener, and cached; later changes to the app bar's
     * scroll range are not picked up.
     */
    private val mTotalScrollRange: Int by lazy {
        mViewBinding.appBarLayout.totalScrollRange
    }
    /**
     * Error view placed in multiStateView by initMultiStateView; its refresh button leads to
     * onRefresh through onNetworkRefresh.
     */
    private val mNoNetwork: LiveNoNetworkView by lazy {
        LiveNoNetworkView(this).apply {
            setTopPadding(158f)
            setOnRefreshClickListener {
                onNetworkRefresh()
            }
        }
    }

    override fun setupView() {
        intent.getIntExtra(EXTRA_PARAM_PRIMARYINDEX, 0).let {
            // Example: an extra of 3 gives 2, 1 gives 0, and 0 stays 0.
            mPrimaryIndex = if (it > 0) it - 1 else it
        }
        intent.getIntExtra(EXTRA_PARAM_SECONDARYINDEX, 0).let {
            mSecondaryIndex = if (it > 0) it - 1 else it
        }
        setImmersive()
        initMultiStateView()
        mViewBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    //初始化TabLayout的状态
    private fun initTabView(activityId: Int, phaseList: List<LivePhaseListData>) {
        //选中的一级索引越界时重置为0
        if (mPrimaryIndex >= phaseList.size) {
            mPrimaryIndex = 0
        }

        //初始化tablayout 监听tabLayout 的切换
        mViewBinding.topTablayout.apply {
            // With zero or one phase the strip is hidden, but the listener, adapter and mediator
            // below are still set up.
            if (phaseList.size <= 1) {
                gone()
                val layoutParam = mViewBinding.multiStateView.layoutParams
                //隐藏tab后调整内容区域与appbar的重叠高度
                (layoutParam as? CoordinatorLayout.LayoutParams)?.run {
                    (behavior as? AppBarLayout.ScrollingViewBehavior)?.setOverlayTop(
                        DisplayUtil.dpToPx(
                            48f
                        )
                    )
                }
            }
            // Restyles the custom tab views as the selection moves; reselecting a tab does
            // nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        updateTabItemView(this, true)
                    }
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.run {
                        updateTabItemView(this, false)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }
            })
        }

        //ViewPager初始化
        mViewBinding.viewPager2.apply {
            // -1 is ViewPager2's default offscreen limit, so pages are not kept built ahead of the
            // visible one.
            offscreenPageLimit = -1
            adapter = object :
                FragmentStateAdapter(supportFragmentManager, lifecycle) {
                override fun getItemCount() = phaseList.size

                override fun createFragment(position: Int): Fragment {
                    // Example: primary 1 and secondary 3 give the page at position 1 a jumpId of
                    // 3, and all other pages 0.
                    val jumpId = if (position == mPrimaryIndex) {
                        mSecondaryIndex
                    } else {
                        0
                    }
                    val phaseData = phaseList[position]
                    return LiveLandingPageContentFragment.newInstance(
                        phaseData.phaseName ?: "",
                        phaseData.phaseCode ?: "",
                        activityId,
                        jumpId
                    )
                }
            }
        }
        //ViewPager和TabLayout绑定
        mTabLayoutMediator =
            TabLayoutMediator(
                mViewBinding.topTablayout,
                mViewBinding.viewPager2,
                false,
                false
            ) { tab, position ->
                val phaseData = phaseList[position]
                tab.text = phaseData.phaseName
                val customView =
                    LayoutInflater.from(this).inflate(R.layout.layout_live_landingpage_tab, null)
                val viewEmpty = customView.findViewById<View>(R.id.viewEmpty)
                // Only the first tab shows viewEmpty.
                if (position == 0) {
                    viewEmpty.visible()
                } else {
                    viewEmpty.gone()
                }
                val tvText = customView.findViewById<TextView>(R.id.tvText)
                tvText.text = phaseData.phaseName
                // Initial styling comes from mPrimaryIndex, because the selection listener only
                // fires when the selection changes.
                updateTabItemView(customView, position == mPrimaryIndex)
                tab.customView = customView
            }
        // The two false flags turn off auto-refresh on adapter changes and smooth scrolling on tab
        // clicks; attach creates one tab per page by calling the lambda above for each position.
        mTabLayoutMediator.attach()
        // Swiping is off, so pages change only through tab clicks.
        mViewBinding.viewPager2.isUserInputEnabled = false
        // When the phase list is empty there is no tab, getTabAt returns null, and nothing is
        // selected.
        mViewBinding.topTablayout.getTabAt(mPrimaryIndex)?.select()

    }

    /**
     * Selected tabs get dark bold text, the selected shape and a visible iv_down. Unselected tabs
     * take the config fontColor, which is stored without '#'. They fall back to white when that
     * value is empty or Color.parseColor throws, which runCatching catches.
     */
    private fun updateTabItemView(itemView: View, isSelect: Boolean) {
        if (isSelect) {
            itemView.findViewById<TextView>(R.id.tvText).apply {
                setTextColor(Color.parseColor("#1C1F31"))
                setBackgroundResource(R.drawable.shape_live_tab_selected)
                typeface = Typeface.DEFAULT_BOLD
            }
            itemView.findViewById<View>(R.id.iv_down).visible()
        } else {
            itemView.findViewById<TextView>(R.id.tvText).apply {
                setTextColor(
                    runCatching {
                        if (mLiveTradeShowConfig.fontColor.isEmpty()) {
                            ActivityCompat.getColor(this@LiveLandingPageActivity, com.example.ktbaselib.R.color.white)
                        } else Color.parseColor("#${mLiveTradeShowConfig.fontColor}")
                    }.getOrElse {
                        ActivityCompat.getColor(this@LiveLandingPageActivity, com.example.ktbaselib.R.color.white)
                    }
                )
                setBackgroundResource(R.drawable.shape_live_tab_unselected)
                typeface = Typeface.DEFAULT
            }
            // INVISIBLE keeps the arrow's layout space.
            itemView.findViewById<View>(R.id.iv_down).invisible()
        }
    }

    private fun initMultiStateView() {
        mViewBinding.multiStateView.addErrorView(mNoNetwork)
    }

    fun setImmersive() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Results arrive through the observers in onBindObserve; loading is dismissed there. Without a
     * network, the app bar collapses and the error view shows.
     */
    override fun initData() {
        if (NetworkUtil.isNetworkAvailable(this)) {
            mViewBinding.multiStateView.showContentView()
            StatusBarUtil.setLightMode(this)
            showLoading()
            mViewModel.getLiveChannelActInfo()
            mViewModel.getTradeShowPlanLive()
        } else {
            StatusBarUtil.setDarkMode(this)
            mViewBinding.appBarLayout.setExpanded(false)
            mViewBinding.multiStateView.showErrorView()
        }
    }

    override fun onBindListener() {
        //监听appbar头部渐隐效果
        mViewBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            mViewBinding.tradeshowBgFrame.alpha = 1 - Math.abs(verticalOffset) / mTotalScrollRange.toFloat()
            if (abs(verticalOffset) >= mTotalScrollRange / 3) {
                mViewBinding.tvTitle.visibility = View.VISIBLE
            } else {
                mViewBinding.tvTitle.visibility = View.GONE
            }
        })

        mViewBinding.tvTimeSchedule.setOnClickListener(SingleClickListener {
            // The schedule fragment is given a y position just below the top of the ViewPager2 in
            // window coordinates.
            val location = IntArray(2)
            mViewBinding.viewPager2.getLocationInWindow(location)
            //从ViewPager顶部的y轴位置向下移动15.5dp
            val yAxis = location[1] + DisplayUtil.dpToPx(15.5f)
            mViewModel.mTradeShowLivePlanData.value.let {
                // Nothing opens while the plan list is null or empty; the observer on
                // mTradeShowLivePlanData also hides the button in that case.
                if (!it.isNullOrEmpty()) {
                    LiveTimeScheduleFragment.show(supportFragmentManager, ArrayList(it), yAxis)
                }
            }
        })
    }

    /**
     * Called through OnScrollTopCallback; expanding the app bar brings the header fully back into
     * view.
     */
    override fun onScrollToTop() {
        mViewBinding.appBarLayout.setExpanded(true)
    }

    override fun onBindObserve() {
        // Dismisses loading and stores the config before configTradeShowBg, which reads the stored
        // value. Loads the header image with the same icon as placeholder and error image. Expands
        // the app bar after 400 ms.
        mViewModel.mLiveTradeShowConfigData.observe(this) {
            dismissLoading()
            mLiveTradeShowConfig = it
            Glide.with(this)
                .load(it.backgroundImageUrl)
                .placeholder(R.mipmap.icon_landingpage_live_stream)
                .error(R.mipmap.icon_landingpage_live_stream)
                .into(mViewBinding.ivTradeShow)
            mViewBinding.tvTitle.text = it.zoneTitle
            mViewBinding.appBarLayout.postDelayed({
                mViewBinding.appBarLayout.setExpanded(true)
            }, 400)
            configTradeShowBg()
        }
        mViewModel.mLiveTradeShowData.observe(this) {
            // first is the activity id passed to every fragment; a null phase list builds no
            // pages.
            initTabView(it.first, it.second ?: emptyList())
        }
        mViewModel.mDataStatus.observe(this) {
            dismissLoading()
            // Any status other than SUCCESS collapses the app bar and shows the no-network error
            // view.
            when (it) {
                BaseViewModel.DataStatus.SUCCESS -> {
                    mViewBinding.appBarLayout.setExpanded(true)
                    mViewBinding.multiStateView.showContentView()
                }
                else -> {
                    mViewBinding.appBarLayout.setExpanded(false)
                    mViewBinding.multiStateView.showErrorView()
                }
            }
        }
        mViewModel.mTradeShowLivePlanData.observe(this) {
            if (it.isNullOrEmpty()) {
                mViewBinding.tvTimeSchedule.gone()
            } else {
                mViewBinding.tvTimeSchedule.visible()
            }
        }
    }

    /**
     * A color is used only when it is non-empty and has no leading '#'; for example, "FF0000"
     * becomes "#FF0000". If the background color fails to parse, runCatching stops the block
     * before the font color is applied.
     */
    private fun configTradeShowBg() {
        val backgroundColor =
            if (!mLiveTradeShowConfig.backgroundColor.startsWith("#") && mLiveTradeShowConfig.backgroundColor.isNotNullEmpty()) {
                "#${mLiveTradeShowConfig.backgroundColor}"
            } else {
                ""
            }
        val fontColor =
            if (!mLiveTradeShowConfig.fontColor.startsWith("#") && mLiveTradeShowConfig.fontColor.isNotNullEmpty()) {
                "#${mLiveTradeShowConfig.fontColor}"
            } else {
                ""
            }
        runCatching {
            if (backgroundColor.isNotNullEmpty()) {
                val parseColor = Color.parseColor(backgroundColor)
                (mViewBinding.viewPager2.background as? GradientDrawable)?.run {
                    setColor(parseColor)
                    mViewBinding.viewPager2.background = this
                }
                ColorDrawable(parseColor).let {
                    // One ColorDrawable serves as both the content scrim and the status bar scrim
                    // of the collapsing toolbar.
                    mViewBinding.collapsingToolbarLayout.contentScrim = it
                    mViewBinding.collapsingToolbarLayout.statusBarScrim = it
                }
                mViewBinding.rootLayout.setBackgroundColor(parseColor)
            }
            if (fontColor.isNotNullEmpty()) {
                val parseColor = Color.parseColor(fontColor)
                mViewBinding.tvTitle.setTextColor(parseColor)
            }
        }
    }

    /**
     * Both reload paths end in onRefresh.
     */
    override fun onErrorReload() {
        super.onErrorReload()
        onRefresh()
    }

    override fun onNetworkRefresh() {
        onRefresh()
    }

    private fun onRefresh() {
        // Without a network nothing changes, and the error view stays up.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            return
        }
        mViewBinding.multiStateView.showContentView()
        // initData runs on a later message, 20 ms after the content view is shown.
        mViewBinding.multiStateView.postDelayed({
            initData()
        }, 20)
    }

    /**
     * The back button and title live in the app bar, so the base title bar is turned off here and
     * an immersive bar is requested.
     */
    override fun showImmersiveBar(): Boolean {
        return true
    }

    override fun showTitleBar() = false

}
