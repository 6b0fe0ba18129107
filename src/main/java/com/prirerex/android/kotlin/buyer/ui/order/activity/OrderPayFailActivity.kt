/*
 * Shows the payment-failure screen with two buttons, one opening the order list and one opening
 * order details. Each button then finishes this screen, so pressing back from the opened screen
 * does not return here.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.databinding.ActivityOrderPayFailBinding

/**
 * @description 订单支付失败
 */
class OrderPayFailActivity : KBaseActivity() {

    private val mViewBind by viewBinding2(ActivityOrderPayFailBinding::inflate)

    override fun setupView() {
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        mViewBind.root.post {
        }
    }

    override fun initData() {
    }

    override fun onBindListener() {
        // SingleClickListener wraps both handlers.
        mViewBind.orderPayFailBtnBackToOrder.setOnClickListener(
            SingleClickListener {
                MyOrderListActivity.start(this)
                finish()
            }
        )
        mViewBind.orderPayFailBtnContinue.setOnClickListener(
            SingleClickListener {
                OrderDetailActivity.start(this)
                finish()
            }
        )
    }

    override fun onBindObserve() {
    }


    override fun onNetworkRefresh() {
    }
}
