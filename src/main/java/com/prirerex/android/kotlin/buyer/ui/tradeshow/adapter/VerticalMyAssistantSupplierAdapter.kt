/*
 * Binds SupplierInfo items into item_vertical_assistant_supplier_list rows. Each row shows the
 * supplier name, a badge row that ConfigIcon builds and SupplierFlagView draws, a hall and booth
 * label, and a thumbnail of the first product.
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

class VerticalMyAssistantSupplierAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_vertical_assistant_supplier_list) {

    override fun convert(helper: BaseViewHolder, item: SupplierInfo) {

        helper.setText(R.id.tvSupplierName, item.supplierName)

        val flag = helper.getView<SupplierFlagView>(R.id.fvSupplier)
        // A new ConfigIcon is made on every bind, so badge choices are not shared between items.
        // Its result from createIcon is handed to the flag view.
        val ci: ConfigIcon = ConfigIcon()
        ci.showVerified(item.vsFlag)
        ci.showManufacturer(item.vmFlag)
        ci.showO2o(item.o2oFlag)
        // The flag is true only for a non-null, non-empty gsYears. "5" gives (true, "5"), and null
        // gives (false, "").
        ci.showSupplierYrs(!item.gsYears.isNullOrEmpty(), item.gsYears ?: "")

        val icons = ci.createIcon()
        flag.onCreateIcon(icons)

        // If hallNums holds "3" and "5" and boothNums holds "A12", the label reads "Hall:3,5,
        // Booth:A12".
        helper.setText(
            R.id.tvTagFlowLayout,
            "Hall:" + item.hallNums?.joinToString(",") + ", Booth:" + item.boothNums?.joinToString(",")
        )

        // The emptiness check guards get(0), and only the first product's image is shown.
        if (!item.products.isNullOrEmpty()) {
            ImageLoader.get()
                .displayThumbnail(
                    helper.getView<ImageView>(R.id.ivSuppliersProduct),
                    item.products?.get(0)?.productPrimaryImage
                )
        } else {
            Glide.with(context).load("")
                .placeholder(R.mipmap.ic_deft_prd).error(R.mipmap.ic_deft_prd)
                .into(helper.getView<ImageView>(R.id.ivSuppliersProduct))
        }

    }
}
