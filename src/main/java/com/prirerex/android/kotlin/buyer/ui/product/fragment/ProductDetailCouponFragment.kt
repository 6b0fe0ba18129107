/*
 * Shows the coupon strip of a product detail page, driven by the coupon view model inside the
 * activity-scoped ProductDetailViewModel. Observers registered in onBindObserve fill the strip
 * from the coupon info, start a countdown when flagged, and react to refreshed coupon lists and
 * single-item updates. A tap on the strip either opens the coupon dialog or, if the user was
 * logged out at tap time, fetches the coupon list first; that result comes back through
 * mProductDetailCouponList and opens the dialog. The dialog's content view is reused across shows,
 * and it is released together with the countdown timer in onDestroyView.
 */
package com.prirerex.android.kotlin.buyer.ui.product.fragment

import android.content.DialogInterface
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.dialog.CommonDialogTools
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentProductDetailCouponBinding
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.coupon.CouponCountDownTimer
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.product.view.ProductDetailCouponDialogView
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel
import java.lang.ref.WeakReference

class ProductDetailCouponFragment : KBaseFragment(R.layout.fragment_product_detail_coupon) {
    private val mViewBinding by viewBinding2(FragmentProductDetailCouponBinding::bind)
    /**
     * Resolved against the hosting activity, so the coupon state is shared with everything else
     * using that activity's ProductDetailViewModel. The lazy block is evaluated only once.
     */
    private val mViewModel by lazy { activity?.let { ViewModelProviders.of(it).get(ProductDetailViewModel::class.java)} }
    /**
     * Holds the running countdown weakly; onDestroyView cancels and clears it.
     */
    private var mWeakReference: WeakReference<CouponCountDownTimer>? = null
    private val bgDrawable by lazy { drawableBgRadius(color = com.example.ktbaselib.R.color.white, radius = 4F) }
    /**
     * Built on first access, using the coupon list that the coupon info holds at that moment. A
     * receive click shows the loading dialog, which the dataStatus or mRefreshCouponListState
     * observers later dismiss.
     */
    private var mProductDetailCouponDialogView : ProductDetailCouponDialogView? by VarLazy {
        ProductDetailCouponDialogView(GSApplication.getContext()).apply {
            this.setNewData(mViewModel?.mCouponViewModel?.mProductDetailCouponInfo?.value?.couponVOList)
            setOnItemReceiveCouponClickListener{_, model ->
                showLoading()
                mViewModel?.mCouponViewModel?.receiveCoupon(couponId = model.couponId.isDefaultValue())
            }
        }
    }


    override fun initData() {
    }

    override fun setupView() {
        mViewBinding.run {
            // Stays hidden until the coupon info observer receives a non-null value.
            gone(root)
            ppDCouponTvDay.background = bgDrawable
            ppDCouponTvHours.background = bgDrawable
            ppDCouponTvMin.background = bgDrawable
            ppDCouponTvSecond.background = bgDrawable
        }
    }

    override fun onBindListener() {
        mViewBinding.ppDCouponTvInfoLayout.setOnClickListener(SingleClickListener {
            // The flag is read before LoginContext.isLogin(context) runs its block. A user who was
            // logged out at tap time therefore takes the getCouponList path instead of opening the
            // dialog directly.
            val isLogin = LoginContext.isLogin()
            LoginContext.isLogin(context) {
                isLogin.yes {
                    showCouponDialog()
                }.otherwise {
                    showLoading()
                    mViewModel?.run {
                        // The result arrives through mProductDetailCouponList, whose observer
                        // calls processProductCouponDetailData with isShowCouponDialog left at
                        // true. That call is what opens the dialog.
                        mCouponViewModel?.getCouponList(supplierId = mProductSupplierBasicInfo?.value?.orgId.isDefaultValue(),
                            l4CategoryId = mProductBasicInfo?.value?.categoryId?.toString() ?: "")
                    }
                }
            }
        })
    }

