/*
 * Binds each ProductCategoryData row to a category cell that shows its name and its normal-state
 * image, loaded through ImageLoader.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData

class  AllCategoriesSelectAdapter:
    BaseQuickAdapter<ProductCategoryData, BaseViewHolder>(R.layout.item_all_categories_select_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductCategoryData) {
        holder.setText(R.id.tvCategoriesName,item.categoryName)
        // The same error mipmap fills both drawable arguments of display, so the cell has one
        // fallback image.
        ImageLoader.get().display(holder.getView<ImageView>(R.id.ivCategories),item.categoryNormalImageUrl,
        com.example.ktbaselib.R.mipmap.ic_error,
        com.example.ktbaselib.R.mipmap.ic_error)
    }

}
