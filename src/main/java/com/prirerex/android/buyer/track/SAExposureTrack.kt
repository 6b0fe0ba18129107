/*
 * Registers a view with the Sensors Data SDK's exposure tracking, tagged with an event id,
 * properties and position. The two extensions build the same SAExposureData. Their default configs
 * differ only in the first argument: 0.5 for general views, 0.2 for home views.
 */
package com.prirerex.android.buyer.track

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureConfig
import com.sensorsdata.analytics.android.sdk.core.business.exposure.SAExposureData

import org.json.JSONObject

fun View.trackSAEExposure(
    trackId: String,
    properties: JSONObject,
    position: Int,
    config: SAExposureConfig = SAExposureConfig(0.5f, 0.0, true)
) {

    // The position becomes a string here, so position 3 is passed as "3".
    val saExposureData = SAExposureData(
        trackId,
        properties,
        position.toString(),
        config
    )
    SensorsDataAPI.sharedInstance().addExposureView(
        this,
        saExposureData
    )
}

/**
 * The home variant only lowers the default first config argument. Callers who pass their own
 * config get identical behaviour from both functions.
 */
fun View.trackHomeSAEExposure(
    trackId: String,
    properties: JSONObject,
    position: Int,
    config: SAExposureConfig = SAExposureConfig(0.2f, 0.0, true)
) {

    val saExposureData = SAExposureData(
        trackId,
        properties,
        position.toString(),
        config
    )
    SensorsDataAPI.sharedInstance().addExposureView(
        this,
        saExposureData
    )
}
