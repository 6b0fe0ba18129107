/*
 * Binds ProductInfo search results into item_vertical_search_product_list rows, showing product
 * name, supplier name, a comma-joined hall and booth label, and the product image.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductInfo

class VerticalSearchProductAdapter :
    BaseQuickAdapter<ProductInfo, BaseViewHolder>(R.layout.item_vertical_search_product_list) {

    override fun convert(helper: BaseViewHolder, item: ProductInfo) {
        helper.setText(R.id.tvProductName, item.productName)
        helper.setText(R.id.tvSupplierName, item.supplierName)
        helper.setText(
            R.id.tvTagFlowLayout,
            "Hall:" + item.hallNums?.joinToString(",") + ", Booth:" + item.boothNums?.joinToString(
                ","
            )
        )

        // Unlike the supplier rows, every product row loads primaryImageUrl through Glide
        // directly, with ic_deft_prd as placeholder and error drawable.
        Glide.with(context).load(item.primaryImageUrl)
            .placeholder(R.mipmap.ic_deft_prd).error(R.mipmap.ic_deft_prd)
            .into(helper.getView<ImageView>(R.id.ivSuppliersProduct))
    }

}
