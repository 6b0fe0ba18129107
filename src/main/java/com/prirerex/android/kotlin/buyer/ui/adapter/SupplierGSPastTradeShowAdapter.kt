/*
 * Binds each past trade show to its name, its date and city, a divider, and a horizontal strip of
 * videos followed by images. Videos and images are merged into one GsPastTradeShowItem list, typed
 * "1" for video and "2" for image. The name, date and city text is handed to the child adapter for
 * the preview screens.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.model.GsPastTradeShow
import com.prirerex.android.kotlin.buyer.model.GsPastTradeShowItem

/**
 * 往届的展会
 * 展会名
 * 时间 + 地点
 * 图片/视频列表（横向）
 */
class SupplierGSPastTradeShowAdapter : BaseQuickAdapter<GsPastTradeShow, BaseViewHolder>(R.layout.item_supplier_tradeshow_gspast) {
    override fun convert(helper: BaseViewHolder, item: GsPastTradeShow) {
        helper.setText(R.id.tvDateAndLocation,"${item.showDate} · ${item.tsCity}")
        helper.setText(R.id.tvShowName,item.tsName)
        // This hides the divider under the last row. With 3 items, only position 2 matches
        // data.size - 1.
        if (helper.layoutPosition == data.size -1){
            helper.setGone(R.id.tvLine,true)
        }else{
            helper.setGone(R.id.tvLine,false)
        }
        val str = item.tsName + "\n" + item.showDate + " · " + item.tsCity
        helper.getView<RecyclerView>(R.id.rvVideoPhoto).run {
            // A new child adapter carrying this item's text is built on every bind.
            val adapter = SupplierGSPastTradeShowItemAdapter(str)
            initH(
                HorizontalItemDecoration(
                    false,
                    false,
                    DisplayUtil.dpToPx(16f),
                    DisplayUtil.dpToPx(16f),
                    DisplayUtil.dpToPx(8f)
                )).adapter = adapter
            val dataList = ArrayList<GsPastTradeShowItem>()
            if (item.listVideo.isNotNullEmpty()) {
                item.listVideo.forEach {
                    // Videos carry the title text as their description for the player. Images get
                    // an empty one and rely on the adapter's word instead.
                    dataList.add(GsPastTradeShowItem(it.coverUrl,it.videoUrl,null,str,"1"))
                }
            }
            if (item.listImage.isNotNullEmpty()) {
                item.listImage.forEach {
                    dataList.add(GsPastTradeShowItem(null,null,it,"","2"))
                }
            }

            if (dataList.isNotNullEmpty()) {
                adapter.setNewData(dataList)
                WithData(Unit)
            } else {
                Otherwise
            }
        }



    }

}
