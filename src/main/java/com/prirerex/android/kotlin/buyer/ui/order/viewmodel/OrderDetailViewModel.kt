/*
 * Holds the state of an order detail screen and publishes it as read-only LiveData views, each
 * backed by a lazily declared MutableLiveData that code in the same module can write. A caller
 * stores an order id with initOrderId, then onLoadOrderDetailData starts the load in
 * viewModelScope. The response held in orderDetailResp feeds the supplier and order id getters and
 * the tracking methods. setProductDetail and setShippingAddress turn parts of a response into
 * product and address objects through their builders. orderDetailTrack reads the product LiveData
 * back, so it sends per-product fields based on whatever product detail has already been posted.
 */
package com.prirerex.android.kotlin.buyer.ui.order.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.ktbaselib.ext.getLiveData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.trackConfig.TrackApi
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.chat.CreateChatTrack
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.ui.order.model.BuyerInfo
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderCouponInfoData
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailProductDetail
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailResp
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderStatusListItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ProgressListItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingAddress
import com.prirerex.android.kotlin.buyer.ui.order.model.ShippingInfoVO
import com.prirerex.android.kotlin.buyer.ui.order.model.TrackingVO
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import com.prirerex.android.kotlin.buyer.viewmodel.CountryViewModel
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * @description: 订单详情viewModel
 */
class OrderDetailViewModel(application: Application): BaseViewModel(application) {

    /**
     * Set only by initOrderId; nothing here reads it back.
     */
    internal var currentOrderId: String? = null
    /**
     * The getters and orderDetailTrack read this; while it is null, orderDetailTrack sends
     * nothing.
     */
    internal var orderDetailResp: OrderDetailResp? = null

    //订单进度
    internal val _orderDetailOrderStateInformation: MutableLiveData<Pair<String, List<OrderStatusListItem>>> by lazy { MutableLiveData<Pair<String, List<OrderStatusListItem>>>() }
    /**
     * The public view is computed from the backing field during construction, so this lazy
     * delegate, like every one below, is initialized as soon as the view model is built.
     */
    val orderDetailOrderStateInformation: LiveData<Pair<String, List<OrderStatusListItem>>> =
        _orderDetailOrderStateInformation.getLiveData()

    //订单进度列表
    internal val _orderDetailOrderStateList: MutableLiveData<List<ProgressListItem>> by lazy { MutableLiveData<List<ProgressListItem>>() }
    val orderDetailOrderStateList: LiveData<List<ProgressListItem>> =
        _orderDetailOrderStateList.getLiveData()

    //当前状态
    internal val _orderDetailStateDesc: MutableLiveData<Pair<String, String>> by lazy { MutableLiveData<Pair<String, String>>() }
    val orderDetailStateDesc: LiveData<Pair<String, String>> =
        _orderDetailStateDesc.getLiveData()

    //地址
    private val _orderDetailShippingAddress: MutableLiveData<ShippingAddress> by lazy { MutableLiveData<ShippingAddress>() }
    val orderDetailShippingAddress: LiveData<ShippingAddress> =
        _orderDetailShippingAddress.getLiveData()

    //产品详情
    private val _orderDetailProductDetail: MutableLiveData<OrderDetailProductDetail> by lazy { MutableLiveData<OrderDetailProductDetail>() }
    val orderDetailProductDetail: LiveData<OrderDetailProductDetail> =
        _orderDetailProductDetail.getLiveData()

    //邮费
    internal val _orderDetailShippingCost: MutableLiveData<BigDecimal> by lazy { MutableLiveData<BigDecimal>() }
    val orderDetailShippingCost: LiveData<BigDecimal> =
        _orderDetailShippingCost.getLiveData()

    //折扣
    internal val _orderDetailDiscountCost: MutableLiveData<BigDecimal> by lazy { MutableLiveData<BigDecimal>() }
    val orderDetailDiscountCost: LiveData<BigDecimal> =
        _orderDetailDiscountCost.getLiveData()

    //欧盟拒绝提示
    internal val _showRefuseEuUserDialog: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val showRefuseEuUserDialog: LiveData<String> =
        _showRefuseEuUserDialog.getLiveData()

    //供应商留言
    internal val _orderDetailNoteSupplier: MutableLiveData<Pair<String, Boolean>> by lazy { MutableLiveData<Pair<String, Boolean>>() }
    val orderDetailNoteSupplier: LiveData<Pair<String, Boolean>> =
        _orderDetailNoteSupplier.getLiveData()

