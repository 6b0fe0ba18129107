/*
 * Moshi-serializable pair of a PP card detail and its custom type string; because both fields are
 * non-null, the generated adapter fails when either is missing from the JSON.
 */
package com.prirerex.android.buyer.ui.chat_new.entity

import com.squareup.moshi.JsonClass
import com.tencent.qcloud.tuikit.tuichat.ui.entity.PPCardDetailEntity

@JsonClass(generateAdapter = true)
data class PPCardEntity(
    val customDetail: PPCardDetailEntity,
    val customType: String
)
