/*
 * Turns a product search answer into view state on Main. A null answer, or a code other than
 * "200", usually publishes an empty product list. For some login codes a logged-in user is signed
 * out instead. On "200" the products of all suppliers are merged into one list, the search is
 * tracked, and the filter groups are refreshed when present.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult

internal fun ShowMapViewModel.searchProductsResult(resp: KBaseResp<ProductSearchResult>?) {
  when (resp) {
    // Null comes from searchProductsApiCall when the interface is missing or a non-cancellation
    // exception was caught.
    null -> {
      val throwable = ExceptionHandle.ResponeThrowable(-1, "")
      _searchProductsList.value = ArrayList()
      throwable.toString()
    }
    else -> {
      when (resp.code) {
        "200" -> {
          // A "200" answer without data touches neither list.
          resp.data?.let {
            val productList = ArrayList<ProductInfo>()
            // A null or empty supplier list still replaces the old results with an empty list.
            if (it.supplierList.isNotNullAndNotEmpty()) {
              // Suppliers with null products add nothing: suppliers holding 2, null and 3 products
              // give 5 entries.
              it.supplierList.map { supplier ->
                supplier.products?.let { list ->
                  productList.addAll(list)
                }
              }

              _searchProductsList.value = productList
            } else {
              _searchProductsList.value = ArrayList()
            }

            // Tracking sends "1" if suppliers were found and "0" otherwise; it is skipped when
            // mapSearchTrack is null.
            mapSearchTrack?.trackSAgsProductSearch(
              it,
              if (it.supplierList.isNotNullAndNotEmpty()) "1" else "0",
              tsProductPhase
            )

            // A null filter keeps the earlier filter groups.
            if (it.filter.isNotNull()) {
              _productFilterList.value = makeProductFilterList(it.filter)
            }
          }

          if (resp.msg.isNotNullValue()) {
            resp.msg.isDefaultValue()
          }
        }
        else -> {
          // This code empties the list whatever the login state and never signs out.
          if (resp.code == "user.150303") {
            val throwable: Throwable = KExceptionHandle.LoginErrorException(resp.code, resp.data, resp.msg)

            _searchProductsList.value = ArrayList()
            throwable.toString()
          } else {
            val throwable = KExceptionHandle.ResponeThrowable(resp.code, resp.msg)

            // In each branch below except the last two, a logged-in user is signed out and the
            // list is left unchanged, while a logged-out user only gets an empty list.
            when (throwable.code) {
              "user.150300.1" -> {
                if (LoginContext.isLogin()) outLoginAndShowDialog()
                else {
                  _searchProductsList.value = ArrayList()
                  throwable.toString()
                }
              }
              "user.150300.2" -> {
                if (LoginContext.isLogin()) {
                  CommonUtil.deleteJPushAlias()
                  outLogin(0)
                } else {
                  _searchProductsList.value = ArrayList()
                  throwable.toString()
                }
              }
              "user.150300" -> {
                if (LoginContext.isLogin()) {
                  CommonUtil.deleteJPushAlias()
                  outLogin(0)
                } else {
                  _searchProductsList.value = ArrayList()
                  throwable.toString()
                }
              }
              "user.150304" -> {
                // Here and for "user.150305", outLogin gets 1, where "user.150300" and
                // "user.150300.2" pass 0.
                if (LoginContext.isLogin()) {
                  CommonUtil.deleteJPushAlias()
                  outLogin(1)
                } else {
                  _searchProductsList.value = ArrayList()
                  throwable.toString()
                }
              }
              "user.150305" -> {
                if (LoginContext.isLogin()) {
                  CommonUtil.deleteJPushAlias()
                  outLogin(1)
                } else {
                  _searchProductsList.value = ArrayList()
                  throwable.toString()
                }
              }
              "user.150306" -> {
                // This code signs out without checking LoginContext and leaves the list unchanged.
                ToastUtil.show(GSApplication.getInstance().getString(R.string.account_out))
                CommonUtil.deleteJPushAlias()
                outLogin(0)
              }
              else -> {
                _searchProductsList.value = ArrayList()
                throwable.toString()
              }
            }
          }
        }
      }
    }
  }
}
