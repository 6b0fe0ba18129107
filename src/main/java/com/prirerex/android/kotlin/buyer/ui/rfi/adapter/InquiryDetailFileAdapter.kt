/*
 * Binds one file attachment row with its name and a readable size from KFileUtils, and dims the
 * row for scan statuses "0" and "3", the same ones for which InquiryDetailAdapter shows a toast
 * instead of opening the file.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.Attachment
import com.prirerex.android.kotlin.buyer.util.KFileUtils

class InquiryDetailFileAdapter  :
    BaseQuickAdapter<Attachment, BaseViewHolder>(R.layout.item_inquiry_detail_file) {
    override fun convert(holder: BaseViewHolder, item: Attachment) {
        item?.let {
            holder.setText(R.id.tvFileName, item.name)
            holder.setText(R.id.tvFileSize, KFileUtils.getReadableFileSize(item.size))
            if ("0" == it.scanStatus || "3" == it.scanStatus) {
                // Half opacity only changes the look; taps still reach the click listener that the
                // parent sets on this adapter.
                holder.getView<ConstraintLayout>(R.id.clView).alpha = 0.5f
            } else {
                // recycled holders may still be dimmed from a previous item
                holder.getView<ConstraintLayout>(R.id.clView).alpha = 1f
            }
        }
    }
}
