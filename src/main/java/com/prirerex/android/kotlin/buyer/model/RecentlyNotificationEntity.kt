/*
 * Pairs a group and child position with a follow state, pointing at one item in a grouped list.
 */
package com.prirerex.android.kotlin.buyer.model

data class RecentlyNotificationEntity (
    val groupPosition: Int,
    val childPosition: Int,
    val isFollowing: Boolean
)
