/*
 * Renders show phases as selectable rows, each labelled by its HkShowInfo phase date string. When
 * select is true, the check icon appears and the label takes the highlight colour; otherwise the
 * icon is gone and the default colour is used.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.base.HkShowInfo
import com.example.ktbaselib.ext.toColor
import com.prirerex.android.buyer.R

class ExhibitorMapFilterAdapter :
    BaseQuickAdapter<HkShowInfo, BaseViewHolder>(R.layout.item_exhibitor_map_phase) {
    override fun convert(helper: BaseViewHolder, item: HkShowInfo) {
        helper.setText(R.id.tvKey, item.phaseDateStr)
        helper.setGone(R.id.ivSelect, !item.select)
        helper.setTextColor(
            R.id.tvKey,
            (if (item.select) com.example.ktbaselib.R.color.color_E72528 else com.example.ktbaselib.R.color.color_2D2D2D).toColor()
        )
    }
}
