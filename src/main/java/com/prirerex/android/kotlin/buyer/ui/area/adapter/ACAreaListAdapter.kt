/*
 * Binds each ACProductModel to a product row: thumbnail, video badge, product tags, name, FOB
 * price text and minimum order quantity with its unit. BaseQuickAdapter inflates item_ac_area_list
 * and calls convert for every row it binds, and every view is set from the item on each call. A
 * row tap first sends an SA_gsContentClick track event with product, supplier and four
 * category-level ids, then opens ProductDetailActivity for that product.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.ext.toBigDecimal
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.model.ACProductModel
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity

/**
 * Holds no fields of its own; the item list and the context come from BaseQuickAdapter.
 */
class ACAreaListAdapter :
    BaseQuickAdapter<ACProductModel, BaseViewHolder>(R.layout.item_ac_area_list) {

    override fun convert(holder: BaseViewHolder, item: ACProductModel) {
        // The same error mipmap is passed for both drawable arguments, and the URL goes through
        // isDefaultValue() first.
        ImageLoader.get().displayThumbnail(
            holder.getView<ImageView>(R.id.acItemIvPic),
            item.primaryImageUrl.isDefaultValue(),
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )

        // setVisible keeps the badge's layout space when it is hidden, unlike the setGone call
        // used below for the MOQ unit.
        holder.setVisible(
            R.id.acItemIvVideo,
            item.videoFlag.isDefault()
        )

        // The first tag flag is fixed at false here, while the Most Popular list passes the item's
        // acFlag in that slot.
        holder.getView<ProductTagView>(R.id.acItemProductTagView)
            .show(
                false,
                item.directOrderFlag.isDefault(),
                item.newProductFlag.isDefault()
            )

        holder.setText(R.id.acItemTvName, item.productName)

        // A range is shown only when min and max differ. A max that fails isNotNullValue leaves
        // the min with a trailing space. Equal values show one formatted min, also through us().
        val priceString: String = if (!item.productFOBMin.equals(item.productFOBMax)) {
            "${
                item.productFOBMin.toBigDecimal().formatString()
            } ${
                if (item.productFOBMax.isNotNullValue()) "- ${
                    item.productFOBMax.toBigDecimal().formatString()
                }" else ""
            }".us()
        } else {
            "${
                item.productFOBMin.toBigDecimal().formatString()
            }".us()
        }
        holder.setText(
            R.id.acItemTvPrice,
            priceString
        )

        // The plural unit is used when the quantity parses above 1, otherwise the singular one:
        // "5" gives "5 " plus minOrderUnit, and "1" gives "1 " plus minOrderSingleUnit.
        holder.setText(
            R.id.acItemTvMoq, "${item.minOrderQuantity} ${
                if (item.minOrderQuantity.isDefaultValue("0").toInt() > 1) {
                    item.minOrderUnit
                } else {
                    item.minOrderSingleUnit
                }
            }"
        )

        // If moq <= 0 ,hide the unit
        holder.setGone(
            R.id.acItemTvMoqUnit,
            item.minOrderQuantity.isDefaultValue("0").toInt() <= 0
        )

        holder.itemView.setOnClickListener(SingleClickListener {
                // The event is built and sent before the detail screen starts; the four category
                // ids are read from l1CategoryVo through l4CategoryVo.
                TrackApi.createTrack("SA_gsContentClick")
                    .setModuleName("Analyst's Choice")
                    .setInfoType("Product")
                    .setContentType("Product Image")
                    .setPPId(item.productId.isDefaultValue())
                    .setSupplierId(item.supplierId.isDefaultValue())
                    .setL1ID(item.categoryInfo.l1CategoryVo.categoryId.isDefaultValue())
                    .setL2ID(item.categoryInfo.l2CategoryVo.categoryId.isDefaultValue())
                    .setL3ID(item.categoryInfo.l3CategoryVo.categoryId.isDefaultValue())
                    .setL4ID(item.categoryInfo.l4CategoryVo.categoryId.isDefaultValue())
                    .track()
            // context is the adapter's own property from BaseQuickAdapter.
            ProductDetailActivity.start(
                context,
                item.productId.isDefaultValue()
            )
        })

    }
}
