/*
 * Same behavior as the order guide listener, used for the product search mask. A tap dismisses the
 * dialog and then runs the optional callback; fast repeat taps are skipped only when limiting is
 * on.
 */
package com.example.ktbaselib.util

import android.view.View
import com.example.ktbaselib.base.CommonDialogFragment
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProductSearchGuideClickListener(
    private val isLimitDoubleClick: Boolean = false,
    private val dialog: CommonDialogFragment?,
    private val clickBlock: (() -> Unit)?
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            dialog?.dismissAllowingStateLoss()
            clickBlock?.invoke()
        } else {
            // Fast repeated clicks are ignored when double-click limiting is on
            if (KtBaseAppUtil.isFastDoubleClick()) {
                Otherwise
            } else {
                dialog?.dismissAllowingStateLoss()
                clickBlock?.invoke()
                WithData(Unit)
            }
        }
        // Tracking runs on every tap, including fast repeats that were ignored above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view) 
    }
}
