/*
 * Fills rows of videos from followed suppliers with the supplier name, a relative update time, a
 * description, the logo through Glide and a video thumbnail. Each bound row queues its video URL
 * with PreloadManager at the row's position, and detaching the row removes that task, so
 * preloading follows the rows attached to the window. Tapping the supplier header opens the
 * supplier detail and tapping the video area opens the single-video player. Both taps are then
 * reported to Sensors analytics.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.widget.ImageView
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.dkplayer.cache.PreloadManager
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.ui.discover.VideoSinglePlayerActivity
import com.prirerex.android.kotlin.buyer.ui.discover.entity.FollowingSupplierVideoData
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FollowingSupplierVideoAdapter :
    BaseQuickAdapter<FollowingSupplierVideoData, BaseViewHolder>(R.layout.item_following_supplier_video_layout) {

    override fun convert(holder: BaseViewHolder, item: FollowingSupplierVideoData) {
        holder.setText(R.id.tvSupplierName, item.supplierName)
        holder.setText(R.id.tvDate, DateUtil.getDiscoverTimeStr(item.lastUpdateTime))
        holder.setText(R.id.tvFollowDes, item.videoDescription)

        // The supplier logo drawable serves as both the placeholder and the error image.
        Glide.with(context).load(item.supplierLogoUrl).placeholder(R.mipmap.ic_supplier_logo).error(R.mipmap.ic_supplier_logo)
            .into(holder.getView<ImageView>(R.id.ivSupplier))

        holder.getView<VideoPlayPrepareView>(R.id.videoPlayPrepareView).setImageThumb(item.videoCoverUrl)

        // Listeners are set again on every bind, so on a recycled view they replace those of the
        // previous item.
        holder.getView<ConstraintLayout>(R.id.clSupplier).setOnClickListener {
            NewSupplierDetailActivity.start(context, item.supplierId.isDefaultValue(), null, null, InquiryPathType.RFICTA_M_APP_Discover_BC_SP_Video_AND.type)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // The task is keyed by the current binding position; onViewDetachedFromWindow removes it
        // by URL.
        PreloadManager.getInstance(holder.itemView.context).addPreloadTask(item.videoUrl, holder.bindingAdapterPosition)

        holder.getView<LinearLayout>(R.id.llClick).setOnClickListener {
            // Passes two path types to the player, one for the product flow and one for the
            // supplier flow, and uses the same supplier type as the header click.
            VideoSinglePlayerActivity.start(context, item, "Discovery play video",
                InquiryPathType.RFICTA_M_APP_Discover_BC_PP_Video_AND.type, InquiryPathType.RFICTA_M_APP_Discover_BC_SP_Video_AND.type)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }


    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // bindingAdapterPosition is -1 when the holder is no longer bound, and it can exceed the
        // list after data shrinks, so it is range-checked before getItem.
        if (holder.bindingAdapterPosition > -1 && holder.bindingAdapterPosition < data.size) {
            val item = getItem(holder.bindingAdapterPosition)
            PreloadManager.getInstance(holder.itemView.context).removePreloadTask(item.videoUrl)
        }
        // The parent's detach handling runs after the preload task is removed.
        super.onViewDetachedFromWindow(holder)

    }


}
