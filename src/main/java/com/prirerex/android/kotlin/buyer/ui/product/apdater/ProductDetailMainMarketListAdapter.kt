package com.prirerex.android.kotlin.buyer.ui.product.apdater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R

/**
 * 产品详情 主要出口市场列表: one row per market name.
 */
class ProductDetailMainMarketListAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_product_details_main_market, null) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvValue, item)
    }
}
