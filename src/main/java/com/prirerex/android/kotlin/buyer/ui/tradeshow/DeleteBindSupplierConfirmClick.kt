/*
 * Confirm handler: marks the activity as bound to a supplier, closes the dialog, then refreshes
 * the activity's view.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.uilib.dialog.CommonDialogFragment

private class DeleteBindSupplierConfirmClick(
    private val activity: SupplierNoteActivity,
    private val dialog: CommonDialogFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The flag is set before the refresh call below runs.
        activity.isBindSupplier = true
        dialog.dismissAllowingStateLoss()
        activity.showNoteScanOrSupplierView(true)
    }
}
