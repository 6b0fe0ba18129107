/*
 * Links a supplier, its booth numbers and an activity id.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

data class LivingSupplierInfo(
    val boothNum: ArrayList<String>,
    val supplierId: String,
    val activityId: Long,
)
