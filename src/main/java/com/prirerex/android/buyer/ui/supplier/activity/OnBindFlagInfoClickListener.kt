/*
 * Shows the activity's flag-info dialog for the supplier data currently held in the viewModel.
 * Fast repeat clicks are dropped only when isLimitDoubleClick is true, and the click is tracked
 * either way.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OnBindFlagInfoClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            // Before supplierInfoData has a value, the click opens nothing, though it is still
            // tracked below.
            activity.viewModel.supplierInfoData.value?.let {
                activity.showFlagInfoDialog(it)
            }
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            activity.viewModel.supplierInfoData.value?.let {
                activity.showFlagInfoDialog(it)
            }
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
