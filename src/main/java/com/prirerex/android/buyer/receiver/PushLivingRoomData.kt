/*
 * Carries one non-null activityId string as an immutable data-class value.
 */
package com.prirerex.android.buyer.receiver

data class PushLivingRoomData(val activityId: String)
