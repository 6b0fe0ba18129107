/*
 * Push notification settings screen that draws its own title bar instead of the base one.
 * setupView gives that bar a white background and the title text. onBindListener makes its back
 * icon finish the activity and gives the switch an empty click handler.
 */
package com.prirerex.android.buyer.ui.account

import android.app.Activity
import android.content.Intent
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityPushNotificationBinding

class PushNotificationActivity : KBaseActivity() {

    private val mViewBinding by viewBinding2(ActivityPushNotificationBinding::inflate)

    companion object {
        fun onStart(activity: Activity) {
            activity.startActivity(Intent(activity, PushNotificationActivity::class.java))
        }
    }

    override fun setupView() {
        setWhiteStatusBar()
        // The bar's background is set to white to go with setWhiteStatusBar.
        mViewBinding.pushNotificationTitle.searchLlBar.setBackgroundResource(R.color.white)
        mViewBinding.pushNotificationTitle.commonTvTitle.text = getString(R.string.str_push_notification_title)
    }

    override fun onBindListener() {
        mViewBinding.pushNotificationTitle.commonIvBack.setOnClickListener {
            finish()
        }
        mViewBinding.ivSwitch.setOnClickListener {

        }
    }

    override fun initData() {
    }

    /**
     * Returning false turns off the base title bar, because pushNotificationTitle in the layout
     * stands in for it.
     */
    override fun showTitleBar(): Boolean {
        return false
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindObserve() {
    }
}
