/*
 * Binds UnitModel entries into a selectable unit list, showing each entry's i18nValue. Selection
 * is read from isSelected, so callers change that field and notify the adapter to move the
 * highlight.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.UnitModel

class UnitListAdapter : BaseQuickAdapter<UnitModel, BaseViewHolder>(R.layout.item_select_unit_list) {

    override fun convert(helper: BaseViewHolder, item: UnitModel) {
        helper.setText(R.id.itemUnitName,item.i18nValue)
        // A selected row uses color_E72528, any other uses color_2D2D2D.
        helper.setTextColor(R.id.itemUnitName,helper.itemView.context.resources.getColor(if (item.isSelected) com.example.ktbaselib.R.color.color_E72528 else com.example.ktbaselib.R.color.color_2D2D2D))
        // setVisible hides the icon as invisible, not gone, so row text keeps the same position.
        helper.setVisible(R.id.itemUnitIvIcon,item.isSelected)
    }
}
