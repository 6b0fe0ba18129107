/*
 * Fills the order-status section of an order detail screen from an OrderDetailEntity and lets the
 * user copy the tracking number. setOrderDetailInfo stores the entity, writes the status, reminder
 * and carrier views and sets their visibility, then calls setOrderInfo, which may replace the
 * reminder with HTML that highlights the refund amount. The copy button acts only after an entity
 * has been stored, and it reads the number from the view model's live data.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.example.ktbaselib.ext.isNotNullZero
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewOrderDetailStateBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderStateFactory
import com.prirerex.android.kotlin.buyer.viewmodel.OrderDetailViewModel
import java.math.BigDecimal

class OrderDetailStateFragment : BaseOrderDetailFragment<ViewOrderDetailStateBinding>() {

    /**
     * Set by setOrderDetailInfo; the copy handler checks isInitialized first, since a click can
     * arrive before any data.
     */
    lateinit var orderDetailEntity: OrderDetailEntity

    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity
        mViewBinding.apply {
            // A null statusBar leaves orderStateView untouched, so it keeps whatever state it
            // showed before.
            orderDetailEntity.statusBar?.let {
                orderStateView.createState(it)
            }
            // The status code becomes a fixed English label through OrderStateFactory; unknown
            // codes show as Ordered.
            odTvState.text = OrderStateFactory.getOrderState(orderDetailEntity.orderStatus)
            odTvStateTips.text = orderDetailEntity.orderRemind
            odTvCarrierValue.text = orderDetailEntity.courierCompanyName
            odTvTrackingNumberValue.text = orderDetailEntity.trackingNumber
            (!TextUtils.isEmpty(orderDetailEntity.orderRemind)).let { isHasText ->
                arrayOf(
                    odTvStateTips,
                ).forEach {
                    // TextUtils.isEmpty treats null and an empty string alike, so a missing
                    // reminder hides the tips view entirely.
                    it.visibility = if (isHasText) View.VISIBLE else View.GONE
                }
            }
            // Carrier info is shown only when both company and tracking number are present
            (!TextUtils.isEmpty(orderDetailEntity.courierCompanyName) && !TextUtils.isEmpty(orderDetailEntity.trackingNumber)).let { isHasView ->
                arrayOf(
                    odCarrierGroup,
                ).forEach {
                    it.visibility = if (isHasView) View.VISIBLE else View.GONE
                }
            }
            // Must run after the plain reminder is assigned above, otherwise that assignment would
            // overwrite the highlighted text.
            setOrderInfo(orderDetailEntity)
        }
    }

    private fun setOrderInfo(orderDetailEntity: OrderDetailEntity) {
        mViewBinding.apply {
            // Highlight the refunded amount inside the reminder text
            if (orderDetailEntity.totAdminRefundCost.isNotNullZero() > BigDecimal.valueOf(0) ) {
                // Example: with reminder "Refund #totAdminRefundCost# sent", currencyUnit "USD"
                // and amount 5.00, this shows "Refund USD 5.00 sent" with the amount bold and red;
                // a reminder without the placeholder is only parsed as HTML.
                odTvStateTips.text = Html.fromHtml(
                    orderDetailEntity.orderRemind?.replace(
                        "#totAdminRefundCost#",
                        "<font color='#E72528'><b>" + orderDetailEntity.currencyUnit + " " + orderDetailEntity.totAdminRefundCost.isNotNullZero() + "</b></font>"
                    )
                )
            }
        }
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.apply {
            // Copy tracking number
            odTvTrackingNumberCopy.setOnClickListener {
                // Ignore rapid repeated clicks
                if (!KtBaseAppUtil.isFastDoubleClick()) {
                    val context = context
                    if (context != null && this@OrderDetailStateFragment::orderDetailEntity.isInitialized) {
                        val viewModel = (mViewModel as OrderDetailViewModel)
                        // The number comes from the view model's live data, not the stored entity;
                        // if the value or its number is null, nothing is copied and no toast
                        // appears.
                        viewModel.mOrderDetailLiveData.value?.trackingNumber?.let { number ->
                            val clipboard =
                                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clip = ClipData.newPlainText("Label", number)
                            clipboard.setPrimaryClip(clip)
                            ToastUtil.show(getString(R.string.str_copy_successful))
                        }
                    }
                }
            }
        }
    }
}
