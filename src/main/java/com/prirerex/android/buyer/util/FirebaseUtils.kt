/*
 * Logs Firebase Analytics events that carry one string parameter. It also holds the event names
 * and result values that callers pass in.
 */
package com.prirerex.android.buyer.util

import android.os.Bundle

import com.prirerex.android.baselib.ui.BaseApplication
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUtils {

    /**
     * Fetched from the application instance when the object is constructed, so BaseApplication
     * must already be set up.
     */
    var analytics : FirebaseAnalytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance())
    companion object {
        const val REGISTERAPP = "NewG_Registration_Android"
        const val VNREGISTER = "VNTS_RegSuccess_Android"
        const val HKREGISTER = "HKTS_RegSuccess_Android"

        const val RFQSUBMIT = "RFQ_Submit"
        const val RFISUBMIT = "RFI_Submit"
        const val PLACEDO = "Place_DO"

        // Values meant for the STATUS parameter, "1" for success and "0" for failure.
        const val SUCCESS = "1"
        const val FAILED = "0"

        const val STATUS = "success"
    }

    /**
     * 记录事件，参数以键值对放入 bundle
     */
    fun checkStatus(name:String,value:String) {
        val bundle = Bundle()
        // The parameter key is always "success", so the caller supplies only the event name and
        // the result.
        bundle.putString(STATUS, value)
        analytics.logEvent(name, bundle)
    }
    /**
     * Same as the overload above, but the caller picks the parameter key.
     */
    fun checkStatus(eventName:String,key:String,value:String) {
        val bundle = Bundle()
        bundle.putString(key, value)
        analytics.logEvent(eventName, bundle)
    }
}
