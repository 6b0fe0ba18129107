/*
 * Binds ProductInfo items into item_product_map_suppliers cards whose width the caller fixes,
 * showing each product's name and primary image. The width is applied once per created holder.
 * convert then picks one of two image loaders for each item, based on its productId.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo

class ProductMapImageAdapter(val width: Float) :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_product_map_suppliers) {

    /**
     * Width is set when the holder is created, not on each bind, so a recycled card keeps it. The
     * Float is truncated: 180.7f becomes 180.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val viewHolder = super.onCreateViewHolder(parent, viewType)
        val lp = viewHolder.itemView.layoutParams
        lp.width = width.toInt()
        viewHolder.itemView.layoutParams = lp
        return viewHolder
    }

    override fun convert(helper: BaseViewHolder, item: ProductInfo) {
        helper.setText(R.id.tvProductName, item.productName)
        // A non-empty productId that passes the isDefaultValue check goes through ImageLoader. Any
        // other item uses Glide, with ic_deft_prd as both placeholder and error drawable.
        if (!TextUtils.isEmpty(item.productId) && item.productId.isDefaultValue() != "0") {
            ImageLoader.get().displayThumbnail(
                helper.getView<ImageView>(R.id.ivSuppliersProduct),
                item.primaryImageUrl
            )
        } else {
            Glide.with(context).load(item.primaryImageUrl)
                .placeholder(R.mipmap.ic_deft_prd).error(R.mipmap.ic_deft_prd)
                .into(helper.getView<ImageView>(R.id.ivSuppliersProduct))
        }
    }
}
