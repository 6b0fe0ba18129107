/*
 * Click handler that closes the given CommonDialogFragment through dismissAllowingStateLoss, which
 * still works after state saving; with isLimitDoubleClick true, clicks KtBaseAppUtil flags as fast
 * double clicks are ignored.
 */
package com.prirerex.android.kotlin.buyer.ui.user.login

import android.view.View
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.uilib.dialog.CommonDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DismissSmsDialogClickListener(private val isLimitDoubleClick:Boolean,private val commonDialogFragment: CommonDialogFragment) : View.OnClickListener{
    override fun onClick(v: View) {

        if(!isLimitDoubleClick){
            commonDialogFragment.dismissAllowingStateLoss()
        }else{
            if(!KtBaseAppUtil.isFastDoubleClick()){

                    commonDialogFragment.dismissAllowingStateLoss()

                }
        }


        // Analytics tracking runs on every click, even an ignored one.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
