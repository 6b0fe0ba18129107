package com.prirerex.android.kotlin.buyer.ui.tradeshow.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One filter option (verified business type, certificate, attribute value or sub-location):
 * shown as "label (productNum)", sent as value; selectStatus marks the user's pick.
 */
@Parcelize
data class BusinessType(
    val label: String,
    val value: String,
    val productNum: String,
    var selectStatus: Boolean = false
) : Parcelable
