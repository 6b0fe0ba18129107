/*
 * Shows server attachment records as picture tiles and opens the photo browser on tap. Each tile
 * follows scanStatus. Status "0" or "3" shows a fixed drawable and answers a tap with a ToastUtil
 * message. Any other status loads the picture and, on tap, passes every record to the browser
 * together with the tapped position. The nested holder sets each tile's height once.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.chat.activity.AttachmentPhotoBrowseActivity
import com.prirerex.android.kotlin.buyer.resp.Attachment
import com.prirerex.android.kotlin.buyer.ui.rfq.model.AttachmentListItem

class RfqDetailAttachmentImageListAdapter :
    BaseQuickAdapter<AttachmentListItem, RfqDetailAttachmentImageListAdapter.AttachmentImageViewHolder>(R.layout.item_attachment_pic) {
    override fun convert(helper: AttachmentImageViewHolder, item: AttachmentListItem) {
        when (item.scanStatus) {
            "0" -> {
                ImageLoader.get().display(
                    helper.getView<ImageView>(R.id.imageIvPic),
                    context.getDrawable(R.mipmap.file_security_check)
                )
            }
            "3" -> {
                ImageLoader.get().display(
                    helper.getView<ImageView>(R.id.imageIvPic),
                    context.getDrawable(R.mipmap.file_suspicious)
                )
            }
            else -> {
                // Records of type "old", compared ignoring case, load through the display endpoint
                // built from the file key, the source type and the encoded name with flag=1. Other
                // records use their own url. Both cases fall back to the error image.
                ImageLoader.get().display(
                    helper.getView<ImageView>(R.id.imageIvPic),
                    if ("old".equals(item.attachmentType, true)
                    )
                        "https://files.tradehub.example/api/upload/mc/image/display?fileKey=" + item.fileKey + "&type=" + item.sourceType + "&filename=" + Uri.encode(item.name) + "&flag=1"
                    else item.url.isDefaultValue(),
                    com.example.ktbaselib.R.mipmap.ic_error,
                    com.example.ktbaselib.R.mipmap.ic_error
                )
            }
        }


        // The delete icon is hidden with setVisible(false), so these tiles have no delete action.
        helper.setVisible(R.id.imageIvDel, false)
        helper.itemView.setOnClickListener(SingleClickListener {
            when (item.scanStatus) {
                "0" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip))
                "3" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip_delete))
                else -> {
                    // Every record is converted, including ones with status "0" or "3", and kept
                    // in list order so that the index passed below points at the tapped record.
                    // The cast relies on the standard library's map returning an ArrayList.
                    val list: ArrayList<Attachment> = data.map { item1 ->
                        Attachment(
                            item1.fileId.isDefaultValue(),
                            item1.name.isDefaultValue(),
                            item1.rfqId.isDefaultValue(),
                            item1.size.isDefaultValue("0").toLong(),
                            item1.type.toString(),
                            item1.attachmentType.isDefaultValue(),
                            item1.sourceType.isDefaultValue(),
                            item1.fileKey.isDefaultValue(),
                            item1.url.isDefaultValue(),
                            item1.scanStatus.isDefaultValue(),
                        )
                    } as ArrayList<Attachment>

                    // adapterPosition is used as the list index without subtracting
                    // headerLayoutCount, so it matches the list only while the adapter has no
                    // header.
                    AttachmentPhotoBrowseActivity.startRfi(
                        context,
                        list,
                        helper.adapterPosition
                    )
                }
            }
        })
    }

    class AttachmentImageViewHolder(view: View) : BaseViewHolder(view) {
        init {
            // Uses the same sizing as the upload tile: screen width minus 32 dp, divided by five
            // and truncated to whole pixels, applied to the height only.
            val width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32F)) / 5F
            itemView.layoutParams = (itemView.layoutParams as RecyclerView.LayoutParams).apply {
                height = width.toInt()
            }
        }
    }


}
