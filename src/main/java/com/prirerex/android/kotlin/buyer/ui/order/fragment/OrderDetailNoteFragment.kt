/*
 * Shows or hides the buyer and supplier note sections of an order and fills their text, blanking
 * any note whose value is the word "null" in any letter case.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.view.View
import com.prirerex.android.buyer.databinding.ViewOrderDetailNoteBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity

class OrderDetailNoteFragment : BaseOrderDetailFragment<ViewOrderDetailNoteBinding>() {
    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        mViewBinding.run {
            // Visibility only tests null or empty, so a note reading "null" keeps its section
            // visible while its text is set to empty.
            noteBuyer.visibility =
                if (!orderDetailEntity.noteToBuyer.isNullOrEmpty()) View.VISIBLE else View.GONE
            val noteToBuyer = orderDetailEntity.noteToBuyer
            // A literal "null" text is treated as no note
            odTvNoteBuyerValue.text =
                if (!noteToBuyer.isNullOrEmpty() && !noteToBuyer.equals("null", true)) noteToBuyer else ""
            noteSupplier.visibility =
                if (!orderDetailEntity.noteToSupplier.isNullOrEmpty()) View.VISIBLE else View.GONE
            val noteToSupplier = orderDetailEntity.noteToSupplier
            // The same rule applies to the supplier note, whose text goes into
            // odTvNoteSupplierTips.
            odTvNoteSupplierTips.text =
                if (!noteToSupplier.isNullOrEmpty() && !noteToSupplier.equals("null", true)) noteToSupplier else ""
        }

    }
}
