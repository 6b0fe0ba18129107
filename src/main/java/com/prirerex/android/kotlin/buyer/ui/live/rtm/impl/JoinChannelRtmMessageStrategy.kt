/*
 * This handler is selected for join-channel messages, but its processRtmMessage body is empty, so
 * a message routed here leaves the view model and the live detail data unchanged.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm.impl

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.rtm.RtmMessageStrategy
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel

class JoinChannelRtmMessageStrategy(val mLiveDetailModelData: LiveDetailModelData) :
  RtmMessageStrategy {

  override fun processRtmMessage(
    viewModel: RtmMessageViewModel,
    rtmMessageModel: RtmMessageModel
  ) {

  }
}
