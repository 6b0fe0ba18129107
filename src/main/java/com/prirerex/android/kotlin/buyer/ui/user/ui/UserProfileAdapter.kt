/*
 * Binds each UserProfileItemEntity into a profile row with label, value, an unverified marker, an
 * arrow and an optional section title.
 */
package com.prirerex.android.kotlin.buyer.ui.user.ui

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.UserProfileItemEntity

class UserProfileAdapter : BaseQuickAdapter<UserProfileItemEntity, BaseViewHolder>(R.layout.view_user_profile_item) {
    override fun convert(helper: BaseViewHolder, item: UserProfileItemEntity) {
        helper.setText(R.id.tvLabel, item.label)
        helper.setText(R.id.tvValue, item.value)
        // The unverified icon shows only when isShowDoi is true and isDoi is false.
        helper.getView<View>(R.id.ivUnverified).visibility(item.isShowDoi && !item.isDoi)
        // The arrow is hidden only for the row labelled exactly "Email".
        helper.setGone(R.id.ivArrow, item.label == "Email")
        if (item.title.isNotNullEmpty()) {
            helper.setGone(R.id.tvProfileTitle,false)
            helper.setText(R.id.tvProfileTitle,item.title)
        } else {
            helper.setGone(R.id.tvProfileTitle,true)
        }

    }

}
