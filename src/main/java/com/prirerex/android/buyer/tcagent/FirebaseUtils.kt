/*
 * Sends Firebase Analytics events with one string parameter stored under the STATUS key; each
 * instance takes the analytics object from the application instance when it is constructed.
 */
package com.prirerex.android.buyer.tcagent

import android.os.Bundle

import com.prirerex.android.baselib.ui.BaseApplication
import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseUtils {
    var analytics: FirebaseAnalytics
    
    init {
        analytics = FirebaseAnalytics.getInstance(BaseApplication.getInstance())
    }
    
    fun checkStatus(name: String, value: String) {
        val bundle = Bundle()
        bundle.putString(STATUS, value)
        analytics.logEvent(name, bundle)
    }
    
    companion object {
        const val FAILED = "0"
        const val PLACEDO = "Place_DO"
        const val RFISUBMIT = "RFI_Submit"
        const val RFQSUBMIT = "RFQ_Submit"
        /**
         * Parameter key under which checkStatus stores its value, for example "1" from SUCCESS.
         */
        const val STATUS = "success"
        const val SUCCESS = "1"
    }
}
