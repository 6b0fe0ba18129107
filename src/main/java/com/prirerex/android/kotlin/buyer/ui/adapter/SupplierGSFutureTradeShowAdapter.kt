/*
 * Binds each upcoming trade show to a banner image, a date and city line, and a tag row of hall
 * and booth labels. Booth and hall numbers arrive as comma-separated strings paired by index. The
 * tags are built in a runnable queued with post on the flow layout. Rows without booth numbers
 * hide the tag row.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.GsFutureTradeShow

/**
 * 即将参加的展会
 */
class SupplierGSFutureTradeShowAdapter : BaseQuickAdapter<GsFutureTradeShow, BaseViewHolder>(R.layout.item_supplier_tradeshow_gsfuture) {
    override fun convert(helper: BaseViewHolder, item: GsFutureTradeShow) {
        ImageLoader.get().display(helper.getView(R.id.ivPhoto),item.tsImageUrl,com.example.ktbaselib.R.mipmap.home_banner,
            com.example.ktbaselib.R.mipmap.home_banner)
        helper.setText(R.id.tvDateAndLocation,"${item.showDate} · ${item.tsCity}")
        if (item.boothNum.isNotNullEmpty()) {
            val mTagFlowLayout = helper.getView<TagFlowLayout>(R.id.productTagFlowLayout)
            helper.setGone(R.id.productTagFlowLayout, false)
            // For example, boothNum "A1,A2" with hall "3" gives Hall:3,Booth:A1 and then Booth:A2,
            // because the second booth has no hall at its index.
            val booths = item.boothNum.split(",").toTypedArray()
            val halls = item.hall.split(",").toTypedArray()
            WithData(mTagFlowLayout.post {
                if (booths.isNullOrEmpty()) return@post
                val dataList = ArrayList<String>()
                // 展位与展馆按下标对应
                booths.forEachIndexed { index, s ->
                    if (index < halls.size) {
                        // An empty hall entry, as in hall ",5", drops the Hall part for that booth
                        // only.
                        if (!TextUtils.isEmpty(halls[index])) {
                            dataList.add("Hall:${halls[index]},Booth:$s")
                        } else {
                            dataList.add("Booth:$s")
                        }
                    } else {
                        dataList.add("Booth:$s")
                    }
                }
                mTagFlowLayout.onCreateTag(dataList)

            })
        } else {
            // Hiding the row here matters because a recycled holder may still show a previous
            // item's tags.
            helper.setGone(R.id.productTagFlowLayout, true)
            Otherwise
        }

    }

}
