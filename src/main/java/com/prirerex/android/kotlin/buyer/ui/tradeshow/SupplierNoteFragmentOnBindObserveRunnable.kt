/*
 * A Runnable that calls the fragment's toggleHint when run, so the call can be posted for later.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

internal class SupplierNoteFragmentOnBindObserveRunnable(private val fragment: SupplierNoteFragment) :
    Runnable {
    override fun run() {
        fragment.toggleHint()
    }
}
