/*
 * Binds an L2 category cell with its name and the image from categoryImageUrl, rather than the
 * normal or selected URLs the other category adapters use. The image loads through ImageLoader
 * with the error mipmap as both drawable arguments.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData

class L2CategoryAdapter : BaseQuickAdapter<ProductCategoryData, BaseViewHolder>(R.layout.item_l2_category_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductCategoryData) {
        holder.setText(R.id.tvL2CategoriesName,item.categoryName)
        ImageLoader.get().display(holder.getView<ImageView>(R.id.ivL2CategoriesImage),item.categoryImageUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error)
    }

}
