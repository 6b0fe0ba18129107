/*
 * Cancel handler for the leave dialog: closes the dialog and keeps the activity open.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.uilib.dialog.CommonDialogFragment

private class LeaveDialogCancelClick(
    private val dialog: CommonDialogFragment
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog.dismissAllowingStateLoss()
    }
}
