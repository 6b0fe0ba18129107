/*
 * Binds the ranked Most Popular product list. Each row shows its 1-based rank, with a badge and
 * text colour chosen by position, plus product tags, a thumbnail and the name. The price is shown
 * only when a bound is positive, and the MOQ only when it is above zero. Row taps and the Inquire
 * Now button each send an SA_gsContentClick track event and attach Sensors Analytics view
 * properties before starting their screen. Both handlers share setTrackProperties and pass an
 * InquiryPathType value to the activity they start.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.toBigInteger
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.model.MostProductModel
import com.prirerex.android.kotlin.buyer.resp.MostPopEntity
import com.prirerex.android.kotlin.buyer.resp.MostPopInquiryEntity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.google.gson.Gson
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONObject
import java.math.BigDecimal
import java.math.BigInteger

class MostPopularAreaListAdapter :
    BaseQuickAdapter<MostProductModel, BaseViewHolder>(R.layout.item_most_popular_list) {

    override fun convert(helper: BaseViewHolder, item: MostProductModel) {

        // The rank is the holder's current binding position plus one, so the first row reads "1".
        helper.setText(R.id.mostPopularTvLevel, (helper.bindingAdapterPosition + 1).toString())
        // Positions 0, 1 and 2 each get their own badge; position 3 and later rows all share
        // ic_popular4.
        helper.setImageResource(
            R.id.mostPopularIvLevelBg, when (helper.bindingAdapterPosition) {
                0 -> R.mipmap.ic_popular1
                1 -> R.mipmap.ic_popular2
                2 -> R.mipmap.ic_popular3
                else -> R.mipmap.ic_popular4
            }
        )
        // Only the top rank uses white text. The colour is set on every bind, so a recycled holder
        // does not keep the previous colour.
        if (helper.bindingAdapterPosition == 0) {
            helper.setTextColorRes(R.id.mostPopularTvLevel, com.example.ktbaselib.R.color.white)
        } else {
            helper.setTextColorRes(R.id.mostPopularTvLevel, com.example.ktbaselib.R.color.color_B3000000)
        }

        helper.getView<ProductTagView>(R.id.mostPopularProductTagView)
            .show(
                item.acFlag.isDefault(),
                item.directOrderFlag.isDefault(),
                item.newProductFlag.isDefault()
            )

        ImageLoader.get().displayThumbnail(
            helper.getView<ImageView>(R.id.mostPopularIvAvatar),
            item.primaryImageUrl.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )

        helper.setText(R.id.mostPopularTvProductName, item.productName)

        // Visible when either FOB bound, read with a "0" default, is above zero: min "0" with max
        // "12" still shows the price.
        helper.setVisible(
            R.id.mostPopularTvProductPrice,
            item.productFOBMin.toBigDecimal("0") > BigDecimal("0")
                    || item.productFOBMax.toBigDecimal("0") > BigDecimal("0")
        )

        // Uses the same range rule as the AC list, but with no space after the hyphen, and us()
        // wraps the chosen string in both branches.
        helper.setText(
            R.id.mostPopularTvProductPrice,
            (if (!item.productFOBMin.equals(item.productFOBMax)) {
                "${
                    item.productFOBMin.toBigDecimal().formatString()
                } ${
                    if (item.productFOBMax.isNotNullValue()) "-${
                        item.productFOBMax.toBigDecimal().formatString()
                    }" else ""
                }"
            } else {
                item.productFOBMin.toBigDecimal().formatString()
            }).us()
        )

        // Visible only when minOrderQuantity, read with a 0 default, is above zero; setVisible
        // keeps the view's layout space when hidden.
        helper.setVisible(
            R.id.mostPopularTvProductFob,
            item.minOrderQuantity.toBigInteger(0) > BigInteger("0")
        )

        helper.setText(
            R.id.mostPopularTvProductFob, "${item.minOrderQuantity} ${
                if (item.minOrderQuantity.isDefaultValue("0").toInt() > 1) {
                    item.minOrderUnit
                } else {
                    item.minOrderSingleUnit
                }
            }"
        )

        // If moq <= 0 ,hide the unit
        helper.setGone(
            R.id.mostPopularTvProductMoq,
            item.minOrderQuantity.isDefaultValue("0").toInt() <= 0
        )

        // On a row tap, the track event is sent first, then the MostPop_PP view properties are
        // attached, then the detail screen opens with the MostPop PP path type.
        helper.itemView.setOnClickListener(SingleClickListener {
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("Most Popular")
                    .setInfoType("Product")
                    .setContentType("Product Image")
                    .setPPId(item.productId.isDefaultValue())
                    .track()
            setTrackProperties(it)
            ProductDetailActivity.start(
                context,
                item.productId.isDefaultValue(),
                InquiryPathType.RFICTA_M_APP_MostPop_PP_AND.type
            )
        })

        // Inquire Now opens SendInquiryActivity directly, not the detail screen.
        helper.getView<View>(R.id.mostPopularBtnInquireNow)
            .setOnClickListener(SingleClickListener {
                    TrackApi.createTrack("SA_gsContentClick")
                        .setModuleName("Most Popular")
                        .setInfoType("Button")
                        .setContentType("Button Name")
                        .setContent("Inquire Now")
                        .track()
                // setTrackProperties runs first; a second setViewProperties call on the same view
                // then attaches a MostPopInquiryEntity built from the MP_LP path type.
                setTrackProperties(it)
                SensorsDataAPI.sharedInstance().setViewProperties(
                    it,
                    JSONObject(
                        Gson().toJson(
                            MostPopInquiryEntity(
                                InquiryPathType.RFICTA_M_APP_MP_LP_AND.type
                            )
                        )
                    )
                )
                // The inquiry screen gets the same MP_LP path type that was just put in the view
                // properties.
                SendInquiryActivity.start(
                    context, item.productId.isDefaultValue(),
                    InquiryPathType.RFICTA_M_APP_MP_LP_AND.type
                )
            })

    }

    /**
     * Turns a MostPopEntity holding the fixed "MostPop_PP" value into a JSONObject through Gson
     * and attaches it to the given view with the Sensors Analytics SDK. A new Gson is created on
     * each call.
     */
    fun setTrackProperties(v: View) {
        SensorsDataAPI.sharedInstance().setViewProperties(
            v, JSONObject(
                Gson()
                    .toJson(
                        MostPopEntity("MostPop_PP")
                    )
            )
        )
    }
}
