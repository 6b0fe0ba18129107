/*
 * Binds product certificates into list rows: a preview image, the certificate standard, and a
 * validity-date line. Rows alternate background colours, starting with grey.
 */
package com.prirerex.android.kotlin.buyer.ui.product.apdater

import android.text.TextUtils
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.resp.ProductCert
import com.tencent.qcloud.tuicore.util.DateTimeUtil

/**
 * 产品详情 证书列表
 */
class ProductDetailCerListAdapter() :
    BaseQuickAdapter<ProductCert, BaseViewHolder>(R.layout.item_product_detail_cer_list, null) {


    override fun convert(helper: BaseViewHolder, item: ProductCert) {
        // URLs containing ".pdf" anywhere show the separate thumbnail URL, while others load the
        // certificate URL itself. Both use the same error drawable as the placeholder and on
        // failure.
        if (item.certImageUrl.contains(".pdf")) {
            ImageLoader.get()
                .display(
                    helper.getView<ImageView>(R.id.itemProductDetailIvCerPic),
                    item.certThumbImageUrl,
                    com.example.ktbaselib.R.mipmap.ic_error,
                     com.example.ktbaselib.R.mipmap.ic_error
                )
        } else {
            ImageLoader.get()
                .display(
                    helper.getView<ImageView>(R.id.itemProductDetailIvCerPic),
                    item.certImageUrl,
                    com.example.ktbaselib.R.mipmap.ic_error,
                    com.example.ktbaselib.R.mipmap.ic_error
                )
        }
        helper.setText(R.id.itemProductDetailTvDesc, item.certificateStandard)

        // An empty expiry date gives only "from <issue>". Otherwise the text reads "from <issue>
        // to <expiry>". Both dates are formatted as second-based timestamps.
        var time =
            if (TextUtils.isEmpty(item.expiryDate))
                context.getString(R.string.str_product_detail_product_from) + " " + DateTimeUtil.formatSecondsToDate(
                    item.issueDate
                )
            else
                context.getString(R.string.str_product_detail_product_from) + " " + DateTimeUtil.formatSecondsToDate(
                    item.issueDate
                ) + " " + context.getString(R.string.str_product_detail_product_to) + " " + DateTimeUtil.formatSecondsToDate(
                    item.expiryDate
                )

        helper.setText(R.id.itemProductDetailEffectiveTime,time)
        // Position 0 gives (0+1)%2 = 1, so it is grey. Position 1 gives 2%2 = 0, so it is white.
        // The colours keep alternating from there.
        helper.itemView.setBackgroundColor(
            context.resources.getColor(
                if ((helper.adapterPosition + 1) % 2 == 0) com.example.ktbaselib.R.color.white else com.example.lib_demens.R.color.color_F6F6F6
            )
        )
    }

}
