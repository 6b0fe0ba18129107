/*
 * Binds orders into one of two layouts chosen by item type, single product or several products.
 * Each bind fills the shared header and cost lines through sheOrderInfo, gives only the first row
 * a top gap, then fills the product area for that type. Tapping the detail area opens
 * NewOrderDetailActivity with the order id, passed through a fast double click check.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.OrderEntity
import com.prirerex.android.kotlin.buyer.ui.order.MoreProductView
import com.prirerex.android.kotlin.buyer.ui.order.NewOrderDetailActivity
import com.prirerex.android.kotlin.buyer.ui.order.SingleProductView
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderStateFactory
import java.math.BigDecimal

class MyOrderListAdapter(list: MutableList<OrderEntity>) :
    BaseMultiItemQuickAdapter<OrderEntity, BaseViewHolder>(list) {

    init {
        // item type 2: several products, item type 1: a single product
        addItemType(2, R.layout.item_my_order_more_product_list)
        addItemType(1, R.layout.item_my_order_list)
    }

    override fun convert(helper: BaseViewHolder, item: OrderEntity) {
        sheOrderInfo(helper, item)

        // set margin top
        helper?.apply {
            val params = itemView.layoutParams as ViewGroup.MarginLayoutParams
            // The other rows are set to 0 explicitly, because a recycled holder last bound at
            // position 0 would otherwise keep the 12dp gap.
            val topMargin = if (adapterPosition == 0) {
                DisplayUtil.dpToPx(12f)
            } else {
                DisplayUtil.dpToPx(0f)
            }
            params.topMargin = topMargin
        }

        item?.let {
            // Fixed to true, so every tap goes through the fast double click check.
            val isLimitDoubleClick = true
            // The listener is replaced on every bind, so it always captures the order currently
            // shown in this holder.
            helper?.getView<View>(R.id.toOrderDetail)?.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    if (!isLimitDoubleClick){
                        jump2OrderDetail(it)
                    }else {
                        if (!KtBaseAppUtil.isFastDoubleClick()) {
                            jump2OrderDetail(it)
                        }
                    }
                }
            })

            // The view type looked up must match the layout registered for that item type in init;
            // types other than 1 and 2 leave the product area untouched.
            when (it.itemType) {
                1 -> {
                    val view = helper?.getView<SingleProductView>(R.id.orderProductList)
                    view?.setNewData(it.currencyUnit, it.products)
                }
                2 -> {
                    val view = helper?.getView<MoreProductView>(R.id.orderProductList)
                    view?.setNewData(it.products)
                    helper?.setText(
                        R.id.orderTvTotalCount,
                        "Total: " + (it.products?.size)
                    )
                }
            }
        }

    }

    /**
     * Fills the supplier name, the status text from OrderStateFactory and the cost lines; it
     * returns without changes when either argument is null.
     */
    private fun sheOrderInfo(helper: BaseViewHolder?, it: OrderEntity?) {
        if (helper == null || it == null)  return
        helper.apply {
            setText(R.id.orderTvTitle, it.supplierCompanyName)
            setText(
                R.id.orderTvState,
                OrderStateFactory.getOrderState(it.orderStatus)
            )
            // setGone(id, true) hides the view. New orders show no shipping or discount line, and
            // the cost line reads "from supplier" instead of an amount.
            if (OrderState.NEW.state == it.orderStatus) {
                setGone(R.id.orderTvShippingCost, true)
                setGone(R.id.orderTvDiscount, true)
                setText(
                    R.id.orderTvTotalCost,
                    context.getString(R.string.from_supplier)
                )
            } else {
                // Visibility is set in both branches, because a recycled holder may have been
                // hidden by a new order earlier.
                setGone(R.id.orderTvShippingCost, false)
                val tvTotalCost = helper.getView<TextView>(R.id.orderTvTotalCost)
                // A refund above zero shows the full order cost on the discount line and the
                // refund amount on the cost line; with unit "USD", cost 100 and refund 20, the
                // discount line shows the total cost label followed by "USD" and the formatted
                // 100, while the cost line holds the formatted 20.
                if (it.totadminrefundcost > BigDecimal.valueOf(0)) {
                    setGone(R.id.orderTvDiscount, false)
                    helper.setText(
                        R.id.orderTvDiscount, context.getString(R.string.total_cost)+ " " + it.currencyUnit + " " +
                            it.totOrderCost.formatString()
                    )
                    // html() renders markup in the formatted string resource.
                    tvTotalCost.text = context.getString(R.string.str_order_refund_cost, it.currencyUnit.plus(" ").plus(it.totadminrefundcost.formatString())).html()
                } else {
                    setGone(R.id.orderTvDiscount, true)
                    tvTotalCost.text = context.getString(R.string.str_order_total_cost, it.currencyUnit.plus(" ").plus(it.totOrderCost.formatString())).html()
                }
            }
        }
    }

    /**
     * The order id travels under the "key_order_detail_id" extra, and the activity is started from
     * the adapter's context.
     */
    private fun jump2OrderDetail(it:OrderEntity){
        val bundle = Bundle()
        bundle.run {
            putString("key_order_detail_id", it.orderId)
        }
        context.run {
            val intent = Intent(this, NewOrderDetailActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }
}
