/*
 * Binds each ContactEntity to a row of a contact list grouped by index tag. Each row shows either
 * a loaded avatar image or a text avatar built from the name. It shows a group header only where
 * the tag differs from the previous row, and title and company lines only when they have text.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.util.StringUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.ContactEntity

class ContactsListAdapter :
    BaseQuickAdapter<ContactEntity, BaseViewHolder>(R.layout.item_contacts_list) {

    override fun convert(helper: BaseViewHolder, item: ContactEntity) {
        item?.let {
            // Both avatar views are hidden first so a recycled row keeps neither view from its
            // previous binding; exactly one is then made visible.
            helper.setGone(R.id.contactIvAvatar, true)
            helper.setGone(R.id.contactTvAvatar, true)

            if (item.mAvatarUrl.isNotEmpty()) {
                helper.setVisible(R.id.contactIvAvatar, true)
            } else {
                helper.setVisible(R.id.contactTvAvatar, true)
            }
            if (item.mAvatarUrl.isNotEmpty()) {
                ImageLoader.get()
                    .display(
                        helper.getView<ImageView>(R.id.contactIvAvatar),
                        item.mAvatarUrl,
                        com.example.ktbaselib.R.mipmap.icon_avatar,
                        com.example.ktbaselib.R.mipmap.icon_avatar
                    )
            }
            // The first row always shows its header, since no previous row exists to compare with.
            if (helper.bindingAdapterPosition == 0) {
                helper.setGone(R.id.ContactTvGroupName, false)
            } else if (helper.bindingAdapterPosition >= 1) {
                // Hide the group header when the previous item has the same index tag
                val preItem = getItem(helper.bindingAdapterPosition - 1)
                // For tags A, A, B, headers appear on rows 0 and 2 only; rows must arrive sorted
                // by tag for one header per group.
                helper.setGone(R.id.ContactTvGroupName, preItem?.baseIndexTag == item.baseIndexTag)
            }
            helper.setGone(R.id.contactTvSalas, item.mManageTitle.isEmpty())
            helper.setGone(R.id.contactTvCompanyName, item.mCompanyName.isEmpty())
            helper.setText(R.id.ContactTvGroupName, item.baseIndexTag)
            helper.setText(R.id.contactTvSalas, item.mManageTitle)
            helper.setText(R.id.contactTvName, item.mName)
            helper.setText(R.id.contactTvCompanyName, item.mCompanyName)
            // Initials stay "#" when the name is null or contains no space.
            var firstName = "#"
            var lastName = "#"
            if (item.mName.isNotNull()) {
                if (item.mName?.contains(" ") == true) {
                    // For "Ann Lee Smith", only Ann and Smith reach getStringName; a leading space
                    // makes the first part an empty string.
                    val characters = item.mName!!.split(" ")
                    if (characters.isNotNullEmpty()) {
                        firstName = characters.firstOrNull() ?: "#"
                        lastName = characters.lastOrNull() ?: "#"
                    }
                }
            }
            helper.setText(
                R.id.contactTvAvatar,
                StringUtil.getStringName(firstName, lastName)
            )
        }
    }
}
