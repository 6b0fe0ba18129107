/*
 * Binds product cards: a thumbnail with an error image fallback, an optional video badge, name,
 * price, minimum order, a dates-and-country line, a coupon flag and a manufacturer or verified
 * icon. Each field comes straight from ReadyOrderProductEntity, with visibility set from whether
 * the matching value is present.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.ReadyOrderProductEntity

class ReadyOrderProductListAdapter : BaseQuickAdapter<ReadyOrderProductEntity, BaseViewHolder>(R.layout.item_ready_order_product_list) {

    override fun convert(helper: BaseViewHolder, item: ReadyOrderProductEntity) {
        helper?.run {
            item?.run {
                // With a null imageURL no load is made, so the view shows the error image
                // instead.
                imageURL?.apply {
                    ImageLoader.get().displayThumbnail(getView<ImageView>(R.id.productIvItemPic), this, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
                } ?: setImageResource(R.id.productIvItemPic, com.example.ktbaselib.R.mipmap.ic_error)
                // The video badge shows only for a non-null, non-empty videoUrl.
                setVisible(R.id.productIvVideo, videoUrl?.let {
                    android.text.TextUtils.isEmpty(it).not()
                } ?: false)
                setText(R.id.productTvItemName, shortDescription)
                setText(R.id.productTvItemPrice, productFOB)
                setText(R.id.productTvItemCount, productMOQ)
                // Dates, when present, come before the country with a comma: dates "A" and country
                // "B" give "A,B", and empty dates give just "B".
                setText(R.id.productTvItemCountry, "${if (android.text.TextUtils.isEmpty(upcomingCSFDates)) "" else "$upcomingCSFDates,"}$upcomingCSFCountry")
                // The line is hidden whenever the country is empty, even if dates exist.
                setVisible(R.id.productTvItemCountry, android.text.TextUtils.isEmpty(upcomingCSFCountry).not())
                setVisible(R.id.productOrderCouponFlg, isHasCoupon)
                // manufacturer picks the manufacturer icon; every other product shows the verified
                // icon.
                setImageResource(
                    R.id.productIvItemType,
                    if (manufacturer) R.mipmap.icon_manufacturer else R.mipmap.icon_verified
                )
            }
        }
    }

}
