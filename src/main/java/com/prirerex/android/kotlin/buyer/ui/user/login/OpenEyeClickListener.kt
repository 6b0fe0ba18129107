/*
 * Click handler that calls openEye on the login activity's view model, skipping clicks
 * KtBaseAppUtil flags as fast double clicks when isLimitDoubleClick is true.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class OpenEyeClickListener(private val isLimitDoubleClick:Boolean,private val activity: LoginActivity) : View.OnClickListener{
    override fun onClick(v: View) {

         if(!isLimitDoubleClick){
             // Unguarded path: openEye runs on every click.
             activity.mLoginViewModel.openEye()
         }else{
             // a fast double click is ignored
             if(!KtBaseAppUtil.isFastDoubleClick()){
                 activity.mLoginViewModel.openEye()
             }
         }

        // Tracked on every click, skipped or not.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
