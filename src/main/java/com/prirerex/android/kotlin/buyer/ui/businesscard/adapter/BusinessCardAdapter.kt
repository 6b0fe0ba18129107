/*
 * Shows business-card entries in a RecyclerView. `convert` binds each entity to the row layout:
 * avatar or initials, pending badge, name, job title, phone, fax, created time and supplier flag
 * icons. Every bind collapses the row's detail group and resets its arrow. Tapping the arrow plays
 * a rotation, and the animation's end callback toggles the group's visibility. Tapping the chat
 * view starts a supplier chat through `ChatTools`, using the tapped item's supplier data.
 */
package com.prirerex.android.kotlin.buyer.ui.businesscard.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.chat.ChatTools
import com.prirerex.android.kotlin.buyer.chat.ChatTrackConfig
import com.prirerex.android.kotlin.buyer.ui.businesscard.entity.BusinessCardEntity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

class BusinessCardAdapter : BaseQuickAdapter<BusinessCardEntity, BaseViewHolder>(R.layout.layout_item_business_card) {
    /**
     * Status value that makes the pending badge visible when `item.status` matches it exactly.
     */
    private val EXCHARE_CARD_STATUS = "PENDING"

    init {
        // Child ids must be registered before the base adapter routes their clicks to the
        // item-child listener below.
        addChildClickViewIds(R.id.viewArrow, R.id.tvChatNow)
        setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.viewArrow -> {
                    rotateArrowUpImageView(adapter as BusinessCardAdapter, position)
                }
                R.id.tvChatNow -> {
                    toChat(view, position)
                }
            }
        }
    }

    /**
     * The holder is looked up by adapter position, so a row that is not currently attached yields
     * null and the tap does nothing.
     */
    private fun rotateArrowUpImageView(adapter: BusinessCardAdapter, position: Int) {
        val viewHolder: RecyclerView.ViewHolder? =
            adapter.recyclerView.findViewHolderForAdapterPosition(position)
        if (viewHolder is BaseViewHolder) {
            val ivArrowUp = viewHolder.getView<ImageView>(R.id.ivArrowUp)
            val groupBusinessCard = viewHolder.getView<Group>(R.id.groupBusinessCard)
            // The expand or collapse runs only when the animation ends, and the direction is
            // chosen from the group's visibility at that moment.
            ivArrowUp.startAnimation(
                createRotateAnimation(
                    endAnim = {
                        if (groupBusinessCard.visibility == View.VISIBLE) {
                            groupBusinessCard.gone()
                            ivArrowUp.clearAnimation()
                            ivArrowUp.setImageResource(R.mipmap.ic_business_card_arrow_down)
                        } else {
                            groupBusinessCard.visible()
                            ivArrowUp.clearAnimation()
                            ivArrowUp.setImageResource(R.mipmap.ic_business_card_arrow_up)
                        }
                    }
                )
            )
        }
    }

    /**
     * A fresh animation is loaded on each tap, so each listener calls back into the tap that
     * created it.
     */
    private fun createRotateAnimation(endAnim: () -> Unit): RotateAnimation {
        val rotateAnim = AnimationUtils.loadAnimation(
            context,
            R.anim.anim_rotate_businesscard_up
        ) as RotateAnimation
        rotateAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                endAnim()
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        })
        return rotateAnim
    }

    /**
     * Reads the entity at the tapped position and builds a supplier chat from its company name,
     * supplier id and max contract level.
     */
    private fun toChat(view: View, position: Int) {
        val item = getItem(position)
        ChatTools.Config(
            view.context,
            item.companyName.isDefaultValue(),
            ChatTools.ChatType.SUPPLIER
        ).setSupplierId(item.supplierId.isDefaultValue())
            .setChatTrackConfig(
                ChatTrackConfig().apply {
                    supplierId = item.supplierId.isDefaultValue()
                    supplierMaxStartLevel = item.maxContractLevel.toString()
                }
            ).toChat()
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: BusinessCardEntity) {
        val ivUserHeader = helper.getView<ImageView>(R.id.ivUserHeader)
        val ivArrowUp = helper.getView<ImageView>(R.id.ivArrowUp)
        ivArrowUp.clearAnimation()
        ivArrowUp.setImageResource(R.mipmap.ic_business_card_arrow_down)
        val tvUserNameHeader = helper.getView<TextView>(R.id.tvUserNameHeader)
        // Without an avatar URL the image view is hidden and the initials from
        // `getHeaderByUserName` are shown instead.
        if (item.avatar.isNullOrEmpty()) {
            ivUserHeader.gone()
            tvUserNameHeader.visible()
            tvUserNameHeader.text = getHeaderByUserName(item)
        } else {
            ivUserHeader.visible()
            tvUserNameHeader.gone()
            Glide.with(context).load(item.avatar)
                .placeholder(R.drawable.default_head)
                .error(R.drawable.default_head)
                .into(ivUserHeader)
        }
        // `TextUtils.equals` tolerates a null status, which simply counts as not pending.
        if (TextUtils.equals(item.status, EXCHARE_CARD_STATUS)) {

            helper.setVisible(R.id.tvPending, true)
        } else {
            helper.setVisible(R.id.tvPending, false)
        }

        // The toast listener is attached on every bind whether or not the badge is visible.
        helper.getView<TextView>(R.id.tvPending).setOnClickListener {
            ToastUtil.show(context.getString(R.string.tv_pending_tip))
        }

        // The trim drops the separating space when one name part is missing: first "Ann" with no
        // last name gives "Ann " and then "Ann".
        helper.setText(R.id.tvUserName, "${item.firstName.orEmpty()} ${item.lastName.orEmpty()}".trim())
        val tvBusinessType = helper.getView<TextView>(R.id.tvBusinessType)
        if (item.jobTitle.isNullOrEmpty()) {
            tvBusinessType.gone()
        } else {
            tvBusinessType.visible()
            tvBusinessType.text = item.jobTitle
        }
        // Details start collapsed on every bind, so a row scrolled out and back appears collapsed
        // again.
        helper.getView<Group>(R.id.groupBusinessCard).gone()
        helper.setText(R.id.tvEmail, item.email)
        helper.setText(R.id.tvTelPhone, getPhoneNumber(item))
        helper.setText(R.id.tvFax, getFaxNumber(item))
        helper.setText(R.id.tvCompanyName, item.companyName)
        val createDate = item.createDate
        // A null create date leaves the time text empty rather than formatting anything.
        val createTime = createDate?.let { KTimeUtil.getTime(it, "yyyy/MM/dd HH:mm:ss") } ?: ""
        helper.setText(R.id.tvCreateTime, createTime)
        helper.getView<SupplierFlagView>(R.id.supplierTvFlag)
            .onCreateIcon(createSupplierFlagViewIcon(item))
    }

    // Initials of first and last name, "A" when both are missing
    private fun getHeaderByUserName(item: BusinessCardEntity): CharSequence {
        // Takes the first character of each uppercased name part. For example, "john" and "doe"
        // give "JD", and a lone "doe" gives "D".
        val firstFormat = StringBuilder()
        if (item.firstName.isNotNullEmpty()) {
            firstFormat.append(item.firstName!!.uppercase().toCharArray()[0])
        }
        if (item.lastName.isNotNullEmpty()) {
            firstFormat.append(item.lastName!!.uppercase().toCharArray()[0])
        }
        return if (firstFormat.isEmpty()) {
            "A"
        } else {
            firstFormat
        }
    }

    private fun getPhoneNumber(item: BusinessCardEntity): CharSequence {
        // Builds a "(country-area) number" prefix. Country "86", area "21" and number "1234" give
        // "(86-21) 1234", while area "21" alone gives "(-21) 1234".
        val builder = StringBuffer().append("(")
        if (item.telCountryCode.isNotNullEmpty()) {
            builder.append("${item.telCountryCode}")
        }
        if (item.telAreaCode.isNotNullEmpty()) {
            builder.append("-").append("${item.telAreaCode}")
        }
        builder.append(")")
        // A length of two or less means only "()" was written, so the prefix is wiped and just the
        // number remains.
        if (builder.length <= 2) {
            builder.delete(0, builder.length)
        } else {
            builder.append(" ")
        }
        builder.append("${item.phoneNumber}")
        return builder
    }

    private fun getFaxNumber(item: BusinessCardEntity): CharSequence {
        // Follows the same prefix rules as `getPhoneNumber`, applied to the fax fields.
        val builder = StringBuffer().append("(")
        if (item.faxCountryCode.isNotNullEmpty()) {
            builder.append("${item.faxCountryCode}")
        }
        if (item.faxAreaCode.isNotNullEmpty()) {
            builder.append("-").append("${item.faxAreaCode}")
        }
        builder.append(")")
        // An empty "()" is removed here the same way as for the phone prefix.
        if (builder.length <= 2) {
            builder.delete(0, builder.length)
        } else {
            builder.append(" ")
        }
        builder.append("${item.faxNumber}")
        return builder
    }

    /**
     * Null boolean flags count as false. The country and member-since badges are shown only when
     * those strings are non-empty.
     */
    private fun createSupplierFlagViewIcon(item: BusinessCardEntity) =
        SupplierFlagView.ConfigIcon().apply {
            showO2o(item.o2oFlag ?: false)
            showManufacturer(item.vmFlag ?: false)
            showVerified(item.vsFlag ?: false)
            showSupplierCountry(item.country.isNotNullEmpty(), item.country.isDefaultValue())
            showSupplierP(item.memberTypeNum, (item.exhibitorIconFlag).isDefault())
            showSupplierYrs(item.memberSince.isNotNullEmpty(), item.memberSince.isDefaultValue())
        }.createIcon()
}
