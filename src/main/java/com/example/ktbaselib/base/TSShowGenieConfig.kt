package com.example.ktbaselib.base

import java.util.ArrayList

/**
 * Ts show genie config
 *
 */

data class TSShowGenieConfig(
    val genieUrl: String?,
    val showGenieOpenFlag: Boolean,
    val showGeniePopFlag: Boolean,
    val hkShowInfo: ArrayList<HkShowInfo>,
    val showGenieKingKongBannerUrl: String,
    val showGenieKingKongFlag: Boolean
)
