/*
 * Shows product thumbnails in the horizontal strip of MyAssistantAdapter, sized so three fit
 * across the screen. The width is computed once per adapter instance and written into the image's
 * layout params on each bind, before Glide loads the product's primary image.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ProductDetail
import com.makeramen.roundedimageview.RoundedImageView

class MyPlannerPpDetailAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(R.layout.view_my_planner_pp_photo) {
    /**
     * The width is the screen width minus two 24dp side spaces and two 8dp gaps, split three ways.
     * On a 1080px screen at 3x density: (1080 - 72 - 72 - 48) / 3 = 296px.
     */
    val width = ((DisplayUtil.getScreenWidth() -
            DisplayUtil.dpToPx(24f) -
            DisplayUtil.dpToPx(24f) -
            DisplayUtil.dpToPx(8f) * 2) / 3).toFloat()

    override fun convert(holder: BaseViewHolder, item: ProductDetail) {
        with(holder) {
            // The computed width replaces the width from the layout file; the height stays as the
            // layout sets it.
            val layoutParams = getView<RoundedImageView>(R.id.ivPpPhoto).layoutParams
            layoutParams.width = width.toInt()
            getView<RoundedImageView>(R.id.ivPpPhoto).layoutParams = layoutParams
            // The same image is shown while loading and on failure.
            Glide.with(context).load(item.productPrimaryImage)
                .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def)
                .error(com.example.ktbaselib.R.mipmap.ic_error_def)
                .into(getView<ImageView>(R.id.ivPpPhoto))
        }
    }

}
