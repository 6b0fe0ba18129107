/*
 * Lays out product thumbnails as square tiles, four across the screen, loading each product image
 * and showing a video marker when the product has a video URL.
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

class ItemNotificationProductListAdapter : BaseQuickAdapter<KtProductEntity, BaseViewHolder>(R.layout.item_notification_product_list) {

    /**
     * Screen width minus 60dp, split four ways; on a 1080px screen at density 3 that is (1080 -
     * 180) / 4 = 225px per tile.
     */
    private var width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(60F)) / 4
    /**
     * Tiles are square, so the height reuses the width.
     */
    private var height = width

    override fun convert(helper: BaseViewHolder, item: KtProductEntity) {
        if (helper == null) return

        helper.itemView.layoutParams.width = width
        helper.itemView.layoutParams.height = height
        item?.let {
            // Holders are recycled, so the previous image is cleared before loading; otherwise a
            // product with no image URL would keep another product's picture.
            helper.getView<ImageView>(R.id.itemNtProductIv).setImageDrawable(null)
            it.productImgUrl?.let { imgUrl->
                val imageView = helper.getView<ImageView>(R.id.itemNtProductIv)
                ImageLoader.get().displayThumbnail(imageView, imgUrl, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
            }

            helper.setVisible(R.id.itemNtProductIvVideo, !TextUtils.isEmpty(it.productVideoUrl))

        }
    }
}
