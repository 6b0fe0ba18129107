/*
 * Renders each coupon as a card. onCreateViewHolder fixes the card and text widths once per
 * holder, and convert fills in the amount, threshold, expiry and remaining text, then styles the
 * card by its state. The state is chosen in order: a coupon the user already collected shows the
 * collected marker; otherwise a finished coupon is greyed out with its button disabled, and an
 * open coupon gets a sized progress bar. Because holders are reused, convert first restores every
 * colour, drawable and button property that a later branch may change, and resetTextColor keeps
 * the layout's own text colours in view tags for this.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatIntString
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
import com.example.ktbaselib.R as LibR

class RTOCouponListAdapter :
    BaseQuickAdapter<CouponListDataModel, BaseViewHolder>(R.layout.item_coupon_content_coupon_list) {

    /**
     * Stays null until setOnItemReceiveCouponClickListener is called; the safe call at the click
     * site makes earlier clicks do nothing.
     */
    private var onItemReceiveCouponClickListener: ((position: Int, couponData: CouponListDataModel) -> Unit)? =
        null

    fun setOnItemReceiveCouponClickListener(listener: (position: Int, couponData: CouponListDataModel) -> Unit) {
        onItemReceiveCouponClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val basePostHolder: BaseViewHolder =
            super.onCreateViewHolder(parent, viewType)
        // Full screen width minus 24dp. For example, on a 1080px screen at density 3, 24dp is
        // 72px, so this is 1008px.
        val screenWidth = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(24f)
        val tvForOrdersOver =
            basePostHolder.getView<TextView>(R.id.itemCouponTvForOrdersOver)
        val tvExpries = basePostHolder.getView<TextView>(R.id.itemCouponTvExpries)
        val layoutParams = tvForOrdersOver.layoutParams
        layoutParams.width =
            context.resources.getDimension(LibR.dimen.dp_201).toInt()
        tvForOrdersOver.layoutParams = layoutParams
        val layoutParams1 = tvExpries.layoutParams
        layoutParams1.width =
            context.resources.getDimension(LibR.dimen.dp_201).toInt()
        tvExpries.layoutParams = layoutParams1
        // With more than one coupon the card is a further 20dp narrower. data.size is read only
        // when a holder is created, so holders built earlier keep their width if the list later
        // grows or shrinks.
        basePostHolder.itemView.layoutParams.width =
            if (data.size > 1) screenWidth - DisplayUtil.dpToPx(20f) else screenWidth
        return basePostHolder
    }

    /**
     * Keeps the layout's text colours on first bind and puts them back on later binds.
     */
    private fun resetTextColor(view: TextView) {
        // The view's own id serves as the tag key. The first call stores the layout colours, and
        // later calls restore them, which undoes the grey applied by the finished branch to a
        // recycled holder.
        val original = view.getTag(view.id) as? ColorStateList
        if (original == null) view.setTag(view.id, view.textColors) else view.setTextColor(original)
    }

    override fun convert(helper: BaseViewHolder, item: CouponListDataModel) {
        // amountText.length + 1 is the index of the O in OFF, just past the amount and its space.
        val amountText = item.amount.formatString().us()
        val price = "$amountText OFF"
        helper.setText(
            R.id.itemCouponTvPrice,
            SpannableStringUtil.getTextSizeSpannable(
                price,
                DisplayUtil.spToPx(12),
                amountText.length + 1,
                3
            )
        )
        helper.setText(
            R.id.itemCouponTvForOrdersOver,
            context.getString(
                R.string.coupon_for_orders_over,
                item.thresholdAmount.formatIntString().us()
            )
        )
        // A missing end date is formatted as time 0.
        helper.setText(
            R.id.itemCouponTvExpries, context.getString(
                R.string.coupon_expires,
                KTimeUtil.getTimeGMT((item.couponValidEndDate) ?: 0L, "yyyy/MM/dd HH:mm")
            )
        )
        // The reset runs before the state branch, so the grey set for a finished coupon wins on
        // this bind.
        resetTextColor(helper.getView(R.id.itemCouponTvPrice))
        resetTextColor(helper.getView(R.id.itemCouponTvForOrdersOver))
        resetTextColor(helper.getView(R.id.itemCouponTvExpries))
        // Missing issued or received counts are treated as 0.
        helper.setText(
            R.id.itemCouponTvRemaining,
            CouponUntil.getCouponSurplus(
                item.issuedQty ?: 0,
                item.receivedQty ?: 0
            )
        )
        helper.getView<TextView>(R.id.itemCouponTvRemaining)
            .setTextColor(LibR.color.white.toColor())
        // Enabled state, text and colour are set on every bind because the finished branch changes
        // all three. The click reads adapterPosition when it fires, not when the row was bound.
        helper.getView<TextView>(R.id.itemCouponBtn).apply {
            isEnabled = true
            text = context.getString(R.string.collect_now)
            setTextColor(R.color.color_FC9221.toColor())
            setOnClickListener {
                onItemReceiveCouponClickListener?.invoke(helper.adapterPosition, item)
            }
        }
        // Default progress and card-edge drawables are applied here; only the finished branch
        // swaps them for grey ones.
        val progress = helper.getView<ImageView>(R.id.itemCouponProgress)
        progress.setImageResource(R.mipmap.ic_rto_coupon_progress_bar)
        val progressBg = helper.getView<ImageView>(R.id.itemCouponProgressBg)
        progressBg.setBackgroundResource(R.drawable.secondary_progress_bg2)
        val itemCouponBgRight1 = helper.getView<View>(R.id.itemCouponBgRight1)
        itemCouponBgRight1.setBackgroundResource(R.drawable.bg_coupon_item_right_top)
        val itemCouponBgRight2 = helper.getView<ImageView>(R.id.itemCouponBgRight2)
        itemCouponBgRight2.setImageResource(R.mipmap.ic_coupon_item_right_center)
        val itemCouponBgRight3 = helper.getView<View>(R.id.itemCouponBgRight3)
        itemCouponBgRight3.setBackgroundResource(R.drawable.bg_coupon_item_right_bottom)
        val itemCouponBgRight4 = helper.getView<View>(R.id.itemCouponBgRight4)
        itemCouponBgRight4.setBackgroundResource(R.drawable.bg_coupon_item_right_center)

        // A null flag counts as not collected, and a collected coupon skips the finished check
        // entirely.
        if (item.userReceivedFlag ?: false) {
            //领取成功后
            helper.getView<View>(R.id.itemCouponCollectedGroup).gone()
            helper.getView<View>(R.id.itemCouponBtnCollected).visibility()
        } else {
            helper.getView<View>(R.id.itemCouponCollectedGroup).visibility()
            helper.getView<View>(R.id.itemCouponBtnCollected).gone()
            if (item.isReceiveFinish) {
                //领取完毕
                helper.getView<TextView>(R.id.itemCouponTvRemaining).run {
                    this.text = "0% Left"
                    this.setTextColor(LibR.color.color_999999.toColor())
                }
                helper.getView<TextView>(R.id.itemCouponBtn).run {
                    isEnabled = false
                    text = context.getString(R.string.out_of_stock)
                    setTextColor(LibR.color.color_999999.toColor())
                }
                helper.getView<TextView>(R.id.itemCouponTvPrice)
                    .setTextColor(LibR.color.color_999999.toColor())
                helper.getView<TextView>(R.id.itemCouponTvForOrdersOver)
                    .setTextColor(LibR.color.color_999999.toColor())
                helper.getView<TextView>(R.id.itemCouponTvExpries)
                    .setTextColor(LibR.color.color_999999.toColor())

                helper.getView<View>(R.id.itemCouponBgRight1)
                    .setBackgroundResource(R.drawable.bg_coupon_item_right_gary_top)
                helper.getView<ImageView>(R.id.itemCouponBgRight2)
                    .setImageResource(R.mipmap.ic_coupon_item_right_center_gray)
                helper.getView<View>(R.id.itemCouponBgRight3)
                    .setBackgroundResource(R.drawable.bg_coupon_item_right_gary_bottom)
                helper.getView<View>(R.id.itemCouponBgRight4)
                    .setBackgroundResource(R.drawable.bg_coupon_item_right_gary_bottom)

                progressBg.setBackgroundResource(R.drawable.secondary_progress_bg_cccccc)
                // Clears the progress fill by showing the transparent colour resource.
                progress.setImageResource(R.color.transparent)
            } else {
                //显示进度
                progress.visible()
                // Deferred with post so that progressBg has been measured; the fill width comes
                // from that measured width and the issued and received counts.
                progressBg.post {
                    val layoutParams = progress.layoutParams
                    layoutParams.width = CouponUntil.getCouponProgressValue(
                        progressBg.measuredWidth,
                        item.issuedQty ?: 0,
                        item.receivedQty ?: 0
                    )
                    progress.layoutParams = layoutParams
                }
            }
        }

    }
}
