/*
 * Subclass of the sealed base that supplies one constant source value.
 */
package com.prirerex.android.kotlin.buyer.ui.live.sensorsdata

class LiveHomeItemSourceThree : LiveSensorSourceData("GSOLHP_GSLive_3")
