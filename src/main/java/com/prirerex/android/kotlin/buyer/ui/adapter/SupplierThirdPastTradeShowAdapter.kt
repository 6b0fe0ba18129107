/*
 * Binds each past trade show row. It fills in the date, city and name, and shows the booth number
 * as plain text next to its label. Displayed products appear as labelled text, and the divider is
 * hidden under the last row. The booth block clBooth opens and closes from ivNextMore. The open
 * state lives in the item's isClick field, so each bind restores it on a reused holder, and each
 * click updates the field and the views together.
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
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.util.KtBaseAppUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.ThirdPastTradeShow
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class SupplierThirdPastTradeShowAdapter :
    BaseQuickAdapter<ThirdPastTradeShow, BaseViewHolder>(R.layout.item_supplier_tradeshow_third_past) {

    override fun convert(helper: BaseViewHolder, item: ThirdPastTradeShow) {
        helper.setText(R.id.tvDateAndLocation, "${item.showDate} · ${item.tsCity}")
        helper.setText(R.id.tvShowName, item.tsName)
        when {
            // The value view and its label tvBooth are shown or hidden together, so a label never
            // appears without a booth number.
            item.boothNum.isNotNullEmpty() -> {
                helper.setText(R.id.tvBoothNum, item.boothNum)
                helper.setGone(R.id.tvBoothNum, false)
                helper.setGone(R.id.tvBooth, false)
            }

            else -> {
                helper.setGone(R.id.tvBoothNum, true)
                helper.setGone(R.id.tvBooth, true)
            }
        }
        // With four items, only position 3 hides tvLine. Both branches are written because a
        // reused holder may carry the other state.
        if (helper.layoutPosition == data.size - 1) {
            helper.setGone(R.id.tvLine, true)
        } else {
            helper.setGone(R.id.tvLine, false)
        }
        when {
            // The vararg append gives e.g. "Products on display:Shoes". The 0 and 20 passed on
            // span the 20 characters of the label.
            item.displayProducts.isNotNullEmpty() -> {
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
        // Null isClick counts as collapsed, like false.
        clBooth.isGone = item.isClick != true
        ivNextMore.setImageResource(if (item.isClick == true) R.mipmap.ic_up_x else R.mipmap.icon_xiala)
        // If both booth number and products are null or empty, the arrow is hidden and the block
        // cannot be opened.
        ivNextMore.isVisible =
            !(item.boothNum.isNullOrEmpty() && item.displayProducts.isNullOrEmpty())
        // Rebinding replaces the listener, so it always acts on the item currently bound to this
        // holder.
        helper.getView<ImageView>(R.id.ivNextMore).setOnClickListener(object : View.OnClickListener {
            //是否限制重复点击
            private val isLimitDoubleClick = false

            // isLimitDoubleClick stays false, so clicks skip the fast-click check and toggle
            // directly. Each branch flips isClick before changing the block and arrow.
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
                // Reports every click to the analytics tracker after the toggle.
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }
}
