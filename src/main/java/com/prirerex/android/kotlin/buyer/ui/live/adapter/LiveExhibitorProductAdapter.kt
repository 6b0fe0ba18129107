/*
 * Binds each exhibitor product to a row with its thumbnail, promotion tags, a video marker, its
 * name, a price line and a minimum-order line. The price line prefers the single productPrice.
 * Only when that is empty does it fall back to the minimum and maximum order prices, where it
 * picks a range, a single minimum or a blank.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveExhibitorProductData
import com.makeramen.roundedimageview.RoundedImageView
import java.math.BigDecimal
import java.util.Locale

class LiveExhibitorProductAdapter :
    BaseQuickAdapter<LiveExhibitorProductData, BaseViewHolder>(R.layout.item_live_exhibitor_product_layout) {

    override fun convert(holder: BaseViewHolder, item: LiveExhibitorProductData) {
        val imgProduct = holder.getView<RoundedImageView>(R.id.imgProduct)
        val tagView = holder.getView<ProductTagView>(R.id.productTagView)
        ImageLoader.get().displayThumbnail(imgProduct, item.primaryImageUrl)
        tagView.show(
            item.acFlag ?: false,
            item.orderFlag ?: false,
            item.newFlag ?: false
        )

        // The video marker is hidden unless videoFlag is true, and a null flag counts as false.
        holder.setGone(R.id.ivItemVideo, !(item.videoFlag ?: false))
        holder.setText(R.id.tvProductName, item.productName)
        if (isNotNullEmpty(item.productPrice)) {
            val productPaicesText = String.format("US$ %s", item.productPrice)
            holder.setText(R.id.tvProductPrice, productPaicesText)
        } else {
            // Missing bounds become "0.00" so BigDecimal can parse them and the comparisons below
            // see zero.
            var minPrice = item.minOrderPrice ?: "0.00"
            val minPriceValue = BigDecimal(minPrice).toDouble()
            var maxPrice = item.maxOrderPrice ?: "0.00"
            val maxPriceValue = BigDecimal(maxPrice).toDouble()
            // Any positive maximum alone selects the range. For example, min "1.50" and max "3.00"
            // give "US$ 1.50 - 3.00". When max is null or zero, the single minimum is shown if it
            // is positive.
            if ((isNotNullEmpty(item.minOrderPrice) &&
                        isNotNullEmpty(item.maxOrderPrice) &&
                        item.minOrderPrice != item.maxOrderPrice &&
                        minPriceValue > 0) || maxPriceValue > 0) {

                val productPaicesText =
                    String.format("US$ %1s - %2s", minPrice, maxPrice)
                holder.setText(R.id.tvProductPrice, productPaicesText)
            } else if (isNotNullEmpty(item.minOrderPrice) && minPriceValue > 0) {
                val productPaicesText = String.format("US$ %s", item.minOrderPrice)
                holder.setText(R.id.tvProductPrice, productPaicesText)
            } else {
                holder.setText(R.id.tvProductPrice, "")
            }
        }
        // Quantity and unit are joined with a space, so 100 and "Pieces" give "100 Pieces".
        val productPiceText =
            String.format(Locale.US, "%s %s", item.minOrderQuantity, item.orderUnits)
        holder.setText(R.id.tvProductPiece, productPiceText)
    }
}
