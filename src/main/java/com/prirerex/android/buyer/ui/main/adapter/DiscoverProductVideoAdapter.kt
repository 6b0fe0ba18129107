/*
 * Binds product-video recommendations to rows holding a video prepare view, a supplier logo,
 * supplier and product names and a favourite icon. convert registers each item's videoUrl with
 * PreloadManager under its adapter position, and onViewDetachedFromWindow removes that URL again,
 * so tasks are added on bind and removed on detach. Taps on the favourite icon go through the
 * adapter's child-click mechanism.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.TransformationScaleReduce
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.dkplayer.cache.PreloadManager
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.resp.RecommendListData

class DiscoverProductVideoAdapter :
    BaseQuickAdapter<RecommendListData, BaseViewHolder>(R.layout.item_discover_product_video_layout) {
    init {
        // Registering ivFavorite lets the BaseQuickAdapter child click listener receive taps on
        // the favourite icon apart from the row click.
        addChildClickViewIds(R.id.ivFavorite)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendListData) {
        val videoPlayPrepareView = holder.getView<VideoPlayPrepareView>(R.id.videoPlayPrepareView)
        with(videoPlayPrepareView){
            setStartPlayResocurce(R.mipmap.ic_discover_video)
            setThumbBackground()
            setImageThumb(item.videoCoverUrl)
        }
        val supplierIvLogo = holder.getView<ImageView>(R.id.supplierIvLogo)
        // The logo is loaded as a bitmap into TransformationScaleReduce with 40dp converted to
        // pixels; icon_logo2 shows while loading and ic_supplier_white_bg on failure.
        Glide.with(supplierIvLogo.context)
            .asBitmap()
            .load(item.supplierLogoUrl)
            .placeholder(R.mipmap.icon_logo2)
            .error(R.mipmap.ic_supplier_white_bg)
            .into(
                TransformationScaleReduce(
                    supplierIvLogo,
                    DisplayUtil.dpToPx(40F)
                )
            )

        holder.setText(R.id.tvSupplierName,item.supplierName)

        holder.setText(R.id.tvProductName,item.productName)
        // Visibility is set in both branches because holders are reused; a null or empty name
        // hides the view with GONE so it takes no space.
        if (item.productName.isNotNullEmpty()){
            holder.setVisible(R.id.tvProductName, true)
        }else{
            holder.setGone(R.id.tvProductName, true)
        }

        PreloadManager.getInstance(holder.itemView.context).addPreloadTask(item.videoUrl, holder.bindingAdapterPosition)

        val ivFavorite = holder.getView<ImageView>(R.id.ivFavorite)
        // The icon follows favoriteProductVideoFlag on every bind, so a changed flag shows once
        // the item is rebound.
        if(item.favoriteProductVideoFlag){
            ivFavorite.setImageResource(R.mipmap.ic_favorite)
        }else{
            ivFavorite.setImageResource(R.mipmap.ic_favorite_nor)
        }

    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // bindingAdapterPosition is -1 when the holder is no longer bound, and the upper check
        // keeps getItem inside data.
        if (holder.bindingAdapterPosition > -1 && holder.bindingAdapterPosition < data.size) {
            val item = getItem(holder.bindingAdapterPosition)
            PreloadManager.getInstance(holder.itemView.context).removePreloadTask(item.videoUrl)
        }
        super.onViewDetachedFromWindow(holder)
    }

}
