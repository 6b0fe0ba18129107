/*
 * Sends named app events to the Facebook SDK's AppEventsLogger for inquiry, quotation request,
 * order and registration submissions, and for the app opening. Each call builds a new logger from
 * the given context and logs one event. Apart from appOpenEvent, each event carries one string
 * parameter whose key matches the name of the id argument, such as "rfq_id".
 */
package com.prirerex.android.kotlin.buyer.util

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

object FacebookEventManager {

    /**
     * rfi 提交
     */
    fun rfiSubmitEvent(context:Context,inquiry_id:String){
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("inquiry_id",inquiry_id)
        logger.logEvent("RFI_Submit_Android",params)
    }
    fun rfqSubmitEvent(context:Context,rfq_id:String){
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("rfq_id",rfq_id)
        logger.logEvent("RFQ_Submit_Android",params)
    }

    fun orderSubmitEvent(context:Context,order_id:String){
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("order_id",order_id)
        logger.logEvent("Place_DO_Android",params)
    }

    /**
     * 新用户提交注册
     */
    fun registerSubmitEvent(context:Context,reg_id:String){
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("reg_id",reg_id)
        logger.logEvent("NewG_Registration_Android",params)
    }

    fun appOpenEvent(context:Context) {
        // Logs the event with no parameters on every call; this object keeps no record of whether
        // it has already run.
        AppEventsLogger.newLogger(context).logEvent("First_Open_Android")
    }

    /**
     * HKTS 注册成功
     */
    fun registerHKEvent(context:Context,conf_id:String){
        // registerHKEvent and registerVnEvent both use the "conf_id" key and differ only in the
        // event name.
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("conf_id",conf_id)
        logger.logEvent("HKTS_RegSuccess_Android",params)
    }
    fun registerVnEvent(context:Context,conf_id:String){
        val logger = AppEventsLogger.newLogger(context)
        val params = Bundle()
        params.putString("conf_id",conf_id)
        logger.logEvent("VNTS_RegSuccess_Android",params)
    }
}
