/*
 * Shows the payment-success screen for an order whose number and supplier details arrive as query
 * parameters on the launching intent's data URI. When initData runs, it shows the order number and
 * posts that number on a LiveEventBus channel. Its two buttons either open the order list and
 * close this screen, or start an order chat with the supplier and close only once the chat reports
 * success.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ActivityOrderPaySuccessBinding
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.jeremyliao.liveeventbus.LiveEventBus

class OrderPaySuccessActivity : KBaseActivity() {

    companion object {
        /**
         * Key of the bus channel that initData posts the order number to; any subscriber must use
         * this same key.
         */
        const val KEY_BUS_ORDER_PAY_SUCCESS = "key_bus_order_pay_success"
    }


    /**
     * Read lazily, once, from the intent URI; isDefaultValue turns the possibly-null parameter
     * into the non-null String the property type needs.
     */
    private val orderNumber: String by lazy { intent.data?.getQueryParameter("orderNumber").isDefaultValue() }
    private val supplierId: String by lazy { intent.data?.getQueryParameter("supplierId").isDefaultValue() }
    private val supplierUserId: String by lazy { intent.data?.getQueryParameter("supplierUserId").isDefaultValue() }
    private val supplierName: String by lazy { intent.data?.getQueryParameter("supplierName").isDefaultValue() }


    private val mViewBind by viewBinding2(ActivityOrderPaySuccessBinding::inflate)

    override fun setupView() {
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        mViewBind.run {
            root.post {

            }
        }
    }

    override fun initData() {
        mViewBind.run {
            orderPaySuccessTvNumber.text = getString(R.string.order_no,orderNumber).html()
            // Posted right after the number is displayed; subscribers receive the order number
            // string as an Any payload.
            LiveEventBus.get<Any>(KEY_BUS_ORDER_PAY_SUCCESS).post(orderNumber)

        }
    }

    override fun onNetworkRefresh() {
    }

    override fun onBindObserve() {
    }

    override fun onBindListener() {
        mViewBind.run {
            // Opens the order list, then finishes this screen so that going back does not return
            // to the success page.
            orderPaySuccessBtnBackToOrder.setOnClickListener(SingleClickListener {
                MyOrderListActivity.start(this@OrderPaySuccessActivity)
                finish()
            })

            orderPaySuccessBtnContactSupplier.setOnClickListener(SingleClickListener {
                // The chat starts only when a supplier id is present; otherwise the tap does
                // nothing.
                if (supplierId.isNotNullValue()) {
                    ChatTools.Config(
                        this@OrderPaySuccessActivity,
                        supplierName,
                        ChatTools.ChatType.ORDER
                    )
                        .setChatSuccessListener {
                            // The screen closes only from the chat's success callback, so it stays
                            // open if that callback never fires.
                            finish()
                        }
                        .setOrderId(supplierId, orderNumber, supplierUserId).toChat()
                }

            })

        }
    }
}
