/*
 * Click handler that only dismisses the given dialog and changes no other state.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.uilib.dialog.CommonDialogFragment

private class DeleteBindSupplierCancelClick(
    private val dialog: CommonDialogFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // Allowing state loss lets the dismissal run even after the host activity has saved its
        // state.
        dialog.dismissAllowingStateLoss()
    }
}
