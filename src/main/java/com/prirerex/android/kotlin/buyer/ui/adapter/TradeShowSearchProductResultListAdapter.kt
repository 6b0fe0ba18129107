/*
 * Binds trade-show product search results into grid cells, each set to half the screen width minus
 * 16dp. For each item, convert hides the booth tag row, then posts a task that shows it with one
 * "Hall/Booth" label per booth entry when the booth list is non-null. It then loads the thumbnail,
 * fills name, price and MOQ text, toggles the MOQ and video indicators, and picks a badge icon.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.TradeShowSearchProductEntity

class TradeShowSearchProductResultListAdapter :
    BaseQuickAdapter<TradeShowSearchProductEntity, BaseViewHolder>(R.layout.item_trade_show_search_product_result_list) {

    /**
     * Computed once per adapter; for example, a 1080px screen where dpToPx(16f) returns 48 gives
     * 540 - 48 = 492px per cell.
     */
    private var width: Int = DisplayUtil.getScreenWidth() / 2 - DisplayUtil.dpToPx(16f)

    override fun convert(helper: BaseViewHolder, item: TradeShowSearchProductEntity) {
        helper?.itemView?.let {
            it.layoutParams.width = width
            item?.run {
                helper.getView<TagFlowLayout>(R.id.productTagFlowLayout).run {
                    // Hiding first clears any tags a recycled holder showed for an earlier item,
                    // and a null boothNums leaves the row hidden.
                    visibility = View.GONE
                    // Booth tags are laid out once the view has been measured
                    post {
                        boothNums?.run {
                            // The row becomes visible even for an empty booth list, which then
                            // yields no tags.
                            visibility = View.VISIBLE
                            val list = ArrayList<String>()
                            forEach {
                                val boothModel =
                                    String.format("Hall:%1s Booth:%2s", it.hall, it.number)
                                list.add(boothModel)
                            }
                            onItemCreateDrawableTag(
                                list,
                                com.view.labelview.R.mipmap.icon_xiaojiantou,
                                4,
                                DisplayUtil.dpToPx(4f)
                            )
                        }
                    }
                }

                ImageLoader.get().apply {
                    displayThumbnail(
                        helper.getView<ImageView>(R.id.productIvItemPic),
                        if (imageURL != null && imageURL!!.isNotEmpty() && !imageURL.equals(
                                "null",
                                true
                            )
                        ) imageURL!! else "",
                        com.example.ktbaselib.R.mipmap.ic_error,
                        com.example.ktbaselib.R.mipmap.ic_error
                    )
                }
                helper.setText(R.id.productTvItemName, veryShortDescription)
                helper.setText(R.id.productTvItemPrice, fob)
                helper.setText(R.id.productTvItemCount, moq)
                // setGone shows the view when the condition is false and hides it otherwise. The
                // count appears only when moq is non-null, non-empty and not "null".
                helper.setGone(
                    R.id.productTvItemCount,
                    !(moq != null && moq!!.isNotEmpty() && !moq.equals("null", true))
                )
                // The video icon follows the same null, empty or "null" rule as the MOQ count.
                helper.setGone(
                    R.id.productIvVideo,
                    !(videoUrl != null && videoUrl!!.isNotEmpty() && !videoUrl.equals("null", true))
                )
                // A null manufacturer flag shows the verified icon, as false does.
                helper.setImageResource(
                    R.id.productIvItemType,
                    if (manufacturer == true) R.mipmap.icon_manufacturer else R.mipmap.icon_verified
                )
            }
        }
    }

}
