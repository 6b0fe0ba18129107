/*
 * Shows supplier file images as thumbnails sized three across the screen, using the same width
 * formula as MyPlannerPpDetailAdapter. The width is computed once per adapter and applied to the
 * image on every bind, before Glide loads the file's url.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.SupplierFileParam
import com.makeramen.roundedimageview.RoundedImageView

class MyPlannerPpPhotoAdapter : BaseQuickAdapter<SupplierFileParam, BaseViewHolder>(R.layout.view_my_planner_pp_photo) {
    /**
     * For a 1080px-wide screen at 3x density this gives (1080 - 72 - 72 - 48) / 3 = 296px per
     * image.
     */
    val width = ((DisplayUtil.getScreenWidth() -
            DisplayUtil.dpToPx(24f) -
            DisplayUtil.dpToPx(24f) -
            DisplayUtil.dpToPx(8f) * 2) / 3).toFloat()

    override fun convert(holder: BaseViewHolder, item: SupplierFileParam) {
        with(holder) {
            // The layout's width is replaced so that three images plus two 8dp gaps fill the space
            // between the 24dp side margins.
            val layoutParams = getView<RoundedImageView>(R.id.ivPpPhoto).layoutParams
            layoutParams.width = width.toInt()
            getView<RoundedImageView>(R.id.ivPpPhoto).layoutParams = layoutParams
            Glide.with(context).load(item.url)
                .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def)
                .error(com.example.ktbaselib.R.mipmap.ic_error_def)
                .into(getView<ImageView>(R.id.ivPpPhoto))
        }
    }

}
