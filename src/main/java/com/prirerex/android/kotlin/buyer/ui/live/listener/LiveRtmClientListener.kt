/*
 * Handles client-level RTM events by logging them and nothing else. Each event writes one debug
 * line under the tag "LiveRtmClientListener": connection changes, peer messages, media progress,
 * token expiry and peer online status. Nothing is stored, forwarded or answered, so callers see
 * none of these events.
 */
package com.prirerex.android.kotlin.buyer.ui.live.listener

import android.util.Log
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage

class LiveRtmClientListener : RtmClientListener {
    /**
     * Only the new state is logged; the reason code is dropped.
     */
    override fun onConnectionStateChanged(state: Int, reason: Int) {
        Log.d(TAG, "onConnectionStateChanged: state=$state")
    }

    /**
     * Peer-to-peer messages are only logged, unlike channel messages, which reach a lambda. A null
     * message prints as "null", because Kotlin's toString on a nullable value does that.
     */
    override fun onMessageReceived(message: RtmMessage?, peerId: String?) {
        Log.d(TAG, "onMessageReceived: ${message.toString()} ")
    }

    override fun onImageMessageReceivedFromPeer(message: RtmImageMessage?, peerId: String?) {
        Log.d(TAG, "onImageMessageReceivedFromPeer: ${message.toString()} ")
    }

    override fun onFileMessageReceivedFromPeer(message: RtmFileMessage?, peerId: String?) {
        Log.d(TAG, "onFileMessageReceivedFromPeer:  ${message.toString()}")
    }

    /**
     * Only the progress object is logged. The requestId is dropped, so log lines cannot be tied to
     * a particular upload.
     */
    override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) {
        Log.d(TAG, "onMediaUploadingProgress:  ${progress.toString()}")
    }

    override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) {
        Log.d(TAG, "onMediaDownloadingProgress:  ${progress.toString()}")
    }

    /**
     * Nothing renews the token here, so expiry shows up only as this log line.
     */
    override fun onTokenExpired() {
        Log.d(TAG, "onTokenExpired: ")
    }

    /**
     * The status map is not printed, so the log shows only that some peers changed.
     */
    override fun onPeersOnlineStatusChanged(status: MutableMap<String, Int>?) {
        Log.d(TAG, "onPeersOnlineStatusChanged: ")
    }

    companion object {
        private const val TAG = "LiveRtmClientListener"
    }
}
