/*
 * Binds each message row by filling two nested lists inside it: an image list backed by
 * RfqDetailAttachmentImageListAdapter and a vertical file list backed by
 * RfqDetailAttachmentFileListAdapter. A nested RecyclerView keeps the adapter it got on its first
 * bind, so later binds of a recycled row only swap in fresh data. Both lists get ten
 * AttachmentListItem entries with empty text fields, 1 as the fourth argument for images and 2 for
 * files.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.initG
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.util.SpaceItemDecoration
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.MyDividerItemDecoration
import com.prirerex.android.kotlin.buyer.ui.rfq.model.AttachmentListItem

/**
 *@Description:消息列表
 */
class RfqDetailMessageListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rfq_detail_message_list) {

    override fun convert(helper: BaseViewHolder, item: String) {
        //图片列表
        helper.getView<RecyclerView>(R.id.rfqDetailMessageAttachmentImageRLV).apply {
            // This runs on every bind, including rebinds of a recycled row, so initG receives a
            // newly built SpaceItemDecoration each time.
            initG(5, SpaceItemDecoration(4, 4, 0, 0, 5, false, false), false)
            var imgListAdapter = this.adapter
            // A recycled row already carries the image adapter from an earlier bind. It is created
            // only when missing, so a rebind replaces the data and not the adapter.
            if (imgListAdapter == null) {
                imgListAdapter = RfqDetailAttachmentImageListAdapter()
                this.adapter = imgListAdapter
            }
            // The range 0..9 is inclusive, so this adds ten entries, each with empty strings and 1
            // as the fourth argument.
            val mData = mutableListOf<AttachmentListItem>().apply {
                for (i in 0..9) {
                    add(AttachmentListItem("", "", "", 1, "", ""))
                }
            }
            (imgListAdapter as? RfqDetailAttachmentImageListAdapter)?.setNewInstance(mData.toMutableList())
        }

        //附件列表
        helper.getView<RecyclerView>(R.id.rfqDetailMessageAttachmentFileRLV).apply {
            // A new divider using the 8 vertical drawable is built on every bind and handed to
            // initV.
            val dividerItemDecoration = MyDividerItemDecoration(context, RecyclerView.VERTICAL).apply {
                setDrawable(context.resources.getDrawable(R.drawable.divider_item_drawble_v_8))
            }
            initV(dividerItemDecoration)
            var imgListAdapter = this.adapter
            // This follows the same reuse rule as the image list: the file adapter is created only
            // on the first bind of this view.
            if (imgListAdapter == null) {
                imgListAdapter = RfqDetailAttachmentFileListAdapter()
                this.adapter = imgListAdapter
            }
            // These ten file entries differ from the image entries only by 2 as the fourth
            // argument.
            val mData = mutableListOf<AttachmentListItem>().apply {
                for (i in 0..9) {
                    add(AttachmentListItem("", "", "", 2, "", ""))
                }
            }
            (imgListAdapter as? RfqDetailAttachmentFileListAdapter)?.setNewInstance(mData.toMutableList())

        }
    }
}
