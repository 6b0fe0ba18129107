package com.prirerex.android.thirdparty.jpush

import android.content.Context
import android.util.Log

/**
 * Stand-in for the JPush alias set-up: the push service SDK is not part of this build, so an
 * alias cannot reach the push server. Both calls answer as with the server unreachable: nothing
 * is registered, and the attempt is logged.
 */
object GSJPushConfig {

    private const val TAG = "GSJPushConfig"

    @JvmStatic
    fun setAlias(context: Context, alias: String?) {
        Log.w(TAG, "push service unavailable, alias not set")
    }

    @JvmStatic
    fun removeAlias(context: Context) {
        Log.w(TAG, "push service unavailable, alias not removed")
    }
}
