/*
 * Binds each feedback word to a text label, styled red on a selected background or dark grey on a
 * grey background according to its selectStatus flag. setSelectPosition rewrites those flags so
 * one entry is selected, then redraws the list so convert applies the new styling.
 */
package com.prirerex.android.buyer.ui.feedback.viewmodels

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.feedback.entity.FeedbackChildrenDataEntity

class FeedbackAreaItemAdapter :
    BaseQuickAdapter<FeedbackChildrenDataEntity, BaseViewHolder>(R.layout.item_feedback_word) {

    override fun convert(holder: BaseViewHolder, item: FeedbackChildrenDataEntity) {

        holder.setText(R.id.tvFeedbackWord, item.desc)
        holder.getView<TextView>(R.id.tvFeedbackWord).run {
            // Both branches set the background and the text colour, so a recycled view never keeps
            // the previous item's styling.
            if (item.selectStatus) {
                background = ContextCompat.getDrawable(this@FeedbackAreaItemAdapter.context, R.drawable.bg_type_issue_selected)
                setTextColor(ContextCompat.getColor(this@FeedbackAreaItemAdapter.context,R.color.color_E72528))
            } else {
                background = ContextCompat.getDrawable(this@FeedbackAreaItemAdapter.context, R.drawable.bg_eeeeee_dp4)
                setTextColor(ContextCompat.getColor(this@FeedbackAreaItemAdapter.context,R.color.color_2D2D2D))
            }
        }
    }

    // 设置选中的标签
    fun setSelectPosition(position: Int) {
        // 先设置全部到非选中的状态
        data.forEach {
            it.selectStatus = false
        }
        // position must be a valid index into data, or this lookup throws after every flag has
        // already been cleared.
        data[position].selectStatus = true

        // The whole list is redrawn because the previously selected entry could be at any
        // position.
        notifyDataSetChanged()
    }

}
