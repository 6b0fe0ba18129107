/*
 * Function object taking two flags that forwards them to the dialog's setBtnState for the
 * start-order button, so code expecting a (Boolean, Boolean) -> Unit callback can drive that
 * button's state.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding
import com.prirerex.android.kotlin.buyer.viewmodel.StartOrderAddViewModel
import java.math.BigInteger

internal class ButtonStateUpdater(private val model: StartOrderAddViewModel,
                                  private val binding: ViewDialogStartOrderBinding, private val dialog: StartOrderDialog,
                                  private val number: BigInteger) :
    (Boolean, Boolean) -> Unit {
    /**
     * The flags pass through unchanged, in order, as setBtnState's second and third arguments; the
     * model and number given to the constructor play no part here.
     */
    override fun invoke(isClick: Boolean, isClickEnabled: Boolean) {
        dialog.setBtnState(binding.tvStartOrder, isClick, isClickEnabled)
    }
}
