/*
 * Applies a product detail response to the view model, choosing among success, empty, session and
 * error outcomes. A null result sets ERROR. Code "200" fills the model's fields from the payload
 * and ends in SUCCESS, or in NODATA when the payload is null. Session codes log the user out only
 * when LoginContext reports a login, and fall back to ERROR otherwise. Any other code also ends in
 * ERROR.
 */
package com.prirerex.android.kotlin.buyer.ui.product.viewmodel

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.resp.Content
import com.prirerex.android.kotlin.buyer.resp.KeySpecificationDetailsItem
import com.prirerex.android.kotlin.buyer.resp.ProductPriceListItem
import com.prirerex.android.kotlin.buyer.resp.ProductResp
import com.prirerex.android.kotlin.buyer.resp.RespPersonData

class ProductDetailResultHandler(private val result: KBaseResp<ProductResp>?, private val model: ProductDetailViewModel) {
    operator fun invoke() {
        if (result == null) {
            val e = ExceptionHandle.ResponeThrowable(-1, "")
            model.dataStatus.value = BaseViewModel.DataStatus.ERROR
            return
        } else if (result.code == "200") {
            val productResp = result.data
            // The let block's last expression, SUCCESS, becomes the status, so the status is set
            // only after every field below is filled; a null payload skips all of them and the
            // elvis gives NODATA.
            model.dataStatus.value = productResp?.let {
                // A missing responsible person is published as RespPersonData(null, false), so
                // observers receive an object rather than null.
                if (productResp.productRespPerson == null) {
                    model._productEuResponsible.value = RespPersonData(null, false)
                } else {
                    model._productEuResponsible.value = productResp.productRespPerson
                }
                model.categoryInfo = productResp.categoryInfo
                model.createPPCard(productResp)
                model.onProductBasicInfo(productResp.product)
                // Nests the primary image, price range, minimum-order text and attributes into one
                // Pair; a minimum of 1 uses minOrderSingleUnit, while a minimum of 5 gives "Min.
                // Order: 5 " followed by minOrderUnit.
                productResp.product?.let { product ->
                    Pair(
                        productResp.productPrimaryImage.isDefaultValue(),
                        Pair(product.priceRange.isDefaultValue(),
                            Pair("Min. Order: " + product.minOrderQuantity + " " + if (product.minOrderQuantity > 1) product.minOrderUnit else product.minOrderSingleUnit, product.productAttribute.orEmpty())
                        )
                    ).apply {
                        model._productDetailIsOrderFlag.value = product.directOrderFlag.isDefault()
                        model._productAttributes.value = this
                    }
                }
                model.productPrimaryImage = productResp.productPrimaryImage.isDefaultValue()
                model.onProductImage(productResp.productImageList, productResp.productPrimaryImage.isDefaultValue(), productResp.product?.productVideoUrl.isDefaultValue(), productResp.product?.videoFlag ?: false)
                // The price layout follows fobPriceShowType: order-quantity pricing with fewer
                // than 2 tiers falls back to a single price, and 2 or more tiers go to the grid.
                // Range pricing always gives a single price, NONE sets the no-price flag, and any
                // other value sets none of these.
                if (productResp.product?.fobPriceShowType == ProductDetailViewModel.FobPriceShowType.PRICE_BY_ORDER_QUANTITY.key) {
                    // With order-quantity pricing, a null price list sets no price field at all.
                    productResp.productPriceList?.apply {
                        if (this.size < 2) {
                            // The unit threshold here is 10, not the one used in the minimum-order
                            // text, so a minimum of 5 picks minOrderSingleUnit for this item.
                            ProductPriceListItem(if (productResp.product!!.minOrderQuantity < 10) productResp.product!!.minOrderSingleUnit.isDefaultValue() else productResp.product!!.minOrderUnit.isDefaultValue(),
                                model.getSingleFobPrice(productResp.product!!.productFOBMin, productResp.product!!.productFOBMax),
                                productResp.product!!.minOrderQuantity.toString()).apply {
                                model._productSinglePrice.value = this
                            }
                        } else {
                            model._productGridPrice.value = productResp.productPriceList
                        }
                    }
                } else if (productResp.product?.fobPriceShowType == ProductDetailViewModel.FobPriceShowType.PRICE_RANGE.key) {
                    ProductPriceListItem(if (productResp.product!!.minOrderQuantity < 10) productResp.product!!.minOrderSingleUnit.isDefaultValue() else productResp.product!!.minOrderUnit.isDefaultValue(),
                        model.getSingleFobPrice(productResp.product!!.productFOBMin, productResp.product!!.productFOBMax),
                        productResp.product!!.minOrderQuantity.toString()).apply {
                        model._productSinglePrice.value = this
                    }
                } else if (productResp.product?.fobPriceShowType == ProductDetailViewModel.FobPriceShowType.NONE.key) {
                    model._productNonePrice.value = true
                }
                model._productSupplierBasicInfo.value = productResp.supplierSnippetInfo
                // supplierSnippetInfo must be non-null on this path; a null throws here, before
                // status is set.
                model.supplierId = productResp.supplierSnippetInfo!!.orgId

                // Coupon info is requested only when directOrderFlag is true, with the category id
                // as a string or an empty string when absent.
                productResp.product?.directOrderFlag?.apply {
                    if (this) {
                        model.getCouponInfo(productResp.product?.categoryId?.toString() ?: "")
                        WithData(Unit)
                    } else {
                        Otherwise
                    }
                }
                // Null entries are dropped, and a missing quick detail publishes an empty list
                // instead of null.
                model._productQuickDetailList.value = productResp.product?.quickDetail?.quickDetailContent?.filterNotNull() ?: listOf()
                model._productShippingInfoList.value = productResp.product?.shippingInfo
                model._productMainMarketList.value = productResp.product?.exportMarket
                // The list is rebuilt on every call and always published, so it is empty when
                // there is neither an outline nor specification items.
                val tempData = ArrayList<KeySpecificationDetailsItem>()
                if (productResp.product?.productOutline.isNotNullValue()) {
                    //add the product outline value as the first key value to the keySpecificationDetails
                    tempData.add(KeySpecificationDetailsItem(listOf(Content("", productResp.product?.productOutline.isDefaultValue())), "head"))
                }
                tempData.addAll(productResp.product?.keySpecificationDetails ?: listOf())
                model._productInformation.value = tempData
                // PDF info is assigned only when pdfFlag is true; otherwise the field keeps
                // whatever value it held before.
                if (productResp.product?.pdfFlag == true) {
                    model._productPdfInfo.value = Pair(productResp.product?.pdfFlag!!, Pair(productResp.product!!.pdfUrl, productResp.product!!.pdfSize))
                }
                model._productSamplePolicy.value = productResp.product
                model._productCertificationList.value = productResp.productCertList
                model._productFromSupplier.value = productResp.orgRelateProductList
                model._productRelatedFromSupplier.value = productResp.otherSupplierRelateProductList
                // Tracking runs last, so it sees the supplier and the other fields set above, and
                // only on the code "200" path with a payload.
                model.trackSAGsPP()
                BaseViewModel.DataStatus.SUCCESS
            } ?: BaseViewModel.DataStatus.NODATA
            if (result.msg.isNotNullValue()) {
                val msg = result.msg.isDefaultValue()
            }
        } else if (result.code == "user.150303") {
            // Code "user.150303" always ends in the ERROR status.
            model.dataStatus.value = KExceptionHandle.LoginErrorException(result.code, result.data, result.msg).run {
                BaseViewModel.DataStatus.ERROR
            }
        } else {
            // The remaining codes are matched as strings. Login-state branches that log out leave
            // dataStatus unchanged, while the not-logged-in branches set ERROR.
            KExceptionHandle.ResponeThrowable(result.code, result.msg).run {
                when (this.code) {
                    "user.150300" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150300.1" -> if (LoginContext.isLogin()) {
                        // "user.150300.1" shows the logout dialog without deleting the push alias.
                        outLoginAndShowDialog()
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150300.2" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150304" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150305" -> if (LoginContext.isLogin()) {
                        CommonUtil.deleteJPushAlias()
                        outLogin(1)
                    } else {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                    "user.150306" -> {
                        // "user.150306" does not check login state: it always shows the
                        // account_out toast, deletes the alias and calls outLogin(0).
                        ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                        CommonUtil.deleteJPushAlias()
                        outLogin(0)
                    }
                    else -> {
                        model.dataStatus.value = BaseViewModel.DataStatus.ERROR
                    }
                }
            }
        }
    }
}
