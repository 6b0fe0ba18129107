/*
 * Parcelable pair of context and url strings; @Parcelize generates the parcel code.
 */
package com.prirerex.android.kotlin.buyer.resp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val context: String,
    val url: String
) : Parcelable
