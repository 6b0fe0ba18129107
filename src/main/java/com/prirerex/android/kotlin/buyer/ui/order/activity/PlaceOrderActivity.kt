/*
 * Drives the order-confirmation screen. It reads an optional shipping address and an optional
 * start-order payload from the launching intent, shows the supplier, the product rows (collapsed
 * to five and expandable), the coupon area, the cost lines and the terms text. Each user action is
 * forwarded to PlaceOrderViewModel or to its coupon sub-model mPOCouponViewModel. Results come
 * back only through the LiveData observed in onBindObserve, which updates prices, coupon text,
 * address error tips and the loading spinner. When an order is created, the screen posts it on the
 * event bus, opens the success screen and finishes. initData hands the extras to mViewModel.init
 * before any coupon request or price recalculation can be triggered.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.dialog.CommonAlertDialog
import com.example.ktbaselib.dialog.CommonDialogTools
import com.example.ktbaselib.ext.argumentNullable
import com.example.ktbaselib.ext.drawable
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.ext.invisible
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.value
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityPlaceOrder2Binding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.ui.coupon.view.ActivityRulesView
import com.prirerex.android.kotlin.buyer.ui.coupon.view.AvailableCouponView
import com.prirerex.android.kotlin.buyer.ui.order.adapter.PlaceOrderProductListAdapter
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.order.viewmodel.PlaceOrderViewModel
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.PriceQuantityDialog
import com.prirerex.android.loginlib.login.LoginSource
import com.jeremyliao.liveeventbus.LiveEventBus
import java.math.BigDecimal
import java.util.ArrayList

class PlaceOrderActivity : KBaseActivity() {

    private val mViewBinding: ActivityPlaceOrder2Binding by viewBinding2(ActivityPlaceOrder2Binding::inflate)

    /**
     * Activity-scoped view model shared by every listener and observer here; its sub-model
     * mPOCouponViewModel holds the coupon state.
     */
    val mViewModel: PlaceOrderViewModel by lazy {
        ViewModelProviders.of(this).get(
            PlaceOrderViewModel::class.java
        )
    }

    /**
     * Built once with the application context and reused in two ways: as the content of the coupon
     * dialog and as the holder of the selection state queried through isNotUseCoupon when
     * quantities change.
     */
    private val mAvailableCouponView: AvailableCouponView by lazy {
        AvailableCouponView(GSApplication.getContext())
    }

    val mAdapter: PlaceOrderProductListAdapter by lazy {
        PlaceOrderProductListAdapter()
    }

    /**
     * Both extras are read by key through argumentNullable, so either one may be null when start
     * was given a null pair member.
     */
    private val mShippingAddress: ShippingAddress? by argumentNullable(
        PLACE_ORDER_KEY_INTENT_SHIPPING_ADDRESS
    )
    private val mStartOrderInfo: StartOrderInfoEntity? by argumentNullable(
        PLACE_ORDER_KEY_INTENT_START_ORDER_INFO
    )

    /**
     * The root stays invisible here and is revealed by the delayed post in initData, so the first
     * frame does not show the view before its header height is fixed.
     */
    override fun setupView() {
        StatusBarUtil.setLightMode(this)
        setCommonTitle("Place Order")
        setCommonIvBack(R.mipmap.ic_back_white)
        setCommonTitleTextColor(com.example.ktbaselib.R.color.white)
        setCommonTitleBackground(R.color.transparent)
        mViewBinding.root.invisible()
        // Posted so that it runs after layout, when the title view's measuredHeight is known; the
        // background view then takes exactly that height, placing the product list below the
        // transparent title.
        mViewBinding.root.post {
            getCommonTitleView()?.let {
                mViewBinding.placeOrderBgView.layoutParams.height = it.measuredHeight
            }
            mViewBinding.placeOrderProductView.viewProductRLV.initV(
                MyDividerItemDecoration(
                    this,
                    false
                ).apply {
                    setDrawable(drawable(12, 12, com.example.ktbaselib.R.color.white))
                }
            ).adapter = mAdapter
        }
        setTermsInfo()
    }

    /**
     * Fills the views from the extras, initializes the view model, and requests coupon data only
     * for a logged-in user; a later login is handled by the BUS_LOGIN observer.
     */
    override fun initData() {
        mViewBinding.placeOrderAddressView.setData(mShippingAddress)
        mStartOrderInfo?.let { startOrderInfo ->
            mViewBinding.placeOrderProductView.viewProductTvSupplierName.text = startOrderInfo.supplierName
            mAvailableCouponView.setOrderProductLists(startOrderInfo.productList)
            // At most five rows are shown at first. For example, 8 products show rows 0 to 4 and
            // make the view-more group visible, while 5 products show all five and hide it.
            mAdapter.setNewData(
                if (startOrderInfo.productList.size > 5) startOrderInfo.productList.subList(
                    0,
                    5
                ).toMutableList() else startOrderInfo.productList.toMutableList()
            )
            mViewBinding.placeOrderProductView.viewPlaceOrderViewMoreGroup.visibility(
                startOrderInfo.productList.size > 5
            )
        }
        mViewModel.init(mShippingAddress, mStartOrderInfo)
        // The coupon block stays hidden until mPlaceOrderCouponInfo or a non-empty
        // available-coupon list reveals it.
        mViewBinding.productCost.couponLayout.gone()
        LoginContext.isLogin {
            loadPlaceOrderCouponData()
        }
        // Reveals the content 50 ms after initData, undoing the invisible() call made in
        // setupView.
        mViewBinding.root.postDelayed(
            {
                mViewBinding.root.visible()
            },
            50
        )
    }

    override fun onBindListener() {
        mViewBinding.viewPlaceOrderBottomBtn.btnPlaceOrder.setOnClickListener(SingleClickListener {
            // isLogin returns whether the user is logged in and runs the block only in that case.
            // Otherwise the login flow is started, and after it the address is fetched again
            // instead of creating the order, so the user has to tap once more.
            if (!LoginContext.isLogin {
                    showLoading()
                    // Sends the adapter's current rows and the note text to order creation. The
                    // outcome arrives through createOrderSuccess, or through dataStatus, which
                    // dismisses the spinner.
                    mViewModel.onCreateOrder(mAdapter.data, mViewBinding.noteSupplier.edNote.value)
                }) {
                LoginContext.isLogin(this, LoginSource.DO_LOGIN) {
                    showLoading()
                    mViewModel.getShippingAddress()
                }
            }
        })
        // Follows the same login gate as the order button. A logged-in user opens the address
        // editor for a result, which is handled in onActivityResult.
        mViewBinding.placeOrderAddressView.toEditAddress {
            if (!LoginContext.isLogin {
                    EditOrderAddressActivity.startResult(
                        this,
                        mViewModel.currentShippingAddress()
                    )
                }) {
                LoginContext.isLogin(this, LoginSource.DO_LOGIN) {
                    showLoading()
                    mViewModel.getShippingAddress()
                }
            }
        }
        // Turns the tapped product's price tiers into dialog rows.
        mAdapter.setOnShowMoqDialogListener { _, gradientPricesItemList, currentPrice ->
            PriceQuantityDialog.newInstance(gradientPricesItemList.map {
                PriceQuantityRange(
                    if (it.maxQuantity.isDefaultValue("0").toBigDecimal().compareTo(BigDecimal("99999999")) <= 0) it.maxQuantity.isDefaultValue("0") else "99999999",
                    it.price.toBigDecimal().formatString(),
                    it.minQuantity.isDefaultValue("0")
                ).apply {
                    // A tier is marked as selected when its price text equals the row's current
                    // price, ignoring case.
                    isSelected = currentPrice.equals(it.price.isDefaultValue(), true)
                }
            } as ArrayList<PriceQuantityRange>).show(supportFragmentManager, "")
        }
        // A quantity change asks the view model whether the new quantity reaches another price
        // tier, and passes whether a coupon is currently in use. The affected row is refreshed
        // later through updateCurrentTieredPrice.
        mAdapter.setOnChangeNumberListener { productListItem, position ->
            mViewModel.checkHasNextTieredPrice(
                productListItem.orEmpty(),
                position,
                !mAvailableCouponView.isNotUseCoupon()
            )
        }
        mViewBinding.productCost.imgProductCostTips.setOnClickListener(SingleClickListener {
            ToastUtil.show(resources.getString(R.string.order_price_tips))
        })
        mViewBinding.noteSupplier.edNote.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun afterTextChanged(s: Editable?) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the current note length in dark text over the fixed 300, for example
                // "12/300". This only updates the counter.
                mViewBinding.noteSupplier.tvNoteTextCount.text = "<font color='#2D2D2D'>${s.toString().length}</font>/300".html()
            }
        })
        mViewBinding.productCost.imgProductCouponCostTips.setOnClickListener(SingleClickListener {
            // The rules dialog opens only when the selected coupon has a non-empty description;
            // otherwise the tap does nothing.
            mViewModel.getCurrentSelectedCoupon()?.couponDes?.let {
                if (it.isNotEmpty()) {
                    CommonDialogTools.CommonDialogConfig()
                        .setTitle(GSApplication.getContext().getString(R.string.coupon_rules))
                        .setContentView(
                            ActivityRulesView(GSApplication.getContext()).apply {
                                setRulesContent(it.isDefaultValue())
                            }
                        )
                        .show(supportFragmentManager)
                }
            }
        })
        mViewBinding.productCost.tvCouponValue.setOnClickListener(SingleClickListener {
            // When a recommended coupon exists, the tap claims it, provided it has an id. Only
            // when there is no recommendation does the tap open the picker of available coupons.
            val recommendCoupon = mViewModel.mPOCouponViewModel.getRecommendCoupon()
            if (recommendCoupon.isNotNull()) {
                if (recommendCoupon?.couponId.isNotNullValue()) {
                    showLoading()
                    mViewModel.poReceiveCoupon(recommendCoupon?.couponId.isDefaultValue())
                }
            } else {
                showAvailableCouponDialog()
            }
        })
        // A null selection means the user chose no coupon. In that case the "not available" text
        // is shown and the total is recalculated from the adapter rows without a discount. A
        // coupon instead shows its negative amount and recalculates the total with that amount
        // deducted.
        mAvailableCouponView.setSelectedCouponListener {
            mViewModel.setCurrentSelectedCouponVO(it)
            // The tips icon is hidden first and shown again only for a coupon with a description,
            // so no stale icon remains from an earlier selection.
            mViewBinding.productCost.imgProductCouponCostTips.gone()
            it?.let {
                if (it.couponDes.isNotNullEmpty()) {
                    mViewBinding.productCost.imgProductCouponCostTips.visible()
                }
                mViewBinding.productCost.tvCouponValue.text = "-${it.amount.formatString().us()}"
                mViewModel.onCalculateCouponProductTotalPrice(BigDecimal(it.amount))
            } ?: run {
                mViewBinding.productCost.tvCouponValue.text = getString(R.string.coupon_not_available)
                mViewModel.onCalculateTotalPrice(mAdapter.data, false)
            }
        }
        //展开收起
        mViewBinding.placeOrderProductView.viewPlaceOrderClickViewMore.setOnClickListener(
            SingleClickListener {
                // Flips the checked state, then uses the new value to choose the label, the arrow
                // icon and the row set.
                mViewBinding.placeOrderProductView.viewPlaceOrderTvViewMore.isChecked =
                    !mViewBinding.placeOrderProductView.viewPlaceOrderTvViewMore.isChecked
                val isChecked =
                    mViewBinding.placeOrderProductView.viewPlaceOrderTvViewMore.isChecked
                mViewBinding.placeOrderProductView.viewPlaceOrderTvViewMore.text = getString(
                    if (isChecked) R.string.view_less else R.string.view_more
                )
                mViewBinding.placeOrderProductView.viewPlaceOrderIvViewMoreIcon.setImageResource(
                    if (isChecked) R.mipmap.ic_up_blue else R.mipmap.ic_down_blue
                )
                // Expanded shows every product; collapsed returns to the first five, matching the
                // initial split in initData. When there is no start info, a null list is passed.
                mAdapter.setNewInstance(
                    if (isChecked) {
                        mStartOrderInfo?.productList?.toMutableList()
                    } else {
                        if ((mStartOrderInfo?.productList?.size ?: 0) > 5) {
                            mStartOrderInfo?.productList?.subList(0, 5)?.toMutableList()
                        } else {
                            mStartOrderInfo?.productList?.toMutableList()
                        }
                    }
                )
            }
        )
    }

    /**
     * The spinner is optional because the reload after a login event runs without one; the
     * dataStatus observers dismiss it once the request settles.
     */
    private fun loadPlaceOrderCouponData(isShowLoading: Boolean = true) {
        if (isShowLoading) {
            showLoading()
        }
        mViewModel.getPlaceOrderCouponInfo()
    }

    override fun onBindObserve() {
        mViewModel.dataStatus.observe(this) {
            // Any status other than DEFAULT ends the spinner, so success and failure both clear
            // the loading started by showLoading.
            if (it != BaseViewModel.DataStatus.DEFAULT) {
                dismissLoading()
            }
        }
        mViewModel.orderTotalPrice.observe(this) {
            mViewBinding.productCost.tvSubtotalValue.text = it
        }
        mViewModel.productTotalPrice.observe(this) {
            // The first value is the display text for the product cost. The second is handed to
            // the coupon view, which keeps the product total.
            mViewBinding.productCost.tvProductCostValue.text = it.first
            mAvailableCouponView.setProductTotalPrice(it.second)
        }

        mViewModel.orderTotalPriceIsRounding.observe(this) {
            mViewBinding.productCost.imgProductCostTips.visibility(it)
        }

        mViewModel.checkMaxOrderAmount.observe(this) {
            // When the first value is true, the order button is disabled and the HTML tip from the
            // second value is shown; false re-enables the button and hides the tip.
            mViewBinding.viewPlaceOrderBottomBtn.btnPlaceOrder.isEnabled = !it.first
            mViewBinding.placeOrderMaxPriceTips.visibility(it.first)
            mViewBinding.placeOrderMaxPriceTips.text = it.second.html()
        }
        mViewModel.updateCurrentTieredPrice.observe(this) {
            mAdapter.notifyItemChanged(it)
        }

        mViewModel.checkShippingAddressAllInput.observe(this) {
            // The address error tip appears only when the view model reports that not all address
            // fields are filled.
            mViewBinding.placeOrderAddressView.showErrorTips(!it)
        }

        mViewModel.createOrderSuccess.observe(this) {
            // Broadcasts the created order under PLACE_ORDER_BUS_CREATE_SUCCESS for other
            // observers. The success screen is then opened with the order id and supplier details,
            // and finish removes this screen from the back stack.
            LiveEventBus.get<Any>(PLACE_ORDER_BUS_CREATE_SUCCESS).post(it)
            CreateOrderSuccessActivity.start(
                this,
                it.orderId.isDefaultValue(),
                mStartOrderInfo?.supplierId.isDefaultValue(),
                mStartOrderInfo?.supplierUserId.isDefaultValue(),
                mStartOrderInfo?.supplierName.isDefaultValue()
            )
            finish()
        }
        // Shows the given text in a cancelable alert whose negative button is hidden; the positive
        // button only dismisses it.
        mViewModel.showRefuseEuUserDialog.observe(this) { text ->
            val view = LayoutInflater.from(this)
                .inflate(com.example.ktbaselib.R.layout.ktb_common_alert_dialog_layout, null)
            CommonAlertDialog.Builder(this).apply {
                setTitle("")
                setContent(text)
                setPositiveBtnText("")
                setNegativeBtnText("")
                isCancelable(true)
                setView(view)
                isShowNegativeBtn(false)
                setNegativeButton { _, _ ->
                }
                setPositiveButton { dialog, _ -> dialog.dismiss() }
            }.create().show()
        }
        mViewModel.updateShippingAddress.observe(this) {
            mViewBinding.placeOrderAddressView.setData(it)
        }
        // The coupon sub-model reports its own status, so its requests also end the spinner
        // independently of the main model.
        mViewModel.mPOCouponViewModel.apply {
            dataStatus.observe(this@PlaceOrderActivity) {
                if (it != BaseViewModel.DataStatus.DEFAULT) {
                    dismissLoading()
                }
            }
            // The initial coupon is treated as selected and advertised with the "click to save"
            // text and its amount. The coupon layout is revealed, and the difference-coupon hint
            // is hidden.
            mPlaceOrderCouponInfo.observe(this@PlaceOrderActivity) { mPOCoupon ->
                mViewModel.setCurrentSelectedCouponVO(mPOCoupon)
                dismissLoading()
                mViewBinding.productCost.tvCouponValue.text =
                    getString(R.string.click_to_save_off, mPOCoupon.amount.formatString().us()).html()
                if (mViewBinding.productCost.couponLayout.visibility != View.VISIBLE) {
                    mViewBinding.productCost.couponLayout.visible()
                }
                dismissLoading()
                mViewBinding.placeOrderTvDifferenceCoupon.gone()
                mViewBinding.showDifferenceCouponBottomView.gone()
            }
            // A coupon that the order qualifies for replaces the current one. Its negative amount
            // is shown and the total is recalculated with it, while the tips icon reappears only
            // when the coupon has a description.
            mSatisfyCoupon.observe(this@PlaceOrderActivity) {
                mViewModel.setCurrentSelectedCouponVO(it)
                if (mViewBinding.productCost.couponLayout.visibility != View.VISIBLE) {
                    mViewBinding.productCost.couponLayout.visible()
                }
                mViewBinding.productCost.imgProductCouponCostTips.gone()
                if (it?.couponDes.isNotNullEmpty()) {
                    mViewBinding.productCost.imgProductCouponCostTips.visible()
                }
                dismissLoading()
                mViewBinding.placeOrderTvDifferenceCoupon.gone()
                mViewBinding.showDifferenceCouponBottomView.gone()
                if (it.isNotNull()) {
                    mViewBinding.productCost.tvCouponValue.text = "-${it?.amount.formatString().us()}"
                }
                if (it.isNotNull()) {
                    mViewModel.onCalculateCouponProductTotalPrice(BigDecimal(it!!.amount))
                }
            }
            mPlaceOrderAvailableCouponList.observe(this@PlaceOrderActivity) {
                // An empty list hides the whole coupon block; otherwise the picker view is
                // refilled so that the dialog shows the latest coupons.
                if (it.isEmpty()) mViewBinding.productCost.couponLayout.gone() else {
                    mViewBinding.productCost.couponLayout.visible()
                    mAvailableCouponView.setNewView(it)
                }
            }
            // Clears the selected coupon, so later quantity changes report that no coupon is in
            // use.
            mNotSatisfyCoupon.observe(this@PlaceOrderActivity) {
                dismissLoading()
                mViewBinding.productCost.imgProductCouponCostTips.gone()
                mViewBinding.productCost.tvCouponValue.text = getString(R.string.coupon_not_available)
                mViewModel.setCurrentSelectedCouponVO(null)
            }
            // The coupon block is swapped for a hint text, sent by the sub-model, about a coupon
            // the order does not yet qualify for.
            mRecommendDifferenceCoupon.observe(this@PlaceOrderActivity) {
                dismissLoading()
                mViewBinding.productCost.couponLayout.gone()
                mViewBinding.placeOrderTvDifferenceCoupon.visible()
                mViewBinding.showDifferenceCouponBottomView.visible()
                mViewBinding.placeOrderTvDifferenceCoupon.text = it
            }
        }
        // After a login elsewhere, the coupon data is requested again without a spinner.
        LiveEventBus.get<Any>("BUS_LOGIN").observe(this) {
            loadPlaceOrderCouponData(false)
        }
    }

    /**
     * Only a RESULT_OK result carrying an address under the editor's key updates the view model.
     * The redrawn address then arrives through updateShippingAddress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<ShippingAddress>("key_order_edit_address_result")?.let {
                mViewModel.updateCurrentShippingAddress(it)
            }
        }
    }

    override fun onNetworkRefresh() {
    }

    /**
     * The view model builds the terms text with a click callback that opens the terms page.
     * LinkMovementMethod is needed so that taps reach the clickable spans.
     */
    private fun setTermsInfo() {
        mViewBinding.placeOrderTvTermsService.run {
            text = mViewModel.setTermsInfo {
                CommonH5Activity.start(
                    this@PlaceOrderActivity,
                    "https://www.tradesite.example/STM/app/en/order/termsService/"
                )
            }
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Opens the picker only when the available-coupon list has entries, and fills the shared
     * coupon view with that list before showing it.
     */
    private fun showAvailableCouponDialog() {
        if (mViewModel.mPOCouponViewModel.mPlaceOrderAvailableCouponList.value.isNotNullAndNotEmpty()) {
            CommonDialogTools.CommonDialogConfig()
                .setTitle(getString(R.string.coupon))
                .setContentView(
                    mAvailableCouponView.apply {
                        setNewView(mViewModel.mPOCouponViewModel.mPlaceOrderAvailableCouponList.value)
                    }
                )
                .show(supportFragmentManager)
        }
    }

    companion object {
        const val PLACE_ORDER_KEY_INTENT_SHIPPING_ADDRESS = "place_order_key_intent_shipping_address"
        const val PLACE_ORDER_KEY_INTENT_START_ORDER_INFO = "place_order_key_intent_start_order_info"
        const val PLACE_ORDER_BUS_CREATE_SUCCESS = "place_order_bus_create_success"

        /**
         * Both members of the pair are optional and are stored as Parcelable extras under the keys
         * read by the argumentNullable fields.
         */
        fun start(
            context: Context,
            pair: Pair<ShippingAddress?, StartOrderInfoEntity?>
        ) {
            val bundle = Bundle()
            bundle.putParcelable(PLACE_ORDER_KEY_INTENT_SHIPPING_ADDRESS, pair.first)
            bundle.putParcelable(PLACE_ORDER_KEY_INTENT_START_ORDER_INFO, pair.second)
            context.startActivity(Intent(context, PlaceOrderActivity::class.java).apply {
                putExtras(bundle)
            })
        }
    }

    /**
     * Enables the immersive status bar that goes with the transparent title and light status bar
     * mode set in setupView.
     */
    override fun showImmersiveBar(): Boolean = true
}
