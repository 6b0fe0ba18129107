/*
 * Binds live-stream entries to list rows with title, description, thumbnail and a state badge. It
 * also exposes the adapter's current data converted to detail models for other screens to consume.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.model.AppPlatformLiveData
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.view.LiveStateView

class LiveSteamingAdapter :
    BaseQuickAdapter<AppPlatformLiveData, BaseViewHolder>(R.layout.item_live_streaming_list_layout) {
    override fun convert(holder: BaseViewHolder, item: AppPlatformLiveData) {
        holder.setText(R.id.titleTv, item.title)
        holder.setText(R.id.descriptionTv, item.description)
        val liveImg = holder.getView<ImageView>(R.id.liveImg)
        Glide.with(context).load(item.thumbImgUrl).into(liveImg)
        // Map the live status code to the state badge shown on the item
        val type = when (item.status) {
            // Status codes 1 and 2 both show the streaming badge.
            1 -> {
                LiveStateType.STATE_LIVE_STREAMING
            }
            2 -> {
                LiveStateType.STATE_LIVE_STREAMING
            }
            // Code 7 shows the upcoming badge, as does every code not listed here.
            7 -> {
                LiveStateType.STATE_LIVE_UPCOMING
            }
            // Codes 8 and 9 both show the replay badge.
            8 -> {
                LiveStateType.STATE_LIVE_REPLAY
            }
            9 -> {
                LiveStateType.STATE_LIVE_REPLAY
            }
            else -> {
                LiveStateType.STATE_LIVE_UPCOMING
            }
        }
        holder.getView<LiveStateView>(R.id.liveStateView).setLiveState(type.liveState)
    }

    /**
     * Builds a new list on each call by mapping every current item through flatLiveDetailModel,
     * keeping the adapter's order; an empty adapter yields an empty list.
     */
    fun getLiveDetailModelData(): ArrayList<LiveDetailModelData> {
        val liveDetailModelData = ArrayList<LiveDetailModelData>()
        liveDetailModelData.addAll(data.map { it.flatLiveDetailModel() })

        return liveDetailModelData
    }
}
