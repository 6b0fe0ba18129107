/*
 * Reports channel, token and uid for joining, or a leave.
 */
package com.prirerex.android.calllib.ievet

interface RequestingCallListener {
    fun onJoinChannel(channel: String, token: String, uid: Int)
    fun onLeaveChannel()
}
