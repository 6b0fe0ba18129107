/*
 * Binds similar-product rows from ReadyOrderProductEntity items, filling in a thumbnail, a video
 * badge, the name, FOB price, MOQ, an upcoming country line and a manufacturer or verified badge.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity

class SimilarProductListAdapter: BaseQuickAdapter<ReadyOrderProductEntity, BaseViewHolder>(R.layout.item_similar_product_list){
    override fun convert(helper: BaseViewHolder, item: ReadyOrderProductEntity) {
        if (helper == null || item == null) return
        ImageLoader.get()
            .displayThumbnail(
                helper.getView(R.id.productIvItemPic),
                item.imageURL,
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
            )
        // The video badge shows only when videoUrl has text.
        helper.setVisible(R.id.productIvVideo,!item.videoUrl.isNullOrEmpty())
        helper.setText(R.id.productTvItemName,item.veryShortDescription)
        helper.setText(R.id.productTvItemPrice,item.productFOB)
        helper.setText(R.id.productTvItemCount,item.productMOQ)
        // Dates, when present, come before the country with a comma after them, so dates X and
        // country Y give "X,Y", and no dates give just "Y". The line is shown only when the
        // country has text.
        helper.setText(R.id.productTvItemCountry,"${if (item.upcomingCSFDates.isNullOrEmpty()) "" else "${item.upcomingCSFDates},"}${item.upcomingCSFCountry}")
        helper.setVisible(R.id.productTvItemCountry,!item.upcomingCSFCountry.isNullOrEmpty())
        helper.setImageResource(R.id.productIvItemType,if (item.manufacturer) R.mipmap.icon_manufacturer else R.mipmap.icon_verified)
    }
}
