/*
 * Binds replay suppliers to rows with a logo, company name, badge icons, booth numbers, a playing
 * indicator, a follow button and an exchange-cards button. Taps on the follow, chat and exchange
 * views reach the host through the child click ids registered in init, while convert only reflects
 * the current item's state. Each flag-driven view is switched both ways from the item, except the
 * follow button, which changes only when favorite is non-null.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.live.model.SupplierInfoData
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

/**
 * 回放Supplier 列表Adapter
 */
class LiveReplaySupplierAdapter :
    BaseQuickAdapter<SupplierInfoData, BaseViewHolder>(R.layout.item_replaylive_exhibitor_supplier) {


    init {
        addChildClickViewIds(R.id.tvFollowing, R.id.tvChatNow, R.id.tvExchangeCard)
    }

    override fun convert(holder: BaseViewHolder, item: SupplierInfoData) {
        // The same icon_logo2 resource is passed for both drawable arguments of the loader.
        ImageLoader.get()
            .display(
                holder.getView<ImageView>(R.id.ivSupplierLogo),
                item.logoUrl,
                R.mipmap.icon_logo2,
                R.mipmap.icon_logo2
            )
        holder.setText(R.id.tvSupplierName, item.companyName)
        holder.getView<SupplierFlagView>(R.id.supplierTvFlay).apply {
            // The badge strip shows if any of vmFlag, vsFlag or o2oFlag is true, or if
            // maxContractLevel or memberSince has text; otherwise it is hidden, although the icons
            // are still built.
            val supplierFlay =
                item.vmFlag == true || item.vsFlag == true || item.o2oFlag == true || isNotNullEmpty(
                    item.maxContractLevel
                ) || isNotNullEmpty(item.memberSince)
            visibility(supplierFlay)
            // Icons are set on a new ConfigIcon and applied in one onCreateIcon call, and the
            // years badge is requested only when memberSince has text.
            val configIcon = SupplierFlagView.ConfigIcon()
            configIcon.showVerified(item.vsFlag ?: false)
            configIcon.showManufacturer(item.vmFlag ?: false)
            //o2O标签
            configIcon.showO2o(item.o2oFlag ?: false)
            //supplier P level
            configIcon.showSupplierP(
                item.memberTypeNum,
                isDefault(item.exhibitorIconFlag)
            )

            //supplier yrs
            configIcon.showSupplierYrs(
                isNotNullEmpty(item.memberSince),
                item.memberSince.isDefaultValue()
            )
            this.onCreateIcon(configIcon.createIcon())
        }

        val tvBoothNumber = holder.getView<TextView>(R.id.tvBoothNumber)
        // The booth list is joined into one string, and an empty result hides the label instead of
        // showing the prefix alone.
        if (isNotNullEmpty(item.boothNum.listToString())) {
            tvBoothNumber.text = "Booth Number: ${item.boothNum.listToString()}"
            tvBoothNumber.visibility = View.VISIBLE
        } else {
            tvBoothNumber.visibility = View.GONE
        }
        // The playing indicator shows only when isVideoPlaying is exactly true, and null hides it.
        holder.getView<LinearLayout>(R.id.gifLayout)
            .visibility = if (item.isVideoPlaying == true) View.VISIBLE else View.GONE

        //following/un_following
        val tvFollowing = holder.getView<TextView>(R.id.tvFollowing)
        // A null favorite leaves the text and icon as the reused view last had them.
        item.favorite?.let {
            if (it) {
                tvFollowing.text = context.getString(R.string.following)
                // Passing four nulls clears the add icon set by the not-following branch.
                tvFollowing.setCompoundDrawables(null, null, null, null)
            } else {
                tvFollowing.text = context.getString(R.string.replay_following)
                // The add-line icon is placed at the start and sized to its intrinsic bounds.
                tvFollowing.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(context, R.mipmap.ic_add_line), null,
                    null,
                    null
                )
            }
        }
        val tvExchangeCards = holder.getView<TextView>(R.id.tvExchangeCard)
        // Once cards are exchanged, the button is disabled and greyed out; null or false keeps it
        // enabled with dark text.
        if (item.hasExchangeCard == true) {
            tvExchangeCards.text = context.getString(R.string.str_exchange_cardsed)
            tvExchangeCards.setBackgroundResource(R.drawable.bg_exchangecard_disenable)
            tvExchangeCards.setTextColor(
                ActivityCompat.getColor(
                    tvExchangeCards.context,
                    R.color.color_CCCCCC
                )
            )
            tvExchangeCards.isEnabled = false
        } else {
            tvExchangeCards.text = context.getString(R.string.str_exchange_cards)
            tvExchangeCards.isEnabled = true
            tvExchangeCards.setBackgroundResource(R.drawable.common_btn_frame_dddddd_22)
            tvExchangeCards.setTextColor(
                ActivityCompat.getColor(
                    tvExchangeCards.context,
                    com.example.ktbaselib.R.color.color_2D2D2D
                )
            )
        }
    }
}
