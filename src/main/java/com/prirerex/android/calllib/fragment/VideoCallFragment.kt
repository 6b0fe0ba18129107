/*
 * Runs one video call screen on the Agora RtcEngine. init creates the engine and starts the local
 * preview, then either joins the channel named in the arguments or asks the call-state listener to
 * request the call. Two VideoCanvas objects, one local and one remote, are moved between the
 * full-screen container, the small local container and a floating window view, chosen by the
 * shared CallManagement.mCallState and the CallFloatingService flags. The engine's event handler
 * is given this fragment, and the user-joined, user-offline, video-mute and leave-success
 * overrides post their work to the UI thread. Hang-up, timeout and disconnect all end in
 * leaveChannel, and onDestroy detaches the canvases and destroys the engine.
 */
package com.prirerex.android.calllib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.prirerex.android.calllib.CallFloatingService
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.CallState
import com.prirerex.android.calllib.CallTimeHandler
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.UserProfiler
import com.prirerex.android.calllib.ext.showML
import com.prirerex.android.calllib.ievet.ICall
import com.prirerex.android.calllib.ievet.RtcEngineEventHandlerImpl
import com.prirerex.android.calllib.util.CallClickProtector
import com.prirerex.android.calllib.util.CallDisplayUtil
import com.prirerex.android.calllib.view.CallFloatVideoView
import com.prirerex.android.calllib.view.TextAvatarImageView
import com.prirerex.android.calllib.view.WaitingTextView
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoCanvas
import io.agora.rtc.video.VideoEncoderConfiguration
import java.lang.ref.WeakReference

class VideoCallFragment : CallBaseFragment() {
    private var mRtcEngine: RtcEngine? = null
    /**
     * Channel, token and uid are read once from the arguments, on first use; a missing key gives
     * an empty string or 0, and these values go straight to joinChannel.
     */
    private val channel: String by lazy { arguments?.getString("intent_key_video_call_channel") ?: "" }
    private val token: String by lazy { arguments?.getString("intent_key_video_call_token") ?: "" }
    private val uid: Int by lazy { arguments?.getInt("intent_key_video_call_uid") ?: 0 }
    private lateinit var rootView: View
    /**
     * Tracks the camera toggle; while it is false, setWindowView does not hand any canvas to the
     * floating view.
     */
    private var isOpenCamera = true
    private var isOpenSpeaker = true
    /**
     * Held weakly, so the floating view can be collected when nothing else holds it; setWindowView
     * creates a new one when the referent is gone.
     */
    private var mCallFloatVideoView: WeakReference<CallFloatVideoView>? = null
    private var mLocalVideoCanvas: VideoCanvas? = null
    private var mRemoterVideoCanvas: VideoCanvas? = null
    /**
     * Each of these lazy lookups needs rootView, so none may be touched before getContentView has
     * run; otherwise the lateinit read throws.
     */
    private val callRemoteVideoContentFl: FrameLayout by lazy { rootView.findViewById(R.id.callRemoteVideoContentFl) }
    private val callLocalContentFL: FrameLayout by lazy { rootView.findViewById(R.id.callLocalContentFL) }
    private val videoCallViewTop: View by lazy { rootView.findViewById(R.id.videoCallViewTop) }
    private val videoCallTvCancel: TextView by lazy { rootView.findViewById(R.id.videoCallTvCancel) }
    private val videoCallTvCamera: TextView by lazy { rootView.findViewById(R.id.videoCallTvCamera) }
    private val videoCallTvSpeakerOn: TextView by lazy { rootView.findViewById(R.id.videoCallTvSpeakerOn) }
    private val videoCallTvWaiting: WaitingTextView by lazy { rootView.findViewById(R.id.videoCallTvWaiting) }
    private val videoCallIvSpeakerOn: ImageView by lazy { rootView.findViewById(R.id.videoCallIvSpeakerOn) }
    private val videoCallIvSwitchCamera: ImageView by lazy { rootView.findViewById(R.id.videoCallIvSwitchCamera) }
    private val videoCallIvZoomOut: ImageView by lazy { rootView.findViewById(R.id.videoCallIvZoomOut) }
    private val videoCallIvCamera: ImageView by lazy { rootView.findViewById(R.id.videoCallIvCamera) }
    private val videoCallIvCancel: ImageView by lazy { rootView.findViewById(R.id.videoCallIvCancel) }
    private val videoCallIvAvatar: TextAvatarImageView by lazy { rootView.findViewById(R.id.videoCallIvAvatar) }
    private val videoCallTvName: TextView by lazy { rootView.findViewById(R.id.videoCallTvName) }
    private val videoCallTvTime: TextView by lazy { rootView.findViewById(R.id.videoCallTvTime) }
    /**
     * A getter rather than a lazy value, so the Serializable is read from the arguments on every
     * access, and it is null when the key is absent.
     */
    private val userProfiler: UserProfiler? get() = (arguments?.getSerializable("intent_key_user_profiler")) as UserProfiler?
    private val isAutoJoinChannel: Boolean get() = arguments?.getBoolean("intent_key_video_call_auto_join_channel") == true
    override fun getContentView(inflater: LayoutInflater): View {
        // Inflated without a parent, so the view is not attached here; the base class places the
        // returned view.
        rootView = inflater.inflate(R.layout.fragment_video_call, null, false)
        return rootView
    }

