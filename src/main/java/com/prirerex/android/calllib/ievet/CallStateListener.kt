/*
 * Declares the callbacks for a call's lifecycle: accepting, declining or hanging up a voice or
 * video call, on the local or the remote side, plus ringing, timeout, join, offline and end
 * events.
 */
package com.prirerex.android.calllib.ievet

import android.content.Context

interface CallStateListener {
    fun localAcceptVoiceCall()
    fun localAcceptVideoCall()
    fun localDeclineVoiceCall()
    fun localDeclineVideoCall()
    fun localHangUpDeclineVoiceCall()
    fun localHangUpDeclineVideoCall()
    fun remotedAcceptVoiceCall()
    fun remotedAcceptVideoCall()
    fun remotedHangUpDeclineVoiceCall()
    fun remotedHangUpDeclineVideoCall()
    fun calling()
    fun endCall()
    fun userOffline()
    fun userJoined()
    fun remotedDtAnswerVoiceCall()
    fun remotedDtAnswerVideoCall()
    fun localDtAnswerVoiceCall(channel: String)
    fun localDtAnswerVideoCall(channel: String)
    fun callTimeout()
    fun toUserProfiler(context: Context, orgId: String)
    /**
     * Receives a RequestingCallListener, through which a channel, token and uid can be handed back
     * for joining, or leaving can be signalled.
     */
    fun requestedVoiceCall(listener: RequestingCallListener)
    fun requestedVideoCall(listener: RequestingCallListener)
}
