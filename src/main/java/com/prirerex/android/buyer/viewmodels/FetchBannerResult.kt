/*
 * Requests the banner list from the shared coroutine API, yielding null with no request made when
 * that API instance is null.
 */
package com.prirerex.android.buyer.viewmodels

import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.ui.banner.AcBannerVO

suspend fun fetchBannerResult(): KBaseResp<AcBannerVO?>? {
    return KBuyCoreApi.coroutineGsonInterface?.getBannerList()
}
