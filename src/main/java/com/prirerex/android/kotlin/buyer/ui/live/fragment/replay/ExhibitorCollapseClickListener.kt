/*
 * Collapses the replay fragment's bottom sheet and hides its exhibitor list on click, with an
 * optional guard against rapid repeat taps; the click is reported to analytics in every case.
 */
package com.prirerex.android.kotlin.buyer.ui.live.fragment.replay

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * Description : Exhibitor collapse button
 */
internal class ExhibitorCollapseClickListener(
    private val isLimitDoubleClick: Boolean,private val fragment: LiveStreamReplayFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when {
            !isLimitDoubleClick -> {
                fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.showExhibitorList(false)
            }

            // Reached only when the guard is on; a tap that isFastDoubleClick flags is dropped
            // without changing the sheet.
            KtBaseAppUtil.isFastDoubleClick() -> Unit
            else -> {
                fragment.behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                fragment.showExhibitorList(false)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
