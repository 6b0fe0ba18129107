/*
 * Binds top-level categories into fixed-size square tiles, each showing a product image and an
 * English caption. Every tile uses a single width, computed once. Per-position margins give the
 * first and last tiles a 12dp outer edge.
 */
package com.prirerex.android.buyer.ui.supplier.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.TopCategoryVO
import com.makeramen.roundedimageview.RoundedImageView

class CategoriesListAdapter :
    BaseQuickAdapter<TopCategoryVO, BaseViewHolder>(R.layout.item_supplier_main_categories_list) {
    /**
     * Subtracts 24dp, 12dp and four 16dp gaps from the screen width, then takes 2/9 of the rest,
     * so about 4.5 tiles fit. At 1080px and 3x density: 1080-72-36-192=780, and 780*2/9=173 with
     * integer division.
     */
    private var currentWidth =
        (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(24f) - DisplayUtil.dpToPx(12f) - DisplayUtil.dpToPx(16f)*4) * 2 / 9

    override fun convert(helper: BaseViewHolder, item: TopCategoryVO) {
        val itemIv: RoundedImageView = helper.getView(R.id.itemIv)
        // The image and its mask are resized to the same square, so the mask covers the image
        // exactly.
        itemIv.layoutParams.width = currentWidth
        itemIv.layoutParams.height = currentWidth
        val itemMask: View = helper.getView(R.id.itemMask)
        itemMask.layoutParams.width = currentWidth
        itemMask.layoutParams.height = currentWidth
        val layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = currentWidth
        // The first tile gets a 12dp left margin and the last a 12dp right margin. The others use
        // a 16dp right gap. With a single item, only the first branch runs, so its right margin is
        // 16dp.
        if (helper.adapterPosition == 0) {
            layoutParams.leftMargin = DisplayUtil.dpToPx(12f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(16f)
        } else if (helper.adapterPosition == (itemCount - 1)) {
            layoutParams.leftMargin = DisplayUtil.dpToPx(0f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(12f)
        } else {
            layoutParams.leftMargin = DisplayUtil.dpToPx(0f)
            layoutParams.rightMargin = DisplayUtil.dpToPx(16f)
        }
        // Setting the params back makes the view request a new layout with the changed size and
        // margins.
        helper.itemView.layoutParams = layoutParams
        ImageLoader.get()
            .display(itemIv, item.productImageUrl)
        helper.setText(R.id.itemTv, item.descEn)
    }
}
