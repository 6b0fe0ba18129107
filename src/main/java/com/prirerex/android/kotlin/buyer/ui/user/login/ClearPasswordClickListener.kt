/*
 * Click handler that empties the password field of the login binding; when isLimitDoubleClick is
 * true, a click KtBaseAppUtil reports as a fast double click changes nothing.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.databinding.ActivityLoginBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ClearPasswordClickListener(private val isLimitDoubleClick:Boolean, private val binding: ActivityLoginBinding) : View.OnClickListener{
    override fun onClick(v: View) {

        if(!isLimitDoubleClick){
            binding.loginEdtPwd.setText("")
        }else{
            // Guarded path: the field is cleared only when this is not a fast double click.
            if(!KtBaseAppUtil.isFastDoubleClick()){

                    binding.loginEdtPwd.setText("")
                }
        }

        // Tracked whether or not the field was cleared.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
