/*
 * Declares a weakly held DialogFragment reference and a clear operation for implementers.
 */
package com.example.ktbaselib.base.interf

import androidx.fragment.app.DialogFragment

import java.lang.ref.WeakReference

interface IDialogFragmentReferenceClear {
        val fragmentWeakReference: WeakReference<DialogFragment>
        fun clear()
}
