/*
 * Wraps ActivitySupplierDetailBinding.inflate as a (LayoutInflater) -> binding function object,
 * usable wherever such a factory is expected.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.LayoutInflater

import com.prirerex.android.buyer.databinding.ActivitySupplierDetailBinding

internal object ActivitySupplierDetailBindingInflater : (LayoutInflater) -> ActivitySupplierDetailBinding {
    override fun invoke(inflater: LayoutInflater): ActivitySupplierDetailBinding =
        ActivitySupplierDetailBinding.inflate(inflater)
}
