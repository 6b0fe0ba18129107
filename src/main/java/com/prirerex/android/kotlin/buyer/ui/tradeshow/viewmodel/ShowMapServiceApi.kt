package com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel

import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.KBuyCoreInterface
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.onApiCallResult
import com.prirerex.android.kotlin.buyer.resp.MapInfoParam
import com.prirerex.android.kotlin.buyer.resp.TradeShowMapBoothParam
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductSearchParam

/**
 * The trade-show map requests in the form ShowMapViewModel makes them. Throws when the API is not
 * built yet; the view model's coroutineExceptionHandler logs that.
 */
internal object ShowMapServiceApi {

    private val api: KBuyCoreInterface
        get() = KBuyCoreApi.coroutineGsonInterface
            ?: throw IllegalStateException("KBuyCoreApi is not initialised")

    /** The product search answers with the filter groups for the same query. */
    suspend fun postProductMapFilter(param: ProductSearchParam) = api.postMapProductSearch(param)

    suspend fun postProductMapSearch(param: ProductSearchParam) = api.postMapProductSearch(param)

    /** The phase is not part of the request; the booths are keyed by the show ids. */
    suspend fun getBoothCoordinate(phase: String?, timestamp: Long, tsIds: String) =
        api.postMapBooth(TradeShowMapBoothParam(timestamp, tsIds))

    suspend fun getMapImage(timestamp: Long, tsIds: String) =
        api.postMapImage(TradeShowMapBoothParam(timestamp, tsIds))

    suspend fun getLivingBooth(params: Map<String, String>) = api.getCurrentSupplier(params)

    suspend fun getMapLocationSwitch(tsPeriod: String) =
        api.getMapLocationSwitch(mapOf("tsPeriod" to tsPeriod))

    suspend fun postMapUploadFlag(tsPeriod: String, tsPhase: String) =
        api.postMapUploadFlag(MapInfoParam(tsPeriod, tsPhase))
}

internal val ShowMapViewModel.mServiceApi: ShowMapServiceApi
    get() = ShowMapServiceApi

/**
 * Runs [success] with the response when its code is "200". Other codes go through the common
 * code handling (session codes sign the user out) and are logged.
 */
internal fun <T> ShowMapViewModel.executeResponse(resp: KBaseResp<T>, success: (KBaseResp<T>) -> Unit) {
    onApiCallResult<T>({ success(resp) }, { LogUtil.e(it.toString()) }, resp)
}
