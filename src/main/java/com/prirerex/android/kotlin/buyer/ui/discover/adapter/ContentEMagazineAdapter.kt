/*
 * Fills one list row per stored e-magazine entity: the cover image loads from coverUrl, the title
 * and introduction go into the two text views, and createDate is shown through TimeUtils with the
 * pattern yyyy/MM/dd. Every field is rebound on each convert call, so a recycled row keeps nothing
 * from its previous item.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.roomlite.EMagazineEntity

class ContentEMagazineAdapter : BaseQuickAdapter<EMagazineEntity, BaseViewHolder>(R.layout.item_content_emagazine_layout) {

    override fun convert(holder: BaseViewHolder, item: EMagazineEntity) {
        val ivEmanagzine = holder.getView<ImageView>(R.id.ivEmanagzine)
        val tvEmanagzineTitle = holder.getView<TextView>(R.id.tvEmanagzineTitle)
        val tvEmanagzineName = holder.getView<TextView>(R.id.tvEmanagzineName)
        val tvEmanagzineDate = holder.getView<TextView>(R.id.tvEmanagzineDate)
        ImageLoader.get().display(ivEmanagzine, item.coverUrl)
        tvEmanagzineTitle.text = item.title
        // The introduction, not a name, is what fills the view called tvEmanagzineName.
        tvEmanagzineName.text = item.introduction
        tvEmanagzineDate.text = TimeUtils.getFormatTime(item.createDate, "yyyy/MM/dd")
    }

}
