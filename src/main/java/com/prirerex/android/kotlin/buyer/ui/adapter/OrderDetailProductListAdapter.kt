/*
 * Binds each ordered product row with a thumbnail, name, model number, a price line, and a
 * quoted-price line that appears only when it differs after rounding.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatRoundHalfUp
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.Product

class OrderDetailProductListAdapter(
    private val currencyUnit: String,
    layoutIds: Int = R.layout.item_order_detail_product_list
) : BaseQuickAdapter<Product, BaseViewHolder>(layoutIds) {

    override fun convert(helper: BaseViewHolder, item: Product) {
        if (null == item || null == helper) {
            return
        }
        // The same ic_error drawable is passed for both fallback arguments of displayThumbnail.
        ImageLoader.get().displayThumbnail(
            helper.getView<View>(R.id.odImgProductPic) as ImageView,
            item.imageUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        helper.setText(R.id.odTvProductName, item.productName)
        helper.setText(
            R.id.odTvProductModelNumber,
            context.getString(R.string.str_model_number, item.prodModelNum)
        )
        // With unit USD, quantity 10 and moqUnit Pieces, this reads USD, then the rounded fob,
        // then x 10 Pieces.
        helper.setText(
            R.id.odTvProductPrice,
            "$currencyUnit ${item.fob.formatRoundHalfUp()} x ${item.productQty} ${item.moqUnit}"
        )
        // Both prices are compared after formatRoundHalfUp, so values that round alike keep the
        // quoted line hidden.
        helper.setVisible(
            R.id.odTvQuotedUnitPrice,
            item.fob.formatRoundHalfUp() != item.quotedFobPrice.formatRoundHalfUp()
        )
        // The text is set even when the view is hidden, so a recycled view never keeps another
        // product's quoted price.
        helper.setText(
            R.id.odTvQuotedUnitPrice,
            "Quoted Unit Price: $currencyUnit ${item.quotedFobPrice.formatRoundHalfUp()}"
        )
    }
}
