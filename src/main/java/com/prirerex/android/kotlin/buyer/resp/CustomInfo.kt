/*
 * Parcelable pair of title and content text.
 */
package com.prirerex.android.kotlin.buyer.resp

import kotlinx.parcelize.Parcelize

@Parcelize
data class CustomInfo(
    val content: String,
    val title: String
) : android.os.Parcelable
