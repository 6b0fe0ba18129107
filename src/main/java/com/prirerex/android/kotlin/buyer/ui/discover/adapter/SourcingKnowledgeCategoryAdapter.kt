/*
 * Binds each DiscoverSourcingKnowledgeData item into a list row, setting the cover image through
 * ImageLoader with an error placeholder, the title, the description, the formatted post date and a
 * favorite icon. Taps on the favorite icon are not handled here but passed on through the
 * adapter's child-click mechanism.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.TimeUtils
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.main.data.DiscoverSourcingKnowledgeData

class SourcingKnowledgeCategoryAdapter : BaseQuickAdapter<DiscoverSourcingKnowledgeData, BaseViewHolder>(R.layout.item_sourcing_knowledge_category_layout) {

    init{
        // Registering ivFavorite sends its taps to the adapter's item-child click listener, so
        // whichever code sets that listener handles favoriting.
        addChildClickViewIds(R.id.ivFavorite)
    }

    override fun convert(holder: BaseViewHolder, item: DiscoverSourcingKnowledgeData) {
        ImageLoader.get().display(
            holder.getView<ImageView>(R.id.ivSourcingKnowledge),
            item.articleCover,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        holder.setText(R.id.tvSourcingKnowledgeTitle ,item.title)
        holder.setText(R.id.tvSourcingKnowledgeName ,item.description)
        // The post date is shown with the yyyy/MM/dd pattern.
        holder.setText(R.id.tvSourcingKnowledgeDate ,TimeUtils.getFormatTime(item.postDate,"yyyy/MM/dd"))
        val ivFavorite = holder.getView<ImageView>(R.id.ivFavorite)

        // Both branches set an image because a recycled row would otherwise keep the previous
        // item's icon.
        if (item.favoriteFlag) {
            ivFavorite.setImageResource(R.mipmap.ic_favorite)
        } else {
            ivFavorite.setImageResource(R.mipmap.ic_favorite_nor)
        }
    }
}
