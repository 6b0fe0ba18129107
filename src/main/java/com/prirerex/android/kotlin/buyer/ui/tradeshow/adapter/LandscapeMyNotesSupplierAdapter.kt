/*
 * Binds SupplierInfo rows for a landscape notes list with the same name, flag icons, hall and
 * booth text and first-product thumbnail as the other landscape supplier adapters. Selection here
 * only toggles isSelected on the row container and the view-map frame, so any visual change comes
 * from those views' own state handling. item.isSelected must be updated and the row rebound for it
 * to change.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

/**
 * 展商列表适配器
 */
class LandscapeMyNotesSupplierAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_landscape_notes_supplier_list) {

    override fun convert(holder: BaseViewHolder, item: SupplierInfo) {
        holder.setText(R.id.tvSupplierName, item.supplierName)
        val fvSupplier = holder.getView<SupplierFlagView>(R.id.fvSupplier)
        val configIcon = SupplierFlagView.ConfigIcon()
        configIcon.showVerified(item.vsFlag)
        configIcon.showManufacturer(item.vmFlag)
        configIcon.showO2o(item.o2oFlag)
        // The years flag follows gsYears: an empty or null value hides it, and null is passed on
        // as an empty string.
        configIcon.showSupplierYrs(
            !item.gsYears.isNullOrEmpty(), item.gsYears ?: ""
        )
        fvSupplier.onCreateIcon(configIcon.createIcon())
        val hallsString = item.hallNums?.joinToString(",")
        val boothsString = item.boothNums?.joinToString(",")
        holder.setText(R.id.tvTagFlowLayout, "Hall:${hallsString}, Booth:${boothsString}")
        // The thumbnail comes from the first product only; a supplier without products shows the
        // default product drawable through Glide's placeholder and error images.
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
        // Both states are written on every bind so a recycled row never keeps another supplier's
        // selection.
        if (item.isSelected) {
            holder.getView<ConstraintLayout>(R.id.clLayout).isSelected = true
            holder.getView<FrameLayout>(R.id.flViewMap).isSelected = true
        } else {
            holder.getView<ConstraintLayout>(R.id.clLayout).isSelected = false
            holder.getView<FrameLayout>(R.id.flViewMap).isSelected = false
        }
    }
}
