/*
 * Loads each product image's bigImageUrl into the productIv view of one pager page through
 * ImageLoader, passing the ic_error mipmap for both fallback arguments.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.flow.entity.ProductImage

class FlowProductBigImageAdpater :
    BaseQuickAdapter<ProductImage, BaseViewHolder>(R.layout.item_flow_product_big_image_layout) {

    override fun convert(holder: BaseViewHolder, item: ProductImage) {
        val productIv = holder.getView<ImageView>(R.id.productIv)
        // 展示大图
        ImageLoader.get()
            .display(
                productIv,
                item.bigImageUrl,
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
    }
}
