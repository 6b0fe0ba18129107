package com.prirerex.android.kotlin.buyer.ui.rfi

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.chat.message.fragment.RFIListFragment

/**
 * The buyer's inquiry (RFI) list on a screen of its own, hosting RFIListFragment.
 */
class RFIListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTransparentForWindow(this)
        StatusBarUtil.setDarkMode(this)
        setContentView(R.layout.activity_message)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.frameLayout, RFIListFragment.newInstance())
                .commitAllowingStateLoss()
        }
    }
}
