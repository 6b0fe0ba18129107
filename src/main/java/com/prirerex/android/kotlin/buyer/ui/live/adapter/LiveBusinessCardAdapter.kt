/*
 * Binds strings to a fixed card row layout; tapping a row calls notifyItemChanged for that
 * position, so the list rebinds it through convert.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R

class LiveBusinessCardAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_business_card) {

    init {
        this.setOnItemClickListener { adapter, view, position ->
            notifyItemChanged(position)
        }
    }


    override fun convert(holder: BaseViewHolder, item: String) {

    }
}
