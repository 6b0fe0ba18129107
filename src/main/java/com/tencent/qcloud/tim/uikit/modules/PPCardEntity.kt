/*
 * Moshi parses a card's type string together with its nested product detail from JSON.
 */
package com.tencent.qcloud.tim.uikit.modules

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PPCardEntity(
    val customDetail: PPCardDetailEntity,
    val customType: String,
)
