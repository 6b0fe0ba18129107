/*
 * Binds product cards: it loads the cover image, chooses which tags to show by area type, and
 * fills in the name, price and minimum order text. isCouponArea is fixed at construction. When it
 * is true, only the coupon flag reaches ProductTagView and every other tag argument is false;
 * otherwise the ac and new-product flags are passed as well.
 */
package com.prirerex.android.kotlin.buyer.ui.area.adapter

import android.view.View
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
import com.example.ktbaselib.R as LibR

class ReadyToOrderListAdapter(private val isCouponArea: Boolean) :
    BaseQuickAdapter<AreaItemProductData, BaseViewHolder>(R.layout.item_ready_to_order_list) {

    override fun convert(helper: BaseViewHolder, item: AreaItemProductData) {
        with(helper) {
            val ivPic = getView<ImageView>(R.id.rtoItemIvPic)//封面
            // LibR.mipmap.ic_error is passed for both drawable arguments.
            ImageLoader.get().display(
                ivPic,
                item.primaryImageUrl,
                LibR.mipmap.ic_error,
                LibR.mipmap.ic_error
            )

            // Coupon areas suppress the ac and new-product tags even when the item sets those
            // flags.
            if (isCouponArea) {
                //coupon
                getView<ProductTagView>(R.id.rtoItemProductTagView).show(
                    item.couponFlag,
                    false,
                    false,
                    false
                )
            } else {
                //RTO
                getView<ProductTagView>(R.id.rtoItemProductTagView).show(
                    item.couponFlag,
                    item.acFlag,
                    false,
                    item.newProductFlag
                )
            }

            getView<View>(R.id.rtoItemIvVideo).visibility(item.videoFlag)//视频
            setText(
                R.id.rtoItemTvName,//产品名称
                item.productName
            )
            setText(
                R.id.rtoItemTvPrice,//价格
                item.listVoShowPriceStr.us()
            )
            // Quantity and unit are joined with a single space.
            setText(
                R.id.rtoItemTvMoq,//MOQ
                "${item.minOrderQuantity} ${item.minOrderUnit}"
            )
            // The unit label is shown only when minOrderQuantity passes isNotNullEmpty, while the
            // MOQ text above is set either way.
            setVisible(
                R.id.rtoItemTvMoqUnit,//MOQUnit
                item.minOrderQuantity.isNotNullEmpty()
            )
        }
    }
}
