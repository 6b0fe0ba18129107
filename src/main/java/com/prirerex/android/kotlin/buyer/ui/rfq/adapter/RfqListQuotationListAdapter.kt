/*
 * Binds each QuotationModel into an item_rfq_list row. The row shows the supplier avatar or
 * initials, the name, category, date and description, and shows or hides icons from the model's
 * flags. The constructor's quotationNum is shared by all rows and only matters for the row at
 * position 0. There it shows the quotes-received label when the count is above zero and the
 * compare button when it is two or more. The first row is also tinted grey whenever the list holds
 * more than one item.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.widget.ImageView
import androidx.core.app.ActivityCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.R as KBaseR
import com.example.ktbaselib.ext.html
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.rfq.model.QuotationModel

/**
 * quotationNum is a var, but a new value only shows on rows bound after the change, so callers
 * must also notify the adapter.
 */
class RfqListQuotationListAdapter(var quotationNum: Int) : BaseQuickAdapter<QuotationModel, BaseViewHolder>(R.layout.item_rfq_list) {

    init {
        // Registers the compare view so the adapter's child-click listener receives taps on it.
        addChildClickViewIds(R.id.itemRfqTvCompare)
    }

    override fun convert(helper: BaseViewHolder, item: QuotationModel) {
        // Each branch sets both the image and the initials view, because recycled rows may still
        // hold the other state.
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
        // Only the text before the first space is shown, so a value such as "day time" displays as
        // "day".
        val split = item.lastUpdatedDate?.split(" ")
        helper.setText(R.id.itemRfqTvTime,split!![0])
        helper.setText(R.id.itemRfqTvDesc,item.productDesc.isDefaultValue())

        helper.setText(R.id.itemRfqTvQuotesReceived,context.resources.getString(R.string.str_rfq_quotes_received, quotationNum).html())
        // With quotationNum 1, position 0 shows the label but hides compare; with 3 it shows both.
        // Every other position hides both.
        helper.setGone(R.id.itemRfqTvQuotesReceived,quotationNum <= 0 || helper.bindingAdapterPosition != 0)
        helper.setGone(R.id.itemRfqTvCompare,quotationNum < 2 || helper.bindingAdapterPosition != 0)
        // The unread marker is hidden once readStatus is true.
        helper.setGone(R.id.itemRfqVState,item.readStatus)
        helper.setGone(R.id.itemRfqIvPowerBank,!(item.replyStatus))
        helper.setGone(R.id.itemRfqTvCategoryName,!(item.categoryName.isNotNullValue()))
        helper.setGone(R.id.itemRfqIvAttachmentIcon,!(item.attachmentFlag))
        helper.setGone(R.id.itemRfqOneToOne,!(item.inquiryFlag))
        helper.setGone(R.id.itemRfqIvPowerBank,!(item.replyStatus))

        // Grey highlights the first row only when there are at least two items. The else branch
        // resets recycled rows to transparent.
        if (data.size > 1 && helper.position == 0) {
            helper.setBackgroundColor(R.id.itemRfqClContent,ActivityCompat.getColor(context,R.color.color_DDDDDD))
        } else {
            helper.setBackgroundColor(R.id.itemRfqClContent,ActivityCompat.getColor(context,R.color.transparent))
        }

        // The category layout is hidden only when there is neither an inquiry flag nor a category.
        // Otherwise it is explicitly made visible so a recycled row hidden earlier reappears.
        if (!item.inquiryFlag && !item.categoryName.isNotNullValue()) {
            helper.setGone(R.id.itemRfqCategoryLayout,true)
        } else {
            helper.setVisible(R.id.itemRfqCategoryLayout,true)
        }
    }
}
