/*
 * A click handler that only closes the given dialog, using the dismiss that still works after the
 * host's state has been saved.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.uilib.dialog.CommonDialogFragment

class SupplierNoteFragmentDismissClickListener internal constructor(
    private val dialog: CommonDialogFragment
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismissAllowingStateLoss()
    }
}
