package com.prirerex.android.kotlin.buyer.model

/**
 * One row of the account tab's feature list: the feature id the click switches on, its icon, its
 * title and whether it shows a red dot (none unless given).
 */
class AccountFeaturesEntity @JvmOverloads constructor(
    val id: Int,
    val icon: Int,
    val title: String,
    var isShowRedDot: Boolean = false
)
