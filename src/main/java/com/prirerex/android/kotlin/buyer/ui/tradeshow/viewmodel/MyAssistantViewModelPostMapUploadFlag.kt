package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Requests the map upload flag on the IO dispatcher and handles the result on the main thread.
 */
internal suspend fun MyAssistantViewModel.postMapUploadFlag(tsPeriod: String, tsPhase: String) {
    val resp: KBaseResp<Boolean?>? = try {
        // If coroutineGsonInterface is null, resp stays null and the result handler reports ERROR.
        KBuyCoreApi.coroutineGsonInterface?.let {
            withContext(Dispatchers.IO) {
                postMapUploadFlagFetch(this, it, tsPeriod, tsPhase)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
        null
    }
    // Runs on Main for a null resp too, so a missing interface or a caught failure still updates
    // dataStatus.
    withContext(Dispatchers.Main) {
        postMapUploadFlagResult(
            resp
        )
    }
}
