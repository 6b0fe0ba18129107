/*
 * Carries a booth list with its timestamp and tsIds; omitted arguments default to an empty list,
 * 0L and an empty string.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.prirerex.android.kotlin.buyer.ui.tradeshow.view.BoothEntity

data class TradeShowMapBoothResp(
    val booths: ArrayList<BoothEntity> = arrayListOf(),
    val timestamp: Long = 0L,
    val tsIds: String = ""
)
