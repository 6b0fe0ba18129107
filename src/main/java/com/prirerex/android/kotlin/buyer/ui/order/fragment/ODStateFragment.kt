/*
 * Shows an order's status progress, its status headline and description, and refund or reject
 * reasons when they apply. The root is hidden in setupView and becomes visible when any of the
 * view model's three observed values emits. Each observer updates only its own views. The reason
 * blocks are rebuilt from orderDetailData on every emission, so they always reflect the latest
 * order status.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.graphics.Typeface
import com.example.ktbaselib.ext.addColorSpan
import com.example.ktbaselib.ext.addStyleSpan
import com.example.ktbaselib.ext.createSpannable
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.viewBinding2
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.FragmentOrderDetailStateBinding
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState

/**
 *    desc: 订单状态
 */
class ODStateFragment : ODBaseFragment(R.layout.fragment_order_detail_state) {
    private val mViewBinding by viewBinding2(FragmentOrderDetailStateBinding::bind)

    override fun setupView() {
        // Hidden until any of the observers below fires.
        mViewBinding.root.gone()
    }

    override fun initData() {
    }

    override fun onNetworkRefresh() {

    }

    override fun onBindListener() {

    }

    override fun onBindObserve() {
        mViewModel?.run {
            //订单状态列表
            orderDetailOrderStateList.observe(
                this@ODStateFragment
            ) {
                mViewBinding.run {
                    root.visible()
                    // createState receives the whole state list again on every emission.
                    orderDetailStateView.createState(it)
                }
            }

            //订单状态文本
            orderDetailStateDesc.observe(
                this@ODStateFragment
            ) {
                mViewBinding.run {
                    root.visible()
                    // first is the status title and second is its description.
                    orderDetailTvState.setText(it.first)
                    orderDetailTvStateDesc.setText(it.second)
                }
            }

            //退款、取消原因
            orderDetailData.observe(this@ODStateFragment) { data ->
                mViewBinding.run {
                    root.visible()
                    // Both reason blocks are reset on every emission. This stops a reason from an
                    // earlier status staying visible when the new status needs none.
                    layoutRefundReason.gone()
                    layoutRejectReason.gone()
                    val state = OrderState.getOrderState(data.orderStatus)
                    // REFUND_ISSUE and CANCELLED both show the refund reason. Only CANCELLED with
                    // cancelledCode 3 also shows the reject reason. For example, a CANCELLED order
                    // with code 1 shows only the refund reason.
                    if (state == OrderState.REFUND_ISSUE || state == OrderState.CANCELLED) {
                        showRefundReasonView(data.refundReason)
                        if (state == OrderState.CANCELLED) {
                            if (data.cancelledCode == 3) {
                                showRejectReasonView(data.rejectRefundReason)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun showRefundReasonView(refundReason: String?) {
        // A null or empty reason leaves the layout hidden, as the observer reset it.
        if (refundReason.isNotNullEmpty()) {
            mViewBinding.layoutRefundReason.visible()
            // end = 14 covers just the label: "Refund Reason" is 13 characters plus the full-width
            // colon, so only that prefix is bold and colored and the reason keeps the default
            // style.
            mViewBinding.tvRefundReason.text =
                "Refund Reason\uff1a$refundReason".createSpannable()
                    .addStyleSpan(textStyle = Typeface.BOLD, end = 14)
                    .addColorSpan(colorRes = com.example.ktbaselib.R.color.color_2D2D2D, end = 14)
        }
    }

    private fun showRejectReasonView(rejectRefundReason: String?) {
        if (rejectRefundReason.isNotNullEmpty()) {
            mViewBinding.layoutRejectReason.visible()
            // The same 14-character prefix applies, because "Reject Reason" is also 13 characters
            // plus the colon. Changing either label text means changing end to match.
            mViewBinding.tvRejectReason.text =
                "Reject Reason\uff1a$rejectRefundReason".createSpannable()
                    .addStyleSpan(textStyle = Typeface.BOLD, end = 14)
                    .addColorSpan(colorRes = com.example.ktbaselib.R.color.color_2D2D2D, end = 14)
        }
    }
}
