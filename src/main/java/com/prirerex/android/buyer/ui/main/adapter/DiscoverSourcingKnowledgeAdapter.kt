/*
 * Binds sourcing-knowledge articles to rows showing the article cover and title; the cover goes
 * through the project ImageLoader with the base library's ic_error mipmap as both fallback images,
 * and no click handling is set up here.
 */
package com.prirerex.android.buyer.ui.main.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData

class DiscoverSourcingKnowledgeAdapter :
    BaseQuickAdapter<DiscoverSourcingKnowledgeData, BaseViewHolder>(R.layout.item_discover_sourcing_knowledge_layout) {
    override fun convert(holder: BaseViewHolder, item: DiscoverSourcingKnowledgeData) {
        val sourcingIv = holder.getView<ImageView>(R.id.sourcingIv)
        val sourcingTitleTv = holder.getView<TextView>(R.id.sourcingTitleTv)
        ImageLoader.get().display(
            sourcingIv,
            item.articleCover,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        sourcingTitleTv.text = item.title

    }

}
