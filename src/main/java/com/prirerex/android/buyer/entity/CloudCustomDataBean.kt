/*
 * Custom payload with an untyped detail and a nullable risk flag that defaults to false.
 */
package com.prirerex.android.buyer.entity

data class CloudCustomDataBean(
    val customType: String,
    val customDetail: Any,
    val isContainRisksOfViolation: Boolean? = false
)
