/*
 * Confirm handler for the leave dialog: closes the dialog, then finishes the activity.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.uilib.dialog.CommonDialogFragment

private class LeaveDialogConfirmClick(
    private val dialog: CommonDialogFragment,
    private val activity: SupplierNoteActivity
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        // The dialog is dismissed before finish is requested.
        dialog.dismissAllowingStateLoss()
        activity.finish()
    }
}
