/*
 * Shows each feedback entry's desc in a row and keeps a single-choice highlight in the item's
 * selectStatus flag. convert styles a row from that flag, and setSelectPosition rewrites all flags
 * and then redraws.
 */
package com.prirerex.android.buyer.ui.feedback

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.feedback.entity.FeedbackDataEntity

class FeedbackAreaAdapter : BaseQuickAdapter<FeedbackDataEntity, BaseViewHolder>(
    R.layout.item_feedback_word
) {
    override fun convert(holder: BaseViewHolder, item: FeedbackDataEntity) {

        holder.setText(R.id.tvFeedbackWord, item.desc)
        val areaSubTv = holder.getView<TextView>(R.id.tvFeedbackWord)

        // Both branches set the background and the text color, so a recycled view never keeps the
        // previous row's style.
        if (item.selectStatus) {
            areaSubTv.background =
                context.let {
                    ContextCompat.getDrawable(
                        it,
                        R.drawable.bg_type_issue_selected
                    )
                }
            areaSubTv.setTextColor(
                context.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_E72528
                    )
                }
            )
        } else {
            areaSubTv.background =
                context.let { ContextCompat.getDrawable(it, R.drawable.bg_eeeeee_dp4) }
            areaSubTv.setTextColor(
                context.let {
                    ContextCompat.getColor(
                        it,
                        R.color.color_2D2D2D
                    )
                }
            )
        }
    }

    fun setSelectPosition(position: Int) {
        data.forEach {
            it.selectStatus = false
        }
        // Every flag is cleared first, so selecting index 2 of four items leaves only index 2
        // true; a position outside the data throws.
        data[position].selectStatus = true
        // A full refresh also repaints the row that lost its highlight.
        notifyDataSetChanged()
    }
}
