/*
 * Describes one supplier entry in a visit plan: its booth location, status flags, note data, hall
 * booths and products.
 */
package com.prirerex.android.kotlin.buyer.resp

/**
 * All properties are nullable; the flags and the two lists are var, so they can be reassigned
 * after the entry is built.
 */
data class VisitPlanListEntity(
    val supplierId: String?,
    val supplierName: String?,
    val supplierLogoUrl: String?,
    val tsHall: String?,
    val tsBoothNumber: String?,
    var noteFlag: Boolean?,
    var o2oFlag: Boolean?,
    var verifiedSupplierFlag: Boolean?,
    var verifiedManufacturerFlag: Boolean?,
    var supplierNoteDelete: Boolean?,
    val visitPlanId: String?,
    val tsPhase: String?,
    val tsPeriod: String?,
    val noteId: String?,
    val memberSince: String?,
    var hallBoothList: ArrayList<HallBoothListParam>?,
    var products: ArrayList<ProductDetail>?,
)
