/*
 * Button label plus a mutable selection flag that starts false.
 */
package com.prirerex.android.kotlin.buyer.model

data class MessageTopButtonEntity(
    val buttonName: String,
    var isSelected: Boolean? = false,
)
