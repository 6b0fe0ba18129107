/*
 * Gives Java callers static access, via @JvmStatic, to the profiling manager's API session id and
 * error result, turning null into an empty string; it also keeps a settable internal sessionId.
 */
package com.prirerex.android.kotlin.buyer.tmx

import kotlin.jvm.JvmStatic

object SessionIDManage {

    internal var sessionId = ""

    @JvmStatic
    fun setSessionId(sessionId: String){
        this.sessionId = sessionId
    }

    @JvmStatic
    fun getSessionId(): String {
       return TMXProfilingManager.getInstance().apiSessionId ?: ""
    }

    @JvmStatic
    fun getErrorSessionResult(): String {
        return  TMXProfilingManager.getInstance().errorSessionResult ?: ""
    }

    @JvmStatic
    fun isEmptySessionId() : Boolean {
       // True when the manager's id is null or an empty string.
       return TMXProfilingManager.getInstance().apiSessionId.isNullOrEmpty()
    }
}
