/*
 * Binds virtual-show entries to rows with a thumbnail, a live-state badge and a title. The badge
 * comes from the numeric status field: each bind maps it to a LiveStateType and passes that type's
 * liveState value to LiveStateView.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.DiscoverVirtualShowData
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.view.LiveStateView

class DiscoverVirtualShowAdapter :BaseQuickAdapter<DiscoverVirtualShowData, BaseViewHolder>(R.layout.item_discover_virtual_show_layout){
    override fun convert(holder: BaseViewHolder, item: DiscoverVirtualShowData) {
        val virtualshowIv = holder.getView<ImageView>(R.id.virtualshowIv)
        ImageLoader.get().display(
            virtualshowIv,
            item.thumbImgUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        val liveStateView = holder.getView<LiveStateView>(R.id.liveStateView)
        // Maps the show's status code to the displayed live state
        val liveStateType = when (item.status) {
            // Statuses 1 and 2 show streaming, 8 and 9 show replay, and 7 along with every
            // unlisted value shows upcoming; for example status 3 falls to else and displays as
            // upcoming.
            1, 2 -> {
                LiveStateType.STATE_LIVE_STREAMING
            }

            7 -> {
                LiveStateType.STATE_LIVE_UPCOMING
            }

            8, 9 -> {
                LiveStateType.STATE_LIVE_REPLAY
            }

            else -> {
                LiveStateType.STATE_LIVE_UPCOMING
            }
        }
        liveStateView.setLiveState(liveStateType.liveState)
        holder.setText(R.id.tvVirtualshowName,item.title)

    }

}
