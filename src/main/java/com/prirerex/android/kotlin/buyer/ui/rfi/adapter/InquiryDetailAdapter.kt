/*
 * Binds one inquiry reply row: the reply time, the sender name and the HTML-parsed message text.
 * It then splits the reply's attachments into an image grid and a file list, each a nested
 * RecyclerView inside the row. Both nested adapters are created once per row view and reused when
 * the holder is rebound, so each bind replaces their data and click listeners. Tapping an
 * attachment first checks its scan status: statuses "0" and "3" only show a toast, while other
 * statuses open the image browser or hand the file link to an external app.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.chat.activity.AttachmentPhotoBrowseActivity
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.resp.Attachment
import com.prirerex.android.kotlin.buyer.resp.InquiryDetail

class InquiryDetailAdapter :
    BaseQuickAdapter<InquiryDetail, BaseViewHolder>(R.layout.item_inquiry_detail_replay) {
    /**
     * Every branch below sets the visibility of both nested lists, so a recycled row never keeps
     * the attachments of an earlier reply.
     */
    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {
        helper.setText(
            R.id.inquiryTvSupplierRepliedTime,
            DateUtil.getDiscoverTimeStr(item.createDate)
        )
        val from = item.firstName + " " + item.lastName
        // The message is parsed against the detail TextView itself, then trailing whitespace is
        // trimmed so no blank tail follows the text.
        val detail =
            StringUtil.trimTrailingWhitespace(
                CommonUtil.parseHtmlContentAndImage(
                    item.message,
                    false,
                    helper.getView(R.id.inquiryTvReplyDetail)
                )
            )
        helper.setText(R.id.inquiryTvReplyFrom, "From: $from")
        helper.setText(R.id.inquiryTvReplyDetail, detail)
        val attachmentList = item.attachment
        // When attachment is null, both attachment lists are hidden.
        if (attachmentList != null) {
            val imageList = arrayListOf<Attachment>()
            val fileList = arrayListOf<Attachment>()
            // i follows forEach's order, so attachmentList[i] is the current element; type "1"
            // goes to images, and any other value, null included, goes to files.
            var i = 0
            attachmentList.forEach {
                if ("1" == it.type) {
                    imageList.add(attachmentList[i])
                } else {
                    fileList.add(attachmentList[i])
                }
                i++
            }
            if (imageList.size > 0) {
                val rvCFAttachment = helper.getView<RecyclerView>(R.id.inquiryRvAttachment).initG(
                    5,
                    SpaceItemDecoration(6, 6, 0, 0, 5, false, false)
                )
                // A rebound holder already has an adapter on this view and reuses it; the cast
                // assumes nothing else sets a different adapter type here.
                val inquiryDetailImageAdapter =
                    (rvCFAttachment.adapter ?: InquiryDetailImageAdapter().also {
                        rvCFAttachment.adapter = it
                    }) as InquiryDetailImageAdapter
                rvCFAttachment.setHasFixedSize(true)
                // The listener is replaced on every bind and captures this bind's imageList, so
                // position indexes the same list passed to setList below.
                inquiryDetailImageAdapter.setOnItemClickListener { _, view, position ->
                    when (imageList[position].scanStatus) {
                        "0" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip))
                        "3" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip_delete))
                        else -> {
                            // Receives the full image list and the tapped index, not just the
                            // single image.
                            AttachmentPhotoBrowseActivity.startRfi(
                                view.context,
                                imageList,
                                position
                            )
                        }
                    }
                }
                rvCFAttachment.visibility = View.VISIBLE
                inquiryDetailImageAdapter.setList(imageList)
            } else {
                helper.getView<RecyclerView>(R.id.inquiryRvAttachment).visibility = View.GONE
            }

            if (fileList.size > 0) {
                val rvCFAttachmentFile = helper.getView<RecyclerView>(R.id.inquiryRvAttachmentFile)
                    .initV(MyDividerItemDecoration(context, true, R.drawable.divider_item_drawble_6) )

                val inquiryDetailFileAdapter =
                    (rvCFAttachmentFile.adapter ?: InquiryDetailFileAdapter().also {
                        rvCFAttachmentFile.adapter = it
                    }) as InquiryDetailFileAdapter
                rvCFAttachmentFile.setHasFixedSize(true)

                // Same scan-status gate as the image grid; only statuses other than "0" and "3"
                // open the file link.
                inquiryDetailFileAdapter.setOnItemClickListener { _, _, position ->
                    when (fileList[position].scanStatus) {
                        "0" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip))
                        "3" -> ToastUtil.show(context.getString(R.string.tv_file_safe_tip_delete))
                        else -> {
                            val intent = Intent()
                            intent.action = "android.intent.action.VIEW"
                            var htmlLink = fileList[position].url
                            // Attachments whose attachmentType is "old", in any letter case,
                            // ignore url and get a display link built from fileKey, sourceType and
                            // name, each URI-encoded so spaces or ampersands in a filename cannot
                            // break the query.
                            if ("old".equals(fileList[position].attachmentType, ignoreCase = true)) {
                                htmlLink = "https://mapi.example/api/upload/mc/image/display?fileKey="+Uri.encode(fileList[position].fileKey) + "&type="+Uri.encode(fileList[position].sourceType) + "&filename="+ Uri.encode(fileList[position].name) + "&flag=2"
                            }
                            val content_url = Uri.parse(htmlLink)
                            intent.data = content_url

                            // When a handler exists, the user picks the app through a chooser
                            // titled "Please select a browser".
                            if (intent.resolveActivity(context.packageManager) != null) {
                                // 存在应用能够处理该意图
                                intent.resolveActivity(context.packageManager)
                                context.startActivity(
                                    Intent.createChooser(
                                        intent,
                                        "Please select a browser"
                                    )
                                )
                            } else {
                                // 不存在应用能够处理该意图
                                try {
                                    // A direct ACTION_VIEW start is still tried here; any
                                    // exception it throws, such as ActivityNotFoundException, ends
                                    // in a toast.
                                    val uri = Uri.parse(htmlLink)
                                    val viewIntent = Intent(Intent.ACTION_VIEW, uri)
                                    context.startActivity(viewIntent)
                                } catch (e: Exception) {
                                    ToastUtil.show("Please download browser")
                                }
                            }

                        }
                    }
                }

                rvCFAttachmentFile.visibility = View.VISIBLE
                // setList runs after the listener is set and replaces whatever files this holder
                // showed before.
                inquiryDetailFileAdapter.setList(fileList)
            } else {
                helper.getView<RecyclerView>(R.id.inquiryRvAttachmentFile).visibility = View.GONE
            }


        } else {
            helper.getView<RecyclerView>(R.id.inquiryRvAttachment).visibility = View.GONE
            helper.getView<RecyclerView>(R.id.inquiryRvAttachmentFile).visibility = View.GONE
        }

    }
}
