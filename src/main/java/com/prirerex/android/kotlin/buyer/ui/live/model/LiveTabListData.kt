/*
 * Groups a tab's code and title with its pavilion list, without Parcelable support.
 */
package com.prirerex.android.kotlin.buyer.ui.live.model

data class LiveTabListData(
    val code: String?,
    val title: String?,
    val pavilionList: List<LivePavilisonData>
)
