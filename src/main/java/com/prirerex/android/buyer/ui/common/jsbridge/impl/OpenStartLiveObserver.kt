package com.prirerex.android.buyer.ui.common.jsbridge.impl

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.example.ktbaselib.base.KBaseActivity
import kotlinx.coroutines.Job

/**
 * Stops the live-room lookup started by LIVING_ROOM when its page is destroyed first.
 */
internal class OpenStartLiveObserver(
    private val job: Job,
    private val activity: KBaseActivity
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        job.cancel()
        activity.lifecycle.removeObserver(this)
    }
}
