/*
 * Binds supplier product rows with a thumbnail, name and price. It registers the inquiry button so
 * its clicks reach the adapter's child-click listener.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveSupplierProductList

class LiveSupplierProductsAdapter :
    BaseQuickAdapter<LiveSupplierProductList, BaseViewHolder>(R.layout.layout_item_live_supplier_products) {
    init {
        // Registered once at construction, so taps on tvSendInquire in any row go to the
        // child-click listener with that row's position.
        addChildClickViewIds(R.id.tvSendInquire)
    }

    override fun convert(holder: BaseViewHolder, item: LiveSupplierProductList) {
        // A null imageUrl is passed as an empty string, and the same error resource is given for
        // both drawable arguments.
        ImageLoader.get().display(
            holder.getView<ImageView>(R.id.ivProductThumb),
            item.imageUrl ?: "",
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        holder.setText(R.id.tvProductTitle, item.productName)
        holder.setText(R.id.tvProductPrice, item.priceText)
    }
}
