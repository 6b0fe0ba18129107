/*
 * Binds activity products to image tiles whose height is computed when a view holder is created
 * and applied on every bind before Glide loads the product image.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ActivityProductsItem

class HomeJustForYouActivityAdapter :
    BaseQuickAdapter<ActivityProductsItem, BaseViewHolder>(R.layout.item_home_feed_activity_img) {

    private var mHeight = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Height is a third of half the screen width after margins: at 1080px width and 3px per
        // dp, (1080 - 72) / 2 - 120 = 384, and 384 / 3 = 128px.
        mHeight = (((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(24F))
                / 2 - DisplayUtil.dpToPx(40F)) / 3)
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(holder: BaseViewHolder, item: ActivityProductsItem) {
        // mHeight starts at 0, so this relies on onCreateViewHolder having run first, which
        // RecyclerView does before any bind.
        holder.getView<ImageView>(R.id.ivHomeFeedAcJump).layoutParams.height = mHeight
        Glide.with(context).load(item.primaryImageUrl).placeholder(R.mipmap.ic_error_def)
            .error(R.mipmap.ic_error_def)
            .into(holder.getView(R.id.ivHomeFeedAcJump))
    }
}
