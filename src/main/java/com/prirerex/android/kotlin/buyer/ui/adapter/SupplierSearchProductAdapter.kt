/*
 * Binds each product of a supplier's category into a fixed-width cell showing name, photo, video
 * marker, tags, price and minimum order quantity.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.yes
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.model.SupplierCategoryProductEntity

import java.util.Locale

class SupplierSearchProductAdapter : BaseQuickAdapter<SupplierCategoryProductEntity, BaseViewHolder>(R.layout.item_supplier_search_product) {
    /**
     * Computed once per adapter as half the screen width less 14 dp, so two cells fit across. For
     * a 1080 px screen where 14 dp is 42 px, each cell is 498 px wide.
     */
    private var width = (DisplayUtil.getScreenWidth() / 2) - (DisplayUtil.dpToPx(14f))
    override fun convert(holder: BaseViewHolder, item: SupplierCategoryProductEntity) {
        // Set on every bind, so each cell, new or recycled, takes this width instead of the
        // layout's own.
        holder.itemView.layoutParams.width = width
        holder.setText(R.id.tvProductName, item.productName)
        ImageLoader.get().display(holder.getView<ImageView>(R.id.ivProductPhoto), item.primaryImageUrl, com.example.lib_demens.R.mipmap.ic_error, com.example.lib_demens.R.mipmap.ic_error)
        // 视频
        item.productVideoUrl.isEmpty().yes { holder.setGone(R.id.ivVideo, true) }.otherwise { holder.setGone(R.id.ivVideo, false) }
        // 显示标签
        (holder.getView<View>(R.id.orderLabelView) as ProductTagView).show(item.acFlag, item.directOrderFlag, item.newProductFlag)
        // 价格
        if (item.listVoShowPriceStr.isEmpty()) {
            // setVisible hides the view but keeps its space in the layout, unlike setGone.
            holder.setVisible(R.id.tvProductPrice, false)
        } else {
            holder.setVisible(R.id.tvProductPrice, true)
            holder.setText(R.id.tvProductPrice, "US$ ".plus(item.listVoShowPriceStr))
        }
        //起订量
        if (item.minOrderQuantity > 0) {
            holder.setVisible(R.id.tvProductNum, true).setVisible(R.id.tvProductMoq, true)
            // A quantity above one uses minOrderUnit, and exactly one uses minOrderSingleUnit. So
            // 5 gives "5 " followed by minOrderUnit, and 1 gives "1 " followed by
            // minOrderSingleUnit.
            if (item.minOrderQuantity > 1) {
                holder.setText(R.id.tvProductNum, String.format(Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit))
            } else {
                holder.setText(R.id.tvProductNum, String.format(Locale.US, "%d %s", item.minOrderQuantity, item.minOrderSingleUnit))
            }
        } else {
            // A quantity of zero or below hides both the number and its label.
            holder.setVisible(R.id.tvProductNum, false).setVisible(R.id.tvProductMoq, false)
        }
    }
}
