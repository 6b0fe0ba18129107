package com.prirerex.android.kotlin.buyer.ui.live.listener

import android.util.Log
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage

/**
 * Every callback only logs, so peer messages and media progress never reach the rest of the app
 * through this listener.
 */
class LiveRtmClientListener : RtmClientListener {
    /**
     * Only the new state is logged; the reason code p1 is dropped.
     */
    override fun onConnectionStateChanged(p0: Int, p1: Int) {
        Log.d(TAG, "onConnectionStateChanged: state=$p0")
    }

    override fun onMessageReceived(p0: RtmMessage?, p1: String?) {
        Log.d(TAG, "onMessageReceived: ${p0.toString()} ")
    }

    override fun onImageMessageReceivedFromPeer(p0: RtmImageMessage?, p1: String?) {
        Log.d(TAG, "onImageMessageReceivedFromPeer: ${p0.toString()} ")
    }

    override fun onFileMessageReceivedFromPeer(p0: RtmFileMessage?, p1: String?) {
        Log.d(TAG, "onFileMessageReceivedFromPeer:  ${p0.toString()}")
    }

    override fun onMediaUploadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {
        Log.d(TAG, "onMediaUploadingProgress:  ${p0.toString()}")
    }

    override fun onMediaDownloadingProgress(p0: RtmMediaOperationProgress?, p1: Long) {
        Log.d(TAG, "onMediaDownloadingProgress:  ${p0.toString()}")
    }

    /**
     * Expiry is logged here and no token renewal happens in this listener.
     */
    override fun onTokenExpired() {
        Log.d(TAG, "onTokenExpired: ")
    }

    override fun onPeersOnlineStatusChanged(p0: MutableMap<String, Int>?) {
        Log.d(TAG, "onPeersOnlineStatusChanged: ")
    }

    companion object {
        private const val TAG = "LiveRtmClientListener"
    }
}
