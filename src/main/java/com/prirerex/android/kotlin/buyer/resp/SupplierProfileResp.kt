/*
 * Read-only holder that pairs a supplier profile's company name with its section, capacity,
 * quality-control and overview objects.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierProfileResp(
    val companyName: String,
    val customSection: List<CustomSection>,
    val productionCapacityList: List<ProductionCapacity>,
    val qualityControl: QualityControl,
    val rdCapacity: RdCapacity,
    val supplierOverviewVO: SupplierOverviewVO
)
