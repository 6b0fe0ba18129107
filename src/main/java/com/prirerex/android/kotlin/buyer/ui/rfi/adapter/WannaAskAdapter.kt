package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.QuickMessageResp

/**
 * The "you may want to ask" suggestions of the inquiry forms: one line of template text per item.
 */
class WannaAskAdapter : BaseQuickAdapter<QuickMessageResp, BaseViewHolder>(R.layout.item_send_inquiry_wanna_ask) {

    override fun convert(holder: BaseViewHolder, item: QuickMessageResp) {
        holder.setText(R.id.tvWanna, item.template)
    }
}
