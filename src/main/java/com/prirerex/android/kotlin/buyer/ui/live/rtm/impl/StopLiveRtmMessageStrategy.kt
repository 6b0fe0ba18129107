/*
 * Stops the live stream on the view model when a message names the channel held in the live detail
 * data's sdk.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm.impl

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel

class StopLiveRtmMessageStrategy(val mLiveDetailModelData: LiveDetailModelData) :
  RtmMessageStrategy {

  override fun processRtmMessage(
    viewModel: RtmMessageViewModel,
    rtmMessageModel: RtmMessageModel
  ) {
    val sdk = mLiveDetailModelData.sdk

    // A null sdk skips the message; otherwise the two channel ids must be equal for the stop to
    // happen.
    if (sdk != null && sdk.channelId == rtmMessageModel.channelId) {
      viewModel.stopLiveStream()
    }
  }
}
