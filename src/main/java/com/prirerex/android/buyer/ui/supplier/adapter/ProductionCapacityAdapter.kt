/*
 * Binds Image items into equal-width cards showing the url picture and the context text as a
 * title. Every card shares one lazily cached width, and convert writes all margins on each bind so
 * a recycled holder drops the margins of its previous position.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.Image

class ProductionCapacityAdapter :
    BaseQuickAdapter<Image, BaseViewHolder>(R.layout.item_product_capacity) {

    /**
     * Half the screen width left after 24dp and three 12dp gaps, minus 20dp. If dpToPx gives 72,
     * 36 and 60 px, a 1080 px screen yields (1080-72-108)/2-60 = 390.
     */
    private val imageWidth: Int by lazy {
        val screenWidth = DisplayUtil.getScreenWidth()
        val space24 = DisplayUtil.dpToPx(24f)
        val space = DisplayUtil.dpToPx(12f) * 3
        val ImageWidth = (screenWidth - space24 - space) / 2
        ImageWidth - DisplayUtil.dpToPx(20f)
    }

    override fun convert(helper: BaseViewHolder, item: Image) {
        helper.itemView.layoutParams.width = imageWidth
        val params = helper.itemView.layoutParams as RecyclerView.LayoutParams
        // A single-item list lands here, so its only card gets no 12dp right margin.
        if (helper.adapterPosition == 0) {
            params.leftMargin = DisplayUtil.dpToPx(0f)
            params.rightMargin = DisplayUtil.dpToPx(0f)
        } else if (helper.adapterPosition == itemCount - 1) {
            params.rightMargin = DisplayUtil.dpToPx(12f)
            params.leftMargin = DisplayUtil.dpToPx(8f)
        } else {
            params.leftMargin = DisplayUtil.dpToPx(8f)
            params.rightMargin = DisplayUtil.dpToPx(0f)
        }
        ImageLoader.get().display(helper.getView(R.id.itemIvCapacity), item.url)
        helper.setText(R.id.tvTitle, item.context)
    }
}
