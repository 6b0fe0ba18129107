/*
 * Holds process-wide tracking state: TrackConfig objects cached by track id, and the current user
 * and login state. createTrack returns the cached config for an id, or builds and caches one.
 * track passes its flag to the cached config's track and does nothing for an unknown id, and
 * removeTrack drops the entry. The user state is set at most once unless forced.
 */
package com.example.ktbaselib.trackConfig

import com.example.ktbaselib.trackConfig.config.TrackConfig

import kotlin.jvm.JvmStatic

object TrackApi {
    private val mTrackQueue: MutableMap<String, TrackConfig> = mutableMapOf()
    private var trackUserState: TrackUserState? = null
    private var trackLoginState: Boolean = false
    /**
     *获取当前用户状态
     */
    @JvmStatic
    fun getTrackUserState(): String {
        return trackUserState?.value ?: ""
    }

    /**
     *设置用户状态
     */
    @JvmStatic
    fun setTrackUserState(userState: TrackUserState?, isCompulsorySet :Boolean = false) {
        // A forced call may overwrite the state or clear it with null; setLoginState fills it only
        // while it is still null.
        if(trackUserState != null && !isCompulsorySet){
            return
        }
        trackUserState = userState
    }

    @JvmStatic
    fun setLoginState(isLogin: Boolean) {
        trackLoginState = isLogin
        if (trackUserState == null) {
            trackUserState = if (isLogin) TrackUserState.LI1 else TrackUserState.NLI
        }
    }

    fun isLoginState(): Boolean {
        return trackLoginState
    }

    /**
     * 按 trackId 取出已有的 TrackConfig，没有则新建并缓存
     */
    @JvmStatic
    fun createTrack(trackId: String): TrackConfig {
        val findTrack = mTrackQueue[trackId] ?: TrackConfig(trackId)
        if (mTrackQueue[trackId] == null) {
            mTrackQueue[trackId] = findTrack
        }
        return findTrack
    }

    @JvmStatic
    fun track(trackId: String, isRemoveTrackId: Boolean = true) {
        mTrackQueue[trackId]?.track(isRemoveTrackId)
    }

    @JvmStatic
    fun removeTrack(trackId: String) {
        mTrackQueue.remove(trackId)
    }

    /**
     * 用户状态枚举
     */
    enum class TrackUserState(val value: String) {
        NLI("NLI"), LI1("LI1"), NLI_Reg("NLI_Reg"), LI2(
            "LI2"
        )
    }
}
