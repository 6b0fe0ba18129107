/*
 * Binds a trade show row: a cover image and a title made of the show name and date string, with
 * only the name in bold. Each bind loads the image with Glide and builds a fresh styled title.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.graphics.Typeface
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.TradeShowListEntity

class MyShowPlannerListAdapter : BaseQuickAdapter<TradeShowListEntity, BaseViewHolder>(R.layout.item_my_show_planner) {

    /**
     * Fills the row from the planner entry.
     */
    override fun convert(holder: BaseViewHolder, item: TradeShowListEntity) {
        with(holder){
            item?.apply {
                // The same error image is used while loading and on failure.
                Glide.with(context)
                    .load(coverImgUrl)
                    .placeholder(com.example.ktbaselib.R.mipmap.ic_error_def)
                    .error(com.example.ktbaselib.R.mipmap.ic_error_def)
                    .into(getView<ImageView>(R.id.ivImage))
                // The bold range runs from 0 to the name's length. For example, name Expo and date
                // string D give Expo (D) with Expo bold; a null name gives a zero-length bold
                // range.
                val title = "$tsName ($tsDateStr)"
                setText(R.id.tvTitle,SpannableStringUtil.getStyleSpannable(title, Typeface.BOLD,0,  tsName?.length ?: 0))
            }
        }
    }
}
