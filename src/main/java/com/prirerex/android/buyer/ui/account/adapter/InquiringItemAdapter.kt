/*
 * Binds each ProductEntity of one inquiry group into a row of item_inquiring_product_list, showing
 * its thumbnail image, product name and fob text; InquiringListAdapter creates one instance per
 * group row and feeds it that group's product list.
 */
package com.prirerex.android.buyer.ui.account.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.entity.ProductEntity

/**
 * 询价数据(二级适配器)
 */
class InquiringItemAdapter : BaseQuickAdapter<ProductEntity,
        BaseViewHolder>(R.layout.item_inquiring_product_list) {

    override fun convert(helper: BaseViewHolder, item: ProductEntity) {
        item?.let { entity ->
            helper?.apply {
                // Passes the same ic_error drawable for both resource arguments of
                // displayThumbnail.
                ImageLoader.get().displayThumbnail(getView<ImageView>(R.id.ivInquiringListAvatar),
                    entity.imageURL, com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error)
                setText(R.id.tvInquiringListName, entity.productName)
                setText(R.id.tvInquiringListPrice, entity.fob)
            }
        }
    }
}
