/*
 * Binds recommended-product entries into the home product-card layout: picture, name, price,
 * minimum order, video marker, exhibition or trade-show line, supplier level badge and supplier
 * type. convert unwraps each entry's productCard and hands it to createCardProduct.
 * createCardProduct sets each of these fields and its visibility on every bind, so recycled
 * holders drop values from earlier items. showSupplierLevel turns the numeric supplier level into
 * a badge label and shows the badge only when that label is accepted as a member level.
 */
package com.prirerex.android.buyer.ui.chat.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.gone
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.visible
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.SupplierViewP
import com.prirerex.android.kotlin.buyer.resp.ProductCard
import com.prirerex.android.kotlin.buyer.resp.RecommendProductEntity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.Companion.isSupplierMemberLevel
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_BASIC
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_EXHIBITOR
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_EXTREME
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_SENIOR
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_STANDARD
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView.ConfigIcon.SupplierMemberLevel.LEVEL_SUPER
import java.util.Locale

class MessageYouMayLikeAdapter :
    BaseQuickAdapter<RecommendProductEntity, BaseViewHolder>(R.layout.view_home_item) {

    override fun convert(holder: BaseViewHolder, item: RecommendProductEntity) {
        createCardProduct(holder, item.productCard)
    }

    private fun createCardProduct(holder: BaseViewHolder, item: ProductCard?) {
        // A null card binds nothing and hides the holder's views until a card is bound again.
        if (item == null) {
            holder.itemView.visibility = View.INVISIBLE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        // This adapter always hides the not-interested overlay.
        holder.getView<View>(R.id.notInterestedFl).visibility = View.GONE
        ImageLoader.get().displayThumbnail(holder.getView(R.id.homeIvItemPic), item.productPrimaryImage)
        holder.setText(R.id.homeTvItemName, item.productName)
        // A preformatted display price wins over the FOB fields; e.g. "12.50" becomes "US$12.50 ",
        // with no space after the sign and a trailing space.
        if (!TextUtils.isEmpty(item.listVoShowPriceStr)) {
            val price = String.format("US$%s ", item.listVoShowPriceStr)
            holder.setText(R.id.homeTvItemPrice, price)
        } else if (!TextUtils.isEmpty(item.productFOBMin)
            && !TextUtils.isEmpty(item.productFOBMax)
            && item.productFOBMin != item.productFOBMax
            && (item.productFOBMin.toDouble() > 0 || item.productFOBMax.toDouble() > 0)
        ) {
            // A range needs two different bounds with at least one above zero, e.g. "1.5" and "3"
            // give "US$ 1.5 - 3". Plain "%s" adds no padding to either bound. Equal
            // bounds such as "2"/"2" fall through to "US$ 2".
            val price = String.format("US$ %s - %s", item.productFOBMin, item.productFOBMax)
            holder.setText(R.id.homeTvItemPrice, price)
        } else if (!TextUtils.isEmpty(item.productFOBMin) && item.productFOBMin.toDouble() > 0) {
            val price = String.format("US$ %s", item.productFOBMin)
            holder.setText(R.id.homeTvItemPrice, price)
        } else {
            holder.setText(R.id.homeTvItemPrice, "")
        }

        // Visibility follows the text just set, so an empty price from any branch hides the field.
        if (TextUtils.isEmpty(holder.getView<TextView>(R.id.homeTvItemPrice).text)) {
            holder.getView<View>(R.id.homeTvItemPrice).gone()
        } else {
            holder.getView<View>(R.id.homeTvItemPrice).visible()
        }

        // Locale.US fixes the number format; e.g. 100 and "Pieces" give "100 Pieces".
        val count = String.format(Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit)
        holder.setText(R.id.homeTvItemCount, count)

        // The video marker shows whenever productVideos is non-empty.
        holder.setVisible(R.id.homeIvItemVideo, !TextUtils.isEmpty(item.productVideos))
        holder.setText(R.id.homeIvItemShowTime, item.exhibition)
        holder.getView<View>(R.id.homeIvItemShowTime).visibility =
            if (TextUtils.isEmpty(item.exhibition)) View.GONE else View.VISIBLE
        // The exhibition label and the past-show count are exclusive; a non-empty exhibition hides
        // the count.
        if (holder.getView<View>(R.id.homeIvItemShowTime).visibility == View.VISIBLE) {
            holder.getView<View>(R.id.homeIvItemShowCount).gone()
        } else {
            val showCount =
                String.format(Locale.US, "Exhibited at %d GS shows", item.pastTradeShowCount)
            holder.setText(R.id.homeIvItemShowCount, showCount)
            holder.getView<View>(R.id.homeIvItemShowCount).visibility =
                if (item.pastTradeShowCount > 0) View.VISIBLE else View.GONE
        }

        // The exhibitor flag goes through isDefault() before it reaches the badge.
        showSupplierLevel(item.supplierLevel, holder,item.exhibitorIconFlag.isDefault())

        // The divider lineViewTwo is shown and hidden together with the supplier type.
        if (item.supType.isNotNullEmpty()){
            holder.setText(R.id.tvManufacturer,item.supType)
            holder.setVisible(R.id.lineViewTwo,true)
            holder.setVisible(R.id.tvManufacturer,true)
        }else{
            holder.setVisible(R.id.lineViewTwo,false)
            holder.setVisible(R.id.tvManufacturer,false)
        }

    }


    /**
     * Maps levels 0 to 6 onto badge labels, with 1 and 2 both giving the basic level and any other
     * value an empty label; e.g. 4 gives LEVEL_SENIOR's label.
     */
    private fun showSupplierLevel(
        maxContractLevel: Int,
        helper: BaseViewHolder,
        exhibitorIconFlag: Boolean = false
    ) {
        // Hidden first so that a holder reused from a card with a badge loses it when this level
        // yields none.
        helper.setGone(R.id.homeIvItemSupplierLevelView, true)
        val homeIvItemSupplierLevelView: SupplierViewP =
            helper.getView(R.id.homeIvItemSupplierLevelView)
        var supplierGoldMemberLevel: String? = null
        supplierGoldMemberLevel = when (maxContractLevel) {
            0 -> {
                LEVEL_EXHIBITOR.supplierLevel
            }
            1 -> {
                LEVEL_BASIC.supplierLevel
            }
            2 -> {
                LEVEL_BASIC.supplierLevel
            }
            3 -> {
                LEVEL_STANDARD.supplierLevel
            }
            4 -> {
                LEVEL_SENIOR.supplierLevel
            }
            5 -> {
                LEVEL_SUPER.supplierLevel
            }
            6 -> {
                LEVEL_EXTREME.supplierLevel
            }
            else -> {
                ""
            }
        }

        // Only a label accepted by isSupplierMemberLevel makes the badge visible, passes it the
        // exhibitor flag and becomes its text.
        if (isSupplierMemberLevel(supplierGoldMemberLevel!!)) {
            helper.setVisible(R.id.homeIvItemSupplierLevelView, true)
            homeIvItemSupplierLevelView.setExhibitorIconFlagStatus(exhibitorIconFlag)
            homeIvItemSupplierLevelView.setText(supplierGoldMemberLevel)
        }
    }
}
