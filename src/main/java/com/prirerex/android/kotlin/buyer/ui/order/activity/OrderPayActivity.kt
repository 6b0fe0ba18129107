/*
 * Shows the payment page by loading the URL passed in the launching intent into an H5 web
 * fragment. It closes itself when a payment-success event arrives on the event bus. start stores
 * the URI as a string extra, and mUrl reads it back. The fragment is built on first access with
 * that URL and added to orderPayFl in a posted callback. The back icon and the hardware back key
 * both go through toBack.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.VarLazy
import com.example.ktbaselib.ext.addFragment
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.viewBinding2
import com.prirerex.android.buyer.databinding.ActivityOrderPayBinding
import com.prirerex.android.buyer.ui.common.CommonH5Fragment
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * @description 订单支付
 */
class OrderPayActivity : KBaseActivity() {

    companion object {
        fun start(
            context: Context,
            uri: Uri,
        ) {
            val bundle = Bundle().apply {
                // The URI travels as a string under INTENT_KEY_ORDER_PAY_URL, the same key mUrl
                // reads in the activity.
                putString(INTENT_KEY_ORDER_PAY_URL, uri.toString())
            }
            val intent = Intent(context, OrderPayActivity::class.java).apply {
                putExtras(bundle)
            }
            context.startActivity(intent)
        }

        const val INTENT_KEY_ORDER_PAY_URL = "intent_key_order_pay_url"
    }

    private val mViewBinding by viewBinding2(ActivityOrderPayBinding::inflate)
    /**
     * Built on first access using mUrl; the !! in setupView depends on this returning a fragment
     * before onDestroy sets the field to null.
     */
    private var mCommonH5Fragment: CommonH5Fragment? by VarLazy {
        CommonH5Fragment.newInstance(mUrl, null, "")
    }
    /**
     * Falls back to an empty string when the intent carries no URL extra.
     */
    private val mUrl by argument(INTENT_KEY_ORDER_PAY_URL, "")

    override fun setupView() {
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        // The fragment is added in a posted callback, so it is not yet attached while setupView is
        // still running.
        mViewBinding.root.post {
            addFragment(mViewBinding.orderPayFl.id, mCommonH5Fragment!!)
        }
    }

    override fun initData() {

    }

    override fun onBindListener() {
        setCommonIvBack { toBack() }
    }

    override fun onBindObserve() {
        // Close this page once the payment success page reports a completed payment
        LiveEventBus.get<Any>("key_bus_order_pay_success")
            .observe(this) {
                finish()
            }
    }

    override fun onDestroy() {
        // Clears the fragment's title-show listener before the activity drops its reference to it.
        mCommonH5Fragment?.run {
            supportFragmentManager.beginTransaction()
                .remove(this)
            setOnTitleShowListener(null)
        }
        mCommonH5Fragment = null
        super.onDestroy()
    }


    override fun onNetworkRefresh() {

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key so toBack can send it to the web page first, rather than the
        // default handling closing the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            toBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    private fun toBack() {
        mCommonH5Fragment?.run {
            // Delegates back to the fragment only when it is attached; if it is null or not yet
            // added, for example before the posted add has run, the activity finishes.
            if (isAdded) {
                back()
                return@toBack
            }
        }
        finish()
    }
}
