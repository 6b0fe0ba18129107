/*
 * Shows an order's product images as square thumbnails in a horizontal row. The side length is
 * computed once per adapter instance from the screen width. On each bind, convert resizes the
 * image view to that side, adds an 8dp right gap and loads the item's imageUrl through
 * ImageLoader, passing ic_error for both drawable arguments.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.OrderProductEntity

class OrderListMoreProductListAdapter :
    BaseQuickAdapter<OrderProductEntity, BaseViewHolder>(R.layout.item_my_order_more_product_list_list) {
    // About 3.7 thumbnails fit across the screen
    private var itemWidth =
        ((DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(48f)) / 3.7).toInt() - DisplayUtil.dpToPx(
            8f
        )

    override fun convert(helper: BaseViewHolder, item: OrderProductEntity) {
        helper?.let { baseViewHolder ->
            item?.let {
                val imgPic = baseViewHolder.getView<ImageView>(R.id.orderImgPic)
                val layoutParams =
                    imgPic.layoutParams as ConstraintLayout.LayoutParams
                // Width plus the 8dp right margin equals one slot of the row, e.g. if dpToPx(48f)
                // is 144 and dpToPx(8f) is 24 on a 1080px screen: (1080-144)/3.7 = 252.97,
                // truncated to 252, minus 24 gives a 228px side.
                layoutParams.height = itemWidth
                layoutParams.width = itemWidth
                layoutParams.rightMargin = DisplayUtil.dpToPx(8f)
                // Reassigning layoutParams is what makes the view apply the changed size and
                // margin.
                imgPic.layoutParams = layoutParams
                ImageLoader.get().displayThumbnail(
                    imgPic, it.imageUrl,
                    com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error
                )
            }
        }
    }
}
