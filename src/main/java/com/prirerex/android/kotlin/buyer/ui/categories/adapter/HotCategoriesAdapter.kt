/*
 * Binds a hot-category card with its name and up to three product preview images. All three image
 * views are hidden first. The loop then shows and loads one view per entry of productImageList,
 * matched by index. An empty list leaves all three hidden, and entries after the third are
 * ignored.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData

class HotCategoriesAdapter : BaseQuickAdapter<ProductCategoryData, BaseViewHolder>
    (R.layout.item_hot_categories_layout) {
    override fun convert(holder: BaseViewHolder, item: ProductCategoryData) {
        holder.setText(R.id.tvProductName, item.categoryName)
        val ivProductImageOne = holder.getView<ImageView>(R.id.ivProductImageOne)
        val ivProductImageTwo = holder.getView<ImageView>(R.id.ivProductImageTwo)
        val ivProductImageThree = holder.getView<ImageView>(R.id.ivProductImageThree)
        // Hiding first matters for recycled holders: a card with two images that follows one with
        // three must not keep showing the third view.
        ivProductImageOne.gone()
        ivProductImageTwo.gone()
        ivProductImageThree.gone()
        // For example, two images show the first and second views and leave the third hidden.
        for ((index, image) in item.productImageList.withIndex()) {
            when (index) {
                0 -> {
                    ivProductImageOne.visible()
                    ImageLoader.get().display(ivProductImageOne,image,
                        com.example.ktbaselib.R.mipmap.ic_error,
                        com.example.ktbaselib.R.mipmap.ic_error)

                }
                1 -> {
                    ivProductImageTwo.visible()
                    ImageLoader.get().display(ivProductImageTwo,image,
                        com.example.ktbaselib.R.mipmap.ic_error,
                        com.example.ktbaselib.R.mipmap.ic_error)

                }
                2 -> {
                    ivProductImageThree.visible()
                    ImageLoader.get().display(ivProductImageThree,image,
                        com.example.ktbaselib.R.mipmap.ic_error,
                        com.example.ktbaselib.R.mipmap.ic_error)

                }
            }
        }
    }
}
