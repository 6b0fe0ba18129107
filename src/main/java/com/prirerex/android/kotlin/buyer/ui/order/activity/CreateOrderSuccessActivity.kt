/*
 * Shows the confirmation screen after an order is placed, launched through the companion start(),
 * which packs the order number and supplier details into intent extras that the delegated
 * properties read back. On load it posts a refresh event on the event bus and shows the formatted
 * order number. Contact supplier opens an order-type chat, and this screen closes once that chat
 * reports success. The back icon and the back-to-order button both open the order list and finish,
 * while the hardware back key is swallowed.
 */
package com.prirerex.android.kotlin.buyer.ui.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import com.example.ktbaselib.base.KBaseActivity
import com.example.ktbaselib.ext.argument
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.buyer.databinding.ActivityOrderSuccessBinding
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * Create---Order---Success-Activity
 */
class CreateOrderSuccessActivity : KBaseActivity() {

    private val mViewBinding by viewBinding2(ActivityOrderSuccessBinding::inflate)

    /**
     * These four values are read under the same keys start() writes, and each falls back to an
     * empty string when its extra is absent.
     */
    private val orderNumber: String by argument(KEY_INTENT_ORDER_NUMBER, "")
    private val supplierId: String by argument(KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_ID, "")
    private val supplierUserId: String by argument(KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_USER_ID, "")
    private val supplierName: String by argument(KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_NAME, "")

    companion object {
        private const val KEY_INTENT_ORDER_NUMBER = "key_intent_order_number"
        private const val KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_ID = "key_intent_place_order_success_supplier_id"
        private const val KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_NAME = "key_intent_place_order_success_supplier_name"
        private const val KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_USER_ID = "key_intent_place_order_success_supplier_user_id"

        // 跳转
        fun start(
            context: Context,
            orderNumber: String,
            supplierId: String,
            supplierUserId: String,
            supplierName: String,
        ) {
            val bundle = Bundle().apply {
                putString(KEY_INTENT_ORDER_NUMBER, orderNumber)
                putString(KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_ID, supplierId)
                putString(KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_USER_ID, supplierUserId)
                putString(KEY_INTENT_PLACE_ORDER_SUCCESS_SUPPLIER_NAME, supplierName)
            }
            Intent(context, CreateOrderSuccessActivity::class.java).apply {
                putExtras(bundle)
                context.startActivity(this)
            }
        }
    }

    override fun showTitleBar(): Boolean {
        return false
    }

    override fun setupView() {
        setCommonTitleBackground(com.example.ktbaselib.R.color.white)
        // The back icon leads to the order list instead of the previous screen, and finish()
        // removes this page from the back stack.
        setCommonIvBack(com.maning.mlkitscanner.R.mipmap.icon_back, { // 返回订单列表页面
            MyOrderListActivity.start(this)
            finish()
        })
    }

    override fun initData() {
        // Posts on every initData run to subscribers of this exact key, before the binding is
        // filled.
        LiveEventBus.get<Any>("bus_refresh_shopping_card").post("")
        mViewBinding.apply {
            // The order_no resource is formatted with orderNumber and then passed through html(),
            // so any markup in the resource is rendered.
            tvOrderNo.text = html(resources.getString(com.prirerex.android.buyer.R.string.order_no, orderNumber))
        }
    }

    override fun onBindListener() {
        mViewBinding.apply {
            // 联系供应商
            btnContactSupplier.setOnClickListener(SingleClickListener {
                // When the supplier id fails this check, the tap does nothing.
                if (supplierId.isNotNullValue()) {
                    ChatTools.Config(
                        this@CreateOrderSuccessActivity,
                        supplierName,
                        ChatTools.ChatType.ORDER
                    )
                        .setOrderId(supplierId, orderNumber, supplierUserId)
                        .setChatSuccessListener { // 调转到客户端后关闭当前页面
                            // Closing waits for the chat success callback, so if the chat is not
                            // reached the user stays on this screen.
                            finish()
                        }
                        .toChat() // 联系供应商
                }
            })
            // 返回订单列表页面
            btnBackToOrder.setOnClickListener(SingleClickListener {
                MyOrderListActivity.start(this@CreateOrderSuccessActivity)
                finish()
            })
        }
    }

    override fun onBindObserve() {
    }

    override fun onNetworkRefresh() {}

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the system back key does not close this screen.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
