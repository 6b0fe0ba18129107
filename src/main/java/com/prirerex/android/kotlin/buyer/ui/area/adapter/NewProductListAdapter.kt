/*
 * Binds AreaItemProductData rows of the new product list, passing item fields to the views mostly
 * as they are, with no parsing or default values. Each bind sets the image, tags, video badge,
 * name, price range, MOQ and a launch-date line built from a string resource.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.us
import com.example.ktbaselib.ext.visibility
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.response.AreaItemProductData
import com.prirerex.android.buyer.ui.view.ProductTagView

class NewProductListAdapter : BaseQuickAdapter<AreaItemProductData, BaseViewHolder>(R.layout.item_new_product_list) {

    override fun convert(helper: BaseViewHolder, item: AreaItemProductData) {
        // Uses display rather than displayThumbnail, with the unprocessed primaryImageUrl.
        ImageLoader.get().display(
            helper.getView<ImageView>(R.id.newProductItemIvPic),
            item.primaryImageUrl,
            com.example.ktbaselib.R.mipmap.ic_error,
            com.example.ktbaselib.R.mipmap.ic_error
        )
        // The three flags go to the tag view exactly as the item holds them.
        helper.getView<ProductTagView>(R.id.newProductItemProductTagView)
            .show(
                item.acFlag,
                item.directOrderFlag,
                item.newProductFlag
            )
        helper.getView<ImageView>(R.id.newProductItemIvVideo).visibility(item.videoFlag)
        helper.setText(R.id.newProductItemTvName, item.productName)
        // Always shown as a range, even when min equals max: 10 and 10 give "10 - 10" before us().
        helper.setText(R.id.newProductItemTvPrice, "${item.productFOBMin} - ${item.productFOBMax}".us())
        helper.setText(R.id.newProductItemTvMoq, "${item.minOrderQuantity} ${item.minOrderUnit}")
        // The unit view is shown when isNotNullEmpty holds for minOrderQuantity; otherwise it is
        // made invisible, not gone.
        helper.setVisible(R.id.newProductItemTvMoqUnit, item.minOrderQuantity.isNotNullEmpty())
        helper.setText(R.id.newProductItemTvLaunched, context.getString(R.string.tv_launched_on) + " " + item.onlineDate)
    }
}
