/*
 * Binds one product row: the model number with a "Model No: " prefix, the product name, and a
 * thumbnail of productImage loaded through ImageLoader.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ProductInfo

class InquiryDetailProductAdapter :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_inquiry_detail_footer) {
    override fun convert(helper: BaseViewHolder, item: ProductInfo) {
        helper.setText(R.id.inquiryTvTitle, "Model No: ${item.modelNumber}")
        helper.setText(R.id.inquiryTvInfo, item.productName)
        helper.getView<ImageView>(R.id.inquiryIvProduct)
            .also {
                // The same ic_error drawable from ktbaselib is passed for both fallback arguments,
                // so both fallback cases show one icon.
                ImageLoader.get().displayThumbnail(
                    it, item.productImage,
                    com.example.ktbaselib.R.mipmap.ic_error,
                    com.example.ktbaselib.R.mipmap.ic_error
                )
            }
    }
}
