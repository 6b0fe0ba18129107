/*
 * Click listener for dialog buttons that need no action of their own but should still be tracked.
 */
package com.example.ktbaselib.dialog

import android.content.DialogInterface
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TrackingDialogClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Tracking is the listener's only effect.
        SensorsDataAutoTrackHelper.trackDialog(dialog, which)
    }
}
