/*
 * Binds one order-detail product row: thumbnail, name, model number, a price-times-quantity line
 * and a quoted unit price. The quoted-price text is set on every bind, but it is shown only when
 * the item's updateFobFlag is true.
 */
package com.prirerex.android.kotlin.buyer.ui.order.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.OrderDetailProductItem

class OrderDetailProductListAdapter :
    BaseQuickAdapter<OrderDetailProductItem, BaseViewHolder>(R.layout.item_order_detail_product_list) {

    override fun convert(helper: BaseViewHolder, item: OrderDetailProductItem) {
        // The same error image is passed for both drawable arguments of the thumbnail call.
        ImageLoader.get().displayThumbnail(
            helper.getView<ImageView>(R.id.odImgProductPic), item.primaryImageUrl.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error
        )
        helper.setText(R.id.odTvProductName, item.name.isDefaultValue())
        helper.setText(
            R.id.odTvProductModelNumber,
            context.getString(R.string.str_model_number, item.modelNumber)
        )
        // Builds text such as "<rounded fob> x 10 Pieces"; fob goes through toBigDecimal with "0"
        // as its default before the half-up rounding.
        helper.setText(
            R.id.odTvProductPrice,
            (item.fob.toBigDecimal("0").formatRoundHalfUp().toString() + " x " + item.quantity + " " + item.unit).us()
        )

        helper.setText(
            R.id.odTvQuotedUnitPrice,
            context.getString(
                R.string.quoted_unit_price,
                item.quotedFob.formatString().us()
            )
        )

        // Gone unless updateFobFlag is true, so items without an updated quote show only the price
        // line.
        helper.setGone(R.id.odTvQuotedUnitPrice, !item.updateFobFlag)
    }

}
