/*
 * Subclass of the sealed base that pins source to one string.
 */
package com.prirerex.android.kotlin.buyer.ui.live.sensorsdata

class LiveSeeAllSourceData : LiveSensorSourceData("GSOLHP_GSLive_ViewMore")
