/*
 * Shows key/value detail rows: the key gets a full-width colon suffix and the value goes beside
 * it. Row backgrounds alternate so that neighbouring rows are easy to tell apart.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.QuickDetailContentItem

class ProductDetailQuickListAdapter :
    BaseQuickAdapter<QuickDetailContentItem, BaseViewHolder>(R.layout.item_product_details_quick) {
    override fun convert(helper: BaseViewHolder, item: QuickDetailContentItem) {
        helper.setText(R.id.tvKey, item.key + "：")
        helper.setText(R.id.tvValue, item.value)

        // Position 0 gives (0+1)%2=1, so the first row is color_F6F6F6; position 1 gives 0, so it
        // is white. The pattern then alternates.
        helper.itemView.setBackgroundColor(
            context.resources.getColor(
                if ((helper.adapterPosition + 1) % 2 == 0) com.example.ktbaselib.R.color.white else com.example.lib_demens.R.color.color_F6F6F6
            )
        )
    }
}
