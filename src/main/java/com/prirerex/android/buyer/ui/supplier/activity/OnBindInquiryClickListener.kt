/*
 * Starts SupplierSendInquiryActivity for the supplier on NewSupplierDetailActivity, passing the
 * viewModel's supplierId and the activity's mInquiryPathType as they stand when the click happens.
 * Later changes to either are therefore picked up. When isLimitDoubleClick is true, clicks flagged
 * by KtBaseAppUtil.isFastDoubleClick() start nothing, and every click is reported to
 * SensorsDataAutoTrackHelper.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.kotlin.buyer.ui.rfi.SupplierSendInquiryActivity
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OnBindInquiryClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            SupplierSendInquiryActivity.start(
                activity,
                activity.viewModel.supplierId,
                activity.mInquiryPathType
            )
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            SupplierSendInquiryActivity.start(
                activity,
                activity.viewModel.supplierId,
                activity.mInquiryPathType
            )
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
