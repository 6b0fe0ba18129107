/*
 * Shows products in a horizontal list with name, supplier, hall and booth numbers, and a
 * Glide-loaded image that falls back to a default picture while loading and on error. Each bind
 * first rewrites the row's width, height and left margin in initLayout. Because initLayout reads
 * the size of the whole data list, each row's layout depends on the item count, not just on its
 * own item.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo

class HorizontalProductSelectAdapter :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_horizontal_product_list) {

    override fun convert(
        helper: BaseViewHolder,
        item: ProductInfo
    ) {
        initLayout(helper, getItemPosition(item))
        helper.setText(
            R.id.tvProductName,item.productName
        )
        helper.setText(R.id.tvSupplierName,item.supplierName)
        // Lists are comma-joined without spaces, e.g. hallNums [1, 2] and boothNums [A5] give
        // Hall:1,2, Booth:A5.
        helper.setText(R.id.tvTagFlowLayout,
            "Hall:${item.hallNums?.joinToString(separator = ",")}, Booth:${item.boothNums?.joinToString(separator = ",")}"
            )
        Glide.with(context)
            .load(item.primaryImageUrl)
            .placeholder(R.mipmap.ic_deft_prd)
            .error(R.mipmap.ic_deft_prd)
            .into(helper.getView<ImageView>(R.id.ivSuppliersProduct))

    }

    // A single item is centred on screen; otherwise only the first item gets a leading margin
    private fun initLayout(
        baseViewHolder: BaseViewHolder,
        position: Int
    ) {
        val layoutParams = baseViewHolder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (data.size == 1) {
            val itemWidth =
                context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_351)
            layoutParams.width = itemWidth.toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // E.g. a 1080 px screen and dp_351 resolving to 1000 px give a left margin of (1080 -
            // 1000) / 2 = 40 px.
            layoutParams.leftMargin =
                ((DisplayUtil.getScreenWidth() - itemWidth) / 2).toInt()
            baseViewHolder.itemView.layoutParams = layoutParams
        } else {
            layoutParams.width =
                context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_332).toInt()
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Setting 0 for other positions clears any margin a recycled view still carries from
            // being bound at position 0.
            layoutParams.leftMargin =
                if (position == 0) context.resources.getDimension(com.example.ktbaselib.R.dimen.dp_12)
                    .toInt() else 0
            baseViewHolder.itemView.layoutParams = layoutParams
        }

    }

}
