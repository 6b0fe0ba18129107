/*
 * A dialog fragment lets the buyer choose an order quantity for the product held by the host
 * activity's ProductDetailViewModel. It shows the tiered unit price, the running total, coupon
 * savings and the start-order and add-to-cart buttons. All data comes from three activity-scoped
 * ViewModels, so the activity must already hold the product detail and start-order data before the
 * dialog is shown. onViewCreated registers observers, then listeners, then fills the views. Each
 * quantity change looks up the step price, recomputes the total, rechecks coupons and updates the
 * buttons. Showing and dismissing fade the root view's alpha, and onDestroyView drops the binding
 * and callbacks.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.formatIntString
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.view.InputNumberView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.listener.SoftKeyBoardListener
import com.prirerex.android.baselib.util.InputMethodUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding
import com.prirerex.android.buyer.viewmodels.ProductDetailViewModel
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.viewmodel.CouponViewModel
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel
import java.math.BigDecimal
import java.math.BigInteger

class StartOrderDialog : CommonDialogFragment() {

    /**
     * 请勿删除 购物车动画相关代码
     */
    var endLoc = IntArray(2)
    var cardIconWidth: Int = 0
    /**
     * Stores the values given by the caller and returns this, so it can be chained after
     * newInstance the same way as setAddShoppingCardListener.
     */
    fun setShoppingCard(endLoc: IntArray, cardIconWidth: Int): StartOrderDialog {
        this.endLoc = endLoc
        this.cardIconWidth = cardIconWidth;

        return this;
    }


    /**
     * Shared ViewModels of the host activity.
     */
    internal val mStartOrderAddViewModel by lazy {
        // activity is null before attach and after detach. lazy caches its first result, so a null
        // read at that moment stays null for the dialog's whole life and every later ?. call on it
        // does nothing.
        activity?.run {
            ViewModelProviders.of(this).get(StartOrderAddViewModel::class.java)
        }
    }
    private val mProductDetailViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(ProductDetailViewModel::class.java)
        }
    }
    private val mCouponViewModel by lazy {
        activity?.run {
            ViewModelProviders.of(this).get(CouponViewModel::class.java)
        }
    }

    /**
     * These product values are lazy snapshots read once on first access, so later emissions of
     * productDetail are not reflected. Any null link in the chain gives an empty string.
     */
    val productId by lazy {
        mProductDetailViewModel?.productDetail?.value?.product?.productId ?: ""
    }

    val productInfo by lazy {
        mProductDetailViewModel?.productDetail?.value?.product
    }

    val productDetail by lazy {
        mProductDetailViewModel?.productDetail?.value

    }

    /**
     * moq and fob fall back to an empty string, so setupView would then show "Min. Order: " with
     * nothing after it.
     */
    private val productMoq by lazy {
        mProductDetailViewModel?.productDetail?.value?.product?.moq ?: ""
    }
    private val productFob by lazy {
        mProductDetailViewModel?.productDetail?.value?.product?.fob ?: ""
    }

    val productImg by lazy {
        mProductDetailViewModel?.productDetail?.value?.product?.imgUrls?.firstOrNull()
                ?: ""
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every view access goes through ?., so
     * observers or posted runnables that arrive after the view is destroyed do nothing.
     */
    internal var mViewBing: ViewDialogStartOrderBinding? = null

    /**
     * 阶梯价
     */
    internal var priceQuantity: PriceQuantityRange? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be set here, before the dialog is built, to take effect. The fullscreen
        // translucent theme leaves the backdrop to the layout itself, which animator then fades.
        super.onCreate(savedInstanceState)
        //initial dialog style
        this.setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned root itself.
        mViewBing = DataBindingUtil.inflate(inflater, R.layout.view_dialog_start_order, container, false)
        return mViewBing?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before setupView, so the number change listener is already in
        // place when setupView sets the starting quantity.
        onBindObserve()
        onBindListener()
        setupView()
    }

    /**
     * Fills the product fields from the lazy snapshots, then fills the order fields from the
     * current value of mStartOrderLiveData. If that value is null, the whole order block is
     * skipped. It then sets the quantity bounds and starting quantity, may request coupons, and
     * fades the dialog in.
     */
    fun setupView() {
        mViewBing?.run {
            //setting image for product
            ImageLoader.get().displayThumbnail(imgPPPic, productImg, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
            tvOrder.text = "Min. Order: $productMoq"
            tvPrice.text = productFob
            //display the old prix
            tvStareOrderOldTotalPrice.paint.flags = tvStareOrderOldTotalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG

            mViewBing?.let {
                mStartOrderAddViewModel?.run {
                    this.mStartOrderLiveData?.value?.run {
                        mViewBing?.run {
                            // Null, empty and the literal text "null" (any case) are all shown as
                            // a blank note after the "Shipping Notes: " label.
                            tvShippingTips.text = shippingCostDesc.let {
                                "Shipping Notes: ${if (it != null && it.isNotEmpty() && !"null".equals(it, true)) {
                                    it
                                } else {
                                    ""
                                }
                                }"
                            }
                            tvShippingTips.visibility(null != shippingCostDesc && !shippingCostDesc.isNullOrEmpty())

                            // Html.fromHtml renders the markup in the direct_order string, filled
                            // with the currency unit and the maximum amount per order.
                            tvMaxPriceTips?.text = Html.fromHtml(getString(R.string.direct_order, "${currencyUnit} ${maxProductAmountPerOrder.formatIntString()}"))

                            // The tier group is shown only with at least two price ranges. With
                            // one range or none it is GONE.
                            val preferable = !priceQuantityRange.isNullOrEmpty() && (priceQuantityRange?.size ?: 0) > 1

                            startOrderGroup.visibility = if (preferable) View.VISIBLE else View.GONE

                            // The headline unit price always comes from the first price range.
                            tvUnitPriceValue.text = priceQuantityRange?.firstOrNull()?.price.formatIntString().toString()


                            tvUnit.text = " / $orderUom"
                            inputNumberLayout.run {
                                setTextBold()
                                // Bounds are set here, and the starting value is set afterwards in
                                // the separate block below, once both bounds are in place.
                                this.setMinNumber(minOrderQuantity.toBigInteger())
                                this.setMaxNumber(quantityLimitPerOrder.toBigInteger())
                                onClearFocus()
                            }
                        }
                    }
                }
                mViewBing?.run {
                    mStartOrderAddViewModel?.run {
                        mStartOrderLiveData?.value?.run {
                            mViewBing?.run {
                                // Starts the input at the minimum order quantity.
                                inputNumberLayout.setNumber(minOrderQuantity.toBigInteger())
                            }
                        }
                    }
                }
            }
        }
        // Coupons are requested only when the supplier's isCouponFlag is true. The result arrives
        // through StartOrderDialogCouponObserver, which onBindObserve registered.
        productDetail?.supplier?.run {
            if (isCouponFlag) {
                mCouponViewModel?.getReceiveCouponList(true)
            }
        }
        animator(true)
    }


    fun animator(isShow: Boolean) {
        // Show runs alpha 0→1 and hide runs 1→0, both over 300 ms. Each call creates a new
        // animator, and nothing here cancels one that is still running.
        val animator = ValueAnimator.ofFloat(if (isShow) 0f else 1.0f, if (isShow) 1.0f else 0f)

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            mViewBing?.run {
                dialogBgRootView?.alpha = value
            }
        }
        animator.duration = 300
        animator.start()
        mViewBing?.run {
            // ShowHideAnimationRunnable is posted so it runs after the current layout pass.
            dialogBgRootView?.post(ShowHideAnimationRunnable(this@StartOrderDialog, isShow))
        }
    }

    /**
     * Initial view controller listeners.
     */
    fun onBindListener() {
        mViewBing?.run {
            // Each click is handed to a separate listener class that receives the binding and/or
            // this dialog. isLimitDoubleClick is false only for the two root-level layouts.
            tvApply.setOnClickListener(NumberResetClickListener(isLimitDoubleClick = true, this, dialog = this@StartOrderDialog))
            ivUnitPrice.setOnClickListener(OrderAmountToastClickListener(isLimitDoubleClick = true, this@StartOrderDialog))
            mViewBing?.let {
                /**
                 * 监听软件盘的状态变化
                 */
                SoftKeyBoardListener.setListener(activity, KeyboardHideListener(it, dialog = this@StartOrderDialog))

                it.inputNumberLayout.setNumberChangeListener(object : InputNumberView.NumberChangeListener {
                    override fun change(number: BigInteger) {
                        // The isAdded check matters because getString in showCurrentStepPrice
                        // throws once the fragment is detached. The steps then run in order: find
                        // the tier for the number, show its tip, compute the total without a
                        // coupon for checkCouponMeets, and update the buttons.
                        if (isAdded) {
                            mStartOrderAddViewModel?.run {
                                priceQuantity = mStartOrderAddViewModel?.getStepPrice(number)
                                showCurrentStepPrice()
                                mCouponViewModel?.checkCouponMeets(onCalculationTotalPrice(number, BigDecimal.valueOf(0)))
                                checkStartOrder(number)
                            }
                        }
                    }

                    override fun changePlus(integer: BigInteger) {

                    }

                    override fun changeLess(integer: BigInteger) {

                    }

                })

                tvStartOrder.setOnClickListener(StartOrderDialogStartOrderClickListener(true, this, this@StartOrderDialog))

                dialogLearnMoreLayout.setOnClickListener(StartOrderDialogLearnMoreClickListener(true, this@StartOrderDialog))

                imgClose.setOnClickListener(StartOrderDialogCloseClickListener(isLimitDoubleClick = true, this@StartOrderDialog))

                dialogRootView.setOnClickListener(StartOrderDialogRootClickListener(isLimitDoubleClick = false, this@StartOrderDialog))

                // Giving the content layout its own click listener makes it clickable, so taps
                // inside the content are consumed there instead of reaching dialogRootView's
                // listener.
                rootContentViewLayout.setOnClickListener(DoubleClickGuardListener(isLimitDoubleClick = false))

                tvAddToCard.setOnClickListener(StartOrderDialogAddClickListener(isLimitDoubleClick = true, this, dialog = this@StartOrderDialog))
            }
        }
    }

    /**
     * dismiss the [StartOrderDialog].
     */
    fun dismissDialog() {
        mViewBing?.run {
            // The keyboard is hidden first. Only the unfocused branch fades out directly through
            // animator(false). The focused branch leaves the dismissal to DismissDialogRunnable.
            InputMethodUtil.hideKeyboard(inputNumberLayout.getGetInputNumberEditText(), activity)
            // With the input focused the keyboard is still closing, so the dismissal is posted 100
            // ms later through DismissDialogRunnable instead of fading out now.
            val mIsMeasured = if (inputNumberLayout.getGetInputNumberEditText().isFocused) {
                val postDelayed = tvAddToCard.postDelayed(DismissDialogRunnable(this, dialog = this@StartOrderDialog), 100)
                WithData(postDelayed)
            } else {
                Otherwise
            }
            when (mIsMeasured) {
                is Otherwise -> {
                    animator(false)
                }
                is WithData<*> -> {
                    mIsMeasured.data
                }
            }
        }
    }

    /**
     * Observer live data.
     */
    fun onBindObserve() {
        mStartOrderAddViewModel?.run {
            // Every observer here uses the fragment itself as lifecycle owner, not the view
            // lifecycle, so each stays active until the fragment is destroyed.
            mCurrentPriceLiveData?.observe(this@StartOrderDialog, StartOrderDialogPriceObserver(this, dialog = this@StartOrderDialog))
            // tvApply is enabled only while a step price exists. Null emissions are ignored and
            // leave the button as it was.
            mIsHasStepPriceLiveData.observe(this@StartOrderDialog, Observer {
                it?.let {
                    mViewBing?.run {
                        tvApply?.isEnabled = it
                    }
                }
            })

            mAddShoppingCardDataState.observe(this@StartOrderDialog,
                    StartOrderDialogAddedObserver(this, dialog = this@StartOrderDialog)
            )
        }
        mCouponViewModel?.run {  //需要刷新列表
            mGetReceiveCouponListLiveData.mRefreshResultDataLiveData.observe(this@StartOrderDialog, StartOrderDialogCouponObserver(this, dialog = this@StartOrderDialog))
        }

        mCouponViewModel?.run {
            //查询是否有选中的优惠券
            mSelectCouponList.observe(this@StartOrderDialog, Observer {
                // A non-empty selection shows the struck-through old total and a savings tip for
                // the first coupon. An empty list hides the old total. A null emission changes
                // nothing.
                it?.let { list ->
                    if (list.isNotEmpty()) {
                        mViewBing?.run {
                            tvStareOrderOldTotalPrice.visibility = View.VISIBLE
                            //显示节省多少
                            list.firstOrNull()?.run {
                                // removeCallbacks first cancels any pending hide, so a new
                                // selection restarts the full 3-second display instead of
                                // disappearing early.
                                tvHasCouponTips.removeCallbacks(mRunnable)
                                tvHasCouponTips.text = "Saved $${amount.formatIntString()} for orders over $${thresholdAmount.formatIntString()}"
                                tvHasCouponTips.visibility(true)
                                tvHasCouponTips.postDelayed(mRunnable, 3000)
                                //merge两个优惠
                                val multiply = onCalculationTotalPrice(inputNumberLayout.getNumberValue(), amount.isNotNullZero())
                                tvStareOrderOldTotalPrice.text = "${currencyUnit} ${multiply.formatString()}"
                            }
                        }
                    } else {
                        mViewBing?.run {
                            tvStareOrderOldTotalPrice.visibility = View.GONE
                        }
                    }
                }
            })
        }
    }

    /**
     * Hides the coupon tip. The tip is scheduled and cancelled through this one instance, so
     * removeCallbacks can find the pending post.
     */
    val mRunnable = object : Runnable {
        override fun run() {
            mViewBing?.run {
                this?.tvHasCouponTips?.visibility(false)
            }
        }
    }

    /**
     * 显示下面的提示
     */
    fun showCurrentStepPrice() {
        // Shows nothing new when priceQuantity is null, that is, when getStepPrice found no range.
        // The previous tip text then stays.
        priceQuantity?.let { quantityRange ->
            mViewBing?.run {

                mStartOrderAddViewModel?.apply {
                    mStartOrderLiveData?.value?.run {
                        tvLadderTips.text = Html.fromHtml(getString(R.string.buy_range, quantityRange.start.toString(), "${currencyUnit} ${quantityRange.price.formatIntString()}", orderUom))
                    }
                }
            }
        }
    }

    /**
     * 计算总价
     * @param number：购买的数量
     * @param couponAmount：优惠券可以节省的价格
     */
    internal fun onCalculationTotalPrice(number: BigInteger, couponAmount: BigDecimal = BigDecimal.valueOf(0)): BigDecimal {
        // priceQuantity only gates the calculation. The price itself comes from
        // mCurrentPriceLiveData, is rounded half up, and is multiplied by the quantity. If the
        // range, binding or order data is missing, it returns 0 and leaves the total text
        // unchanged.
        var multiply = BigDecimal(0)
        priceQuantity?.let {
            mViewBing?.run {
                mStartOrderAddViewModel?.run {
                    mStartOrderLiveData?.value?.run {
                        multiply = mCurrentPriceLiveData.value?.price.isNotNullZero().formatRoundHalfUp().multiply(BigDecimal(number))
                        // Only the displayed text subtracts the coupon. The returned value stays
                        // undiscounted.
                        tvStareOrderTotalPrice.text = "$currencyUnit ${multiply.subtract(couponAmount).formatString()}"
                    }
                }
            }
        }
        return multiply
    }

    /**
     * 处理 按钮的点击状态
     * @param isClick 是否处于可点击的状态
     */
    internal fun setBtnState(text: TextView, isClick: Boolean, isClickEnabled: Boolean = true) {
        // For the passed button, enabled follows isClickEnabled while its look follows isClick.
        // tvAddToCard always takes both its enabled state and its look from isClick.
        text.run {
            isEnabled = isClickEnabled
            setBackgroundResource(if (isClick) R.drawable.bg_btn_enable4 else R.drawable.bg_btn_disable_eeeeee)
            setTextColor(resources.getColor(if (isClick) R.color.white else R.color.color_B7B7B7))
        }
        /**
         * add to card 按钮
         */
        mViewBing?.run {
            tvAddToCard.run {
                isEnabled = isClick
                setBackgroundResource(if (isClick) R.drawable.bg_btn_enable5 else R.drawable.bg_btn_disable_eeeeee)
                setTextColor(resources.getColor(if (isClick) R.color.white else R.color.color_B7B7B7))
            }
        }

    }


    /**
     * 实时显示是否可以点击
     */
    fun checkStartOrder(number: BigInteger) {
        mViewBing?.run viewBinding@{
            mStartOrderAddViewModel?.run {
                // The error tip shows when the number is above the maximum or below the minimum
                // purchase.
                tvErrorTips.visibility = if (checkMaximumPurchase(number) || checkMinimumPurchase(number)) View.VISIBLE else View.GONE

                // The amount tip, colours and button states below are updated only when
                // checkInputNumber returns true. ButtonStateUpdater is handed in for the other
                // outcome.
                if (checkInputNumber(number, tvErrorTips, ButtonStateUpdater(this, this@viewBinding, dialog = this@StartOrderDialog, number = number))) {
                    //最大可以购买的数量
                    val checkTotal = checkTotalPurchase(number)
                    // When the total is allowed, INVISIBLE hides the amount tip while keeping its
                    // space, the total turns red and the buttons are enabled. Otherwise the tip
                    // shows in red and the totals go grey.
                    tvMaxPriceTips.visibility = if (checkTotal) View.INVISIBLE else View.VISIBLE
                    tvMaxPriceTips.setTextColor(
                            if (checkTotal)
                                tvErrorTips.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D) else
                                tvErrorTips.resources.getColor(R.color.color_E72528)
                    )
                    tvStareOrderTotalPrice.setTextColor(if (checkTotal) tvErrorTips.resources.getColor(R.color.color_E72528) else tvErrorTips.resources.getColor(R.color.color_B7B7B7))
                    tvStareOrderOldTotalPrice.setTextColor(if (checkTotal) tvErrorTips.resources.getColor(com.example.gsdb.R.color.color_999999) else tvErrorTips.resources.getColor(R.color.color_B7B7B7))
                    setBtnState(tvStartOrder, checkTotal)
                }
            }
        }
    }

    override fun onDestroyView() {
        // Callbacks and the binding are released here, before super, so later callbacks that read
        // mViewBing find null.
        setOnViewCreatedListener(null)
        setOnViewDismissListener(null)
        mViewBing?.unbind()
        mViewBing = null
        onAddShoppingCardListener = null
        super.onDestroyView()
    }

    /**
     * Called with the product id. It is cleared in onDestroyView, so a recreated view needs it set
     * again.
     */
    internal var onAddShoppingCardListener: ((productId: String) -> Unit)? = null;

    /**
     * 接收添加到购物车的监听
     */
    fun setAddShoppingCardListener(onAddShoppingCardListener: ((productId: String) -> Unit)?): StartOrderDialog {
        this.onAddShoppingCardListener = onAddShoppingCardListener
        return this
    }

    companion object {

        @JvmStatic
        fun newInstance(): StartOrderDialog {
            // The arguments bundle is empty. The bottom position and match-parent size are set on
            // the instance before it is returned for showing.
            val args = Bundle()
            val fragment = StartOrderDialog()
            fragment.location(CommonDialogFragment.BOTTOM)
            fragment.layoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            fragment.arguments = args
            return fragment
        }
    }
}
