/*
 * Binds one active coupon card: it shows the price, expiry and threshold text, and picks one of
 * two right-hand panels by isActivityReceive. For coupons not yet received, it also sizes a
 * remaining-stock bar once layout is done, using issuedQty and totalApplyQty, and fills in the
 * percent-left label.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CouponEntity

class ActiveCouponListAdapter : CouponListAdapter(R.layout.item_active_coupon_list) {
    override fun showCouponUI(helper: BaseViewHolder, item: CouponEntity) {
        val progressBar1 = helper.getView<ImageView>(R.id.activeCouponProgressBg)
        val progressBar2 = helper.getView<ImageView>(R.id.activeCouponProgressBar2)
        // Exactly one of the two right panels is visible: rightUseLayout for a received coupon,
        // rightLayout otherwise.
        helper.setVisible(R.id.rightUseLayout, item.isActivityReceive)
        helper.setVisible(R.id.rightLayout, !item.isActivityReceive)
        setCouponInfo(helper, item)
        if (!item.isActivityReceive) {
            // Posting delays the sizing until the background bar has been laid out, so
            // measuredWidth holds its real width rather than zero.
            progressBar1.post {
                if (item.issuedQty > 0) {
                    // Width per issued unit: with a 300 px background and issuedQty 10, space is
                    // 30 px, and totalApplyQty 4 leaves progress 6, giving a 180 px bar.
                    val space = progressBar1.measuredWidth / item.issuedQty.toFloat()
                    val progress = item.issuedQty - item.totalApplyQty
                    // A progress of 0 still gets one unit of width, but the next call hides the
                    // bar in that case.
                    progressBar2.layoutParams.width = (space * (if (progress == 0) 1 else progress)).toInt()
                    helper.setVisible(
                        progressBar2.id, progress != 0
                    )
                    helper.setText(
                        R.id.activeCouponTvLeft,
                        "${item.couponLeftPercent}% Left"
                    )
                }
            }
        }
    }

    private fun setCouponInfo(helper: BaseViewHolder, item: CouponEntity){
        helper.setText(R.id.activeCouponTvPrice, item.currencyUnit + " " + item.amount.formatString())
        helper.setText(R.id.activeCouponTvDate, "${context.resources.getString(R.string.expires)} ${if (item.isActivityReceive) item.couponEndDate else item.campaignEndDate}")
        helper.setText(R.id.activeCouponTvForOrder, "${context.resources.getString(R.string.for_orders_over)} ${item.currencyUnit} ${item.thresholdAmount.formatString()}")
    }
}
