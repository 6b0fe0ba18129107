/*
 * Groups five nested values, each of its own type, into one immutable value.
 */
package com.prirerex.android.kotlin.buyer.resp

data class FilterMap(
    val businessTypes: BusinessTypes,
    val sls: Sls,
    val vbTypes: VbTypes,
    val vcc: Vcc,
    val vpc: Vpc
)
