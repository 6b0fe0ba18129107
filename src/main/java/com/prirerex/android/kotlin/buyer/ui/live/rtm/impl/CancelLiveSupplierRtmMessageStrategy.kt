/*
 * Cancels the live supplier switch on the view model when a message is addressed to this screen's
 * channel.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm.impl

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel

class CancelLiveSupplierRtmMessageStrategy(val mLiveDetailModelData: LiveDetailModelData) :
  RtmMessageStrategy {

  override fun processRtmMessage(
    viewModel: RtmMessageViewModel,
    rtmMessageModel: RtmMessageModel
  ) {
    val sdk = mLiveDetailModelData.sdk

    // A missing sdk or a different channel id drops the message silently, so messages for other
    // channels never reach the view model.
    if (sdk != null && sdk.channelId == rtmMessageModel.channelId) {
      viewModel.cancelLiveSupplier()
    }
  }
}
