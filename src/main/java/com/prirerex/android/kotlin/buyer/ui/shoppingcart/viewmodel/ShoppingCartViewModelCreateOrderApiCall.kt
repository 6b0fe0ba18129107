/*
 * Runs the cart's create-order request on the IO dispatcher, then turns the result into view-model
 * state on the main dispatcher. A successful response copies each returned product's category onto
 * the matching cart item and publishes a StartOrderInfoEntity through _createOrder. Error codes
 * either end the session through the logout helpers or just hide loading. The extension reads
 * ShoppingCartViewModel state (mCurrentSelectSupplier) and writes _createOrder and dataStatus, so
 * callers watch those rather than a return value.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcart.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel.DataStatus
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.model.StartOrderInfoEntity
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.order.model.ProductListItem
import com.prirerex.android.kotlin.buyer.ui.order.model.StartOrderResp
import com.prirerex.android.kotlin.buyer.ui.order.model.TrackingVO
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShoppingCartViewModel.createOrderApiCall(
    productIds: String,
    productQuantity: String,
    scProductList: List<ProductListItem>?
) {
    // Stays null when the service is absent, which leads to the branch that only hides loading.
    var tempData: KBaseResp<StartOrderResp>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.also { coroutineService ->
            tempData =
                withContext(Dispatchers.IO) {
                    // The view model itself is passed along with the service, and the value
                    // returned here is the response that the main-dispatcher block inspects.
                    onCreateOrderApiCall(coroutineService, this@createOrderApiCall, productIds, productQuantity)
                }
        }
    } catch (ex: CancellationException) {
        // A failed request has already been reported by onCreateOrderApiCall.
        return
    } catch (ex: Exception) {
        // Other exceptions are only logged, so tempData stays null and the main-dispatcher block
        // below only hides loading.
        LogUtil.e(ex.stackTraceToString())
    }
    // State writes and logout calls below run on the main dispatcher, and only after the IO work
    // above has finished or failed.
    withContext(Dispatchers.Main) {
        tempData?.also {
            // Only the exact code "200" counts as success; every other code goes to the error
            // branches.
            if (it.code == "200") {
                (it.data as StartOrderResp?)?.also { resp ->
                    // copy the category of each returned product onto the matching cart item
                    resp.productList?.forEach { productListResp ->
                        scProductList?.firstOrNull { productList ->
                            productList.productInfo?.productId == productListResp.productInfo?.productId
                        }?.productInfo?.categoryId = productListResp.productInfo?.categoryId
                    }
                    // scProductList is the same list the loop above has just changed, so the
                    // entity carries the copied categories. For example, cart items with ids 1 and
                    // 2 and a response holding id 2 with category 7 give item 2 category 7 while
                    // item 1 keeps its own. If several cart items share an id, only the first one
                    // is updated.
                    _createOrder.value = StartOrderInfoEntity().also { sie ->
                        sie.productList = scProductList ?: listOf()
                        sie.supplierId = resp.supplierId.isDefaultValue()
                        sie.supplierName = resp.companyName.isDefaultValue()
                        sie.supplierUserId = resp.supplierUserId.isDefaultValue()
                        sie.currencyUnit = ""
                        sie.isFromShoppingCard = true
                        // Tracking fields come from the currently selected supplier. With no
                        // supplier or no tracking object, maxContractLevel becomes -1 and
                        // supplierType goes through isDefaultValue with a null input.
                        sie.trackingVO = TrackingVO(
                            "",
                            mCurrentSelectSupplier?.orderTrackingVO?.maxContractLevel ?: -1,
                            0,
                            0,
                            mCurrentSelectSupplier?.orderTrackingVO?.supplierType.isDefaultValue(),
                            0,
                            0
                        )
                        sie.shippingAddress = resp.shippingAddress
                        // maxOrderPrice goes through the toBigDecimal extension, so the per-order
                        // limit is held as a BigDecimal.
                        sie.maxAmountPerOrder = resp.maxOrderPrice.toBigDecimal()
                    }
                } ?: kotlin.run {
                    // A success with null data publishes nothing and only hides loading. On the
                    // success path with data, dataStatus is left unchanged here.
                    dataStatus.value = DataStatus.HINDLOADING
                }

                if (it.msg.isNotNullValue()) {
                    it.msg.isDefaultValue()
                }
            } else if (it.code == "user.150303") {
                // For this code the response is only wrapped, and the one effect is hiding
                // loading; the login state is not touched.
                KExceptionHandle.LoginErrorException(
                    it.code,
                    it.data,
                    it.msg
                ).also { errorMsg ->
                    dataStatus.value = DataStatus.HINDLOADING
                }
            } else {
                KExceptionHandle.ResponeThrowable(
                    it.code,
                    it.msg
                ).also { errorMsg ->
                    when (errorMsg.code) {
                        "user.150300.1" -> {
                            // Each logout code first checks LoginContext, so a user who is already
                            // logged out only sees loading hidden.
                            if (LoginContext.isLogin()) {
                                outLoginAndShowDialog()
                            } else {
                                dataStatus.value = DataStatus.HINDLOADING
                            }
                        }

                        "user.150300.2" -> {
                            if (LoginContext.isLogin()) {
                                // For this code the push alias is deleted before outLogin(0),
                                // while the previous code calls outLoginAndShowDialog instead.
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                dataStatus.value = DataStatus.HINDLOADING
                            }
                        }

                        "user.150300" -> {
                            if (LoginContext.isLogin()) {
//                                直接登出
                                CommonUtil.deleteJPushAlias()
                                outLogin(0)
                            } else {
                                dataStatus.value = DataStatus.HINDLOADING
                            }
                        }

                        "user.150304" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                // This code and the next pass 1 to outLogin, whereas the codes
                                // above pass 0.
                                outLogin(1)
                            } else {
                                dataStatus.value = DataStatus.HINDLOADING
                            }
                        }

                        "user.150305" -> {
                            if (LoginContext.isLogin()) {
                                CommonUtil.deleteJPushAlias()
                                outLogin(1)
                            } else {
                                dataStatus.value = DataStatus.HINDLOADING
                            }
                        }

                        "user.150306" -> {
                            // Unlike the other logout codes, this one shows the account_out toast
                            // and logs out without checking LoginContext.isLogin().
                            ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                            CommonUtil.deleteJPushAlias()
                            outLogin(0)
                        }

                        else -> {
                            // Any error code not listed above only hides loading.
                            dataStatus.value = DataStatus.HINDLOADING
                        }
                    }
                }
            }
        } ?: kotlin.run {
            // Reached when no response was received: the service was null.
            ExceptionHandle.ResponeThrowable(-1, "").also { errorMsg ->
                dataStatus.value = DataStatus.HINDLOADING
            }
        }
    }
}
