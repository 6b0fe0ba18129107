/*
 * Switches the live supplier after parsing the message payload into supplier data, for messages on
 * the current channel only.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm.impl

import com.prirerex.android.kotlin.buyer.ui.live.model.BestSupplierData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel
import com.google.gson.Gson

class SwitchLiveSupplierRtmMessageStrategy(private val mLiveDetailModelData: LiveDetailModelData) :
  RtmMessageStrategy {

  override fun processRtmMessage(
    viewModel: RtmMessageViewModel,
    rtmMessageModel: RtmMessageModel
  ) {
    // The resolved channelId is reused as the first argument to postSwitchLiveSupplier, and it is
    // equal to the message's id at that point.
    val channelId = mLiveDetailModelData.sdk?.channelId ?: ""

    if (rtmMessageModel.msg != null && channelId == rtmMessageModel.channelId) {
      // Gson parses msg's toString output; malformed JSON throws uncaught, and a null result is
      // skipped below.
      val bestSupplierData = Gson().fromJson(
        rtmMessageModel.msg.toString(),
        BestSupplierData::class.java
      )

      if (bestSupplierData != null)
        viewModel.postSwitchLiveSupplier(channelId, bestSupplierData)
    }
  }
}
