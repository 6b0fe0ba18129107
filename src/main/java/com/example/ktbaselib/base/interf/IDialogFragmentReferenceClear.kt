package com.example.ktbaselib.base.interf

import androidx.fragment.app.DialogFragment

import java.lang.ref.WeakReference

interface IDialogFragmentReferenceClear {
        /**
         * The fragment may already be collected, so get() can return null.
         */
        fun getFragmentWeakReference(): WeakReference<DialogFragment>
        fun clear()
}
