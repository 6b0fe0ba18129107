/*
 * Shows coupon cards in two layouts, chosen by each entity's itemType: one to collect, with a
 * stock bar, and one already collected. For each card, convert first sets margins and width from
 * its position and the item count. It then wires the right-hand panel to an optional click
 * callback and fills the text fields, adding the stock bar for the collect layout. The callback is
 * stored by setOnItemClickListener and read at each click, so it can be set before or after
 * binding.
 */
package com.prirerex.android.kotlin.buyer.ui.coupon.adapter

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.CouponEntity

class ActiveReadyOrderCouponListAdapter(
    list: MutableList<CouponEntity>
) : BaseMultiItemQuickAdapter<CouponEntity, BaseViewHolder>(list) {
    /**
     * These values must match what CouponEntity.itemType returns, since init maps each one to its
     * layout.
     */
    companion object {
        const val TYPE_GET_IT = 2
        const val TYPE_COLLECTED = 1
    }

    init {
        addItemType(TYPE_GET_IT, R.layout.item_ready_order_coupon_list)
        addItemType(TYPE_COLLECTED, R.layout.item_ready_order_colllected_coupon_list)
    }

    /**
     * Null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private var mOnItemClickListener: ((Int, CouponEntity) -> Unit)? = null

    override fun convert(helper: BaseViewHolder, item: CouponEntity) {
        helper?.run {
            setItemWidth(helper)
            item?.run {
                getView<ConstraintLayout>(R.id.rightLayout).setOnClickListener {
                    // adapterPosition is read when the click happens, so it reflects any moves
                    // since binding; RecyclerView gives NO_POSITION (-1) if the holder is no
                    // longer bound to an item.
                    mOnItemClickListener?.invoke(helper.adapterPosition, this)
                }
                when (itemType) {
                    TYPE_GET_IT -> setGetItView(helper, this)
                    TYPE_COLLECTED -> setItemValue(helper, this)
                }
            }
        }
    }

    private fun setItemValue(helper: BaseViewHolder, item: CouponEntity) {
        helper.setText(R.id.activeCouponTvPrice, item.currencyUnit + " " + item.amount.formatString())
        helper.setText(
            R.id.activeCouponTvDate,
            "${context.resources.getString(R.string.expires)} ${if (item.isReceive) item.couponEndDate else item.campaignEndDate}"
        )
        helper.setText(R.id.activeCouponTvForOrder, context.resources.getString(R.string.for_orders_over) + " " + item.currencyUnit + " " + item.thresholdAmount.formatString())
    }

    private fun setGetItView(helper: BaseViewHolder, item: CouponEntity) {
        setItemValue(helper, item)
        val progressBar1 =
            helper.getView<ImageView>(R.id.activeCouponProgressBg)
        val progressBar2 =
            helper.getView<ImageView>(R.id.activeCouponProgressBar2)
        // Sizing is delayed until the background bar is measured. Each remaining unit gets
        // measuredWidth / issuedQty of width, and the bar is hidden when nothing remains.
        progressBar1.post {
            if (item.issuedQty > 0) {
                val space = progressBar1.measuredWidth / item.issuedQty.toFloat()
                val progress = item.issuedQty - item.totalApplyQty
                progressBar2.layoutParams.width =
                    (space * (if (progress == 0) 1 else progress)).toInt()
                helper.setVisible(
                    progressBar2.id,
                    progress != 0
                )
                helper.setText(
                    R.id.activeCouponTvLeft,
                    "${item.couponLeftPercent}% Left"
                )
            }
        }
    }

    /**
     * Every card gets a 12 dp left margin, and a 12 dp right margin only when it is the last one,
     * including a lone card at position 0; all others get 0 on the right.
     */
    private fun setItemWidth(helper: BaseViewHolder) {
        val view = helper.itemView
        val layoutParams = view.layoutParams as RecyclerView.LayoutParams
        val position = helper.adapterPosition
        //以下是设置item的左右边距
        when (position) {
            0 -> {
                run {
                    layoutParams.leftMargin = DisplayUtil.dpToPx(12f)
                    if (itemCount == 1) {
                        layoutParams.rightMargin = DisplayUtil.dpToPx(12f)
                    } else {
                        layoutParams.rightMargin = DisplayUtil.dpToPx(0f)
                    }
                }
            }
            else -> {
                if (position == itemCount - 1) {
                    layoutParams.rightMargin = DisplayUtil.dpToPx(12f)
                    layoutParams.leftMargin = DisplayUtil.dpToPx(12f)
                } else {
                    layoutParams.leftMargin = DisplayUtil.dpToPx(12f)
                    layoutParams.rightMargin = DisplayUtil.dpToPx(0f)
                }
            }
        }
        // With several cards, each is narrowed to the screen width minus 67 dp so the next card
        // partly shows; a single card keeps its layout width.
        if (itemCount > 1) {
//            可见一个半的控制
            layoutParams.width = DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(67f)
        }
        // Reassigning layoutParams makes the view apply the changed margins and width.
        layoutParams.bottomMargin = DisplayUtil.dpToPx(12f)
        view.layoutParams = layoutParams
    }

    fun setOnItemClickListener(mOnItemClickListener: (position: Int, data: CouponEntity) -> Unit) {
        this.mOnItemClickListener = mOnItemClickListener
    }
}