    //买家留言
    internal val _orderDetailNoteBuyer: MutableLiveData<Pair<String, Boolean>> by lazy { MutableLiveData<Pair<String, Boolean>>() }
    val orderDetailNoteBuyer: LiveData<Pair<String, Boolean>> =
        _orderDetailNoteBuyer.getLiveData()

    //订单总价
    internal val _orderDetailTotalCost: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val orderDetailTotalCost: LiveData<String> =
        _orderDetailTotalCost.getLiveData()

    //支付按钮
    internal val _showOrderPay: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    val showOrderPay: LiveData<Boolean> =
        _showOrderPay.getLiveData()

    //支付按钮title
    internal val _orderDetailPayNow: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    val orderDetailPayNow: LiveData<String> =
        _orderDetailPayNow.getLiveData()

    //odetail包裹信息
    internal val _odShippingInfo: MutableLiveData<ShippingInfoVO> by lazy { MutableLiveData<ShippingInfoVO>() }
    val odShippingInfo: LiveData<ShippingInfoVO> =
        _odShippingInfo.getLiveData()
    //odetail优惠券信息
    internal val _odCouponInfo: MutableLiveData<OrderCouponInfoData> by lazy { MutableLiveData<OrderCouponInfoData>() }
    val odCouponInfo: LiveData<OrderCouponInfoData> =
        _odCouponInfo.getLiveData()

    /**
     * Carries the whole response, alongside the sliced LiveData above.
     */
    internal val _orderDetailData: MutableLiveData<OrderDetailResp> by lazy { MutableLiveData<OrderDetailResp>() }
    val orderDetailData: LiveData<OrderDetailResp> =
        _orderDetailData.getLiveData()

    /**
     * With the safe call, a missing response and a missing field both reach isDefaultValue as
     * null.
     */
    fun getSupplierUserId(): String {
        return orderDetailResp?.supplierUserId.isDefaultValue()
    }

    /**
     * Reads the id from the stored response, not from currentOrderId.
     */
    fun getOrderId(): String {
        return orderDetailResp?.orderId.isDefaultValue()
    }

    /**
     * 初始化
     */
    fun initOrderId(orderId: String) {
        // Only records the id; nothing is loaded until onLoadOrderDetailData runs.
        currentOrderId = orderId
    }


    /**
     * 加载数据
     */
    fun onLoadOrderDetailData(isPaySuccessForm: Boolean = false) {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared, with
        // coroutineExceptionHandler in its context. The flag passes unchanged to
        // onLoadOrderDetailDataApiCall, and each call starts a new coroutine, so repeated calls
        // can overlap.
        viewModelScope.launch(coroutineExceptionHandler, block = {
            onLoadOrderDetailDataApiCall(isPaySuccessForm)
        })
    }

    internal fun setProductDetail(orderResp: OrderDetailResp) {
        // Assigning value must happen on the main thread. Each amount string goes through
        // isDefaultValue and then toBigDecimal("0") before reaching the builder; roundingFob and
        // productList are passed as they are.
        _orderDetailProductDetail.value =
            OrderDetailProductDetail.CreateProductDetail()
                .setSupplierId(orderResp.supplierId.isDefaultValue())
                .setRoundingFob(orderResp.roundingFob)
                .setOrderNumber(orderResp.orderNum.isDefaultValue())
                .setSupplierName(orderResp.supplierName.isDefaultValue())
                .setDiscountCost(orderResp.discount.isDefaultValue().toBigDecimal("0"))
                .setOrderAmount(orderResp.orderTotalCost.isDefaultValue().toBigDecimal("0"))
                .setProductCost(orderResp.productTotalCost.isDefaultValue().toBigDecimal("0"))
                .setShippingCost(orderResp.shippingCost.isDefaultValue().toBigDecimal("0"))
                .setProductList(orderResp.productList)
                .create()
    }

    internal fun setShippingAddress(buyerInfo: BuyerInfo?) {
        buyerInfo?.let {
            // A null buyerInfo posts nothing and the previous address stays. The recipient name
            // joins first and last name with one space.
            _orderDetailShippingAddress.value = ShippingAddress.CreateAddress()
                .setAddr1(it.addr1.isDefaultValue())
                .setAddr2(it.addr2.isDefaultValue())
                .setAddr3(it.addr3.isDefaultValue())
                .setRecipientName("${it.firstName} ${it.lastName}")
                .setZipCode(it.zipcode.isDefaultValue())
                .setCity(it.city.isDefaultValue())
                .setStateDesc(it.province.isDefaultValue())
                .setCountryCode(it.country.isDefaultValue())
                .setTelCountryCode(it.telCountryCode.isDefaultValue())
                .setTelAreaCode(it.telAreaCode.isDefaultValue())
                .setTelNum(it.telNum.isDefaultValue())
                .create()
        }
    }

