/*
 * Binds each supplier product into one grid cell, filling in its image, name, price and
 * minimum-order text. Every cell gets the same width, computed once when the adapter is built, so
 * two cells sit side by side. The minimum-order line appears only for a positive quantity. The
 * unit field it uses depends on whether that quantity is exactly one or more.
 */
package com.prirerex.android.buyer.ui.product.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.us
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.OrgRelateProductListItem
import java.util.Locale

/**
 * des ： More supplier products 界面的商品列表
 */
class RecommendProductAdapter : BaseQuickAdapter<OrgRelateProductListItem, BaseViewHolder>(R.layout.item_supplier_product_list) {

    /**
     * The width is half the screen width minus DisplayUtil.dpToPx(16f). For example, with a screen
     * width of 1080 and a dpToPx result of 48, each cell is 492 wide.
     */
    private var width = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(16f)

    override fun convert(helper: BaseViewHolder, item: OrgRelateProductListItem) {
        helper.itemView.layoutParams.width = width
        //图片
        ImageLoader.get().display(helper.getView<ImageView>(R.id.itemIvItemPic), item.primaryImageUrl.isDefaultValue())
        //商品名
        helper.setText(R.id.itemTvItemName, item.productName)
            //商品价格
            .setText(R.id.itemTvItemPrice, item.listVoShowPriceStr.us())
        // Both minimum-order views are set visible or hidden on every bind. Recycled holders may
        // carry the state of a previous item, so both branches must set it.
        if (item.minOrderQuantity != null && item.minOrderQuantity!!.toInt() > 0) {
            helper.setVisible(R.id.itemTvItemCount, true)
                .setVisible(R.id.itemTvItemDesc, true)
            // A quantity of 5 prints as "5" followed by minOrderUnit. A quantity of exactly 1
            // takes the else branch and uses minOrderSingleUnit.
            if (item.minOrderQuantity!!.toInt() > 1) {
                helper.setText(
                    R.id.itemTvItemCount, String.format(
                        Locale.US,
                        "%d %s", item.minOrderQuantity, item.minOrderUnit
                    )
                )
            } else {
                helper.setText(
                    R.id.itemTvItemCount, String.format(
                        Locale.US,
                        "%d %s", item.minOrderQuantity, item.minOrderSingleUnit
                    )
                )
            }
        } else {
            //起订量
            helper.setVisible(R.id.itemTvItemCount, false)
                .setVisible(R.id.itemTvItemDesc, false)
        }
    }
}
