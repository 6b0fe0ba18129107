/*
 * Receives engine events that RtcEngineEventHandlerImpl has already reduced, such as a
 * speakerphone flag and network-quality alerts.
 */
package com.prirerex.android.calllib.ievet

interface IEventHandler {
    fun onUserJoined(uid: Int, elapsed: Int)
    fun onUserOffline(uid: Int, reason: Int)
    fun onAudioRouteSpeakerPhone(isSpeak: Boolean)
    fun onUserMuteVideo(muted: Boolean)
    fun onLocalNetworkState()
    fun onRemoterNetworkState()
    fun onDisconnected()
    fun onLeaveChannelSuccess()
}
