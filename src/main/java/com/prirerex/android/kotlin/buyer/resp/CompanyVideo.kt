/*
 * Describes a company video by its cover image, play time and URL.
 */
package com.prirerex.android.kotlin.buyer.resp

data class CompanyVideo(
    val coverImageUrl: String,
    val playTime: Double,
    val url: String
) {
}
