/*
 * Data class of six read-only strings, compared and copied by value across all six.
 */
package com.prirerex.android.baselib.entity

data class VideoTypeEntity(
    val channel_uid: String,
    val from_uid: String,
    val msg: String,
    val origin_id: String,
    val to_uid: String,
    val type: String
)
