/*
 * Backs a place-order screen by turning start-order data and a shipping address into displayed
 * totals, coupon choices, validation flags and a create-order request. Totals flow from
 * onCalculateOrderTotal (quantity times current tier price, summed) into onCalculateTotalPrice,
 * which applies the selected or best coupon and then checks the per-order maximum.
 * checkHasNextTieredPrice re-picks each product's tier and sets the minimum-quantity flag before
 * recalculating. Those flags, plus address completeness, gate onCreateOrder. init must run first,
 * because most methods read the lateinit start info and reading it unset throws
 * UninitializedPropertyAccessException.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.appsflyer.AppsFlyerLib
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.isRounding
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.StringUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.Spanny
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.FirebaseUtils
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel
import com.prirerex.android.kotlin.buyer.ui.coupon.viewmodel.PlaceOrderCouponViewModel
import com.prirerex.android.kotlin.buyer.ui.order.model.CreateOrderResultResp
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.util.FacebookEventManager
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.google.gson.Gson

import java.math.BigDecimal
import java.math.BigInteger
import java.util.HashMap

import kotlinx.coroutines.launch

class PlaceOrderViewModel(application: Application) : BaseViewModel(application) {


    private lateinit var mStartOrderInfo: StartOrderInfoEntity
    private lateinit var mShippingAddress: ShippingAddress
    private var currentSelectedCouponVO: CouponListDataModel? = null
    private val _productTotalPrice by lazy { MutableLiveData<Pair<String, String>>() }
    val productTotalPrice = _productTotalPrice.getLiveData()
    /**
     * Subtotal before any coupon, written only by onCalculateOrderTotal. Coupon math and the
     * coupon view model both start from this value.
     */
    private var mOrderTotalPrice: BigDecimal = BigDecimal("0")
    private val _orderTotalPrice by lazy { MutableLiveData<String>() }
    val orderTotalPrice = _orderTotalPrice.getLiveData()
    private val _checkMaxOrderAmount by lazy { MutableLiveData<Pair<Boolean, String>>() }
    val checkMaxOrderAmount = _checkMaxOrderAmount.getLiveData()
    private val _orderTotalPriceIsRounding by lazy { MutableLiveData<Boolean>() }
    val orderTotalPriceIsRounding = _orderTotalPriceIsRounding.getLiveData()


    /**
     * Set by checkMaxOrderAmount and isCheckMinProductNumber by tier selection; onCreateOrder
     * refuses to submit while either is true, so they reflect only the last calculation.
     */
    private var isCheckMaximumAmount = false
    private var isCheckMinProductNumber = false
    private val _updateCurrentTieredPrice by lazy { MutableLiveData<Int>() }
    val updateCurrentTieredPrice = _updateCurrentTieredPrice.getLiveData()


    private val _checkShippingAddressAllInput by lazy { MutableLiveData<Boolean>() }
    val checkShippingAddressAllInput = _checkShippingAddressAllInput.getLiveData()
    private val _updateShippingAddress by lazy { MutableLiveData<ShippingAddress>() }
    val updateShippingAddress = _updateShippingAddress.getLiveData()
    internal val _createOrderSuccess by lazy { MutableLiveData<CreateOrderResultResp>() }
    val createOrderSuccess = _createOrderSuccess.getLiveData()
    internal val _showRefuseEuUserDialog by lazy { MutableLiveData<String>() }
    val showRefuseEuUserDialog = _showRefuseEuUserDialog.getLiveData()

    fun setCurrentSelectedCouponVO(currentSelectedCouponVO: CouponListDataModel?) {
        this.currentSelectedCouponVO = currentSelectedCouponVO
    }

    fun getCurrentSelectedCoupon(): CouponListDataModel? {
        return currentSelectedCouponVO
    }

    /**
     * Null arguments leave earlier values in place. The recalculation uses the passed start info,
     * not the field, so it runs only when new start info arrives, and it always enables coupons.
     */
    fun init(mShippingAddress: ShippingAddress?, mStartOrderInfo: StartOrderInfoEntity?) {
        if (mShippingAddress != null) {
            this.mShippingAddress = mShippingAddress
        }
        if (mStartOrderInfo != null) {
            this.mStartOrderInfo = mStartOrderInfo
        }
        mStartOrderInfo?.run {
            onCalculateTotalPrice(productList, true)
        }
    }

    /**
     * Plain BigDecimal strings for analytics; the LiveData values carry formatted display text
     * instead.
     */
    private var trackProductTotalPrice = ""
    private var trackOrderTotalPrice = ""

    fun onCalculateTotalPrice(productList: List<ProductListItem>, isUseCoupon: Boolean) {
        // Must run first: it refreshes mOrderTotalPrice and trackProductTotalPrice, which the
        // coupon steps below read.
        onCalculateOrderTotal(productList)
        var orderPrice: BigDecimal = BigDecimal(0)
        if (isUseCoupon) {
            // A coupon whose threshold exceeds the subtotal loses its user-selected mark so the
            // next step replaces it, e.g. threshold 100 with subtotal 80.
            if (currentSelectedCouponVO != null && currentSelectedCouponVO?.thresholdAmount.toBigDecimal().toDouble() > trackProductTotalPrice.toBigDecimal().toDouble()) {
                currentSelectedCouponVO?.isUserSelected = false
            }
            if (currentSelectedCouponVO?.isUserSelected == false || currentSelectedCouponVO == null) {
                // Reached when there is no coupon or it is not user-chosen; the coupon view model
                // picks one for the current subtotal and products, and may return null.
                currentSelectedCouponVO = mPOCouponViewModel.getSatisfyCoupon(mOrderTotalPrice, productList)
            }
            if (currentSelectedCouponVO != null) {
                orderPrice = mOrderTotalPrice.subtract(BigDecimal(currentSelectedCouponVO?.amount))
            }
        }
        // Covers both "no coupon" (price still 0) and a coupon worth at least the subtotal: total
        // 50 with a 60 coupon gives -10, so the full 50 is shown.
        if (orderPrice <= BigDecimal(0)) {
            orderPrice = mOrderTotalPrice
        }
        trackOrderTotalPrice = orderPrice.toString()
        _orderTotalPrice.value = orderPrice.formatString().us()
        checkMaxOrderAmount(orderPrice)
    }

    /**
     * A product without productInfo adds 0. Both the formatted subtotal and the raw string are
     * emitted so the UI can show one and pass on the other.
     */
    private fun onCalculateOrderTotal(dataModel: List<ProductListItem>): BigDecimal {
        var orderPrice = BigDecimal(0)
        dataModel.forEach {
            val productProductPrice = it.productInfo?.run {
                onCalculateProductTotalPrice(purchaseQuantity, currentGradientPrices?.price.toBigDecimal("0"))
            } ?: BigDecimal(0)
            orderPrice = orderPrice.add(productProductPrice)
        }
        trackProductTotalPrice = orderPrice.toString()
        _productTotalPrice.value = Pair(orderPrice.formatString().us(), trackProductTotalPrice)
        mOrderTotalPrice = orderPrice
        return orderPrice
    }

    /**
     * Same floor rule as the coupon branch above, but with an amount supplied by the caller.
     * trackOrderTotalPrice is not updated here, so tracking keeps the last value from
     * onCalculateTotalPrice.
     */
    fun onCalculateCouponProductTotalPrice(couponAmount: BigDecimal) {
        var orderPrice: BigDecimal = BigDecimal(0)
        if (couponAmount > BigDecimal(0)) {
            orderPrice = mOrderTotalPrice.subtract(couponAmount)
        }
        if (orderPrice <= BigDecimal(0)) {
            orderPrice = mOrderTotalPrice
        }
        _orderTotalPrice.value = orderPrice.formatString().us()
        checkMaxOrderAmount(orderPrice)
    }

    private fun onCalculateProductTotalPrice(number: BigInteger, currentPrice: BigDecimal): BigDecimal {
        // Written once per product, so after a multi-product sum the flag reflects the last
        // product.
        _orderTotalPriceIsRounding.value = currentPrice.isRounding()
        val productPrice = if (currentPrice.isRounding()) currentPrice.formatRoundHalfUp() else currentPrice
        // The unit price goes through toString into a new BigDecimal before multiplying, e.g. 2.50
        // × 4 = 10.00.
        return BigDecimal(productPrice.toString()).multiply(BigDecimal(number))
    }

    /**
     * Skipped entirely until start info exists. The limit is strict: with a maximum of 5000, an
     * order of 5000 passes and 5000.01 is blocked.
     */
    private fun checkMaxOrderAmount(orderPrice: BigDecimal) {
        if (::mStartOrderInfo.isInitialized) {
            val isLeft = orderPrice > mStartOrderInfo.maxAmountPerOrder
            val maxAmountTip =
                BaseApplication.getContext().resources.getString(R.string.direct_order, mStartOrderInfo.maxAmountPerOrder.toString().us())
            _checkMaxOrderAmount.value = Pair(isLeft, maxAmountTip)
            isCheckMaximumAmount = isLeft
        }
    }


    /**
     * position is forwarded only so the tier-change LiveData can name the row that changed; every
     * product is re-checked regardless.
     */
    fun checkHasNextTieredPrice(productList: List<ProductListItem>, position: Int, isUseCoupon: Boolean) {
        productList.forEach {
            it.productInfo?.run {
                checkHasNextTieredPrice(this, it.gradientPrices, position)
            }
        }
        onCalculateTotalPrice(productList, isUseCoupon)
    }


    private fun checkHasNextTieredPrice(it: ProductInfo, gradient: List<GradientPricesItem>?, position: Int) {
        gradient?.let { petGradientPrices ->
            if (petGradientPrices.isNotEmpty()) {
                val topList = mutableListOf<GradientPricesItem>()
                // A tier matches when the quantity lies in [min, max) or is at or below its min,
                // so a quantity under every minimum still matches the first tier in list order.
                petGradientPrices.forEach { gr ->
                    if ((it.purchaseQuantity >= gr.minQuantity.toBigInteger(1) && it.purchaseQuantity < gr.maxQuantity.toBigInteger(1)) || it.purchaseQuantity <= gr.minQuantity.toBigInteger(
                            1
                        )
                    ) {
                        topList.add(gr)
                    }
                }

                // First match wins; if nothing matches, the last tier is used. For example, with
                // tiers 1–10 and 10–50, quantity 5 picks the first and 60 picks the second.
                val tPriceP = topList.firstOrNull() ?: petGradientPrices.last()
                if (it.currentGradientPrices != tPriceP) {
                    it.currentGradientPrices = tPriceP
                    _updateCurrentTieredPrice.value = position
                }
                // The flag is overwritten per product with a non-empty tier list, so the last such
                // product decides it.
                if (it.purchaseQuantity >= it.minOrder.toBigInteger(1)) {
                    isCheckMinProductNumber = false
                } else {
                    isCheckMinProductNumber = true
                }
            }
        }
    }


    fun updateCurrentShippingAddress(mEditShippingAddress: ShippingAddress) {
        mShippingAddress = mEditShippingAddress
        _updateShippingAddress.value = mEditShippingAddress
    }

    /**
     * Returns null rather than throwing when no address has been set yet.
     */
    fun currentShippingAddress(): ShippingAddress? {
        if (::mShippingAddress.isInitialized) {
            return mShippingAddress
        }
        return null
    }

    /**
     * Complete means recipient name, phone country code, phone number, first address line and city
     * all pass isNotNullValue. The result is also posted so the screen can react.
     */
    private fun checkInputAddress(): Boolean {
        if (!::mShippingAddress.isInitialized) {
            _checkShippingAddressAllInput.value = false
        } else {
            _checkShippingAddressAllInput.value =
                mShippingAddress.recipientName.isNotNullValue() && mShippingAddress.telCountryCode.isNotNullValue() && mShippingAddress.telNum.isNotNullValue() && mShippingAddress.addr_1.isNotNullValue()
                        && mShippingAddress.city.isNotNullValue()
        }
        return _checkShippingAddressAllInput.value == true
    }

    fun onCreateOrder(productList: List<ProductListItem>, remark: String? = null) {
        // The three guards run in this order; each one only sets the ERROR status and returns, so
        // no request is sent.
        if (!checkInputAddress()) {
            dataStatus.value = DataStatus.ERROR
            return
        }

        if (isCheckMaximumAmount) {
            dataStatus.value = DataStatus.ERROR
            return
        }

        if (isCheckMinProductNumber) {
            dataStatus.value = DataStatus.ERROR
            return
        }
        // Ids and quantities are mapped from the same list in the same order, so the two
        // comma-joined strings pair up by position; a missing productInfo yields a null entry.
        val productIdList = productList.map {
            it.productInfo?.productId
        }
        val productQuantityList = productList.map {
            it.productInfo?.purchaseQuantity
        }
        // Logged before the request is launched, so the event is recorded even if creation later
        // fails. By this point checkInputAddress has passed, which guarantees the address that
        // track reads is set.
        track("SA_gsPlaceOrder")
        val map = mutableMapOf<String, Any>().apply {
            put("productIds", StringUtil.ListToString(productIdList, ","))
            put("quantities", StringUtil.ListToString(productQuantityList, ","))
            put("remark", remark.isDefaultValue())
            put("shippingAddressJson", Gson().toJson(mShippingAddress))
            put("shoppingCartFlag", mStartOrderInfo.isFromShoppingCard)
            put("supplierId", mStartOrderInfo.supplierId)
            put("supplierUserId", mStartOrderInfo.supplierUserId)
            currentSelectedCouponVO?.let {
                // The coupon id is parsed through BigDecimal before converting, so "12.0" becomes
                // 12, while a non-numeric id throws NumberFormatException here.
                put("userCouponId", BigDecimal(it.userCouponId).toInt())
            }
        }
        // Runs in viewModelScope, so the call is cancelled when this ViewModel is cleared; errors
        // go to coroutineExceptionHandler.
        viewModelScope.launch(coroutineExceptionHandler) {
            createOrderApiCall(this@PlaceOrderViewModel, map)
        }

    }


    /**
     * Code 1 reports success to Firebase, Facebook and AppsFlyer with the order id; code 2 reports
     * failure to Firebase only; any other code does nothing.
     */
    internal fun onTCA(code: Int, orderId: String? = null) {
        when (code) {
            1 -> {
                FirebaseUtils().checkStatus("Place_DO", "1")
                //Facebook
                FacebookEventManager.orderSubmitEvent(GSApplication.getContext(), orderId.isDefaultValue())

                val values = HashMap<String, Any?>()
                values["order_id"] = orderId.isDefaultValue()
                AppsFlyerLib.getInstance()
                    .logEvent(GSApplication.getContext(), "Place_DO", values)
            }
            2 -> {
                FirebaseUtils().checkStatus("Place_DO", "0")
            }
        }
    }


    fun getShippingAddress() {
        // Without start info, an empty parameter is sent instead of the product ids.
        val param = if (::mStartOrderInfo.isInitialized) {
            mStartOrderInfo.productList.map {
                it.productInfo?.productId.isDefaultValue()
            }.listToString()
        } else {
            ""
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            getShippingAddressApiCall(this@PlaceOrderViewModel, param)
        }

    }

    /**
     * Builds grey lead-in text, a clickable terms link that runs block, and a grey period. A
     * ClickableSpan only responds if the hosting TextView has a link movement method.
     */
    fun setTermsInfo(block: () -> Unit): Spanny {
        val spanny = Spanny()
        spanny.append(BaseApplication.getContext().getString(R.string.place_order_source_terms), ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getContext(), com.example.ktbaselib.R.color.color_999999)))
            .append(BaseApplication.getContext().getString(R.string.terms_of_service), object : ClickableSpan() {
                override fun onClick(widget: View) {
                    block()
                }
            })
            .append(".", ForegroundColorSpan(ContextCompat.getColor(BaseApplication.getContext(), com.example.ktbaselib.R.color.color_999999)))
        return spanny
    }


    /**
     * Subclassed here so the coupon logic can be constructed directly with this ViewModel's
     * application, through the lazy property below.
     */
    class POCouponViewModel(application: Application) : PlaceOrderCouponViewModel(application)

    //优惠券相关
    val mPOCouponViewModel by lazy {
        POCouponViewModel(application)
    }

    fun getPlaceOrderCouponInfo() {
        // Both coupon calls read mStartOrderInfo directly, so init must have supplied it.
        mPOCouponViewModel.getPlaceOrderCouponInfo(mOrderTotalPrice.isNotNullZero(), mStartOrderInfo.productList)
    }

    fun poReceiveCoupon(couponId: String) {
        mPOCouponViewModel.poReceiveCoupon(mOrderTotalPrice.isNotNullZero(), couponId, mStartOrderInfo.productList)
    }


    internal fun createChatConfig(): ChatTrackConfig {
        val config = ChatTrackConfig()
        config.supplierId = mStartOrderInfo.supplierId
        val trackingVO = mStartOrderInfo.trackingVO
        config.supplierType = trackingVO?.supplierType.isDefaultValue()
        // With no trackingVO, these Kotlin toString calls on null give the literal string "null"
        // rather than failing.
        config.supplierMaxStartLevel = trackingVO?.maxContractLevel.toString()
        config.l1Id = trackingVO?.l1CategoryId.toString()
        config.l2Id = trackingVO?.l2CategoryId.toString()
        config.l3Id = trackingVO?.l3CategoryId.toString()
        config.l4Id = trackingVO?.l4CategoryId.toString()
        return config
    }


    internal fun track(trackId: String, orderId: String? = null, couponId: String?= null) {
        val config = TrackApi.createTrack(trackId)
        // Product-level fields come from the first product only, and first() throws on an empty
        // list. Cart orders skip this block, so those fields stay unset for them.
        if (!mStartOrderInfo.isFromShoppingCard) {
            config.setIsTrackUserRole(true)
            val productInfo = mStartOrderInfo.productList.first().productInfo
            if (productInfo != null) {
                config.setPPId(productInfo.productId.isDefaultValue())
                config.setTotalQuantity(productInfo.purchaseQuantity.toString())
            }
            val trackingVO = mStartOrderInfo.trackingVO
            if (trackingVO != null) {
                config.setL1ID(trackingVO.l1CategoryId.toString())
                config.setL2ID(trackingVO.l2CategoryId.toString())
                config.setL3ID(trackingVO.l3CategoryId.toString())
                config.setL4ID(trackingVO.l4CategoryId.toString())
                config.setSupplierType(trackingVO.supplierType)
                config.setSupplierPackage(trackingVO.supplierType, trackingVO.maxContractLevel.toString())
            }
            config.supplierId = mStartOrderInfo.supplierId
        }
        if (orderId != null) {
            config.setOrderId(orderId)
        }
        config.setIsCartOrder(mStartOrderInfo.isFromShoppingCard)
        config.setCurrencyCode()
        // Falls back to the user's profile region when the address has no usable country code.
        config.setDeliveryCountry(mShippingAddress.countryCode.isDefaultValue(UserProfilerManage.getCountryRegion()))
        config.setProductCost(trackProductTotalPrice)
        config.setOrderAmount(trackOrderTotalPrice)


        config.setCoupon(currentSelectedCouponVO?.amount.isDefaultValue())

        // Only the confirmation event carries the coupon id and operation source; other events
        // omit them.
        if(trackId == "SA_gsPlaceOrderConf"){
            config.setCouponId(couponId)
            config.setOperationSource(InquiryPathType.BUYER_ORIENTATION_CORNER_ORDER_NAME.type)

        }
        config.track()
    }



}
