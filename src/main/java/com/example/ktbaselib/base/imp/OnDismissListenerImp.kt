/*
 * Forwards a dialog's dismiss event to a DialogFragment held only weakly, so this listener never
 * keeps the fragment alive; clear() drops that reference.
 */
package com.example.ktbaselib.base.imp

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.example.ktbaselib.base.interf.IDialogFragmentReferenceClear
import java.lang.ref.WeakReference

/**
 * The type On dismiss listener imp.
 */
class OnDismissListenerImp  constructor(dialogFragment: DialogFragment) :
    IDialogFragmentReferenceClear, DialogInterface.OnDismissListener {

    /**
     * The Fragment weak reference.
     */
    override val fragmentWeakReference: WeakReference<DialogFragment> = WeakReference(dialogFragment)

    /**
     * Clear.
     */
    override fun clear() {
        // Once cleared, later dismiss events are ignored.
        fragmentWeakReference.clear()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Does nothing if the fragment was already collected or cleared.
        fragmentWeakReference.get()?.onDismiss(dialog)
    }
}
