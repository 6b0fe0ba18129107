/*
 * Keyboard listener that reacts only to the keyboard closing: it drops focus from the number
 * input, then lets the view model replace the typed number with a default it derives from it.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import com.prirerex.android.baselib.listener.SoftKeyBoardListener
import com.prirerex.android.buyer.databinding.ViewDialogStartOrderBinding

internal class KeyboardHideListener(private val binding: ViewDialogStartOrderBinding,
                                    private val dialog: StartOrderDialog) :
    SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    override fun keyBoardShow(height: Int) {
    }

    override fun keyBoardHide(height: Int) {
        // Focus is cleared on every hide, even when the dialog is no longer added.
        binding.inputNumberLayout.onClearFocus()
        // The isAdded check keeps a detached dialog's input from being rewritten, and a null view
        // model skips the step.
        if (dialog.isAdded) dialog.mStartOrderAddViewModel?.run {
            val defaultValue =
                getDefaultValue(binding.inputNumberLayout.getNumberValue())
            // A null default leaves the number as typed.
            defaultValue?.let { binding.inputNumberLayout.setNumber(it) }
        }
    }
}
