/*
 * Binds each image URL string into a page of a BannerViewPager, loading it with Glide into the
 * PhotoView from item_big_pic. Taps on the picture are sent to an optional callback and reported
 * to Sensors auto-tracking.
 */
package com.prirerex.android.kotlin.buyer.ui.photo

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.example.ktbaselib.ext.isDefaultValue
import com.github.chrisbanes.photoview.PhotoView
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/**
 *  @describe  预览大图（轮播  BannerViewPager）
 */
class PreviewBigPictureBVPAdapter : BaseBannerAdapter<String>() {
    /**
     * Read only when a tap happens, so a listener set after pages are bound still receives those
     * taps; while it is null, taps are only tracked.
     */
    private var mOnItemClickListener: ((View) -> Unit)? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_big_pic
    }

    override fun bindData(holder: BaseViewHolder<String>?, data: String?, position: Int, pageSize: Int) {
        holder?.run {
            findViewById<PhotoView>(R.id.picPhotoView).let {
                it.setOnClickListener { view ->
                    mOnItemClickListener?.invoke(view)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            // The same PhotoView is looked up again as an ImageView, since PhotoView is an
            // ImageView subclass, to serve as the Glide target.
            findViewById<ImageView>(R.id.picPhotoView).let {
                // The application context ties the load to the app, not to the hosting fragment.
                // The same ic_error image is shown while loading and on failure.
                Glide.with(GSApplication.getInstance())
                    .load(data.isDefaultValue())
                    .placeholder(com.example.lib_demens.R.mipmap.ic_error)
                    .error(com.example.lib_demens.R.mipmap.ic_error)
                    .into(it)
            }
        }
    }

    /**
     * 单击回调
     */
    fun setOnItemViewClickListener(listener: (view: View) -> Unit) {
        this.mOnItemClickListener = listener
    }
}
