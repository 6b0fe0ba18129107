/*
 * Fills a product row with its name, price and thumbnail for the inquiry list.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.ProductEntity

class InquiringListProdListAdapter :
    BaseQuickAdapter<ProductEntity, BaseViewHolder>(R.layout.view_inquiring_list_item_prod) {
    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        helper?.let { helps ->
            item?.let { product ->
                helps.setText(R.id.tvProdName, product.productName)
                // Price is the currency unit, a space, then the fob value, so unit USD and fob
                // 12.5 give USD 12.5.
                helps.setText(R.id.tvProdPrice, "${product.currencyUnit} ${product.fob}" )
                // The same ic_error image from the base library is passed for both drawable
                // arguments.
                ImageLoader.get().displayThumbnail(helps.getView<ImageView>(R.id.ivProdAvatar), product.productImageURL,
                    com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
            }
        }
    }
}
