/*
 * Lists nickname dictionary entries as text, adding a period after every entry except the last
 * one.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData

class ProfileNickNameAdapter : BaseQuickAdapter<CompanyDictData, BaseViewHolder>(R.layout.item_profile_nick_name, null) {
    override fun convert(holder: BaseViewHolder, item: CompanyDictData) {
        // The period rule compares the holder's position with itemCount - 1; with 3 items, rows 0
        // and 1 show "value." and row 2 shows just the value.
        val index = holder.bindingAdapterPosition
        val endIndex = itemCount - 1
        holder.setText(R.id.tvNickName, if (index != endIndex) item.i18nValue + "." else item.i18nValue)
    }
}
