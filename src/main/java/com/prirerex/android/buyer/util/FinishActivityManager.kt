package com.prirerex.android.buyer.util

import android.app.Activity
import android.util.SparseArray

/**
 * Keeps open activities in groups by a type number, so a flow (e.g. type 1: login/register
 * screens) can close all of its screens at once.
 */
class FinishActivityManager private constructor() {

    private val mActivities = SparseArray<MutableList<Activity>>()

    companion object {
        private val INSTANCE = FinishActivityManager()

        @JvmStatic
        fun getInstance(): FinishActivityManager = INSTANCE
    }

    /** Registers [activity] under [type]. */
    @Synchronized
    fun addObserver(type: Int, activity: Activity) {
        val list = mActivities.get(type) ?: ArrayList<Activity>().also { mActivities.put(type, it) }
        if (!list.contains(activity)) list.add(activity)
    }

    /** Forgets [activity] under [type] (when it is destroyed). */
    @Synchronized
    fun removeObserver(type: Int, activity: Activity) {
        mActivities.get(type)?.remove(activity)
    }

    /** Finishes every activity registered under [type] that is still open, and forgets them. */
    fun cleanTypeActivity(type: Int) {
        val activities: List<Activity>
        synchronized(this) {
            activities = mActivities.get(type)?.toList() ?: return
            mActivities.remove(type)
        }
        for (activity in activities) {
            if (!activity.isFinishing) activity.finish()
        }
    }
}
