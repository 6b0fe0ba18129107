/*
 * Binds category rows, marking the selected one with a different text colour and a check icon in
 * place of the arrow icon.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.rfq.model.CategoryModel

class CategoryListAdapter :
    BaseQuickAdapter<CategoryModel, BaseViewHolder>(R.layout.item_select_category_list) {
    override fun convert(helper: BaseViewHolder, item: CategoryModel) {
        helper.setText(R.id.itemCategoryName, item.categoryName)
        // The colour is chosen from isSelected on each bind, so a row only changes after it is
        // rebound following a selection change.
        helper.setTextColor(
            R.id.itemCategoryName,
            context.resources.getColor(
                if (item.isSelected) {
                    com.example.ktbaselib.R.color.color_E72528
                } else {
                    com.example.ktbaselib.R.color.color_2D2D2D
                }
            )
        )
        helper.setImageResource(
            R.id.itemCategoryIvIcon,
            if (item.isSelected) {
                R.mipmap.icon_check
            } else {
                R.mipmap.ic_arrow_right
            }
        )
        // Level 4 rows hide the icon whatever their selection, so neither the check nor the arrow
        // appears for them.
        helper.setVisible(R.id.itemCategoryIvIcon, item.categoryLevel != 4)
    }
}
