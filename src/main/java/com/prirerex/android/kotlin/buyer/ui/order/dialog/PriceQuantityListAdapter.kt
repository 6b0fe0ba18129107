/*
 * Renders price-per-quantity tiers in a list, one row per PriceQuantityRange, showing its range
 * and price and highlighting the row whose isSelected flag is true.
 */
package com.prirerex.android.kotlin.buyer.ui.order.dialog

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.toColor
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange

/**
 * 价格区间
 */
class PriceQuantityListAdapter :
	BaseQuickAdapter<PriceQuantityRange, BaseViewHolder>(R.layout.item_price_quantity_list, null) {

	override fun convert(helper: BaseViewHolder, item: PriceQuantityRange) {
		// The range label is built from the two bounds, so start 10 and end 99 reads "10 to 99".
		helper.setText(R.id.itemPriceQuantityTvPeriod, "${item.start} to ${item.end}")
		// The price is shown in its plain string form, with no currency or number formatting.
		helper.setText(R.id.itemPriceQuantityTvPrice, "${item.price}")
		//设置固定的颜色
		if (item.isSelected) {
			helper.setTextColor(
				R.id.itemPriceQuantityTvPeriod,
				com.example.ktbaselib.R.color.color_E72528.toColor()
			)
			helper.setTextColor(
				R.id.itemPriceQuantityTvPrice,
				com.example.ktbaselib.R.color.color_E72528.toColor()
			)

			helper.getView<TextView>(R.id.itemPriceQuantityTvPeriod)
				.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
			helper.getView<TextView>(R.id.itemPriceQuantityTvPrice)
				.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
		} else {
			helper.setTextColor(
				R.id.itemPriceQuantityTvPeriod,
				com.example.ktbaselib.R.color.color_2D2D2D.toColor()
			)
			helper.setTextColor(
				R.id.itemPriceQuantityTvPrice,
				com.example.ktbaselib.R.color.color_2D2D2D.toColor()
			)
			helper.getView<TextView>(R.id.itemPriceQuantityTvPeriod)
				.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
			helper.getView<TextView>(R.id.itemPriceQuantityTvPrice)
				.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
		}
	}

}
