package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.UnitModel

class SelectUnitAdapter : BaseQuickAdapter<UnitModel, BaseViewHolder>(R.layout.item_select_unit) {
    /**
     * Null means nothing is selected. `setSelect` does not notify, so the caller must refresh the
     * list.
     */
    private var mSelect: Int? = null
    override fun convert(helper: BaseViewHolder, item: UnitModel) {
        helper.setText(R.id.tvSelectUnitName, item.i18nValue)
        val bindingAdapterPosition = helper.bindingAdapterPosition
        // The match is by adapter position, not by unit, so inserts or moves shift the flag.
        if (mSelect != null && bindingAdapterPosition == mSelect) {
            helper.setGone(R.id.ivSelectUnitFlag, false)
        } else {
            helper.setGone(R.id.ivSelectUnitFlag, true)
        }
    }

    fun setSelect(position: Int) {
        mSelect = position
    }
}
