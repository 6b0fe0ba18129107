/*
 * Wraps one Agora RtcEngine whose lifetime follows the LifecycleOwner passed to createRTCEngine.
 * The constructor creates the engine with a shared AgoraEventHandler and then registers for
 * lifecycle events, so the owner's ON_DESTROY leaves the channel and destroys the engine. Callers
 * add EventHandler listeners, call joinChannel to enter as an audience member with video
 * configured, and then bind remote users' video into FrameLayouts. Every engine call goes through
 * the nullable mRtcEngine, so after a failed create or after destroy those calls are skipped.
 */
package com.prirerex.android.openlive.factory

import android.content.Context
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.prirerex.android.baselib.ui.BaseApplication
import com.prirerex.android.openlive.rtc.AgoraEventHandler
import com.prirerex.android.openlive.rtc.EventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ClientRoleOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration

/**
 * The constructor is private, so instances come only from createRTCEngine.
 */
class RtcEngineFactory private constructor(lifeyle: LifecycleOwner) : LifecycleObserver {

    private var mRtcEngine: RtcEngine? = null
    /**
     * This handler is passed to the engine at creation, and registerEventHandler and
     * removeEventHandler add and remove listeners on it.
     */
    private val mHandler: AgoraEventHandler = AgoraEventHandler()

    init {
        // If create throws, the error is only printed and mRtcEngine stays null, so later engine
        // calls are skipped.
        try {
            mRtcEngine = RtcEngine.create(BaseApplication.getInstance(), "YOUR_AGORA_APP_ID", mHandler)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The observer is added after the engine exists, so the ON_DESTROY handler always has the
        // created engine to release.
        lifeyle.lifecycle.addObserver(this)
    }

    private fun getMRtcEngine(): RtcEngine? {
        return mRtcEngine
    }

    companion object {
        fun createRTCEngine(lifecycleOwner: LifecycleOwner): RtcEngineFactory {
            return RtcEngineFactory(lifecycleOwner)
        }
    }

    fun registerEventHandler(handler: EventHandler) {
        mHandler.addHandler(handler)
    }

    fun removeEventHandler(handler: EventHandler) {
        mHandler.removeHandler(handler)
    }

    /**
     * Replaces any view in liveFrame with a new renderer view, then binds uid's remote video to it
     * in hidden mode.
     */
    fun renderRemoteUser(liveFrame: FrameLayout, uid: Int) {
        val renderView = RtcEngine.CreateRendererView(BaseApplication.getInstance())
        liveFrame.removeAllViews()
        liveFrame.addView(renderView)
        getMRtcEngine()?.setupRemoteVideo(
            VideoCanvas(
                renderView,
                VideoCanvas.RENDER_MODE_HIDDEN,
                uid,
                0
            )
        )
    }


    /**
     * The whole setup is skipped when the engine is null. The profile, the audience role, enabling
     * video and the encoder configuration are all applied before joinChannel.
     */
    fun joinChannel(token: String, channelId: String, uid: Int) {
        mRtcEngine?.let {
            it.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            val mClientRoleOptions = ClientRoleOptions()
            mClientRoleOptions.audienceLatencyLevel = 1
            getMRtcEngine()!!.setClientRole(
                io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE,
                mClientRoleOptions
            )
            it.enableVideo()
            configVideo()
            // A uid of 0 lets the SDK assign the local uid.
            it.joinChannel(token, channelId, "", uid)
        }

    }

    /**
     * Asks for 480x360 at 15 fps with a fixed portrait orientation.
     */
    private fun configVideo() {
        val configuration = VideoEncoderConfiguration(
            VideoEncoderConfiguration.VD_480x360,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT
        )
        configuration.mirrorMode = 0
        getMRtcEngine()?.setVideoEncoderConfiguration(configuration)
    }

    /**
     * Like renderRemoteUser, but it uses the caller's context and fit mode, and it places the
     * surface as a media overlay.
     */
    fun setupRemoteVideo(
        baseContext: Context,
        remoteFrame: FrameLayout,
        uid: Int
    ) {
        val surface = RtcEngine.CreateRendererView(baseContext)
        surface.setZOrderMediaOverlay(true)
        remoteFrame.removeAllViews()
        remoteFrame.addView(surface)
        getMRtcEngine()?.setupRemoteVideo(VideoCanvas(surface, VideoCanvas.RENDER_MODE_FIT, uid))
    }

    /**
     * Binding a null view for uid detaches that user's remote video from whatever view it had.
     */
    fun removeRtcVideo(uid: Int) {
        getMRtcEngine()?.setupRemoteVideo(VideoCanvas(null, VideoCanvas.RENDER_MODE_HIDDEN, uid))
    }

    /**
     * Runs on the owner's ON_DESTROY. RtcEngine.destroy is static, so it runs even when mRtcEngine
     * is null. Clearing the field makes any later call here skip the engine.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestory() {
        mRtcEngine?.let {
            it.leaveChannel()
        }
        RtcEngine.destroy()
        mRtcEngine = null
    }

}
