/*
 * Binds each supplier search result into a list row: logo, name, country, business types, a
 * trade-show line, up to three product thumbnails and a row of flag icons. convert runs every time
 * a row is bound. It sets visibility on each pass, so a recycled row carries nothing over from an
 * earlier supplier. Tapping a thumbnail opens that product's detail page. Tapping the row calls
 * onItemClickBackListener with the data index and the supplier's orgId.
 */
package com.prirerex.android.kotlin.buyer.ui.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.listToString
import com.example.ktbaselib.util.SingleClickListener
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.model.SupplierItemData
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import com.prirerex.android.kotlin.buyer.viewmodel.SupplierSearchViewModel

class SupplierSearchAdapter(viewModel: SupplierSearchViewModel) : BaseQuickAdapter<SupplierItemData, BaseViewHolder>(R.layout.item_supplier_rearch) {

    /**
     * Receives the row's index in the data list, with header rows left out, and the orgId. It
     * stays null until a caller assigns it, and until then row taps do nothing.
     */
    var onItemClickBackListener: ((position: Int, supplierId: String) -> Unit)? = null
    private var tabView: String = ""
    private var model = viewModel
    fun setTabView(tab: String) {
        tabView = tab
    }

    override fun convert(holder: BaseViewHolder, item: SupplierItemData) {
        ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.supplierIvItemPic), item.logoUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
        holder.setText(R.id.supplierTvItemName, item.orgDisplayName)
        // The divider is hidden when there is no country, so no separator stands beside an empty
        // location.
        holder.setGone(
            R.id.viewLine, item.supplierCountry.isNullOrEmpty()
        )
        holder.setText(R.id.supplierTvLocation, item.supplierCountry)
        holder.setText(R.id.supplierBusinessTypes, item.verifiedBusinessType.listToString())
        // historical decides which trade-show line may appear: the past-exhibition count when
        // true, the tradeShow text when false. So at most one shows, and only if its value is
        // non-empty.
        if (isNotNullEmpty(item.tradeShowTimes) && item.historical) {
            holder.setText(R.id.supplierTvPastTime, "Exhibited at ".plus(item.tradeShowTimes).plus(" GS shows"))
            holder.setGone(R.id.supplierTvPastTime, false)
        } else {
            holder.setGone(R.id.supplierTvPastTime, true)
        }
        if (isNotNullEmpty(item.tradeShow) && !item.historical) {
            holder.setText(R.id.supplierTradeShow, item.tradeShow)
            holder.setGone(R.id.supplierTradeShow, false)
        } else {
            holder.setGone(R.id.supplierTradeShow, true)
        }

        // Each branch sets the visibility of every thumbnail it touches, because a recycled holder
        // still has the state left by its previous supplier.
        if (isNotNull(item.products) && item.products.size > 0) {
            holder.setGone(R.id.llSupplierImg, false)
            // Only the first three products are shown: with five products, indexes 0 to 2 are
            // loaded and the rest are ignored.
            if (item.products.size > 2) {
                ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.ivSupplierOne), item.products[0].imageUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)

                ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.ivSupplierTwo), item.products[1].imageUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)

                ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.ivSupplierThree), item.products[2].imageUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
                holder.setGone(R.id.ivSupplierTwo, false)
                holder.setGone(R.id.ivSupplierThree, false)
            } else if (item.products.size > 1) {
                ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.ivSupplierOne), item.products[0].imageUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
                ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.ivSupplierTwo), item.products[1].imageUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
                holder.setGone(R.id.ivSupplierTwo, false)
                holder.setGone(R.id.ivSupplierThree, true)
            } else if (item.products.size > 0) {
                ImageLoader.get().displayThumbnail(holder.getView<ImageView>(R.id.ivSupplierOne), item.products[0].imageUrl, R.mipmap.icon_logo2, R.mipmap.icon_logo2)
                holder.setGone(R.id.ivSupplierTwo, true)
                holder.setGone(R.id.ivSupplierThree, true)
            }
        } else {
            holder.setGone(R.id.llSupplierImg, true)
        }
        // Each thumbnail opens the product at the matching index of item.products, so the second
        // thumbnail maps to products[1].
        holder.getView<View>(R.id.ivSupplierOne).setOnClickListener(SingleClickListener {
            ProductDetailActivity.start(context, item.products[0].productId)
        })
        holder.getView<View>(R.id.ivSupplierTwo).setOnClickListener(SingleClickListener {
            ProductDetailActivity.start(context, item.products[1].productId)
        })
        holder.getView<View>(R.id.ivSupplierThree).setOnClickListener(SingleClickListener {
            ProductDetailActivity.start(context, item.products[2].productId)
        })
        //展示新的标签栏
        val sfvFlagView: SupplierFlagView = holder.getView(R.id.sfvShow)
        val iconCfg = SupplierFlagView.ConfigIcon()
        iconCfg.showO2o(item.o2oFlag)
        // A value of "0" is treated like an empty one, so no years badge is added for it.
        if (isNotNullEmpty(item.yearInBusiness) && item.yearInBusiness != "0") {
            iconCfg.showSupplierYrs(true, item.yearInBusiness)
        }
        iconCfg.showSupplierLevelP(item.supplierLevel, item.exhibitorIconFlag)
        // The verified icon is requested in both branches; only the manufacturer icon depends on
        // verifiedManufacture.
        if (item.verifiedManufacture) {
            iconCfg.showVerified(true)
            iconCfg.showManufacturer(true)
        } else {
            iconCfg.showVerified(true)
        }
        // createIcon runs after every show call, so the config has collected all flags before the
        // view builds its icons.
        sfvFlagView.onCreateIcon(iconCfg.createIcon())

        holder.getView<View>(R.id.supplierClItemRoot).setOnClickListener(SingleClickListener {
            if (onItemClickBackListener != null) {
                // bindingAdapterPosition counts header rows, so headerLayoutCount is subtracted:
                // with one header, the row at adapter position 3 reports index 2.
                onItemClickBackListener?.invoke(
                    holder.bindingAdapterPosition - headerLayoutCount, item.orgId
                )
            }
        })
    }
}
