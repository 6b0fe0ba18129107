/*
 * Posts the trade show period and phase as a map upload flag request and returns the server's
 * response. If the request throws, it logs the stack trace, cancels the caller's scope and
 * converts the exception. It then switches to the main thread to run MapUploadFlagErrorUpdate,
 * which sets the view model's upload value to false. After that it falls through to return a
 * response with null data.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class MapUploadFlagFetch(
    private val kbci: KBuyCoreInterface,
    private val model: ShowMapViewModel,
    private val tsPeriod: String,
    private val tsPhase: String
) {
    suspend operator fun invoke(scope: CoroutineScope): KBaseResp<Boolean> {
        try {
            return kbci.postMapUploadFlag(MapInfoParam(tsPeriod, tsPhase))
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
            scope.cancel()

            val throwable = ExceptionHandle.handleException(e)
            withContext(Dispatchers.Main) {
                MapUploadFlagErrorUpdate(throwable, model)()
            }
        }

        // Reached only after a caught exception, since the success path returns from inside the
        // try.
        return KBaseResp(null)
    }
}
