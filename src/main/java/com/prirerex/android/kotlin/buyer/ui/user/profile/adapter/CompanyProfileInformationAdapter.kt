/*
 * Shows company profile rows as label and value pairs, using the base adapter's list and its click
 * handling. Only the row at position 0 shows the section heading.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.visible
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.databinding.LayoutItemCompanyProfileInformationBinding

class CompanyProfileInformationAdapter :
    BaseProfileInfoAdapter<CompanyProfileInformationAdapter.EditProfileCompanyViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditProfileCompanyViewHolder {
        val inflate = LayoutItemCompanyProfileInformationBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EditProfileCompanyViewHolder(inflate)
    }

    override fun onBindViewHolder(
        holder: EditProfileCompanyViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        if (item != null) {
            holder.viewBinding.tvLabel.text = item.label
            holder.viewBinding.tvValue.text = item.value
        }

        // The title is hidden first because a recycled holder may have shown it at position 0,
        // then it is shown again only for the first row.
        val tvProfileTitle = holder.viewBinding.tvProfileTitle.apply {
            gone()
        }
        // Only the first row shows the section title
        if (position == 0) {
            tvProfileTitle.visible()
            tvProfileTitle.text = GSApplication.getInstance().getString(R.string.company_information)
        }
    }

    inner class EditProfileCompanyViewHolder(viewBinding: LayoutItemCompanyProfileInformationBinding) :
        EditProfileViewHolder<LayoutItemCompanyProfileInformationBinding>(
            viewBinding
        ) {
        /**
         * Registering in init gives each holder a single click listener for its whole life, and
         * the row is looked up only when the click happens.
         */
        init {
            bindOnItemClick(this)
        }
    }
}
