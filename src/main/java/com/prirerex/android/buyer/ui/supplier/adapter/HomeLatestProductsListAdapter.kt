/*
 * Binds latest products to a row of fixed-width cells, setting each cell's width and outer margins
 * in code at bind time. It then fills image, name, video badge, tags, price and minimum order,
 * showing or hiding each optional view on every bind so recycled cells reset.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.resp.LeastProduct

import java.util.Locale

class HomeLatestProductsListAdapter :
    BaseQuickAdapter<LeastProduct, BaseViewHolder>(R.layout.item_supplier_last_products_list) {


    override fun convert(helper: BaseViewHolder, item: LeastProduct) {



        // Width is set before the margins. The lazily computed imageWidth is shared by all cells.
        helper.itemView.layoutParams.width = imageWidth
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // The first cell gets a 12dp left margin and no right margin. The last cell gets 8dp left
        // and 12dp right. All others get 8dp left and no right margin. With a single item,
        // position 0 takes the first branch, so no 12dp right margin is added.
        if (helper.adapterPosition == 0) {
            layoutParams.leftMargin = DisplayUtil.dpToPx(12f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(0f)
        } else if (helper.adapterPosition == itemCount - 1) {
            layoutParams.rightMargin = DisplayUtil.dpToPx(12f)
            layoutParams.leftMargin = DisplayUtil.dpToPx(8f)
        } else {
            layoutParams.leftMargin = DisplayUtil.dpToPx(8f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(0f)
        }

        ImageLoader.get()
            .display(helper.getView<ImageView>(R.id.itemIvItemPic), item.primaryImageUrl)

        helper.setText(R.id.itemTvItemName, item.productName).setGone(R.id.itemIvItemVideo, !item.videoFlag)

        helper.getView<ProductTagView>(R.id.homeTagView).run {
            show(item.acFlag, item.directOrderFlag, item.newProductFlag)
        }

        // A null or empty price string hides the price view. Otherwise the view shows the price
        // with a "US$ " prefix.
        if (item.listVoShowPriceStr.isNullOrEmpty()) {
            helper.setVisible(R.id.itemTvItemPrice, false)
        } else {
            helper.setVisible(R.id.itemTvItemPrice, true).setText(R.id.itemTvItemPrice, "US$ ${item.listVoShowPriceStr}")
        }

        // A non-positive quantity hides count and description. A quantity of 3 with unit "boxes"
        // gives "3 boxes", while 1 takes the singular unit field.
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

    /**
     * Computed once, on first bind. The value is half of the screen width minus 24dp and three
     * 12dp gaps, minus a further 20dp. If dpToPx(1f) returns 3 on a 1080 px wide screen, that is
     * (1080 − 72 − 108) / 2 − 60 = 390 px.
     */
    private val imageWidth: Int by lazy {
        (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(24f) - DisplayUtil.dpToPx(12f) * 3) / 2 - DisplayUtil.dpToPx(
            20f
        )
    }
}
