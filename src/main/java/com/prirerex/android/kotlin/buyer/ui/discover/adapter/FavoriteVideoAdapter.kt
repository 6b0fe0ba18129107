/*
 * Fills favourite-video rows with an optional description, the supplier name, the favourite date
 * as yyyy/MM/dd and a thumbnail. The thumbnail is chosen by video source. The remove label is
 * registered as a child-click view for the owner's child-click listener.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.RecommendListData

class FavoriteVideoAdapter :
    BaseQuickAdapter<RecommendListData, BaseViewHolder>(R.layout.item_favorite_video_layout) {

    init {
        addChildClickViewIds(R.id.tvRemove)
    }

    override fun convert(holder: BaseViewHolder, item: RecommendListData) {
        holder.setText(R.id.tvProductName, item.videoDescription)
        // Both branches are needed because rows are recycled: a row hidden for an empty
        // description would otherwise stay hidden for a later item that has one. setGone also
        // removes the row's space from the layout.
        if (item.videoDescription.isNotNullEmpty()) {
            holder.setVisible(R.id.tvProductName,true)
        } else {
            holder.setGone(R.id.tvProductName,true)
        }
        holder.setText(R.id.tvSupplierName, item.supplierName)
        holder.setText(R.id.tvDate, KTimeUtil.getTime(item.favoriteDate, "yyyy/MM/dd"))

        val ivVideo = holder.getView<ImageView>(R.id.shareIvVideo)
        // Videos whose source is PRODUCT show the product image and all others show the video
        // cover; a null URL becomes an empty string in both cases.
        if (item.videoSource == "PRODUCT") {
            ImageLoader.get().display(ivVideo, item.productImageUrl ?:"", com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
        } else {
            ImageLoader.get().display(ivVideo, item.videoCoverUrl ?:"", com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
        }

    }

}
