package com.prirerex.android.buyer.ui.main.adapter

import android.widget.ImageView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.RotateImageCardItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 * Supplies pages to a banner view: every page uses view_home_banner_item whatever the view type
 * and shows the card's imageUrl as a thumbnail.
 */
class HomeJustForYouBannerAdapter : BaseBannerAdapter<RotateImageCardItem>() {

    override fun bindData(
        holder: BaseViewHolder<RotateImageCardItem>?,
        data: RotateImageCardItem?,
        position: Int,
        pageSize: Int
    ) {
        // holder and data are nullable; if either is null, null reaches displayThumbnail in its
        // place, with ic_error_empty_state passed as both fallback images.
        val ivTopBanner = holder?.findViewById<ImageView>(R.id.homeIvTopBanner)
        ImageLoader.get().displayThumbnail(ivTopBanner,
            data?.imageUrl,
            R.mipmap.ic_error_empty_state,R.mipmap.ic_error_empty_state)

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_home_banner_item
    }

}
