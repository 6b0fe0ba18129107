/*
 * Shows remote scan history as a mixed list of product and supplier cards. The init block maps
 * each item type to its layout and wires the two "view more" labels to the matching detail screen.
 * convert fills the shared date, then passes the nested product or supplier payload to its own
 * binder, which skips binding when that payload is null.
 */
package com.prirerex.android.buyer.ui.scan.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.ktbaselib.ext.isDefault
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.image.ImageLoader
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.scan.model.ProductScanData
import com.prirerex.android.buyer.ui.scan.model.ScanHistoryData
import com.prirerex.android.buyer.ui.scan.model.SupperScanData
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity
import com.prirerex.android.kotlin.buyer.view.SupplierFlagView
import java.util.Date
import java.util.Locale

class ScanHistoryAdapter : BaseMultiItemQuickAdapter<ScanHistoryData, BaseViewHolder>() {
    init {
        // The type constants come from ScanHistoryData.itemType, so a layout must be registered
        // here for each value it can return.
        addItemType(ScanHistoryData.ITEM_SCAN_PRODUCT,
            R.layout.item_scan_history_product_layout)
        addItemType(ScanHistoryData.ITEM_SCAN_SUPPLIER,
            R.layout.item_scan_history_supplier_layout)

        addChildClickViewIds(R.id.tvProductViewMore, R.id.tvSupplierViewMore)
        // The branch tests tsScanType directly, matching itemType's rule: anything other than "P",
        // null included, is treated as a supplier, and a null ID opens nothing.
        setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as ScanHistoryData).let { scanData ->
                if (scanData.tsScanType == "P") {
                    scanData.productId?.let {
                        ProductDetailActivity.start(view.context, it)
                    }
                } else {
                    scanData.supplierId?.let {
                        NewSupplierDetailActivity.start(view.context as Activity, it)
                    }
                }

            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: ScanHistoryData) {
        // A null scanDate falls back to 0L, the epoch start.
        holder.setText(R.id.tvScanDate, KTimeUtil.dateToString(Date(item.scanDate ?: 0L)
            , "yyyy-MM-dd HH:mm") )
        when (item.itemType) {
            ScanHistoryData.ITEM_SCAN_PRODUCT -> {
                convertProduct(holder, item.ebadgeProductVO)
            }
            ScanHistoryData.ITEM_SCAN_SUPPLIER -> {
                convertSupplier(holder, item.ebadgeSupplierVO)
            }
        }
    }

    private fun convertProduct(holder: BaseViewHolder,  item: ProductScanData?) {
        item ?: return
        ImageLoader.get().display(holder.getView<ImageView>(R.id.imgProduct), item.primaryImageUrl,
            R.mipmap.ic_error, R.mipmap.ic_error)

        holder.setText(R.id.tvProductTitle, item.productName)
        holder.setText(R.id.tvProductPrice, "US$" + item.listVoShowPriceStr)

        // Locale.US keeps the digits in ASCII; for example 10 and "Pieces" give "10 Pieces", shown
        // as "10 Pieces(MOQ)".
        val itemCount = String.format(Locale.US, "%d %s", item.minOrderQuantity, item.minOrderUnit)
        holder.setText(R.id.tvProductItemCount, "$itemCount(MOQ)")
    }

    private fun convertSupplier(holder: BaseViewHolder,  item: SupperScanData?) {
        item ?: return
        ImageLoader.get().display(holder.getView<ImageView>(R.id.imgSupplier), item.logoUrl,
            R.mipmap.ic_supplier_logo, R.mipmap.ic_supplier_logo)

        holder.setText(R.id.itemTvSupplierName, item.companyName)

        // Builds the flag configuration from the supplier's nullable flags, where only an explicit
        // true turns a badge on, then passes the built icons to the row's SupplierFlagView.
        SupplierFlagView.ConfigIcon().apply {
            showO2o(item.o2oFlag == true)
            showManufacturer(item.verifiedManufacturerFlag == true)
            // The years badge shows only when memberSince is non-empty; orEmpty keeps the text
            // argument non-null.
            showSupplierYrs(item.memberSince.isNullOrEmpty().not(), item.memberSince.orEmpty())
            showSupplierP(item.memberTypeNum.orEmpty(), item.exhibitorIconFlag.isDefault())
            showVerified(item.verifiedSupplierFlag == true)
        }.run {
            holder.getView<SupplierFlagView>(R.id.supplierFlagView).onCreateIcon(this.createIcon())
        }

    }
}
