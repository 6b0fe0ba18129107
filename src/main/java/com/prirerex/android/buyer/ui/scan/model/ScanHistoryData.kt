/*
 * Models one remote scan history entry, carrying a product or supplier payload and its list row
 * type.
 */
package com.prirerex.android.buyer.ui.scan.model

import com.chad.library.adapter.base.entity.MultiItemEntity

data class ScanHistoryData(
    val createDate: String,
    val ebadgeProductVO: ProductScanData?,
    val ebadgeSupplierVO: SupperScanData?,
    val productId: String?,
    val scanDate: Long? = 0,
    val supplierId: String?,
    val tsScanType: String?
) : MultiItemEntity {
    companion object {
        const val ITEM_SCAN_PRODUCT = 0
        const val ITEM_SCAN_SUPPLIER = 1
    }

    /**
     * Only exactly "P" gives a product row; null or any other code gives a supplier row.
     */
    override val itemType: Int
        get() = if (tsScanType == "P") ITEM_SCAN_PRODUCT else ITEM_SCAN_SUPPLIER

}
