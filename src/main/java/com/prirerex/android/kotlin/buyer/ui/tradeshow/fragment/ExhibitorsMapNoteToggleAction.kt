/*
 * Toggles the exhibitor map's notes mode. It first clears any search. If the note close icon is
 * hidden, it records two tracking events and switches the view model to NOTES. Otherwise it
 * returns the view model to DEFAULT.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.fragment

import android.view.View
import com.prirerex.android.kotlin.buyer.ui.tradeshow.viewmodel.ExhibitorsMapViewModel

private class ExhibitorsMapNoteToggleAction(
    private val fragment: ExhibitorsMapFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment. cleanSearch()
        if (fragment.viewBinding.ivNoteClose.visibility == View.GONE) {
            fragment.trackClickMyPlannerOrNoteEvent("My Notes")
            fragment.trackTradeIconBtnClick("My Notes")
            fragment.exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.NOTES)
        } else {
            fragment.exhibitorsViewModel.setCurrentSelectType(ExhibitorsMapViewModel.SelectType.DEFAULT)
        }
    }
}
