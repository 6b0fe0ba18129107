/*
 * Binds the Others message list, drawing each model with one of two layouts by its item type:
 * order and coupon rows show text, while product-alert rows (PA and hot PA) show a horizontal
 * strip of product images. convert first applies the parts every row shares through commonView,
 * then branches to tvView or rvView. Each recycled image strip keeps one OthersListImgAdapter,
 * created on first bind and reused after that. Image taps open a product page and the see-more
 * link opens the full alert list, and each sends a click event through trackSAClick first.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.BooleanExt
import com.example.ktbaselib.ext.Otherwise
import com.example.ktbaselib.ext.WithData
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.initH
import com.example.ktbaselib.ext.drawableOval
import com.example.ktbaselib.ext.drawableBgRadius
import com.example.ktbaselib.ext.toColor
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.util.DisplayUtil
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.util.HorizontalItemDecoration
import com.prirerex.android.kotlin.buyer.ui.chat.message.HotProductAlertActivity
import com.prirerex.android.kotlin.buyer.ui.chat.message.OtherOrderModel
import com.prirerex.android.kotlin.buyer.ui.chat.message.ProductAlertActivity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType

/**
 * The adapter works on its own mutable copy of the given list, so later changes to the caller's
 * list do not reach it.
 */
class OthersListAdapter(data: List<OtherOrderModel>) :
    BaseMultiItemQuickAdapter<OtherOrderModel, OthersListAdapter.OthersItemViewHolder>(data.toMutableList()) {
    /**
     * ORDER and COUPON share the text layout and PA and HPA share the image-strip layout, so each
     * layout must hold every id that its binding code looks up.
     */
    init {
        addItemType(ItemType.ORDER.type, R.layout.item_others_list)
        addItemType(ItemType.COUPON.type, R.layout.item_others_list)
        addItemType(ItemType.PA.type, R.layout.item_others_list_rv)
        addItemType(ItemType.HPA.type, R.layout.item_others_list_rv)
    }

    override fun convert(helper: OthersItemViewHolder, item: OtherOrderModel) {
        commonView(helper, item)
        // Any type other than ORDER, COUPON or HPA falls through to the non-hot branch, which is
        // how PA rows are drawn.
        when (helper.itemViewType) {
            ItemType.ORDER.type, ItemType.COUPON.type -> {
                tvView(helper, item)
            }
            ItemType.HPA.type -> {
                rvView(helper, item, true)
            }
            else -> {
                rvView(helper, item, false)
            }
        }
    }

    /**
     * Runs before the type-specific binding so that binding can override it, as rvView does when
     * it hides the type label.
     */
    private fun commonView(it: OthersItemViewHolder, mode: OtherOrderModel) {
        // setGone with true hides the view, so the dot shows only while the message is unread.
        it.setGone(R.id.otherViewState, mode.isRead)
        // Unknown message types get an empty label.
        it.setText(
            R.id.otherTvType, when (mode.messageType.isDefaultValue()) {
                "ORDER" -> "Order"
                "COUPON" -> "Coupon"
                "PA" -> "PA"
                "HPA" -> "Hot PA"
                else -> ""
            }
        )
        // Coupons are orange and every other type is red. The same colour drives the label text
        // and the dot, and replaces the red dot set when the holder was created.
        val color = if (it.itemViewType == ItemType.COUPON.type) {
            R.color.color_FF8903
        } else {
            com.example.ktbaselib.R.color.color_E72528
        }
        it.setTextColorRes(R.id.otherTvType, color)
        it.getView<View>(R.id.otherViewState).background =
            drawableOval(color, 8)
        it.setText(R.id.otherTvTime, KTimeUtil.getToDay(mode.messageDateTime))
        // Read messages get a grey state text, unread ones a dark one
        val stateColor: BooleanExt<Int> = if (mode.isRead) {
            WithData(com.example.ktbaselib.R.color.color_999999.toColor())
        } else {
            Otherwise
        }
        // Otherwise carries no colour, so the dark colour for unread rows is resolved here, while
        // read rows use the grey stored in WithData.
        it.setTextColor(
            R.id.otherTvState, when (stateColor) {
                is Otherwise -> com.example.ktbaselib.R.color.color_2D2D2D.toColor()
                is WithData -> stateColor.data
            }
        )
    }

    /**
     * Coupon rows show their top title in the state slot and other text rows show their order
     * status; both show the title as content.
     */
    private fun tvView(it: OthersItemViewHolder, mode: OtherOrderModel) {
        if (it.itemViewType == ItemType.COUPON.type) {
            it.setText(R.id.otherTvState, mode.topTitle)
        } else {
            it.setText(R.id.otherTvState, mode.orderStatus.isDefaultValue())
        }
        it.setText(R.id.otherTvContent, mode.title.isDefaultValue())
    }

    /**
     * isHotPa picks the tracking label, the inquiry path type and which alert screen see-more
     * opens. The type label is hidden for these rows, and the description is hidden when it is
     * null or empty.
     */
    private fun rvView(
        it: OthersItemViewHolder,
        mode: OtherOrderModel,
        isHotPa: Boolean
    ) {
        it.setText(R.id.otherTvState, mode.title.isDefaultValue())
        it.setGone(R.id.otherTvContent, mode.desc.isNullOrEmpty())
        it.setText(R.id.otherTvContent, mode.desc.isDefaultValue())
        it.getView<TextView>(R.id.otherTvType).visibility = View.GONE
        if (mode.data.isNotNull()) {
            // See-more appears only past four images: an itemCount of 5 shows it, while 4, or a
            // missing count read as 0, hides it.
            if (mode.data?.itemCount ?: 0 > 4) {
                it.setGone(R.id.tvSeeMore, false)
            } else {
                it.setGone(R.id.tvSeeMore, true)
            }
            // A recycled row keeps its RecyclerView, so the spacing and the image adapter are set
            // up only when no adapter exists yet, and later binds reuse that adapter.
            val rvImg = it.getView<RecyclerView>(R.id.rvOtherImg)
            val othersListImgAdapter = if (rvImg.adapter == null) {
                rvImg.initH(
                    HorizontalItemDecoration(
                        false,
                        false,
                        DisplayUtil.dpToPx(8f),
                        DisplayUtil.dpToPx(8f),
                        DisplayUtil.dpToPx(8f)
                    )
                ).run {
                    OthersListImgAdapter().also {
                        this.adapter = it
                    }
                }
            } else {
                rvImg.adapter as OthersListImgAdapter?
            }

            // The list and the click listener are set on every bind. Otherwise the reused adapter
            // would show the previous row's images, and the listener would still point at the
            // previous row's mode.
            othersListImgAdapter?.setNewInstance(mode.data?.alertEmailItemList?.toMutableList())
            // position indexes alertEmailItemList, the same list just handed to the image adapter.
            othersListImgAdapter?.setOnItemClickListener { _, _, position ->
                mode.data?.alertEmailItemList?.get(position)?.also {
                    var trackType = ""
                    if (isHotPa) {
                        trackType = InquiryPathType.RFICTA_APP_HPA_HOTPROD_AND.type
                        trackSAClick("Others", "HPA", "image", it.productId)
                    } else {
                        trackType = InquiryPathType.RFICTA_M_APP_PA_PP_AND.type
                        trackSAClick("Others", "PA", "image", it.productId)
                    }
                    ProductDetailActivity.start(
                        context,
                        it.productId,
                        trackType
                    )
                }
            }
            // See-more sends its event without a product id, so pp_id falls back to its empty
            // default.
            it.getView<TextView>(R.id.tvSeeMore).setOnClickListener {
                if (isHotPa) {
                    trackSAClick("Others", "HPA", "Messages")
                    HotProductAlertActivity.start(context, mode.businessId)
                } else {
                    trackSAClick("Others", "PA", "Messages")
                    ProductAlertActivity.start(
                        context,
                        mode.businessId,
                        KTimeUtil.getToDay(mode.messageDateTime)
                    )
                }
            }
        } else {
            // Rows without data hide see-more and clear any images left in a reused strip; if no
            // image adapter was ever created, the call is skipped.
            it.setGone(R.id.tvSeeMore, true)
            (it.getView<RecyclerView>(R.id.rvOtherImg).adapter as OthersListImgAdapter?)?.setNewInstance(null)
        }
    }

    /**
     * Sends one SA_gsContentClick event. pp_id is empty unless an image was tapped.
     */
    private fun trackSAClick(module_name: String, info_type: String, content_type: String, pp_id: String = "") {
        TrackApi.createTrack("SA_gsContentClick")
            .appendParams("module_name", module_name)
            .appendParams("info_type", info_type)
            .appendParams("content_type", content_type)
            .appendParams("pp_id", pp_id)
            .track()
    }

    /**
     * Sets the default red dot and the pink rounded label background once per created holder.
     * commonView recolours the dot on each bind, while the label background stays.
     */
    class OthersItemViewHolder(view: View) : BaseViewHolder(view) {
        init {
            getView<View>(R.id.otherViewState).background =
                drawableOval(com.example.ktbaselib.R.color.color_E72528, 8)
            getView<TextView>(R.id.otherTvType)
                .background = drawableBgRadius("#FCE9E9", 11f)
        }
    }

    /**
     * These numbers are the keys given to addItemType and compared with itemViewType in convert,
     * so each value must stay unique.
     */
    enum class ItemType(val type: kotlin.Int) {
        ORDER(0),
        PA(1),
        COUPON(2),
        HPA(3)
    }
}
