/*
 * Binds related-product cards with image, name, price and minimum order quantity. The quantity
 * text and the description are hidden when the quantity is missing or not positive. The unit is
 * singular or plural depending on that quantity. Each card is sized so that two and a half cards
 * fit in the screen width minus 32dp.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import android.view.View
import android.view.ViewGroup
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

class ProductDetailRelatedListAdapter :
    BaseQuickAdapter<OrgRelateProductListItem, ProductDetailRelatedListAdapter.RelatedListViewHolder>(
        R.layout.item_product_detail_recommend
    ) {
    override fun convert(helper: RelatedListViewHolder, item: OrgRelateProductListItem) {
        // The image URL and the unit are passed through isDefaultValue() before use; the error
        // drawable is used for both placeholder and failure.
        ImageLoader.get().display(
            helper.getView<ImageView>(R.id.recommendIvItemPic),
            item.primaryImageUrl.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )

        helper.setText(R.id.recommendTvItemName, item.productName)
        helper.setText(R.id.recommendTvItemPrice, item.listVoShowPriceStr.us())
        helper.setText(R.id.recommendTvItemMoq, "${item.minOrderQuantity} ${item.minOrderUnit.isDefaultValue()}")
        // A null quantity counts as 0, so the description and quantity views are hidden for null,
        // 0 or negative values.
        helper.setGone(R.id.recommendTvItemDesc, (item.minOrderQuantity ?: 0) <= 0)
        helper.setGone(R.id.recommendTvItemMoq, (item.minOrderQuantity ?: 0) <= 0)

        // This overwrites the text set above. A quantity of 5 uses minOrderUnit, giving "5
        // <unit>", while 1 uses minOrderSingleUnit.
        if (item.minOrderQuantity != null && item.minOrderQuantity!! > 1) {
            val moqText = String.format(
                Locale.US, "%d %s",
                item.minOrderQuantity,
                item.minOrderUnit
            )
            helper.setText(R.id.recommendTvItemMoq, moqText)
        } else {
            val moqText = String.format(
                Locale.US, "%d %s",
                item.minOrderQuantity,
                item.minOrderSingleUnit
            )
            helper.setText(R.id.recommendTvItemMoq, moqText)
        }
    }

    class RelatedListViewHolder(view: View) : BaseViewHolder(view) {
        init {
            var lp = itemView.layoutParams
            // For example, with a 1080px screen and dpToPx(32F) returning 96, (1080-96)/2.5 =
            // 393.6 truncates to a width of 393px.
            lp.width = ((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(32F)) / 2.5).toInt()
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            itemView.layoutParams = lp
        }
    }

}
