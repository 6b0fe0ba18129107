/*
 * Binds one recommended product per row of the inquiry-result list: image, name, minimum order
 * quantity with a singular or plural unit, an optional US dollar price, product tags, and a play
 * button shown only for video items.
 */
package com.prirerex.android.kotlin.buyer.ui.rfi.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.model.SendInquiryResultEntity

class SendInquiryResultAdapter :
    BaseQuickAdapter<SendInquiryResultEntity, BaseViewHolder>(layoutResId = R.layout.item_send_inquiry_result)  {
    override fun convert(helper: BaseViewHolder, item: SendInquiryResultEntity) {

        ImageLoader.get().display(helper.getView<ImageView>(R.id.ivProductImg),item.primaryImageUrl)

        helper.setText(R.id.tvProductName,item.productName)
        var minOrderUnit = item.minOrderUnit
        try {
            // A quantity above 1 takes the plural unit, otherwise the single unit: "5" gives "5 "
            // plus minOrderUnit, while "1" or "0.5" gives minOrderSingleUnit; an empty or
            // non-numeric quantity keeps minOrderUnit.
            if (!TextUtils.isEmpty(item.minOrderQuantity)){
                minOrderUnit = if (item.minOrderQuantity.toDouble() > 1.0) item.minOrderUnit else item.minOrderSingleUnit
            }
        } catch (e: Exception) {
        }
        helper.setText(R.id.tvProductPiece,item.minOrderQuantity + " " + minOrderUnit)
        helper.setText(R.id.tvProductPrice, if (TextUtils.isEmpty(item.listVoShowPriceStr)) "" else "US$ " + item.listVoShowPriceStr)
        helper.getView<ProductTagView>(R.id.orderLabelView).show(item.acFlag, item.directOrderFlag, item.newProductFlag)
        helper.setGone(R.id.playButton, !item.videoFlag)
    }
}
