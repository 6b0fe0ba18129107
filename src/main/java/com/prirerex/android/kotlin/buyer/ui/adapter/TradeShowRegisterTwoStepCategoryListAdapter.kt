/*
 * Binds each CategoryEntity row: it records the row's adapter position on the entity, ticks the
 * checkbox from isSelect and shows categoryDesc, so each rebind after a selection toggle redraws
 * the current state.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CategoryEntity

class TradeShowRegisterTwoStepCategoryListAdapter: BaseQuickAdapter<CategoryEntity, BaseViewHolder>(R.layout.item_trade_show_register_two_child_list) {

    override fun convert(helper: BaseViewHolder, item: CategoryEntity) {
        helper?.let {
            item?.let {
                // The position is written back on every bind, so the entity holds the index of the
                // row that last displayed it.
                it.position = helper.adapterPosition
                (helper.getView<android.view.View>(R.id.tdsRTwoItemChildItemCBox) as? android.widget.Checkable)?.isChecked = item.isSelect
                helper.setText(R.id.tdsRTwoItemChildItemTvCategoryName, item.categoryDesc)
            }
        }
    }
}
