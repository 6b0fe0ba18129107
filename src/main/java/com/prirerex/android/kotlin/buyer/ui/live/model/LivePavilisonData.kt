/*
 * Immutable pair of a pavilion code and its display name.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so instances fit in Bundles.
 */
@Parcelize
data class LivePavilisonData(
    val pavilionCode: String,
    val pavilionName: String
) : Parcelable
