/*
 * Backs the buy-now order screen. It loads the product's order terms (price tiers, minimum
 * quantity, maximum order amount), the shipping and packing fees and the last edited address from
 * BuyCoreApi, and it creates orders and adds items to the cart. Each request is wrapped in a
 * NetworkBaseBoundResource, added to the shared disposable, and its result is pushed into a
 * private MutableLiveData that is exposed as a read-only LiveData. The quantity checks read the
 * cached StartOrderResp, so startAddOrder must succeed before getStepPrice runs.
 * checkTotalPurchase uses the tier that getStepPrice stored last, so getStepPrice should run for
 * the same quantity first.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.ext.toBigInteger
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.CreateOrderEntity
import com.prirerex.android.kotlin.buyer.model.OrderAddressEntity
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.model.ShipDescEntity
import com.prirerex.android.kotlin.buyer.resp.StartOrderResp
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.ShoppingCartProdManage
import com.jeremyliao.liveeventbus.LiveEventBus
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.math.BigDecimal
import java.math.BigInteger

class StartOrderAddViewModel(application: Application) : BaseViewModel(application) {

    //获取实时价格阶梯数据
    val mStartOrderLiveData: LiveData<StartOrderResp>
    private val mStartOrderMutableLiveData: MutableLiveData<StartOrderResp> = MutableLiveData()

    //是否有阶梯（价格、数值）
    val mIsHasStepPriceLiveData: LiveData<Boolean>
    private val mIsHasStepPriceMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //获取当前价格（阶梯）
    val mCurrentPriceLiveData: LiveData<PriceQuantityRange>
    private val mCurrentPriceMutableLiveData: MutableLiveData<PriceQuantityRange> = MutableLiveData()

    //获取运费、包装费
    val mShipDescLiveData: LiveData<ShipDescEntity>
    private val mShipDescMutableLiveData: MutableLiveData<ShipDescEntity> = MutableLiveData()

    //创建订单
    val mCreateOrderLiveData: LiveData<Boolean>
    private val mCreateOrderMutableLiveData: MutableLiveData<Boolean> = MutableLiveData()

    //最后编辑的地址信息
    val mLastEditAddressLiveData: LiveData<OrderAddressEntity>
    private val mLastEditAddressMutableLiveData: MutableLiveData<OrderAddressEntity> = MutableLiveData()

    //购物车添加购物车数量
    val mAddShoppingCardDataState: MutableLiveData<String> = MutableLiveData()


    /**
     * The read-only vals are declared without initializers, so each one is bound here to its
     * private mutable source; observers of either object see the same values.
     */
    init {
        mStartOrderLiveData = mStartOrderMutableLiveData
        mIsHasStepPriceLiveData = mIsHasStepPriceMutableLiveData
        mCurrentPriceLiveData = mCurrentPriceMutableLiveData
        mShipDescLiveData = mShipDescMutableLiveData
        mCreateOrderLiveData = mCreateOrderMutableLiveData
        mLastEditAddressLiveData = mLastEditAddressMutableLiveData
    }

    /**
     * 获取（立即下单）数据
     */
    fun startAddOrder(productId: String) {
        val addStartOrderParam: Map<String, Any> = RequestHelper.getAddStartOrderParam(productId)
        disposable.add(object : NetworkBaseBoundResource<StartOrderResp>() {
            override fun callApi(): Flowable<BaseResp<StartOrderResp>> {
                return BuyCoreApi.getInstance().gsonInterface.getStartOrderAdd(addStartOrderParam)
            }
        }.asFlowable().subscribe(Consumer {
            // A non-null successful response stores its data and sets the base status to SUCCESS.
            // A null or unsuccessful response, or a stream error, sets ERROR and leaves any
            // earlier StartOrderResp in place.
            it?.takeIf { it.isSuccess }?.let {
                mStartOrderMutableLiveData.value = it.data
                mDataStatus.value = DataStatus.SUCCESS
            } ?: run {
                mDataStatus.value = DataStatus.ERROR
            }
        }, Consumer {
            mDataStatus.value = DataStatus.ERROR
        })
        )
    }


    /**
     * 阶梯匹配
     * @param number 当前购买数量
     */
    fun getStepPrice(number: BigInteger): PriceQuantityRange? {
        // Defaults to tier 0, so a quantity that matches no tier (for example 15 when the tiers
        // are 1-9 and 20-49) leaves index 0 and does not touch mCurrentPriceLiveData, which keeps
        // its earlier value.
        var index: Int = 0
        /*
        * 判断阶梯位置
        * */
        mStartOrderLiveData.value?.priceQuantityRange?.forEachIndexed { i, range ->
            if (number < BigInteger.valueOf(range!!.start!!.toLong()) && i == 0) {
                mCurrentPriceMutableLiveData.value = range
                index = i
                return@forEachIndexed
            } else if (number >= BigInteger.valueOf(range.start!!.toLong()) && number <= BigInteger.valueOf(range.end!!.toLong())) {
                mCurrentPriceMutableLiveData.value = range
                index = i
                return@forEachIndexed
            }
        }
        /*
        * 单独处理最后阶梯
        * */
       mStartOrderLiveData.value?.priceQuantityRange?.lastOrNull()?.end.toBigInteger().run {
            if (number>=this){
                mCurrentPriceMutableLiveData.value = mStartOrderLiveData.value?.priceQuantityRange?.lastOrNull()
                index= mStartOrderLiveData.value?.priceQuantityRange?.lastIndex?:0
            }
        }

        /*
        * 下一个阶梯价
        * */
        var priceQuantityRange: PriceQuantityRange? = null
        // With a following tier, the flag is true and that tier is returned (quantity 5 above
        // returns 10-49). On the last tier the flag is false and the current tier is returned. A
        // null or empty tier list returns null.
        if (index + 1 < (mStartOrderLiveData.value?.priceQuantityRange?.size ?: 0)) {
            mIsHasStepPriceMutableLiveData.value = true
            priceQuantityRange = mStartOrderLiveData.value?.priceQuantityRange?.get(index + 1)
        } else {
            mIsHasStepPriceMutableLiveData.value = false
            priceQuantityRange = mStartOrderLiveData.value?.priceQuantityRange?.getOrNull(index)
        }
        return priceQuantityRange
    }


    /**
     * 获取运费、包装费
     */
    fun getShipDesc(productId: String) {
        val addStartOrderParam: Map<String, Any> = RequestHelper.getAddStartOrderParam(productId)
        disposable.add(object : NetworkBaseBoundResource<ShipDescEntity>() {
            override fun callApi(): Flowable<BaseResp<ShipDescEntity>> {
                return BuyCoreApi.getInstance().gsonInterface.getShipDesc(addStartOrderParam)
            }
        }.asFlowable().subscribe(Consumer {
                // A non-null response posts its data even when it is not a success, so observers
                // can receive null. A stream error posts an empty ShipDescEntity instead.
                mShipDescMutableLiveData.value = it?.data
        }, Consumer {
            mShipDescMutableLiveData.value = ShipDescEntity()
        }
        )
        )
    }

    /**
     * 总金额是否大于产品的checkTotal(积压单生成最大订单金额限制)(动态获取maxProductAmountPerOrder)
     * @return Boolean true只表示正常数量 false超过最大订单数量
     */
    fun checkTotalPurchase(number: BigInteger): Boolean {
        // Multiplies the stored tier price by the quantity, e.g. 2.50 × 4 = 10.00. Without a
        // stored tier price the total is taken as 1.
        var totalPrice = mCurrentPriceLiveData.value?.price?.formatRoundHalfUp()?.multiply(number.toBigDecimal())
            ?: BigDecimal(1)
        // True when the total is at or below the value that isNotNullZero returns for
        // maxProductAmountPerOrder; e.g. a total of 10.00 against 100 passes.
        return totalPrice.compareTo(mStartOrderLiveData.value?.maxProductAmountPerOrder.isNotNullZero()) <= 0
    }

    /**
     * 是否不足最小起订量calculateValue
     * @return Boolean true表示不足最小起订量 false表示正常数量
     */
    fun checkMinimumPurchase(number: BigInteger): Boolean {
        // Compares with minOrderQuantity after isNullDefault, e.g. minimum 10 and quantity 5 gives
        // true.
        return number.compareTo(mStartOrderLiveData.value?.minOrderQuantity?.toBigInteger().isNullDefault()) < 0
    }

    /**
     * 数字是否满足最大起订量calculateValue
     * @return Boolean true表示超过最大起订量 false 表示未超过
     */
    fun checkMaximumPurchase(number: BigInteger): Boolean {
        // Always returns false, so getMaxNumber returns its input unchanged and the maximum
        // branches in getDefaultValue and checkToPlayer are never taken.
        return  false
    }

    /**
     * 数字是否满足最小起订量
     * @return BigInteger 返回需要格式化的数字
     */
    private fun getMinNumber(number: BigInteger): BigInteger {
        // Below the minimum, this returns minOrderQuantity, or 1 when that is null, so minimum 10
        // and input 3 give 10.
        return if (checkMinimumPurchase(number)) {
            (mStartOrderLiveData.value?.minOrderQuantity ?: 1)
                .toString().toBigInteger()
        } else {
            number
        }
    }
    /**
     * 数字是否满足最大起订量
     * @return BigInteger 返回需要格式化的数字
     */
    private fun getMaxNumber(number: BigInteger): BigInteger {
        return if (checkMaximumPurchase(number)) {
            (mStartOrderLiveData.value?.quantityLimitPerOrder ?: 1)
                .toString().toBigInteger()
        } else {
            number
        }
    }

    /**
     * 获取数字则默认处理
     * @return BigInteger 返回需要格式化的数字
     */
    fun getDefaultValue(number: BigInteger): BigInteger {
        // Raises a quantity to the minimum first; only a quantity that passes the minimum reaches
        // the maximum check.
        return if (checkMinimumPurchase(number)) {
            getMinNumber(number)
        } else {
            if (checkMaximumPurchase(number)) {
                getMaxNumber(number)
            }else{
                number
            }
        }
    }

    /**
     * 数字是否满足条件可以进入支付
     * @return true 表示可以进入，false表示不可进入
     */
    fun checkToPlayer(number: BigInteger, isShowTips: Boolean = false): Boolean {
        // The checks run in this order: minimum, then maximum, then order total. Only a failed
        // total check can show the adjust-quantity toast, and only when isShowTips is set.
        if (checkMinimumPurchase(number)) {//小于最小起订量
            return false
        }
        if (checkMaximumPurchase(number)) {//大于最大购买限值
            return false
        }
        if (checkTotalPurchase(number)) {//没超过最大订单数量
            return true
        } else {
            if (isShowTips) {
                ToastUtil.show(GSApplication.getContext().resources.getString(R.string.please_adjust_the_quantity))
            }
        }
        return false
    }

    /**
     * 校验输入数字是否满足最小起订量
     * @return Boolean false 表示不足最小起订量
     */
    fun checkInputNumber(number: BigInteger, textView: TextView, block: (Boolean, Boolean) -> Unit): Boolean {
        // Below the minimum, the tip is written into the given view and block is called with
        // (false, false). A valid quantity returns true without calling block.
        if (checkMinimumPurchase(number)) {
            textView.text  =  GSApplication.getContext().resources.getString(R.string.place_order_minimum_tips)
            block.invoke(false, false)
            return false
        }
        return true
    }


    /**
     * 创建订单
     */
    fun createOrder(mCreateOrderEntity: CreateOrderEntity) {
        val createOrderParam: Map<String, Any> = RequestHelper.getCreateOrderParam(mCreateOrderEntity)
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                return BuyCoreApi.getInstance().gsonInterface.createOrder(createOrderParam)
            }
        }.asFlowable().subscribe(Consumer {
            // On success, the OrderTCAgent event built with 8 is sent, the local shopping cart is
            // cleared and true is posted.
            it?.takeIf { it.isSuccess }?.let {
                OrderTCAgent(8).onTCAgent()
                ShoppingCartProdManage.cleanAll()
                mCreateOrderMutableLiveData.value = true
            } ?: kotlin.run {
                // An unsuccessful or null response sends the event built with 7 and posts false;
                // only a non-null response shows its statusMsg.
                OrderTCAgent(7).onTCAgent()
                mCreateOrderMutableLiveData.value = false
                if (it != null) {
                    ToastUtil.show(it.statusMsg)
                }
            }
        }, Consumer {
            // A stream error shows the throwable and reports the same failure as an unsuccessful
            // response.
            ToastUtil.show(it)
            OrderTCAgent(7).onTCAgent()
            mCreateOrderMutableLiveData.value = false
        }
        )
        )
    }

    /**
     * 获取最后编辑的地址信息
     */
    fun getLastEditAddressInfo() {
        disposable.add(object : NetworkBaseBoundResource<OrderAddressEntity>() {
            override fun callApi(): Flowable<BaseResp<OrderAddressEntity>> {
                return BuyCoreApi.getInstance().gsonInterface.lastAddressInfo
            }
        }.asFlowable().subscribe(Consumer {
            // A non-null response posts its data whether or not it succeeded. A null response or a
            // stream error posts null, so observers must accept a null address.
            it?.let {
                mLastEditAddressMutableLiveData.value = it.data
            } ?: kotlin.run {
                mLastEditAddressMutableLiveData.value = null
            }
        }, Consumer {
            mLastEditAddressMutableLiveData.value = null
        }
        )
        )
    }

    /**
     * 添加购物车
     */
    fun addShoppingCard(productId: String, quantity: BigInteger) {
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                // The map is built inside callApi, so each subscription sends the productId and
                // quantity captured at call time, passed through RequestHelper.addSecretKeyParams.
                val map = mapOf(
                    "productId" to productId,
                    "quantity" to quantity
                )
                return BuyCoreApi.getInstance().gsonInterface.addShoppingCard(RequestHelper.addSecretKeyParams(map.toMutableMap<String, Any>()))
            }
        }.asFlowable().subscribe(Consumer {
            if (it != null) {
                if (it.isSuccess) {
                    val data = it.data
                    // Only a successful response with non-empty data posts the refresh event on
                    // the "bus_refresh_shopping_card" bus. The literal text "null", in any letter
                    // case, is then stored as an empty string.
                    if (data != null && !TextUtils.isEmpty(data)) {
                        LiveEventBus.get<Any>("bus_refresh_shopping_card").post("")
                        mAddShoppingCardDataState.value = if (data.isNullOrEmpty() || data.equals(
                                "null",
                                true
                            )
                        ) "" else data
                    } else {
                        mAddShoppingCardDataState.value = ""
                    }
                } else {
                    // An unsuccessful or null response shows a ResponeThrowable with code -1 and
                    // posts an empty string, the same result as a stream error.
                    ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
                    mAddShoppingCardDataState.value = ""
                }
            } else {
                ToastUtil.show(ExceptionHandle.ResponeThrowable(-1, "No Internet"))
                mAddShoppingCardDataState.value = ""
            }
        }, Consumer {
            ToastUtil.show(it)
            mAddShoppingCardDataState.value = ""
        }
        )
        )
    }


}
