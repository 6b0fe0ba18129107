/*
 * Binds each saved favorite product into one list row: image, name, a price line built from the
 * FOB bounds, minimum order quantity, order and supplier badges, an exhibition tag and an inquiry
 * button. Rows are recycled, so each view whose visibility varies is set on every bind and no
 * state carries over from an earlier item. Tapping the inquiry button opens SendInquiryActivity
 * for that product with the favorites inquiry path type.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.otherwise
import com.example.ktbaselib.ext.yes
import com.example.ktbaselib.ext.isNotNullEmpty
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.baselib.ui.TagFlowLayout
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.model.FavoriteProductEntity
import com.prirerex.android.kotlin.buyer.ui.rfi.InquiryPathType
import com.prirerex.android.kotlin.buyer.ui.rfi.SendInquiryActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView

class FavoriteProductAdapter :
    BaseQuickAdapter<FavoriteProductEntity, BaseViewHolder>(R.layout.item_favorite_product) {

    override fun convert(helper: BaseViewHolder, item: FavoriteProductEntity) {
        ImageLoader.get().display(helper.getView<ImageView>(R.id.ivProductImg), item.primaryImageUrl)

        helper.setText(R.id.tvProductName, item.productName)

        // Make the price visible first so a recycled row that was hidden for a priceless item
        // shows again; the first branch below hides it when both bounds are null or empty.
        helper.setVisible(R.id.tvProductPrice, true)
        if (item.productFOBMin.isNullOrEmpty() && item.productFOBMax.isNullOrEmpty()) {
            helper.setGone(R.id.tvProductPrice, true)
        } else if (item.productFOBMin.isNullOrEmpty() && item.productFOBMax.isNotNullEmpty()) {
            helper.setText(R.id.tvProductPrice, "US $" + item.productFOBMax)
        } else if (item.productFOBMin.isNotNullEmpty() && item.productFOBMax.isNullOrEmpty()) {
            helper.setText(R.id.tvProductPrice, "US $" + item.productFOBMin)
        } else {
            helper.setText(R.id.tvProductPrice, "US $" + item.productFOBMin + " - " + item.productFOBMax)
        }

        // A quantity of zero or less hides both the quantity and its label; a quantity of exactly
        // 1 is paired with minOrderSingleUnit and any larger one with minOrderUnit.
        if (item.minOrderQuantity > 0) {
            helper.setVisible(R.id.tvProductPiece, true)
                .setVisible(R.id.tvProductMoq, true)

            if (item.minOrderQuantity > 1) {
                helper.setText(R.id.tvProductPiece, "${item.minOrderQuantity} ${item.minOrderUnit}")
            } else {
                helper.setText(R.id.tvProductPiece, "${item.minOrderQuantity} ${item.minOrderSingleUnit}")
            }
        } else {
            helper.setVisible(R.id.tvProductPiece, false)
                .setVisible(R.id.tvProductMoq, false)
        }

        helper.getView<ProductTagView>(R.id.orderLabelView).show(
            item.acFlag,
            item.directOrderFlag,
            item.newProductFlag
        )

        val sfView = helper.getView<SupplierFlagView>(R.id.sflProduct)
        val flag = SupplierFlagView.ConfigIcon()
        flag.showVerified(item.vsFlag)
        flag.showManufacturer(item.vmFlag)
        sfView.onCreateIcon(flag.createIcon())

        // When productStatus is true the status view is removed and the inquiry button shown;
        // otherwise the status shows and the button is hidden.
        item.productStatus.yes {
            helper.setGone(R.id.status, true)
            helper.setVisible(R.id.tvInquire, true)
        }.otherwise {
            helper.setGone(R.id.status, false)
            helper.setVisible(R.id.tvInquire, false)
        }

        item.exhibition.isNotNullEmpty().yes {
            val tag = ArrayList<String>()
            tag.add(item.exhibition!!)
            helper.setGone(R.id.tfProduct, false)
            helper.getView<TagFlowLayout>(R.id.tfProduct).onCreateTag(tag)
        }.otherwise {
            helper.setGone(R.id.tfProduct, true)
        }
        // The listener is replaced on every bind so it captures the current item's productId
        // rather than one from an earlier binding of this row.
        helper.getView<View>(R.id.tvInquire).setOnClickListener {
            SendInquiryActivity.start(context, item.productId, InquiryPathType.RFICTA_M_APP_FAVE_Prod_AND.type)
        }
    }
}
