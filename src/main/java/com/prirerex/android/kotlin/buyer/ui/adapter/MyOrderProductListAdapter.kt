/*
 * Binds one order product row with a thumbnail, the product name and a price line. The price line
 * combines fob, quantity and unit, so changing any of those fields changes only that one text.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListProduct

class MyOrderProductListAdapter: BaseQuickAdapter<MyOrderListProduct,BaseViewHolder>(R.layout.item_my_order_product_list) {
    override fun convert(helper: BaseViewHolder, item: MyOrderListProduct) {
        val img_pic =  helper.getView<ImageView>(R.id.orderImgPic)

        // The shared error icon serves as both the placeholder and the error image.
        ImageLoader.get().displayThumbnail(
                img_pic,
                item.primaryImageUrl.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
        )

        helper.setText(R.id.orderTvProductName, item.prodName)

        // fob is converted to BigDecimal and rounded half-up, then written as price x count unit.
        // For example, quantity 100 with unit Pieces gives a line ending in x 100 Pieces, and the
        // whole string goes through us() before display.
        var price = item.fob.toBigDecimal().formatRoundHalfUp()
        var count = item.productQty
        var unit = item.moqUnit
        helper.setText(R.id.orderTvPrice, "$price x $count $unit".us())

    }
}
