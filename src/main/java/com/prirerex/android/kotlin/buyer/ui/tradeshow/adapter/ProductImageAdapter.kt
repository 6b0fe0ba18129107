/*
 * Shows product images as square cells whose side is the width passed in, in pixels. Items with
 * productId 0, like the filler that HorizontalSupplierSelectAdapter adds for suppliers without
 * products, load through Glide with the default product drawable. Other items go through
 * ImageLoader's thumbnail display.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierProduct

//产品adapter
class ProductImageAdapter(val width: Float) :
    BaseQuickAdapter<SupplierProduct, BaseViewHolder>(R.layout.item_tradeshow_suppliers_product) {
    override fun convert(holder: BaseViewHolder, item: SupplierProduct) {
        if (item.productId == 0L) {
            Glide.with(context)
                .load(item.productPrimaryImage)
                .placeholder(R.mipmap.ic_deft_prd)
                .error(R.mipmap.ic_deft_prd)
                .into(holder.getView<ImageView>(R.id.ivSuppliersProduct))
        } else {
            ImageLoader.get().displayThumbnail(holder.getView(R.id.ivSuppliersProduct), item.productPrimaryImage)
        }
    }

    /**
     * Sizing happens once at creation because every cell has the same size. The float is
     * truncated, so 190.7 becomes 190 for both width and height.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)

        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = width.toInt()
        layoutParams.height = width.toInt()
        holder.itemView.layoutParams = layoutParams

        return holder
    }
}
