package com.prirerex.android.buyer.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirerex.android.baselib.entity.AppSettingUtil
import com.prirerex.android.buyer.ext.getIntentByUniversalLink

/**
 * The launcher. Until the welcome pages have been seen it opens them (then the sourcing preference
 * screen, or the main screen when a preference is already set); after that it opens the main
 * screen, with the screen a universal link asks for on top.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppSettingUtil.isShowingWelcomePageState()) {
            WelcomeActivity.start(this, if (AppSettingUtil.isSetSourcingPreference()) 1 else 0)
        } else {
            startActivities(intent.getIntentByUniversalLink(this))
        }
        overridePendingTransition(0, 0)
        finish()
    }
}
