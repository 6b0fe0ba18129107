/*
 * Binds supplier-grouped orders to two row layouts chosen by itemType: 1 is a single-product row
 * and 2 a multi-product row. For each row, convert first fills the shared header fields through
 * sheOrderInfo, then sets the top margin, then fills the product area for its type. Clicks on
 * toOrderDetail are registered so that a child-click listener set on the adapter receives them.
 */
package com.prirerex.android.kotlin.buyer.ui.order.adapter

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListSupplier
import com.prirerex.android.kotlin.buyer.ui.order.state.OrderState
import com.prirerex.android.kotlin.buyer.ui.order.view.MyOrderListMoreProductView
import com.prirerex.android.kotlin.buyer.ui.order.view.SingleProductView

class MyOrderListAdapter(list: List<MyOrderListSupplier>? = null) :
    BaseMultiItemQuickAdapter<MyOrderListSupplier, BaseViewHolder>(list?.toMutableList()) {

    init {
        // Type 2 maps to the multi-product layout and type 1 to the single-product layout; an
        // itemType matching neither has no registered layout.
        addItemType(2, R.layout.item_my_order_more_product_list)
        addItemType(1, R.layout.item_my_order_list)
        addChildClickViewIds(R.id.toOrderDetail)
    }

    override fun convert(helper: BaseViewHolder, item: MyOrderListSupplier) {
        sheOrderInfo(helper, item)
        val parmas = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the row at position 0 gets a 12dp top gap; every other row is set to 0 explicitly,
        // because reused views keep their old margins.
        parmas.topMargin =
            if (helper.adapterPosition == 0)
                DisplayUtil.dpToPx(12f)
            else DisplayUtil.dpToPx(0f)
        when (item.itemType) {
            1 -> {
                helper.getView<SingleProductView>(R.id.orderProductList)
                    .setNewData(item.products)
            }
            2 -> {
                //最多显示多少个
                 val tv=helper.getView<TextView>(R.id.orderTvTotalCount)
                // With more than 4 products the count label gets a fixed 76dp width and a bordered
                // background; otherwise it fills the row on white. Both branches set both
                // properties because view holders are reused.
                if(null !=item.products&&item.products.size>4){
                    tv.setBackgroundResource(R.drawable.common_bg_f6f6f6_left_top_bottom_border_radius_4)
                    val params=tv.layoutParams
                    params.width=tv.resources.getDimension(com.example.ktbaselib.R.dimen.dp_76).toInt()
                    tv.layoutParams=params
                }else{
                     tv.setBackgroundResource(com.example.ktbaselib.R.color.white)
                     val params=tv.layoutParams
                     params.width=ViewGroup.LayoutParams.MATCH_PARENT
                     tv.layoutParams=params
                }
                // For example, 7 products gives "Total:\n7 Products", and null products gives
                // "Total:\n0 Products".
                tv.text = "Total:\n" + "${item.products?.size ?: 0} Products"
                helper.getView<MyOrderListMoreProductView>(R.id.orderProductList)
                    .setNewData(
                       if(null !=item.products&&item.products.size>4){
                           // Lists of more than four show only their first three entries, so 5
                           // products show 3 while the label says 5; exactly 4 products show all
                           // 4.
                           item.products?.subList(0,3)
                       }else item.products
                    )
                // Sets the create time again, with the same value that sheOrderInfo already wrote
                // for every row.
                helper.setText(
                    R.id.orderTvCreateTime,
                    KTimeUtil.getToDay(item.orderCreateDate.isDefaultValue("0").toLong())
                )
            }
        }



    }

    /**
     * Fills the title, create time, state text and total cost shared by both layouts; a null
     * helper or item leaves the row unchanged. A missing date falls back to "0", but a non-numeric
     * date string makes toLong throw.
     */
    private fun sheOrderInfo(helper: BaseViewHolder?, item: MyOrderListSupplier?) {
        if (helper == null || item == null) return
        helper.setText(R.id.orderTvTitle, item.orgName)
        helper.setText(
            R.id.orderTvCreateTime,
            KTimeUtil.getToDay(item.orderCreateDate.isDefaultValue("0").toLong())
        )
        helper.setText(R.id.orderTvState, OrderState.getStateStr(item.orderStatus))

        // The cost becomes a BigDecimal, is formatted and passed through us, then goes into the
        // string resource, which is rendered as HTML.
        helper.getView<TextView>(R.id.orderTvTotalCost).text =
            context.resources.getString(
                R.string.str_my_order_list_order_amount,
                item.totalOrderCost.toBigDecimal().formatString().us()
            ).html()
    }
}
