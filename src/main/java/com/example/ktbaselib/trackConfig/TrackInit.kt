/*
 * Starts the Sensors Data SDK for the app: it keeps the context, builds the config for the given
 * server URL, registers the heat-map activities and then starts the SDK.
 */
package com.example.ktbaselib.trackConfig

import android.content.Context
import com.sensorsdata.analytics.android.sdk.SAConfigOptions
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI

object TrackInit {
    /**
     * Null until init runs, then holds the context that init received.
     */
    var appContext : Context?= null

    fun init(context: Context, sa_server_url :String ,vararg activity:Class<*>){
        this.appContext = context
        val options = SAConfigOptions(sa_server_url)
            // 打开自动采集, 并指定追踪哪些 AutoTrack 事件 (bit mask 15)
            .setAutoTrackEventType(15)
                .enableLog(false)
            // 打开点击图
            .enableHeatMap(true)
            .enableVisualizedAutoTrack(true)
            .enableVisualizedProperties(true)
            .enableJavaScriptBridge(true)
        // A single class goes through the one-activity call, while zero or several go through the
        // list call, so an empty vararg passes an empty list.
        if (activity.size == 1) {
            SensorsDataAPI.sharedInstance().addHeatMapActivity(activity.first())
        } else {
            SensorsDataAPI.sharedInstance().addHeatMapActivities(activity.toList())
        }
        SensorsDataAPI.startWithConfigOptions(context, options)
    }
}