    /**
     * 订单支付
     */
    fun orderPayNow() {
        // Only delegates to orderPayNowApiCall.
        orderPayNowApiCall()
    }

    /**
     * Copies the supplier id plus the TrackingVO supplier type and level, converted to text, into
     * a ChatTrackConfig and hands it to CreateChatTrack.
     */
    internal fun createChatTrack(suppId: String, trackingVO: TrackingVO) {
        val config = ChatTrackConfig()
        config.supplierId = suppId
        config.supplierMaxStartLevel = trackingVO.maxContractLevel.toString()
        config.supplierType = trackingVO.supplierType
        CreateChatTrack.createChatConfig(config)
    }

    /**
     * 订单详情埋点,单个产品时带上产品及供应商信息
     */
    fun orderDetailTrack(trackId: String, buttonName: String = "") {
        // A local copy is needed because a mutable property cannot be smart-cast after the null
        // check.
        val resp = orderDetailResp
        if (resp != null) {
            val config = TrackApi.createTrack(trackId)
            // The count comes from the posted product detail, so this depends on setProductDetail
            // having run. With one product, the category, supplier, quantity and status fields are
            // added; with three, this block is skipped.
            if (_orderDetailProductDetail.value?.productList?.size.isNullDefault() <= 1) {
                config.setIsTrackUserRole(true)
                val trackingVO = resp.trackingVO
                // Without trackingVO, the product, category and supplier fields stay unset, but
                // quantity and status are still added.
                if (trackingVO != null) {
                    config.setPPId(trackingVO.productId.isDefaultValue())
                    config.setL1ID(trackingVO.l1CategoryId.toString())
                    config.setL2ID(trackingVO.l2CategoryId.toString())
                    config.setL3ID(trackingVO.l3CategoryId.toString())
                    config.setL4ID(trackingVO.l4CategoryId.toString())
                    config.setSupplierType(trackingVO.supplierType)
                    config.setSupplierPackage(trackingVO.supplierType,
                        trackingVO.maxContractLevel.toString())
                    config.setSupplierId(resp.supplierId.isDefaultValue())
                }
                // Only the first product's quantity is sent, which matches the single-product case
                // this block handles.
                val quantity = _orderDetailProductDetail.value?.productList?.firstOrNull()?.quantity
                config.setTotalQuantity(quantity.isDefaultValue())
                config.setOrderStatus(OrderState.getStateStr(resp.orderStatus))
            }
            // The default empty button name is passed through isNotNullValue, and the button name
            // is set only when that check succeeds.
            if (buttonName.isNotNullValue()) {
                config.setButtonName(buttonName)
            }
            // The amount fields below are sent for every order, whatever the product count.
            config.setCoupon(resp.couponVO?.couponAmount.isDefaultValue())
            config.setSupplierDiscount(resp.discount.isDefaultValue())
            config.setShippingFee(resp.shippingCost.isDefaultValue())
            config.setProductCost(resp.productTotalCost.isDefaultValue())
            config.setOrderAmount(resp.orderTotalCost.isDefaultValue())
            config.setOrderId(resp.orderId.isDefaultValue())
            // This reads the response list, not the LiveData: three products give true, and one
            // gives false.
            config.setIsCartOrder(resp.productList?.size.isNullDefault() > 1)
            config.setCurrencyCode()
            // The delivery country is set only when buyerInfo exists.
            resp.buyerInfo?.let {
                config.setDeliveryCountry(it.countryCode)
            }
            // Sends the event once, after all fields are set.
            config.track()
        }
    }

    /**
     * Constructed directly with this view model's Application the first time filterCountryCode
     * runs.
     */
    private val mODCountryViewModel: ODCountryViewModel by lazy {
        ODCountryViewModel(application)
    }

    /**
     * Adds nothing to CountryViewModel; it gives this class its own instance to construct.
     */
    class ODCountryViewModel(application: Application) :
        CountryViewModel(application)
    /**
     * Returns the country code of the first local entry whose code or flavor name equals the
     * input, ignoring case. With no match, or a null list, the input comes back unchanged, so "xx"
     * with no entry gives "xx".
     */
    private fun filterCountryCode(country: String): String {
        //按国家代码或国家名匹配,返回国家代码
        return mODCountryViewModel.getLocalCountryResp().list?.filter {
            // The infix or evaluates both comparisons, and either one matching is enough.
            it.countryCode.equals(country, true) or it.flavorCountryName.equals(country,
                true)
        }?.firstOrNull()?.countryCode ?: country
    }
}