    override fun setUpView() {
        // The top spacer takes the status bar height; when the fragment has no context it falls
        // back to 38dp. If the view has no layout params, nothing is changed.
        videoCallViewTop.layoutParams = videoCallViewTop.layoutParams?.apply {
            height = context?.let { CallDisplayUtil.getCallStatusBarHeight(it) } ?: CallDisplayUtil.callDpToPx(38f)

        }
        videoCallTvCancel.setText(getStringSource(R.string.buyer_cancel, R.string.cancel))
        videoCallTvCamera.setText(getStringSource(R.string.buyer_camera_on, R.string.camera_on))
        videoCallTvSpeakerOn.setText(getStringSource(R.string.buyer_speaker_on, R.string.speaker_on))
    }

    override fun init() {
        // The state must be set before initLocalVideo, which branches on it. A missing value or
        // one of the wrong type falls back to REQUESTING_VIDEO_CALL.
        CallManagement.mCallState = arguments?.getSerializable("intent_key_call_state") as? CallState ?: CallState.REQUESTING_VIDEO_CALL
        initLocalVideo()
        setUserProfiler()
    }

    /**
     * Hands the floating view the canvas that fits the state: the local preview while requesting,
     * the remote video while calling. In any other state the floating view keeps what it had, and
     * null is returned if it was never created.
     */
    override fun getWindowView(): View? {
        if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL) {
            setWindowView(mLocalVideoCanvas)
        } else if (CallManagement.mCallState == CallState.CALLING) {
            setWindowView(mRemoterVideoCanvas)
        }
        return mCallFloatVideoView?.get()
    }

    private fun setWindowView(videoCanvas: VideoCanvas?) {
        // A new floating view is made when none exists or the old one was collected; with no
        // activity the reference stays null.
        if (mCallFloatVideoView == null || mCallFloatVideoView?.get() == null) {
            mCallFloatVideoView = activity?.let { WeakReference(CallFloatVideoView(it)) }
        }
        if (isOpenCamera) {
            mCallFloatVideoView?.get()?.setVideoCanvas(videoCanvas)
        }
    }

    private fun initLocalVideo() {
        try {
            // Any failure from here on, including engine creation, is caught below and ends the
            // call.
            mRtcEngine = RtcEngine.create(activity, "YOUR_AGORA_APP_ID", RtcEngineEventHandlerImpl(this@VideoCallFragment))
            mRtcEngine?.run {
                enableVideo()
                setChannelProfile(0)
                setVideoEncoderConfiguration(
                        VideoEncoderConfiguration(
                                VideoEncoderConfiguration.VD_640x360,
                                VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                                0,
                                VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT))
                // The preview starts before the local canvas is bound, so local video is flowing
                // once the canvas is set up below.
                startPreview()

                adjustRecordingSignalVolume(400)
            }
            // Stops here if no engine was created, leaving the fragment without video.
            if (mRtcEngine == null) return
            //add my video
            val localView = RtcEngine.CreateRendererView(context)
            // The local surface is drawn as a media overlay so it shows above the remote
            // SurfaceView when both are on screen.
            localView.setZOrderMediaOverlay(true)
            mLocalVideoCanvas = VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, 0)
            mRtcEngine?.setupLocalVideo(mLocalVideoCanvas)
            // While requesting, the local preview fills the large container. addView attaches it,
            // then setRemoterVideoView detaches and re-adds it to the same container, turning its
            // overlay flag off so it draws as the base layer.
            if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL) {
                startWaiting()
                callRemoteVideoContentFl.addView(mLocalVideoCanvas?.view)
                setRemoterVideoView(mLocalVideoCanvas)
                // With auto-join the channel is entered at once; otherwise the listener is told
                // that this fragment requested a video call.
                if (isAutoJoinChannel) {
                    onJoinChannel(channel, token, uid)
                } else CallManagement.callStateListener?.requestedVideoCall(this@VideoCallFragment)
            } else if (CallManagement.mCallState == CallState.LINE_CONNECTED_VIDEO) {
                setLocalVideView(mLocalVideoCanvas)
                onJoinChannel(channel, token, uid)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            stopWaiting()
            mICall?.endCalling()
        }
    }

    /**
     * Called from onUserJoined after the state has become CALLING, with the uid of the peer that
     * joined.
     */
    private fun setUpRemoterVideo(uid: Int) {
        val remoterView = RtcEngine.CreateRendererView(context)
        remoterView.setZOrderMediaOverlay(false)
        mRemoterVideoCanvas = VideoCanvas(remoterView, VideoCanvas.RENDER_MODE_HIDDEN, uid)
        mRtcEngine?.setupRemoteVideo(mRemoterVideoCanvas)
        // While the floating window is showing, only the floating view gets the remote canvas.
        // Otherwise the remote video fills the large container, and setLocalVideView moves the
        // local preview into the small one, because the state is CALLING.
        if (CallFloatingService.isStart && CallFloatingService.isShowWindow) {
            mCallFloatVideoView?.get()?.setVideoCanvas(mRemoterVideoCanvas)
        } else {
            setRemoterVideoView(mRemoterVideoCanvas)
            setLocalVideView(mLocalVideoCanvas)
        }
    }

    /**
     * The target depends on the state: while requesting it is the large container; while calling
     * or line-connected it is the small container, which is then made visible; in any other state
     * the view is only detached.
     */
    private fun setLocalVideView(videoCanvas: VideoCanvas?) {
        removeFromParent(videoCanvas)
        videoCanvas?.run {
            if (view is SurfaceView) (view as SurfaceView).setZOrderMediaOverlay(true)
            if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL) callRemoteVideoContentFl.addView(view) else if (CallManagement.mCallState == CallState.CALLING || CallManagement.mCallState == CallState.LINE_CONNECTED_VIDEO) {
                callLocalContentFL.addView(view)
                callLocalContentFL.visibility = android.view.View.VISIBLE
            }
        }
    }

    private fun setRemoterVideoView(videoCanvas: VideoCanvas?) {
        removeFromParent(videoCanvas)
        videoCanvas?.run {
            if (view is SurfaceView) (view as SurfaceView).setZOrderMediaOverlay(false)
            callRemoteVideoContentFl.addView(view)
        }
    }

    /**
     * Returns the container the view was detached from, so switchVideoView can tell where it was.
     * Null means the canvas was null or its view had no parent.
     */
    private fun removeFromParent(videoCanvas: VideoCanvas?): ViewGroup? {
        if (videoCanvas != null) {
            val parent = videoCanvas.view.parent
            if (parent != null) {
                val group = parent as ViewGroup
                group.removeView(videoCanvas.view)
                return group
            }
        }
        return null
    }

    /**
     * Moves a canvas between the two containers: small to large, or large to small. A canvas that
     * was not attached stays detached.
     */
    private fun switchVideoView(videoCanvas: VideoCanvas?) {
        val currentContainer = removeFromParent(videoCanvas)
        if (currentContainer == callLocalContentFL) setRemoterVideoView(videoCanvas)
        else if (currentContainer == callRemoteVideoContentFl) setLocalVideView(videoCanvas)
    }

    /**
     * Starts mixing the bundled ring sound after joining; stopWaiting stops it when the call is
     * answered or ended.
     */
    override fun onJoinChannel(channel: String, token: String, uid: Int) {
        mRtcEngine?.joinChannel(token, channel, "", uid, ChannelMediaOptions())
        if (mRtcEngine?.isSpeakerphoneEnabled == true) {
            mRtcEngine?.setEnableSpeakerphone(true)
        }
        mRtcEngine?.startAudioMixing("/assets/call_wav.wav", true, true, -1, 0)
    }

    override fun onLeaveChannel() {
        leaveChannel()
    }

    /**
     * The state is set to CALLING before setUpRemoterVideo runs, because setLocalVideView uses it
     * to put the local preview in the small container rather than the large one. The call timer
     * also starts here, and waiting stops.
     */
    override fun onUserJoined(uid: Int, elapsed: Int) {
        activity?.run {
            runOnUiThread {
                videoCallIvAvatar.visibility = android.view.View.GONE
                videoCallTvName.visibility = android.view.View.GONE
                context?.showML(R.string.buyer_connected, R.string.connected)
                // 开启通讯
                CallManagement.mCallState = CallState.CALLING
                CallTimeHandler.startTime()
                stopWaiting()
                mICall?.startCalling()
                setUpRemoterVideo(uid)
                CallManagement.callStateListener?.calling()
                CallManagement.callStateListener?.userJoined()
                CallManagement.callStateListener?.remotedAcceptVideoCall()
            }
        }

    }

    /**
     * The state is reset before the listener is told, so listeners see the call as no longer
     * active; then the channel is left.
     */
    override fun onUserOffline(uid: Int, reason: Int) {
        activity?.run {
            runOnUiThread {
                CallManagement.mCallState = CallState.DEFAULT  //free
                CallManagement.callStateListener?.userOffline()
                CallManagement.callStateListener?.remotedHangUpDeclineVideoCall()
                onLeaveChannel()
            }
        }
    }

    /**
     * Only syncs the flag and the button to the route the engine reports; no engine setting is
     * changed here.
     */
    override fun onAudioRouteSpeakerPhone(isSpeak: Boolean) {
        isOpenSpeaker = isSpeak
        setSpeak()
    }

    private fun setSpeak() {
        if (isOpenSpeaker) {
            videoCallTvSpeakerOn.setText(getStringSource(R.string.buyer_speaker_on, R.string.speaker_on))
            videoCallIvSpeakerOn.setImageDrawable(context?.getDrawable(R.drawable.select_btn_speaker))
        } else {
            videoCallTvSpeakerOn.setText(getStringSource(R.string.buyer_speaker_off, R.string.speaker_off))
            videoCallIvSpeakerOn.setImageDrawable(context?.getDrawable(R.drawable.select_btn_speaker_off))
        }
    }

    /**
     * When the remote side stops its video, the floating window falls back to the local canvas, or
     * the remote view is detached from the screen. When it resumes, the remote canvas comes back
     * in the same place, if one exists.
     */
    override fun onUserMuteVideo(muted: Boolean) {
        activity?.run {
            runOnUiThread {
                if (muted) {
                    if (CallFloatingService.isStart && CallFloatingService.isShowWindow) {
                        setWindowView(mLocalVideoCanvas)
                    } else {
                        removeFromParent(mRemoterVideoCanvas)
                    }
                } else {
                    if (CallFloatingService.isStart && CallFloatingService.isShowWindow) {
                        setWindowView(mRemoterVideoCanvas)
                    } else {
                        mRemoterVideoCanvas?.run { setRemoterVideoView(mRemoterVideoCanvas) }
                    }
                }
            }
        }
    }

    override fun setListener() {
        // Tapping the small view swaps both canvases. For example, with local small and remote
        // large, the local canvas moves to the large container, and the remote one, detached from
        // the large container, goes into the small one under CALLING.
        callLocalContentFL.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
                mLocalVideoCanvas?.run {
                    switchVideoView(mLocalVideoCanvas)
                }
                mRemoterVideoCanvas?.run {
                    switchVideoView(mRemoterVideoCanvas)
                }
            }
        })

        // Each listener extends CallClickProtector and does its work in onRealClick.
        videoCallIvSwitchCamera.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
                mRtcEngine?.switchCamera()
            }
        })

        videoCallIvZoomOut.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
                mICall?.showSmallWindow()
            }
        })

        // The flag is flipped only after the branch, so the branch acts on the old value. Turning
        // the camera off stops the preview, mutes the sent stream and detaches the local view;
        // turning it on reverses each step.
        videoCallIvCamera.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
                if (isOpenCamera) {
                    mRtcEngine?.stopPreview()
                    mRtcEngine?.muteLocalVideoStream(true)
                    removeFromParent(mLocalVideoCanvas)
                    videoCallTvCamera.setText(getStringSource(R.string.buyer_camera_off, R.string.camera_off))
                    videoCallIvCamera.setImageResource(R.drawable.select_btn_camera_off)
                } else {
                    mRtcEngine?.startPreview()
                    mRtcEngine?.muteLocalVideoStream(false)
                    setLocalVideView(mLocalVideoCanvas)
                    videoCallTvCamera.setText(getStringSource(R.string.buyer_camera_on, R.string.camera_on))
                    videoCallIvCamera.setImageResource(R.drawable.select_btn_camera)
                }
                isOpenCamera = !isOpenCamera
            }
        })

        // The toast and listener call depend on the state: cancelling a request and hanging up an
        // active call are reported differently. The channel is left in every state.
        videoCallIvCancel.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
                stopWaiting()
                if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL) {
                    CallManagement.callStateListener?.localDeclineVideoCall()
                    context?.showML(R.string.buyer_cancel, R.string.user_self_canceled)
                } else if (CallManagement.mCallState == CallState.CALLING) {
                    CallManagement.callStateListener?.localHangUpDeclineVideoCall()
                    context?.showML(R.string.buyer_ended, R.string.ended)
                }
                onLeaveChannel()
            }
        })

        // The flag is flipped first, and the new value is applied to the engine and the button.
        videoCallIvSpeakerOn.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
                isOpenSpeaker = !isOpenSpeaker
                mRtcEngine?.setEnableSpeakerphone(isOpenSpeaker)
                setSpeak()
            }
        })

        videoCallIvAvatar.setOnClickListener(object : CallClickProtector() {
            override fun onRealClick(v: android.view.View) {
            }
        })

        // The call timer's text is posted to the UI thread and dropped while the fragment has no
        // activity.
        CallTimeHandler.setTimeBlock { time ->
            activity?.run {
                runOnUiThread {
                    videoCallTvTime.text = time
                }
            }
        }
        // When the countdown runs out, the call is ended whatever the state. Only an unanswered
        // request also leaves the channel and reports no-answer and timeout.
        CallManagement.onCallCountDownTimeListener {
            mICall?.endCalling()
            if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL) {
                context?.showML(R.string.buyer_no_answe, R.string.no_answe)
                leaveChannel()
                CallManagement.callStateListener?.remotedDtAnswerVideoCall()
                CallManagement.callStateListener?.callTimeout()
            }
        }
    }

    /**
     * True hides the small local container, and false shows it again.
     */
    override fun onHintLocalContentFl(isHint: Boolean) {
        callLocalContentFL.visibility = if (isHint) android.view.View.GONE else android.view.View.VISIBLE
    }

    /**
     * Puts the canvases back into this screen's containers: the local preview fills the large one
     * while requesting with the camera on, and otherwise the remote video goes large and the local
     * one small.
     */
    override fun onSwitchVideoCanvas() {
        if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL) {
            if (isOpenCamera) {
                setRemoterVideoView(mLocalVideoCanvas)
            }
        } else {
            setRemoterVideoView(mRemoterVideoCanvas)
            setLocalVideView(mLocalVideoCanvas)
        }
    }

    override fun onLocalNetworkState() {
        context?.showML(R.string.buyer_network_error, R.string.network_error)
    }

    override fun onRemoterNetworkState() {
        context?.showML(R.string.buyer_network_error, R.string.network_error)
    }

    override fun onDisconnected() {
        context?.showML(R.string.buyer_disconnected, R.string.disconnected)
        onLeaveChannel()
    }

    /**
     * Stops the ring, the timer and video before leaving. The final teardown comes later, in
     * onLeaveChannelSuccess, once the engine confirms the leave.
     */
    private fun leaveChannel() {
        stopWaiting()
        CallTimeHandler.stopTime()
        CallManagement.isJoinCallRoom = false
        mRtcEngine?.disableVideo()
        mRtcEngine?.stopPreview()
        mRtcEngine?.leaveChannel()
    }

    /**
     * Runs after the engine confirms the leave: it reports the end of the call if the call was
     * active, ends the call, and drops the floating view reference.
     */
    override fun onLeaveChannelSuccess() {
        activity?.run {
            runOnUiThread {
                if (CallManagement.mCurrentCallState == CallState.CALLING) CallManagement.callStateListener?.endCall()
                mICall?.endCalling()
                mCallFloatVideoView = null
            }
        }
    }

    /**
     * Views are detached from their containers before the canvases and the engine reference are
     * cleared, and the static RtcEngine.destroy releases the engine before super.onDestroy.
     */
    override fun onDestroy() {
        stopWaiting()
        CallTimeHandler.stopTime()
        CallManagement.isJoinCallRoom = false
        CallManagement.mRequestingCallListener = null
        removeFromParent(mLocalVideoCanvas)
        removeFromParent(mRemoterVideoCanvas)
        mLocalVideoCanvas = null
        mRemoterVideoCanvas = null
        mRtcEngine = null
        mCallFloatVideoView = null
        RtcEngine.destroy()
        System.gc()
        super.onDestroy()
    }

    /**
     * An avatar URL is preferred; when it is empty, the avatar is built from the first and last
     * names instead.
     */
    private fun setUserProfiler() {
        userProfiler?.run {
            if (this.avatarUrl.isNotEmpty()) videoCallIvAvatar.setAvatar(this.avatarUrl)
            else videoCallIvAvatar.setAvatar(this.firstName, this.lastName)
            videoCallTvName.text = this.name
        }
    }

    /**
     * Paired with stopWaiting: this starts the waiting text and the CallManagement countdown that
     * later fires onCallCountDownTimeListener.
     */
    override fun startWaiting() {
        videoCallTvWaiting.startWaiting(getStringSource(R.string.buyer_waiting_for_answer, R.string.waiting_for_answer))
        CallManagement.startTime()
    }

    /**
     * Stops the ring sound mix, the ring, the waiting text and the countdown; it is called on
     * every path that answers, cancels or ends the call.
     */
    override fun stopWaiting() {
        mRtcEngine?.stopAudioMixing()
        CallManagement.stopRing()
        videoCallTvWaiting.stopWaiting()
        CallManagement.stopTime()

    }

    companion object {
        /**
         * A null bundle is replaced with an empty one, so every argument read falls back to its
         * default, and the ICall is set before the fragment is returned.
         */
        fun newInstance(mICall: ICall, bundle: Bundle?): VideoCallFragment {
            return VideoCallFragment().apply {
                this.arguments = bundle ?: Bundle()
                setICall(mICall)
            }
        }
    }
}
