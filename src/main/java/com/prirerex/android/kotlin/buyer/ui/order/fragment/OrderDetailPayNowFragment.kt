/*
 * Shows an order's total and a Pay Now button. Tapping the button records tracking events and
 * builds a confirmation text from the order. On confirm, it asks the view model for a payment URL,
 * which arrives through mPayNowLiveData and opens in a Custom Tab, with WebViewFallback passed in
 * case the tab cannot open. The Custom Tabs service is bound in onStart and unbound in onStop, and
 * the isToPay flag links the confirm click to the observer.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.net.Uri
import android.text.TextUtils
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.Observer
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewOrderDetailPayNowBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.tcagent.event.OrderTCAgent
import com.prirerex.android.kotlin.buyer.tcagent.event.TrackingApi
import com.prirerex.android.kotlin.buyer.ui.order.brose.CustomTabActivityHelper
import com.prirerex.android.kotlin.buyer.ui.order.brose.WebViewFallback
import com.prirerex.android.kotlin.buyer.util.CommonDialogUtil

/**
 * 订单详情 - Pay Now 类型
 */
class OrderDetailPayNowFragment() :
    BaseOrderDetailFragment<ViewOrderDetailPayNowBinding>() {

    /**
     * Set only by setOrderDetailInfo; the click handler checks isInitialized, because a tap before
     * data arrives would otherwise throw.
     */
    lateinit var orderDetailEntity: OrderDetailEntity

    /**
     * Built on first use, in onStart; both connection callbacks do nothing.
     */
    private val mCustomTabActivityHelper: CustomTabActivityHelper by lazy {
        CustomTabActivityHelper().apply {
            setConnectionCallback(object : CustomTabActivityHelper.ConnectionCallback {
                override fun onCustomTabsConnected() {}
                override fun onCustomTabsDisconnected() {}
            })
        }
    }

    override fun onStart() {
        super.onStart()
        mCustomTabActivityHelper.bindCustomTabsService(activity)
    }

    override fun onStop() {
        super.onStop()
        activity?.let {
            mCustomTabActivityHelper.unbindCustomTabsService(it)
        }
    }

    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity
        mViewBinding.odTvOrderTotal.apply {
            text = getString(
                R.string.total,
                "${orderDetailEntity.currencyUnit} ${orderDetailEntity.totOrderCost.formatString()}"
            )
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.odTvOrderPayNow.setOnClickListener {
            //防止快速重复点击
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                if (this::orderDetailEntity.isInitialized){
                    val productId =  orderDetailEntity.products?.firstOrNull()?.productId
                    // A blank product ID, or the literal text "null" in any letter case such as
                    // "NULL", is sent as an empty string.
                    TrackingApi.trackingPayNow(if(productId.isNullOrEmpty() || productId.equals("null", ignoreCase = true)) "" else productId.orEmpty())
                }
                OrderTCAgent(16).onTCAgent()
                // The dialog appears only when a fragment manager exists and the order is loaded;
                // otherwise only event 16 is recorded.
                fragmentManager?.takeIf { this::orderDetailEntity.isInitialized }
                    ?.let { manager ->
                        val content =
                            if (orderDetailEntity.quotedConfirm.isNullOrEmpty()) ""
                            else orderDetailEntity.quotedConfirm?.replace(
                                "#totalPrice#",
                                "${orderDetailEntity.currencyUnit} ${
                                    orderDetailEntity.totOrderCost.formatString()
                                }"
                            )?.replace("#supplierName#", orderDetailEntity.supplierCompanyName) ?: ""
                        // The #totalPrice# and #supplierName# placeholders are replaced, the price
                        // being the currency unit, a space, then the formatted cost; an empty or
                        // null template gives empty content.
                        CommonDialogUtil.showConfirmDialog(manager,
                            getString(R.string.str_payment_confirmation),
                            content,
                            {
                                OrderTCAgent(17).onTCAgent()
                                showLoading()
                                // Set before payNow so the observer knows this emission answers a
                                // confirmed tap.
                                isToPay = true
                                mViewModel.payNow()
                            }, {
                                OrderTCAgent(9).onTCAgent()
                            })
                    }
            }
        }
    }

    override fun onBindObserve() {
        super.onBindObserve()
        mViewModel.mPayNowLiveData.observe(this, Observer {
            it?.let { url ->
                dismissLoading()
                // An empty URL only dismisses the loading indicator and opens nothing.
                if (!TextUtils.isEmpty(url)) {
                    if (isToPay) {
                        toPay(url)
                    }
                }
                // Reset after every non-null emission, so a repeated or re-delivered value does
                // not reopen the payment page.
                isToPay = false
            }
        })
    }

    /**
     * 优先 Custom Tabs
     */
    private fun toPay(payUrl: String) {
        val mUriPay = Uri.parse(payUrl)
        // Hints the service to preload the page before the tab is opened with the same session.
        mCustomTabActivityHelper.mayLaunchUrl(mUriPay, null, null)
        val customTabsIntent: CustomTabsIntent =
            CustomTabsIntent.Builder(mCustomTabActivityHelper.session).build()
        CustomTabActivityHelper.openCustomTab(
            activity, customTabsIntent,
            mUriPay, WebViewFallback()
        )
    }

    var isToPay: Boolean = false

    override fun onDestroyView() {
        //移除回调
        mCustomTabActivityHelper.setConnectionCallback(null)
        super.onDestroyView()
    }
}
