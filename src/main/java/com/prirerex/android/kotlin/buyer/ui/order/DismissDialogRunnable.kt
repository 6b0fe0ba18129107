/*
 * Wraps the dialog's animator call with false in a Runnable, so it can be handed off and run
 * later.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding

internal class DismissDialogRunnable(private val binding: ViewDialogStartOrderBinding,
                                     private val dialog: StartOrderDialog) :
    Runnable {
    override fun run() {
        dialog.animator(false)
    }
}
