/*
 * A do-nothing base for CallStateListener, so a subclass overrides only the call events it needs;
 * that is why the class is open. The only callback that acts on its own is toUserProfiler, which
 * opens ChatFriendProfileActivity for the given orgId.
 */
package com.prirerex.android.kotlin.buyer.chat

import android.content.Context
import com.prirerex.android.calllib.ievet.CallStateListener
import com.prirerex.android.calllib.ievet.RequestingCallListener
import com.prirerex.android.kotlin.buyer.ui.contact.ChatFriendProfileActivity

open class CallBackListener : CallStateListener {
    override fun callTimeout() {

    }

    override fun userJoined() {

    }

    override fun userOffline() {

    }

    override fun calling() {

    }

    override fun localDeclineVoiceCall() {

    }

    override fun localHangUpDeclineVoiceCall() {
    }

    override fun remotedHangUpDeclineVoiceCall() {

    }

    override fun localAcceptVoiceCall() {

    }

    override fun remotedAcceptVoiceCall() {

    }

    override fun localHangUpDeclineVideoCall() {

    }

    override fun remotedHangUpDeclineVideoCall() {

    }

    override fun localAcceptVideoCall() {

    }

    override fun remotedAcceptVideoCall() {

    }

    override fun endCall() {

    }

    /**
     * Passes context and orgId unchanged to ChatFriendProfileActivity.onStart, so any subclass
     * that leaves this alone still opens the profile screen.
     */
    override fun toUserProfiler(context: Context, orgId: String) {
        ChatFriendProfileActivity.onStart(context, orgId)
    }

    /**
     * Left empty here, so the RequestingCallListener passed in is never called unless a subclass
     * overrides this.
     */
    override fun requestedVoiceCall(listener: RequestingCallListener) {

    }

    override fun requestedVideoCall(listener: RequestingCallListener) {

    }

    override fun remotedDtAnswerVoiceCall() {

    }

    override fun localDtAnswerVoiceCall(channel: String) {

    }

    override fun remotedDtAnswerVideoCall() {

    }

    override fun localDtAnswerVideoCall(channel: String) {

    }

    override fun localDeclineVideoCall() {

    }
}
