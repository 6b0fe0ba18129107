/*
 * Shows an order's product images as thumbnails, one per product. createBaseViewHolder swaps in a
 * holder that gives each item a 4dp right margin when it is built. convert then loads the primary
 * image into that holder.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.order.model.MyOrderListProduct
import android.widget.ImageView

class MyOrderListMoreProductListAdapter: BaseQuickAdapter<MyOrderListProduct,BaseViewHolder>(R.layout.item_my_order_more_product_list_list) {

    /**
     * The margin is applied here, once per holder, rather than on every bind.
     */
    override fun createBaseViewHolder(view: View): BaseViewHolder {
        return MyOrderListMoreProductViewHolder(view)
    }

    override fun convert(helper: BaseViewHolder, item: MyOrderListProduct) {
        val img_pic =  helper.getView<ImageView>(R.id.orderImgPic)
        // The same error icon is used as the placeholder and as the error image, and the URL
        // passes through isDefaultValue() before loading.
        ImageLoader.get().displayThumbnail(
                img_pic,
                item.primaryImageUrl.isDefaultValue(),
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error
        )
    }

    class MyOrderListMoreProductViewHolder(view: View): BaseViewHolder(view){
        init {
            // This relies on itemView already having RecyclerView layout params; assigning them
            // back makes the changed margin take effect.
            val layoutParams =
                itemView.layoutParams as RecyclerView.LayoutParams
            layoutParams.rightMargin = DisplayUtil.dpToPx(4f)
            itemView.layoutParams = layoutParams
        }
    }

}
