package com.prirerex.android.kotlin.buyer.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CollectFavoriteApiCall(
    private val viewModel: FavoriteViewModel,
    private val isShowErrorMsg: Boolean,
    private val collectFlag: Boolean,
    private val type: FavoriteViewModel.Type,
    private val id: String,
) {
    /**
     * Runs the request on Dispatchers.IO, then handles the result on Main. A request that threw has
     * already been reported by requestCollectFavorite and ends here.
     */
    suspend fun invoke() {
        var resp: KBaseResp<*>? = null
        try {
            val kbci = KBuyCoreApi.coroutineGsonInterface
            // With no interface available resp stays null, which the result handler reports as an
            // error.
            resp = if (kbci != null) withContext(Dispatchers.IO) {
                viewModel.requestCollectFavorite(
                    kbci,
                    isShowErrorMsg,
                    collectFlag,
                    type,
                    id
                )
            } else null
        } catch (e: CancellationException) {
            // requestCollectFavorite has already set ERROR and shown the toast.
            return
        }catch (e: Exception){
            LogUtil.e(e.stackTraceToString())
        }
        // Reached after another caught exception too; resp is then null.
        withContext(Dispatchers.Main) {
            CollectFavoriteResult(resp,viewModel,isShowErrorMsg).handle()
        }
    }
}
