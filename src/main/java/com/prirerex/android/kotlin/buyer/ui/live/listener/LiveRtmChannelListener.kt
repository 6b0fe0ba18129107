/*
 * Passes plain text channel messages to the caller through the constructor lambda, together with
 * the sending member. Image, file, member-joined, member-left and member-count events are only
 * written to the debug log. Attribute updates are ignored. The listener holds no state of its own.
 */
package com.prirerex.android.kotlin.buyer.ui.live.listener

import android.util.Log
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMessage

class LiveRtmChannelListener(val onMessageReceived: (RtmMessage, RtmChannelMember) -> Unit) : RtmChannelListener {
    override fun onMemberCountUpdated(memberCount: Int) {
        Log.d(TAG, "onMemberCountUpdated: ${memberCount}")
    }

    override fun onAttributesUpdated(attributes: MutableList<RtmChannelAttribute>?) {
    }

    /**
     * This is the one callback with non-null parameters, so the lambda always gets a real message
     * and member.
     */
    override fun onMessageReceived(message: RtmMessage, member: RtmChannelMember) {
        onMessageReceived.invoke(message, member)
    }

    /**
     * Image and file messages are not forwarded to the lambda. A null message logs as the text
     * "null".
     */
    override fun onImageMessageReceived(message: RtmImageMessage?, member: RtmChannelMember?) {
        Log.d(TAG, "onImageMessageReceived: ${message.toString()}")
    }

    override fun onFileMessageReceived(message: RtmFileMessage?, member: RtmChannelMember?) {
        Log.d(TAG, "onFileMessageReceived: ${message.toString()}")
    }

    override fun onMemberJoined(member: RtmChannelMember?) {
        Log.d(TAG, "onMemberJoined: ${member.toString()}")
    }

    override fun onMemberLeft(member: RtmChannelMember?) {
        Log.d(TAG, "onMemberLeft: ${member.toString()}")
    }

    companion object {
        /**
         * Every log line from this listener is tagged "LiveActivity", not the class name.
         */
        private const val TAG = "LiveActivity"
    }

}
