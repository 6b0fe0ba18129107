/*
 * Request body pairing an anonymous id and popup id with an optional user id.
 */
package com.prirerex.android.kotlin.buyer.popup.body

data class PopupShowItemBody(
    val anonId: String,
    val popUpId: String,
    val userId: String? = "",
)
