/*
 * Binds products into tiles about half the screen wide, filling the image, video marker, name,
 * price, minimum quantity, an optional date and country line, and an icon chosen by the
 * manufacturer flag.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.KtProductEntity

class NotificationJustListAdapter : BaseQuickAdapter<KtProductEntity, BaseViewHolder>(R.layout.item_notification_just_list) {

    /**
     * Half the screen minus 16dp; on a 1080px screen at density 3 that is 540 - 48 = 492px.
     */
    private var width = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(16F)
    private var height = width

    override fun convert(helper: BaseViewHolder, item: KtProductEntity) {
        if (null == helper) return

        // Only the width is applied, so the height comes from the item layout.
        helper.itemView.layoutParams.width = width
        item?.let {
            it.productImgUrl?.let { imgUrl->
                val imageView = helper.getView<ImageView>(R.id.productIvItemPic)
                ImageLoader.get().displayThumbnail(imageView, imgUrl, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
            }

            helper.setVisible(R.id.productIvVideo, !TextUtils.isEmpty(it.productVideoUrl))
            helper.setText(R.id.productTvItemName, it.productSpd)
            helper.setText(R.id.productTvItemPrice, it.productFob)
            helper.setText(R.id.productTvItemCount, it.productMoq)

            // A non-empty date is followed by a comma and then the country, so date "D" and
            // country "C" give "D,C"; an empty date leaves the country alone.
            helper.setText(R.id.productTvItemCountry, (if (!TextUtils.isEmpty(it.comingCsfDate)) "${it.comingCsfDate}," else "") +it.comingCsfCountry)
            // The line is hidden whenever the country is empty, even if a date is present.
            helper.setVisible(R.id.productTvItemCountry, !TextUtils.isEmpty(it.comingCsfCountry))
            // The manufacturer flag selects the manufacturer icon; otherwise the verified icon is
            // shown.
            helper.setImageResource(R.id.productIvItemType, if (it.manufacturerFlag) R.mipmap.icon_manufacturer else R.mipmap.icon_verified)
        }
    }
}
