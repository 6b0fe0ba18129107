/*
 * Subclass of the sealed base that fixes its source constant.
 */
package com.prirerex.android.kotlin.buyer.ui.live.sensorsdata

class LiveHomeItemSourceTwo : LiveSensorSourceData("GSOLHP_GSLive_2")
