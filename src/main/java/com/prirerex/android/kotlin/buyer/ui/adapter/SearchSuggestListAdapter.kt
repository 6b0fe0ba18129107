/*
 * Lists search suggestions with the first case-insensitive match of keyword shown in bold. The
 * owner sets keyword before rows are bound. Each row's text is built as an HTML string and
 * converted by the html() extension.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.html
import com.prirerex.android.buyer.R

class SearchSuggestListAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_suggest_list) {

    var keyword = ""

    override fun convert(helper: BaseViewHolder, item: String) {
        helper?.let { h ->
            // Wrap the first case-insensitive match of the keyword in <strong>
            val finalItem = item?.run {
                if (contains(keyword, ignoreCase = true)) {
                    val index = indexOf(keyword, ignoreCase = true)
                    val keywordLength = keyword.length
                    // Example: item "Red Shoes" with keyword "shoe" gives index 4 and length 4,
                    // producing "Red <strong>Shoe</strong>s". The bold part keeps the item's own
                    // casing.
                    substring(0, index) + "<strong>" +
                            substring(index, keywordLength + index) + "</strong>" +
                            substring(keywordLength + index, length)
                } else {
                    this
                }
            }
            h.getView<TextView>(R.id.suggestTv).text = finalItem.html()
        }

    }

}
