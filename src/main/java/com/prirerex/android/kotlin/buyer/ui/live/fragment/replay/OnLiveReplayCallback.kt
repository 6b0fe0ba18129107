package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData

/**
 * Description : Notifies the replay content fragment that the live detail data has changed
 */
interface OnLiveReplayCallback {
    fun notifyLiveDetailSetChanged(liveDetailData: LiveDetailModelData)
}
