/*
 * Pairs a nullable key with a non-null list of word strings.
 */
package com.tencent.qcloud.tuikit.tuichat.entity

data class SensitiveWordEntity(
    val key: String?,
    val list: List<String>,
)