    override fun onBindObserve() {
        //数据状态不是默认状态时关闭加载框
        mViewModel?.mCouponViewModel?.dataStatus?.observe(this, Observer {
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
        })
        //订阅获取商品详情Coupon的基本信息
        mViewModel?.mCouponViewModel?.mProductDetailCouponInfo?.observe(this, Observer {
            // A null coupon info hides the whole strip, not only the coupon line.
            if (it == null) {
                gone(mViewBinding.root)
                return@Observer
            }
            it.run {
                mViewBinding.run {
                    visible(root)
                    gone(countDownLayout)
                    // False here, so the initial info load fills the strip but never opens the
                    // dialog.
                    processProductCouponDetailData(couponVOList, false)
                    if (countDownFlag == true) {
                        visible(countDownLayout)
                        // endDate is used as the countdown length; a null endDate becomes 0L.
                        mWeakReference = WeakReference(CouponCountDownTimer(millisInFuture = endDate ?: 0L, block = { day, hours, min, second ->
                            //倒计时结束时隐藏倒计时布局
                            if ("00" == day && "00" == hours && "00" == min && "00" == second) {
                                // The countdown layout is hidden once all four parts read "00",
                                // and the text views are not updated on that tick.
                                gone(countDownLayout)
                                return@CouponCountDownTimer
                            }
                            ppDCouponTvDay.text = day
                            ppDCouponTvHours.text = hours
                            ppDCouponTvMin.text = min
                            ppDCouponTvSecond.text = second
                        })).apply {
                            this.get()?.start()
                        }
                    }
                    mViewModel?.hideOrShowRootView(root)
                }
            }
        })

        //订阅更新商品详情页的Coupon
        mViewModel?.mCouponViewModel?.mProductDetailCouponList?.observe(this, Observer {
            dismissLoading()
            // Uses the default isShowCouponDialog = true, so a logged-in user gets the dialog with
            // the refreshed list.
            processProductCouponDetailData(it)
        })
        //订阅刷新CouponList的状态 用于刷新弹窗里的具体项
        mViewModel?.mCouponViewModel?.mRefreshCouponListState?.observe(this, Observer {
            dismissLoading()
            // The emitted value is handed to the dialog view's notifyItemChanged; a null emission
            // only dismisses loading.
            it?.let { mProductDetailCouponDialogView?.notifyItemChanged(it) }
        })
    }



    private fun processProductCouponDetailData(couponVOList : List<CouponListDataModel>?, isShowCouponDialog : Boolean = true) {
        // Hidden first, so a null or empty list leaves the coupon line hidden.
        gone(mViewBinding.ppDCouponParentLayout)
        if (couponVOList.isNullOrEmpty()) {
            return
        }
        // This picks the coupon with the largest amount. Amounts are compared as decimals, and a
        // null amount counts as 0. The sort is stable, so the earlier of tied coupons is kept.
        val couponVOModel = couponVOList.sortedByDescending { it.amount.toBigDecimal() }.first()
        mViewBinding.ppDCouponTvEnjoy.text = context?.getString(R.string.enjoy_off, us(couponVOModel.amount))
        // The "get coupons" label is chosen only if some coupon has userReceivedFlag exactly
        // false. For example, flags [true, null] fall through to the "view coupons" label.
        couponVOList.firstOrNull { it.userReceivedFlag == false }?.run {
            mViewBinding.ppDCouponTvGetCoupon.text = getString(R.string.product_detail_get_coupons)
        } ?: run {
            mViewBinding.ppDCouponTvGetCoupon.text = getString(R.string.product_detail_view_coupons)
        }
        mViewBinding.run {
            visible(mViewBinding.ppDCouponParentLayout)
            if (isShowCouponDialog) {
                // The dialog view receives the new list before it is shown, and only inside the
                // login check.
                LoginContext.isLogin {
                    mProductDetailCouponDialogView?.setNewData(couponVOList)
                    showCouponDialog()
                }
            }
        }
    }

    fun showCouponDialog() {
        // Returns early only when the info's list exists and is empty. A null info or a null list
        // still goes on to show the dialog.
        mViewModel?.mCouponViewModel?.mProductDetailCouponInfo?.value?.couponVOList?.run {
            if (isEmpty()) {
                return
            }
        }
        // The arrow points up while the dialog is open; the dismiss listener below turns it back
        // down.
        mViewBinding.ppdCouponIvDown.setImageResource(R.mipmap.ic_pp_d_coupon_up)
        mProductDetailCouponDialogView?.let {
            (it.parent as? ViewGroup)?.run {
                // An Android view can have only one parent, so the reused dialog view must be
                // detached from its previous dialog before it is set as content again.
                removeView(it)
            }
            fragmentManager?.let { fm ->
                CommonDialogTools.CommonDialogConfig()
                        .setTitle("Coupon")
                        .apply { setContentView(it) }
                        .show(fm).setOnViewDismissListener(object : CommonDialogFragment.OnViewDismissListener{
                            override fun onDismiss(dialog: DialogInterface) {
                                mViewBinding.ppdCouponIvDown.setImageResource(R.mipmap.ic_pp_d_coupon_down)
                            }
                        })
            }
        }
    }

    override fun onNetworkRefresh() {

    }

    override fun onDestroyView() {
        // Cancelling stops ticks from writing into the binding of a destroyed view. The dialog
        // view reference is dropped as well.
        mWeakReference?.get()?.cancel()
        mWeakReference?.clear()
        mWeakReference = null
        mProductDetailCouponDialogView = null
        super.onDestroyView()
    }
}
