/*
 * Shows one header row for the profile edit screen, with the user's avatar and an email
 * verification banner. The list holds at most one header: addData replaces any existing entry. The
 * update methods change that header in place and refresh row 0, and they do nothing until a header
 * has been added. Taps on the avatar and on the banner's resend link go to the callbacks set with
 * setOnProfileAvatarClick and setOnSendDoiClick.
 */
package com.prirerex.android.kotlin.buyer.ui.user.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.example.ktbaselib.R
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isVisibility
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.util.SpannableStringUtil
import com.prirerex.android.buyer.databinding.LayoutItemEditProfileHeaderBinding
import com.prirerex.android.calllib.view.TextAvatarImageView
import com.prirerex.android.kotlin.buyer.ui.user.profile.entity.UserProfileHeaderData
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class EditProfileHeaderAdapter :
    RecyclerView.Adapter<EditProfileHeaderAdapter.EditProfileHeaderViewHolder>() {

    private var mOnSendDoiClick: (() -> Unit)? = null
    private val mProfileHeaderDatas: MutableList<UserProfileHeaderData> =
        mutableListOf()
    private var mOnProfileAvatarClick: (() -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): EditProfileHeaderViewHolder {
        val inflate = LayoutItemEditProfileHeaderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return EditProfileHeaderViewHolder(inflate)
    }

    fun addData(headerData: UserProfileHeaderData) {
        // Checks whether a header already exists so RecyclerView gets a change for an existing row
        // and an insert for the first one; a change sent on an empty adapter would name a row that
        // was never inserted.
        val hadHeader = mProfileHeaderDatas.isNotEmpty()
        mProfileHeaderDatas.clear()
        mProfileHeaderDatas.add(headerData)
        if (hadHeader) notifyItemChanged(0) else notifyItemInserted(0)
    }

    /**
     * Only the first element is used; an empty list leaves the current header as it is.
     */
    fun addData(headerDatas: List<UserProfileHeaderData>) {
        if (headerDatas.isEmpty()) {
            return
        }
        addData(headerDatas[0])
    }

    fun getItem(position: Int): UserProfileHeaderData? {
        // Returns null before any header is added, and for any position past the single row.
        if (mProfileHeaderDatas.isEmpty() || position >= itemCount) {
            return null
        }
        return mProfileHeaderDatas[position]
    }

    /**
     * Sets the field on the same object that was given to addData, so anyone else holding that
     * object sees the change too.
     */
    fun updateDoiState(doiState: Boolean) {
        getItem(0)?.apply {
            this.doiState = doiState
            notifyItemChanged(0)
        }
    }

    fun updateUserName(firstName: String, lastName: String) {
        getItem(0)?.apply {
            this.firstName = firstName
            this.lastName = lastName
            notifyItemChanged(0)
        }
    }

    fun updateUserAvatar(avatarUrl: String) {
        getItem(0)?.apply {
            this.avatarUrl = avatarUrl
            notifyItemChanged(0)
        }
    }

    fun setOnSendDoiClick(click: () -> Unit) {
        mOnSendDoiClick = click
    }

    fun setOnProfileAvatarClick(click: () -> Unit) {
        mOnProfileAvatarClick = click
    }

    override fun getItemCount(): Int {
        return mProfileHeaderDatas.size
    }

    override fun onBindViewHolder(
        holder: EditProfileHeaderViewHolder,
        position: Int
    ) {
        // The banner is hidden first so a recycled view doesn't keep showing it, then it is shown
        // only while the email is not activated.
        holder.viewBinding.doiLayout.doiLayout.gone()
        getItem(position)?.let {
            if (!it.activateEmail) {
                holder.viewBinding.doiLayout.doiLayout.visible()
            }
            val ivAvatar = holder.viewBinding.ivAvatar
            setAvatar(ivAvatar, it)
        }
    }

    /**
     * 设置头像
     * 1.如果头像url有值就展示头像
     * 2.如果头像url无值就展示用户名称
     */
    private fun setAvatar(
        ivAvatar: TextAvatarImageView,
        item: UserProfileHeaderData
    ) {
        if (item.avatarUrl.isNotNullEmpty()) {
            ivAvatar.setAvatar(
                item.avatarUrl, R.mipmap.icon_avatar
            )
        } else {
            ivAvatar.setAvatar(
                item.firstName, item.lastName, true
            )
        }
    }

    inner class EditProfileHeaderViewHolder(viewBinding: LayoutItemEditProfileHeaderBinding) :
        EditProfileViewHolder<LayoutItemEditProfileHeaderBinding>(viewBinding) {
        init {
            // This only hides the banner on screen; the header data keeps no record that it was
            // dismissed.
            viewBinding.doiLayout.ivDoiClose.setOnClickListener(SingleClickListener {
                viewBinding.doiLayout.root.apply {
                    if (this.isVisibility()) {
                        gone()
                    }
                }
            })
            viewBinding.profileAvatarRoot.setOnClickListener(SingleClickListener { mOnProfileAvatarClick?.invoke() })

            // The link span must cover exactly part2, so the indices come from the part lengths:
            // startIndex is part1.length and endIndex is that plus 10, the length of "click here".
            // Rewording any part keeps the span in line.
            val part1 =
                "Please check your email to verify your account before continuing. If you have not received the verification email or it has expired, please "
            val part2 = "click here"
            val part3 = " to resend it."
            val disableText = part1 + part2 + part3
            val startIndex = part1.length
            val endIndex = part1.length + part2.length
            // This is set once for each holder, but mOnSendDoiClick is read inside the lambda, so
            // a click reaches whatever callback is registered at the moment of the click.
            SpannableStringUtil.setColorUnderlineSpanAndListener(viewBinding.doiLayout.tvDoi,
                disableText,
                startIndex,
                endIndex,
                viewBinding.doiLayout.tvDoi.context.getColor(com.prirerex.android.buyer.R.color.color_FF6010)
            ) { view ->
                mOnSendDoiClick?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }

        }

    }
}
