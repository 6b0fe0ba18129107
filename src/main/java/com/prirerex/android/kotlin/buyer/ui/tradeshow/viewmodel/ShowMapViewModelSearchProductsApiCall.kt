package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowMapViewModel.searchProductsApiCall() {
  var resp: KBaseResp<ProductSearchResult>? = null
  try {
    KBuyCoreApi.coroutineGsonInterface?.let {
      // Passes the IO block's own scope, which the request cancels on failure.
      resp = withContext(Dispatchers.IO) { searchProductsRequest(this, it) }
    }
  } catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
  }

  // Always runs on Main; with null from a missing interface or a thrown call, the list is cleared.
  withContext(Dispatchers.Main) {
    searchProductsResult(resp)
  }
}
