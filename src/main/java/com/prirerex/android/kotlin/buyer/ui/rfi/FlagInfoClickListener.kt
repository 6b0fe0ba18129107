/*
 * Opens the activity's flag-info dialog for the supplier in the current inquiry data. It builds a
 * SupplierHomeBasicInfoResp from that data's supplier, membership and verification fields and
 * passes fixed constants for the rest. With isLimitDoubleClick true, clicks that
 * KtBaseAppUtil.isFastDoubleClick flags are ignored; tracking runs either way.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.kotlin.buyer.resp.SupplierHomeBasicInfoResp
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FlagInfoClickListener(
    private val isLimitDoubleClick: Boolean, private val activity: SendInquiryActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (!isLimitDoubleClick) {
            // If mSendInquiryData has no value yet, no dialog is shown. Arguments are positional,
            // so their order must match the SupplierHomeBasicInfoResp constructor, and the same
            // call is repeated in the guarded branch below.
            activity.mDataViewModel.mSendInquiryData.value?.let {
                activity.showFlagInfoDialog(
                    SupplierHomeBasicInfoResp(
                        0, false, "", "",
                        it.maxContractLevel, it.memberTypeNum, "",
                        it.memberSince, it.o2oFlag, "", it.supplierId,
                        it.supplierType, it.verifiedManufacturerFlag,
                        it.verifiedSupplierFlag, "", false, false,
                        it.exhibitorIconFlag
                    )
                )
            }
            
        } else if (!KtBaseAppUtil.isFastDoubleClick()) {
            activity.mDataViewModel.mSendInquiryData.value?.let {
                activity.showFlagInfoDialog(
                    SupplierHomeBasicInfoResp(
                        0, false, "", "",
                        it.maxContractLevel, it.memberTypeNum, "",
                        it.memberSince, it.o2oFlag, "", it.supplierId,
                        it.supplierType, it.verifiedManufacturerFlag,
                        it.verifiedSupplierFlag, "", false, false,
                        it.exhibitorIconFlag
                    )
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
