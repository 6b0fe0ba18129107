/*
 * Same pattern for DiscoverFavoriteViewModel: a no-argument function returning the view model
 * scoped to the wrapped fragment.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.DiscoverFavoriteViewModel
import kotlin.jvm.functions.Function0

class DiscoverFavoriteViewModelProvider(private val fragment: Fragment) :
    Function0<BaseViewModel> {
    override fun invoke(): BaseViewModel {
        // No factory is passed, so the default one builds the view model, and the fragment must
        // already be attached.
        return ViewModelProviders
            .of(fragment)
            .get(DiscoverFavoriteViewModel::class.java) }
}
