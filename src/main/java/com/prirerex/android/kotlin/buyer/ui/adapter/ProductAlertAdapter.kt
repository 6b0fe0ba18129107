/*
 * Binds one product-alert item: its image, name, minimum order amount with unit, price and order
 * tags.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.model.OtherPAListEntity

class ProductAlertAdapter : BaseQuickAdapter<OtherPAListEntity, BaseViewHolder>(R.layout.item_product_alert) {
    override fun convert(helper: BaseViewHolder, item: OtherPAListEntity) {
        ImageLoader.get().display(helper.getView<ImageView>(R.id.ivProductImg), item.primaryImageUrl)
        helper.setText(R.id.tvProductName, item.productName)
        // The unit follows the quantity: "10" keeps the plural minOrderUnit and "1" switches to
        // minOrderSingleUnit, while an empty or non-numeric quantity keeps minOrderUnit.
        var minOrderUnit = item.minOrderUnit
        try {
            if (!TextUtils.isEmpty(item.minOrderQuantity)) {
                minOrderUnit = if (item.minOrderQuantity.toDouble() > 1) {
                    item.minOrderUnit
                } else {
                    item.minOrderSingleUnit
                }
            }
        } catch (e: Exception) {
            // A non-numeric quantity keeps the default unit
        }
        // The quantity string is shown as given, so an empty quantity still prints the unit after
        // a space.
        helper.setText(R.id.tvProductPiece, item.minOrderQuantity + " " + minOrderUnit)
        // The US $ prefix is added only when a price string exists; otherwise the field is
        // blanked.
        helper.setText(
            R.id.tvProductPrice,
            if (TextUtils.isEmpty(item.listVoShowPriceStr)) "" else "US $" + item.listVoShowPriceStr
        )
        helper.getView<ProductTagView>(R.id.orderLabelView).show(item.acFlag, item.directOrderFlag, false)
    }
}
