/*
 * Wraps a lambda as a DialogInterface.OnClickListener, typically for a negative button, and
 * reports every click to Sensors Data auto-tracking.
 */
package com.example.ktbaselib.dialog

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class NegativeClickListener(private val onNegativeClick: (dialog: DialogInterface, which: Int) -> Unit) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        onNegativeClick(dialog, which)
        // Tracking runs after the callback, so a thrown exception skips it.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }

}
