/*
 * Contract through which an implementer receives a no-argument callback tied to dialog dismissal.
 */
package com.example.ktbaselib.dialog

interface CommonDialogDismissListener {

    fun setDialogDismissListener(block: () -> Unit)
}
