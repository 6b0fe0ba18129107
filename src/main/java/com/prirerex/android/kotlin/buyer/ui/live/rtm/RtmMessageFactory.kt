/*
 * Maps a message type string to its handler, building a new strategy on each call that keeps the
 * given live detail data for channel checks; callers then pass the view model and the message to
 * processRtmMessage.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.rtm.impl.CancelLiveSupplierRtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.rtm.impl.JoinChannelRtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.rtm.impl.PauseLiveRtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.rtm.impl.StartLiveRtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.rtm.impl.StopLiveRtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.rtm.impl.SwitchLiveSupplierRtmMessageStrategy

object RtmMessageFactory {
    fun createRtmMessageStrategy(
        liveDetailModelData: LiveDetailModelData,
        msgType: String
    ): RtmMessageStrategy? {

        // Matching is exact and case-sensitive, so "CancelSwitchSupplier" selects the
        // cancel-supplier strategy while "stoplive" matches nothing.
        return when (msgType) {
            "PauseLive" -> PauseLiveRtmMessageStrategy(liveDetailModelData)

            "SwitchLiveSupplier" -> SwitchLiveSupplierRtmMessageStrategy(liveDetailModelData)

            "JoinChannel" -> JoinChannelRtmMessageStrategy(liveDetailModelData)

            "StartLive" -> StartLiveRtmMessageStrategy(liveDetailModelData)

            "CancelSwitchSupplier" -> CancelLiveSupplierRtmMessageStrategy(liveDetailModelData)

            "StopLive" -> StopLiveRtmMessageStrategy(liveDetailModelData)

            else -> {
                // Unknown types return null, which callers must handle.
                null
            }
        }
    }
}
