/*
 * Loads the buyer's shopping cart from the server, turns each supplier and product into display
 * state, and exposes the list, delete results and item count through LiveData. Each request is a
 * NetworkBaseBoundResource whose callApi supplies the Flowable, and each subscription is added to
 * the inherited disposable. getShoppingCardData reads firstSupplierId and firstProductId, so
 * callers that want one product preselected set both before calling it. Selection state also lives
 * in ShoppingCartProdManage, which the list load both reads and rewrites.
 */
package com.prirerex.android.kotlin.buyer.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.example.ktbaselib.ext.isNullDefault
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.api.BuyCoreApi
import com.prirerex.android.buyer.api.NetworkBaseBoundResource
import com.prirerex.android.buyer.api.RequestHelper
import com.prirerex.android.buyer.response.BaseResp
import com.prirerex.android.kotlin.buyer.model.ShoppingCardEntity
import com.prirerex.android.kotlin.buyer.ui.shoppingcard.ShoppingCartProdManage
import io.reactivex.Flowable
import io.reactivex.functions.Consumer

/**
 * Load progress is reported through the inherited mDataStatus, while list, delete and count
 * results each go to their own LiveData.
 */
class ShoppingCardViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Written only after a successful, non-empty load, once every supplier and product flag has
     * been set.
     */
    private val mShoppingCardListMutableLiveData = MutableLiveData<List<ShoppingCardEntity>>()

    /**
     * Taken from the first supplier of the last successful non-empty load, or "US$" when that
     * value is null, empty or the text "null" in any letter case.
     */
    var currencyUnit: String = ""
    /**
     * When this matches a supplier during a load, the product matching firstProductId is selected
     * and this is reset to "", so the preselection is applied at most once.
     */
    var firstSupplierId = ""
    var firstProductId = ""

    val mShoppingCardListLiveData: LiveData<List<ShoppingCardEntity>>
        get() = mShoppingCardListMutableLiveData

    /**
     * Holds the server's returned text after a delete, or "" when the request fails, the body is
     * empty, or the body is the text "null".
     */
    val mDeleteShoppingCardProductState = MutableLiveData<String>()

    /**
     * Set to the server's count text on success and to "0" on any failure.
     */
    val mGetShoppingCardCount = MutableLiveData<String>()


    fun getShoppingCardData() {
        disposable.add(object : NetworkBaseBoundResource<List<ShoppingCardEntity>>() {
            override fun callApi(): Flowable<BaseResp<List<ShoppingCardEntity>>> {
                return BuyCoreApi.getInstance().gsonInterface.shoppingCardList
            }
        }.asFlowable()
                .subscribe(Consumer { baseResp ->
                    if (baseResp != null && baseResp.isSuccess) {
                        val data = baseResp.data
                        // A success with a null or empty list is reported as NODATA and leaves the
                        // list LiveData unchanged.
                        if (data == null || data.isEmpty()) {
                            val error = ExceptionHandle.AppDataException(-1, "No Data")
                            mDataStatus.value = DataStatus.NODATA
                        } else {
                            // Falls back to US$ when the first supplier has no usable currency unit
                            val firstCurrencyUnit = data.firstOrNull()?.currencyUnit
                            currencyUnit = if (firstCurrencyUnit != null && firstCurrencyUnit.isNotEmpty() && !"null".equals(firstCurrencyUnit, true)) {
                                firstCurrencyUnit
                            } else {
                                "US$"
                            }

                            // Each supplier falls into one of three cases: it matches
                            // firstSupplierId, firstSupplierId is set but names another supplier,
                            // or firstSupplierId is empty and ShoppingCartProdManage decides.
                            // Because firstSupplierId is cleared once its product is found,
                            // suppliers before the match take the second case and suppliers after
                            // it take the third.
                            data.forEach { supp ->
                                if (firstSupplierId == supp.supplierId) {
                                    // Counts off-shelf products; the supplier is marked wholly off
                                    // shelf only if the count equals the list size. For example, 3
                                    // of 3 gives true and 2 of 3 gives false. A null productList
                                    // never matches, while an empty one does, since 0 equals 0.
                                    var shelfNumber = 0
                                    supp.productList?.forEach { prod ->
                                        if (prod.isOffShelf) {
                                            prod.isEnable = true
                                            shelfNumber++
                                        } else {
                                            if (firstProductId == prod.productId) {
                                                prod.isSelected = true
                                                prod.isPPDetailFirstAddShoppingCardTo = true
                                                // The preselected product starts with its cart
                                                // quantity as the buy number, and its tier price is
                                                // looked up for that quantity in priceQuantityRange.
                                                prod.buyNumber = prod.productQty
                                                prod.currentStepPrice = ShoppingCartProdManage.checkStepPrice(prod.priceQuantityRange, prod.buyNumber.isNullDefault())
                                                firstSupplierId = ""
                                                // Any earlier selection is dropped, so this product
                                                // becomes the only selection passed to
                                                // ShoppingCartProdManage.
                                                ShoppingCartProdManage.cleanAll()
                                                ShoppingCartProdManage.onSelectProd(prod)
                                            }
                                        }
                                    }
                                    if (shelfNumber == supp.productList?.size) {
                                        supp.isEnable = true
                                        supp.isOffShelf = true
                                    } else {
                                        supp.isEnable = false
                                        supp.isOffShelf = false
                                    }
                                } else {
                                    // Another supplier is preselected, so this one is enabled and
                                    // all of its products are deselected and enabled.
                                    if (!TextUtils.isEmpty(firstSupplierId)) {
                                        supp.isEnable = true
                                        supp.productList?.forEach { prod ->
                                            prod.isSelected = false
                                            prod.isEnable = true
                                        }
                                    } else {
                                        // With no stored selection, only off-shelf products are
                                        // reset here; on-shelf products keep the flags the server
                                        // sent.
                                        if (ShoppingCartProdManage.getSelectSupplierList.isNullOrEmpty()) {
                                            var shelfNumber = 0
                                            supp.productList?.forEach { prod ->
                                                if (prod.isOffShelf) {
                                                    prod.isSelected = false
                                                    prod.isEnable = true
                                                    shelfNumber++
                                                }
                                            }
                                            if (shelfNumber == supp.productList?.size) {
                                                supp.isEnable = true
                                                supp.isOffShelf = true
                                            } else {
                                                supp.isEnable = false
                                                supp.isOffShelf = false
                                            }
                                        } else {
                                            // Only the first supplier in the stored selection is
                                            // restored; its products that match stored selections
                                            // are reselected, with quantity reset to productQty
                                            // and price recomputed.
                                            if (supp.supplierId == ShoppingCartProdManage.getSelectSupplierList.first().supplierId) {
                                                supp.isSelected = ShoppingCartProdManage.getSelectSupplierList.first().isSelected
                                                ShoppingCartProdManage.getSelectProductList.forEachIndexed { index, entity ->
                                                    supp.productList?.forEach {
                                                        if (it.productId == entity.productId) {
                                                            it.isSelected = true
                                                            it.buyNumber = it.productQty
                                                            it.currentStepPrice = ShoppingCartProdManage.checkStepPrice(it.priceQuantityRange, it.buyNumber.isNullDefault())
                                                            // Writes the freshly loaded product into the stored
                                                            // selection at the same index, so the stored entry
                                                            // carries the reloaded values.
                                                            ShoppingCartProdManage.getSelectProductList[index] = it
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Suppliers other than the stored one are
                                                // deselected, and their products are deselected and
                                                // enabled before the off-shelf count.
                                                supp.isSelected = false
                                                supp.isEnable = true
                                                var shelfNumber = 0
                                                supp.productList?.forEach { prod ->
                                                    prod.isSelected = false
                                                    prod.isEnable = true
                                                    if (prod.isOffShelf) {
                                                        shelfNumber++
                                                    }
                                                }
                                                if (shelfNumber == supp.productList?.size) {
                                                    supp.isEnable = true
                                                    supp.isOffShelf = true
                                                } else {
                                                    supp.isEnable = false
                                                    supp.isOffShelf = false
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // Published only after all flags are set, so observers receive the
                            // final state in one update.
                            mShoppingCardListMutableLiveData.value = data

                            mDataStatus.value = DataStatus.SUCCESS
                        }
                    } else {
                        // A null or unsuccessful response is reported as ERROR, the same as a
                        // thrown error.
                        val error = ExceptionHandle.ResponeThrowable(-1, "No Internet")
                        mDataStatus.value = DataStatus.ERROR
                    }
                },
                        Consumer { throwable ->
                            mDataStatus.value = DataStatus.ERROR
                        }))
    }

    /**
     * Removes one product from the cart; the outcome goes to mDeleteShoppingCardProductState, and
     * failures also show a toast.
     */
    fun deleteShoppingCard(productId: String) {
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                // The productId map is passed through RequestHelper.addSecretKeyParams before the
                // call is made.
                val map = RequestHelper.addSecretKeyParams(mapOf<String, Any>("productId" to productId).toMutableMap())
                return BuyCoreApi.getInstance().gsonInterface.deleteShoppingCard(map)
            }
        }.asFlowable()
                .subscribe(Consumer { baseResp ->
                    if (baseResp != null && baseResp.isSuccess) {
                        val data = baseResp.data
                        if (!data.isNullOrEmpty()) {
                            // For example, "null" or "NULL" become "", and any other non-empty
                            // text is published unchanged.
                            mDeleteShoppingCardProductState.value = if (!"null".equals(data, true)) data else ""
                        } else {
                            mDeleteShoppingCardProductState.value = ""
                        }
                    } else {
                        val error = ExceptionHandle.ResponeThrowable(-1, "No Internet")
                        mDeleteShoppingCardProductState.value = ""
                        ToastUtil.show(error)
                    }
                },
                        Consumer { throwable ->
                            mDeleteShoppingCardProductState.value = ""
                            ToastUtil.show(throwable)
                        }))
    }

    /**
     * Fetches the cart item count as text into mGetShoppingCardCount.
     */
    fun getShoppingCardCount(){
        disposable.add(object : NetworkBaseBoundResource<String>() {
            override fun callApi(): Flowable<BaseResp<String>> {
                return BuyCoreApi.getInstance().gsonInterface.shoppingCardCount
            }
        }.asFlowable()
                .subscribe(Consumer { baseResp ->
                    if (baseResp != null && baseResp.isSuccess) {
                        // The body is published as returned, with no check for null or empty.
                        mGetShoppingCardCount.value = baseResp.data
                    } else {
                        mGetShoppingCardCount.value = "0"
                    }
                },
                Consumer { throwable -> mGetShoppingCardCount.value = "0" }))
    }

}
