/*
 * Shows replies to a request thread, each with a sender heading, body text parsed from HTML, and a
 * horizontal attachment strip that appears only when the reply has attachments.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.RfqRfiReplyEntity
import com.prirerex.android.buyer.ui.chat.adapter.AttachmentItemDecoration
import com.prirerex.android.buyer.ui.chat.adapter.BuyerAttachmentAdapter
import com.prirerex.android.buyer.util.CommonUtil

class NewFrqFriReplyListAdapter : BaseQuickAdapter<RfqRfiReplyEntity, BaseViewHolder>(R.layout.item_new_rfq_rfi_reply_list) {

    override fun convert(helper: BaseViewHolder, item: RfqRfiReplyEntity) {

        // Builds a heading like "On <date>, at <time>, <sender> <<company>> wrote:" from the reply
        // fields.
        helper.setText(
            R.id.replyTvTitle,
            "On " + item.date + ", at " + item.time + ", " + item.sendName + " <" + item.sendCompanyName + "> wrote:"
        )
        // The content is parsed by CommonUtil against the target TextView, and trailing whitespace
        // is removed before it is set.
        helper.setText(
            R.id.replyTvContent,
            StringUtil.trimTrailingWhitespace(CommonUtil.parseHtmlContentAndImage(item.content, false,
                helper.getView<TextView>(R.id.replyTvContent)))
        )

        // A new attachment adapter and layout manager are set on every bind that has attachments.
        if (item.getAttachments() != null && item.getAttachments().size > 0) {
            val attachmentAdapter = BuyerAttachmentAdapter()
            val attachmentRecyclerView = helper.getView<RecyclerView>(R.id.replyRvAttachment)
            attachmentRecyclerView.layoutManager = LinearLayoutManager(
                helper.itemView!!.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

            // The decoration is added only while none is present, since the holder is recycled and
            // each extra decoration would add another 4dp of spacing.
            if (attachmentRecyclerView.itemDecorationCount <= 0) {
                val spanSpace = DisplayUtil.dpToPx(4f)
                attachmentRecyclerView.addItemDecoration(AttachmentItemDecoration(spanSpace!!))
            }
            attachmentRecyclerView.adapter = attachmentAdapter
            attachmentAdapter.setList(item.attachments)

            helper.setGone(R.id.replyRvAttachment, false)
        } else {
            // Null or empty attachments hide the strip, clearing any that a recycled holder showed
            // before.
            helper.setGone(R.id.replyRvAttachment, true)
        }
    }
}
