/*
 * Shows one tile per past-show media item and opens the matching viewer on tap. Type "1" tiles
 * display the video cover with a play icon and open the video player with the item's description.
 * Any other type shows imageUrl with the play icon hidden and opens the photo preview over every
 * type "2" image in the list, titled with word.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.common.CommonPhotoPreviewActivity
import com.prirerex.android.kotlin.buyer.model.GsPastTradeShowItem
import com.prirerex.android.kotlin.buyer.video.VideoPlayerUrlActivity

/**
 * 往届的展会
 * 放图片或者视频的列表
 */
class SupplierGSPastTradeShowItemAdapter(var word:String) : BaseQuickAdapter<GsPastTradeShowItem, BaseViewHolder>(R.layout.item_supplier_tradeshow_gspast_video_img) {
    override fun convert(helper: BaseViewHolder, item: GsPastTradeShowItem) {
        val ext = if (item.type == "1"){
            ImageLoader.get().display(helper.getView(R.id.ivShape),item.coverUrl,
                com.example.lib_demens.R.mipmap.ic_error,
                com.example.lib_demens.R.mipmap.ic_error)
            WithData(helper.setGone(R.id.ivPlay,false))
        } else {
            Otherwise
        }
        // Only the Otherwise branch does work here, and the WithData branch just yields its data.
        // So image loading for non-video items happens in this block.
        when (ext) {
            is Otherwise -> {
                ImageLoader.get().display(helper.getView(R.id.ivShape),item.imageUrl,
                    com.example.lib_demens.R.mipmap.ic_error,
                    com.example.lib_demens.R.mipmap.ic_error)
                helper.setGone(R.id.ivPlay,true)
            }
            is WithData<*> -> ext.data
        }
        helper.getView<View>(R.id.ivShape).setOnClickListener {
            val clickExt = if (item.type == "1"){
                VideoPlayerUrlActivity.start(context,item.videoUrl,item.des)
                WithData(Unit)
            } else {
                Otherwise
            }
            when (clickExt) {
                is Otherwise -> {
                    val dataList = ArrayList<String>()
                    // Gathers every type "2" image URL in list order, so videos are skipped and
                    // indexes count images only.
                    data.forEachIndexed { index, it ->
                        if (data[index].type == "2"){
                            dataList.add("${data[index].imageUrl}")
                        }
                    }
                    var currentIndex = 0
                    // Picks the last image whose URL matches the tapped one, defaulting to 0. For
                    // example, with a video followed by images a and b, tapping b starts the
                    // preview at 1.
                    dataList.forEachIndexed { index, s ->
                        if (dataList[index] == item.imageUrl){
                            currentIndex = index
                        }
                    }
                    CommonPhotoPreviewActivity.start(context,currentIndex,dataList,word)
                }
                is WithData<*> -> clickExt.data
            }
        }
    }

}
