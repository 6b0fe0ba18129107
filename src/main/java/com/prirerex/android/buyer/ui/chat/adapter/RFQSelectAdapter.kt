/*
 * Binds each RFQEntity.QuotationEntity to an item_rfq_select_list row for a BaseQuickAdapter list.
 * Each row shows the product image (with ic_error as both placeholder and error image), the
 * product name, a price line, and a checkmark icon that reflects the item's select flag.
 */
package com.prirerex.android.buyer.ui.chat.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNull
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.RFQEntity

class RFQSelectAdapter : BaseQuickAdapter<RFQEntity.QuotationEntity, BaseViewHolder>(R.layout.item_rfq_select_list) {

    override fun convert(helper: BaseViewHolder, item: RFQEntity.QuotationEntity) {
        if (helper != null && item != null) {
            ImageLoader.get()
                .display(helper.getView<ImageView>(R.id.ivRfqSelectAvatar), item.productImgUrl, R.mipmap.ic_error, R.mipmap.ic_error)
            helper.setText(R.id.tvRfqSelectName, item.productName)

            val price = item.priceRange
            // The price line prefers priceRange and falls back to unitPrice when priceRange is
            // null, empty or the literal text "null" in any letter case. For example, currencyUnit
            // "USD" with priceRange "" and unitPrice "12" gives "USD 12".
            val priceCart: String =
                if (price != null && price.isNotEmpty() && !"null".equals(price, ignoreCase = true)) {
                    "${item.currencyUnit} ${item.priceRange}"
                } else {
                    "${item.currencyUnit} ${item.unitPrice}"
                }

            helper.setText(
                R.id.tvRfqSelectPrice,
                priceCart
            )

            // The icon starts as the gray unselected one, so only a true select flag switches the
            // row to the checked icon.
            var i = R.mipmap.icon_small_unselected_gray
            if (isNotNull(item.select)) {
                if (item.select) {
                    i = R.mipmap.icon_small_selected
                }
            }

            helper.setImageResource(R.id.ivRfqChecked, i)
        }
    }
}
