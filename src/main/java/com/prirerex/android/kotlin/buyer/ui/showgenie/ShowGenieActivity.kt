/*
 * Runs a trade-show home screen with a banner carousel, a title bar that changes colour once the
 * page scrolls past it, a visitor e-badge card, and tiles that open web pages or native screens.
 * initData sends three view-model requests and creates the socket client. onBindObserve takes
 * their results: the show list fills tsPeriod and phaseTime, which the tiles append to their web
 * addresses, and the registration info fills the badge card. The badge card is a MotionLayout
 * whose start and end states swap styling and screen brightness. Supplier notes stored locally are
 * posted on open, and each row is deleted once the server reports success for it.
 */
package com.prirerex.android.kotlin.buyer.ui.showgenie

import android.content.Context
import android.content.Intent
import android.graphics.Outline
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.example.ktbaselib.util.StringUtil
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.baselib.util.ViewBgUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityShowGenieBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.adapter.TopBannerAdapter
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity
import com.prirerex.android.buyer.util.EnumUtil
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.proxy.BannerClickProxy
import com.prirerex.android.kotlin.buyer.resp.TsRegisteredResp
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.prirerex.android.kotlin.buyer.ui.showgenie.viewmodel.ShowGenieViewModel
import com.prirerex.android.kotlin.buyer.ui.tradeshow.ShowMapActivity
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.MyAssistantViewModel
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil
import com.prirerex.android.kotlin.buyer.util.KAppUtil
import com.prirerex.android.kotlin.buyer.util.SharePreferenceUtil
import com.prirerex.android.kotlin.buyer.util.WebSocketClient
import com.prirerex.android.kotlin.buyer.util.decreaseBrightness
import com.prirerex.android.kotlin.buyer.util.getScreenBrightness
import com.prirerex.android.kotlin.buyer.util.increaseBrightness
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.hjq.language.LocaleContract
import com.jeremyliao.liveeventbus.LiveEventBus
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.maning.mlkitscanner.scan.utils.ZXingUtils
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Work is split across the base activity's setupView, initData, onBindListener and onBindObserve
 * hooks, which share the fields below: tsPeriod and phaseTime, mEnum, mSystemBrightness and
 * webSocketClient.
 */
class ShowGenieActivity : KBaseActivity() {
    /**
     * Every view reference in this class goes through this binding, which is inflated from the
     * activity layout by viewBinding2.
     */
    private val viewBinding: ActivityShowGenieBinding by viewBinding2(ActivityShowGenieBinding::inflate)

    /**
     * ViewModelProvider(this) ties the model to this activity, so its LiveData outlives
     * configuration changes and is observed in onBindObserve.
     */
    internal val mViewModel: ShowGenieViewModel by lazy {
        ViewModelProvider(this)[ShowGenieViewModel::class.java]
    }

    /**
     * In this class it serves only the supplier-note upload in uploadRoomData and the success
     * status that triggers local deletion.
     */
    private val mAssistViewModel: MyAssistantViewModel by lazy {
        ViewModelProvider(this)[MyAssistantViewModel::class.java]
    }

