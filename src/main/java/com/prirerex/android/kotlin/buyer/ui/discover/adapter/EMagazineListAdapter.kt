package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.discover.entity.EMagazine

/**
 * Grid of e-magazines of one category: cover, title and introduction.
 */
class EMagazineListAdapter :
    BaseQuickAdapter<EMagazine, BaseViewHolder>(R.layout.item_discover_emagazine_layout) {

    override fun convert(holder: BaseViewHolder, item: EMagazine) {
        ImageLoader.get().display(
            holder.getView<ImageView>(R.id.magazineIv),
            item.coverUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        holder.getView<TextView>(R.id.magazineTitleTv).text = item.title
        holder.getView<TextView>(R.id.magazineNameTv).text = item.introduction
    }
}
