/*
 * Binds each profile row's label and value texts and shows the ivUnverified image only for items
 * with isShowDoi true and isDoi false.
 */
package com.prirerex.android.kotlin.buyer.ui.user

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.UserProfileItemEntity

class UserProfileAdapter :
    BaseQuickAdapter<UserProfileItemEntity, BaseViewHolder>(R.layout.view_user_profile_item) {
    override fun convert(helper: BaseViewHolder, item: UserProfileItemEntity) {
        helper?.let {
            item?.let {
                helper.setText(R.id.tvLabel, item.label)
                helper.setText(R.id.tvValue, item.value)
                // For example, isShowDoi true with isDoi true passes false, as does any item with
                // isShowDoi false.
                helper.getView<ImageView>(R.id.ivUnverified)
                    .visibility(item.isShowDoi && !item.isDoi)
            }
        }
    }

}
