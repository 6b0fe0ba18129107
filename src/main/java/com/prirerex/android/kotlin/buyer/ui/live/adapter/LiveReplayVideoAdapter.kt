/*
 * Binds each replay entry to a row: a two-digit sequence number from the row's position, a poster
 * image loaded with Glide, and the visibility of the "replay now" block.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.live.model.ReplayLiveListEntity

class LiveReplayVideoAdapter : BaseQuickAdapter<ReplayLiveListEntity, BaseViewHolder>(R.layout.item_live_replay) {
    override fun convert(holder: BaseViewHolder, item: ReplayLiveListEntity) {
        // The 1-based number is zero-padded only below 10, so adapter position 0 shows "01",
        // position 8 shows "09", and position 9 shows "10".
        holder.setText(R.id.tvVideoNum,
            if (holder.bindingAdapterPosition + 1 < 10) "0${holder.bindingAdapterPosition + 1}" else "${holder.bindingAdapterPosition + 1}")
        Glide.with(context)
            .load(item.posterImgUrl)
            .error(com.example.ktbaselib.R.mipmap.ic_error_def)
            .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def)
            .into(holder.getView<ImageView>(R.id.ivVideoLogo))
        val view = holder.getView<ConstraintLayout>(R.id.clReplayNow)
        // When showNow is null neither branch runs, so the block keeps whatever visibility the
        // recycled view last had.
        item.showNow?.run {
            if (this) {
                view.visible()
            } else {
                view.gone()
            }
        }
    }
}
