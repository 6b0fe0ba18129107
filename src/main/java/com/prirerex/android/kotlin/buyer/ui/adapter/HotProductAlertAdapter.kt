/*
 * Shows hot-product-alert entries as two row types: a title row with a heading and description,
 * and a product row holding one or two product cards. BaseMultiItemQuickAdapter picks the layout
 * from each model's item type, and convert sends the row to tvView or rvView. Each card click
 * reports the product id, the model's inquiry path with "_AND" appended, and the module name to
 * the listener. That listener must be set through setProductClickListener before any card is
 * clicked.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.view.ProductTagView
import com.prirerex.android.kotlin.buyer.ui.chat.message.HotPAModel

class HotProductAlertAdapter(data: List<HotPAModel>) :
    BaseMultiItemQuickAdapter<HotPAModel, HotProductAlertAdapter.HotProductAlertItemViewHolder>(data.toMutableList()) {


    /**
     * The type numbers registered here must match the item type each HotPAModel reports, or the
     * adapter cannot find a layout.
     */
    init {
        addItemType(ItemType.TITLE.type, R.layout.item_hot_pa_title_item)
        addItemType(ItemType.ITEM.type, R.layout.item_hot_product_alert)
    }

    override fun convert(helper: HotProductAlertItemViewHolder, item: HotPAModel) {
        // Any view type other than TITLE, including ones that are not registered, is bound as a
        // product row.
        when (helper.itemViewType) {
            ItemType.TITLE.type -> tvView(helper, item, helper.position)
            else -> rvView(helper, item)
        }
    }

    /**
     * The top spacer is removed only for the row at position 0. For example, a title at position 0
     * has vMargin gone, while a title at position 3 shows it.
     */
    private fun tvView(helper: HotProductAlertItemViewHolder, mode: HotPAModel, position: Int) {
        if(position > 0){
            helper.setGone(R.id.vMargin, false)
        }else{
            helper.setGone(R.id.vMargin, true)
        }
        helper.setText(R.id.tvHotPATitle, mode.title.isDefaultValue())
        helper.setText(R.id.tvHotPADesc, mode.desc.isDefaultValue())
    }

    private fun rvView(helper: HotProductAlertItemViewHolder, mode: HotPAModel) {
        //判断是否有数据：1条 2条
        if (mode.productList.size > 1) {
            helper.setVisible(R.id.clCard2, true)
            helper.setGone(R.id.ivProductSupplierLogo2, false)
        } else {
            helper.setVisible(R.id.clCard2, false)
            helper.setGone(R.id.ivProductSupplierLogo2, true)
        }
        // This requires productList to have at least one entry; an empty list throws here.
        val entity = mode.productList[0]
        ImageLoader.get().display(helper.getView<ImageView>(R.id.ivProductImg), entity.primaryImageUrl)
        helper.setText(R.id.tvProductName, entity.productName)
        var orderUnit = entity.minOrderUnit
        // A quantity above 1 uses minOrderUnit, and any other number uses minOrderSingleUnit. For
        // example, "10" gives minOrderUnit and "1" gives minOrderSingleUnit. A non-numeric
        // quantity such as "1-5" throws during parsing, the exception is ignored, and minOrderUnit
        // stays.
        try {
            if (!TextUtils.isEmpty(entity.minOrderQuantity)) {
                orderUnit = if (entity.minOrderQuantity.toDouble() > 1)
                    entity.minOrderUnit else entity.minOrderSingleUnit
            }
        } catch (e: Exception) {
            //ignore
        }
        helper.setText(R.id.tvProductPiece, "${entity.minOrderQuantity} ${orderUnit}")
        helper.setText(
            R.id.tvProductPrice,
            if (TextUtils.isEmpty(entity.listVoShowPriceStr)) "" else "US $${entity.listVoShowPriceStr}"
        )
        helper.getView<ProductTagView>(R.id.orderLabelView)
            .show(entity.acFlag, entity.directOrderFlag, entity.newProductFlag)
        helper.setGone(R.id.playButton, !entity.videoFlag)
        //防止复用视图显示data
        if (entity.o2oFlag) {
            helper.setImageDrawable(
                R.id.ivProductSupplierLogo, context.getDrawable(
                    R.mipmap.ic_supplier_o2o_72_42
                )
            )
        } else if (entity.vsFlag) {
            helper.setImageDrawable(
                R.id.ivProductSupplierLogo, context.getDrawable(
                    R.mipmap.ic_verified_new
                )
            )
        } else {
            helper.setImageDrawable(R.id.ivProductSupplierLogo, null)
        }
        // Reading the lateinit listener inside the click throws if setProductClickListener was
        // never called. An inquiry path of "hotpa" is sent as "hotpa_AND".
        helper.getView<View>(R.id.clCard).setOnClickListener(SingleClickListener {
            mProductClickListener.onProductClick(
                entity.productId,
                "${mode.inquiryPath}_AND",
                mode.moduleName.toString()
            )
        })
        // The second card repeats the first card's binding steps on the views whose ids end in 2.
        if (mode.productList.size > 1) {
            val item = mode.productList[1]
            ImageLoader.get().display(helper.getView<ImageView>(R.id.ivProductImg2), item.primaryImageUrl)
            helper.setText(R.id.tvProductName2, item.productName)
            var orderUnit = item.minOrderUnit
            try {
                if (!TextUtils.isEmpty(item.minOrderQuantity)) {
                    orderUnit = if (item.minOrderQuantity.toDouble() > 1)
                        item.minOrderUnit else item.minOrderSingleUnit
                }
            } catch (e: Exception) {
                //ignore
            }
            helper.setText(R.id.tvProductPiece2, "${item.minOrderQuantity} ${orderUnit}")
            helper.setText(
                R.id.tvProductPrice2,
                if (TextUtils.isEmpty(item.listVoShowPriceStr)) "" else "US $${item.listVoShowPriceStr}"
            )
            helper.getView<ProductTagView>(R.id.orderLabelView2)
                .show(item.acFlag, item.directOrderFlag, item.newProductFlag)
            helper.setGone(R.id.playButton2, !item.videoFlag)
            //防止复用视图显示data
            if (item.o2oFlag) {
                helper.setImageDrawable(
                    R.id.ivProductSupplierLogo2, context.getDrawable(
                        R.mipmap.ic_supplier_o2o_72_42
                    )
                )
            } else if (item.vsFlag) {
                helper.setImageDrawable(
                    R.id.ivProductSupplierLogo2, context.getDrawable(
                        R.mipmap.ic_verified_new
                    )
                )
            } else {
                helper.setImageDrawable(R.id.ivProductSupplierLogo2, null)
            }
            helper.getView<View>(R.id.clCard2).setOnClickListener(SingleClickListener {
                mProductClickListener.onProductClick(
                    item.productId,
                    "${mode.inquiryPath}_AND",
                    mode.moduleName.toString()
                )
            })
            //都没有就hide
            val firstProduct = mode.productList[0]
            val secondProduct = mode.productList[1]
            // The logo slots of both cards are decided together. If any product in the row has an
            // O2O or verified flag, both slots stay in the layout, and a slot without a badge
            // shows a null drawable. Only when neither product has a flag are both slots removed.
            if ((!firstProduct.o2oFlag && !firstProduct.vsFlag && !secondProduct.o2oFlag && !secondProduct.vsFlag)) {
                helper.setGone(R.id.ivProductSupplierLogo, true)
                helper.setGone(R.id.ivProductSupplierLogo2, true)
            }else {
                helper.setGone(R.id.ivProductSupplierLogo, false)
                helper.setGone(R.id.ivProductSupplierLogo2, false)
            }
        } else {
            //都没有就hide
            if ((!entity.o2oFlag && !entity.vsFlag)) {
                helper.setGone(R.id.ivProductSupplierLogo, true)
            }else {
                helper.setGone(R.id.ivProductSupplierLogo, false)
            }
        }
    }
    /**
     * The subclass adds nothing to BaseViewHolder; it only serves as the adapter's holder type.
     */
    class HotProductAlertItemViewHolder(view: View) : BaseViewHolder(view) {}

    interface ProductClickListener {
        fun onProductClick(productId: String, inquiryPathType: String, moduleName: String)
    }

    private lateinit var mProductClickListener: ProductClickListener
    fun setProductClickListener(productClickListener: ProductClickListener) {
        this.mProductClickListener = productClickListener
    }

    /**
     * The type numbers are the keys registered in init: 0 selects the title layout, and 1 selects
     * the product layout.
     */
    enum class ItemType(val type: Int) {
        TITLE(0), ITEM(1)
    }
}
