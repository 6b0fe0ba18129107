/*
 * Parcelable value pairing a title and filter key with a list of business types.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerifiedBusinessType(
    val title: String,
    val filterKey: String,
    val list: ArrayList<BusinessType>
) :Parcelable
