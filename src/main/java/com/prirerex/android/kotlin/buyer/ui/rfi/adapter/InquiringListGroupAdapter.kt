/*
 * Binds each inquiry group to an InquiringListItemGroupView and passes long presses on products
 * inside the group to one listener set from outside, adding the group's position in this list.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.ProductEntity
import com.prirerex.android.kotlin.buyer.model.InquiringGroupEntity
import com.prirerex.android.kotlin.buyer.view.InquiringListItemGroupView

class InquiringListGroupAdapter :
    BaseQuickAdapter<InquiringGroupEntity, BaseViewHolder>(R.layout.item_inquiring_list_group) {
    override fun convert(helper: BaseViewHolder, item: InquiringGroupEntity) {
        helper?.let { helpers ->
            item?.let { entity ->
                val itemView = helpers.getView<InquiringListItemGroupView>(R.id.itemInquiringGroup)
                itemView.setData(entity)
                // The view reports the product's index within the group, and the group's own index
                // is read from the holder at the moment of the press.
                itemView.setOnItemLongListener { data, itemViews, position ->
                    mOnItemLongListener?.invoke(data, itemViews, helpers.adapterPosition, position)
                }
            }
        }
    }


    private var mOnItemLongListener: ((data: ProductEntity?, itemView: InquiringListItemGroupView, pos: Int, itemPos: Int) -> Unit)? = null

    /**
     * The listener field is read only when a press happens, so a listener set after rows are bound
     * still applies. A second call replaces the first, and presses before any call are ignored.
     */
    fun setOnItemLongListener(mOnItemLongListener: (data: ProductEntity?, itemView: InquiringListItemGroupView, pos: Int, itemPos: Int) -> Unit) {
        this.mOnItemLongListener = mOnItemLongListener
    }
}
