/*
 * Banner adapter that inflates one fixed layout for every page and fills that page's ImageView
 * from each BannerItem's image URL.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.widget.ImageView
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.banner.BannerItem
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class TopBannerAdapter(var defaultResId: Int = R.mipmap.home_top_banner) :
    BaseBannerAdapter<BannerItem>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.view_home_banner_item
    }

    protected override fun bindData(
        holder: BaseViewHolder<BannerItem>, data: BannerItem, position: Int, pageSize: Int
    ) {
        val iv = holder.findViewById<ImageView?>(R.id.homeIvTopBanner)
        // defaultResId fills both fallback image arguments. It is a var, so changing it affects
        // only pages bound afterwards.
        ImageLoader.get().displayThumbnail(iv, data.imageUrl, defaultResId, defaultResId)
    }
}
