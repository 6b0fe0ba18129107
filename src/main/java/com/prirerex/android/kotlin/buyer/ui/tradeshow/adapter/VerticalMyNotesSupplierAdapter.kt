/*
 * Binds SupplierInfo items into item_vertical_notes_supplier_list rows: supplier name,
 * verification and other badges, a hall and booth label, and a first-product thumbnail. Badges go
 * from four SupplierInfo fields into a fresh ConfigIcon, whose createIcon output is passed to
 * SupplierFlagView.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon

class VerticalMyNotesSupplierAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_vertical_notes_supplier_list) {

    override fun convert(helper: BaseViewHolder, item: SupplierInfo) {

        helper.setText(R.id.tvSupplierName, item.supplierName)

        val flag = helper.getView<SupplierFlagView>(R.id.fvSupplier)
        val ci: ConfigIcon = ConfigIcon()
        ci.showVerified(item.vsFlag)
        ci.showManufacturer(item.vmFlag)
        ci.showO2o(item.o2oFlag)
        // The first argument is true only when gsYears is non-null and non-empty. A null value is
        // sent as "" with false.
        ci.showSupplierYrs(!item.gsYears.isNullOrEmpty(), item.gsYears ?: "")
        val icons = ci.createIcon()
        flag.onCreateIcon(icons)

        // Each list is joined with commas. Halls "2" and "4" with booth "B7" give "Hall:2,4,
        // Booth:B7".
        helper.setText(
            R.id.tvTagFlowLayout,
            "Hall:" + item.hallNums?.joinToString(",") + ", Booth:" + item.boothNums?.joinToString(",")
        )

        // A null or empty products list falls to the Glide branch, so get(0) below always finds an
        // element.
        if (!item.products.isNullOrEmpty()) {

            ImageLoader.get()
                .displayThumbnail(
                    helper.getView<ImageView>(R.id.ivSuppliersProduct),
                    item.products?.get(0)?.productPrimaryImage
                )
        } else {
            // If there are no products, you can load a placeholder here.
            Glide.with(context).load("")
                .placeholder(R.mipmap.ic_deft_prd).error(R.mipmap.ic_deft_prd)
                .into(helper.getView<ImageView>(R.id.ivSuppliersProduct))
        }

    }
}
