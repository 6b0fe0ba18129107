/*
 * Serializable product-card data held entirely as non-null strings, including price and minimum
 * order as text.
 */
package com.tencent.qcloud.tim.uikit.modules.entity

data class PPCardSendDetailEntity(
    val imageUrl: String,
    val productName: String,
    val fobPrice:String,
    val minOrder: String,
    val productId: String,
    val productUrl: String

):java.io.Serializable
