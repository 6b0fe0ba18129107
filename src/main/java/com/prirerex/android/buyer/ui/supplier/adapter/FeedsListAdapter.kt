/*
 * Binds supplier feed entries to rows. Each row shows a styled date-and-description line, an
 * optional product card and a video thumbnail. Each row's video is queued for preloading while the
 * row is on screen: convert adds the task, and onViewDetachedFromWindow removes it by video URL.
 * The adapter also keeps a second list holding the same entries converted to RecommendListData.
 * setNewInstance replaces that list and addData extends it, so it matches the displayed items
 * while items change only through those two paths.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.baselib.util.Spanny
import com.prirerex.android.buyer.R
import com.prirerex.android.dkplayer.cache.PreloadManager
import com.prirerex.android.dkplayer.widget.VideoPlayPrepareView
import com.prirerex.android.kotlin.buyer.model.FeedDataFollowList
import com.prirerex.android.kotlin.buyer.resp.RecommendListData
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.google.gson.Gson
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class FeedsListAdapter :
    BaseQuickAdapter<FeedDataFollowList, BaseViewHolder>(R.layout.item_supplier_details_feeds_list) {
    /**
     * Holds the adapter items in RecommendListData form, in the same order. getDataList hands out
     * this same list object, not a copy.
     */
    private val mDataLists = arrayListOf<RecommendListData>()
    init {
        // Taps on the video view are reported through the adapter's child-click listener instead
        // of being handled in this class.
        addChildClickViewIds(R.id.videoPlayPrepareView)
    }
    override fun convert(helper: BaseViewHolder, item: FeedDataFollowList) {

        // Builds grey date text followed by a space, then the description in dark text. A null
        // description contributes no text.
        val builder = Spanny().append(
            DateUtil.getDiscoverTimeStr(item.lastUpdateDate) + " ",
            ForegroundColorSpan(
                ContextCompat.getColor(BaseApplication.getContext(), R.color.color_999999)
            )
        ).append(
            "${item.videoDescription ?: ""}",
            ForegroundColorSpan(
                ContextCompat.getColor(BaseApplication.getContext(), R.color.color_2D2D2D)
            )
        )
        helper.setText(R.id.feedsTvDesc, builder)
        item.productImageUrl?.let {
            if (it.isNotNullEmpty()) {
                ImageLoader.get().display(helper.getView<ImageView>(R.id.iv_product_icon), item.productImageUrl)
            }
        }

       // Both branches set the product card's visibility, so a recycled row that last showed a
       // product is hidden again for an entry without a productId.
       if(item.productId.isNullOrEmpty()){
           helper.setGone(R.id.productInfoLayout, true)
       }else{
           helper.setVisible(R.id.productInfoLayout, true)
           helper.getView<View>(R.id.productInfo)
               .setOnClickListener { view ->
                   ProductDetailActivity.start(context, item.productId)
                   SensorsDataAutoTrackHelper.trackViewOnClick(view)
               }

           ImageLoader.get().display(helper.getView<ImageView>(R.id.iv_product_icon), item.productImageUrl)
           helper.setText(R.id.tv_product_name, item.productName)
           // A productShowPrice of "12.50" shows as "U$ 12.50". The next line joins quantity and
           // unit, so 100 and "pieces" give "100 pieces".
           helper.setText(R.id.tv_product_price, "U$ ${item.productShowPrice}")
           helper.setText(R.id.tv_product_moq, "${item.minOrderQuantity} ${item.minOrderUnit}")
       }

        val videoPlayPrepareView = helper.getView<VideoPlayPrepareView>(R.id.videoPlayPrepareView)

        videoPlayPrepareView.setImageThumb(item.videoCoverUrl)
        // The preload task is tagged with the row's layout position and is removed by URL when the
        // row detaches.
        PreloadManager.getInstance(helper.itemView.context)
            .addPreloadTask(item.videoUrl, helper.layoutPosition)
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        // A detached holder may no longer be bound. In that case the position is negative and no
        // item can be looked up, so the removal is skipped.
        val position = holder.bindingAdapterPosition
        if (position >= 0) {
            getItem(position)?.let {
                PreloadManager.getInstance(context)
                    .removePreloadTask(it.videoUrl)
            }
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun setNewInstance(list: MutableList<FeedDataFollowList>?) {
        super.setNewInstance(list)
        // Passes the list that super has just stored, with isNewData true so the old converted
        // entries are cleared first. A null list empties the converted list.
        addDataList(data, true)
    }

    override fun addData(newData: Collection<FeedDataFollowList>) {
        super.addData(newData)
        addDataList(newData)
    }

    /**
     * Converts each entry by serialising it to JSON with Gson and parsing the result as
     * RecommendListData, so only fields whose JSON names match carry over. A null collection
     * empties the converted list. Appends keep the existing entries.
     */
    private fun addDataList(data: Collection<FeedDataFollowList>?, isNewData: Boolean = false) {
        if (data == null) {
            mDataLists.clear()
            return
        }

        val list: MutableList<RecommendListData> =
            data.map {
                Gson().run {
                    fromJson(this.toJson(it), RecommendListData::class.java)
                }
            }.toMutableList()

        if (isNewData) {
            mDataLists.clear()
        }

        if (list.isNotEmpty()) {
            mDataLists.addAll(list)
        }
    }

    fun getDataList(): ArrayList<RecommendListData> {
        return mDataLists
    }
}
