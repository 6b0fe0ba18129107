/*
 * Describes one product image as parsed from JSON by Moshi; displaySeq and productId must be
 * present, while the six string fields fall back to null when their keys are missing.
 */
package com.prirerex.android.kotlin.buyer.resp

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductImage(
    @Json(name = "displaySeq") val displaySeq: Int,
    @Json(name = "fileName") val fileName: String? = null,
    @Json(name = "productId") val productId: Long,
    @Json(name = "filePath") val filePath: String? = null,
    @Json(name = "mimeType") val mimeType: String? = null,
    @Json(name = "imageSize") val imageSize: String? = null,
    @Json(name = "imageType") val imageType: String? = null,
    @Json(name = "imageSizeType") val imageSizeType: String? = null
) {
    /**
     * Lists all eight properties in declaration order, each by name and value.
     */
    override fun toString(): String {
        return "ProductImage(displaySeq=$displaySeq, fileName=$fileName, productId=$productId, filePath=$filePath, mimeType=$mimeType, imageSize=$imageSize, imageType=$imageType, imageSizeType=$imageSizeType)"
    }
}
