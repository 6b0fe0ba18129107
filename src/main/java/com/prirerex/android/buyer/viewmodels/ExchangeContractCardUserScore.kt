/*
 * Fetches the user's score with the given parameters. The result is null when KBuyCoreApi returns
 * no coroutine interface, because the call goes through ?.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.resp.RfiUserScoreEntity

suspend fun NewSupplierDetailsViewModel.exchangeContractCardUserScore(requestParams: MutableMap<String, Any>): KBaseResp<RfiUserScoreEntity>? {
    return KBuyCoreApi.getCoroutineGsonInterface()?.getUserScore(requestParams)
}
