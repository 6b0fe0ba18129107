/*
 * Toggles the replay fragment's exhibitor bottom sheet on click: a collapsed sheet is expanded and
 * the list shown, while any other state collapses it and hides the list, with an optional guard
 * against fast repeat taps.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Description : Click listener for exhibitor list
 */
internal class ExhibitorListClickListener(
    private val isLimitDoubleClick: Boolean,private val fragment: LiveStreamReplayFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            // Without the guard every tap toggles; a sheet that is dragging or settling does not
            // count as collapsed, so it gets collapsed.
            !isLimitDoubleClick -> if (fragment.behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                fragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                fragment.showExhibitorList(true)
            } else {
                fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.showExhibitorList(false)
            }
            KtBaseAppUtil.isFastDoubleClick() -> Unit
            else -> if (fragment.behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                fragment.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                fragment.showExhibitorList(true)
            } else {
                fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.showExhibitorList(false)
            }
        }
        // Runs after every branch, so dropped fast taps are still tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
