/*
 * Turns a lambda into a dialog click listener that also reports each click to Sensors Data
 * auto-tracking.
 */
package com.example.ktbaselib.dialog

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PositiveClickListener(private val onPositiveClick: (DialogInterface, Int) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        which: Int
    ) {
        // The caller's action runs first; if it throws, trackDialog is never reached.
        onPositiveClick(dialog, which)
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
