/*
 * Shows an order's number and a list of its dated milestones, and copies the order number to the
 * clipboard on tap. setupView attaches the adapter. setOrderDetailInfo stores the entity, writes
 * the number and feeds the adapter only the milestones that have a date. The copy handler reads
 * the stored entity, so it copies nothing until setOrderDetailInfo has run.
 */
package com.prirerex.android.kotlin.buyer.ui.order.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.TextUtils
import com.example.ktbaselib.ext.initV
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.ViewOrderDetailInformationBinding
import com.prirerex.android.kotlin.buyer.model.OrderDetailEntity
import com.prirerex.android.kotlin.buyer.model.OrderInfoEntity
import com.prirerex.android.kotlin.buyer.ui.adapter.OrderDetailInfoListAdapter

class OrderDetailInformationFragment: BaseOrderDetailFragment<ViewOrderDetailInformationBinding>() {
    private val mOrderDetailInfoListAdapter by lazy {
        OrderDetailInfoListAdapter()
    }

    /**
     * Set only by setOrderDetailInfo; the copy handler checks isInitialized before reading it, so
     * an early tap does not throw.
     */
    lateinit var orderDetailEntity: OrderDetailEntity

    override fun setupView() {
        super.setupView()
        // Nested scrolling is turned off so this list does not take part in a parent's nested
        // scrolling, and the adapter is attached once here.
        mViewBinding.odRlvStateList.initV().apply {
            isNestedScrollingEnabled = false
        }.adapter = mOrderDetailInfoListAdapter
    }

    override fun setOrderDetailInfo(orderDetailEntity: OrderDetailEntity) {
        this.orderDetailEntity = orderDetailEntity
        mViewBinding.odTvOrderNumberValue.text = orderDetailEntity.orderId

        // Each fixed label is paired with its date, and this order is the order the rows appear in
        // after filtering.
        listOf(
            OrderInfoEntity("Order date:", orderDetailEntity.orderDate),
            OrderInfoEntity("Quote:", orderDetailEntity.quoteDate),
            OrderInfoEntity("Payment:", orderDetailEntity.paymentDate),
            OrderInfoEntity("Shipment: ", orderDetailEntity.shipmentDate),
            OrderInfoEntity("Refund request:", orderDetailEntity.refundRequestDate),
            OrderInfoEntity("Completion:", orderDetailEntity.completedDate),
            OrderInfoEntity("Cancellation:", orderDetailEntity.cancelDate)
        ).checkInformation().let { orderUpdateTimeList ->
            mOrderDetailInfoListAdapter.setNewData(
                orderUpdateTimeList.toMutableList()
            )
        }
    }

    /**
     * Keeps the entries whose date is neither null nor empty, in input order; e.g. if paymentDate
     * is "" and cancelDate is null, five of the seven rows remain.
     */
    private fun List<OrderInfoEntity>.checkInformation(): List<OrderInfoEntity> {
        val orderUpdateTimeList = ArrayList<OrderInfoEntity>()
        forEach {
            it.orderUpdateTime?.let { orderUpdateTime ->
                if (!TextUtils.isEmpty(orderUpdateTime)) {
                    orderUpdateTimeList.add(it)
                }
            }
        }
        return orderUpdateTimeList
    }

    override fun onBindListener() {
        super.onBindListener()
        mViewBinding.odTvOrderNumberValueCopy.setOnClickListener {
            // Ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                activity?.let { it1 ->
                    val s = mViewBinding.odTvOrderNumberValue.text.toString()
                    (it1.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText("Label", s))
                    ToastUtil.show(getString(R.string.str_copy_successful))
                }
            }
        }
        // Copies the stored orderId rather than the text view's text; nothing happens if the
        // fragment has no context, the entity is not yet set, or orderId is null.
        mViewBinding.odTvOrderNumberValueCopy.setOnClickListener {
            // Ignore rapid repeated taps
            if (!KtBaseAppUtil.isFastDoubleClick()) {
                context?.let { it1 ->
                    if (this::orderDetailEntity.isInitialized) {
                        orderDetailEntity.orderId?.let { orderId ->
                            (it1.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                                .setPrimaryClip(ClipData.newPlainText("Label", orderId))
                            ToastUtil.show(getString(R.string.str_copy_successful))
                        }
                    }
                }
            }
        }

    }

}
