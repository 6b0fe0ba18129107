/*
 * Binds an already inflated view to the generated supplier-note binding, for code that expects a
 * View-to-binding function.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.View
import com.prirerex.android.buyer.databinding.FragmentSupplierNoteBinding

internal object SupplierNoteFragmentBindingFunction :
    (View) -> FragmentSupplierNoteBinding {
    override fun invoke(view: View): FragmentSupplierNoteBinding {
        return FragmentSupplierNoteBinding.bind(view)
    }
}
