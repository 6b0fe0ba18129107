/*
 * Binds SupplierInfo search results into item_vertical_search_supplier_list rows, filling name,
 * badges, a hall and booth label, and a first-product thumbnail. assistantFlag also decides which
 * of two pairs of action views is visible.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.tradeshow.model.SupplierInfo
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon

class VerticalSearchSupplierAdapter :
    BaseQuickAdapter<SupplierInfo, BaseViewHolder>(R.layout.item_vertical_search_supplier_list) {

    override fun convert(helper: BaseViewHolder, item: SupplierInfo) {

        helper.setText(R.id.tvSupplierName, item.supplierName)

        val flag = helper.getView<SupplierFlagView>(R.id.fvSupplier)
        // Badges come from vsFlag, vmFlag, o2oFlag and gsYears set on a new ConfigIcon, then drawn
        // by SupplierFlagView.
        val ci: ConfigIcon = ConfigIcon()
        ci.showVerified(item.vsFlag)
        ci.showManufacturer(item.vmFlag)
        ci.showO2o(item.o2oFlag)
        ci.showSupplierYrs(!item.gsYears.isNullOrEmpty(), item.gsYears ?: "")
        val icons = ci.createIcon()
        flag.onCreateIcon(icons)

        helper.setText(
            R.id.tvTagFlowLayout,
            "Hall:" + item.hallNums?.joinToString(",") + ", Booth:" + item.boothNums?.joinToString(",")
        )

        // When true, flAdded and flViewMapLong show while flAddAssistant and flViewMap hide; when
        // false, the reverse. Each branch sets all four views because recycled rows would
        // otherwise keep the previous item's state.
        if (item.assistantFlag) {
            helper.getView<View>(R.id.flAddAssistant).gone()
            helper.getView<View>(R.id.flViewMap).gone()
            helper.getView<View>(R.id.flAdded).visible()
            helper.getView<View>(R.id.flViewMapLong).visible()
        } else {
            helper.getView<View>(R.id.flAddAssistant).visible()
            helper.getView<View>(R.id.flViewMap).visible()
            helper.getView<View>(R.id.flAdded).gone()
            helper.getView<View>(R.id.flViewMapLong).gone()
        }

        // The emptiness check guards get(0). A supplier with a null or empty product list takes
        // the Glide branch, with ic_deft_prd as placeholder and error drawable.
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
