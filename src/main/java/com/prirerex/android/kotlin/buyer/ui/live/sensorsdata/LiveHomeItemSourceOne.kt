/*
 * Subclass of the sealed base that passes a fixed source string.
 */
package com.prirerex.android.kotlin.buyer.ui.live.sensorsdata

class LiveHomeItemSourceOne : LiveSensorSourceData("GSOLHP_GSLive_1")
