/*
 * Immutable match id, match name and supplier count, the count kept as text.
 */
package com.prirerex.android.kotlin.buyer.resp

data class RfiUpsellEntity(val matchId: String, val matchName: String, val supplierCnt: String)
