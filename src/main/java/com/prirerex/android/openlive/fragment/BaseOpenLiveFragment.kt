/*
 * Abstract base fragment that owns its own RtcEngine and AgoraEventHandler and implements
 * EventHandler with empty callbacks for subclasses to override. onCreate subscribes the fragment
 * and creates the engine. setupView subscribes it again and applies the live-broadcast profile,
 * the audience role and the encoder settings. Subclasses then call joinChannel and use
 * prepareRtcVideo to get TextureViews bound to local or remote video. onLeaveChannel and
 * onDestroyView unsubscribe the fragment, and onDestroyView also leaves the channel.
 */
package com.prirerex.android.openlive.fragment

import android.os.Bundle
import android.view.TextureView
import com.example.ktbaselib.base.KBaseFragment
import com.prirerex.android.openlive.rtc.AgoraEventHandler
import com.prirerex.android.openlive.rtc.EventHandler
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.models.ClientRoleOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

abstract class BaseOpenLiveFragment(val layoutResId: Int) : KBaseFragment(layoutResId),
    EventHandler {

    /**
     * Assigned in onCreate, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mRtcEngine: RtcEngine
    private val mAgoraEventHandler: AgoraEventHandler = AgoraEventHandler()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration can happen before the engine exists because mAgoraEventHandler is built by
        // its field initializer.
        registerEventHandler(this)

        // Create the RTC engine
        mRtcEngine = RtcEngine.create(
            requireActivity().baseContext,
            "YOUR_AGORA_APP_ID",
            mAgoraEventHandler
        )

    }

    override fun setupView() {
        // The view may be recreated without onCreate running again, so subscribe once per view.
        removeEventHandler(this)
        registerEventHandler(this)
        // Tell the SDK that this is a live broadcast scenario and set the user role as audience.
        mRtcEngine.setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        // An audienceLatencyLevel is set together with the audience role.
        val mClientRoleOptions = ClientRoleOptions()
        mClientRoleOptions.audienceLatencyLevel = 1
        mRtcEngine.setClientRole(Constants.CLIENT_ROLE_AUDIENCE, mClientRoleOptions)
        // Runs after the role is set, so the engine is fully configured before any joinChannel
        // call.
        configVideo()
    }

    /**
     * Same encoder settings as RtcEngineFactory except that mirrorMode is 2 here.
     */
    private fun configVideo() {
        val configuration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        configuration.mirrorMode = 2
        mRtcEngine.setVideoEncoderConfiguration(configuration)
    }


    /**
     * These empty overrides give subclasses no-op defaults, so a subclass overrides only the
     * callbacks it needs.
     */
    override fun onUserOffline(uid: Int, reason: Int) {

    }

    /**
     * With an empty token the method returns silently, without enabling video or joining.
     * Otherwise it joins using default ChannelMediaOptions.
     */
    protected fun joinChannel(token: String, channelName: String, optionalUid: Int) {
        if (token.isEmpty()) {
            return
        }
        // Enable the video module.
        mRtcEngine.enableVideo()
        // Join a channel with a token.
        mRtcEngine.joinChannel(token, channelName, "", optionalUid, ChannelMediaOptions())
    }

    /**
     * The caller must add the returned view to its layout. For local video, uid is ignored and uid
     * 0 (the local user) is bound in fit mode. For remote video, the given uid is bound in hidden
     * mode.
     */
    protected fun prepareRtcVideo(uid: Int, isLocal: Boolean): TextureView {
        // Render local/remote video on a view
        val surface = RtcEngine.CreateTextureView(requireContext().applicationContext)
        if (isLocal) {
            mRtcEngine.setupLocalVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_FIT, 0))
        } else {
            mRtcEngine.setupRemoteVideo(
                VideoCanvas(
                    surface,
                    VideoCanvas.RENDER_MODE_HIDDEN,
                    uid,
                    1
                )
            )
        }
        return surface
    }


    override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {

    }

    override fun onLocalVideoStats(stats: IRtcEngineEventHandler.LocalVideoStats?) {
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    override fun onNetworkRefresh() {
        // Network state changed
    }

    override fun onLastmileQuality(quality: Int) {

    }

    override fun onLastmileProbeResult(result: IRtcEngineEventHandler.LastmileProbeResult?) {

    }

    override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
    }

    override fun onRemoteVideoStats(stats: IRtcEngineEventHandler.RemoteVideoStats?) {

    }

    override fun onRemoteAudioStats(stats: IRtcEngineEventHandler.RemoteAudioStats?) {

    }

    /**
     * After leaving, this fragment stops receiving callbacks until setupView registers it again.
     */
    override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
        removeEventHandler(this)
    }

    fun registerEventHandler(handler: EventHandler) {
        mAgoraEventHandler.addHandler(handler)
    }

    fun removeEventHandler(handler: EventHandler) {
        mAgoraEventHandler.removeHandler(handler)
    }

    /**
     * The fragment is unsubscribed before leaveChannel, so the resulting leave callback is not
     * routed to this fragment through mAgoraEventHandler.
     */
    override fun onDestroyView() {
        removeEventHandler(this)
        mRtcEngine.leaveChannel()
        super.onDestroyView()
    }

}
