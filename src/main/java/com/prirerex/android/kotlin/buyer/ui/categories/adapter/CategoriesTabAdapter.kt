/*
 * Shows top-level categories as tabs and draws only the row at mCurrentPosition as selected.
 * Setting mCurrentPosition makes the adapter rebind the old row and the new row. convert then
 * compares each holder's bindingAdapterPosition with mCurrentPosition. A match gets the selected
 * look: selected image, color_E72528 text, bold font and a visible indicator. Every other row gets
 * the normal look: normal image, color_2D2D2D text, regular font and no indicator.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.adapter

import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.res.ResourcesCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.view.FontTextView
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.categories.entity.ProductCategoryData

class CategoriesTabAdapter :
    BaseQuickAdapter<ProductCategoryData, BaseViewHolder>(R.layout.layout_item_l1_categories_tab) {
    /**
     * This is the index of the selected tab, and it starts at the first row.
     */
    var mCurrentPosition: Int = 0
        set(value) {
            // The old index is read before field changes so that both rows get rebound. For
            // example, moving from 0 to 3 refreshes rows 0 and 3, and setting the same value
            // notifies that one row twice.
            val OldPosition = field
            field = value
            notifyItemChanged(OldPosition)
            notifyItemChanged(value)
        }

    override fun convert(holder: BaseViewHolder, item: ProductCategoryData) {
        val tvCategoriesName = holder.getView<FontTextView>(R.id.tvCategoriesName)
        val ivCategories = holder.getView<ImageView>(R.id.ivCategories)
        tvCategoriesName.text = item.categoryName
        // Each branch sets the image, text color, font and indicator, so a recycled holder never
        // keeps the other state's look.
        if (holder.bindingAdapterPosition == mCurrentPosition) {
            ImageLoader.get().display(ivCategories,item.categorySelectedImageUrl,
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error)
            tvCategoriesName.setTextColor(
                ActivityCompat.getColor(
                    context,
                    com.example.ktbaselib.R.color.color_E72528
                )
            )
            tvCategoriesName.typeface =
                ResourcesCompat.getFont(context, com.example.lib_demens.R.font.roboto_bold)
            holder.setVisible(R.id.indicatorView, true)
        } else {
            ImageLoader.get().display(ivCategories,item.categoryNormalImageUrl,
                com.example.ktbaselib.R.mipmap.ic_error,
                com.example.ktbaselib.R.mipmap.ic_error)
            tvCategoriesName.setTextColor(
                ActivityCompat.getColor(
                    context,
                    com.example.ktbaselib.R.color.color_2D2D2D
                )
            )
            tvCategoriesName.typeface =
                ResourcesCompat.getFont(context, com.example.lib_demens.R.font.roboto_regular)
            holder.setGone(R.id.indicatorView, true)
        }
    }
}
