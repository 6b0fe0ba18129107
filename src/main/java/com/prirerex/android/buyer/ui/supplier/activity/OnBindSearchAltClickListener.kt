/*
 * Calls initSearch() on NewSupplierDetailActivity when clicked, the same action
 * OnBindSearchClickListener takes. If isLimitDoubleClick is true, a click that
 * KtBaseAppUtil.isFastDoubleClick() flags is skipped. SensorsDataAutoTrackHelper records the click
 * in every case.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OnBindSearchAltClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            activity.initSearch()
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            activity.initSearch()
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
