/*
 * On invoke, first runs appLoginSuccess() with no argument, only when the fragment implements
 * JSBridgeCallback. It then starts the scan preview from the fragment's activity with the config,
 * source, exhibit name and phase time, passing false for both trailing flags.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import com.prirerex.android.buyer.ui.common.jsbridge.callback.JSBridgeCallback
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.maning.mlkitscanner.scan.model.MNScanConfig

class JSBridgeHandlerWrapScanAction
    (private val wrap: JSBridgeHandlerWrap, private val scanConfig: MNScanConfig, private val source:String, private val exhibitName:String, private val phaseTime:String) :
    () -> Unit {
    override fun invoke() {
        (wrap.fragment as? JSBridgeCallback)?.evaluateJavascript("javascript:appLoginSuccess()")
        ScanPreviewActivity.startScan(
            wrap.fragment.requireActivity(),
            scanConfig, source,exhibitName,phaseTime,false,false
        )
    }
}
