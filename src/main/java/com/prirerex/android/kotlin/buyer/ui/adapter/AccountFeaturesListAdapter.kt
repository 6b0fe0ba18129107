package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.AccountFeaturesEntity

class AccountFeaturesListAdapter :
    BaseQuickAdapter<AccountFeaturesEntity, BaseViewHolder>(R.layout.item_account_features_list) {

    /**
     * Rows show the layout as inflated; no item field is written to any view.
     */
    override fun convert(helper: BaseViewHolder, item: AccountFeaturesEntity) {

    }
}
