/*
 * Shows each image attachment as a square thumbnail, with a fixed drawable in place of the image
 * for scan statuses "0" and "3".
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.net.Uri
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.Attachment

class InquiryDetailImageAdapter  :
    BaseQuickAdapter<Attachment, BaseViewHolder>(R.layout.item_inquiry_detail_image) {

    /**
     * Computed once when the adapter is built as screen width minus 60dp, divided by 5; on a
     * 1080px-wide screen at density 3, 60dp is 180px, giving (1080 - 180) / 5 = 180px.
     */
    private val width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(60f)) / 5
    private val height = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(60f)) / 5

    override fun convert(holder: BaseViewHolder, item: Attachment) {
        // Applied on every bind, so each holder, new or recycled, gets the computed square size.
        holder.itemView.layoutParams.width = width
        holder.itemView.layoutParams.height = height
        item?.let {
            when (it.scanStatus) {
                "0" -> {
                    ImageLoader.get()
                        .display(holder.getView<ImageView>(R.id.ivInquiryDetailImage), context.getDrawable(R.mipmap.file_security_check))
                }

                "3" -> {
                    ImageLoader.get()
                        .display(holder.getView<ImageView>(R.id.ivInquiryDetailImage), context.getDrawable(R.mipmap.file_suspicious))
                }
                else -> {
                    // "old" attachments get a display link built from URI-encoded fileKey,
                    // sourceType and name with flag=1, where the file list uses flag=2; all others
                    // load url directly.
                    ImageLoader.get()
                        .display(holder.getView<ImageView>(R.id.ivInquiryDetailImage), if ("old".equals(it.attachmentType, ignoreCase = true)) "https://mapi.example/api/upload/mc/image/display?fileKey="+ Uri.encode(item.fileKey) + "&type="+ Uri.encode(item.sourceType) + "&filename=" + Uri.encode(item.name) + "&flag=1" else item.url)
                }
            }

        }
    }

}
