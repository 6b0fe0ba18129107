/*
 * Shows the static About Us screen through KBaseActivity's lifecycle hooks. Only setupView does
 * any work: it sets the common title and attaches an empty click listener to the logo.
 */
package com.prirerex.android.buyer.ui.account

import android.app.Activity
import android.content.Intent
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityAboutUsBinding

class AboutUsActivity : KBaseActivity(){

    private val mViewBinding by viewBinding2(ActivityAboutUsBinding::inflate)

    companion object{
        // Starts the screen with an explicit intent from any Activity and passes no extras.
        fun onStart(activity: Activity){
            activity.startActivity(Intent(activity, AboutUsActivity::class.java))
        }
    }

    override fun setupView() {
        setCommonTitle(getString(R.string.str_setting_about_us))
        mViewBinding.aboutUsIvLogo.setOnClickListener {
        }

    }

    override fun onBindListener() {
    }

    override fun initData() {
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindObserve() {
    }
}
