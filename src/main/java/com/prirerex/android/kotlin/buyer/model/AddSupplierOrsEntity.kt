package com.prirerex.android.kotlin.buyer.model

/**
 *Description: 记录扫码的badge信息
 */
data class AddSupplierOrsEntity(
    val badgeBarcode: String,
    val scanDate: String,
    val supplierID: String,
    val action: String,
    val showProfile: String
)
