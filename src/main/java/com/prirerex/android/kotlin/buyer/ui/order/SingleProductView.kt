package com.prirerex.android.kotlin.buyer.ui.order

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.formatString
import com.example.ktbaselib.ext.initV
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.OrderProductEntity

/**
 * Product rows of an order in the order list (single-product item type): picture, name and
 * "<currency> <price> x <quantity> <unit>".
 */
class SingleProductView : RecyclerView {

    private var currencyUnit: String = ""

    private val productAdapter by lazy {
        object : BaseQuickAdapter<OrderProductEntity, BaseViewHolder>(R.layout.item_my_order_product_list) {
            override fun convert(holder: BaseViewHolder, item: OrderProductEntity) {
                ImageLoader.get().displayThumbnail(
                    holder.getView<ImageView>(R.id.orderImgPic), item.imageUrl,
                    com.example.ktbaselib.R.mipmap.ic_error, com.example.ktbaselib.R.mipmap.ic_error
                )
                holder.setText(R.id.orderTvProductName, item.productName)
                holder.setText(R.id.orderTvPrice, "$currencyUnit ${item.fob.formatString()} x ${item.productQty} ${item.moqUnit}")
            }
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        this.initV().apply {
            isNestedScrollingEnabled = false
            adapter = productAdapter
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)

    fun setNewData(currencyUnit: String, dataList: List<OrderProductEntity>?) {
        this.currencyUnit = currencyUnit
        productAdapter.setNewInstance(dataList?.toMutableList())
    }
}
