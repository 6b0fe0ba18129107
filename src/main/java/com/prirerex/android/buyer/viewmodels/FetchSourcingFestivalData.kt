/*
 * Returns the sourcing festival open-flag data, or null when the API interface or response is
 * null.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.resp.SourcingFestivalOpenFlagEntity

suspend fun fetchSourcingFestivalData(): SourcingFestivalOpenFlagEntity? {
    return KBuyCoreApi.coroutineGsonInterface?.getSourcingFestivalOpenFlag()?.data
}
