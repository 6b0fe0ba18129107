/*
 * Binds popular live exhibitors to cards with the stream cover, title, supplier name, logo, badge
 * icons, booth numbers and an exchange-cards button, and sets each card's live state to replay.
 * The constructor flag popularStatus decides whether the advertisement label can appear at all.
 * The host gets taps on the exchange button through the child click id registered at construction.
 * getLiveDetailModelData turns the current rows into detail models stamped with the source type
 * last given to setLiveSourceType.
 */
package com.prirerex.android.kotlin.buyer.ui.live.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullAndNotEmpty
import com.example.ktbaselib.ext.listToString
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.enum_.LiveStateType
import com.prirerex.android.kotlin.buyer.ui.live.model.LiveDetailModelData
import com.prirerex.android.kotlin.buyer.ui.live.model.LivePopularData
import com.prirerex.android.kotlin.buyer.view.LiveStateView
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import java.math.BigDecimal
import java.util.ArrayList

class LivePopularExhibitorAdapter(private val popularStatus: Boolean) :
    BaseQuickAdapter<LivePopularData, BaseViewHolder>(R.layout.item_live_popular_exhibitor) {
    /**
     * This value is copied onto every model built by getLiveDetailModelData, so setLiveSourceType
     * must run before that call; until then it is "SUPPLIER".
     */
    private var mLiveSourceType = "SUPPLIER"

    init {
        addChildClickViewIds(R.id.tvExchangeCard)
    }

    fun setLiveSourceType(liveSourceType: String) {
        mLiveSourceType = liveSourceType
    }

    override fun convert(holder: BaseViewHolder, item: LivePopularData) {
        holder.setText(R.id.titleTv, item.liveTitle)
        val liveImg = holder.getView<ImageView>(R.id.liveImg)
        Glide.with(context).load(item.coverUrl).into(liveImg)
        // The booth label is hidden first because holders are reused, and it is shown again
        // further down only when the booth list has entries.
        holder.setGone(R.id.boothNumTv, true)
        holder.setVisible(R.id.tvPopularAd, isDefault(item.advFlag) && popularStatus)
        holder.setText(R.id.tvCompanyName, item.supplierName)

        val supplierTvFlay = holder.getView<SupplierFlagView>(R.id.supplierTvFlay)
        val icon = SupplierFlagView.ConfigIcon()
        icon.showManufacturer(item.vmFlag ?: false)
        // The verified badge is set only when vmFlag is exactly false, so a null vmFlag leaves it
        // unset.
        if (item.vmFlag == false) {
            icon.showVerified(item.vsFlag ?: false)
        }
        icon.showO2o(item.o2oFlag ?: false)
        // The level string is parsed and truncated to an integer, so "2.7" gives 2, and a null
        // level gives 0.
        icon.showSupplierLevelP(
            if (item.supplierLevel != null) BigDecimal(item.supplierLevel).toInt() else 0,
            isDefault(item.exhibitorIconFlag)
        )
        // The years badge is requested only for a positive count: "5" shows it, while "0" or an
        // empty string hides it.
        icon.showSupplierYrs(
            if (item.yearInBusiness.isEmpty() || item.yearInBusiness.toInt() <= 0) false else true,
            item.yearInBusiness
        )
        supplierTvFlay.onCreateIcon(icon.createIcon())

        val ivSupplierImg = holder.getView<ImageView>(R.id.ivSupplierImg)
        val requestOptions =
            RequestOptions.errorOf(R.mipmap.icon_logo2).placeholder(R.mipmap.icon_logo2)
        Glide.with(context).applyDefaultRequestOptions(requestOptions)
            .load(item.supplierLogoUrl)
            .into(ivSupplierImg)

        if (item.boothNumbers.isNotNullAndNotEmpty()) {
            holder.setVisible(R.id.boothNumTv, true)
            holder.setText(R.id.boothNumTv, "Booth:${item.boothNumbers.listToString()}")
        }

        //exchange cards button is disabled once cards have been exchanged
        if (item.hasExchangeCard != true) {
            // A null hasExchangeCard is treated like false, so the button stays enabled in red.
            holder.setEnabled(R.id.tvExchangeCard, true)
            holder.setBackgroundResource(
                R.id.tvExchangeCard,
                R.drawable.bg_e72528_radius_16
            )
            holder.setTextColorRes(R.id.tvExchangeCard, com.example.ktbaselib.R.color.color_E72528)
            holder.setText(R.id.tvExchangeCard, "Exchange Cards")
        } else {
            holder.setEnabled(R.id.tvExchangeCard, false)
            holder.setBackgroundResource(
                R.id.tvExchangeCard,
                R.drawable.bg_exchangecard_disenable
            )
            holder.setTextColorRes(R.id.tvExchangeCard, R.color.color_CCCCCC)
            holder.setText(R.id.tvExchangeCard, "Exchanged Cards")
        }
        val liveStateView = holder.getView<LiveStateView>(R.id.liveStateView)
        liveStateView.setLiveState(LiveStateType.STATE_LIVE_REPLAY.liveState)
    }

    /**
     * Builds a new list in the adapter's current row order, and each converted model takes its
     * type from mLiveSourceType.
     */
    fun getLiveDetailModelData(): ArrayList<LiveDetailModelData> {
        val liveDetailModelDatas = ArrayList<LiveDetailModelData>()
        liveDetailModelDatas.addAll(data.map {
            val liveModelData = it.convertLiveDetailModelData()
            liveModelData.type = mLiveSourceType
            liveModelData
        })
        return liveDetailModelDatas
    }
}
