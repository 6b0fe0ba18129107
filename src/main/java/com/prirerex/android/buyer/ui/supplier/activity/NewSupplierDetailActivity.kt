/*
 * Shows one supplier's detail page: a collapsing header with logo, ratings and badges sits above
 * five tabbed pages in a ViewPager, with follow, chat, call, inquiry, search, share and
 * card-exchange actions. Launch helpers pack the supplier id and optional trade-show and source
 * values into the intent, and the argument delegates read them back with defaults. setupView
 * builds the pages and header, initData fires the basic-info, score, favorite-status and delayed
 * popup requests, and the observers registered in onBindObserve fill the header and buttons as
 * each view model publishes. Following is a two-step chain: a score request first, then the
 * favorite toggle once that score arrives. Tab taps, swipes and the launch flag all go through
 * setTabLayout, which keeps the tab strip, the pager and tracking in step.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySupplierDetailBinding
import com.prirerex.android.buyer.ui.supplier.fragment.FlagInfoDialogFragment
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailFeedListFragment
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailHomeFragment
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailProductListFragment
import com.prirerex.android.buyer.ui.supplier.fragment.SupplierDetailProfileFragment
import com.prirerex.android.buyer.util.ViewUtil
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel
import com.prirerex.android.buyer.viewmodels.SupplierFeedsViewModel
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.chat.CreateChatTrack
import com.prirerex.android.kotlin.buyer.chat.viewmodel.VideoCallViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteTools
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.supplier.SupplierHomeTradeShowFragment
import com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment.ShowPlannerDialogFragment
import com.prirerex.android.kotlin.buyer.util.HtmlEventManager
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.SendInquiryViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.prirerex.android.thirdparty.share.SharaUtil
import com.google.android.material.appbar.AppBarLayout
import com.jeremyliao.liveeventbus.LiveEventBus

import java.util.ArrayList

class NewSupplierDetailActivity : KBaseActivity() {

    /**
     * The extra keys are shared between the launch helpers, which write them, and the argument
     * delegates further down, which read them back; only EXTRA_SUPPLIER_ID is visible outside the
     * class.
     */
    companion object {
        private const val EXTRA_TURN_TO_TRADE_SHOWS = "extra_turn_to_trade_shows"
        private const val EXTRA_PAGE_RECOMMENDED_SUPPLIER = "extra_page_recommended_supplier"
        private const val EXTRA_TS_PERIOD = "extra_ts_period"
        private const val EXTRA_TS_PHASE = "extra_ts_phase"
        const val EXTRA_SUPPLIER_ID = "supplierId"
        private const val EXTRA_PAGE_TYPE = "extra_page_type"
        fun start(
            activity: Activity,
            supplierId: String,
            inquiryPathType: String? = null,
        ) {
            activity.startActivity(getDetailIntent(activity, supplierId, inquiryPathType = inquiryPathType))
        }

        /**
         * Passes isTurnToTradeShows so that initPage selects tab index 3, the trade-show page,
         * instead of the home tab.
         */
        fun startActivityToTradeShows(
            activity: Activity,
            supplierId: String,
            isTurnToTradeShows: Boolean? = false,
        ){
            activity.startActivity(getDetailIntent(activity, supplierId, isTurnToTradeShows = isTurnToTradeShows))
        }

        /**
         * fromRSPage marks a launch from the recommended-supplier page; it ends up in mFromRSPage,
         * which makes initData request the recommended-page score.
         */
        fun start(
            activity: Activity,
            supplierId: String, inquiryPathType: String? = null,
            fromRSPage: Boolean? = false,
        ) {
            activity.startActivity(getDetailIntent(activity, supplierId, inquiryPathType = inquiryPathType, fromRSPage = fromRSPage))
        }

        /**
         * This is the Context-based entry for Java callers. tsPeriod and tsPhase travel on to the
         * delayed popup request and the planner dialog.
         */
        @JvmStatic
        fun start(
            context: Context,
            supplierId: String,
            tsPeriod: String? = null,
            tsPhase: String? = null,
            inquiryPathType: String? = null,
        ) {
            context.startActivity(getDetailIntent(context, supplierId, tsPeriod, tsPhase, inquiryPathType))
        }

        /**
         * All launch helpers build their intent here, so every extra is written in one place and
         * always matches the keys the argument delegates read.
         */
        private fun getDetailIntent(
            context: Context,
            supplierId: String,
            tsPeriod: String? = null,
            tsPhase: String? = null,
            inquiryPathType: String? = null,
            fromRSPage: Boolean? = false,
            isTurnToTradeShows: Boolean? = false,
        ): Intent {
            val intent = Intent(context, NewSupplierDetailActivity::class.java)
            val bundle = Bundle()
            bundle.putString(EXTRA_SUPPLIER_ID, supplierId)
            // The nullable flags are collapsed to plain Booleans with isDefault, because
            // putBoolean needs a non-null value.
            bundle.putBoolean(EXTRA_PAGE_RECOMMENDED_SUPPLIER, fromRSPage.isDefault())
            bundle.putBoolean(EXTRA_TURN_TO_TRADE_SHOWS, isTurnToTradeShows.isDefault())
            // The key is written only when a value is given. When it is absent, mInquiryPathType
            // falls back to its RFICTA default.
            inquiryPathType?.let {
                bundle.putString(EXTRA_PAGE_TYPE, it)
            }
            // The phase is stored only together with a period. If tsPeriod is null, both keys are
            // absent and both delegates read "", even when a tsPhase was passed.
            tsPeriod?.let {
                bundle.putString(EXTRA_TS_PERIOD, it)
                bundle.putString(EXTRA_TS_PHASE, tsPhase)
            }
            intent.putExtras(bundle)
            return intent
        }
    }

    /**
     * Holds the last collect flag from statusFavoriteResult. followSupplier always asks for the
     * opposite of this value, so it must be current before the button is used.
     */
    internal var followStatus = false
    /**
     * Set from the bus_supplier_has_group event and passed on to the category screen in
     * initSearch.
     */
    private var hansProductGroup = false
    /**
     * Set to true by the follow button on this page. The follow success listener shows the score
     * toast only when this is set.
     */
    internal var isNowPageClick = false
    /**
     * Page order is fixed: 0 home, 1 product list, 2 profile, 3 trade show, 4 feeds. The tab strip
     * children, setTabLayout(3) and the cast of index 0 in the info observer all rely on it.
     */
    internal val mFragments: MutableList<Fragment> = ArrayList()
    internal val viewModel: NewSupplierDetailsViewModel by viewModels()
    private val favoriteModel: FavoriteViewModel by viewModels()
    private val videoCallViewModel: VideoCallViewModel by viewModels()
    private val feedsViewModel: SupplierFeedsViewModel by viewModels()
    private val mDataViewModel: SendInquiryViewModel by viewModels()

    private val viewBinding: ActivitySupplierDetailBinding by viewBinding2(ActivitySupplierDetailBinding::inflate)
    /**
     * -1 means no tab is selected yet, so the first setTabLayout call has no previous tab to
     * clear.
     */
    private var currentTabPosition = -1
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun setupView() {
        // initData, follow, search and tracking all read the id from the view model, so the launch
        // argument is copied into it before the page is built.
        viewModel.supplierId = mSupplierId
        setImmersive()
        initPage()
        // The offset becomes more negative as the header collapses. With a container height of
        // 300px, an offset of -300 switches to the white title style, while -299 keeps the
        // coloured one.
        viewBinding.supplierAblCompany.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { layout, i ->
            changeTitleLayout(i <= -viewBinding.supplierClCompanyContainer.height)
        })

        // Without a stored config the call button keeps its layout visibility. callStatusData can
        // still change it later.
        SPUtil.getInitNewConfig()?.run {
            setShowVideoBtn(this.openVideoCall)
        }
    }

    private var supplierName: String? = ""

    override fun onNetworkRefresh() {}

    override fun initData() {
        // Its result reaches supplierInfoData, whose observer fills the header and the home page.
        viewModel.requestSupplierBasicInfo(viewModel.supplierId)
        // This runs only for launches from the recommended-supplier page. The reply is handled by
        // the mRSUserScore observer.
        if (mFromRSPage) mDataViewModel.getRSUserScoreData(
            "RECOMMEND_SUPP_PAGE",
            mSupplierId,
            mSupplierId,
        )
        // Favorite status is fetched only for a logged-in user. Otherwise followStatus stays false
        // and the button keeps its layout text.
        LoginContext.isLogin {
            favoriteModel.getStatusFavorite(viewModel.supplierId, FavoriteViewModel.Type.SUPPLIER)
        }
        // The popup request is delayed by 3000 ms on the main looper. Its result drives the
        // showPopData observer, which opens the planner dialog.
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.requestShowPop(tsPeriod)
        }, 3000L)
    }


    override fun onBindListener() {
        // Does nothing until basic info has loaded, because the dialog needs the loaded response.
        viewBinding.supplierTvFlay.setOnClickListener {
            viewModel.supplierInfoData.value?.let { showFlagInfoDialog(it) }
        }
        viewBinding.supplierIvBack.setOnClickListener { finish() }
        viewBinding.supplierIvCategory.setOnClickListener { initSearch() }
        viewBinding.supplierLlSearch.setOnClickListener(OnBindSearchClickListener(true, this))
        viewBinding.supplierTvSendRFI.setOnClickListener(OnBindInquiryClickListener(true, this))
        viewBinding.supplierTvExchageCard.setOnClickListener { trackTradeExchangeCardBtnClick() }
        viewBinding.supplierTvCall.setOnClickListener(OnBindChatClickListener(true, this))
        viewBinding.supplierTvChat.setOnClickListener(ChatClickListener(true, this))
        // Tapping follow does not toggle right away. It first requests the user score, and the
        // mRfiUserScore observer then calls followSupplier.
        viewBinding.supplierImgBtnFollow.setOnClickListener {
            isNowPageClick = true
            requestUserScore()
        }
        viewBinding.supplierIvShare.setOnClickListener(SingleClickListener { showShare() })
    }

    /**
     * The loading indicator shown here is dismissed in the mRfiUserScore observer, just before
     * followSupplier runs.
     */
    internal fun requestUserScore() {
        showLoading()
        mDataViewModel.getUserScoreData(
            "FOLLOW_SUPPLIER",
            viewModel.supplierId,
            viewModel.supplierId,
        )
    }

    /**
     * Supplier type, package level and id come from the loaded basic info. The desired state is
     * the inverse of followStatus, for example false → true when following.
     */
    internal fun followSupplier() {
        FavoriteTools.Config(
            this,
            !followStatus,
            FavoriteTools.FavoriteType.SUPPLIER
        ).setSupplierType(viewModel.supplierInfoData.value?.supplierType.isDefaultValue())
            .setSupplierPackage(viewModel.supplierInfoData.value?.maxContractLevel.toString())
            .setSupplierId(viewModel.supplierId)
            .setChatSuccessListener {
                // The score toast appears only when this toggle is a new follow, the score reply
                // carries its flag, and the tap came from this page's button.
                if (!followStatus) {
                    if (mDataViewModel.mRfiUserScore.value?.hasScoreFlag.isDefault() && isNowPageClick){
                        ToastUtil.showScoreToast(mDataViewModel.mRfiUserScore.value?.score)
                    }
                }
                // The new collect flag is pushed to the favorite model, to the bus and to the HTML
                // favorite list, so other screens see the change.
                val entity = FavoriteStatusEntity(!followStatus, "", false, "")
                favoriteModel.statusFavorite.value = entity
                LiveEventBus.get<Any>("bus_favorite_supplier_status").post(entity.collectFlag)
                HtmlEventManager.updateFavoriteSupplierList()
            }.toFavorite(LoginSource.FOLLOW_LOGIN)
    }

    /**
     * Opens the category screen with the loaded supplier details and hansProductGroup. Fields that
     * have not loaded yet are passed through isDefaultValue or toString.
     */
    internal fun initSearch() {
        SupplierCategoriesActivity.start(
            this,
            viewModel.supplierId,
            viewModel.supplierInfoData.value?.supplierType.isDefaultValue(),
            viewModel.supplierInfoData.value?.maxContractLevel.toString(),
            viewModel.supplierInfoData.value?.companyDisplayName,
            hansProductGroup,
        )
    }

    internal fun showFlagInfoDialog(baseInfo: SupplierHomeBasicInfoResp) {
        val fragment = FlagInfoDialogFragment.newInstance(baseInfo)
        fragment.show(supportFragmentManager, "flagInfoDialogFragment")
    }

    override fun onBindObserve() {

        // Any score reply, with or without a score, continues the follow flow.
        mDataViewModel.mRfiUserScore.observe(this) {
            dismissLoading()
            followSupplier()
        }

        // When the recommended-page score carries its flag, a toast is shown and the user action
        // is reported for the same supplier.
        mDataViewModel.mRSUserScore.observe(this) {
            if (mDataViewModel.mRSUserScore.value?.hasScoreFlag.isDefault()) {
                ToastUtil.showScoreToast(mDataViewModel.mRSUserScore.value?.score)
                mDataViewModel.getUserAction("RECOMMEND_SUPP_PAGE", mSupplierId)
            }
        }

        // The event value is cast straight to Boolean and kept for initSearch.
        LiveEventBus.get<Any>("bus_supplier_has_group").observe(this) {
            hansProductGroup = it as Boolean
        }

        // Index 0 must already hold the home fragment from initPage when basic info arrives.
        viewModel.supplierInfoData.observe(this) {
            (mFragments[0] as SupplierDetailHomeFragment).setSupplierData(
                it.supplierType,
                it.maxContractLevel.toString()
            )
            Glide.with(this).asBitmap().load(it.logoUrl)
                .placeholder(R.mipmap.icon_logo2)
                .error(R.mipmap.icon_logo2)
                .into(
                    TransformationScaleReduce(
                        viewBinding.supplierIvLogo,
                        DisplayUtil.dpToPx(48f)
                    )
                )
            viewBinding.supplierTvTitleName.text = it.companyDisplayName
            supplierName = it.companyDisplayName

            // Rating 1, 2 or 3 appends a fixed range to the label. For example, 2 gives the label
            // plus "24 – 48h". Any other value yields "", which hides both views below.
            val response: CharSequence = when (it.avgResponseTimeRatingEnum) {
                1 -> getString(R.string.response_time) + "<24h"
                2 -> getString(R.string.response_time) + "24 – 48h"
                3 -> getString(R.string.response_time) + "48 – 72h"
                else -> ""
            }

            if (response.isNotEmpty()) {
                viewBinding.supplierTvResponse.visibility = View.VISIBLE
                viewBinding.supplierTvTime.visibility = View.VISIBLE
                viewBinding.supplierTvTime.text = response

            } else {
                viewBinding.supplierTvResponse.visibility = View.GONE
                viewBinding.supplierTvTime.visibility = View.GONE
            }

            // The rate label and its value are shown or hidden together, depending on whether
            // responseRateRating has text.
            if (!TextUtils.isEmpty(it.responseRateRating)) {
                viewBinding.supplierTvRate.visibility = View.VISIBLE
                viewBinding.supplierTvLevel.visibility = View.VISIBLE
                viewBinding.supplierTvLevel.text = it.responseRateRating

            } else {
                viewBinding.supplierTvRate.visibility = View.GONE
                viewBinding.supplierTvLevel.visibility = View.GONE

            }

            //Flag
            viewBinding.supplierTvFlay.visibility(
                it.verifiedSupplierFlag == true || it.verifiedManufacturerFlag == true || it.o2oFlag == true || !(it.maxContractLevel!! < 0 && it.memberSince <= 0)
            )

            // The badge row was just made visible when any of the three flags is true, or unless
            // both maxContractLevel < 0 and memberSince <= 0. For example, all flags unset with
            // level -1 and memberSince 0 hides it, while memberSince 3 shows it. Null flags leave
            // their badge at the config default.
            val icon = SupplierFlagView.ConfigIcon().apply {
                it.verifiedSupplierFlag?.let { showVerified(it) }
                it.verifiedManufacturerFlag?.let { showManufacturer(it) }
                it.o2oFlag?.let { showO2o(it) }
                showSupplierP(it.memberTypeNum ?: "", it.exhibitorIconFlag.isDefault())
                // The years badge is shown only for a positive memberSince, using the number
                // itself as its text.
                showSupplierYrs(it.memberSince > 0, it.memberSince.toString())
            }
            viewBinding.supplierTvFlay.onCreateIcon(icon.createIcon())

            // Tabs are only hidden here, never shown again. Their pages stay in mFragments and the
            // pager, so tab indexes do not shift.
            if (!it.tsFlag) viewBinding.supplierTabTradeShow.visibility = View.GONE
            if (!it.feedsVideoFlag) viewBinding.supplierTabFeeds.visibility = View.GONE

            // Runs on every basic-info update, after the header is filled.
            videoCallViewModel.getMainAccountId("", viewModel.supplierId)
        }

        // The single place where followStatus and the button's text, colour and background are set
        // from the favorite result.
        favoriteModel.statusFavoriteResult.observe(this) {
            followStatus = it.collectFlag
            viewBinding.supplierImgBtnFollow.text =
                if (it.collectFlag) getString(R.string.following) else getString(R.string.follow)
            viewBinding.supplierImgBtnFollow.setTextColor(if (it.collectFlag) ContextCompat.getColor(
                this,
                R.color.color_CCCCCC
            ) else ContextCompat.getColor(this, R.color.color_E72528))
            viewBinding.supplierImgBtnFollow.background = if (it.collectFlag) ContextCompat.getDrawable(
                this,
                R.drawable.bg_tag_f6f6f6f_24dp
            ) else ContextCompat.getDrawable(this, R.drawable.common_btn_fillet_frame_fc573f__24)
        }
        videoCallViewModel.callStatusData.observe(this) { show ->
            setShowVideoBtn(show)
        }

        // Each emission records a popup track and opens the planner dialog with the launch
        // trade-show values.
        viewModel.showPopData.observe(this){
            trackPopShow()
            ShowPlannerDialogFragment.newInstance(tsPeriod, tsPhase, mSupplierId).show(supportFragmentManager,"ShowPlannerDialogFragment")
        }

        // true shows the exchanged text, and false shows the text for the card-exchange action.
        viewModel.exchangeContractCardData.observe(this){
            if (it) {
                viewBinding.supplierTvExchageCard.text = getString(R.string.str_exchanged)
            } else {
                viewBinding.supplierTvExchageCard.text = getString(R.string.str_exchange_cardsed)
            }
        }

    }

    /**
     * Sets the exchanged text directly, without going through exchangeContractCardData.
     */
    fun setExchageCardText(){
        viewBinding.supplierTvExchageCard.text = getString(R.string.str_exchanged)
    }

    private fun trackPopShow() {
        TrackApi.createTrack("SA_gsPopup").apply {
            appendParams("event_name", "Scan Card")
            appendParams("popup_source", "Show Geine-Scan")
        }.track()
    }

    /**
     * Showing the button also creates the video-chat track. initTrack skips this when basic info
     * has not loaded yet.
     */
    private fun setShowVideoBtn(isShow: Boolean) {
        if (isShow) {
            viewBinding.supplierTvCall.visibility = View.VISIBLE
            initTrack()
        } else {
            viewBinding.supplierTvCall.visibility = View.GONE
        }
    }

    private fun initTrack() {
        // The track needs supplier id, type and level, so it is created only once basic info is
        // present.
        if (viewModel.supplierInfoData.value.isNotNull()) {
            val config = ChatTrackConfig()
            config.supplierId = viewModel.supplierInfoData.value?.supplierId.isDefaultValue()
            config.supplierType = viewModel.supplierInfoData.value?.supplierType.isDefaultValue()
            config.supplierMaxStartLevel = viewModel.supplierInfoData.value?.maxContractLevel.toString()
            CreateChatTrack.createVideoChat(config)
        }

    }

    /**
     * Each delegate reads its extra by key. "" or false is used when the key is absent, as with
     * tsPhase whenever no period was passed.
     */
    private val mSupplierId by argument(EXTRA_SUPPLIER_ID, "")

    private val tsPeriod by argument(EXTRA_TS_PERIOD, "")

    private val tsPhase by argument(EXTRA_TS_PHASE, "")

    /** 进入详情来源说明  ***/
    internal val mInquiryPathType by argument(EXTRA_PAGE_TYPE, InquiryPathType.RFICTA_M_APP_SP_AND.type)

    /**
     * When true, initData requests the recommended-page score.
     */
    private val mFromRSPage by argument(EXTRA_PAGE_RECOMMENDED_SUPPLIER, false)
    private val isTurnToTradeShows by argument(EXTRA_TURN_TO_TRADE_SHOWS, false)


    /**
     * Makes the window draw under the status bar. The title bar's top padding then grows by the
     * status bar height so its content stays below it.
     */
    fun setImmersive() {
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setLightMode(this)
        viewBinding.supplierTitleLayout.setPadding(
            viewBinding.supplierTitleLayout.paddingLeft,
            DisplayUtil.getStatusBarHeight(applicationContext) + viewBinding.supplierTitleLayout.paddingTop,
            viewBinding.supplierTitleLayout.paddingRight,
            viewBinding.supplierTitleLayout.paddingBottom
        )
    }

    /**
     * isScroll is true once the header has collapsed past the company container. The title, search
     * box, icons and tab strip then switch to the white style and the status bar mode flips; the
     * else branch restores the coloured header.
     */
    fun changeTitleLayout(isScroll: Boolean) {
        if (isScroll) {
            viewBinding.supplierTitleLayout.background =
                AppCompatResources.getDrawable(this, R.color.white)
            viewBinding.supplierLlSearch.setBackground(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.bg_white_supplier_search_white
                )
            )
            viewBinding.supplierIvBack.setImageResource(R.mipmap.icon_back)
            viewBinding.supplierIvSearch.setImageResource(R.mipmap.ic_search)
            viewBinding.supplierIvCategory.setImageResource(R.mipmap.ic_catagories)
            viewBinding.supplierTvSearch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.color_999999
                )
            )
            viewBinding.supplierSvTab.background =
                AppCompatResources.getDrawable(this, R.color.white)
            viewBinding.supplierIvShare.setImageResource(R.mipmap.ic_share_top)
            StatusBarUtil.setDarkMode(this)

        } else {
            viewBinding.supplierTitleLayout.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_common_fc573f_e50113)
            viewBinding.supplierLlSearch.setBackground(
                AppCompatResources.getDrawable(
                    this,
                    R.drawable.bg_white_supplier_search
                )
            )
            viewBinding.supplierIvBack.setImageResource(R.mipmap.ic_back_white)
            viewBinding.supplierIvSearch.setImageResource(R.mipmap.ic_search_white)
            viewBinding.supplierIvCategory.setImageResource(R.mipmap.ic_categories)
            viewBinding.supplierTvSearch.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            viewBinding.supplierSvTab.background =
                AppCompatResources.getDrawable(this, R.drawable.bg_supplier_tab)
            viewBinding.supplierIvShare.setImageResource(R.mipmap.ic_share_white)
            StatusBarUtil.setLightMode(this)
        }
    }


    /**
     * Fills mFragments in the fixed tab order, sets up the pager, selects the start tab and wires
     * the tab clicks. The info observer and setTabLayout both index into this list.
     */
    private fun initPage() {
        mFragments.clear()
        // After recreation the fragment manager already holds the old pages. Reusing them keeps
        // mFragments pointing at the instances the pager actually shows, so calls such as
        // setSupplierData and restTop reach the visible pages rather than new, unattached copies.
        mFragments.add(restoredFragment(SupplierDetailHomeFragment::class.java) ?: SupplierDetailHomeFragment.newInstance(mSupplierId))
        mFragments.add(restoredFragment(SupplierDetailProductListFragment::class.java) ?: SupplierDetailProductListFragment.newInstance(mSupplierId))
        mFragments.add(restoredFragment(SupplierDetailProfileFragment::class.java) ?: SupplierDetailProfileFragment.newInstance(mSupplierId))
        mFragments.add(restoredFragment(SupplierHomeTradeShowFragment::class.java) ?: SupplierHomeTradeShowFragment.newInstance(mSupplierId))
        mFragments.add(restoredFragment(SupplierDetailFeedListFragment::class.java) ?: SupplierDetailFeedListFragment.newInstance(mSupplierId))

        // A limit equal to the page count keeps all five pages alive while switching tabs.
        viewBinding.supplierVpContainer.setOffscreenPageLimit(mFragments.size)
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen reaches the resumed
        // state.
        viewBinding.supplierVpContainer.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment {
                return mFragments[position]
            }

            override fun getCount(): Int {
                return mFragments.size
            }
        }


        // The launch flag picks index 3, the trade-show page. Otherwise the home tab is selected.
        if (isTurnToTradeShows){
            setTabLayout(3)
        } else setTabLayout(0)

        viewBinding.supplierVpContainer.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Swipes go through setTabLayout as well. When a tab tap has already set
            // currentTabPosition, the repeated call returns early.
            override fun onPageSelected(position: Int) {
                setTabLayout(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        //tab 点击
        for (i in 0..4) {
            // Each of the five tab strip children maps to the page with the same index, so the
            // strip and mFragments must keep the same order.
            val view = viewBinding.supplierLlTab.getChildAt(i)
            view.setOnClickListener {
                setTabLayout(i)
            }
        }
    }

    /**
     * Finds the first fragment of the given class among the fragments the manager currently holds,
     * or returns null so a new one is created.
     */
    private fun restoredFragment(type: Class<out Fragment>): Fragment? =
        supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }

    /**
     * Each tab child is a ViewGroup whose first child is the selectable label and whose second is
     * the indicator. The old tab is cleared, the new one is marked, and the pager, video state and
     * tracking are updated.
     */
    fun setTabLayout(position: Int) {
        // This guard also stops recursion: setCurrentItem below fires onPageSelected, which calls
        // back here with the same position and returns.
        if (currentTabPosition == position) return
        if (currentTabPosition >= 0) {
            (viewBinding.supplierLlTab.getChildAt(currentTabPosition) as ViewGroup).run {
                ViewUtil.setViewSelected(false, this.getChildAt(0))
                ViewUtil.viewInvisible(this.getChildAt(1))
            }
        }
        (viewBinding.supplierLlTab.getChildAt(position) as ViewGroup).run {
            ViewUtil.setViewSelected(true, this.getChildAt(0))
            ViewUtil.viewVisibility(this.getChildAt(1))
        }
        // The position must be stored before setCurrentItem so that the callback from the pager
        // hits the guard.
        currentTabPosition = position

        viewBinding.supplierVpContainer.setCurrentItem(position)

        val fragment = mFragments[position]
        // Feed videos are paused whenever any tab other than feeds becomes current.
        val isNotFeedsFragment = fragment !is SupplierDetailFeedListFragment
        if (isNotFeedsFragment) {
            feedsViewModel.pauseVideoState()
        }
        // Each page is scrolled back to its top and a track is sent with its name.
        when (fragment) {
            is SupplierDetailHomeFragment -> {
                fragment.restTop()
                viewModel.track("Home")
            }

            is SupplierDetailFeedListFragment -> {
                viewModel.track("Feeds")
                fragment.restTop()
            }

            is SupplierDetailProductListFragment -> {
                viewModel.track("Product List")
                fragment.restTop()
            }

            is SupplierDetailProfileFragment -> {
                viewModel.track("Company profile")
                fragment.restTop()
            }

            is SupplierHomeTradeShowFragment -> {
                viewModel.track("Trade show")
                fragment.restTop()
            }
        }
    }

    /**
     * All three share targets link to the supplier homepage URL, and the preview image is the logo
     * URL. Only the first two set a title built from the company name, and only the first sets a
     * description.
     */
    private fun showShare() {
        SharaUtil.share(
            supportFragmentManager, viewModel.supplierInfoData.value?.logoUrl.isDefaultValue(), SharaUtil.ShareWinXin {
                it.title = "${viewModel.supplierInfoData.value?.companyDisplayName.isDefaultValue()} | Global Sources"
                it.description = "Request inquiry online with this supplier now on Gloabal Sources App."
                it.url = viewModel.supplierInfoData.value?.supplierHomepageUrl.isDefaultValue()
            }, SharaUtil.ShareWinXinMoment {
                it.title = "${viewModel.supplierInfoData.value?.companyDisplayName.isDefaultValue()} | Global Sources"
                it.description = ""
                it.url = viewModel.supplierInfoData.value?.supplierHomepageUrl.isDefaultValue()
            }, SharaUtil.ShareFaceBook {
                it.title = ""
                it.description = ""
                it.url = viewModel.supplierInfoData.value?.supplierHomepageUrl.isDefaultValue()
            })
    }

    /**
     * The exchange-card button only records this click track. Its text is changed by
     * exchangeContractCardData or setExchageCardText.
     */
    internal fun trackTradeExchangeCardBtnClick() {
        TrackApi.createTrack("SA_gsBtnClick").apply {
            btnType = "Function Button - Function"
            btnName = "Exchange Card"
            tabView = "Show Genie"
        }.track(true)
    }
}
