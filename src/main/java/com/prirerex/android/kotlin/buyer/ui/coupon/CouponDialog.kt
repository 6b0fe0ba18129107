/*
 * Shows a full-screen, centered dialog of banner coupons held in a CouponViewModel shared with the
 * host activity, and lets the user claim them or go on to ReadyOrderActivity. initView reads
 * mHomeBannerCouponInfo and sorts the coupons into three lists through checkCouponState. From
 * those lists it picks the title, colours and button text, then fills either a single-coupon card
 * or a RecyclerView list. The main button either claims unreceived coupons, or logs the user in
 * and fetches the info. Each claim or fetch ends by refetching the info and running initView
 * again, so the screen follows the server state. mLoadingState drives a LoadingObserver while
 * these requests run.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.observer.LoadingObserver
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.DialogHomeCouponBinding
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.CouponEntity
import com.prirerex.android.kotlin.buyer.ui.coupon.adapter.BannerCouponListAdapter
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel

class CouponDialog : CommonDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(bannerCouponId: String): CouponDialog {
            // The id is kept in the fragment arguments so it is restored with the fragment. The
            // dialog is configured to close on an outside touch or back press, with a transparent
            // background matching the parent in both dimensions.
            val args = Bundle()
            args.putString("bannerCouponId", bannerCouponId)

            return CouponDialog().apply {
                location(CommonDialogFragment.CENTER)
                isCancelOutside(true)
                isCancel(true)
                setBackgroundDrawableResource(R.color.transparent)
                layoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                arguments = args
            }
        }

    }

    /**
     * Null until onCreateView inflates it; every use goes through ?., so calls made before
     * inflation change nothing on screen.
     */
    private var mViewBing: DialogHomeCouponBinding? = null

    /**
     * Scoped to the activity, so coupon info loaded elsewhere in the activity is read here. If the
     * fragment has no activity on first access, lazy caches null and every later use is skipped.
     */
    val mCouponViewModel: CouponViewModel? by lazy {
        activity?.let {
            ViewModelProviders.of(it)[CouponViewModel::class.java]
        }
    }

    /**
     * True while a claim or fetch request is running; LoadingObserver is bound to it in
     * onBindObserve.
     */
    val mLoadingState: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * Null, empty and any-case "null" all become "". For example "NULL" gives "" and "A12" stays
     * "A12".
     */
    val bannerCouponId by lazy {
        val id = arguments?.getString("bannerCouponId")

        if (id.isNullOrEmpty() || "null".equals(id, true)) {
            ""
        } else {
            id
        }
    }

    /**
     * Holds coupons that are neither received nor finished; rebuilt by checkCouponState.
     */
    private val mNotReceivedCouponList = mutableListOf<CouponEntity>()

    /**
     * Holds received coupons, whether finished or not.
     */
    private val mReceivedCouponList = mutableListOf<CouponEntity>()

    /**
     * Holds coupons that are finished but not received. Together the three lists put each coupon
     * in exactly one list, so their sizes add up to the data size.
     */
    private val mFinishCouponList = mutableListOf<CouponEntity>()

    /**
     * A blank 16dp footer view is added so the last coupon is not flush with the list's bottom
     * edge.
     */
    private val mBannerCouponListAdapter by lazy {
        BannerCouponListAdapter().apply {
            //增加底部View
            addFooterView(View(GSApplication.getContext()).apply {
                layoutParams =
                    ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(16f))
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mViewBing = DialogHomeCouponBinding.inflate(inflater, container, false)
        return mViewBing?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        onBindListener()
        onBindObserve()
    }

    private fun setupView() {
        mViewBing?.moreCouponUI?.dialogMoreCouponRlv?.initV(MyDividerItemDecoration(context, true,
            R.drawable.divider_item_drawble_6))?.adapter = mBannerCouponListAdapter
        initView()
    }

    fun initView() {
        // Sets the "available" look as the default first; the block given to LoginContext.isLogin
        // can then replace it. If the coupon value is null, none of the checks match and this
        // default stays.
        onUsedAvailable()
        LoginContext.isLogin {
            // Order matters: any unreceived coupon wins first. For example, with 3 coupons of
            // which 1 is received and 2 are finished unreceived, the first two checks fail.
            // checkAvailable is true and 2 + 1 == 3, so onHaveReceiveAndFinished runs. An empty
            // list makes checkAllReceiveFinish true (0 == 0), so it shows onUsedFinished.
            when {
                checkHaveUnReceived() -> {
                    onUsedAvailable()
                }
                checkAllReceiveFinish() -> {
                    onUsedFinished()
                }
                checkAvailable() -> {
                    if (mFinishCouponList.isNotEmpty() &&
                        (mFinishCouponList.size + mReceivedCouponList.size == mCouponViewModel?.mHomeBannerCouponInfo?.value?.size)
                    ) {
                        onHaveReceiveAndFinished()
                    } else {
                        onUsedFinished()
                    }
                }
                checkFinish() -> {
                    onUnclaimedAndFinished()
                }
            }
        }
        mViewBing?.run {
            mCouponViewModel?.mHomeBannerCouponInfo?.value?.also { data ->
                if (data.size == 1) {
                    arrayOf(singleCouponUI.dialogSingleCouponUi, dialogCouponImgLine).forEach {
                        it.visibility = View.VISIBLE
                    }

                    arrayOf(moreCouponUI.dialogRlvContent).forEach {
                        it.visibility = View.GONE
                    }

                    //刷新1个
                    data.firstOrNull()?.also {
                        // The formatted amount is split at the dot, so "12.50" shows "12" and
                        // ".50". A missing or "null" part becomes "", but the "." prefix is always
                        // added.
                        val price = it.amount.formatString()?.split(".")
                        singleCouponUI.dialogCouponTvUS.text = it.currencyUnit
                        singleCouponUI.dialogCouponTvPriceNum.text = price?.firstOrNull().let { num ->
                            if (num.isNullOrEmpty() || "null".equals(num, true)) "" else num
                        }
                        singleCouponUI.dialogCouponTvPriceDecimal.text = "." + price?.lastOrNull().let { decimal ->
                            if (decimal.isNullOrEmpty() || "null".equals(decimal, true)) "" else decimal
                        }
                        singleCouponUI.dialogCouponTvForOver.text =
                            getString(R.string.for_orders_over) + " " + it.currencyUnit + " " + it.thresholdAmount
                        // While any coupon is still unreceived, the coupon validity dates are
                        // shown; otherwise the campaign dates are shown.
                        singleCouponUI.dialogCouponTvTime.text = if (checkHaveUnReceived()) {
                            "${it.couponStartDate} - ${it.couponEndDate}"
                        } else {
                            "${it.campaignStartDate} - ${it.campaignEndDate}"
                        }
                    }

                } else {
                    arrayOf(singleCouponUI.dialogSingleCouponUi, dialogCouponImgLine).forEach {
                        it.visibility = View.GONE
                    }

                    arrayOf(moreCouponUI.dialogRlvContent).forEach {
                        it.visibility = View.VISIBLE
                    }


                    //刷新多个
                    mBannerCouponListAdapter.setNewData(data.toMutableList())


                    // More than two coupons cap the list at 190dp so it scrolls; smaller lists
                    // wrap their content.
                    if (data.size > 2) {
                        moreCouponUI.dialogMoreCouponRlv.layoutParams.height = DisplayUtil.dpToPx(190f)
                    } else {
                        moreCouponUI.dialogMoreCouponRlv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                }
            }
        }

    }

    /**
     * Rebuilds all three lists from the current value each time, so every check helper below sees
     * fresh data. If the value is null, the lists keep their previous contents.
     */
    private fun checkCouponState() {
        mCouponViewModel?.mHomeBannerCouponInfo?.value?.let {
            mNotReceivedCouponList.clear()
            mFinishCouponList.clear()
            mReceivedCouponList.clear()
            it.forEach { item ->
                when {
                    item.isReceive || item.isFinish -> {
                        //已领 Or 过期
                    }
                    else -> {
                        //未领取 && 未过期
                        mNotReceivedCouponList.add(item)
                    }
                }

                if (item.isReceive) {
                    //已领取
                    mReceivedCouponList.add(item)
                }

                if (!item.isReceive && item.isFinish) {
                    //过期
                    mFinishCouponList.add(item)
                }
            }
        }
    }

    private fun checkAvailable(): Boolean {
        checkCouponState()
        return mReceivedCouponList.isNotEmpty()
    }

    /**
     * True only when every coupon is finished and unreceived. It is also true for an empty list (0
     * == 0), and false when the value is null.
     */
    fun checkFinish(): Boolean {
        checkCouponState()
        val currFinishSize = mFinishCouponList.size
        return mCouponViewModel?.mHomeBannerCouponInfo?.value?.let {
            (currFinishSize == it.size)
        } ?: false
    }

    /**
     * True when every coupon has been received, including an empty list; false when the value is
     * null.
     */
    private fun checkAllReceiveFinish(): Boolean {
        checkCouponState()
        val currReceiveSize = mReceivedCouponList.size
        return mCouponViewModel?.mHomeBannerCouponInfo?.value?.let {
            (currReceiveSize == it.size)
        } ?: false
    }

    private fun checkHaveUnReceived(): Boolean {
        checkCouponState()
        return mNotReceivedCouponList.isNotEmpty()
    }


    private fun onBindObserve() {
        // The fragment itself is the lifecycle owner, so the observer stops when the fragment is
        // destroyed.
        mLoadingState.observe(this, LoadingObserver(activity, false))
    }

    private fun onBindListener() {
        mViewBing?.run {
            // Fast double clicks are ignored. A logged-in user whose coupons are all finished goes
            // straight to ReadyOrderActivity. Otherwise a logged-in user claims coupons. A
            // logged-out user is sent through LoginContext.isLogin(context), and the info is
            // refetched afterwards so the dialog shows the logged-in user's coupon state.
            dialogCouponTvBtn.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    if (checkFinish() && LoginContext.isLogin()) {
                        dismissAllowingStateLoss()
                        context?.run {
                            startActivity(Intent(context, ReadyOrderActivity::class.java))
                        }
                    } else {
                        if (LoginContext.isLogin()) {
                            checkReceiveCoupon()
                        } else {
                            LoginContext.isLogin(context) {
                                mLoadingState.value = true
                                mCouponViewModel?.getHomeBannerCouponInfo(bannerCouponId, {
                                    mLoadingState.value = false
                                    initView()
                                }, {
                                    mLoadingState.value = false
                                })
                            }
                        }

                    }
                }

            }

            dialogCouponIvClose.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    dismissAllowingStateLoss()
                }
            }

            // A tap on the root, outside the content, closes the dialog.
            dialogRootLayout.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // Clicks inside the content are consumed so they don't reach the root layout
            dialogContentLayout.setOnClickListener {
            }

            img1.setOnClickListener {
            }

            img2.setOnClickListener {
            }

            dialogCouponImgLine.setOnClickListener {
            }

            dialogCouponBtnLayout.setOnClickListener {
            }
        }

    }

    /**
     * Claims when something is unclaimed; otherwise the dialog closes and ReadyOrderActivity
     * opens. When claiming, loading is switched on before the request so the observer shows it at
     * once.
     */
    fun checkReceiveCoupon() {
        if (checkHaveUnReceived()) {
            mLoadingState.value = true
            receiveCoupon()
        } else {
            dismissAllowingStateLoss()
            context?.run {
                startActivity(Intent(context, ReadyOrderActivity::class.java))
            }
        }
    }

    /**
     * With several coupons the coupon id is sent as "", and the campaign id of the first coupon is
     * used. A single coupon sends its own coupon id. A "null" or empty campaign id is sent as "".
     */
    private fun receiveCoupon() {
        mCouponViewModel?.mHomeBannerCouponInfo?.value?.run {
            if (!isEmpty()) {
                //领取优惠券
                mCouponViewModel?.onReceiveCoupon(
                    if (size > 1) "" else firstOrNull()?.couponId,
                    firstOrNull()?.campaignId.let { id ->
                        if (id.isNullOrEmpty() || "null".equals(id, true)) "" else id
                    },
                    {
                        // After a successful claim, the list is fetched again and initView
                        // re-sorts the coupons, so the button and title switch to the received
                        // state.
                        ToastUtil.show(getString(R.string.claim_successful))
                        //重新拉取列表
                        mCouponViewModel?.getHomeBannerCouponInfo(bannerCouponId, {
                            mLoadingState.value = false
                            initView()
                        }, {
                            mLoadingState.value = false
                        })
                    },
                    {
                        mLoadingState.value = false
                        // On failure, the message passed to the error callback is shown as a
                        // toast, and loading is cleared.
                        ToastUtil.show(it)
                    })
            } else {
                // An empty list has nothing to claim, so only the loading state is cleared.
                mLoadingState.value = false
            }
        }

    }

    @Suppress("DEPRECATION")
    private fun unavailable() {
        // Grey text, the "sorry" title and the expired backgrounds. The description uses the
        // singular string only when there is exactly one coupon.
        setTextColor(R.color.color_B7B7B7)
        mViewBing?.run {
            dialogCouponTvTitle.text = getString(R.string.dialog_coupon_sorry)
            dialogCouponTvTitleDesc.text =
                if (mCouponViewModel?.mHomeBannerCouponInfo?.value?.size == 1) getString(
                    R.string.dialog_coupon_collected
                ) else getString(R.string.dialog_coupon_collected2)
            dialogContentLayout.setBackgroundResource(R.drawable.bg_home_coupon_dialog_3)
            dialogCouponImgLine.setImageResource(R.mipmap.img_home_coupon_biground_shixiao)
        }
    }

    @Suppress("DEPRECATION")
    private fun available() {
        // White text with the congratulation strings, singular for one coupon and plural
        // otherwise.
        setTextColor(R.color.white)
        mViewBing?.run {
            dialogCouponTvTitle.text = getString(R.string.dialog_coupon_congratulations)
            dialogCouponTvTitleDesc.text =
                if (mCouponViewModel?.mHomeBannerCouponInfo?.value?.size == 1) getString(
                    R.string.dialog_coupon_congratulations_desc
                ) else getString(R.string.dialog_coupon_congratulations_desc2)
            dialogCouponImgLine.setImageResource(R.mipmap.img_home_coupon_biground)
            dialogContentLayout.setBackgroundResource(R.drawable.bg_home_coupon_dialog_1)
        }
    }

    @Suppress("DEPRECATION")
    private fun haveReceived() {
        // Same white styling as available(), but with the "awesome" strings for coupons already
        // received.
        setTextColor(R.color.white)
        mViewBing?.run {
            dialogCouponTvTitle.text = getString(R.string.dialog_coupon_awesome)
            dialogCouponTvTitleDesc.text =
                if (mCouponViewModel?.mHomeBannerCouponInfo?.value?.size == 1) getString(
                    R.string.dialog_coupon_awesome_desc
                ) else getString(R.string.dialog_coupon_awesome_desc2)
            dialogCouponImgLine.setImageResource(R.mipmap.img_home_coupon_biground)
            dialogContentLayout.setBackgroundResource(R.drawable.bg_home_coupon_dialog_1)
        }
    }

    private fun setTextColor(colorIds: Int) {
        mViewBing?.run {
            // Only direct TextView children of the two containers are recoloured; TextViews nested
            // deeper keep their colour.
            for (x in 0 until dialogContentLayout.childCount) {
                dialogContentLayout.getChildAt(x).apply {
                    if (this is TextView) {
                        setTextColor(this@CouponDialog.resources.getColor(colorIds))
                    }
                }
            }

            for (x in 0 until singleCouponUI.dialogSingleCouponUi.childCount) {
                singleCouponUI.dialogSingleCouponUi.getChildAt(x).apply {
                    if (this is TextView) {
                        setTextColor(this@CouponDialog.resources.getColor(colorIds))
                    }
                }
            }
        }
    }

    private fun onUsedAvailable() {
        available()
        mViewBing?.dialogCouponTvBtn?.also {
            it.text =
                getString(if (mCouponViewModel?.mHomeBannerCouponInfo?.value?.size == 1) R.string.get_coupon else R.string.get_all_coupon)
        }
    }

    private fun onUsedFinished() {
        haveReceived()
        mViewBing?.dialogCouponTvBtn?.also {
            // The button offers to use the coupons; the click handler then opens
            // ReadyOrderActivity because nothing is left to claim.
            it.text = getString(R.string.use_it2)
        }
    }

    private fun onHaveReceiveAndFinished() {
        haveReceived()
        mViewBing?.dialogCouponTvBtn?.also {
            it.text = getString(R.string.use_it2)
        }
    }

    private fun onAllFinished() {
        unavailable()
        mViewBing?.dialogCouponTvBtn?.also {
            it.text = getString(R.string.use_it2)
        }
    }

    private fun onUnclaimedAndFinished() {
        unavailable()
        mViewBing?.dialogCouponTvBtn?.also {
            it.text =
                getString(if ((mCouponViewModel?.mHomeBannerCouponInfo?.value?.size == 1)) R.string.use_it2 else R.string.go_to_ready_to_order)
        }
    }

}
