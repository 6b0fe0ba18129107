/*
 * Serializable order card data; only the order id and URL may be null.
 */
package com.tencent.qcloud.tuikit.tuichat.bean

import java.io.Serializable

data class GSOrderCardMessage(
    val imageUrl: String,
    val orderId: String?,
    val orderUrl: String?,
    val orderTime: String,
    val subject: String) : Serializable
