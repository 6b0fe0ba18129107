/*
 * Shows shipping key/value rows in the quick-detail layout. Each key gets an ASCII colon suffix,
 * and row backgrounds alternate between gray and white.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ShippingInfoList

class ProductDetailShippingInfoListAdapter :
    BaseQuickAdapter<ShippingInfoList, BaseViewHolder>(R.layout.item_product_details_quick) {
    override fun convert(holder: BaseViewHolder, item: ShippingInfoList) {
        holder.setText(R.id.tvKey, item.key + ":")
        holder.setText(R.id.tvValue, item.value)

        // Position 0 gives (0+1)%2=1, so it is color_F6F6F6; position 1 gives 0, so it is white.
        // Each later row alternates in the same way.
        holder.itemView.setBackgroundColor(
            context.resources.getColor(
                if ((holder.adapterPosition + 1) % 2 == 0) com.example.ktbaselib.R.color.white else com.example.lib_demens.R.color.color_F6F6F6
            )
        )
    }
}
