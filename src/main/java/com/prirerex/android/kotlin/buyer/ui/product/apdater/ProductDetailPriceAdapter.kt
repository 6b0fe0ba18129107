/*
 * Binds one row per price tier. The price is formatted with us(), and the quantity range is
 * followed by its unit, separated by a space.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.us
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ProductPriceListItem

class ProductDetailPriceAdapter :
    BaseQuickAdapter<ProductPriceListItem, BaseViewHolder>(R.layout.item_product_detail_price) {
    override fun convert(helper: BaseViewHolder, item: ProductPriceListItem) {
        helper.apply {
            setText(R.id.tvPrice, item.fobPrice.us())
            // Yields, for example, "10-99 pieces" when quantityRange is "10-99" and unit is
            // "pieces".
            setText(R.id.tvCount, "${item.quantityRange} ${item.unit}")
        }
    }
}
