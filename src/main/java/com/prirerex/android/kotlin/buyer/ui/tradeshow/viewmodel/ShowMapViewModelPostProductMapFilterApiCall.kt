package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on Main even when the call threw or no interface exists, so the result handler then
 * receives null.
 */
internal suspend fun ShowMapViewModel.postProductMapFilterApiCall() {
  var resp: KBaseResp<Any>? = null
  try {
    KBuyCoreApi.coroutineGsonInterface?.let {
      resp = withContext(Dispatchers.IO) { postProductMapFilterRequest(it) }
    }
  } catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
  }

  withContext(Dispatchers.Main) {
    postProductMapFilterResult(resp)
  }
}

/** The product search for the current parameters; its answer carries the filter groups. */
internal suspend fun ShowMapViewModel.postProductMapFilterRequest(kbci: KBuyCoreInterface): KBaseResp<ProductSearchResult> =
    kbci.postMapProductSearch(productSearchParam)

/** Publishes the filter groups of a "200" answer; anything else leaves the list as it is. */
internal fun ShowMapViewModel.postProductMapFilterResult(resp: KBaseResp<Any>?) {
    val data = resp?.data
    if (resp?.code == "200" && data is ProductSearchResult) {
        _productFilterList.value = makeProductFilterList(data.filter)
    }
}
