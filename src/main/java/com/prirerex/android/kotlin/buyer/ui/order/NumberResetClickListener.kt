/*
 * Click handler that sends the OrderTCAgent event built with 3, then resets the number input to
 * the start value of the dialog's price quantity.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent

internal class NumberResetClickListener(private val isLimitDoubleClick: Boolean,
                                        private val binding: ViewDialogStartOrderBinding, private val dialog: StartOrderDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // A click that isFastDoubleClick flags is dropped before the event is sent, but only when
        // limiting is on.
        if (isLimitDoubleClick && KtBaseAppUtil.isFastDoubleClick()) return

        OrderTCAgent(3).onTCAgent()
        // If priceQuantity or its start is null, the current value is written back, so the number
        // stays as it is.
        binding.inputNumberLayout.setNumber(
            dialog.priceQuantity?.start?.toBigInteger()
                ?: binding.inputNumberLayout.getNumberValue()
        )
    }
}
