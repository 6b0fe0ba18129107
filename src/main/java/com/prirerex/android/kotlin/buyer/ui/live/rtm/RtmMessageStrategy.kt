/*
 * This is the single-method contract each message handler implements, acting on the view model
 * from one parsed message.
 */
package com.prirerex.android.kotlin.buyer.ui.live.rtm

import com.prirerex.android.kotlin.buyer.ui.live.model.RtmMessageModel
import com.prirerex.android.kotlin.buyer.ui.live.viewmodel.RtmMessageViewModel

interface RtmMessageStrategy {
  fun processRtmMessage(viewModel: RtmMessageViewModel, rtmMessageModel: RtmMessageModel)
}
