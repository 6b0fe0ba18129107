/*
 * Binds TempInfo key/value rows with alternating backgrounds. Each row can show an optional "view
 * more" link, and taps on it go to one callback registered through setOnItemViewMoreClickListener.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.view.View

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.TempInfo

class HomeRegistrationAdapter :
    BaseQuickAdapter<TempInfo, BaseViewHolder>(R.layout.item_supplier_registration_list) {

    /**
     * Stays null until a listener is set, so taps before that do nothing. The callback receives no
     * row or item, so every row's link triggers the same action.
     */
    private var onItemViewMoreClickListener: (() -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: TempInfo) {

        // Even positions get the F6F6F6 fill and odd positions get white. Setting both keeps
        // recycled rows striped correctly.
        if (helper.adapterPosition % 2 == 0) {
            helper.itemView.background = ContextCompat.getDrawable(
                helper.itemView.context,
                R.color.color_F6F6F6
            )
        } else {
            helper.itemView.background =
                ContextCompat.getDrawable(helper.itemView.context, R.color.white)
        }

        helper.setText(R.id.tvRegistrationDesc, item.tempKey)
        helper.setText(R.id.tvRegistration, item.tempValue)

        helper.setGone(R.id.tvViewMore, !item.isShowViewModer)
        // The click listener is replaced on every bind, so a recycled row never holds more than
        // one.
        helper.getView<View>(R.id.tvViewMore).setOnClickListener(SingleClickListener {
            onItemViewMoreClickListener?.invoke()
        })
    }

    fun setOnItemViewMoreClickListener(listener: (() -> Unit)) {
        this.onItemViewMoreClickListener = listener
    }
}
