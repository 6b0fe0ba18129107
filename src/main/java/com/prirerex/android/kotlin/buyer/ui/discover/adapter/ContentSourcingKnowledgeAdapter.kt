/*
 * Fills list rows for favourited sourcing-knowledge articles with a cover image, title,
 * description and favourite date formatted as yyyy/MM/dd. The remove label is registered as a
 * child-click view, so taps on it go to the adapter's child-click listener, which the owner of the
 * adapter attaches, rather than to the row click.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData

class ContentSourcingKnowledgeAdapter :
    BaseQuickAdapter<DiscoverSourcingKnowledgeData, BaseViewHolder>(R.layout.item_content_sourcing_knowledge_layout) {

    init {
        addChildClickViewIds(R.id.tvRemove)
    }

    override fun convert(holder: BaseViewHolder, item: DiscoverSourcingKnowledgeData) {
        val ivSourcingKnowledge = holder.getView<ImageView>(R.id.ivSourcingKnowledge)
        // ic_error is passed for both drawable arguments, so every fallback ImageLoader offers
        // shows the same error image.
        ImageLoader.get().display(ivSourcingKnowledge, item.articleCover, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
        holder.setText(R.id.tvSourcingKnowledgeTitle,item.title)
        holder.setText(R.id.tvSourcingKnowledgeName,item.description)
        holder.setText(R.id.tvSourcingKnowledgeDate,TimeUtils.getFormatTime(item.favoriteDate, "yyyy/MM/dd"))
    }

}
