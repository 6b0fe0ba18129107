package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Errors are logged, the failure handler is asked on Main to empty the list, and then the given
 * scope is cancelled.
 */
internal suspend fun ShowMapViewModel.searchProductsRequest(
  scope: CoroutineScope,
  kbci: KBuyCoreInterface
): KBaseResp<ProductSearchResult> {
  try {
    return kbci.postMapProductSearch(productSearchParam)
  } catch (e: Exception) {
    LogUtil.e(e.stackTraceToString())
    // Maps the raw exception to a coded throwable for the failure handler.
    val throwable = ExceptionHandle.handleException(e)
    withContext(Dispatchers.Main) {
      searchProductsFailure(throwable)
    }
    scope.cancel()
  }

  return KBaseResp(null)
}
