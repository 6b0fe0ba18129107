/*
 * Fills a recommended-product card from an AllCategoryRecommendProduct. The card shows a
 * thumbnail, the name, a price line, the minimum order, a video badge, either the exhibition or
 * the past show count, a supplier level badge, a verified badge and the supplier type. convert
 * hides optional views before deciding whether to show them, because holders are reused across
 * items. The supplier badge is left to showSupplierLevel, which turns the numeric contract level
 * into a SupplierFlagView level name.
 */
package com.prirerex.android.kotlin.buyer.ui.categories.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.kotlin.buyer.ui.categories.entity.AllCategoryRecommendProduct
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import java.util.Locale

class CategoryRecommendProductAdapter :
    BaseQuickAdapter<AllCategoryRecommendProduct, BaseViewHolder>(R.layout.layout_item_category_recommend_product) {


    override fun convert(holder: BaseViewHolder, item: AllCategoryRecommendProduct) {
        ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.homeIvItemPic),item.productPrimaryImage)
        holder.setText(R.id.homeTvItemName, item.productName)
        // The first case that applies wins: a ready-made price string, then an FOB range whose
        // ends differ and include a positive one, then a single positive FOB minimum; otherwise
        // the price is cleared. For example, min "1" and max "3" give "US$ 1 - 3". Min and max
        // both "2" fall through to "US$ 2", and both "0" leave the price blank.
        if (!TextUtils.isEmpty(item.listVoShowPriceStr)) {
            val s: String = java.lang.String.format("US$%s ", item.listVoShowPriceStr)
            holder.setText(R.id.homeTvItemPrice, s)
        } else if (!TextUtils.isEmpty(item.productFOBMin) && !TextUtils.isEmpty(item.productFOBMax) && (item.productFOBMin != item.productFOBMax) && (item.productFOBMin.toDouble() > 0 || item.productFOBMax.toDouble() > 0)) {
            val s = String.format("US$ %1s - %2s", item.productFOBMin,item.productFOBMax)
            holder.setText(R.id.homeTvItemPrice, s)
        } else if (!TextUtils.isEmpty(item.productFOBMin) && item.productFOBMin.toDouble() > 0) {
            val s = String.format("US$ %s", item.productFOBMin)
            holder.setText(R.id.homeTvItemPrice, s)
        } else {
            holder.setText(R.id.homeTvItemPrice, "")
        }
        // Locale.US keeps the %d digits the same on any device locale. For example, 100 and
        // "Pieces" give "100 Pieces".
        val count: String = java.lang.String.format(
            Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit
        )

        holder.setText(R.id.homeTvItemCount, count)
        holder.setVisible(R.id.homeIvItemVideo, !TextUtils.isEmpty(item.productVideos))
        holder.setText(R.id.homeIvItemShowTime,item.exhibition)
        // The exhibition label and the show count exclude each other: the visibility set here is
        // read back on the next line to choose which one appears.
        holder.getView<View>(R.id.homeIvItemShowTime)
            .setVisibility(if (TextUtils.isEmpty(item.exhibition)) View.GONE else View.VISIBLE)
        if (holder.getView<View>(R.id.homeIvItemShowTime).visibility == View.VISIBLE) {
            holder.getView<View>(R.id.homeIvItemShowCount).gone()
        } else {
            // The count appears only when pastTradeShowCount is positive, so a zero or negative
            // value hides it even though its text is set.
            val showCount = java.lang.String.format(
                Locale.US,
                "Exhibited at %d GS shows",
                item.pastTradeShowCount
            )
            holder.setText(R.id.homeIvItemShowCount, showCount)
            holder.getView<View>(R.id.homeIvItemShowCount)
                .setVisibility(if (item.pastTradeShowCount <= 0) View.GONE else View.VISIBLE)
        }
        showSupplierLevel(item.maxContractLevel, holder, isDefault(item.exhibitorIconFlag))
        holder.setGone(R.id.homeIvItemVerified, true)
        if (item.vmFlag || item.vsFlag) {
            holder.setImageResource(R.id.homeIvItemVerified, R.mipmap.ic_verified_new)
            holder.setVisible(R.id.homeIvItemVerified, true)
        }

        // The divider and the type label are both hidden first and shown together only when
        // supType has content.
        holder.setGone(R.id.lineView, true)
        holder.setGone(R.id.tvManufacturer, true)
        if (item.supType.isNotNullEmpty()) {
            holder.setVisible(R.id.lineView, true)
            holder.setVisible(R.id.tvManufacturer, true)
            holder.setText(R.id.tvManufacturer,item.supType)
        }
    }

    /**
     * The badge is hidden first. Level 0 maps to LEVEL_EXHIBITOR, and levels 1 and 2 both map to
     * LEVEL_BASIC. Levels outside 0 to 6 get no named level, and the isSupplierMemberLevel check
     * then decides whether the badge shows; when it does, the exhibitor flag is applied to it.
     */
    private fun showSupplierLevel(
        maxContractLevel: Int,
        helper: BaseViewHolder,
        exhibitorIconFlag: Boolean = false
    ) {
        var iconType: String
        helper.setGone(R.id.homeIvItemSupplierLevelView, true)
        val view = helper.getView<SupplierViewP>(R.id.homeIvItemSupplierLevelView)
        when (maxContractLevel) {
            0 -> {
                iconType = SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_EXHIBITOR.supplierLevel
            }

            1, 2 -> {
                iconType = SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_BASIC.supplierLevel
            }

            3 -> {
                iconType = SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_STANDARD.supplierLevel
            }

            4 -> {
                iconType = SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_SENIOR.supplierLevel
            }

            5 -> {
                iconType = SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_SUPER.supplierLevel
            }

            6 -> {
                iconType =
                    SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_EXTREME.supplierLevel
            }

            else -> {
                iconType = "";
            }
        }
        if (SupplierFlagView.ConfigIcon.SupplierMemberLevel.isSupplierMemberLevel(iconType)) {
            helper.setVisible(R.id.homeIvItemSupplierLevelView, true)
            view.setExhibitorIconFlagStatus(exhibitorIconFlag)
            view.setText(iconType)
        }
    }
}
