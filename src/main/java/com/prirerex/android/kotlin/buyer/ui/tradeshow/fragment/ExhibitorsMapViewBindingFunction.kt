/*
 * Binds an already inflated view to FragmentExhibitorMapBinding, as a one-argument function object
 * that maps a View to its binding.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.view.View
import com.prirerex.android.buyer.databinding.FragmentExhibitorMapBinding

private object ExhibitorsMapViewBindingFunction : Function1<View, FragmentExhibitorMapBinding> {
    override fun invoke(view: View): FragmentExhibitorMapBinding = FragmentExhibitorMapBinding.bind(view)
}
