/*
 * Turns a click on the dialog's start-order control into a StartOrderInfoEntity and opens
 * PlaceOrderActivity with it. After two tracking calls it needs a non-null view model, a passing
 * checkToPlayer on the entered quantity and a non-null context; if any of these is missing,
 * nothing more happens. Product and price fields come from the view model's mStartOrderLiveData
 * and mCurrentPriceLiveData, supplier fields come from the dialog's productDetail, and the
 * quantity comes from binding.inputNumberLayout. Both branches of onClick run the same steps; the
 * true branch runs them only when KtBaseAppUtil.isFastDoubleClick() returns false.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.os.Bundle
import android.content.Intent
import android.view.View
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.ext.isNullDefault
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange
import com.prirerex.android.kotlin.buyer.ui.order.activity.PlaceOrderActivity
import com.prirerex.android.kotlin.buyer.ui.order.model.GradientPricesItem
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi
import java.math.BigDecimal

/**
 * The binding must belong to the same dialog, since the quantity is read from its
 * inputNumberLayout at click time and is never stored here.
 */
class StartOrderDialogStartOrderClickListener(
    private val isLimitDoubleClick: Boolean,
    private val binding: ViewDialogStartOrderBinding,
    private val dialog: StartOrderDialog
) : View.OnClickListener {

    /**
     * 点击事件
     */
    override fun onClick(view: View) {
        // Both branches hold the same entity-building code, so any change to those steps has to be
        // made in both.
        when (isLimitDoubleClick) {
            false -> {
                // TC埋点
                OrderTCAgent(2).onTCAgent()
                // The two tracking calls run before the view model and quantity checks, so they
                // fire on every accepted click, even one that goes on to open nothing.
                TrackingApi.trackingStartOrder(dialog.productId)
                // A null view model returns from onClick at once, after tracking has already
                // fired.
                val viewModel = dialog.mStartOrderAddViewModel ?: return
                // When checkToPlayer rejects the entered number, the click ends here. The number
                // is read again below for qty and purchaseQuantity rather than reused from this
                // call.
                if (viewModel.checkToPlayer(binding.inputNumberLayout.getNumberValue())) {
                    // The value may be null. Then productList is not assigned, but the entity is
                    // still built and the page still opens with only the currency and supplier
                    // fields set.
                    val value = viewModel.mStartOrderLiveData.value
                    // Inside run, this is the dialog's Context, which PlaceOrderActivity.start
                    // receives; with no context, no page opens.
                    dialog.context?.run {
                        val entity = StartOrderInfoEntity()  //创建StartOrderInfoEntity对象
                        // Here priceQuantityRange, currencyUnit, orderUom, modelNumber and
                        // minOrderQuantity come from the LiveData value. gradientPrices drops null
                        // ranges and tags the rest with the same currency, so three ranges with
                        // one null give two GradientPricesItem, and a null range list gives null.
                        value?.run {
                            // The list always holds one product. If no current price has been
                            // chosen, the product carries no current price.
                            entity.productList = listOf(
                                ProductListItem(
                                    gradientPrices = priceQuantityRange?.filterNotNull()?.map { it.toGradientPrice(currencyUnit) },
                                    qty = binding.inputNumberLayout.getNumberValue().toString(),
                                    productInfo = ProductInfo(
                                        productImage = dialog.productImg.orEmptyIfNullText(),
                                        productId = dialog.productId.orEmptyIfNullText(),
                                        minOrderUnit = orderUom.orEmptyIfNullText(),
                                        modelNumber = modelNumber.orEmptyIfNullText(),
                                        minOrder = minOrderQuantity.toString(),
                                        productName = dialog.productInfo?.productName.orEmptyIfNullText(),
                                        purchaseQuantity = binding.inputNumberLayout.getNumberValue(),
                                        currentGradientPrices = viewModel.mCurrentPriceLiveData.value?.toGradientPrice(currencyUnit)
                                    )
                                )
                            )
                        }
                        // orEmptyIfNullText maps null, an empty string and "null" in any case to
                        // "", so "USD" stays "USD" but "NULL" becomes "".
                        entity.currencyUnit = value?.currencyUnit.orEmptyIfNullText()
                        // A missing product detail or supplier gives an empty string here, never
                        // null.
                        entity.supplierName = dialog.productDetail?.supplier?.companyName ?: ""
                        // Only a couponFlag equal to "y", ignoring case, sets the flag: "Y" gives
                        // true, while "n" or null give false.
                        entity.isCouponFlag = "y".equals(dialog.productDetail?.supplier?.couponFlag, true)
                        entity.supplierId = dialog.productDetail?.supplierId ?: ""
                        // isNotNullZero is called on the nullable field, so it also runs when the
                        // value itself is null.
                        entity.maxAmountPerOrder = value?.maxAmountPerOrder.isNotNullZero()
                        //跳转下单页面
                        PlaceOrderActivity.start(this, Pair(null, entity))
                    }
                }
            }
            true -> {
                // A click reported as a fast double click does nothing at all, not even tracking.
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // TC埋点
                    OrderTCAgent(2).onTCAgent()
                    TrackingApi.trackingStartOrder(dialog.productId)
                    // The same early return applies here: tracking has fired, but nothing opens
                    // without a view model.
                    val viewModel = dialog.mStartOrderAddViewModel ?: return
                    if (viewModel.checkToPlayer(binding.inputNumberLayout.getNumberValue())) {
                        val value = viewModel.mStartOrderLiveData.value
                        dialog.context?.run {
                            val entity = StartOrderInfoEntity()  //创建StartOrderInfoEntity对象
                            // The field sources match the false branch, including the
                            // single-product list and the null-range filtering.
                            value?.run {
                                entity.productList = listOf(
                                    ProductListItem(
                                        gradientPrices = priceQuantityRange?.filterNotNull()?.map { it.toGradientPrice(currencyUnit) },
                                        qty = binding.inputNumberLayout.getNumberValue().toString(),
                                        productInfo = ProductInfo(
                                            productImage = dialog.productImg.orEmptyIfNullText(),
                                            productId = dialog.productId.orEmptyIfNullText(),
                                            minOrderUnit = orderUom.orEmptyIfNullText(),
                                            modelNumber = modelNumber.orEmptyIfNullText(),
                                            minOrder = minOrderQuantity.toString(),
                                            productName = dialog.productInfo?.productName.orEmptyIfNullText(),
                                            purchaseQuantity = binding.inputNumberLayout.getNumberValue(),
                                            currentGradientPrices = viewModel.mCurrentPriceLiveData.value?.toGradientPrice(currencyUnit)
                                        )
                                    )
                                )
                            }
                            // An absent LiveData value still yields an empty currency string here,
                            // not null.
                            entity.currencyUnit = value?.currencyUnit.orEmptyIfNullText()
                            entity.supplierName = dialog.productDetail?.supplier?.companyName ?: ""
                            entity.isCouponFlag = "y".equals(dialog.productDetail?.supplier?.couponFlag, true)
                            entity.supplierId = dialog.productDetail?.supplierId ?: ""
                            // The entity is passed to PlaceOrderActivity.start paired with null as
                            // the first element, just as in the false branch.
                            entity.maxAmountPerOrder = value?.maxAmountPerOrder.isNotNullZero()
                            //跳转下单页面
                            PlaceOrderActivity.start(this, Pair(null, entity))
                        }
                    }
                }
            }
        }
    }

    // 一个阶梯价区间对应下单页的一档价格
    private fun PriceQuantityRange.toGradientPrice(currencyUnit: String?) =
        GradientPricesItem(currencyUnit, start, end, price)

    // 为null、空串或"null"时返回空串
    private fun String?.orEmptyIfNullText(): String =
        if (this != null && this.isNotEmpty() && !this.equals("null", ignoreCase = true)) this else ""

}
