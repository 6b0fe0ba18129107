/*
 * Binds SupplierInfo rows for landscape search results: name, flag icons, hall and booth text,
 * first-product thumbnail, assistant buttons and selection state. assistantFlag picks between two
 * button sets, and item.isSelected drives isSelected on the row container and the short view-map
 * frame. Both fields are read only in convert, so changing them takes a rebind.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

/**
 * 展商列表适配器
 */
class LandscapeSearchSupplierAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_landscape_search_supplier_list) {

    override fun convert(holder: BaseViewHolder, item: SupplierInfo) {
        holder.setText(R.id.tvSupplierName, item.supplierName)
        val fvSupplier = holder.getView<SupplierFlagView>(R.id.fvSupplier)
        val configIcon = SupplierFlagView.ConfigIcon()
        configIcon.showVerified(item.vsFlag)
        configIcon.showManufacturer(item.vmFlag)
        configIcon.showO2o(item.o2oFlag)
        // The years badge needs a non-empty gsYears; null is handed over as an empty string.
        configIcon.showSupplierYrs(
            !item.gsYears.isNullOrEmpty(), item.gsYears ?: ""
        )
        fvSupplier.onCreateIcon(configIcon.createIcon())
        val hallsString = item.hallNums?.joinToString(",")
        val boothsString = item.boothNums?.joinToString(",")
        holder.setText(R.id.tvTagFlowLayout, "Hall:${hallsString}, Booth:${boothsString}")
        // For a supplier already marked as assistant, the add button and short view-map button
        // give way to the added marker and long view-map button. The other branch reverses all
        // four views so recycled rows stay consistent.
        if (item.assistantFlag) {
            holder.getView<View>(R.id.flAddAssistant).gone()
            holder.getView<View>(R.id.flViewMap).gone()
            holder.getView<View>(R.id.flAdded).visible()
            holder.getView<View>(R.id.flViewMapLong).visible()
        } else {
            holder.getView<View>(R.id.flAddAssistant).visible()
            holder.getView<View>(R.id.flViewMap).visible()
            holder.getView<View>(R.id.flAdded).gone()
            holder.getView<View>(R.id.flViewMapLong).gone()
        }
        // Only products[0] supplies the thumbnail; with no products, Glide falls back to the
        // default product drawable set as placeholder and error.
        if (!item.products.isNullOrEmpty() && item.products.size > 0) {
            ImageLoader.get().displayThumbnail(
                holder.getView(R.id.ivSuppliersProduct),
                item.products[0].productPrimaryImage
            )
        } else {
            Glide.with(context).load("")
                .placeholder(R.mipmap.ic_deft_prd).error(R.mipmap.ic_deft_prd)
                .into(holder.getView(R.id.ivSuppliersProduct))
        }
        // Selection is written to flViewMap in both branches, including rows where assistantFlag
        // has hidden it.
        if (item.isSelected) {
            holder.getView<ConstraintLayout>(R.id.clLayout).isSelected = true
            holder.getView<FrameLayout>(R.id.flViewMap).isSelected = true
        } else {
            holder.getView<ConstraintLayout>(R.id.clLayout).isSelected = false
            holder.getView<FrameLayout>(R.id.flViewMap).isSelected = false
        }
    }
}
