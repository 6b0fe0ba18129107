/*
 * Shows the confirmation screen after an order is placed. setupView styles the title bar and fills
 * the two text views from ConfigHelp values. initData posts one event on the
 * "bus_refresh_shopping_card" LiveEventBus channel. Two buttons lead to the main screen or to the
 * order list.
 */
package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Intent
import com.example.ktbaselib.base.BaseActivity
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.util.StatusBarUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityOrderSuccessOldBinding
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.kotlin.buyer.config.ConfigHelp
import com.jeremyliao.liveeventbus.LiveEventBus

/**
     Place order successfully
 */
class OrderSuccessActivity : BaseActivity<BaseViewModel, ActivityOrderSuccessOldBinding>() {

    override fun getTCAgentPageName(): String {
        return "OrderedSuccessfully"
    }
    override fun showImmersiveBar() = true

    override fun setupView() {
        setCommonTitle("Place Order")
        setCommonIvBack(R.mipmap.icon_back_white)
        setCommonTitleTextColor(R.color.white)
        setCommonTitleBackground(R.mipmap.ic_home_nav_bar_top)

        // Light status bar icons are requested after the immersive bar is enabled, so they stay
        // readable on the dark title background.
        StatusBarUtil.setLightMode(this)

        // The submitted message goes through html(), so markup in the configured string shows as
        // styled text; the tip below is set as plain text.
        mViewBinding.tvPlaceOrderOrderSubmitted.text = ConfigHelp.getDirectOrderScPoint().html()
        mViewBinding.tvTips.text = ConfigHelp.getCopiesDirectOrderTimeCopy()
    }
    override fun initData() {
        // The payload is an empty string, so the post itself is the signal. It fires each time
        // initData runs.
        LiveEventBus.get<Any>("bus_refresh_shopping_card").post("")
    }

    override fun onBindListener() {
        mViewBinding.run {
            // Fast repeated clicks are ignored
            btnHomepage.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    // This opens the main screen but does not finish this activity.
                    MainActivity.start(this@OrderSuccessActivity)
                }
            }
            btnViewMyOrder.setOnClickListener {
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    startActivity(Intent(this@OrderSuccessActivity, MyOrderListActivity::class.java))
                    // Finishing here removes the success page from the back stack, so going back
                    // from the order list does not return to it.
                    finish()
                }
            }
        }
    }

    override fun onBindObserve() {}
    override fun onNetworkRefresh() {}

}
