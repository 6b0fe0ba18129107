/*
 * Binds server attachment records to file rows without a delete icon, and opens a tapped file
 * through an ACTION_VIEW intent. Both the row's look and its tap depend on scanStatus. Status "0"
 * or "3" dims the row and answers a tap with a ToastUtil message instead of opening it. Any other
 * value builds a URL and hands it to a viewing app.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.content.Intent
import android.net.Uri
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.rfq.model.AttachmentListItem
import com.prirerex.android.kotlin.buyer.util.KFileUtils

class RfqDetailAttachmentFileListAdapter :
    BaseQuickAdapter<AttachmentListItem, BaseViewHolder>(R.layout.item_attachment_file2) {
    override fun convert(helper: BaseViewHolder, item: AttachmentListItem) {
        helper.setText(
            R.id.fileTvName,
            KFileUtils.getFileName(item.name.isDefaultValue()).replace(
                KFileUtils.getFileFormat(item.name.isDefaultValue()).isDefaultValue(),
                ""
            )
        )
        helper.setText(
            R.id.fileTvUnit,
            KFileUtils.getFileFormat(item.name.isDefaultValue())
        )
        // A missing size falls back to "0" before toLong. Text that is not a whole number throws
        // NumberFormatException during binding.
        helper.setText(
            R.id.fileTvSize,
            KFileUtils.byteToMB(item.size.isDefaultValue("0").toLong())
        )

        // The shared layout's delete icon is removed with setGone, so these rows offer no delete
        // action.
        helper.setGone(R.id.fileIvDel, true)
        if (item.scanStatus == "0" || item.scanStatus == "3") {
            helper.getView<ConstraintLayout>(R.id.clView).alpha = 0.5f
        }
        helper.itemView.setOnClickListener(SingleClickListener {
            when (item.scanStatus) {
                "0" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip))
                "3" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip_delete))
                else -> {
                    // Looks the record up again by the holder's position at tap time; this shadows
                    // the bound item for the rest of the branch.
                    val item = data[helper.adapterPosition]
                    val intent = Intent()
                    intent.action = "android.intent.action.VIEW"
                    var url = item.url
                    // Attachments of type "old" are opened through the display endpoint
                    if ("old".equals(item.attachmentType, true)) {
                        // Builds the display endpoint URL from the file key, the source type and
                        // the URL-encoded name with flag=2. The image adapter uses flag=1 for its
                        // tiles.
                        url =
                            "https://files.tradehub.example/api/upload/mc/image/display?fileKey=" + item.fileKey + "&type=" + item.sourceType + "&filename=" + Uri.encode(item.name) + "&flag=2"
                    }
                    intent.data = Uri.parse(url)
                    // When some app can handle the intent, a chooser is shown. Otherwise a direct
                    // start is tried, and any exception, such as no matching activity, ends in a
                    // ToastUtil message.
                    if (intent.resolveActivity(context.packageManager) != null) {
                        intent.resolveActivity(context.packageManager)
                        context.startActivity(
                            Intent.createChooser(
                                intent,
                                "Please select a browser"
                            )
                        )
                    } else {
                        try {
                            val uri = Uri.parse(url)
                            val intent = Intent("android.intent.action.VIEW", uri)
                            context.startActivity(intent)
                        } catch (ex: Exception) {
                            ToastUtil.show("Please download browser")
                        }
                    }
                }
            }

        })
    }
}
