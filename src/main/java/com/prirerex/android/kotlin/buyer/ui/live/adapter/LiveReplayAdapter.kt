/*
 * Binds replay videos to numbered rows, each with a title, a poster image, a time label and an
 * optional replay-now marker.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveListEntity

/**
 * 回放Video 列表Adapter
 */
class LiveReplayAdapter :
    BaseQuickAdapter<ReplayLiveListEntity, BaseViewHolder>(R.layout.item_replaylive_exhibitor_video) {


    override fun convert(holder: BaseViewHolder, item: ReplayLiveListEntity) {
        holder.setText(R.id.tvVideoName, item.title)
        // The label prefers the duration formatted from seconds and falls back to the creation
        // time as a month-day string. It is empty when both are null, and isDefaultValue is then
        // applied to the result.
        val timeText = if (isNotNull(item.duration)) {
            KTimeUtil.getStringSecondToTime(item.duration ?: 0)
        } else {
            if (isNotNull(item.createTime)) KTimeUtil.getTimeToMonthDay(item.createTime ?: 0)
            else ""
        }
        holder.setText(R.id.tvTime, timeText.isDefaultValue())
        // Rows are numbered from one and padded to two digits below ten, so position 0 shows "01"
        // and position 11 shows "12".
        holder.setText(
            R.id.tvVideoNum,
            if ((holder.bindingAdapterPosition + 1) < 10) "0${holder.bindingAdapterPosition + 1}" else "${holder.bindingAdapterPosition + 1}"
        )
        Glide.with(context).load(item.posterImgUrl)
            .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def)
            .error(com.example.ktbaselib.R.mipmap.ic_error_def)
            .into(holder.getView<ImageView>(R.id.ivVideoLogo))

        val replayNowCS = holder.getView<ConstraintLayout>(R.id.clReplayNow)
        // When showNow is null, the marker keeps whatever visibility the reused holder last had.
        item.showNow?.let {
            if (it) replayNowCS.visible() else replayNowCS.gone()
        }
    }
}
