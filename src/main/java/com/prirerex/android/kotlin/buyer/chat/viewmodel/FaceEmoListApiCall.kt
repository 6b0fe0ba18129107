/*
 * Fetches the custom emoticon list on the IO dispatcher and logs any exception. It then always
 * hands the response to handleFaceEmoListResult on the main thread, and passes null when the
 * request threw or the API interface is null.
 */
package com.prirerex.android.kotlin.buyer.chat.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.buyer.entity.CustomEmoticonData
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun faceEmoListApiCall() {
    var emoBean: KBaseResp<CustomEmoticonData>? = null
    try {
        KBuyCoreApi.coroutineGsonInterface?.let {
            emoBean = withContext(Dispatchers.IO) {
                faceEmoListRequest(it)
            }
        }
    } catch (e: Exception) {
        LogUtil.e(e.stackTraceToString())
    }
    withContext(Dispatchers.Main) {
        emoBean.handleFaceEmoListResult()
    }
}
