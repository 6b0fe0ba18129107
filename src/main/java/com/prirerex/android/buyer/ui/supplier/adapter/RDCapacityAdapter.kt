/*
 * Turns each Image into a card of one shared width showing the picture at url and the context
 * text. Margins depend on the adapter position and are written in full on every bind, since
 * RecyclerView reuses holders across positions.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.Image

/**
 * Description: 研发能力数据
 */
class RDCapacityAdapter :
    BaseQuickAdapter<Image, BaseViewHolder>(R.layout.item_product_capacity) {

    /**
     * Computed once per adapter on first use as (screen - 24dp - 36dp) / 2 - 20dp. Integer
     * division drops a leftover pixel: 1081 px with 72, 36 and 60 px offsets gives 901/2 = 450,
     * then 390.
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
