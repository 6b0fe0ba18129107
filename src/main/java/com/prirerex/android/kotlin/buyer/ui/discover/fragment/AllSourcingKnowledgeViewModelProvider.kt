/*
 * Supplies the fragment-scoped AllSourcingKnowledgeViewModel through a no-argument function,
 * usable wherever a () -> BaseViewModel is expected.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.kotlin.buyer.ui.discover.viewmodel.AllSourcingKnowledgeViewModel
import kotlin.jvm.functions.Function0

class AllSourcingKnowledgeViewModelProvider(private val fragment: Fragment) :
    Function0<BaseViewModel> {
    /**
     * Each call returns the same instance while the fragment's view model store lives.
     */
    override fun invoke(): BaseViewModel {
        return ViewModelProviders
            .of(fragment)
            .get(AllSourcingKnowledgeViewModel::class.java) }
}
