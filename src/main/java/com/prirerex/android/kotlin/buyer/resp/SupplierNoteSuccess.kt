/*
 * Carries a success flag, a visit plan id and a Long creation date.
 */
package com.prirerex.android.kotlin.buyer.resp

data class SupplierNoteSuccess(
    val success: Boolean,
    val visitPlanId: String,
    val createDate: Long,
)
