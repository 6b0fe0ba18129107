/*
 * Singleton function object that inflates the supplier note screen's view binding from a
 * LayoutInflater, so the inflate step can be passed as a value.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.view.LayoutInflater
import com.prirerex.android.buyer.databinding.ActivitySupplierNoteBinding

@Suppress("FunctionName")
internal object SupplierNoteViewBindingInflater :
    Function1<LayoutInflater, ActivitySupplierNoteBinding> {
    override fun invoke(inflater: LayoutInflater): ActivitySupplierNoteBinding {
        return ActivitySupplierNoteBinding.inflate(inflater)
    }
}
