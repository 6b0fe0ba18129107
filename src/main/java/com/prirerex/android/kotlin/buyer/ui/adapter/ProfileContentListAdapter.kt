/*
 * Shows each CompanyDictData as a name with a check icon, and toggles one row's selection in
 * place.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.CompanyDictData

class ProfileContentListAdapter : BaseQuickAdapter<CompanyDictData, BaseViewHolder>(R.layout.item_profile_list) {

    override fun convert(helper: BaseViewHolder, item: CompanyDictData) {
        helper.setText(R.id.tvName, item.i18nValue)
        helper.setGone(R.id.ivCheck, !item.select)
    }

    fun setSelect(pos:Int){
        // This toggles the flag, so calling it twice on one position restores the row;
        // notifyItemChanged then rebinds only that row.
        data[pos].select = !data[pos].select
        notifyItemChanged(pos)
    }


}
