/*
 * Pauses the live stream with play info parsed from the message payload, only for the current
 * channel.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm.impl

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveCurrentPlayInfoData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel
import com.google.gson.Gson

class PauseLiveRtmMessageStrategy(val mLiveDetailModelData: LiveDetailModelData) :
  RtmMessageStrategy {

  override fun processRtmMessage(
    viewModel: RtmMessageViewModel,
    rtmMessageModel: RtmMessageModel
  ) {
    // A null sdk or channelId falls back to a default string, so the comparison runs instead of
    // returning early.
    val channelId = mLiveDetailModelData.sdk?.channelId ?: ""

    if (rtmMessageModel.msg != null && channelId == rtmMessageModel.channelId) {
      // The payload's toString output is parsed by Gson, and malformed JSON throws out of this
      // method uncaught. A null result is skipped.
      val msgBean = Gson().fromJson(
        rtmMessageModel.msg.toString(),
        LiveCurrentPlayInfoData::class.java
      )
      if (msgBean != null)
        viewModel.pauseLiveStream(msgBean)
    }
  }
}
