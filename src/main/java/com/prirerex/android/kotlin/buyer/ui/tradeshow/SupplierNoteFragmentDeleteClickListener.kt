/*
 * A click handler that closes the given dialog, then has the fragment delete the supplier note at
 * the position captured at construction.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.uilib.dialog.CommonDialogFragment

class SupplierNoteFragmentDeleteClickListener  internal constructor(
    private val dialog: CommonDialogFragment,
    private val fragment: SupplierNoteFragment,
    private val position: Int
) : (View) -> Unit {
    override fun invoke(it: View) {
        dialog.dismissAllowingStateLoss()
        fragment.deleteSupplierNote(position)
    }
}
