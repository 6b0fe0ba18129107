/*
 * Renders the top tab buttons of the message inquiry screen, showing each button's name and
 * setting its selected state and text colour from the entity's isSelected flag.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.MessageTopButtonEntity

class TopButtonAdapter : BaseQuickAdapter<MessageTopButtonEntity, BaseViewHolder>(R.layout.item_message_inquiry_top_button) {

    override fun convert(helper: BaseViewHolder, item: MessageTopButtonEntity) {
        val tvTitle=helper.getView<TextView>(R.id.tvTitle)
        tvTitle.text=item.buttonName
        // isSelected must be non-null here, because the !! throws on null before the colour check
        // below runs.
        tvTitle.isSelected=item.isSelected!!
        if (item.isSelected == true) {
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_E72528))
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context,R.color.color_2D2D2D))
        }
    }
}
