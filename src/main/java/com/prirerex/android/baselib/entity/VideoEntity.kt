/*
 * Read-only data class whose component functions follow this constructor order, which differs from
 * VideoContentMsgEntity's and adds duration.
 */
package com.prirerex.android.baselib.entity

data class VideoEntity(
    val accessToken: String,
    val avatar: String,
    val firstName: String,
    val lastName: String,
    val companyName: String,
    val supplierId: String,
    val duration: Int,
    val accessUid: Int,
    val userId: String
)
