/*
 * Opens a supplier chat from NewSupplierDetailActivity by building a ChatTools.Config from the
 * activity's viewModel at click time, so it uses whatever supplier data has loaded by then.
 * Without a network it shows a toast instead. isLimitDoubleClick decides whether fast repeat
 * clicks, as judged by KtBaseAppUtil.isFastDoubleClick(), are dropped, and the two branches that
 * open the chat run the same code. The click is reported to SensorsDataAutoTrackHelper in every
 * case.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.NetworkUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OnBindChatClickListener(
    private val isLimitDoubleClick: Boolean,
    private val activity: NewSupplierDetailActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (!isLimitDoubleClick) {
            if (NetworkUtil.isNetworkAvailable(activity)) {
                // The chat's identity comes from viewModel.supplierId, while the tracking fields
                // below are copied from supplierInfoData. That data may still be null if the click
                // comes before it arrives.
                ChatTools.Config(
                    activity, activity.viewModel.supplierInfoData.value?.companyDisplayName.isDefaultValue(),
                    ChatTools.ChatType.SUPPLIER
                )
                    .setSupplierId(activity.viewModel.supplierId)
                    .setChatTrackConfig(
                        ChatTrackConfig().apply {
                            supplierId = activity.viewModel.supplierInfoData.value?.supplierId.isDefaultValue()
                            supplierType = activity.viewModel.supplierInfoData.value?.supplierType.isDefaultValue()
                            // Kotlin's nullable toString gives the text "null" here when
                            // supplierInfoData.value or maxContractLevel is null, unlike the
                            // isDefaultValue() calls above.
                            supplierMaxStartLevel = activity.viewModel.supplierInfoData.value?.maxContractLevel.toString()
                        }
                    )
                    .setShowVideoCall(true)
                    .toChat()
            } else ToastUtil.show(activity.getString(R.string.mobile_no_network))
        } else if (KtBaseAppUtil.isFastDoubleClick()) {
            // rapid repeated click: ignored
            Otherwise
        } else {
            // This is the same chat launch as the branch without the double-click limit, so a
            // change to one must be copied to the other.
            if (NetworkUtil.isNetworkAvailable(activity)) {
                ChatTools.Config(
                    activity, activity.viewModel.supplierInfoData.value?.companyDisplayName.isDefaultValue(),
                    ChatTools.ChatType.SUPPLIER
                )
                    .setSupplierId(activity.viewModel.supplierId)
                    .setChatTrackConfig(
                        ChatTrackConfig().apply {
                            supplierId = activity.viewModel.supplierInfoData.value?.supplierId.isDefaultValue()
                            supplierType = activity.viewModel.supplierInfoData.value?.supplierType.isDefaultValue()
                            supplierMaxStartLevel = activity.viewModel.supplierInfoData.value?.maxContractLevel.toString()
                        }
                    )
                    .setShowVideoCall(true)
                    .toChat()
            } else ToastUtil.show(activity.getString(R.string.mobile_no_network))
            WithData(Unit)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
