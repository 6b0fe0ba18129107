/*
 * Pairs one OrderCardDetailEntity with a type string, and both are Serializable so the whole card
 * serializes.
 */
package com.tencent.qcloud.tim.uikit.modules.entity

data class OrderCardEntity(
    val customDetail: OrderCardDetailEntity,
    val customType: String
):java.io.Serializable
