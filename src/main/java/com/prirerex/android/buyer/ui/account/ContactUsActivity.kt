/*
 * Shows the static Contact Us screen. Only setupView acts, setting the shared title bar text, and
 * the other KBaseActivity hooks are empty.
 */
package com.prirerex.android.buyer.ui.account

import android.app.Activity
import android.content.Intent
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityContactUsBinding

class ContactUsActivity : KBaseActivity() {
    private val mDataBinding by viewBinding2(ActivityContactUsBinding::inflate)

    companion object {
        fun onStart(activity: Activity) {
            activity.startActivity(Intent(activity, ContactUsActivity::class.java))
        }
    }

    override fun setupView() {
        // Reading the binding property runs its delegate, but the result is not used.
        mDataBinding
        setCommonTitle(getString(R.string.contact_us))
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
