/*
 * Subclass of the sealed base that fixes its source to one constant string.
 */
package com.prirerex.android.kotlin.buyer.ui.live.sensorsdata

class LiveBannerPageSourceData : LiveSensorSourceData("GSOLHP_GSLive_HB")
