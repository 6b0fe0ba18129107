package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ShowMapViewModel.searchProductsApiCall() {
  var resp: KBaseResp<ProductSearchResult>? = null
  try {
    KBuyCoreApi.coroutineGsonInterface?.let {
      // Passes the IO block's own scope, which the request cancels on failure.
      resp = withContext(Dispatchers.IO) { searchProductsRequest(this, it) }
    }
  } catch (e: CancellationException) {
    // searchProductsRequest has already emptied the list.
    return
  } catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
  }

  // Runs on Main unless searchProductsRequest has handled a failed request; with null from a
  // missing interface or another exception, the list is cleared.
  withContext(Dispatchers.Main) {
    searchProductsResult(resp)
  }
}
