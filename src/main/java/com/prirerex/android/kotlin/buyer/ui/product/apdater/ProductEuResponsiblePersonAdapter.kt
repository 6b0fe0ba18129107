/*
 * Lists responsible persons, each with a one-based entry number inserted into a string resource, a
 * name, and a phone number prefixed with "+" and its country code.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.RespPersonListItem

class ProductEuResponsiblePersonAdapter :
    BaseQuickAdapter<RespPersonListItem, BaseViewHolder>(R.layout.item_eu_responsible_person) {
    override fun convert(helper: BaseViewHolder, item: RespPersonListItem) {
        // bindingAdapterPosition is zero-based, so the first row gets "1", which fills the
        // placeholder in str_name_num.
        helper.setText(
            R.id.tvNameNum,
            String.format(
                context.getString(R.string.str_name_num),
                (helper.bindingAdapterPosition + 1).toString()
            )
        )

        helper.setText(
            R.id.tvName,
            item.respPersonName
        )

        // Yields, for example, "+49 301234" when the country code is 49 and the number is 301234.
        helper.setText(
            R.id.tvNumber,
            "+${item.telCountryCode} ${item.telNum}"
        )
    }
}
