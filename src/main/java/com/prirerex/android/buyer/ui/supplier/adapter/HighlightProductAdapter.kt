/*
 * Binds highlighted products to cells showing image, name, video badge, tags, price and minimum
 * order. Each optional view is explicitly shown or hidden on every bind, so a recycled cell never
 * keeps a previous product's state.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.resp.HighlightProduct

import java.util.Locale

class HighlightProductAdapter :
    BaseQuickAdapter<HighlightProduct, BaseViewHolder>(R.layout.item_supplier_product_highlight_list) {


    override fun convert(helper: BaseViewHolder, item: HighlightProduct) {
        ImageLoader.get()
            .display(helper.getView<ImageView>(R.id.itemIvItemPic), item.primaryImageUrl)

        helper.setText(R.id.itemTvItemName, item.productName).setGone(R.id.itemIvItemVideo, !item.videoFlag)

        helper.getView<ProductTagView>(R.id.homeTagView).run {
            show(item.acFlag, item.directOrderFlag, item.newProductFlag)
        }

        // A null or empty price string hides the price. Otherwise the price shows with a "US$ "
        // prefix, so "9.90" becomes "US$ 9.90".
        if (item.listVoShowPriceStr.isNullOrEmpty()) {
            helper.setVisible(R.id.itemTvItemPrice, false)
        } else {
            helper.setVisible(R.id.itemTvItemPrice, true).setText(R.id.itemTvItemPrice, "US$ ${item.listVoShowPriceStr}")
        }

        // A zero or negative quantity hides both the count and its description. Locale.US keeps
        // the number format fixed whatever the device locale. A quantity of 5 with unit "pieces"
        // gives "5 pieces", while a quantity of 1 uses the singular unit field.
        if (item.minOrderQuantity > 0) {

            helper.setVisible(R.id.itemTvItemCount, true).setVisible(R.id.itemTvItemDesc, true)

            //数量为1的话，取minOrderSingleUnit
            if (item.minOrderQuantity > 1) {
                val qty = String.format(Locale.US, "%d %s",item.minOrderQuantity,item.minOrderUnit)
                helper.setText(R.id.itemTvItemCount, qty)
            } else {
                val qty = String.format(Locale.US, "%d %s",item.minOrderQuantity,item.minOrderSingleUnit)
                helper.setText(R.id.itemTvItemCount, qty)
            }
        } else {
            helper.setVisible(R.id.itemTvItemCount, false).setVisible(R.id.itemTvItemDesc, false)
        }
    }
}
