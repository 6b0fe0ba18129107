/*
 * Lists price tiers, with a quantity range and a price on each row. The selected tier is drawn in
 * red bold and the others in dark normal type.
 */
package com.prirerex.android.kotlin.buyer.ui.shoppingcard

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.PriceQuantityRange

class PriceQuantityListAdapter :
    BaseQuickAdapter<PriceQuantityRange, BaseViewHolder>(R.layout.item_price_quantity_list) {
    override fun convert(helper: BaseViewHolder, item: PriceQuantityRange) {
        helper?.let { helpers ->
            item?.let { list ->
                helpers.setText(R.id.itemPriceQuantityTvPeriod,"${list.start} to ${list.end}")
                helpers.setText(R.id.itemPriceQuantityTvPrice,list.price.toString())
                // Both branches set the color and typeface of both views because rows are reused.
                // Without the else branch, a recycled row would keep the red bold style of an
                // earlier selected item.
                if (list.isSelected){
                    helpers.setTextColor(R.id.itemPriceQuantityTvPeriod,context.resources.getColor(R.color.color_E72528))
                    helpers.setTextColor(R.id.itemPriceQuantityTvPrice,context.resources.getColor(R.color.color_E72528))
                    (helpers.getView<TextView>(R.id.itemPriceQuantityTvPeriod)).typeface = Typeface.defaultFromStyle(Typeface.BOLD) //字体加粗
                    (helpers.getView<TextView>(R.id.itemPriceQuantityTvPrice)).typeface = Typeface.defaultFromStyle(Typeface.BOLD) //字体加粗
                }else{
                    // The unselected color comes from the com.tencent.qcloud.tim.uikit resources
                    // rather than this module's R.
                    helpers.setTextColor(R.id.itemPriceQuantityTvPeriod,context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D))
                    helpers.setTextColor(R.id.itemPriceQuantityTvPrice,context.resources.getColor(com.tencent.qcloud.tim.uikit.R.color.color_2D2D2D))
                    (helpers.getView<TextView>(R.id.itemPriceQuantityTvPeriod)).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    (helpers.getView<TextView>(R.id.itemPriceQuantityTvPrice)).typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                }
            }
        }
    }
}
