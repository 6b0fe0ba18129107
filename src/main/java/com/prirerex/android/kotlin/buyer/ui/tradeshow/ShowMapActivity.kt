/*
 * Runs a trade-show map screen with two pages, an exhibitor map and a product map, shown in a
 * ViewPager2 that cannot be swiped and is driven by a TabLayout. Launch options travel as Intent
 * extras written by start() and read back through argument delegates. setupView asks the view
 * model for data for tsPeriod. Each emission of mapLocationSwitchResp settles mTsPhase and runs
 * initGetData, which builds the tabs and fragments and then starts the map loads. LiveEventBus
 * channels show or hide the title and tab strip, and view model LiveData drives toasts, the
 * loading dismissal and closing the screen.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.ViewBgUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityShowMapBinding
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.ExhibitorsMapFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.ProductMapFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ShowMapViewModel
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ShowMapActivity : KBaseActivity() {
    /**
     * Created on first access and scoped to this activity through ViewModelProviders, so the
     * activity and its observers share one instance.
     */
    val viewModel by lazy { ViewModelProviders.of(this).get(ShowMapViewModel::class.java) }
    val tsPhase by argument(TS_PHASE, "")
    /**
     * Phase chosen once mapLocationSwitchResp arrives: the response's currentPhase, or
     * TimeUtils.getAutoMapPhase() when that is missing or empty. It is used for any tab that the
     * launch phase does not apply to.
     */
    var mTsPhase=""
    val tsPeriod by argument(TS_PERIOD, "")
    val boothNums by argument(TS_BOOTH_NUMS, "")
    val filterTab by argument(FILTER_TAB, "")
    /**
     * Compared as the string "0" or "1" and also parsed with toInt() in the tab mediator, so it
     * must be numeric.
     */
    private val tabIndex by argument(TS_INDEX, "0")
    val productId by argument(WEB_PRODUCT_ID, "")
    val supplierId by argument(SUPPLIER_ID, "")

    /**
     * When the screen opens on the product tab, the first select or unselect callback only sets
     * this flag and leaves that tab's styling as the mediator drew it. Later callbacks restyle
     * tabs normally.
     */
    var showTabStatus = false
    /**
     * Holds the exhibitor fragment at index 0 and the product fragment at index 1. It is filled in
     * initGetData and stays empty before then, which onNewIntent checks. The pager adapter hands
     * out these exact instances.
     */
    val mFragments: MutableList<Fragment> = ArrayList()

    companion object {
        private const val TS_PHASE = "tsPhase"
        private const val TS_PERIOD = "tsPeriod"
        private const val TS_BOOTH_NUMS = "boothNums"
        private const val FILTER_TAB = "filterTab"
        private const val TS_INDEX = "ts_index"
        private const val WEB_PRODUCT_ID = "web_productId"
        private const val SUPPLIER_ID = "supplierId"
        // Optional values are stored only when non-empty, so absent ones fall back to the
        // delegates' "" defaults. CLEAR_TOP together with SINGLE_TOP sends a new launch to an
        // existing instance through onNewIntent instead of stacking a second screen.
        fun start(context: Context, tsPhase: String, tsPeriod: String, boothNums: String? = null, index: String? = "0", productId: String? = "", filterTab: String? = "", supplierId: String? = "") {
            val bundle = Bundle()
            bundle.putString(TS_PHASE, tsPhase)
            bundle.putString(TS_PERIOD, tsPeriod)
            bundle.putString(TS_INDEX, index)
            if (!TextUtils.isEmpty(boothNums)) {
                bundle.putString(TS_BOOTH_NUMS, boothNums)
            }
            if (!TextUtils.isEmpty(productId)) {
                bundle.putString(WEB_PRODUCT_ID, productId)
            }
            if (!TextUtils.isEmpty(filterTab)) {
                bundle.putString(FILTER_TAB, filterTab)
            }
            if (!TextUtils.isEmpty(supplierId)) {
                bundle.putString(SUPPLIER_ID, supplierId)
            }
            val intent = Intent(context, ShowMapActivity::class.java)
            intent.putExtras(bundle)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    /**
     * Assigned in initGetData; reading it earlier throws.
     */
    private lateinit var tabLayoutMediator: TabLayoutMediator
    private val viewBinding by viewBinding2(ActivityShowMapBinding::inflate)

    /**
     * The screen draws its own title area (clMapTitle), so the base title bar is hidden.
     */
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun initData() {
    }

    override fun setupView() {
        viewModel.getMapNoPhaseData(tsPeriod)
        // Tells other listeners on bus_map_notice_hide_live to hide their notice.
        LiveEventBus.get<Any>("bus_map_notice_hide_live").post(true)
    }

    override fun onCreateView(parent: View?, name: String, context: Context, attrs: AttributeSet): View? {
        // onCreateView runs once per inflated view, so the language switch is applied before each
        // view is created.
        KAppUtil.switchLanguage(this);
        return super.onCreateView(parent, name, context, attrs)
    }


    /**
     * A selected tab passes a null color for both its text and its underline to ViewBgUtil. An
     * unselected tab uses color_999999 through setNormalTextViewColor.
     */
    private fun updateTabItemView(view: View, select: Boolean) {
        val titleView = view.findViewById<TextView>(R.id.titleTv)
        val line = view.findViewById<View>(R.id.viewBg)

        if (select) {
            val color = null;
            ViewBgUtil.setTextColorAndViewBackGroundColor(titleView, color, line, color)
        } else {
            val color = getColor(com.example.ktbaselib.R.color.color_999999)
            ViewBgUtil.setNormalTextViewColor(titleView, color, line)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later getIntent calls see the new extras.
        setIntent(intent)
        if (mFragments.isEmpty()) {
            return
        }
        val tsPhase = intent?.getStringExtra(TS_PHASE)
        val boothNums = intent?.getStringExtra(TS_BOOTH_NUMS)
        val tabIndex = intent?.getStringExtra(TS_INDEX)
        val supplierId = intent?.getStringExtra(SUPPLIER_ID)
        // An index of null or "1" takes the else branch. Index "0" forwards the new phase, booths
        // and supplier to the existing exhibitor fragment and brings tab 0 to the front.
        if (TextUtils.equals(tabIndex, "0")) {
            (mFragments[0] as ExhibitorsMapFragment).onNewIntent(tsPhase, boothNums, supplierId)
            val tab = viewBinding.tlSearchType.getTabAt(0)
            tab?.select()
        } else {
            (mFragments[1] as ProductMapFragment).apply {

            }
        }
    }

    /**
     * Does nothing when tsIds matches the ids the view model already loaded. Otherwise it reloads
     * the exhibitor booth coordinates, passing the previous name and phase along.
     */
    fun changeMapPhase(tsPhase: String, tsIds: String, oldName: String, oldPhase: String) {
        if (tsIds == viewModel.mTsIds) {
            return
        }
        viewModel.getBoothCoordinate(tsPhase, tsIds, true, oldName, oldPhase)
    }

    /**
     * The product-map counterpart of changeMapPhase, checked against mProductTsIds.
     */
    fun changeProductMapPhase(tsPhase: String, tsIds: String, oldName: String, oldPhase: String) {
        if (tsIds == viewModel.mProductTsIds) {
            return
        }
        viewModel.getProductBoothCoordinate(tsPhase, tsIds, true, oldName, oldPhase)

    }

    override fun onBindListener() {
        viewBinding.ivMapBack.setOnClickListener(SingleClickListener {
            finish()
        })
        viewBinding.ivMapHome.setOnClickListener(SingleClickListener {
            MainActivity.start(this@ShowMapActivity)
        })
        LiveEventBus.get<Any>("bus_title_bar_show_status").observe(this) {
            // The cast requires every post on this channel to be a Boolean; any other type throws
            // ClassCastException.
            val status = it as Boolean
            if (status) {
                viewBinding.clMapTitle.visibility = View.VISIBLE
            } else {
                viewBinding.clMapTitle.visibility = View.GONE
            }
        }
        LiveEventBus.get<Any>("bus_title_pavilion_map_show_status").observe(this) {
            val status = it as Boolean
            // Shows either the pavilion label or the tab strip, never both at once.
            if (status) {
                viewBinding.tvPavilionMap.visibility = View.VISIBLE
                viewBinding.tlSearchType.visibility = View.GONE
            } else {
                viewBinding.tvPavilionMap.visibility = View.GONE
                viewBinding.tlSearchType.visibility = View.VISIBLE
            }
        }
    }

    override fun onBindObserve() {
        // Any emission closes the loading indicator, whatever its value.
        viewModel.dataStatus.observe(this) { dismissLoading() }
        viewModel.notUseData.observe(this) { errorMap ->
            if (errorMap) {
                // The visible, clickable vNotClick cover takes touches meant for the map beneath.
                // The toast appears and the view model is then asked to finish the screen.
                viewBinding.vNotClick.visibility = View.VISIBLE
                viewBinding.vNotClick.isClickable = true
                ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
                viewModel.finishActivity()
            }
        }
        viewModel.onlyToast.observe(this) {
            ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
        }
        viewModel.onlyProductToast.observe(this) {
            ToastUtil.show(getString(R.string.the_map_has_not_been_updated_yet))
        }

        viewModel.finishActivityData.observe(this) {
            if (it) {
                finish()
            }
        }

        viewModel.mapLocationSwitchResp.observe(this) {
            // For example, a currentPhase of "" falls back to TimeUtils.getAutoMapPhase().
            mTsPhase = if (isNotNull(it) && !TextUtils.isEmpty(it.currentPhase)) {
                it.currentPhase
            } else {
                TimeUtils.getAutoMapPhase()
            }
            initGetData()
        }

    }

    /**
     * Attaches the tab listener, creates both fragments with their phases, wires the adapter and
     * the tab mediator, copies phase and period into the view model, and schedules the data loads.
     */
    private fun initGetData() {
        viewBinding.tlSearchType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    if (tabIndex == "1") {
                        if (showTabStatus) {
                            updateTabItemView(it, true)
                        }
                        showTabStatus = true
                    } else {
                        updateTabItemView(it, true)
                    }
                }
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let {
                    if (tabIndex == "1") {
                        if (showTabStatus) {
                            updateTabItemView(it, false)
                        }
                        showTabStatus = true
                    } else {
                        updateTabItemView(it, false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        viewBinding.vpContainer.apply {
            // Pages change only through the tabs. An offscreen limit of 1 keeps the other page
            // alive.
            offscreenPageLimit = 1
            isUserInputEnabled = false
        }
        // The launch phase applies only to the tab the screen opened on. For example, with
        // tabIndex "0", tsPhase "P2" and mTsPhase "P1", the exhibitor page gets "P2" and the
        // product page gets "P1".
        val exhibitionPhase = if (tabIndex == "0") {
            if (!TextUtils.isEmpty(tsPhase)) tsPhase else mTsPhase
        } else {
            mTsPhase
        }
        val productPhase = if (tabIndex == "1") {
            if (!TextUtils.isEmpty(tsPhase)) tsPhase else mTsPhase
        } else {
            mTsPhase
        }
        val mCurrentPhase = exhibitionPhase
        // boothNums and supplierId go only to the tab the screen opened on; the other tab receives
        // "".
        mFragments.add(ExhibitorsMapFragment.newInstance(mCurrentPhase.isDefaultValue(), tsPeriod, if (tabIndex == "0") boothNums else "", filterTab, if (tabIndex == "0") supplierId else ""))
        mFragments.add(ProductMapFragment.newInstance(productPhase.isDefaultValue(), tsPeriod, if (tabIndex == "1") boothNums else "", productId))

        // FragmentStateAdapter's default getItemId returns the position, so the fragments are
        // tagged "f0" and "f1". searchProduct and searchExhibitors rely on these tags.
        viewBinding.vpContainer.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun getItemCount(): Int {
                return mFragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return mFragments[position]
            }
        }
        // Turns off both auto-refresh and smooth scroll. Each tab inflates item_tab_exhibition.
        // Position 0 gets the exhibitor title and any other position gets the product title, and a
        // tab is highlighted when its position equals tabIndex.
        tabLayoutMediator = TabLayoutMediator(viewBinding.tlSearchType, viewBinding.vpContainer, false, false) { tab, position ->
            val view = LayoutInflater.from(this).inflate(R.layout.item_tab_exhibition, null)
            val titleTv = view.findViewById<TextView>(R.id.titleTv)
            when (position) {
                0 -> titleTv.text = getString(R.string.ex_map_title_exhibitor)
                else -> titleTv.text = getString(R.string.tv_map_products)
            }
            updateTabItemView(view, position == tabIndex.toInt())
            tab.customView = view
        }.apply { attach() }
        if (tabIndex == "1") {
            val tab = viewBinding.tlSearchType.getTabAt(1)
            tab?.select()
        }
        // The view model keeps separate phase and period fields for each map, so the two pages
        // load on their own.
        viewModel.tsPhase = exhibitionPhase.isDefaultValue()
        viewModel.tsProductPhase = productPhase.isDefaultValue()
        viewModel.tsPeriod = tsPeriod
        viewModel.tsProductPeriod = tsPeriod

        // After 100 ms on the main thread, this requests both map images, both sets of booth
        // coordinates and the location switch for tsPeriod.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.getMapImage()
            viewModel.getProductMapImage()
            viewModel.getBoothCoordinate()
            viewModel.getMapLocationSwitch(tsPeriod)
            viewModel.getProductBoothCoordinate()
        }, 100)
    }

    /**
     * Selects the product tab, then finds its fragment by the pager tag "f1". That page must
     * already be attached, because the lookup result is cast to ProductMapFragment with no null
     * check.
     */
    fun searchProduct(keyword: String) {
        Handler(Looper.getMainLooper()).post {
            val tab = viewBinding.tlSearchType.getTabAt(1)
            tab?.select()
            val pagerAdapter: FragmentStateAdapter =
                viewBinding.vpContainer.adapter as FragmentStateAdapter
            val fragment: Fragment? =
                supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(1))
            (fragment as ProductMapFragment).searchProducts(keyword)
        }

    }

    /**
     * The same flow for the exhibitor page (tag "f0"), passing null as the first search argument.
     */
    fun searchExhibitors(keyword: String) {
        Handler(Looper.getMainLooper()).post {
            val tab = viewBinding.tlSearchType.getTabAt(0)
            tab?.select()
            val pagerAdapter: FragmentStateAdapter = viewBinding.vpContainer.adapter as FragmentStateAdapter
            val fragment: Fragment? = supportFragmentManager.findFragmentByTag("f" + pagerAdapter.getItemId(0))
            (fragment as ExhibitorsMapFragment).searchExhibitors(null, keyword)
        }

    }


    fun hiddenFilter() {
        // Posts false on bus_exhibitor_map_show_status; showFilter posts true on the same channel.
        LiveEventBus.get<Any>("bus_exhibitor_map_show_status").post(false)
    }

    fun showFilter() {
        LiveEventBus.get<Any>("bus_exhibitor_map_show_status").post(true)
    }

    /**
     * Sends the SA_gsPopup tracking event with fixed event_name and popup_source values.
     */
    private fun trackTradePopup() {
        val config = TrackApi.createTrack("SA_gsPopup")
        config.appendParams("event_name", "Show Map")
        config.appendParams("popup_source", "Show Genie")
        config.track()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }

}
