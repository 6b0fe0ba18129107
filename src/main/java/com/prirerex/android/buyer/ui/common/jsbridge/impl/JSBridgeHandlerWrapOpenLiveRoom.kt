/*
 * Opens a live room for a web page request. It shows loading, fetches the live detail by activity
 * id on IO, and starts the slide activity on Main only for a "200" response with data. The scope
 * is then cancelled and loading hidden.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import android.util.Log
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.hideLoading
import com.example.ktbaselib.ext.showLoading
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveSlideExtra
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

// Loads the live detail on IO, then opens the live room on Main; the scope is cancelled afterwards either way.
suspend fun CoroutineScope.openLiveRoom(
    activity: KBaseActivity,
    activityId: String,
    isPopularStream: Boolean,
    activityIdInlined: String,
    wrap: JSBridgeHandlerWrap,
    sourceName: String,
    campaignId: String,
    position: Int
) {
    activity.showLoading()
    try {
        val liveDetail = withContext(Dispatchers.IO) {
            val map = mutableMapOf<String, Any>()
            map["activityId"] = activityId
            KBuyCoreApi.coroutineGsonInterface?.getLiveDetail(map)
        }
        // A null API interface or response, any other code, or null data all fall through without
        // opening anything.
        if(liveDetail?.code == "200"){
            liveDetail.data?.let {
                if(isPopularStream){
                    // Both the outer status and the nested detail status are overwritten, so a
                    // popular stream opens as a replay.
                    it.status = LiveStateType.STATE_LIVE_REPLAY.liveState.toString()
                    it.liveDetail?.status = 8
                }
                withContext(Dispatchers.Main){
                    // The list holds just this one room and load-more is off, so the slide view
                    // has nothing to page to.
                    val extra = LiveSlideExtra(arrayListOf(it),activityIdInlined)
                    extra.isNeedLoadMore = false
                    extra.sourceNameFromH5 = sourceName
                    extra.liveCampaignIdFromH5 = campaignId
                    extra.positionFromH5 = position
                    LiveSlideActivity.start(wrap.fragment.requireActivity(), extra)
                }
            }
        }
    } catch (e: Throwable) {
        Log.w("openLiveRoom", "Failed to open live room for activityId=$activityId", e)
    }
    // Cancels the receiver scope itself, so other work in that scope is cancelled too.
    cancel()
    activity.hideLoading()
}
