/*
 * Shows the screen for a failed inquiry, with a link to a help page. Both the toolbar back arrow
 * and the device back key open LoginActivity and close this screen instead of going back. Network
 * refresh, data loading and observers do nothing here.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.databinding.ActivityRFIErrorBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import com.prirerex.android.kotlin.buyer.tcagent.event.TMXTCAgent

class RFIErrorActivity :
    BaseActivity<BaseViewModel, ActivityRFIErrorBinding>() {

    companion object {
        @JvmStatic
        fun onStart(context: Context) {
            // Started without extras, so the screen shows the same fixed content every time.
            context.startActivity(Intent(context, RFIErrorActivity::class.java))
        }
    }

    override fun setupView() {
        setCommonTitle("Send Inquiry")
        setCommonIvBack {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    override fun onNetworkRefresh() {

    }

    override fun initData() {

    }

    override fun onBindListener() {
        // Taps inside the fast-double-click window are dropped, so one tap records one analytics
        // event and opens one help page.
        mViewBinding.tvVisitFAQPage.setOnClickListener {
            // ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                TMXTCAgent.onTMXLoginErrorRfiFail()
                CommonH5Activity.start(this, ConfigHelp.getBlockFeedbackUrl().orEmpty(), "Help Center")
            }
        }
    }

    override fun onBindObserve() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
            // Returning true consumes the back key, so the default handling, which would only
            // close this screen, does not also run.
            return true
        }
        return super.onKeyDown(keyCode, event);
    }

    override fun getTCAgentPageName(): String {
        return "RFI fail"
    }
}
