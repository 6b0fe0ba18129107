package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Posts the delete for the given type and ids on the IO dispatcher, then hands the response to the
 * result handler. A delete that threw has already been shown by DeleteFavoriteRequest and ends
 * here.
 */
class FavoriteDeleteRequest(
    private val collectType: String,
    private val ids: String,
    private val viewModel: FavoriteViewModel,
    private val position: Int
) {
    suspend fun run() {
        var result: KBaseResp<Boolean>? = null
        try {
            val coroutineGsonInterface = KBuyCoreApi.getCoroutineGsonInterface()
            // With no API interface, result stays null and the handler shows the generic error.
            if (coroutineGsonInterface != null) {
                result = withContext(Dispatchers.IO) {
                    DeleteFavoriteRequest(coroutineGsonInterface, collectType, ids).run { invoke() }
                }
            }
        } catch (e: CancellationException) {
            // DeleteFavoriteRequest has already shown the toast.
            return
        } catch (e: Exception) {
            // Any other exception is only logged; result stays null.
            LogUtil.e(e.stackTraceToString())
        }

        // The result is always handled on the main thread, a null result reports an error
        withContext(Dispatchers.Main) {
            FavoriteDeleteResultHandler(result, viewModel, position).handle()
        }
    }

}
