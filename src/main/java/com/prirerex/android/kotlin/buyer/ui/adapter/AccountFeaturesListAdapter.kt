/*
 * Binds each AccountFeaturesEntity to one row of item_account_features_list, setting its icon and
 * title.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.AccountFeaturesEntity

class AccountFeaturesListAdapter :
    BaseQuickAdapter<AccountFeaturesEntity, BaseViewHolder>(R.layout.item_account_features_list) {

    override fun convert(helper: BaseViewHolder, item: AccountFeaturesEntity) {
        helper.setImageResource(R.id.featuresIcon, item.icon)
        helper.setText(R.id.featuresTitle, item.title)
        // The new-function badge is gone when isShowRedDot is false and shown when it is true.
        helper.setGone(R.id.featuresNewFunction, !item.isShowRedDot)
    }
}
