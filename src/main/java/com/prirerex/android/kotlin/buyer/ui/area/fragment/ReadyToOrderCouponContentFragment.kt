/*
 * Shows a coupon panel built from a coupon model passed in the fragment arguments. The panel has a
 * horizontal coupon list, a day/hour/minute/second countdown to the model's end date, and buttons
 * for the rules dialogs and a hot-picks web page. Tapping a coupon's receive action calls the view
 * model. Its LiveData results then dismiss the loading state, replace the list, or swap a single
 * refreshed coupon into the adapter by couponId. The countdown timer is started in initData,
 * reached through a weak reference, and cancelled in onDestroyView.
 */
package com.prirerex.android.kotlin.buyer.ui.area.fragment

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.dialog.CommonDialogTools
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentCouponContentBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.area.adapter.RTOCouponListAdapter
import com.prirerex.android.kotlin.buyer.ui.area.viewmodel.ReadyToOrderAViewModel
import com.prirerex.android.kotlin.buyer.ui.coupon.CouponCountDownTimer
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponRtoVOModel
import com.prirerex.android.kotlin.buyer.ui.coupon.view.ActivityRulesView
import java.lang.ref.WeakReference

/**
 * 优惠券信息和背景面板
 */
class ReadyToOrderCouponContentFragment :
    KBaseFragment(R.layout.fragment_coupon_content) {

    companion object {
        const val KEY_INTENT_COUPON_MODEL = "key_intent_coupon_model"
    }

    /**
     * Holds the timer created in initData so that onDestroyView can cancel it. It stays null when
     * no timer was built.
     */
    private var mWeakReference: WeakReference<CouponCountDownTimer?>? = null

    /**
     * Null when the arguments carry no model under KEY_INTENT_COUPON_MODEL. Every use below goes
     * through safe calls, so a missing model gives an empty list, no rules and no timer.
     */
    private val couponContent: CouponRtoVOModel? by argumentNullable(KEY_INTENT_COUPON_MODEL)

    //活动规则内容
    private val rulesContent by lazy {
        // Only the first coupon's description is used as the rules text. An empty or absent coupon
        // list yields null, and then both rules buttons do nothing.
        return@lazy couponContent?.couponVOList?.firstOrNull()?.couponDes
    }

    internal val mViewModel: ReadyToOrderAViewModel by lazy {
        // Scoped to this fragment, so the coupon list and receive results observed below belong to
        // this instance only.
        ViewModelProviders.of(this).get(ReadyToOrderAViewModel::class.java)
    }

    internal val mViewBinding: FragmentCouponContentBinding by viewBinding2(FragmentCouponContentBinding::bind)

    //adapter
    private val mAdapter: RTOCouponListAdapter by lazy {
        return@lazy RTOCouponListAdapter()
    }

    //tv 背景圆角
    private val tvBgDrawable by lazy {
        return@lazy drawableBgRadius("#FFF5E9", 4f)
    }

    //倒计时
    private val countDownTime by VarLazy(block = {
        return@VarLazy couponContent?.endDate?.takeIf { it > 0 }?.let {
            mViewBinding.clTime.visible()
            CouponCountDownTimer(it) { days, hours, minutes, seconds ->
                mViewBinding.couponContextTvDAYS.text = days
                mViewBinding.couponContextTvHRS.text = hours
                mViewBinding.couponContextTvMIN.text = minutes
                mViewBinding.couponContextTvSEC.text = seconds
                // Each field arrives as a text value. The panel is hidden only when all four read
                // "00". Invisible keeps its layout space, so the list below does not jump.
                if ("00" == days && "00" == hours && "00" == minutes && "00" == seconds) {
                    mViewBinding.clTime.invisible()
                } else {
                    mViewBinding.clTime.visible()
                }
            }
        }
    })

    override fun setupView() {
        mViewBinding.run {
            couponContextTvDAYS.background = tvBgDrawable
            couponContextTvHRS.background = tvBgDrawable
            couponContextTvMIN.background = tvBgDrawable
            couponContextTvSEC.background = tvBgDrawable
            couponContextRLV
                .initH(
                    HorizontalItemDecoration(
                        true, true,
                        DisplayUtil.dpToPx(12f), DisplayUtil.dpToPx(12f), DisplayUtil.dpToPx(8f)
                    )
                )
                .setAdapter(mAdapter)
        }
    }

    override fun initData() {
        mAdapter.setNewData(couponContent?.couponVOList)
        // The weak reference does not keep the timer alive by itself.
        mWeakReference = WeakReference(countDownTime)
        mWeakReference?.get()?.start()
    }

    override fun onBindListener() {
        mAdapter.setOnItemReceiveCouponClickListener { index, item ->
            //领取优惠券
            // Login state before the login prompt decides which request is used
            val loginType = LoginContext.isLogin()
            // loginType was read before this call. The branch therefore follows the state at tap
            // time: a user who had to sign in first goes through onReceiveCoupon rather than the
            // direct receive request.
            LoginContext.isLogin(context) {
                // The loading state opened here is closed by the dataStatus observer once the
                // status leaves DEFAULT.
                showLoading()
                when (loginType) {
                    true -> mViewModel.mReceiveCouponViewModel.receiveCoupon(
                        item.couponId.isDefaultValue(),
                        index
                    )
                    else -> {
                        mViewModel.onReceiveCoupon(item.couponId.isDefaultValue(), index)
                    }
                }
            }
        }
        mViewBinding.couponContextTvActivityRules.setOnClickListener(SingleClickListener {
            //活动规则
            if (!rulesContent.isNullOrEmpty()) {
                // If the fragment has no fragmentManager, for example when it is detached, the tap
                // is ignored.
                fragmentManager?.let { it1 ->
                    GSApplication.getContext().let {
                        CommonDialogTools.CommonDialogConfig()
                            .setTitle(it.getString(R.string.activity_rules))
                            .apply {
                                setContentView(ActivityRulesView(it).apply {
                                    setRulesContent(rulesContent.isDefaultValue())
                                })
                            }
                            .show(it1)
                    }
                }
            }
        })
        mViewBinding.tvSourcingFestival.setOnClickListener(SingleClickListener {
            if (!rulesContent.isNullOrEmpty()) {
                fragmentManager?.let { it1 ->
                    GSApplication.getContext().let {
                        CommonDialogTools.CommonDialogConfig()
                            .setTitle(it.getString(R.string.activity_rules))
                            .apply {
                                setContentView(ActivityRulesView(it).apply {
                                    this.setNoH5RulesContent(rulesContent.isDefaultValue())
                                })
                            }
                            .show(it1)
                    }
                }
            }
        })
        mViewBinding.tvViewHotPick.setOnClickListener(SingleClickListener {
            CommonH5Activity.start(
                requireActivity(),
                "https://m.marketplace.example/sourcingfestivalhotpicks?platform=app"
            )
        })
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this, Observer { if (it != BaseViewModel.DataStatus.DEFAULT) dismissLoading() })
        // Replaces the whole list with a mutable copy, so later per-item sets at index i act on
        // the adapter's own list.
        mViewModel.mCouponList.observe(this, Observer { mAdapter.setNewInstance(it.toMutableList()) })
        mViewModel.mReceiveCouponViewModel.mRefreshCouponList.observe(this, Observer {
            // Every entry whose couponId matches is replaced and redrawn, not just the first. If
            // no entry matches, the list stays unchanged.
            mAdapter.data.forEachIndexed { i, model ->
                if (model.couponId == it.couponId) {
                    mAdapter.data.set(i, it)
                    mAdapter.notifyItemChanged(i)
                }
            }
        })
    }

    override fun onNetworkRefresh() {
    }

    override fun onDestroyView() {
        // The timer is cancelled before the reference is dropped. Otherwise its callback could
        // keep writing to binding views after the view is destroyed.
        mWeakReference?.get()?.cancel()
        mWeakReference?.clear()
        mWeakReference = null
        super.onDestroyView()
    }


}
