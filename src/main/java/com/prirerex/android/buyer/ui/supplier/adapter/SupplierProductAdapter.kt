/*
 * Fills a product card from a ProductListVO with the primary image, name, video icon, tags, an
 * optional US dollar price and a minimum order line. Views hidden with setVisible(false) become
 * invisible and keep their space, while the video icon is removed with setGone.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.resp.ProductListVO

import java.util.Locale

class SupplierProductAdapter :
    BaseQuickAdapter<ProductListVO, BaseViewHolder>(R.layout.item_supplier_product_highlight_list) {
    override fun convert(helper: BaseViewHolder, item: ProductListVO) {
        ImageLoader.get().display(helper.getView(R.id.itemIvItemPic), item.primaryImageUrl)
        helper.setText(R.id.itemTvItemName, item.productName)
            .setGone(R.id.itemIvItemVideo, !item.videoFlag)

        val tagView: ProductTagView = helper.getView(R.id.homeTagView)
        tagView.show(item.acFlag, item.directOrderFlag, item.newProductFlag)

        // An empty price string hides the price. Otherwise the price is shown after a "US$ "
        // prefix, so "12.50" becomes "US$ 12.50".
        if (item.listVoShowPriceStr.isEmpty()) helper.setVisible(R.id.itemTvItemPrice, false)
        else {
            helper.setVisible(R.id.itemTvItemPrice, true)
            helper.setText(R.id.itemTvItemPrice, "US$ " + item.listVoShowPriceStr)
        }
        if (item.minOrderQuantity > 0) {
            helper.setVisible(R.id.itemTvItemCount, true)
                .setVisible(R.id.itemTvItemDesc, true)
            // Quantities above one use minOrderUnit and exactly one uses minOrderSingleUnit. So 5
            // prints as "5 " plus the first unit and 1 prints as "1 " plus the second. Locale.US
            // keeps the digits ASCII under any device locale.
            if (item.minOrderQuantity > 1) {
                val s =
                    String.format(Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit)
                helper.setText(R.id.itemTvItemCount, s)
            } else {
                val s =
                    String.format(
                        Locale.US,
                        "%d %s",
                        item.minOrderQuantity,
                        item.minOrderSingleUnit
                    )
                helper.setText(R.id.itemTvItemCount, s)
            }
        } else {
            helper.setVisible(R.id.itemTvItemCount, false)
                .setVisible(R.id.itemTvItemDesc, false)
        }
    }
}
