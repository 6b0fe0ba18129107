package com.prirerex.android.calllib.ievet

import io.agora.rtc.IRtcEngineEventHandler

/**
 * Forwards engine callbacks to mIEventHandler. Each override calls super first, so the base class
 * behaviour still runs.
 */
class RtcEngineEventHandlerImpl(private val mIEventHandler: IEventHandler): IRtcEngineEventHandler(){

    /**
     * Join success goes only to the base class and is never forwarded to mIEventHandler.
     */
    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        super.onJoinChannelSuccess(channel, uid, elapsed)
    }

    /**
     * Occurs when a remote user joins the channel.
     * @param uid The ID of the user who joins.
     * @param elapsed Time elapsed (ms) from the user calling joinChannel until
     * this method is called.

     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        super.onUserJoined(uid, elapsed)
        mIEventHandler.onUserJoined(uid, elapsed)
    }

    /**
     * Occurs when a remote user leaves the channel.
     * @param uid The ID of the user who leaves.
     * @param reason Reason why the user goes offline.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        super.onUserOffline(uid, reason)
        mIEventHandler.onUserOffline(uid, reason)
    }

    /**
     * Reports a change of the current audio route.
     * @param routing Enum StreamRoute
     */
    override fun onAudioRouteChanged(routing: Int) {
        super.onAudioRouteChanged(routing)
        // -1: default route, 3: speakerphone
        val isSpeak = (routing == -1 || routing == 3)
        // Every route other than -1 and 3 is reported as false.
        mIEventHandler.onAudioRouteSpeakerPhone(isSpeak)
    }

    /**
     * Occurs when a remote user stops or resumes sending the video stream.
     * @param uid User ID of the remote user.
     * @param muted Whether the remote user's video stream playback pauses/resumes:
     * true: Pause.
     * false: Resume.
     */
    override fun onUserMuteVideo(uid: Int, muted: Boolean) {
        super.onUserMuteVideo(uid, muted)
        // The uid is dropped, so the receiver can't tell which remote user paused or resumed
        // video.
        mIEventHandler.onUserMuteVideo(muted)
    }

    /**
     * 每个用户实时上报网络质量状态
     * @param uid is 0, this uid represents the local user.
     * @param txQuality Tx(send) quality, @see Quality
     * @param rxQuality Rx(receive) quality, @see Quality
     */
    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
        // 4, 5: degraded quality; 6: connection down; 8: still detecting
        if (txQuality == 4 || txQuality == 5
            || rxQuality == 4 || rxQuality == 5) {
            // Degraded values are checked first. With tx at 6 and rx at 4, the degraded branch
            // runs and onDisconnected is not called.
            if (uid == 0){
                mIEventHandler.onLocalNetworkState()
            }else{
                mIEventHandler.onRemoterNetworkState()
            }
        }else if (txQuality == 6 || rxQuality == 6){
            // Any other combination, such as both values at 1, raises no event.
            mIEventHandler.onDisconnected()
        }
    }

    /**
     * Occurs when the local user leaves the channel.
     */
    override fun onLeaveChannel(stats: RtcStats?) {
        super.onLeaveChannel(stats)
        mIEventHandler.onLeaveChannelSuccess()
    }
}
