/*
 * Plain holder for a file's key, name, size, URL and thumbnail details.
 */
package com.prirerex.android.kotlin.buyer.resp

data class AttachmentData(
    val fileKey: String,
    val name: String,
    val reqId: String,
    val size: Int,
    val thumbImg: String,
    val type: String,
    val url: String,
    val whetherThumbImg: Boolean
)
