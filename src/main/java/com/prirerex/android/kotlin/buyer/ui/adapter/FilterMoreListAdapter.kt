/*
 * Shows filter labels as a selectable list; each row prints the label title followed by its count
 * and is marked selected when its entity says so, recording that row's adapter position.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.model.FilterTabEntity
import com.prirerex.android.buyer.R

class FilterMoreListAdapter : BaseQuickAdapter<FilterTabEntity, BaseViewHolder>(R.layout.item_more_filter_list) {

    /**
     * Adapter position of the most recently bound selected row, or -1 until one is bound; binding
     * an unselected row does not reset it.
     */
    var mCurrentSelectPosition = -1
    override fun convert(helper: BaseViewHolder, item: FilterTabEntity) {
        if (helper == null || item == null) return
        val tv = helper.getView<TextView>(R.id.itemFilterTv)
        if (item.isSelect) {
            tv.isSelected = item.isSelect
            mCurrentSelectPosition = helper.adapterPosition
        } else {
            tv.isSelected = false
        }

        // Title and count are joined with no separator, so title "Red" with count 3 reads "Red3".
        tv.text = item.labelTitle + item.labelCount
    }
}
