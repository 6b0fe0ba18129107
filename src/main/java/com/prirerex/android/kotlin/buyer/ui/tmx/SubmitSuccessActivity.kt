/*
 * Shows a confirmation screen with a title and back arrow after a submission, and logs analytics
 * events on its actions. Tapping the back arrow opens the login screen and then closes this one.
 * Either of two help links, after a tap debounce, logs its own event and opens the same feedback
 * web page in an in-app browser.
 */
package com.prirerex.android.kotlin.buyer.ui.tmx

import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivitySubmitSuccessBinding
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import com.prirerex.android.kotlin.buyer.tcagent.event.TmxInfoTCAgent

class SubmitSuccessActivity : BaseActivity<BaseViewModel, ActivitySubmitSuccessBinding>() {
    override fun setupView() {
        setCommonTitle(R.string.submit_success_title)

        // The back arrow starts the login screen first and then calls onBackPressed, so that path
        // also finishes this screen and logs the back event.
        setCommonIvBack {
            LoginActivity.start(this)
            onBackPressed()
        }


    }

    /**
     * The back event is logged on every back action, whether it comes from the system back key or
     * the title arrow.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        TmxInfoTCAgent.onEvent("TMX_submit_back")


    }


    override fun onNetworkRefresh() {
    }

    override fun initData() {
    }

    override fun onBindListener() {


        // Both help links open the same page with the same title and differ only in the event name
        // they log.
        mViewBinding.tvSubmitSuccessLogined.setOnClickListener {
            // Ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                TmxInfoTCAgent.onEvent("TMX submit_Q1")
                CommonH5Activity.start(
                    this@SubmitSuccessActivity,
                    ConfigHelp.getBlockFeedbackUrl().orEmpty(),
                    "Help Center"
                )
            }
        }


        mViewBinding.tvSubmitSuccessWhy.setOnClickListener {
            // Ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                TmxInfoTCAgent.onEvent("TMX_submit_Q2")
                CommonH5Activity.start(
                    this@SubmitSuccessActivity,
                    ConfigHelp.getBlockFeedbackUrl().orEmpty(),
                    "Help Center"
                )
            }
        }

    }

    override fun onBindObserve() {}
}
