/*
 * Gives each profile view holder typed access to its binding, whose root becomes the item view.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class EditProfileViewHolder<VB : ViewBinding>(binding: VB) :
    RecyclerView.ViewHolder(binding.root) {
    val viewBinding: VB = binding
}
