/*
 * Holds eight read-only values as a data class, so equals, hashCode and copy cover every
 * constructor property.
 */
package com.prirerex.android.baselib.entity

data class VideoContentMsgEntity(
    val accessToken: String,
    val accessUid: Int,
    val avatar: String,
    val companyName: String,
    val firstName: String,
    val supplierId: String,
    val userId: String,
    val lastName: String
)