    companion object {
        /**
         * The device default language is applied through KAppUtil before the launch. The bundle is
         * empty, so the activity is started without extras.
         */
        fun start(context: Context) {
            KAppUtil.setMobileDefaultLanguage(context)
            val bundle = Bundle()
            val intent = Intent(context, ShowGenieActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Passed as the scan colour to the scanner config in checkCameraAuthority, next to the other
     * colour fields below.
     */
    private val colorLine = "#FFFFFF"

    //扫描线颜色
    private val setScanLineColor = "#E72528"

    //扫描框背景色
    private val colorBackground = "#00000000"

    //定位点颜色
    private val colorResultPoint = "#CC22CE6B"

    //定位点边框颜色
    private val colorResultPointStroke = "#FFFFFFFF"

    //状态栏颜色
    private val colorStatusBar = "#00000000"

    //门神期数
    var tsPeriod: String = ""

    //当前展期
    var phaseTime: String = ""

    /**
     * Each base address already has a query string, so callers append further parameters with "&".
     * The search, supplier and product addresses get phaseTime and tsPeriod.
     */
    private val searchUrl =
        "https://m.showportal.example/onlineShow/fairy/search?searchType=supplier&platformType=App&navigationbar=hide&onlineShowType=HK&pageback=app"

    private val supplierUrl =
        "https://m.showportal.example/online-show/fairy/supplier/search?platformType=App&navigationbar=hide&onlineShowType=HK&pageback=app"

    private val productUrl =
        "https://m.showportal.example/online-show/fairy/product/search?platformType=App&navigationbar=hide&onlineShowType=HK&pageback=app"

    /**
     * Only phaseTime is appended to this address, so the Show Info tile needs phaseTime alone.
     */
    private val showInfoUrl =
        "https://m.showportal.example/onlineShow/fairy/hk-info?platformType=App&navigationbar=hide&onlineShowType=HK&pageback=app"

    /**
     * Opened as is, with only the language added, so the Shuttle Bus tile works even before the
     * show list has loaded.
     */
    private val shuttleBusUrl =
        "https://mapi.showportal.example/app/buyer/#/pages/tradeshow/hk/travel?navigationbar=hide&currentTabKey=transportation"

    /**
     * Region and email are appended for the logged-in flow. The logged-out flow hands the dialog a
     * copy with an empty email.
     */
    private val registerShowUrl =
        "https://mapi.showportal.example/app/buyer/#/pages/tradeshow/hk/register?source=ShowGenie_HP&navigationbar=hide&pageback=app"

    /**
     * 滚动时标题栏是否已切换
     */
    private var isChanged = false

    /**
     * Assigned only in initRegisteredView from the buyer type. The MotionLayout end state reads
     * its backgroundResId, so the badge card must be filled before that state is reached.
     */
    private lateinit var mEnum: EnumUtil.BuyerTypeEnum

    /**
     * Captured in initData and passed back to decreaseBrightness when the badge card returns to
     * its start state, undoing increaseBrightness from the end state.
     */
    private var mSystemBrightness = 0f

    /**
     * Created in initData, connected from the registration observer with the visitor id, and
     * disconnected in onDestroy.
     */
    private lateinit var webSocketClient: WebSocketClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Zero enter and exit animations make the self-relaunch done by reStartActivity look like
        // an in-place refresh rather than a new screen sliding in.
        overridePendingTransition(0, 0)
    }

    /**
     * Hides the base class title bar; this screen draws its own clTitle and recolours it on
     * scroll.
     */
    override fun showTitleBar(): Boolean = false

    override fun onCreateView(
        parent: View?,
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The activity's inflater calls onCreateView for each view it inflates, so switchLanguage
        // is applied again for every view in the layout, not once per screen.
        KAppUtil.switchLanguage(this)

        return super.onCreateView(parent, name, context, attrs)
    }

    /**
     * Sets the label on the language switcher; a null content leaves the view with empty text.
     */
    private fun initShowContent(content: String?) {
        viewBinding.tvSwitchLanguage.text = content
    }

    /**
     * Matches the locale against English, Simplified Chinese and Traditional Chinese, sets the
     * matching label and relaunches only when reStart is true. Any other locale, including null,
     * changes nothing. setupView passes the stored choice with false, so only the label updates;
     * the language dialog passes true, so the page is rebuilt in the new language.
     */
    fun initShowLanguage(language: Locale?, reStart: Boolean) {
        if (language == LocaleContract.getEnglishLocale()) {
            val string = getString(R.string.show_genie_language_en_ex)
            initShowContent(string)
            reStartActivity(reStart)
        } else if (language == LocaleContract.getSimplifiedChineseLocale()) {
            val string = getString(R.string.show_genie_language_simplified_ex)
            initShowContent(string)
            reStartActivity(reStart)
        } else if (language == LocaleContract.getTraditionalChineseLocale()) {
            val string = getString(R.string.show_genie_language_traditional_ex)
            initShowContent(string)
            reStartActivity(reStart)
        }
    }

    private fun reStartActivity(reStart: Boolean) {
        if (reStart) {
            val intent = Intent(this, ShowGenieActivity::class.java)
            // With CLEAR_TOP, activities above the existing ShowGenieActivity in the task are
            // removed. Under the standard launch mode without SINGLE_TOP, that instance is also
            // finished and created anew, which reloads all text.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        }
    }

    /**
     * The banner is configured here, while its data is pushed later by the banner observer.
     */
    override fun setupView() {
        setImmersive()
        initBanner()
        ViewBgUtil.setTextColorAndViewBackGroundColor(viewBinding.tvSearchHint, null)
        // The isChanged flag makes changeTitleLayout run once per crossing of the title height,
        // not on every scroll event. With a 150 px title, scrolling to 200 turns the bar white,
        // scrolling on to 300 does nothing, and scrolling back to 100 restores it. A scrollY equal
        // to the height matches neither branch, so the current style is kept.
        viewBinding.nestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = viewBinding.clTitle.height
            if (scrollY > height && !isChanged) {
                changeTitleLayout(true)
                isChanged = true
            } else if (scrollY < height && isChanged) {
                changeTitleLayout(false)
                isChanged = false
            }
        })
        // The saved language is shown without a restart, because the activity is already being
        // built in that language.
        initShowLanguage(SPUtil.getMShowGenieLanguageType(), false)
    }

    /**
     * The light view's background must be an AnimationDrawable, or the cast throws. The animation
     * starts at once, then after 2000 ms it is stopped if still running and started again from its
     * first frame. The show-list observer calls this on every emission.
     */
    private fun startEnhancedSlide() {
        val animationDrawable: AnimationDrawable =
            viewBinding.ivShowGenieLight.background as AnimationDrawable
        animationDrawable.start()
        viewBinding.ivShowGenieLight.postDelayed({
            if (animationDrawable.isRunning) {
                animationDrawable.stop()
            }
            animationDrawable.start()
        }, 2000)
    }

    override fun initData() {
        // The loading indicator is dismissed by the dataStatus or registration observers when a
        // request reports back.
        showLoading()
        mViewModel.getHKShowList()
        mViewModel.getTsRegisteredInfo()
        mViewModel.getShowGenieBanner()
        // The client must exist before the registration observer calls connect on it. It is given
        // this activity and a popup source label.
        webSocketClient = WebSocketClient()
        webSocketClient.setActivity(this)
        webSocketClient.setPopupSource("Show Genie Home")
        // A cached registration with a non-empty buyer type shows the badge card at once, before
        // the network answer arrives. Without it, the register entry shows "register now". When
        // logged out, only the entry text is set, and visibility is left to the layout.
        if (LoginContext.isLogin()) {
            val showGenieInfoConfig = SharePreferenceUtil.showGenieInfoConfig
            if (showGenieInfoConfig != null && !TextUtils.isEmpty(showGenieInfoConfig.buyerType)) {
                viewBinding.clRegisteredInfo.visibility()
                viewBinding.llLoginInOrRegister.gone()
                initRegisteredView(showGenieInfoConfig)
            } else {
                viewBinding.clRegisteredInfo.gone()
                viewBinding.llLoginInOrRegister.visibility()
                viewBinding.tvUnLogin.text = getString(R.string.tv_register_now)
            }
        } else {
            viewBinding.tvUnLogin.text = getString(R.string.log_in_or_register)
        }
        // Saved before any badge transition can change the brightness, so the start state can
        // restore it.
        mSystemBrightness = getScreenBrightness(this)
        uploadRoomData()
    }

    override fun onBindListener() {
        viewBinding.ivReturn.setOnClickListener {
            finish()
        }
        viewBinding.ivScan.setOnClickListener {
            // The camera check is passed as the action gated by LoginContext.isLogin.
            LoginContext.isLogin(this) { checkCameraAuthority() }
        }
        // Tracking fires in both branches, whether or not a page opens. Logged in, the register
        // page opens only once tsPeriod is known; otherwise a network-error toast shows and the
        // show list is requested again, so a later tap can succeed. Logged out, the login dialog
        // is shown, and its loading callbacks drive this activity's indicator.
        viewBinding.llLoginInOrRegister.setOnClickListener {
            // Uri.encode escapes characters such as "@" and "+" so the email stays one query
            // value. The result is then passed through stringWebUrlAddLanguage.
            val url = StringUtil.stringWebUrlAddLanguage(
                this.registerShowUrl
                        + "&region="
                        + tsPeriod
                        + "&email="
                        + Uri.encode(UserProfilerManage.getUserEmail())
            )
            if (LoginContext.isLogin()) {
                if (tsPeriod.isNotEmpty()) {
                    CommonH5Activity.start(this, url)
                } else {
                    ToastUtil.show(getString(R.string.tv_show_genie_network_error))
                    mViewModel.getHKShowList()
                }
                trackBtnClick("Register Now")
            } else {
                // This copy for the dialog ends with an empty email and is not passed through
                // stringWebUrlAddLanguage.
                val login_url = registerShowUrl
                        .plus("&region=$tsPeriod")
                        .plus("&email=")
                val dialog = ShowGenieLoginDialog.showDialog(supportFragmentManager, tsPeriod, login_url)
                dialog.onCancelListener { }
                dialog.onShowLoadingListener { showLoading() }
                dialog.onDisLoadingListener { dismissLoading() }

                trackBtnClick("Log in / Register")
            }
        }
        viewBinding.rlShowGenieSearch.setOnClickListener {
            // Either value is enough to open the page; a missing one is sent empty, so an empty
            // phaseTime yields "&phaseTime=&tsPeriod=" followed by the period. When both are
            // empty, a toast shows and the show list is requested again.
            if (phaseTime.isNotEmpty() || tsPeriod.isNotEmpty()) {
                CommonH5Activity.start(
                    this,
                    StringUtil.stringWebUrlAddLanguage("${searchUrl}&phaseTime=${phaseTime}&tsPeriod=${tsPeriod}")
                )
            } else {
                ToastUtil.show(getString(R.string.tv_show_genie_network_error))
                mViewModel.getHKShowList()
            }
            trackBtnClick("Search")
        }
        viewBinding.llShowMap.setOnClickListener {
            if (phaseTime.isNotEmpty() || tsPeriod.isNotEmpty()) {
                // The map screen follows the same either-value rule as the search tile.
                ShowMapActivity.start(this, phaseTime, tsPeriod, "", "0", "", "", "")
            } else {
                ToastUtil.show(getString(R.string.tv_show_genie_network_error))
                mViewModel.getHKShowList()
            }
            trackBtnClick("Show Map")
        }
        viewBinding.llPlannerNotes.setOnClickListener {
            // The click is tracked even when the login check blocks the action.
            LoginContext.isLogin(this) { trackEventStatus() }
            trackBtnClick("Planner & Notes")
        }
        viewBinding.llExhibitors.setOnClickListener {
            if (phaseTime.isNotEmpty() || tsPeriod.isNotEmpty()) {
                CommonH5Activity.start(
                    this,
                    StringUtil.stringWebUrlAddLanguage("${supplierUrl}&phaseTime=${phaseTime}&tsPeriod=${tsPeriod}")
                )
            } else {
                ToastUtil.show(getString(R.string.tv_show_genie_network_error))
                mViewModel.getHKShowList()
            }
            trackBtnClick("Exhibitors")
        }
        viewBinding.llProducts.setOnClickListener {
            if (phaseTime.isNotEmpty() || tsPeriod.isNotEmpty()) {
                CommonH5Activity.start(
                    this,
                    StringUtil.stringWebUrlAddLanguage("${productUrl}&phaseTime=${phaseTime}&tsPeriod=${tsPeriod}")
                )
            } else {
                ToastUtil.show(getString(R.string.tv_show_genie_network_error))
                mViewModel.getHKShowList()
            }
            trackBtnClick("Products")
        }
        viewBinding.llShowInfo.setOnClickListener {
            // Unlike the other show tiles, this one requires phaseTime itself; tsPeriod alone is
            // not enough.
            if (phaseTime.isNotEmpty()) {
                CommonH5Activity.start(
                    this,
                    StringUtil.stringWebUrlAddLanguage("${showInfoUrl}&phaseTime=${phaseTime}")
                )
            } else {
                ToastUtil.show(getString(R.string.tv_show_genie_network_error))
                mViewModel.getHKShowList()
            }
            trackBtnClick("Show Info")
        }
        viewBinding.llShuttleBus.setOnClickListener {
            CommonH5Activity.start(this, StringUtil.stringWebUrlAddLanguage(shuttleBusUrl))
            trackBtnClick("Shuttle Bus")
        }
        viewBinding.tvSwitchLanguage.setOnClickListener(
            SingleClickListener {
                // The dialog's success callback calls initShowLanguage with reStart true, so
                // picking a language rebuilds the screen.
                ShowGenieSwitchLanguageDialog.showDialog(supportFragmentManager)
                    .onSuccessListener { language ->
                        initShowLanguage(language, true)
                    }
                trackLanguageEvent()
            }
        )
        // Only the completed callback acts; a state is restyled once its transition has fully
        // finished.
        viewBinding.llRegisterInfo.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                when (currentId) {
                    // In the collapsed start state the badge button gets its gradient, the expand
                    // arrow shows, the collapse arrow hides, and the brightness saved in initData
                    // is restored.
                    R.id.start -> {
                        viewBinding.llScanEBadge.background =
                            ContextCompat.getDrawable(
                                this@ShowGenieActivity,
                                R.drawable.bg_btn_3ca9ff_276cff_6d5cff_78dp
                            )
                        viewBinding.tvScanTheEBadge.text =
                            getString(R.string.tv_scan_the_e_badge)
                        viewBinding.ivArrowShowGenie.visibility = View.VISIBLE
                        viewBinding.llRegisterInfo.background =
                            ContextCompat.getDrawable(
                                this@ShowGenieActivity,
                                R.drawable.bg_bottom_fillet_8
                            )
                        viewBinding.rlArrow.visibility = View.GONE
                        viewBinding.tvCountry.background =
                            ContextCompat.getDrawable(
                                this@ShowGenieActivity,
                                R.drawable.bg_show_genie_country
                            )
                        viewBinding.accountLoginIvAvatar.setTextSize(12f)
                        decreaseBrightness(mSystemBrightness)
                    }

                    // In the expanded end state the card background comes from the buyer type in
                    // mEnum, the collapse arrow shows, the avatar text grows to 16, and brightness
                    // is raised.
                    R.id.end -> {
                        viewBinding.llScanEBadge.setBackgroundColor(
                            ContextCompat.getColor(
                                this@ShowGenieActivity,
                                R.color.transparent
                            )
                        )
                        viewBinding.tvScanTheEBadge.text = getString(R.string.tv_e_badge_hint)
                        viewBinding.ivArrowShowGenie.visibility = View.GONE
                        viewBinding.llRegisterInfo.background =
                            ContextCompat.getDrawable(this@ShowGenieActivity, mEnum.backgroundResId)
                        viewBinding.rlArrow.visibility = View.VISIBLE
                        viewBinding.tvCountry.background =
                            ContextCompat.getDrawable(
                                this@ShowGenieActivity,
                                R.drawable.bg_show_genie_country_white
                            )
                        viewBinding.accountLoginIvAvatar.setTextSize(16f)
                        increaseBrightness()
                    }
                }
            }

            override fun onTransitionTrigger(
                motionLayout: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {
            }
        })
        viewBinding.rlArrow.setOnClickListener {
            // rlArrow is visible only in the end state, so this returns the card to its collapsed
            // start state.
            viewBinding.llRegisterInfo.transitionToStart()
        }
    }

    override fun onBindObserve() {
        // Any status emission only hides the loading indicator; errors get no other handling here.
        mViewModel.dataStatus.observe(this) {
            dismissLoading()
        }

        // A non-null result is cached so that the next open shows the card straight from initData,
        // then fills the card. The socket connects with the visitor id unless the stored map
        // timestamp falls on today. A null result only hides the loading indicator.
        mViewModel.mTsRegisteredInfo.observe(this) {
            dismissLoading()
            if (it.isNotNull()) {
                SharePreferenceUtil.showGenieInfoConfig = it
                viewBinding.clRegisteredInfo.visibility()
                viewBinding.llLoginInOrRegister.gone()
                initRegisteredView(it)
                if (!DateUtil.isTimestampToday(SPUtil.getShowGenieMapTimeStamp())) {
                    webSocketClient.connect(it.visitorId)
                }
            }
        }

        mViewModel.mHKShowList.observe(this) {
            // Every entry whose phase equals currentPhase overwrites tsPeriod and phaseTime, so if
            // several match, the last one wins. If none match, the earlier values stay, which
            // starts out empty and makes the tiles show the network toast.
            if (it.isNotNull() && it.isNotNullAndNotEmpty()) {
                for (hkShowListResp in it) {
                    if (TextUtils.equals(hkShowListResp.phase, hkShowListResp.currentPhase)) {
                        tsPeriod = hkShowListResp.tsPeriod
                        phaseTime = hkShowListResp.currentPhase
                    }
                }
            }
            // Runs on every emission, including empty or null lists.
            startEnhancedSlide()
        }

        // A login event requests the registration info again, so the badge card can appear after
        // logging in through the dialog.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            mViewModel.getTsRegisteredInfo()
        }

        // After the server accepts a note, its local row is deleted by visit plan id on the IO dispatcher,
        // so it is not uploaded again.
        mAssistViewModel.mAddSupplierNoteStatus.observe(this, Observer { supplierNoteSuccess ->
            if (supplierNoteSuccess.isNotNull()) {
                if (supplierNoteSuccess.success) {
                    // The Room delete runs off the main thread, because database access is not
                    // allowed there by default.
                    CoroutineScope(Dispatchers.IO).launch {
                        AppDatabase.getInstance(this@ShowGenieActivity).supplierNoteDao()
                            .deleteById(supplierNoteSuccess.visitPlanId)
                    }
                }
            }
        })

        mViewModel.mBannerResult.observe(this) {
            // A null or empty result hides the banner; see setShowGenieBanner.
            setShowGenieBanner(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disconnects the client made in initData when the activity is destroyed.
        if (webSocketClient.isNotNull()) {
            webSocketClient.disconnect()
        }
    }

    /**
     * Sets a transparent status bar with light mode to match the transparent title over the
     * header.
     */
    fun setImmersive() {
        // 透明状态栏
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
    }

    /**
     * Both branches set the same views, bar background, icons, title colour, divider, switcher
     * colour and arrow, and status bar mode. Toggling back and forth therefore leaves no styling
     * behind. The early return keeps the scrolled style from being overwritten by the transparent
     * one.
     */
    fun changeTitleLayout(isScroll: Boolean) {
        if (isScroll) {
            viewBinding.clTitle.background =
                AppCompatResources.getDrawable(this, R.color.white)
            viewBinding.ivReturn.setImageResource(R.mipmap.icon_back)
            viewBinding.ivScan.setImageResource(R.mipmap.ic_scan_one)
            viewBinding.tvTitle.setTextColor(getColor(R.color.color_2D2D2D))
            viewBinding.viewLine.setBackgroundResource(R.color.color_EEEEEE)
            viewBinding.tvSwitchLanguage.setTextColor(getColor(R.color.color_2D2D2D))

            val drawable: Drawable =
                resources.getDrawable(R.mipmap.ic_arrow_down_14h_2d2d2d, null)
            viewBinding.tvSwitchLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                drawable,
                null
            );
            StatusBarUtil.setDarkMode(this)
            return
        }
        viewBinding.clTitle.background =
            AppCompatResources.getDrawable(this, R.color.transparent)
        viewBinding.ivReturn.setImageResource(R.mipmap.ic_back_white_two)
        viewBinding.ivScan.setImageResource(R.mipmap.ic_scan_white)
        viewBinding.tvTitle.setTextColor(getColor(R.color.white))
        viewBinding.viewLine.setBackgroundResource(R.color.color_20_FFFFFF)
        viewBinding.tvSwitchLanguage.setTextColor(getColor(R.color.white))

        val drawable: Drawable =
            resources.getDrawable(R.mipmap.ic_arrow_down_14h, null)
        viewBinding.tvSwitchLanguage.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            null,
            drawable,
            null
        );
        StatusBarUtil.setLightMode(this)
    }

    private fun setShowGenieBanner(bannerItemList: List<BannerItem>?) {
        // One item shows without an indicator, several get an indicator, and null or empty hides
        // the banner.
        if (bannerItemList.isNotNullAndNotEmpty()) {
            viewBinding.banner.visibility()
            if (bannerItemList.size > 1) {
                ViewUtil.setBannerIndicator(viewBinding.banner)
            }
            viewBinding.banner.create(bannerItemList)
        } else {
            viewBinding.banner.gone()
        }
    }

    private fun initBanner() {
        // The rounded rect runs 10 dp past the right edge, so its right-hand corners fall outside
        // the view and only the left corners look rounded. With a 300 dp view, the rect ends at
        // 310 dp.
        viewBinding.banner.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    0,
                    0,
                    view.width + DisplayUtil.dpToPx(10F),
                    view.height,
                    DisplayUtil.dpToPx(10F).toFloat()
                )
            }
        })
        viewBinding.banner.setClipToOutline(true)
        // Pages advance every 3000 ms with a 200 ms scroll, and looping stops while the banner is
        // detached from the window.
        viewBinding.banner.setInterval(3000)
        viewBinding.banner.setAutoPlay(true)
        viewBinding.banner.setIndicatorStyle(4)
        viewBinding.banner.setIndicatorSlideMode(4)
        viewBinding.banner.setScrollDuration(200)
        viewBinding.banner.stopLoopWhenDetachedFromWindow(true)
        viewBinding.banner.setAdapter(TopBannerAdapter())
        // The clicked page's data item is cast to BannerItem and routed through BannerClickProxy.
        viewBinding.banner.setOnPageClickListener { _, position ->
            val item: BannerItem = viewBinding.banner.getData().get(position) as BannerItem
            BannerClickProxy.onBannerClick(this, item)
        }
    }

    fun checkCameraAuthority() {
        // The scanner is configured and opened only inside the permission callback, after the
        // check passes.
        AuthorityUtil.checkShowGenieScanCameraPermission(this) {
            val config: MNScanConfig = MNScanConfig.Builder()
                .isShowVibrate(true)
                .isShowBeep(true)
                .setScanColor(colorLine)
                .setScanLineColor(setScanLineColor)
                .setSupportZoom(true)
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                .setBgColor(colorBackground)
                .setFullScreenScan(false)
                .setResultPointConfigs(
                    36,
                    12,
                    3,
                    colorResultPointStroke,
                    colorResultPoint
                )
                .setQRScanPoint(false)
                .setStatusBarConfigs(colorStatusBar, true)
                .setScanFrameSizeScale(0.7f)
                .setCustomShadeViewLayoutID(R.layout.layout_scan_tip_view) {
                    // The custom shade view gets three actions: the back button closes the scan
                    // page, photo opens the album, and the record button opens scan history.
                    it?.let {
                        // 在这里进行自定义布局的找到对应View的逻辑
                        val ivBack = it.findViewById<ImageView>(R.id.iv_back)
                        val btnIvPhoto = it.findViewById<LinearLayout>(R.id.btn_iv_photo)
                        val btnScanRecord = it.findViewById<LinearLayout>(R.id.btn_scan_record)
                        ivBack.setOnClickListener { ScanPreviewActivity.closeScanPage() }
                        btnIvPhoto.setOnClickListener { ScanPreviewActivity.openAlbumPage() }
                        btnScanRecord.setOnClickListener { ScanHistoryActivity.start(this) }
                    }
                }
                .builder()

            //打开二维码+条形码扫码界面
            ScanPreviewActivity.startScan(
                this,
                config,
                "",
                "",
                "",
                false,
                false
            )
        }
    }

    private fun initRegisteredView(registeredResp: TsRegisteredResp) {
        // The QR content joins the visitor id and country with a pipe, so "V1" and "HK" give
        // "V1|HK". The image is drawn at 70 dp converted to pixels.
        val name = registeredResp.firstName + " " + registeredResp.lastName
        val qrCodeBase64 = registeredResp.visitorId + "|" + registeredResp.country

        // A non-empty photo is shown as the avatar. Otherwise the avatar is built from the first
        // and last names with text size 12.
        if (registeredResp.photo.isNotEmpty()) {
            viewBinding.accountLoginIvAvatar.setAvatar(registeredResp.photo)
        } else {
            viewBinding.accountLoginIvAvatar.setAvatar(
                registeredResp.firstName,
                registeredResp.lastName
            )
            viewBinding.accountLoginIvAvatar.setTextSize(12f)
        }
        viewBinding.tvName.text = name
        viewBinding.tvCountry.text = registeredResp.country
        viewBinding.tvCompanyName.text = registeredResp.companyName
        viewBinding.ivEBadge.setImageBitmap(
            ZXingUtils.createQRCodeImage(
                qrCodeBase64,
                DisplayUtil.dpToPx(70f)
            )
        )
        viewBinding.tvVisitorId.text = getString(R.string.tv_visitor_id) + " " + registeredResp.visitorId
        // This sets mEnum, which the MotionLayout end state needs; the visitor id colour and
        // background come from the same buyer type.
        mEnum = EnumUtil.BuyerTypeEnum.getResIdByType(registeredResp.buyerType)
        viewBinding.tvVisitorId.setTextColor(getColor(mEnum.visitorTextColorResId))
        viewBinding.tvVisitorId.setBackgroundResource(mEnum.visitorBackgroundResId)
    }

    /**
     * All notes for the current user id are read on the IO dispatcher and each is posted through
     * the assistant view model. A successful post deletes that row in the status observer. A null
     * result posts nothing.
     */
    private fun uploadRoomData() {
        try {
            CoroutineScope(Dispatchers.IO).launch {
                val dao = AppDatabase.getInstance(this@ShowGenieActivity)
                    .supplierNoteDao().getAllData(UserProfilerManage.userId)

                dao?.forEach() {
                    mAssistViewModel.postNoteAllFile(it.visitPlanId.isDefaultValue(), it, false)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Every function tile logs this click event with a fixed button type and the "Show Genie HP"
     * tab.
     */
    private fun trackBtnClick(btnName: String) {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button - Function")
            appendParams("btn_name", btnName)
            appendParams("tab_view", "Show Genie HP")
        }.track()
    }

    /**
     * Passed as the login-gated action of the Planner & Notes tile, and records a fixed success
     * status for a normal login.
     */
    fun trackEventStatus() {
        TrackApi.createTrack("SA_gsEventStatus").apply {
            appendParams("tab_view", "Planner & Notes")
            appendParams("event_type", "Function Event")
            appendParams("event_name", "Normal Login")
            appendParams("status", "Success")
            appendParams("scene_source", "Homepage")
        }.track()
    }

    private fun trackLanguageEvent() {
        // Uses the same event name as trackBtnClick but its own button type and the "Show Genie"
        // tab value.
        TrackApi.createTrack("SA_gsBtnClick").apply {
            appendParams("btn_type", "Function Button-Change Language")
            appendParams("btn_name", "Change Language")
            appendParams("tab_view", "Show Genie")
        }.track()
    }
}
