/*
 * Binds QuotationModel rows into the same item_rfq_list layout as RfqListQuotationListAdapter,
 * using the same avatar, name, category, date, description and flag icons. Unlike that adapter, it
 * takes no quotation count and registers no child clicks. It never tints a row background or
 * touches the category layout.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.R as KBaseR
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel

class RfqQuotationListAdapter : BaseQuickAdapter<QuotationModel, BaseViewHolder>(R.layout.item_rfq_list) {

    override fun convert(helper: BaseViewHolder, item: QuotationModel) {
        // With an image URL the picture is shown and the initials hidden. Otherwise the initials
        // from StringUtil.getStringName fill the text view. Both views are set in each branch
        // because rows are recycled.
        if (item.supplierUserImageUrl.isNotNullValue()) {
            helper.setGone(R.id.itemRfqIvAvatar,false)
            helper.setGone(R.id.itemRfqTvAvatar,true)

            val itemRfqIvAvatar = helper.getView<ImageView>(R.id.itemRfqIvAvatar)
            ImageLoader.get().display(
                itemRfqIvAvatar,
                item.supplierUserImageUrl.isDefaultValue(),
                KBaseR.mipmap.ic_error,
                KBaseR.mipmap.ic_error
            )

        } else {
            helper.setGone(R.id.itemRfqIvAvatar,true)
            helper.setGone(R.id.itemRfqTvAvatar,false)

            helper.setText(R.id.itemRfqTvAvatar,StringUtil.getStringName(item.supplierUserFirstName,item.supplierUserLastName))
        }

        helper.setText(R.id.itemRfqTvUserName,"${item.supplierUserFirstName} ${item.supplierUserLastName}")
        helper.setText(R.id.itemRfqTvCategoryName,item.categoryName.isDefaultValue())
        // As in the list adapter, only the part before the first space of lastUpdatedDate is
        // shown.
        val split = item.lastUpdatedDate?.split(" ")
        helper.setText(R.id.itemRfqTvTime,split!![0])
        helper.setText(R.id.itemRfqTvDesc,item.productDesc.isDefaultValue())

        // Quote count and compare are always hidden, whatever the row's position.
        helper.setGone(R.id.itemRfqTvQuotesReceived,true)
        helper.setGone(R.id.itemRfqTvCompare,true)
        helper.setGone(R.id.itemRfqVState,item.readStatus)
        helper.setGone(R.id.itemRfqIvPowerBank,!(item.replyStatus))
        helper.setGone(R.id.itemRfqTvCategoryName,!(item.categoryName.isNotNullValue()))
        helper.setGone(R.id.itemRfqIvAttachmentIcon,!(item.attachmentFlag))
        helper.setGone(R.id.itemRfqOneToOne,!(item.inquiryFlag))
    }
}
