/*
 * Renders filter options as KeyValue rows. The key is the label, and the select flag both shows
 * the check icon and makes the label use the highlight colour instead of the default one.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.toColor
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.KeyValue

class AssistantVisitPlanFilterAdapter :
    BaseQuickAdapter<KeyValue, BaseViewHolder>(R.layout.item_show_plan_phase_hall) {
    override fun convert(helper: BaseViewHolder, item: KeyValue) {
        helper.setText(R.id.tvKey, item.key)
        helper.setGone(R.id.ivSelect, !item.select)
        helper.setTextColor(
            R.id.tvKey,
            (if (item.select) com.example.ktbaselib.R.color.color_E72528 else com.example.ktbaselib.R.color.color_2D2D2D).toColor()
        )
    }
}
