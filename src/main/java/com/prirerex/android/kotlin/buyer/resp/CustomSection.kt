/*
 * Parcelable page made of a title, its text entries and its images.
 */
package com.prirerex.android.kotlin.buyer.resp

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomSection(
    val customInfos: List<CustomInfo>,
    val images: List<Image>,
    val pageTitle: String
): android.os.Parcelable
