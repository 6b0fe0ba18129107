/*
 * Binds each upcoming trade show row. It fills in the date, city and name, and hides the divider
 * under the last row. Booth number and displayed products appear as labelled text. The booth block
 * clBooth opens and closes from ivNextMore. The open state is kept in the item's isClick field, so
 * each bind restores it on a reused holder, and each click flips the field and the views together.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.ThirdFutureTradeShow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SupplierThirdFutureTradeShowAdapter :
    BaseQuickAdapter<ThirdFutureTradeShow, BaseViewHolder>(R.layout.item_supplier_tradeshow_third_future) {

    override fun convert(helper: BaseViewHolder, item: ThirdFutureTradeShow) {
        helper.setText(R.id.tvDateAndLocation, "${item.showDate} · ${item.tsCity}")
        helper.setText(R.id.tvShowName, item.tsName)

        // Only the final row drops its divider: with three items, position 2 equals data.size - 1.
        // Both branches set the state because holders are reused.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.tvLine, true)
        } else {
            helper.setGone(R.id.tvLine, false)
        }
        when {
            // The vararg append joins label and value with no space, so boothNum "A12" gives
            // "Booth number:A12". The 0 and 13 passed on span exactly the 13 characters of "Booth
            // number:".
            item.boothNum.isNotEmpty() -> {
                val textView = helper.getView<TextView>(R.id.tvBooth)
                helper.setGone(R.id.tvBooth, false)
                val buffer = StringBuffer()
                buffer.append("Booth number:", (item.boothNum))
                SpannableStringUtil.setText(
                    textView,
                    buffer.toString(),
                    2,
                    ContextCompat.getColor(context, com.example.ktbaselib.R.color.color_999999),
                    0,
                    13
                )
            }

            else -> {
                helper.setGone(R.id.tvBooth, true)
            }
        }
        when {
            // "Products on display:" is 20 characters, which matches the 0 to 20 range passed
            // below.
            item.displayProducts.isNotEmpty() -> {
                helper.setGone(R.id.tvDisplayName, false)
                val textView = helper.getView<TextView>(R.id.tvDisplayName)
                val buffer = StringBuffer()
                buffer.append("Products on display:", (item.displayProducts))
                SpannableStringUtil.setText(
                    textView,
                    buffer.toString(),
                    2,
                    ContextCompat.getColor(context, com.example.ktbaselib.R.color.color_999999),
                    0,
                    20
                )
            }

            else -> {
                helper.setGone(R.id.tvDisplayName, true)
            }
        }
        val clBooth = helper.getView<ConstraintLayout>(R.id.clBooth)
        val ivNextMore = helper.getView<ImageView>(R.id.ivNextMore)
        // The arrow shows when booth number or displayed products has any text, because otherwise
        // there is nothing to expand.
        ivNextMore.isVisible = !(item.boothNum.isNullOrEmpty() && item.displayProducts.isNullOrEmpty())
        // A null or false isClick means collapsed. Only true opens the block and picks the up
        // arrow.
        clBooth.isGone = item.isClick != true
        ivNextMore.setImageResource(if (item.isClick == true) R.mipmap.ic_up_x else R.mipmap.icon_xiala)
        // A new listener is set on every bind, so it captures this row's item and views and
        // replaces the one left from the holder's earlier item.
        helper.getView<ImageView>(R.id.ivNextMore).setOnClickListener(object : View.OnClickListener {
            //是否限制重复点击
            private val isLimitDoubleClick = false

            // isLimitDoubleClick is fixed at false, so each click takes the second branch and
            // toggles at once. Each branch writes isClick first, so the state survives rebinding,
            // then matches the block and arrow to it.
            override fun onClick(v: View?) {
                //判断是否是快速点击
                if (isLimitDoubleClick) {
                    //如果认为是快速点击则不执行
                    if (!KtBaseAppUtil.isFastDoubleClick()) {
                        when (item.isClick) {
                            true -> {
                                item.isClick = false
                                clBooth.isGone = true
                                ivNextMore.setImageResource(R.mipmap.icon_xiala)
                            }
                            else -> {
                                item.isClick = true
                                clBooth.isGone = false
                                ivNextMore.setImageResource(R.mipmap.ic_up_x)
                            }
                        }
                    }
                } else {
                    //执行方法
                    when (item.isClick) {
                        true -> {
                            item.isClick = false
                            clBooth.isGone = true
                            ivNextMore.setImageResource(R.mipmap.icon_xiala)
                        }
                        else -> {
                            item.isClick = true
                            clBooth.isGone = false
                            ivNextMore.setImageResource(R.mipmap.ic_up_x)
                        }
                    }
                }
                // Reports the click to the analytics tracker after the toggle, whichever branch
                // ran.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
