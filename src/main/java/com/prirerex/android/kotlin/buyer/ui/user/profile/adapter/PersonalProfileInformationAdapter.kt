/*
 * Fills each profile row with its entry's label and value, shows a section heading only on the
 * first row, and gives email entries different icons. Rows are inflated through view binding, and
 * their holders are the inner class below, which extends the base profile holder.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutItemPersonalProfileInformationBinding
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.ProfileEmailInfo

class PersonalProfileInformationAdapter :
    BaseProfileInfoAdapter<PersonalProfileInformationAdapter.EditProfilePersonalViewHolder>() {
    inner class EditProfilePersonalViewHolder(viewBinding: LayoutItemPersonalProfileInformationBinding) :
        EditProfileViewHolder<LayoutItemPersonalProfileInformationBinding>(viewBinding) {
        init {
            bindOnItemClick(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditProfilePersonalViewHolder {
        val viewBinding = LayoutItemPersonalProfileInformationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EditProfilePersonalViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: EditProfilePersonalViewHolder, position: Int) {
        // A null item from getItem leaves the recycled holder showing whatever it was last bound
        // with.
        getItem(position)?.let { item ->
            holder.viewBinding.tvValue.text = item.value
            holder.viewBinding.tvLabel.text = item.label
            // Both icons are reset before the email branch because holders are recycled; without
            // this a row reused from an email entry would keep its arrow hidden or its unverified
            // icon showing.
            holder.viewBinding.ivArrow.visible()
            holder.viewBinding.ivUnverified.gone()
            if (item is ProfileEmailInfo) {
                holder.viewBinding.ivArrow.gone()
                // The unverified icon appears only when isShowDoi is true and isDoi is false;
                // every other combination leaves it hidden.
                if (item.isShowDoi && !item.isDoi) {
                    holder.viewBinding.ivUnverified.visible()
                }
            }

            // The heading is shown on position 0 and explicitly hidden on every other position, so
            // a recycled first-row holder does not carry the heading down the list.
            if (position == 0) {
                holder.viewBinding.tvProfileTitle.visible()
                holder.viewBinding.tvProfileTitle.text = GSApplication.getInstance().getString(R.string.personal_information)
            } else {
                holder.viewBinding.tvProfileTitle.gone()
            }
        }
    }
}
