/*
 * Fetches booth coordinates for the current product's trade shows and passes the outcome to
 * updateProductBoothCoordinate. The request runs on Dispatchers.IO, and the update always follows
 * on Dispatchers.Main.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.example.ktbaselib.ext.Preference
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothResp
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * tsIds and timestamp build the request, while resultTsIds is what the update stores as the
 * product's show IDs on success.
 */
internal suspend fun ShowMapViewModel.loadProductBoothCoordinate(
    oldPhase: String?,
    timestamp: Ref.LongRef,
    tsIds: Ref.ObjectRef<String>,
    mPhaseFromFilter: Boolean?,
    oldName: String?,
    emptyDataOldPhase: String?,
    resultTsIds: Ref.ObjectRef<String>,
    mTsPhase: String?,
    preference: Preference<TradeShowMapBoothResp>
) {
    var result: KBaseResp<TradeShowMapBoothResp>? = null
    try {
        // If coroutineGsonInterface is null, the block is skipped and no request is made, so
        // result stays null.
        KBuyCoreApi.coroutineGsonInterface?.run {
            result =
                withContext(Dispatchers.IO) {
                    // The current element of each Ref is read at the moment the request is built.
                    postMapBooth(TradeShowMapBoothParam(timestamp.element, tsIds.element))
                }
        }
    } catch (e: Exception) {
        // A thrown request is only logged, so result stays null and the update below still runs.
        LogUtil.e(e.stackTraceToString())
    }

    // The update writes LiveData values with .value, so it is switched to the main thread.
    withContext(Dispatchers.Main) {
        updateProductBoothCoordinate(
            result,
            mPhaseFromFilter,
            this@loadProductBoothCoordinate,
            oldName,
            emptyDataOldPhase,
            resultTsIds,
            mTsPhase,
            preference,
            oldPhase
        )
    }
}
