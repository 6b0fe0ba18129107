package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.CommonUtil
import com.prirerex.android.kotlin.buyer.resp.childRenData

/**
 * 把多条询盘中的列表使用这个显示
 */
class RfiListQuotationListAdapter :
        BaseQuickAdapter<childRenData, BaseViewHolder>(R.layout.item_rfi_list_quotation_list) {

    /**
     * Binds one child row with the same rules as the parent header, except that the background is
     * fixed and pinning shows an icon.
     */
    override fun convert(holder: BaseViewHolder, item: childRenData) {
        holder.setText(R.id.inquiryTvTime, DateUtil.getDiscoverTimeStr(item.lastDate))

        val buyer = item.firstName + " " + item.lastName

        // Both avatar views are hidden before one is shown again, because holders are recycled.
        holder.setGone(R.id.inquiryTvHead, true)
        holder.setGone(R.id.inquiryIvHead, true)

        holder.setText(R.id.inquiryTvHead, CommonUtil.getInitial(buyer))
        holder.setText(R.id.inquiryTvName, buyer)
        if (item.principalPhoto.isNotNullEmpty()) {
            holder.setVisible(R.id.inquiryIvHead, true)
            ImageLoader.get().display(holder.getView<ImageView>(R.id.inquiryIvHead), item.principalPhoto)
        } else {
            holder.setVisible(R.id.inquiryTvHead, true)
        }

        //  跟随父的背景颜色
        holder.setBackgroundColor(R.id.itemRfqClContent, ActivityCompat.getColor(context, R.color.color_EFEFEF))
        if (item.starredFlag) {
            holder.setVisible(R.id.inquiryIvStats, true)
        } else {
            holder.setGone(R.id.inquiryIvStats, true)
        }

        // Children show pinning with an icon rather than a background change.
        if (!TextUtils.isEmpty(item.pinTopDate)) {
            // 子扩展显示置顶icon
            holder.setVisible(R.id.ivChildTopUp, true)
        } else {
            holder.setGone(R.id.ivChildTopUp, true)
        }
        holder.setGone(R.id.inquiryIvReplay, !item.buyerAlreadyReplied)
        holder.setGone(R.id.inquiryVStatus, item.readFlag)
        holder.setGone(R.id.inquiryIvAttachment, !item.attachmentFlag)
        holder.setText(R.id.inquiryTvReplay, if (item.alreadyReplied) "Re:${item.subject}" else item.subject)
        holder.setText(R.id.inquiryTvDetail, html(item.newReplyMessage))

        // Unread children get the darker text, read ones grey.
        if (!item.readFlag) {
            holder.setTextColorRes(R.id.inquiryTvReplay, com.example.ktbaselib.R.color.color_2D2D2D)
            holder.setTextColorRes(R.id.inquiryTvDetail, com.example.ktbaselib.R.color.color_2D2D2D)
        } else {
            holder.setTextColorRes(R.id.inquiryTvReplay, com.example.ktbaselib.R.color.color_666666)
            holder.setTextColorRes(R.id.inquiryTvDetail, com.example.ktbaselib.R.color.color_666666)
        }
    }
}
