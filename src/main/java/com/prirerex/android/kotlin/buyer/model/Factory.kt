/*
 * Holds a country and a state, each as a code plus value.
 */
package com.prirerex.android.kotlin.buyer.model

data class Factory(
    val countryCode: String,
    val countryValue: String,
    val stateCode: String,
    val stateValue: String
) {
}
