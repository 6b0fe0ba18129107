/*
 * Shows product image thumbnails in list rows and draws a red border around one selected row, with
 * a light grey border on the rest. The selected index is kept in mSelectPosition. setSelected
 * changes it and asks both the old and the new row to rebind, so convert repaints their borders.
 */
package com.prirerex.android.kotlin.buyer.ui.flow.adapter

import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.flow.entity.ProductImage
import com.makeramen.roundedimageview.RoundedImageView

/**
 * @Package           : com.prirerex.android.kotlin.buyer.ui.flow.adapter
 * @description       : 在浏览图片中
 */

class FlowProductImageAdpater :
    BaseQuickAdapter<ProductImage, BaseViewHolder>(R.layout.item_flow_product_image_layout) {

    /**
     * Starts at 0, so the first image is highlighted before any call to setSelected.
     */
    private var mSelectPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: ProductImage) {
        val productIv = holder.getView<RoundedImageView>(R.id.productIv)
        ImageLoader.get().display(
            productIv,
            item.thumbImageUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        // Both branches set a color because row views are recycled, and a reused view could
        // otherwise keep an earlier highlight.
        if (holder.absoluteAdapterPosition == mSelectPosition) {
            productIv.setBorderColor(
                ActivityCompat.getColor(
                    context,
                    com.example.ktbaselib.R.color.color_E72528
                )
            )
        } else {
            productIv.setBorderColor(ActivityCompat.getColor(context, R.color.color_EEEEEE))
        }

    }

    fun setSelected(position: Int) {
        // Leaves the selection unchanged when the index is already selected or is at or past
        // itemCount. For example, with 3 items, calling setSelected(3) does nothing.
        if (position != mSelectPosition && position < itemCount) {
            //之前选中的下标
            val oldPosition = mSelectPosition
            //当前选中的下标
            mSelectPosition = position
            //更新之前选中的下标的UI
            notifyItemChanged(oldPosition)
            //更新当前选中的下标的UI
            notifyItemChanged(mSelectPosition)
        }
    }
}
