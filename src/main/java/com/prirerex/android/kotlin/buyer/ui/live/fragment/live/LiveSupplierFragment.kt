/*
 * Shows one supplier's card inside a live or replay room: company name, logo, badges, an
 * expandable description, a follow button and an exchange-card button, all filled from
 * BestSupplierData. newInstance packs the data into arguments and onCreate reads them back.
 * setupView then wires the click handlers and calls initViewByData, which
 * notifyLiveDetailDataChanged also calls to refill the card with new data. Collapse and expand run
 * as chained view animations, with the current state kept in closeImg.tag. Follow and exchange
 * results come back through the observers in onBindObserve, which update followStatus and the
 * button looks.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.live

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isTrueDefault
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentLiveSupplierBinding
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.FavoriteStatusEntity
import com.prirerex.android.kotlin.buyer.ui.favorite.FavoriteTools
import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveExchangeViewModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.LiveViewModel
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel
import com.prirerex.android.loginlib.login.LoginSource
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal

class LiveSupplierFragment : KBaseFragment(R.layout.fragment_live_supplier) {

    /**
     * When true, initView hides the close button and does not add it to the content group, and
     * initViewByData always hides the description.
     */
    private var mIsSpecialSupplier = false

    // 是否关注
    private var followStatus: Boolean = false

    // 供应商信息
    private var mBestSupplierData: BestSupplierData? = null

    // 是否展示直播状态
    private var mShowStatus = true

    // 直播间实体
    private var mLiveDetailModelData: LiveDetailModelData? = null

    // 与Activity共享的ViewModel
    private lateinit var mLiveDetailViewModel: LiveViewModel
    /**
     * Only passed on to exchangeContractCard as its last argument; it changes nothing in this
     * card's own UI.
     */
    private var mIsFromLive = false
    /**
     * These view models are fragment-scoped and created on first use through the by-delegates
     * below, unlike the activity-scoped LiveViewModel.
     */
    private val mSupplierDetailViewModelDelegate = lazy {
        ViewModelProviders.of(this)[NewSupplierDetailsViewModel::class.java]
    }
    private val mFavoriteModelDelegate = lazy {
        ViewModelProviders.of(this)[FavoriteViewModel::class.java]
    }

    private val mExchangeViewModelDelegate: Lazy<LiveExchangeViewModel> = lazy {
        ViewModelProviders.of(this)[LiveExchangeViewModel::class.java]
    }

    /**
     * Binds the inflated layout, so it must only be read while the view exists; initViewByData
     * checks the fragment state before using it.
     */
    private val mViewBinding: FragmentLiveSupplierBinding by viewBinding2 {
        FragmentLiveSupplierBinding.bind(
            it
        )
    }

    private val mSupplierDetailViewModel by mSupplierDetailViewModelDelegate
    private val mFavoriteModel by mFavoriteModelDelegate
    private val mExchangeViewModel by mExchangeViewModelDelegate

    companion object {
        // 参数key
        private const val EXTRA_BEST_SUPPLIER_INFO = "extra_best_supplier_info"
        private const val EXTRA_LIVE_DETAIL = "extra_live_detail"
        private const val EXTRA_STATUS = "extra_status"
        private const val EXTRA_IS_SUPPLIER = "extra_is_supplier"
        private const val EXTRA_IS_FROM_LIVE = "extra_is_from_live"
        /**
         * Only the live detail is required. Each nullable flag is turned into a plain boolean by
         * isTrueDefault or isDefault before it is stored, and the supplier is stored only when it
         * is non-null.
         */
        fun newInstance(
            liveDetailModelData: LiveDetailModelData,
            bestSupplierData: BestSupplierData? = null,
            showStatus: Boolean? = true,
            isSpecialSupplier: Boolean? = false,
            isFromLive: Boolean? = false
        ): LiveSupplierFragment {
            Log.d("onCreate", "onCreate: $bestSupplierData")
            return LiveSupplierFragment().apply {
                val args = Bundle()
                if (bestSupplierData != null) {
                    args.putParcelable(EXTRA_BEST_SUPPLIER_INFO, bestSupplierData)
                }
                args.putParcelable(EXTRA_LIVE_DETAIL, liveDetailModelData)
                args.putBoolean(EXTRA_STATUS, showStatus.isTrueDefault())
                args.putBoolean(
                    EXTRA_IS_SUPPLIER,
                    isSpecialSupplier.isDefault()
                )
                args.putBoolean(
                    EXTRA_IS_FROM_LIVE,
                    isFromLive.isDefault()
                )
                arguments = args
            }
        }
    }

    /**
     * Called by startSupplierContentAnim: with false when an expand animation starts, and with
     * true when a collapse animation ends.
     */
    internal var mOnSlideCloseListener: ((showContent: Boolean) -> Unit)? = null
    fun setOnSlideCloseListener(slideCloseListener: (showContent: Boolean) -> Unit) {
        mOnSlideCloseListener = slideCloseListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so PiP requests and tracking reach the same instance the host
        // uses. It has to be set here, before setupView, because the field is lateinit.
        mLiveDetailViewModel =
            ViewModelProviders.of(requireActivity())[LiveViewModel::class.java]
        mBestSupplierData = arguments?.getParcelable(EXTRA_BEST_SUPPLIER_INFO)
        mLiveDetailModelData = arguments?.getParcelable(EXTRA_LIVE_DETAIL)
        // The fallbacks match the newInstance defaults: status shown, not special, not from live.
        mShowStatus = arguments?.getBoolean(EXTRA_STATUS, true) ?: true
        mIsSpecialSupplier = arguments?.getBoolean(EXTRA_IS_SUPPLIER, false) ?: false
        mIsFromLive = arguments?.getBoolean(EXTRA_IS_FROM_LIVE, false) ?: false
        Log.d("onCreate", "onCreate: $mBestSupplierData")
    }

    override fun setupView() {
        // 初始化view
        initView()

        // 填充数据
        initViewByData()
    }

    private fun initView() {
        // 直播标签
        mViewBinding.gifLayout.visibility = if (mShowStatus) View.VISIBLE else View.GONE
        // 设置关闭按钮显示
        if (!mIsSpecialSupplier) mViewBinding.suppilerContentGroup.addView(mViewBinding.closeImg)
        // Only a regular supplier gets the close image added to suppilerContentGroup and shown.
        mViewBinding.closeImg.visibility = if (mIsSpecialSupplier) View.GONE else View.VISIBLE

        // Group 自身不绘制
        mViewBinding.suppilerContentGroup.setWillNotDraw(true)

        // 关注逻辑
        mViewBinding.followLayout.setOnClickListener(SingleClickListener { clickFollow() })

        // 交换名片
        mViewBinding.exchangeCardLayout.setOnClickListener(SingleClickListener { exChangeCard() })

        // 展开收起
        mViewBinding.supplierCardView.setOnClickListener(
            SingleClickListener { _ ->
                val isSlideOpen = mViewBinding.closeImg.tag as? Boolean ?: true
                // 展开状态 --> 跳转到供应商主页
                if (isSlideOpen) {
                    // When the live status is shown, the activity view model is asked to enter
                    // picture-in-picture. Otherwise the replay screen is told over the event bus
                    // to shrink to its mini window. Either way, this happens before the supplier
                    // page opens.
                    if (mShowStatus) {
                        mLiveDetailViewModel.postEnterPictureInPicture()
                    } else {
                        LiveEventBus.get<Any>("bus_live_replay_min_windows_key").post("")
                    }

                    mBestSupplierData?.supplierInfo?.run {
                        // Without a supplier id nothing is opened, but the PiP or mini-window
                        // request above has already been sent.
                        if (supplierId != null) {
                            requireActivity().apply {
                                val intent = Intent(this, NewSupplierDetailActivity::class.java)
                                val bundle = Bundle()
                                bundle.putString(
                                    "supplierId",
                                    mBestSupplierData?.supplierInfo?.supplierId
                                )
                                intent.putExtras(bundle)
                                // NEW_TASK and CLEAR_TOP keep a single supplier page on top if one
                                // is already running.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // 收起状态 --> 展开
                    startSupplierContentAnim(isGone = false, isSlideOpen = isSlideOpen)
                    // The card was collapsed, so this expands it: the content slides in first, its
                    // start triggers the description animation, and the padding gets the larger
                    // bottom inset.
                    updateCardviewPadding(isSlideOpen)
                    // Marks the card as open, so the next tap on the card opens the supplier page
                    // and the close image collapses it again.
                    mViewBinding.closeImg.tag = true
                }

            }
        )
        mViewBinding.closeImg.setOnClickListener(
            SingleClickListener {
                // A null tag counts as open, so the first tap always collapses the card.
                val isSlideOpen = it.tag as? Boolean ?: true
                if (isSlideOpen) {
                    updateCardviewPadding(isSlideOpen)
                    // Collapse order: the description slides out, then startExpandableViewAnim
                    // starts the content slide-out, and the tag is set to false right away.
                    startExpandableViewAnim(isGone = true, isSlideOpen)
                    it.tag = false
                }
            }
        )
    }

    // 展开收起动画
    internal fun startExpandableViewAnim(isGone: Boolean, isSlideOpen: Boolean) {
        // isGone selects the slide-out animation and isSlideOpen selects which side drives the
        // chain. When isSlideOpen is true, this method starts the content animation. When it is
        // false, startSupplierContentAnim has already started this one, so it does not start it
        // again.
        val animationId = if (isGone) {
            R.anim.live_supplier_slide_out_down
        } else {
            R.anim.live_supplier_slide_in_down
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), animationId)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                // 关闭动画中则不背景
                if (isSlideOpen) {
                    // The root background is dropped as the collapse starts. An expand that enters
                    // here with isSlideOpen false leaves the background to
                    // startSupplierContentAnim.
                    mViewBinding.supplierRoot.background =
                        if (isGone) null
                        else ActivityCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_live_supplier
                        )
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Visibility changes only at the end, so the view stays visible while it slides
                // out.
                if (isGone) mViewBinding.expandableView.gone() else mViewBinding.expandableView.visible()
            }
        })
        mViewBinding.expandableView.startAnimation(animation)
        if (isSlideOpen) {
            startSupplierContentAnim(isGone, isSlideOpen)
        }
    }

    // 设置外层卡片padding
    private fun updateCardviewPadding(isSlideOpen: Boolean) {
        // 单位dp
        var padding = DisplayUtil.dpToPx(10f)
        // Values in dp. Without live status the padding is 10 dp all round when collapsing, with a
        // 12 dp bottom when expanding. With live status it is 12 dp all round when collapsing,
        // with a 22 dp bottom when expanding.
        var bottomPadding = DisplayUtil.dpToPx(12f)
        if (mShowStatus) {
            bottomPadding = DisplayUtil.dpToPx(22f)
            padding = DisplayUtil.dpToPx(12f)
        }
        // The argument is the state before the action, so true means the card is being collapsed.
        if (isSlideOpen) {
            mViewBinding.supplierCardView.setContentPadding(
                padding,
                padding,
                padding,
                padding
            )
        } else {
            mViewBinding.supplierCardView.setContentPadding(
                padding,
                padding,
                padding,
                bottomPadding
            )
        }
    }

    // 展开收起中间动画
    private fun startSupplierContentAnim(isGone: Boolean, isSlideOpen: Boolean) {
        // For expand (isSlideOpen false), the work happens at animation start: the background is
        // restored, the listener gets false, the group is shown and the description animation
        // starts at the same time. For collapse, the work waits for the end, so the group hides
        // only after it has slid out.
        val animationId = if (isGone) {
            R.anim.live_supplier_slide_out_from_left
        } else {
            R.anim.live_supplier_slide_in_from_left
        }
        val animation = AnimationUtils.loadAnimation(requireContext(), animationId)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                if (!isSlideOpen) {
                    mViewBinding.supplierRoot.background =
                        if (isGone) null
                        else ActivityCompat.getDrawable(
                            requireContext(),
                            R.drawable.bg_live_supplier
                        )

                    // Here isSlideOpen is false, so the listener is called with false.
                    mOnSlideCloseListener?.invoke(isSlideOpen)
                    if (isGone)
                        mViewBinding.suppilerContentGroup.gone()
                    else
                        mViewBinding.suppilerContentGroup.visible()

                    // 同时进行展开收起动画
                    startExpandableViewAnim(isGone, isSlideOpen)
                }
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                if (isSlideOpen) {
                    mOnSlideCloseListener?.invoke(isSlideOpen)
                    if (isGone)
                        mViewBinding.suppilerContentGroup.gone()
                    else
                        mViewBinding.suppilerContentGroup.visible()
                }
            }

        })
        mViewBinding.suppilerContentGroup.startAnimation(animation)
    }

    /**
     * A null update is ignored and the previous data stays. Otherwise the supplier is taken from
     * the new detail's bestSupplier, replacing the one passed in newInstance.
     */
    fun notifyLiveDetailDataChanged(liveDetailData: LiveDetailModelData?) {
        if (liveDetailData != null) {
            mLiveDetailModelData = liveDetailData
            mBestSupplierData = liveDetailData.bestSupplier
            initViewByData()
        }
    }

    // 交换名片
    private fun exChangeCard() {
        // The block passed to LoginContext.isLogin runs the exchange. The loading shown here is
        // dismissed by either the exchangeContractCardData observer or the showLimitedData
        // observer.
        LoginContext.isLogin(requireActivity(), LoginSource.EXCHANGE_LOGIN) {
            showLoading()
            // An activity code is sent only while the room is running or paused. For example,
            // status "PAUSE" with activityId 42 gives "42", while any other status gives "".
            val activityCode =
                if (mLiveDetailModelData?.status == "START" || mLiveDetailModelData?.status == "PAUSE") {
                    mLiveDetailModelData?.activityId.toString()
                } else {
                    ""
                }
            mSupplierDetailViewModel.exchangeContractCard(
                mBestSupplierData?.supplierInfo?.supplierId ?: "", false,
                "cloudLive", activityCode, mIsFromLive
            )
            mLiveDetailModelData?.apply {
                mLiveDetailViewModel.trackLiveExchangeCard(
                    this,
                    mBestSupplierData?.supplierInfo
                )
            }
        }
    }

    private fun clickFollow() {
        // A logged-out user is sent to the login screen, and nothing is toggled.
        if (LoginContext.isNotLogin()) {
            requireActivity().apply {
                startActivity(
                    Intent(this, LoginActivity::class.java)
                )
            }
            return
        }
        mBestSupplierData?.supplierInfo?.let {
            // The request targets the opposite of the current followStatus. followStatus itself
            // changes only later, in the statusFavoriteResult observer.
            FavoriteTools.Config(
                requireActivity(),
                !followStatus,
                FavoriteTools.FavoriteType.SUPPLIER
            )
                .setSupplierType(it.supplierType.isDefaultValue())
                .setSupplierPackage(it.maxContractLevel.toString())
                .setSupplierTrack(false)
                .setSupplierId(it.supplierId.isDefaultValue())
                .setChatSuccessListener {
                    // Still reads the old followStatus, so the posted flag is the new target
                    // state.
                    val statusEntity = FavoriteStatusEntity(
                        !followStatus, "", false, ""
                    )
                    mFavoriteModel.statusFavorite.value = statusEntity
                }
                .toFavorite()
            // 关注的时候trace supplier
            if (!followStatus) {
                // Tracked only for a follow, not an unfollow, based on the state before the
                // toggle.
                mLiveDetailModelData?.let { data ->
                    mLiveDetailViewModel.trackLiveFollowSupplier(data, it)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun initViewByData() {
        // This method can be called from outside through notifyLiveDetailDataChanged, so it
        // returns early whenever the fragment has no usable view.
        if (isRemoving || !isAdded || isDetached) {
            return
        }
        mViewBinding.expandableView.clearBackground()

        // 公司描述
        val supplierDesc = mBestSupplierData?.supplierDesc ?: ""
        // An empty description and a special supplier both hide the description. Otherwise the
        // description is rendered from HTML and shown.
        if (supplierDesc.isEmpty() || mIsSpecialSupplier) {
            // 公司描述为空或特殊供应商 则隐藏
            mViewBinding.expandableView.gone()
        } else {
            // 公司描述不为空 则展开
            mViewBinding.expandableView.visible()
            mViewBinding.expandableView.setDescription(supplierDesc.html())
        }

        // The rest runs only when supplierInfo is present; without it the name, logo, badges and
        // follow button keep their previous contents.
        mBestSupplierData?.supplierInfo?.run {
            // 是否关注
            followStatus = !LoginContext.isNotLogin() && this.favorite ?: false

            // 公司名称
            mViewBinding.tvCompanyName.text = this.companyName

            // 公司logo
            Glide.with(requireActivity())
                .asBitmap()
                .load(this.logoUrl)
                .placeholder(R.mipmap.ic_supplier_logo_pro2) // 占位图
                .error(R.mipmap.ic_supplier_logo_pro2)
                .into(TransformationScaleReduce(mViewBinding.supplierIvLogo, DisplayUtil.dpToPx(48f)))

            // icon 标签
            val configIcon = SupplierFlagView.ConfigIcon().apply {
                // A null o2o or manufacturer flag counts as false.
                this.showO2o(this@run.o2oFlag ?: false)
                this.showManufacturer(this@run.vmFlag ?: false)
                // The verified badge is considered only when vmFlag is exactly false. Both true
                // and null skip it.
                if (this@run.vmFlag == false) {
                    this.showVerified(this@run.vsFlag ?: false)
                }
                // BigDecimal(...).toInt() drops any fraction, so a level of 2.5 shows as 2.
                this.showSupplierLevelP(
                    BigDecimal(this@run.maxContractLevel).toInt(),
                    this@run.exhibitorIconFlag.isDefault()
                )
                this.showSupplierYrs(this@run.memberSince.isNotNullEmpty(), this@run.memberSince ?: "")
            }

            mViewBinding.supplierFlagView.onCreateIcon(configIcon.createIcon())

            // 关注按钮状态
            updateFollow()

            // 名片兑换状态查询
            if (LoginContext.isLogin()) {
                // The card state is queried only for a logged-in user. The answer comes back
                // through mExchangeCardState in onBindObserve.
                mExchangeViewModel.queryContactCardStatus(supplierId.toString())
            }

            // 供应商曝光埋点
            val status = mLiveDetailModelData?.liveDetail?.status
            // The impression is tracked only when liveDetail.status is 1 or 2.
            if (status == 1 || status == 2) {
                mLiveDetailModelData?.let { detail ->
                    mLiveDetailViewModel.trackLiveSuppImpression(detail, this)
                }

            }
        }
    }

    override fun onBindObserve() {

        //获取关注状态
        mFavoriteModel.statusFavoriteResult.observe(this) { data ->
            followStatus = data.collectFlag
            // The toast follows the server result, not the requested state.
            if (followStatus) {
                ToastUtil.show("Successfully, received new supplier in following")
            } else {
                ToastUtil.show("Unfollowed Successfully")
            }
            updateFollow()
        }

        mExchangeViewModel.mExchangeCardState.observe(this) {
            // The pair holds a supplier id and whether a card exists. Answers for any other
            // supplier are ignored, so a stale reply after a data change has no effect.
            val supplierId = it.first
            if (supplierId == mBestSupplierData?.supplierInfo?.supplierId) {
                val hasContactCard = it.second
                // 刷新兑换卡按钮状态
                mBestSupplierData?.supplierInfo?.hasExchangeCard = hasContactCard
                notifyExchangeStateLayout(hasContactCard)
            }
        }

        mSupplierDetailViewModel.exchangeContractCardData.observe(this) {
            dismissLoading()
            mLiveDetailModelData?.apply {
                mLiveDetailViewModel.trackLiveExchangeCardStatus(
                    this,
                    mBestSupplierData?.supplierInfo,
                    null,
                    it
                )
            }
            // A successful exchange also counts as following, so both buttons change state without
            // another request.
            if (it) {
                followStatus = true
                updateFollow()
                mBestSupplierData?.supplierInfo?.hasExchangeCard = true
                notifyExchangeStateLayout(true)
                ToastUtil.show("Successfully", Toast.LENGTH_LONG)
            } else {
                ToastUtil.show("Failed")
            }
        }

        mSupplierDetailViewModel.showLimitedData.observe(this) {
            dismissLoading()
            ToastUtil.show(getString(R.string.tv_live_exchange_card_limit_hint))
        }

        // After a login event, followStatus is worked out again from the stored favorite flag and
        // the card state is queried, because both depend on the user.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            mBestSupplierData?.supplierInfo?.run {
                // 登录后刷新关注状态
                followStatus = !LoginContext.isNotLogin() && this.favorite ?: false
                updateFollow()
                // 处理兑换卡状态
                mExchangeViewModel.queryContactCardStatus(this.supplierId.toString())
            }
        }
    }

    /**
     * 更新兑换卡状态
     */
    private fun notifyExchangeStateLayout(hasContactCard: Boolean) {
        mViewBinding.run {
            exchangeCardTv.text = if (hasContactCard) "Exchanged Cards" else "Exchange Cards"
            exchangeCardTv.setTextColor(
                ActivityCompat.getColor(
                    requireContext(),
                    if (hasContactCard) R.color.color_CCCCCC else R.color.color_FFFFFF
                )
            )
            // Once cards are exchanged, the button is disabled, greyed and relabelled, so a second
            // exchange cannot be started from it.
            exchangeCardLayout.isEnabled = !hasContactCard
            exchangeCardLayout.setBackgroundResource(
                if (hasContactCard) R.drawable.live_supplier_state_disable_bg
                else R.drawable.live_supplier_state_bg
            )
        }
    }

    private fun updateFollow() {
        mViewBinding.apply {
            if (!followStatus) {
                // Only the not-following state shows the plus icon; following clears all compound
                // drawables.
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_add_line, 0, 0, 0)
                tvFollow.text = "Follow"
            } else {
                tvFollow.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                tvFollow.text = "Following"
            }
        }
    }

    /**
     * This fragment does nothing in these base-class hooks. Its data arrives through the arguments
     * and notifyLiveDetailDataChanged.
     */
    override fun onNetworkRefresh() {
    }
    override fun onBindListener() {

    }
    override fun initData() {

    }

}
