/*
 * Draws each option of a filter group with its product count and a selected or unselected mark. It
 * only reads the selection; ProductFilterAdapter is what changes it.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.ProductFilterChildrenData

class ProductChildrenFilterAdapter :
    BaseQuickAdapter<ProductFilterChildrenData, BaseViewHolder>(R.layout.item_product_children_filter) {
    override fun convert(holder: BaseViewHolder, item: ProductFilterChildrenData) {
        // The view with id view is shown only for child options.
        if (item.isChildren) {
            holder.getView<View>(R.id.view).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.view).visibility = View.GONE
        }
        // A label Red with a productNum of 12 reads "Red (12)".
        holder.setText(R.id.tvName, item.label + " (" + item.productNum + ")")
        val ivSelect = holder.getView<ImageView>(R.id.ivSelect)
        if (item.selectStatus) {
            ivSelect.setImageResource(R.mipmap.filter_select)
        } else {
            ivSelect.setImageResource(R.mipmap.filter_un_select)
        }

    }

}
