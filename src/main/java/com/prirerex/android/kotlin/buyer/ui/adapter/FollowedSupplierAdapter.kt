/*
 * Binds each followed-supplier entry into one list row: logo, name, response-time label, response
 * rate, main products, supplier flag icons and a trade-show tag. Every view is written on both
 * sides of each data check, so a recycled row never keeps content from the entry it showed before.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.FavoriteSupplierEntity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

class FollowedSupplierAdapter: BaseQuickAdapter<FavoriteSupplierEntity, BaseViewHolder>(R.layout.item_followed_supplier){

    override fun convert(helper: BaseViewHolder, item: FavoriteSupplierEntity) {
        ImageLoader.get().display(helper.getView<ImageView>(R.id.ivSupplierImg), item.supplier.logoUrl,
            R.mipmap.icon_logo2, R.mipmap.icon_logo2)
        helper.setText(R.id.tvSupplierName, item.supplier.websiteName)
        //有数据再显示
        if (item.supplier.avgResponseTimeRatingStr.isNotNullEmpty()) {
            // Only the codes "1" to "4" have labels; any other non-empty code gives an empty text,
            // the same result as having no code.
            helper.setText(R.id.tvSupplierTime, when (item.supplier.avgResponseTimeRatingStr) {
                "1" -> "Response Time: <=24h"
                "2" -> "Response Time: 24-48h"
                "3" -> "Response Time: 48-72h"
                "4" -> "Response Time: >72h"
                else -> ""
            })
        } else {
            helper.setText(R.id.tvSupplierTime, "")
        }
        helper.setText(R.id.tvSupplierRate, item.supplier.responseRateRatingStr)
        if (item.supplier.mainProducts.isNotNullEmpty()) {
            helper.setVisible(R.id.tvSupplierMain, true)
            // The last two arguments, 0 and 15, cover exactly the 15 characters of the "Main
            // Products: " prefix, so a change to that label text also needs a matching change to
            // the end index.
            SpannableStringUtil.setText(helper.getView<TextView>(R.id.tvSupplierMain), "Main Products: ${item.supplier.mainProducts}",
                2, ContextCompat.getColor(context, com.example.ktbaselib.R.color.color_999999), 0, 15
            )
        } else {
            // This uses gone rather than invisible, so a supplier without main products does not
            // leave a blank line in the row.
            helper.setGone(R.id.tvSupplierMain, true)
        }
        // A new ConfigIcon is built for every bind, so icons from a previously bound supplier
        // never carry over.
        helper.getView<SupplierFlagView>(R.id.sfSupplier).onCreateIcon(SupplierFlagView.ConfigIcon().apply {
            showVerified(item.flag.vsFlag)
            showManufacturer(item.flag.vmFlag)
            showO2o(item.flag.o2oFlag)
            showSupplierP(item.supplier.memberTypeNum, isDefault(item.supplier.exhibitorIconFlag))
            // The years icon is shown for any gsYears string except "0". For example, "5" shows
            // the icon with 5, and "0" hides it.
            showSupplierYrs(item.supplier.gsYears != "0", item.supplier.gsYears)
        }.createIcon())
        if (item.supplier.tradeShow.isNotNullEmpty()) {
            // The trade show becomes the single tag; when it is empty, the tags are cleared.
            helper.getView<TagFlowLayout>(R.id.tfSupplier).onCreateTag(ArrayList<String>().also {
                it.add(item.supplier.tradeShow)
            })
        } else {
            // Passing an empty list clears any tag left on a recycled row.
            helper.getView<TagFlowLayout>(R.id.tfSupplier).onCreateTag(emptyList())
        }
    }
}
