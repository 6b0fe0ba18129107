/*
 * Drives a single-product start-order screen: it holds the order init response, picks the tiered
 * (gradient) price for the chosen quantity, applies the best usable coupon, and publishes totals,
 * tier hints and limit errors through LiveData. Most recalculation goes through
 * checkHasNextTieredPrice, which stores the quantity on the first product, selects the current and
 * next tier, then computes the total and compares it with maxOrderPrice. Only the first entry of
 * productList is priced. createOrderData reruns the minimum and maximum checks before building the
 * order entity, sending a tracking event and posting the address and entity. Add-to-cart calls go
 * to a lazily created shopping cart view model.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.formatIntString
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isRounding
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.resp.AddShoppingCartSuccessResp
import com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel.ShoppingCartViewModel
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.coroutines.launch

class StartOrderViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Concrete ShoppingCartViewModel subclass, created by mShoppingCartViewModel and used for
     * adding to the cart.
     */
    class OperateShoppingCartViewModel(application: Application) :
        ShoppingCartViewModel(application)

    /**
     * Cached init response. startOrderInit reuses it instead of requesting again, and every
     * pricing step reads the first product, coupons and maxOrderPrice from it.
     */
    internal val _startOrderInitInfo by lazy {
        MutableLiveData<StartOrderResp>()
    }

    // Product Info
    private val _startOrderProductInfo by lazy {
        MutableLiveData<ProductInfo>()
    }
    val startOrderProductInfo = _startOrderProductInfo.getLiveData()

    // check Min Purchase Quantity
    private val _checkMinPurchaseQuantity by lazy {
        MutableLiveData<Boolean>()
    }
    val checkMinPurchaseQuantity = _checkMinPurchaseQuantity.getLiveData()

    /**
     * Tier for the quantity last passed to checkHasNextTieredPrice. onCalculateTotalPrice prices
     * from it and returns null while it is unset.
     */
    private val _currentTieredPrice by lazy {
        MutableLiveData<GradientPricesItem>()
    }
    val currentTieredPrice = _currentTieredPrice.getLiveData()
    /**
     * Tier after the current one, or the current tier itself when that is the last one.
     * onBuyNextTieredPrice jumps to its minQuantity.
     */
    private val _nextTieredPrice by lazy {
        MutableLiveData<GradientPricesItem>()
    }
    private val _nextTieredPriceShow by lazy {
        MutableLiveData<String>()
    }
    val nextTieredPriceShow = _nextTieredPriceShow.getLiveData()
    private val _isHasTieredPrice by lazy {
        MutableLiveData<Boolean>()
    }
    val isHasTieredPrice = _isHasTieredPrice.getLiveData()
    private val _isHasNextTieredPrice by lazy {
        MutableLiveData<Boolean>()
    }
    val isHasNextTieredPrice = _isHasNextTieredPrice.getLiveData()

    // 当前选中的数量
    private val _numberShow by lazy {
        MutableLiveData<BigInteger>()
    }
    val numberShow = _numberShow.getLiveData()
    private val _priceRounding by lazy {
        MutableLiveData<Boolean>()
    }
    val priceRounding = _priceRounding.getLiveData()

    /**
     * First is the amount to pay, second the pre-coupon total, or an empty string when no coupon
     * lowered the price.
     */
    private val _orderTotalPrice by lazy {
        MutableLiveData<Pair<String, String>>()
    }
    val orderTotalPrice = _orderTotalPrice.getLiveData()

    /**
     * Whether the total exceeds maxOrderPrice, paired with the direct_order message built from
     * that limit.
     */
    private val _checkMaxOrderAmount by lazy {
        MutableLiveData<Pair<Boolean, String>>()
    }
    val checkMaxOrderAmount = _checkMaxOrderAmount.getLiveData()

    private val _createCheckMaxOrderAmount by lazy {
        MutableLiveData<Boolean>()
    }
    val createCheckMaxOrderAmount = _createCheckMaxOrderAmount.getLiveData()


    /**
     * Posted by createOrderData only after both checks pass: the shipping address plus the entity
     * used for payment.
     */
    internal val _createOrderData by lazy {
        MutableLiveData<Pair<ShippingAddress?, StartOrderInfoEntity>>()
    }

    val createOrderData = _createOrderData.getLiveData()

    // 优惠券相关推荐信息
    private val _mRecommendDifferenceCoupon by lazy {
        MutableLiveData<String>()
    }
    val mRecommendDifferenceCoupon = _mRecommendDifferenceCoupon.getLiveData()

    // 优惠货币
    internal var currencyUnit = ""
    val mShoppingCartViewModel by lazy {
        OperateShoppingCartViewModel(application)
    }

    /**
     * A cached response is re-applied through initData, which re-prices at quantity 1 without a
     * new request. Otherwise the load runs in viewModelScope under the shared exception handler.
     */
    fun startOrderInit(productId: Long, quantity: Int) {
        if (_startOrderInitInfo.value != null) {
            initData(_startOrderInitInfo.value)
            return
        }
        viewModelScope.launch(coroutineExceptionHandler) {
            startOrderInitApiCall(this@StartOrderViewModel, productId, quantity)
        }
    }

    fun updateShippingAddress(productId: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            requestShippingAddress(productId)
        }
    }

    /**
     * Stores the response. When a first product exists, it is published and priced at quantity 1.
     * A null response or empty list only replaces the cached value.
     */
    fun initData(data: StartOrderResp?) {
        _startOrderInitInfo.value = data
        // 默认请求第一个
        data?.productList?.firstOrNull()?.let {
            _startOrderProductInfo.value = it.productInfo
            checkHasNextTieredPrice(BigInteger("1"))
        }
    }

    /**
     * Unit price times quantity, minus the best coupon, as long as the result stays above zero.
     * Example: 2.50 × 10 = 25 and a 5 coupon gives ("20", "25"). A coupon of 30 would give 25 − 30
     * = −5, so the pair keeps 25 and an empty old total.
     */
    private fun onCalculateTotalPrice(number :BigInteger): BigDecimal? {
        val tieredPrice = _currentTieredPrice.value
        if (tieredPrice != null) {
            // 单个商品价格
            var productTotal =
                tieredPrice.price
                    .toBigDecimal( "1").formatRoundHalfUp().multiply(
                        BigDecimal(number)
                    )
            var discount: BigDecimal = BigDecimal(0)
            // 检查可用优惠券
            val coupon: BigDecimal = checkAvailableCoupon(productTotal)
            if (coupon > BigDecimal("0")) {
                // 扣除优惠后价格
                discount = productTotal.subtract(coupon)
            }
            // the discount only applies when the remaining total stays positive
            val originalTotal: BigDecimal
            if (discount > BigDecimal(0)) {
                originalTotal = productTotal
                productTotal = discount
            } else {
                originalTotal = BigDecimal(0)
            }
            val oldTotal = if (originalTotal > BigDecimal(0)) {
                originalTotal.formatIntString().us()
            } else {
                ""
            }
            _orderTotalPrice.value =
                Pair(
                    productTotal.formatString().us(),
                    oldTotal
                )
            return productTotal
        }
        return null
    }

    private fun checkMaxOrderAmount(productTotal: BigDecimal): Boolean {
        // Strictly greater: a total equal to maxOrderPrice passes. Example: a limit of 1000 with a
        // total of 1200 gives true, and both LiveData values are updated whatever the result.
        val maxPrice = productTotal > _startOrderInitInfo.value?.maxOrderPrice.toBigDecimal("1")
        val content = BaseApplication.getContext().resources.getString(
            R.string.direct_order,
            _startOrderInitInfo.value?.maxOrderPrice.us()
        )
        _checkMaxOrderAmount.value = Pair(maxPrice, content)
        _createCheckMaxOrderAmount.value = maxPrice
        return maxPrice
    }

    /**
     * Used while editing: the error flag can only be cleared here, never raised, and prices are
     * recalculated for the new quantity.
     */
    fun checkMinPurchaseQuantity(number: BigInteger): Boolean {
        // 修改时检查最小起订量
        return checkMinPurchaseQuantity(number, true, false)
    }

    private fun checkMinPurchaseQuantity(
        number: BigInteger,
        isUpdateCheckPrice: Boolean,
        isUpdateErrorUi: Boolean
    ): Boolean {
        // Example: with minOrder 10, a quantity of 8 gives true and a quantity of 10 gives false.
        val error = number < startOrderProductInfo.value?.minOrder.toBigInteger(1)
        if (isUpdateErrorUi || !error) {
            // the error is only shown when requested, otherwise the state is only cleared
            _checkMinPurchaseQuantity.value = error
        }
        // The quantity is stored on the product even when it is below the minimum.
        val startOrderProduct = _startOrderInitInfo.value?.productList?.firstOrNull()?.productInfo
        startOrderProduct?.purchaseQuantity = number
        if (isUpdateCheckPrice) {
            checkHasNextTieredPrice(number)
        }
        return error
    }

    private fun checkHasNextTieredPrice(number: BigInteger) {
        // Repeats the quantity store, because checkHasNextTieredPrice is also entered directly
        // from initData and onBuyNextTieredPrice.
        val startOrderProduct = _startOrderInitInfo.value?.productList?.firstOrNull()?.productInfo
        startOrderProduct?.purchaseQuantity = number
        try {
            val startOrderInfo = _startOrderInitInfo.value
            if (startOrderInfo != null) {
                // 取对应的价格
                val startOrderProductEntity = startOrderInfo.productList?.firstOrNull()
                val prices = startOrderProductEntity?.gradientPrices
                if (prices?.isNotEmpty() == true) {
                    _isHasTieredPrice.value = true

                    // Picks the first tier whose range (min, max] holds the number, or whose min
                    // is at least the number, falling back to the last tier. Example with tiers
                    // 1–9 and 10–49: 1 matches the first (1 ≤ 1), 10 matches the second (10 ≤ 10),
                    // and 60 falls back to the last.
                    var currentPrice = prices.filter {
                        (number > it.minQuantity.toBigInteger(1) && number <= it.maxQuantity.toBigInteger(1))
                                || number <= it.minQuantity.toBigInteger(1)
                    }.firstOrNull() ?: prices.last()
                    // 更新当前价格信息和货币
                    checkRounding(currentPrice)
                    // 是否有下一层阶梯价
                    val currentIndex = prices.indexOf(currentPrice)
                    // With a tier after the current one, that tier is shown as the next offer. On
                    // the last tier, the current tier itself fills nextTieredPriceShow and
                    // isHasNextTieredPrice is false.
                    if (currentIndex + 1 < prices.size) {
                        _isHasNextTieredPrice.value = true
                        // 更新下一层阶梯价格信息
                        currentPrice = prices[currentIndex + 1]
                        netTieredPrice(currentPrice)
                    } else if (currentIndex < prices.size) {
                        // 没有下一层阶梯价, 是最后一层阶梯价
                        _isHasNextTieredPrice.value = false
                        netTieredPrice(currentPrice)
                    }
                } else {
                    _isHasTieredPrice.value = false
                }
            }
        } catch (e: Exception) {
        }
        // Also runs when no tiers exist. Then the tier from an earlier call, or null, is used, and
        // null skips both the total and the maximum check.
        val pricesTotal = onCalculateTotalPrice(number)
        if (pricesTotal != null) {
            checkMaxOrderAmount(pricesTotal)
        }
    }

    /**
     * Publishes the chosen tier, whether its price needs rounding, and its unit, and writes the
     * tier back onto the first product so later readers of the response see it.
     */
    private fun checkRounding(currentPrice: GradientPricesItem?) {
        _currentTieredPrice.value = currentPrice
        _priceRounding.value = currentPrice?.price.toBigDecimal().isRounding()
        currencyUnit = currentPrice?.unit.isDefaultValue()
        val startOrderProductEntity = _startOrderInitInfo.value?.productList?.firstOrNull()
        // 更新商品的价格相关信息
        startOrderProductEntity?.productInfo?.currentGradientPrices = currentPrice

    }

    /**
     * Builds the markup hint from the tier, for example minQuantity 50, price 2 and unit Pieces
     * give "Buy <b>50</b> at <b>…</b> / Pieces.", with the price formatted by formatString and us.
     */
    private fun netTieredPrice(nextPrice: GradientPricesItem) {
        _nextTieredPrice.value = nextPrice
        _nextTieredPriceShow.value =
            "Buy <b>" + nextPrice.minQuantity.isDefaultValue() +
                    "</b> at <b>" + nextPrice.price.toBigDecimal("0")
                .formatRoundHalfUp().formatString().us() +
                    "</b> / " + nextPrice.unit + "."
    }

    /**
     * Moves the quantity to the next tier's minimum and re-prices, so current and next tier both
     * shift up one step. Nothing happens before a tier has been chosen.
     */
    fun onBuyNextTieredPrice() {
        _nextTieredPrice.value?.let {
            _numberShow.value = it.minQuantity.toBigInteger(1)
            checkHasNextTieredPrice(it.minQuantity.toBigInteger(1))
        }
    }

    /**
     * Checks again with the error now shown but without re-pricing, so the total below uses the
     * tier chosen by the last recalculation.
     */
    fun createOrderData(number: BigInteger) {
        // 再按照现在选中的数量进行判断, 是否大于最小起订量
        if (checkMinPurchaseQuantity(number, false, true)) {
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            return
        }
        // 检查总价和最大下单金额
        val total = onCalculateTotalPrice(number)
        // A null total is checked as 0, which cannot exceed the limit.
        val checkMaxOrderAmount = checkMaxOrderAmount(total ?: BigDecimal("0"))
        if (checkMaxOrderAmount) {
            dataStatus.value = BaseViewModel.DataStatus.HINDLOADING
            _createCheckMaxOrderAmount.value = true
            return
        }

        // Without a cached response, nothing is posted and no tracking event is sent.
        _startOrderInitInfo.value?.let { info ->
            val trackData = StartOrderInfoEntity()
            // 先传不可取
            trackData.supplierId = info.supplierId.isDefaultValue()
            trackData.supplierUserId = info.supplierUserId.isDefaultValue()

            trackData.supplierName = info.companyName.isDefaultValue()
            trackData.currencyUnit = currencyUnit
            trackData.isFromShoppingCard = false
            trackData.shippingAddress = info.shippingAddress

            // Converted with "1" as the toBigDecimal argument, the same call checkMaxOrderAmount
            // compares against.
            trackData.maxAmountPerOrder = info.maxOrderPrice.toBigDecimal("1")

            // Carries every product in the response, while only the first one was priced above.
            trackData.productList = info.productList ?: emptyList()
            trackData.trackingVO = info.trackingVO
            // The tracking event is sent before the order data is posted.
            createStartOrderTrack(trackData)
            // 支付参数
            _createOrderData.value = Pair(info.shippingAddress, trackData)
        }
    }

    /**
     * Launched in viewModelScope under the shared exception handler.
     */
    fun createOrderFormH5(productIdList: String, moqList: String) {
        viewModelScope.launch(coroutineExceptionHandler) {
            createOrderFormH5Api(this@StartOrderViewModel, productIdList, moqList, moqList)
        }

    }

    /**
     * Returns the largest coupon amount among those whose threshold the total reaches, or 0. When
     * none qualifies, it suggests the lowest-threshold coupon. Example: a total of 40 with coupons
     * (threshold 50, amount 5) and (threshold 100, amount 15) gives 0 and a hint to buy 10 more to
     * save 5.
     */
    private fun checkAvailableCoupon(productTotal: BigDecimal): BigDecimal {
        val availableCoupon = _startOrderInitInfo.value?.userCouponList?.filter {
            productTotal >= it.thresholdAmount.toBigDecimal()
        }?.sortedByDescending { it.amount.toBigDecimal() }?.firstOrNull()

        if (availableCoupon == null) {
            // 重新取一个当前可使用的优惠
            _startOrderInitInfo.value?.userCouponList?.sortedBy { it.thresholdAmount.toBigDecimal() }
                ?.firstOrNull()?.let {
                    // 根据提示消息更新信息
                    val contentDifference = it.thresholdAmount.toBigDecimal().subtract(productTotal)
                    _mRecommendDifferenceCoupon.value =
                        "Buy ${contentDifference.formatString().us()} more to save ${it.amount.formatString().us()} off your order."
                }
        } else {
            // Clears the hint once a coupon applies.
            _mRecommendDifferenceCoupon.value = ""
        }

        return availableCoupon?.let { it.amount.toBigDecimal() } ?: BigDecimal("0")
    }

    /**
     * Exposes the cart result from the owned shopping cart view model, so observers see results of
     * addShoppingCart.
     */
    fun getAddShoppingCartResult(): LiveData<AddShoppingCartSuccessResp> {
        return mShoppingCartViewModel.addShoppingCartResult
    }

    fun addShoppingCart(productId: String, quantity: BigInteger) {
        // The add-to-cart event is sent before the request is started.
        TrackApi.createTrack("SA_gsAddtoCart").track()
        mShoppingCartViewModel.addShoppingCart(productId, quantity)
    }

    /**
     * Category, product and supplier-type fields are set only when trackingVO is present. Supplier
     * id, cart flag and item count are always set.
     */
    private fun createStartOrderTrack(mStartOrderInfoEntity: StartOrderInfoEntity) {
        val addToCartEventTrack = TrackApi.createTrack("SA_gsStartOrder")
        mStartOrderInfoEntity.trackingVO?.run {
            addToCartEventTrack.setPPId(productId)
            addToCartEventTrack.setL1ID(l1CategoryId.toString())
            addToCartEventTrack.setL2ID(l2CategoryId.toString())
            addToCartEventTrack.setL3ID(l3CategoryId.toString())
            addToCartEventTrack.setL4ID(l4CategoryId.toString())
            addToCartEventTrack.setSupplierType(supplierType)

            addToCartEventTrack.setSupplierPackage(supplierType, maxContractLevel.toString())
        }

        addToCartEventTrack.setCurrencyCode()
        addToCartEventTrack.setFromType("popup")
        addToCartEventTrack.setSupplierId(mStartOrderInfoEntity.supplierId)
        addToCartEventTrack.setIsTrackUserRole(true)
        // Counted as a cart order only with more than one product, so a one-product start order
        // reports false and 1 item.
        addToCartEventTrack.setIsCartOrder(mStartOrderInfoEntity.productList.size > 1)
        addToCartEventTrack.setOrderItems(mStartOrderInfoEntity.productList.size)

        addToCartEventTrack.track()
    }

}
