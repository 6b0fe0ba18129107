/*
 * Binds one coupon row: it shows the amount, the order threshold, the expiry time, the remaining
 * percentage and a collect button, then switches between a collected, an available and a sold-out
 * look. Rows are recycled, so convert first puts every view it may change back to its normal
 * state: the text colours, the button, the backgrounds and the progress images. Only then does it
 * apply the changes for the row's state, so the order of these steps matters. Clicks on the button
 * go to the listener set through setOnItemReceiveCouponClickListener. The progress width is
 * computed only after layout.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.visibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.coupon.CouponUntil
import com.prirerex.android.kotlin.buyer.ui.coupon.model.CouponListDataModel

class PDCouponListAdapter :
    BaseQuickAdapter<CouponListDataModel, BaseViewHolder>(R.layout.item_coupon_content_single_coupon_list) {


    /**
     * Stays null until a listener is set; the invoke is a safe call, so clicks then do nothing.
     */
    private var onItemReceiveCouponClickListener: ((position: Int, data: CouponListDataModel) -> Unit)? =
        null

    /**
     * Replaces any earlier listener. The button's click lambda reads the field at click time, so a
     * listener set after binding still takes effect.
     */
    fun setOnItemReceiveCouponClickListener(listener: (position: Int, data: CouponListDataModel) -> Unit) {
        onItemReceiveCouponClickListener = listener
    }

    /**
     * Keeps the layout's text colours on first bind and puts them back on later binds.
     */
    private fun resetTextColor(view: TextView) {
        // The tag key is the view's own id, so each TextView stores its own colours. The first
        // bind saves the layout's colours and later binds restore them, which undoes the grey set
        // for sold-out rows.
        val original = view.getTag(view.id) as? ColorStateList
        if (original == null) view.setTag(view.id, view.textColors) else view.setTextColor(original)
    }

    override fun convert(helper: BaseViewHolder, item: CouponListDataModel) {
        // The formatted amount is put before " OFF". Here it.length + 1 is the index where "OFF"
        // starts, so a formatted amount of length 2 gives index 3.
        us(formatString(item.amount)).let {
            helper.setText(
                R.id.itemCouponTvPrice,
                SpannableStringUtil.getTextSizeSpannable(
                    "$it OFF",
                    DisplayUtil.spToPx(12),
                    it.length + 1,
                    3
                )
            )
        }
        helper.setText(
            R.id.itemCouponTvForOrdersOver,
            context.getString(R.string.coupon_for_orders_over, us(formatString(item.thresholdAmount)))
        )
        // A null end date is formatted as time 0.
        helper.setText(
            R.id.itemCouponTvExpries,
            context.getString(R.string.coupon_expires, KTimeUtil.getTimeGMT(item.couponValidEndDate ?: 0, "yyyy/MM/dd HH:mm"))
        )

        // This must run before the sold-out branch greys these views; otherwise a first bind would
        // save grey as the original colour.
        resetTextColor(helper.getView(R.id.itemCouponTvPrice))
        resetTextColor(helper.getView(R.id.itemCouponTvForOrdersOver))
        resetTextColor(helper.getView(R.id.itemCouponTvExpries))

        //剩余百分比
        helper.setText(
            R.id.itemCouponTvRemaining,
            CouponUntil.getCouponSurplus(
                item.issuedQty ?: 0,
                item.receivedQty ?: 0
            )
        )
        // Set to white on every bind because the sold-out branch below turns it grey.
        helper.getView<TextView>(R.id.itemCouponTvRemaining)
            .setTextColor(com.example.ktbaselib.R.color.white.toColor())
        val btn = helper.getView<TextView>(R.id.itemCouponBtn)
        // The button is reset to enabled, collect text and orange each time; only the sold-out
        // branch changes this.
        btn.isEnabled = true
        btn.text = btn.context.getString(R.string.collect_now)
        btn.setTextColor(R.color.color_FC9221.toColor())
        btn.setOnClickListener {
            // The position is read when the click happens, so it follows the row if it moves; the
            // item is the one captured at this bind.
            onItemReceiveCouponClickListener?.invoke(helper.adapterPosition, item)
        }

        val ivProgress = helper.getView<ImageView>(R.id.itemCouponProgress)
        // The normal progress and background images are restored here before any grey variant is
        // applied.
        ivProgress.setImageResource(R.mipmap.ic_rto_coupon_progress_bar)
        val ivProgressBg = helper.getView<ImageView>(R.id.itemCouponProgressBg)

        ivProgressBg.setBackgroundResource(R.drawable.secondary_progress_bg2)
        helper.getView<View>(R.id.itemCouponBgRight1).setBackgroundResource(R.drawable.bg_coupon_item_right_top)//上右边图标
        helper.getView<ImageView>(R.id.itemCouponBgRight2).setImageResource(R.mipmap.ic_coupon_item_right_center)//中间采用图片填充
        helper.getView<View>(R.id.itemCouponBgRight3).setBackgroundResource(R.drawable.bg_coupon_item_right_bottom)//底部右边图标
        helper.getView<View>(R.id.itemCouponBgRight4).setBackgroundResource(R.drawable.bg_coupon_item_right_center)//中间距离的盖块

        // A null flag counts as not collected.
        if (item.userReceivedFlag ?: false) {// true 已领取
            gone(helper.getView<View>(R.id.itemCouponCollectedGroup))
            visibility(helper.getView<View>(R.id.itemCouponBtnCollected))
        } else {// false 未领取
            visibility(helper.getView<View>(R.id.itemCouponCollectedGroup))
            gone(helper.getView<View>(R.id.itemCouponBtnCollected))
            // Collected rows never reach this check, so isReceiveFinish only matters for coupons
            // that are not yet collected.
            if (item.isReceiveFinish) {
                helper.getView<TextView>(R.id.itemCouponTvRemaining).apply {
                    text = "0% Left"
                    setTextColor(com.example.ktbaselib.R.color.color_999999.toColor())
                }
                helper.getView<TextView>(R.id.itemCouponBtn).apply {
                    isEnabled = false
                    text = context.getString(R.string.out_of_stock)
                    setTextColor(com.example.ktbaselib.R.color.color_999999.toColor())
                }
                helper.getView<TextView>(R.id.itemCouponTvPrice).setTextColor(com.example.ktbaselib.R.color.color_999999.toColor())
                helper.getView<TextView>(R.id.itemCouponTvForOrdersOver).setTextColor(com.example.ktbaselib.R.color.color_999999.toColor())
                helper.getView<TextView>(R.id.itemCouponTvExpries).setTextColor(com.example.ktbaselib.R.color.color_999999.toColor())
                helper.getView<View>(R.id.itemCouponBgRight1).setBackgroundResource(R.drawable.bg_coupon_item_right_gary_top)//上右边图标
                helper.getView<ImageView>(R.id.itemCouponBgRight2).setImageResource(R.mipmap.ic_coupon_item_right_center_gray)//中间采用图片填充
                helper.getView<View>(R.id.itemCouponBgRight3).setBackgroundResource(R.drawable.bg_coupon_item_right_gary_bottom)//底部右边图标
                helper.getView<View>(R.id.itemCouponBgRight4).setBackgroundResource(R.drawable.bg_coupon_item_right_gary_bottom)//底部右边图标

                ivProgressBg.setBackgroundResource(R.drawable.secondary_progress_bg_cccccc)
                // A transparent image hides the fill on sold-out rows; the available branch calls
                // visible on the view instead.
                ivProgress.setImageResource(R.color.transparent)
            } else {
                visible(ivProgress)
                // Posting waits until the background has a measured width. The fill width comes
                // from that width and the issued and received counts, with null counts treated as
                // 0.
                ivProgressBg.post {
                    ivProgress.layoutParams =
                        ivProgress.layoutParams.apply {
                            width = CouponUntil.getCouponProgressValue(
                                ivProgressBg.measuredWidth,
                                item.issuedQty ?: 0,
                                item.receivedQty ?: 0
                            )
                        }
                }
            }
        }
    }
}
