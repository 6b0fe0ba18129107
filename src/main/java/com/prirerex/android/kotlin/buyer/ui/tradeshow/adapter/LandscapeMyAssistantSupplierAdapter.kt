/*
 * Binds SupplierInfo rows for a landscape assistant list: name, flag icons from the vs, vm, o2o
 * and years fields, hall and booth text, one product thumbnail, and a selected look. Selection is
 * read from item.isSelected only inside convert, so whoever owns the list must change that field
 * and rebind the row for the highlight to move.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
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
class LandscapeMyAssistantSupplierAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_landscape_assistant_supplier_list) {

    override fun convert(holder: BaseViewHolder, item: SupplierInfo) {
        holder.setText(R.id.tvSupplierName, item.supplierName)
        val fvSupplier = holder.getView<SupplierFlagView>(R.id.fvSupplier)
        val configIcon = SupplierFlagView.ConfigIcon()
        configIcon.showVerified(item.vsFlag)
        configIcon.showManufacturer(item.vmFlag)
        configIcon.showO2o(item.o2oFlag)
        // The years badge depends on gsYears being non-empty, with null turned into an empty
        // string for the text.
        configIcon.showSupplierYrs(
            !item.gsYears.isNullOrEmpty(), item.gsYears ?: ""
        )
        fvSupplier.onCreateIcon(configIcon.createIcon())
        val hallsString = item.hallNums?.joinToString(",")
        val boothsString = item.boothNums?.joinToString(",")
        // Halls and booths are comma-joined, e.g. halls [2] and booths [B7, B8] give "Hall:2,
        // Booth:B7,B8".
        holder.setText(R.id.tvTagFlowLayout, "Hall:${hallsString}, Booth:${boothsString}")
        // Only the first product's primary image is shown; without products, Glide is given the
        // default product drawable as both placeholder and error image.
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
        // Each branch sets the row's selected state, the view-map text colour and the view-map
        // icon together, because recycled holders keep the previous row's state. Selected rows use
        // the light blue colour and icon, and other rows the plain blue ones.
        if (item.isSelected) {
            holder.getView<ConstraintLayout>(R.id.clLayout).isSelected = true
            holder.getView<TextView>(R.id.tvViewMap)
                .setTextColor(context.getColor(R.color.color_0078FF_23))
            holder.getView<ImageView>(R.id.ivViewMap)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_location_light_blue
                    )
                )
        } else {
            holder.getView<ConstraintLayout>(R.id.clLayout).isSelected = false
            holder.getView<TextView>(R.id.tvViewMap)
                .setTextColor(context.getColor(R.color.color_0078FF))
            holder.getView<ImageView>(R.id.ivViewMap)
                .setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.mipmap.icon_location_blue
                    )
                )
        }
    }
}
