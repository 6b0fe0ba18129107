/*
 * Binds one key/value row of the quotation details. When the item has an original system category
 * name, the value gets a trailing icon. Tapping the value then shows a toast built from
 * the_rfq_category_has_changed with the original name and the current value. Otherwise the row
 * shows plain text and has no click action.
 */
package com.prirerex.android.kotlin.buyer.ui.rfq.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.KeyValueModel

class RfqDetailQuotationListAdapter :
    BaseQuickAdapter<KeyValueModel, BaseViewHolder>(R.layout.item_rfq_detail_quotation_list) {

    override fun convert(helper: BaseViewHolder, item: KeyValueModel) {
        helper.setText(R.id.itemQuotationTvKey, item.key)
        // A null or empty originalSystemCategoryName takes the plain-text branch.
        if(!TextUtils.isEmpty(item.originalSystemCategoryName)){
            helper.getView<TextView>(R.id.itemQuotationTvValue)
                .apply {
                    // The value gets two trailing spaces, and the image covers the second one. For
                    // example, "Shoes" (length 5) becomes "Shoes  " (length 7), and the span is 6
                    // to 7.
                    text = SpannableStringUtil.getTextImageSpannable(
                        item.value + "  ",
                        item.value.length + 1,
                        item.value.length + 2,
                        R.mipmap.icon_wenhao2
                    )
                    // The listener captures this bind's item, so the toast uses the names of the
                    // row currently shown.
                    setOnClickListener {
                        ToastUtil.show(
                            String.format(
                                this@RfqDetailQuotationListAdapter.context.getString(R.string.the_rfq_category_has_changed),
                                item.originalSystemCategoryName,
                                item.value
                            )
                        )
                    }
                }
        } else {
            helper.setText(R.id.itemQuotationTvValue, item.value)
            // Rows are recycled, so a listener left from an earlier bind of the first branch would
            // still fire. Clearing it keeps plain rows from showing another row's toast.
            helper.getView<TextView>(R.id.itemQuotationTvValue).setOnClickListener(null)
        }

    }
}
