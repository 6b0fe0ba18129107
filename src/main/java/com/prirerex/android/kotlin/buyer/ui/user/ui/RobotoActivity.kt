/*
 * Sets up a screen titled "Roboto" whose only work is to make its bound root view visible. The
 * data-loading, listener, observer and network-refresh hooks are all left empty, so the screen has
 * no interaction or data of its own.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.os.Bundle
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.databinding.ActivityRobotoBinding

class RobotoActivity : KBaseActivity() {
    private val viewBinding: ActivityRobotoBinding by viewBinding2(ActivityRobotoBinding::inflate)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun setupView() {
        setCommonTitle("Roboto")
        viewBinding.root.visible()
    }

    override fun initData() {

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {

    }
}
