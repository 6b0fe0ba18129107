/*
 * Shows each product of an alert as a square thumbnail in the image strip of an Others list row.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.chat.message.ItemListData

class OthersListImgAdapter : BaseQuickAdapter<ItemListData, BaseViewHolder>(R.layout.item_others_list_img) {

    /**
     * Four thumbnails fit across the screen after 72dp of padding and gaps: a 1080px screen at 3x
     * density gives (1080 - 216) / 4 = 216px. The width is computed once, when the adapter is
     * created.
     */
    private var itemWidth = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(72f)) / 4

    override fun convert(helper: BaseViewHolder, item: ItemListData) {
        // The height matches the width, so each thumbnail is square.
        helper.itemView.layoutParams.width = itemWidth
        helper.itemView.layoutParams.height = itemWidth
        ImageLoader.get().display(
            helper.getView<ImageView>(com.maning.mlkitscanner.R.id.ivImg),
            item.primaryImageUrl
        )
    }
}
