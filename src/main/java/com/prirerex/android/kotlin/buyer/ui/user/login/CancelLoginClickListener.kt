/*
 * Click handler that abandons login by running LoginInterceptor's not-logged-in block, clearing
 * the interceptor and finishing the login activity, optionally ignoring fast repeat clicks.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.loginlib.login.LoginInterceptor
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class CancelLoginClickListener(private val isLimitDoubleClick:Boolean ,private val activity: LoginActivity) : View.OnClickListener{
    override fun onClick(v: View) {

        // Both branches run the block first, then clear, then finish.
        if(!isLimitDoubleClick){
            LoginInterceptor.notLoginBlock()
            LoginInterceptor.clear()
            activity.finish()
        }else{
            // Only a click that is not a fast double click gets through.
            if(!KtBaseAppUtil.isFastDoubleClick()){

                    LoginInterceptor.notLoginBlock()
                    LoginInterceptor.clear()
                    activity.finish()

                }
        }


        // Every click is tracked, including one ignored as a double click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
