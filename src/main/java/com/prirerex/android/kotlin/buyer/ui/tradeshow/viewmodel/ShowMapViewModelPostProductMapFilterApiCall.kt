package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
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
