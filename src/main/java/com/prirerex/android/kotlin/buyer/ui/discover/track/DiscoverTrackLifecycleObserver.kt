/*
 * Measures how long an activity stays in the foreground and reports that duration as a
 * page-duration tracking event. onResume stamps the enter time. onStop reports the stretch unless
 * the activity is finishing, and in that case onDestroy reports it instead, so each visible
 * stretch is sent once. On destroy the observer also detaches itself from the activity's
 * lifecycle.
 */
package com.prirerex.android.kotlin.buyer.ui.discover.track

import android.os.SystemClock
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.trackConfig.config.TrackConfig

/**
 * The caller must add this to activity.lifecycle; pageType is sent unchanged as the page_type
 * parameter.
 */
class DiscoverTrackLifecycleObserver(val activity: AppCompatActivity, val pageType: String) :
    DefaultLifecycleObserver {

    /**
     * 上次进入的时间
     */
    private var mEnterTime: Long = 0

    /**
     * 上次退出的时间
     */
    private var mExitTime: Long = 0

    companion object {
        const val PAGETYPE_EMAGZINE = "discover_emagzine"
        const val PAGETYPE_SOURCING_KONWLEDGE = "discover_SK"
        const val PAGETYPE_CONTENT_MANAGEMENT = "discover_CM"
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        mEnterTime = SystemClock.elapsedRealtime()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // True only when nothing was reported since the last resume, which happens when onStop
        // skipped reporting because the activity was finishing.
        if (mExitTime < mEnterTime) {
            postTrack()
        }
        activity.lifecycle.removeObserver(this)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (activity.isFinishing) {
            return
        }
        postTrack()
    }

    private fun postTrack() {
        mExitTime = SystemClock.elapsedRealtime()
        trackDiscoverPage()
    }

    /**
     * Upper bound in seconds (3600) for a reportable duration.
     */
    private val hourMinute = 60 * 60

    private fun trackDiscoverPage() {
        //在页面在前台这段时间，未销毁之前隔了多久
        //计算页面在前台停留的时间，单位时间 s
        val second = ((mExitTime - mEnterTime) / 1000).toInt()
        // Durations under 2 s or over an hour are dropped: enter 10,000 ms and exit 75,500 ms
        // gives 65 s, which is sent, while a 1,900 ms stay truncates to 1 s and is skipped.
        if (second in 2..hourMinute) {
            val trackConfig = TrackApi.createTrack("SA_gsPageDuration")
            //页面名称   String
            trackConfig.appendParams("page_type", pageType)
            //页面停留时长  number
            trackConfig.appendParams("page_duration", second)
            trackConfig.track()
        }
    }
}
