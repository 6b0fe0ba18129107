/*
 * Handles a click on the supplier detail screen's chat control by building a ChatTools
 * configuration from the activity's view model and opening a supplier chat, then reporting the
 * click to analytics. When isLimitDoubleClick is set, the chat opens only if the click is not
 * reported as a fast double click.
 */
package com.prirerex.android.buyer.ui.supplier.activity

import android.view.View

import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ChatClickListener(private val isLimitDoubleClick: Boolean,
                        private val activity: NewSupplierDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // Unthrottled path: every click opens the chat.
        if (!isLimitDoubleClick) {
            ChatTools.Config(activity, activity.viewModel.supplierInfoData.value?.companyDisplayName.isDefaultValue(),
                    ChatTools.ChatType.SUPPLIER)
                    .setSupplierId(activity.viewModel.supplierId)
                    .setChatTrackConfig(ChatTrackConfig().apply {
                            supplierId = activity.viewModel.supplierInfoData.value?.supplierId.isDefaultValue()
                            supplierType = activity.viewModel.supplierInfoData.value?.supplierType.isDefaultValue()
                            // maxContractLevel is reached through a safe call, so when
                            // supplierInfoData holds no value, toString() gives the text "null"
                            // rather than throwing.
                            supplierMaxStartLevel = activity.viewModel.supplierInfoData.value?.maxContractLevel.toString()
                    }).toChat()
        } else {
            // Throttled path: a click reported as a fast double click opens nothing; the values of
            // this if/else are discarded.
            if (KtBaseAppUtil.isFastDoubleClick()) {
                Otherwise
            } else {
                activity.apply {
                    ChatTools.Config(
                        activity, activity.viewModel.supplierInfoData.value?.companyDisplayName.isDefaultValue(),
                        ChatTools.ChatType.SUPPLIER
                    )
                        .setSupplierId(activity.viewModel.supplierId)
                        .setChatTrackConfig(ChatTrackConfig().apply {
                            supplierId = activity.viewModel.supplierInfoData.value?.supplierId.isDefaultValue()
                            supplierType = activity.viewModel.supplierInfoData.value?.supplierType.isDefaultValue()
                            supplierMaxStartLevel = activity.viewModel.supplierInfoData.value?.maxContractLevel.toString()
                        }).toChat()
                }
                WithData(Unit)
            }
        }
        // Runs after whichever branch was taken, so suppressed clicks are reported too.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
