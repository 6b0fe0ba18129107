/*
 * Binds each product in a trade show's horizontal sublist to its image, name and minimum order
 * line.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.LeastProduct

class HomeTradeShowSublistAdapter :
    BaseQuickAdapter<LeastProduct, BaseViewHolder>(R.layout.item_supplier_home_trade_show_sublist,null) {

    init {
        addChildClickViewIds(
            R.id.llTradeShowSubList
        )
    }

    override fun convert(helper: BaseViewHolder, item: LeastProduct) {
        ImageLoader.get().display(helper.getView<ImageView>(R.id.ivImg), item.primaryImageUrl)
        helper.setText(R.id.tvProductName, item.productName)
        // For example, quantity 100 and unit "pieces" show as "MOQ:100 pieces".
        helper.setText(R.id.tvProductMoq, "MOQ:" + item.minOrderQuantity + " " + item.minOrderUnit)
    }
}
