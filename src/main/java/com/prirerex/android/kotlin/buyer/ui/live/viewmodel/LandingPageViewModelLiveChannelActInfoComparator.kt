/*
 * Orders LivePhaseListData items so those with displayAllFlag true come first, with null counting
 * as false; any other element type fails the cast.
 */
package com.prirerex.android.kotlin.buyer.ui.live.viewmodel

import com.prirerex.android.kotlin.buyer.ui.live.model.LivePhaseListData

class LandingPageViewModelLiveChannelActInfoComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o2 as LivePhaseListData).displayAllFlag == true,
            (o1 as LivePhaseListData).displayAllFlag == true
        )
    }
}
