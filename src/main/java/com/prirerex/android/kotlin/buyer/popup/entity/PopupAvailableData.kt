/*
 * One available popup: its id and the page type paired with it.
 */
package com.prirerex.android.kotlin.buyer.popup.entity

data class PopupAvailableData(
    val popUpId: String,
    val sensorsPageType: String
)
