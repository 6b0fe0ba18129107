/*
 * Forwards a dialog's cancel event to a DialogFragment held only weakly, so this listener never
 * keeps the fragment alive; clear() drops that reference.
 */
package com.example.ktbaselib.base.imp

import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import com.example.ktbaselib.base.interf.IDialogFragmentReferenceClear
import java.lang.ref.WeakReference

/**
 * The type On cancel listener imp.
 */
class OnCancelListenerImp constructor(dialogFragment: DialogFragment) :
    DialogInterface.OnCancelListener, IDialogFragmentReferenceClear {

    /**
     * The Fragment weak reference.
     */
    override val fragmentWeakReference: WeakReference<DialogFragment> = WeakReference(dialogFragment)

    /**
     * Clear.
     */
    override fun clear() {
        // Once cleared, later cancel events are ignored.
        fragmentWeakReference.clear()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Does nothing if the fragment was already collected or cleared.
        fragmentWeakReference.get()?.onCancel(dialog)
    }
}
