/*
 * Bundles supplier, play, SDK and status fields into one Parcelable object so it can travel in a
 * Bundle or Intent.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveDetailModelData(
    var activityId: Int? = 0,
    var bestSupplier: BestSupplierData?,
    var currentPlayInfo: LiveCurrentPlayInfoData?,
    var currentSwitchSupplierInfo: BestSupplierData?,
    var liveDetail: LiveDetailData?,
    var sdk: LiveSdKParam?,
    var status: String? = "",
    var supplierList: ArrayList<LiveSupplierData>?,
    var type: String? = ""
) : Parcelable
