/*
 * Runs the not-interested call for one product: the request runs on the IO dispatcher, then the
 * response goes to the result handler on the main dispatcher with the view model and resultEntity.
 * An exception from the call is logged and leaves the response null.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewModelNotInterestedLoader(
    private val entity: RecommendProductEntity,
    private val viewModel: HomeViewModel,
    private val resultEntity: RecommendProductEntity
)  {
    suspend operator fun invoke() {
        var resp: KBaseResp<Any>? = null
        try {
            KBuyCoreApi.coroutineGsonInterface?.apply {
                resp = withContext(Dispatchers.IO) { HomeViewModelNotInterestedRequest(this@apply, entity).invoke() }
            }
        } catch (e: Exception) {
            LogUtil.e(e.stackTraceToString())
        }
        // Runs even after a failure or a null API interface, and a null response makes the handler
        // throw.
        return withContext(Dispatchers.Main) {
            HomeViewModelNotInterestedResultHandler(resp, viewModel ,resultEntity).invoke()
        }
    }
}
