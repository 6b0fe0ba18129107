/*
 * Serializable order-card details, where only orderId and orderUrl may be null.
 */
package com.tencent.qcloud.tim.uikit.modules.entity

data class OrderCardDetailEntity(
    val imageUrl: String,
    val orderId: String?,
    val orderUrl: String?,
    val orderTime: String,
    val subject: String
):java.io.Serializable
