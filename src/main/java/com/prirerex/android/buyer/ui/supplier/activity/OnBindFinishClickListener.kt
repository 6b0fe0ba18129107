/*
 * Closes NewSupplierDetailActivity when the bound view is clicked. With isLimitDoubleClick true, a
 * click flagged by KtBaseAppUtil.isFastDoubleClick() does not finish the activity.
 * SensorsDataAutoTrackHelper still records that click, as it does every click.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OnBindFinishClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity

) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            activity.finish()
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            activity.finish()
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
