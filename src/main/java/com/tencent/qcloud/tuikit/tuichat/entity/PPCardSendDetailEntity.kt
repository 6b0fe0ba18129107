/*
 * Immutable product record with image, name, price, minimum order and link fields. It implements
 * Serializable so it can go through Java object serialization.
 */
package com.tencent.qcloud.tuikit.tuichat.entity

import java.io.Serializable

data class PPCardSendDetailEntity(
    val imageUrl: String,
    val productName: String,
    val fobPrice: String,
    val minOrder: String,
    val minOrderUnit: String,
    val productId: String,
    val productUrl: String,
) : Serializable
