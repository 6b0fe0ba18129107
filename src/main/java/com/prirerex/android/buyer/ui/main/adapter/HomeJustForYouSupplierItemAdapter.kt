/*
 * Shows each supplier card as one image loaded by Glide into ivHomeFeedSupplierJump, with no
 * placeholder or error image set.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.SupplierCardItem

class HomeJustForYouSupplierItemAdapter :
    BaseQuickAdapter<SupplierCardItem, BaseViewHolder>(R.layout.item_home_feed_supplier_img) {
    override fun convert(holder: BaseViewHolder, item: SupplierCardItem) {
        Glide.with(context).load(item.imageUrl).into(holder.getView<ImageView>(R.id.ivHomeFeedSupplierJump))
    }
}
