/*
 * Binds product attribute key/value pairs into list rows, with a colon added after each key. In
 * ATTRIBUTES_DIALOG mode, rows get vertical padding that depends on their position in the list.
 * setSingleLine switches every value TextView between single-line and wrapped display and re-binds
 * all rows.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ProductAttribute

/**
 * 所有属性
 */
class ProductDetailAttributeAdapter(
    layoutId: Int,
    val type: Int = ATTRIBUTES_DETAIL
) :
    BaseQuickAdapter<ProductAttribute, BaseViewHolder>(
        layoutId,
        null
    ) {
    /**
     * Row styles: ATTRIBUTES_DETAIL adds no padding, and ATTRIBUTES_DIALOG pads rows by position.
     */
    companion object {
        const val ATTRIBUTES_DETAIL = 0
        const val ATTRIBUTES_DIALOG = 1

    }
    /**
     * Applied to each value TextView on bind. The default is false, which lets values wrap.
     */
    private var isSingleLine: Boolean = false

    fun setSingleLine(isSingleLine: Boolean) {
        this.isSingleLine = isSingleLine
        // A full refresh is needed because the flag is read only inside convert.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder,  item: ProductAttribute) {
        if (type == ATTRIBUTES_DIALOG) {
            // First row: 16dp top and 6dp bottom. Last row: 6dp top and 24dp bottom. Others: 6dp
            // on both sides. With a single item, position 0 matches first, so that row gets 16/6.
            when (helper.adapterPosition) {
                0 -> {
                    helper.itemView.setPadding(0, DisplayUtil.dpToPx(16f), 0, DisplayUtil.dpToPx(6f))
                }
                itemCount - 1 -> {
                    helper.itemView.setPadding(0, DisplayUtil.dpToPx(6f), 0, DisplayUtil.dpToPx(24f))
                }
                else -> {
                    helper.itemView.setPadding(0, DisplayUtil.dpToPx(6f), 0, DisplayUtil.dpToPx(6f))
                }
            }
        }
        helper.setText(R.id.itemProductAttributesTvKey, item.key + ":")
        helper.setText(R.id.itemProductAttributesTvValue, item.value)
        helper.getView<TextView>(R.id.itemProductAttributesTvValue).isSingleLine = isSingleLine
    }


}
