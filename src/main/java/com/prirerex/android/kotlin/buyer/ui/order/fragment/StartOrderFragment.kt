/*
 * Shows a product ordering sheet as a fragment added over the host activity's
 * android.R.id.content. There the user picks a quantity, sees tiered prices and totals, and either
 * starts an order or adds the product to the cart. showStartOrder packs the arguments and adds the
 * fragment. initData asks StartOrderViewModel to load the product, and the observers in
 * onBindObserve copy each LiveData result into the views. showBg and hintBg slide the sheet in and
 * out, and the exit animation ends in onBack, which pops the back stack. isAnimationProgress keeps
 * animations from overlapping, and productInfo caches the loaded product for add-to-cart.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isInvisible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentStartOrderBinding
import com.prirerex.android.kotlin.buyer.common.UnReadNumberCalculationManage
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.order.activity.PlaceOrderActivity
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.StartOrderViewModel
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.qcloud.tuicore.util.SoftKeyBoardUtil
import java.math.BigInteger

class StartOrderFragment : KBaseFragment(R.layout.fragment_start_order) {

    /**
     * Scoped to this fragment through ViewModelProviders.of(this) and created on first access, so
     * every observer and click handler shares one instance.
     */
    private val mViewModel: StartOrderViewModel by lazy {
        ViewModelProviders.of(this).get(StartOrderViewModel::class.java)
    }
    private val mViewBinding: FragmentStartOrderBinding by viewBinding2(FragmentStartOrderBinding::bind)

    private val shippingNotes: String by argument(KEY_INTENT_SHIPPING_NOTES, "")
    private val productId: String by argument(KEY_INTENT_START_ORDER_PRODUCT_ID, "")
    /**
     * Defaults to 1 when the argument is absent; passed to the view model's initial load only.
     */
    private val quantity: Int by argument(KEY_INTENT_START_ORDER_PRODUCT_QUANTITY, 1)
    /**
     * Shown as it is in the price field by setProductInfo; it is never recomputed from the tiered
     * prices.
     */
    private val productPriceRange: String by argument(KEY_INTENT_START_ORDER_PRODUCT_PRICE, "")
    /**
     * Set by onAnimator and cleared when the animation ends or is cancelled. While it is true,
     * showBg and hintBg return early unless the fragment is detached.
     */
    private var isAnimationProgress = false
    /**
     * Set by the "place_order_bus_create_success" bus event and checked in onResume, so the sheet
     * animates away once the user comes back after an order was created.
     */
    private var isCreateSuccess = false
    /**
     * Stays null until startOrderProductInfo delivers. Until then the add-to-cart click does
     * nothing and no fly-to-cart animation runs.
     */
    private var productInfo: ProductInfo? = null

    companion object {
        /**
         * Shipping notes.
         */
        private const val KEY_INTENT_SHIPPING_NOTES = "key_intent_shipping_notes"

        /**
         * Product id of the product to order.
         */
        private const val KEY_INTENT_START_ORDER_PRODUCT_ID = "key_intent_start_order_product_id"

        /**
         * Product quantity of the product to order.
         */
        private const val KEY_INTENT_START_ORDER_PRODUCT_QUANTITY =
            "key_intent_start_order_product_quantity"

        /**
         * Product price of the product to order.
         */
        private const val KEY_INTENT_START_ORDER_PRODUCT_PRICE =
            "key_intent_start_order_product_price"

        /**
         * Acts only when context is a FragmentActivity; any other context returns without effect.
         * The fragment is created by reflection through its no-arg constructor and given the
         * bundle as arguments. It is then added to android.R.id.content with the activity class
         * name as both tag and back stack name.
         */
        fun showStartOrder(
            context: Context,
            productId: String,
            quantity: Int,
            productPrice: String,
            shippingDesc: String,
        ) {
            val intent = Bundle().apply {
                putString(KEY_INTENT_SHIPPING_NOTES, shippingDesc)
                putString(KEY_INTENT_START_ORDER_PRODUCT_ID, productId)
                putInt(KEY_INTENT_START_ORDER_PRODUCT_QUANTITY, quantity)
                putString(KEY_INTENT_START_ORDER_PRODUCT_PRICE, productPrice)
            }
            if (context is FragmentActivity) {
                val findFragmentById =
                    context.supportFragmentManager.findFragmentById(android.R.id.content)
                // Skips the add when the fragment currently found in the content container is
                // already a StartOrderFragment, so repeated taps do not stack sheets.
                if (findFragmentById !is StartOrderFragment) {
                    val fragmentClassName = StartOrderFragment::class.java.name
                    val fragment = FragmentFactory.loadFragmentClass(context.classLoader, fragmentClassName)
                        .getConstructor()
                        .newInstance()
                    // Makes the bundle unmarshal with the fragment's class loader.
                    intent.classLoader = fragment.javaClass.classLoader
                    fragment.arguments = intent
                    val fm = context.supportFragmentManager.beginTransaction().add(
                        android.R.id.content,
                        fragment as StartOrderFragment,
                        context.javaClass.name,
                    )
                    // The back stack entry is what onBack's popBackStack later removes.
                    fm.addToBackStack(context.javaClass.name)
                    // Allowing state loss means a call made after the activity saved its state
                    // does not throw, but the transaction may not be restored.
                    fm.commitAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Does nothing when context is null. Without network the fragment pops itself at once and
     * shows a toast. Otherwise loading stays on until startOrderProductInfo or a non-DEFAULT data
     * status arrives.
     */
    override fun initData() {
        context?.let {
            if (NetworkUtil.isNetworkAvailable(it)) {
                showLoading()
                mViewModel.startOrderInit(productId.toLong(), quantity)
            } else {
                onBack()
                ToastUtil.show(resources.getString(R.string.error_no_network_connection))
            }
        }
    }

    override fun setupView() {

    }

    override fun onBindListener() {
        // The result comes back through the createOrderData LiveData, whose observer opens
        // PlaceOrderActivity.
        mViewBinding.startOrderBtnStartOrder.setOnClickListener(SingleClickListener {
            mViewModel.createOrderData(mViewBinding.startOrderINV.getNumberValue())
        })

        mViewBinding.startOrderIvUnitPriceView.setOnClickListener(SingleClickListener {
            ToastUtil.show(resources.getString(R.string.order_price_tips))
        })

        // All three number-change callbacks route to the same check. The outcome returns through
        // checkMinPurchaseQuantity, which toggles the MOQ tip and the input's error state.
        mViewBinding.startOrderINV.setNumberChangeListener({
            mViewModel.checkMinPurchaseQuantity(it)
        }, {
            mViewModel.checkMinPurchaseQuantity(it)
        }, {
            mViewModel.checkMinPurchaseQuantity(it)
        })

        // Tapping the dim background, like the close icon, animates the sheet out, and the
        // fragment is popped when that animation ends.
        mViewBinding.startOrderBgView.setOnClickListener(SingleClickListener {
            hintBg()
        })

        mViewBinding.startOrderContent.setOnClickListener(SingleClickListener {
            SoftKeyBoardUtil.hideKeyBoard(mViewBinding.startOrderContent.windowToken)
        })

        mViewBinding.startOrderTvBuy.setOnClickListener(SingleClickListener {
            mViewModel.onBuyNextTieredPrice()
        })

        mViewBinding.startOrderIvClose.setOnClickListener(SingleClickListener {
            hintBg()
        })

        // Checks run in this order: network, then a loaded productInfo, then the
        // LoginContext.isLogin gate, whose block shows loading and requests the cart add. The
        // result arrives through getAddShoppingCartResult.
        mViewBinding.startOrderBtnAddToCard.setOnClickListener(SingleClickListener {
            context?.let { context ->
                if (!NetworkUtil.isNetworkAvailable(context)) {
                    ToastUtil.show("Network error, please refresh")
                    return@SingleClickListener
                }

                val info = productInfo ?: return@SingleClickListener
                LoginContext.isLogin(activity) {
                    showLoading()
                    mViewModel.addShoppingCart(
                        info.productId.isDefaultValue(),
                        mViewBinding.startOrderINV.getNumberValue()
                    )
                }
            }
        })

        // When the fly-to-cart animation reports completion, the sheet closes.
        mViewBinding.addShoppingCardAnimatorView.setAddCardAnimatorListener {
            dismissStartFragment()
        }
    }

    override fun onBindObserve() {
        mViewModel.also { viewModel ->
            viewModel.dataStatus.observe(this, Observer {
                // DEFAULT is skipped so the initial or reset value does not end loading. Any other
                // status ends it, and ERROR also animates the sheet out.
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
                if (it == BaseViewModel.DataStatus.ERROR) {
                    hintBg()
                }
            })
            viewModel.mShoppingCartViewModel.dataStatus.observe(this, Observer {
                if (it == BaseViewModel.DataStatus.DEFAULT) {
                    return@Observer
                }
                dismissLoading()
            })
            // The sheet only animates in once product data has arrived, so no empty sheet is ever
            // shown.
            viewModel.startOrderProductInfo.observe(this, Observer {
                dismissLoading()
                showBg()
                setProductInfo(it)
            })

            viewModel.checkMinPurchaseQuantity.observe(this, Observer {
                mViewBinding.startOrderTvMoqErrorTips.visibility(it)
                mViewBinding.startOrderINV.showError(it)
            })

            // The price string goes to BigDecimal, is rounded half-up, formatted, and then passed
            // to us.
            viewModel.currentTieredPrice.observe(this, Observer {
                mViewBinding.startOrderTvCurrentPrice.text =
                    us(it.price.toBigDecimal().formatRoundHalfUp().formatString())
                mViewBinding.startOrderTvCurrentPriceUnit.text = " / ${it.unit.isDefaultValue()}"
            })

            viewModel.nextTieredPriceShow.observe(this, Observer {
                mViewBinding.startOrderTvNextPrice.text = it.html()
            })
            viewModel.isHasTieredPrice.observe(this, Observer {
                mViewBinding.startOrderTvNextPriceGroup.visibility(it)
                mViewBinding.startOrderTvNextPrice.visibility(it)
            })

            // This observer and isHasTieredPrice both set the group's visibility, so whichever
            // emits last decides it.
            viewModel.isHasNextTieredPrice.observe(this, Observer {
                mViewBinding.startOrderTvBuy.isEnabled = it
                mViewBinding.startOrderTvNextPriceGroup.visibility(it)
            })

            viewModel.numberShow.observe(this, Observer {
                mViewBinding.startOrderINV.setNumber(it)
            })

            viewModel.priceRounding.observe(this, Observer {
                mViewBinding.startOrderIvUnitPriceGroup.visibility(it)
            })

            // first is the total and second the original price. The original is shown struck
            // through only when second passes isNotNullValue. OR-ing the flag again on each update
            // leaves it unchanged.
            viewModel.orderTotalPrice.observe(this, Observer {
                mViewBinding.startOrderTvTotalPrice.text = it.first
                mViewBinding.startOrderTvOriginalPrice.text = it.second
                mViewBinding.startOrderTvOriginalPrice.visibility(it.second.isNotNullValue())
                mViewBinding.startOrderTvOriginalPrice.paint.flags =
                    mViewBinding.startOrderTvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            })

            viewModel.checkMaxOrderAmount.observe(this, Observer {
                mViewBinding.startOrderTvMaxPriceTips.visibility(it.first)
                mViewBinding.startOrderTvMaxPriceTips.text = it.second.html()
            })

            viewModel.createOrderData.observe(this, Observer { data ->
                context?.let {
                    PlaceOrderActivity.start(it, data)
                }
            })

            // One boolean drives both the error display and whether the plus button is enabled.
            viewModel.createCheckMaxOrderAmount.observe(this, Observer {
                mViewBinding.startOrderINV.showError(it)
                mViewBinding.startOrderINV.isEnabledPlus(it)
            })

            viewModel.mRecommendDifferenceCoupon.observe(this, Observer {
                mViewBinding.startOrderTvRecommendDifferenceCouponTips.apply {
                    isVisible = it.isNotNullValue()
                    text = it
                }
            })

            viewModel.getAddShoppingCartResult().observe(this, Observer {
                dismissLoading()
                // A null success counts as failure, so nothing beyond dismissing loading happens.
                if (it.success == true) {
                    activity?.let {
                        UnReadNumberCalculationManage.onLoadUnReadNumber(it)
                    }
                    LiveEventBus.get<Any>("event_key_shopping_cart").post("")
                    productInfo?.run {
                        // The picture flies to x = screen width − dp_16 − dp_24 and y = status bar
                        // height + dp_16. For example, with a width of 1080, dp_16 = 48, dp_24 =
                        // 72 and a status bar of 72, the target is (960, 120).
                        mViewBinding.addShoppingCardAnimatorView.addCard(
                            mViewBinding.startOrderIvPicture,
                            productImage.isDefaultValue(),
                            intArrayOf(
                                (DisplayUtil.getScreenWidth() - resources.getDimension(com.example.ktbaselib.R.dimen.dp_16) - resources.getDimension(
                                    com.example.ktbaselib.R.dimen.dp_24
                                )).toInt(),
                                (DisplayUtil.getStatusBarHeight(context) + resources.getDimension(com.example.ktbaselib.R.dimen.dp_16)).toInt()
                            ),
                            mViewBinding.startOrderIvPicture.measuredWidth
                        )
                    }
                }
            })
            LiveEventBus.get<Any>("place_order_bus_create_success").observe(this) {
                isCreateSuccess = true
            }
            // After a login event the shipping address is reloaded for the same productId.
            LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
                mViewModel.updateShippingAddress(productId)
            }
        }
    }

    override fun onNetworkRefresh() {

    }

    /**
     * Reached when returning from PlaceOrderActivity. If an order was created meanwhile, the sheet
     * animates out and pops itself.
     */
    override fun onResume() {
        super.onResume()
        if (isCreateSuccess) {
            hintBg()
        }
    }

    /**
     * Caches the product for add-to-cart and the cart animation, loads the image with ic_error as
     * fallback, and sets the quantity input to 1. The shipping notes line is shown according to
     * isNotNullValue of the notes argument.
     */
    private fun setProductInfo(productInfo: ProductInfo) {
        mViewBinding.run {
            this@StartOrderFragment.productInfo = productInfo
            ImageLoader.get().display(
                startOrderIvPicture,
                productInfo.productImage.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
            startOrderTvPrice.text =
                us(productPriceRange)
            startOrderTvMoq.text = "Min. order quantity: ${productInfo.minOrder.isDefaultValue()} " +
                    productInfo.minOrderUnit
            startOrderINV.setNumber(BigInteger("1"))
            startOrderTvShippingDesc.visibility(this@StartOrderFragment.shippingNotes.isNotNullValue())
            startOrderTvShippingDesc.text =
                "Shipping Notes：${this@StartOrderFragment.shippingNotes}"
        }
    }

    fun dismissStartFragment() {
        hintBg()
    }

    /**
     * Enter animation: the background fades from 0 to 0.6 and the content slides up from its
     * bottom coordinate to 0.
     */
    private fun showBg() {
        if (isAnimationProgress && !isDetached) {
            return
        }
        onAnimator(0F, 0.6F, mViewBinding.startOrderContent.bottom.toFloat(), 0F)
    }

    /**
     * Exit animation: the reverse of showBg. Its argument pattern makes onAnimator call onBack
     * when it ends.
     */
    private fun hintBg() {
        if (isAnimationProgress && !isDetached) {
            return
        }
        onAnimator(0.6F, 0F, 0F, mViewBinding.startOrderContent.bottom.toFloat())
    }

    /**
     * Runs the slide and the fade together for 350 ms. Enter and exit are told apart only by the
     * argument values, so callers must keep the exact zeros used by showBg and hintBg.
     */
    private fun onAnimator(
        startAlpha: Float,
        endAlpha: Float,
        startTranslationY: Float,
        endTranslationY: Float,
    ) {
        // Set before the animation starts so that a second show or hide call made in the meantime
        // is ignored.
        isAnimationProgress = true
        val alphaAnimator: ObjectAnimator =
            ObjectAnimator.ofFloat(
                mViewBinding.startOrderBgView,
                "alpha",
                startAlpha,
                endAlpha
            )

        val translationYAnimator = ObjectAnimator.ofFloat(
            mViewBinding.startOrderContent,
            "translationY",
            startTranslationY,
            endTranslationY
        )
        AnimatorSet().apply {
            play(translationYAnimator).with(alphaAnimator)
            duration = 350
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimationProgress = true
                    // Matches only showBg's arguments. It sets both views' visibility from whether
                    // the content is currently invisible, before the slide begins.
                    if (startAlpha == 0F && endTranslationY == 0F) {
                        mViewBinding.startOrderBgView.visibility(mViewBinding.startOrderContent.isInvisible())
                        mViewBinding.startOrderContent.visibility(mViewBinding.startOrderContent.isInvisible())
                    }
                }

                override fun onAnimationEnd(animation: Animator) {
                    isAnimationProgress = false
                    // Matches only hintBg's arguments. A cancelled exit goes to onAnimationCancel
                    // instead and does not pop the fragment.
                    if (startTranslationY == 0F && endAlpha == 0F) {
                        onBack()
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    isAnimationProgress = false
                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })
            start()
        }
    }

    /**
     * Pops the activity's top back stack entry, then hides the content and background so they do
     * not stay drawn while the pop is processed. Does nothing when context is null.
     */
    private fun onBack() {
        if (context != null) {
            (context as FragmentActivity).supportFragmentManager.popBackStack()
            mViewBinding.startOrderContent.invisible()
            mViewBinding.startOrderBgView.invisible()
        }
    }
}
