/*
 * Runs a single voice-call screen on the Agora RtcEngine. init copies the call state from the
 * arguments into CallManagement, fills in the caller's avatar and name, and creates the engine.
 * Depending on that state it either shows the waiting prompt and joins, or hands off to the
 * listener. When the remote user joins, the state becomes CALLING and the call timer starts.
 * Cancel, timeout, disconnect and remote offline all end in leaveChannel, and onDestroy releases
 * the engine. State is shared through CallManagement (mCallState, isJoinCallRoom,
 * callStateListener) and CallTimeHandler, and rootView must be inflated by getContentView before
 * init or any handler runs.
 */
package com.prirerex.android.calllib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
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
import com.prirerex.android.calllib.view.CallFloatVoiceView
import com.prirerex.android.calllib.view.TextAvatarImageView
import com.prirerex.android.calllib.view.WaitingTextView
import io.agora.rtc.RtcEngine
import java.lang.ref.WeakReference

class VoiceCallFragment : CallBaseFragment() {

    /**
     * channel, uid and token are read from the arguments once, on first access, and then cached; a
     * missing argument gives an empty channel or token and a uid of 0.
     */
    private val channel: String by lazy { arguments?.getString("intent_key_video_call_channel", "") ?: "" }
    private val uid: Int by lazy { arguments?.getInt("intent_key_video_call_uid", 0) ?: 0 }
    private val token: String by lazy { arguments?.getString("intent_key_video_call_token", "") ?: "" }

    /**
     * Unlike the lazy fields above, this getter and isAutoJoinChannel read the arguments again on
     * every access, so userProfiler is deserialized each time it is used.
     */
    private val userProfiler: UserProfiler?
        get() = arguments?.getSerializable("intent_key_user_profiler") as UserProfiler?

    private val isAutoJoinChannel: Boolean
        get() = arguments?.getBoolean("intent_key_video_call_auto_join_channel") ?: false

    private var mRtcEngine: RtcEngine? = null
    /**
     * This starts true to match setDefaultAudioRoutetoSpeakerphone(true) in initRtcEngine, and
     * onAudioRouteSpeakerPhone keeps it in step with the route the engine reports.
     */
    private var isOpenSpeaker: Boolean = true
    private var isOpenMircoPhone: Boolean = true

    private lateinit var rootView: View
    /**
     * The floating view is held weakly, so this fragment does not keep it alive; getWindowView
     * rebuilds it after it has been collected or cleared.
     */
    private var mCallFloatVoiceView: WeakReference<CallFloatVoiceView>? = null

    override fun onHintLocalContentFl(isHint: Boolean) {

    }

    override fun onUserMuteVideo(muted: Boolean) {

    }

    override fun init() {
        // This writes to the shared CallManagement.mCallState, which every later handler reads, so
        // it must run before initRtcEngine. With no state argument, the fragment starts as an
        // outgoing request.
        CallManagement.mCallState =
            (arguments?.getSerializable("intent_key_call_state") as? CallState)
                ?: CallState.REQUESTING_VOICE_CALL
        // setUserProfiler uses rootView, so init relies on getContentView having run first.
        setUserProfiler()
        initRtcEngine()
    }

    override fun getContentView(inflater: LayoutInflater): View {
        rootView = inflater.inflate(R.layout.fragment_voice_call, null, false)
        return rootView
    }

    override fun getWindowView(): View? {
        // A new view is created when none exists or the weak reference has been cleared; with no
        // context attached, this returns null.
        if (mCallFloatVoiceView == null || mCallFloatVoiceView?.get() == null) {
            mCallFloatVoiceView = context?.let {
                WeakReference(CallFloatVoiceView(it))
            }
        }
        return mCallFloatVoiceView?.get()
    }

    override fun setUpView() {
        // The top spacer gets the status-bar height when a context is available, and otherwise
        // falls back to 38dp converted to pixels.
        rootView
            .findViewById<View>(R.id.voiceCallViewTop)
            .layoutParams =
            rootView
                .findViewById<View>(R.id.voiceCallViewTop).layoutParams.also { layoutParams ->
                    context?.let {
                        layoutParams.height = CallDisplayUtil.getCallStatusBarHeight(it)
                    } ?: let {
                        layoutParams.height = CallDisplayUtil.callDpToPx(38F)
                    }
                }

        rootView.findViewById<TextView>(R.id.voiceCallTvCancel)
            .text =
            getStringSource(R.string.buyer_cancel, R.string.cancel)

        rootView.findViewById<TextView>(R.id.voiceCallTvMicrophone)
            .text =
            getStringSource(R.string.buyer_microphone_on, R.string.microphone_on)

        rootView.findViewById<TextView>(R.id.voiceCallTvSpeakerOn)
            .text =
            getStringSource(R.string.buyer_speaker_on, R.string.speaker_on)
    }

    override fun setListener() {
        rootView
            .findViewById<TextAvatarImageView>(R.id.voiceCallIvAvatar)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {

                }
            })

        rootView
            .findViewById<ImageView>(R.id.voiceCallIvSpeakerOn)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {
                    // The speaker toggle flips the flag, applies it to the engine, and then
                    // refreshes the label and icon through setSpeak.
                    isOpenSpeaker = !isOpenSpeaker
                    mRtcEngine?.setEnableSpeakerphone(isOpenSpeaker)
                    setSpeak()
                }
            })

        rootView
            .findViewById<ImageView>(R.id.voiceCallIvMircoPhone)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {
                    // Turning the microphone on unmutes the local stream and enables local capture,
                    // and turning it off mutes and disables both, paired with the label and icon.
                    isOpenMircoPhone = !isOpenMircoPhone
                    if (isOpenMircoPhone) {
                        mRtcEngine?.muteLocalAudioStream(false)
                        mRtcEngine?.enableLocalAudio(true)
                        rootView.findViewById<TextView>(R.id.voiceCallTvMicrophone).text =
                            getStringSource(R.string.buyer_microphone_on, R.string.microphone_on)
                        rootView.findViewById<ImageView>(R.id.voiceCallIvMircoPhone)
                            .setImageResource(R.drawable.select_btn_mirco_phone)
                    } else {
                        mRtcEngine?.muteLocalAudioStream(true)
                        mRtcEngine?.enableLocalAudio(false)
                        rootView.findViewById<TextView>(R.id.voiceCallTvMicrophone).text =
                            getStringSource(R.string.buyer_microphone_off, R.string.microphone_off)
                        rootView.findViewById<ImageView>(R.id.voiceCallIvMircoPhone)
                            .setImageResource(R.drawable.select_btn_mirco_phone_off)
                    }
                }
            })

        rootView
            .findViewById<ImageView>(R.id.voiceCallIvZoomOut)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {
                    mICall?.showSmallWindow()
                }
            })

        rootView
            .findViewById<ImageView>(R.id.voiceCallIvCancel)
            .setOnClickListener(object : CallClickProtector() {
                // Hang-up order: stop the ring and waiting prompt, leave the channel, then report
                // based on the state. REQUESTING_VOICE_CALL is reported as a local decline with a
                // "cancel" message, CALLING as a local hang-up with an "ended" message, and any
                // other state only leaves.
                override fun onRealClick(v: View) {
                    stopWaiting()
                    onLeaveChannel()
                    if (CallManagement.mCallState == CallState.REQUESTING_VOICE_CALL) {
                        CallManagement.callStateListener?.localDeclineVoiceCall()
                        rootView.context?.showML(
                            R.string.buyer_cancel, R.string.cancel
                        )
                    } else if (CallManagement.mCallState == CallState.CALLING) {
                        CallManagement.callStateListener?.localHangUpDeclineVoiceCall()
                        rootView.context?.showML(
                            R.string.buyer_ended, R.string.ended
                        )
                    }
                }

            })
        // Each time string from CallTimeHandler goes into the call-time label. CallTimeHandler is
        // started in onUserJoined and stopped in leaveChannel and onDestroy.
        CallTimeHandler.setTimeBlock(onTimeBlock = {
            rootView.findViewById<TextView>(R.id.voiceCallCallTime).text = it
        })
        // When the countdown fires, mICall.endCalling runs in every state. The no-answer message,
        // leaving the channel and the timeout callbacks happen only while the call is still an
        // unanswered request.
        CallManagement.onCallCountDownTimeListener {
            mICall?.endCalling()
            if (CallManagement.mCallState == CallState.REQUESTING_VOICE_CALL) {
                context?.let {
                    context?.showML(
                        R.string.buyer_no_answe,
                        com.prirerex.android.calllib.R.string.no_answe
                    )
                }
                leaveChannel()
                CallManagement.callStateListener?.remotedDtAnswerVoiceCall()
                CallManagement.callStateListener?.callTimeout()
            }
        }
    }

    override fun onLocalNetworkState() {
        context?.let {
            context?.showML(
                R.string.buyer_network_error,
                com.prirerex.android.calllib.R.string.network_error
            )
        }
    }

    override fun onRemoterNetworkState() {
        context?.let {
            context?.showML(
                R.string.buyer_network_error,
                com.prirerex.android.calllib.R.string.network_error
            )
        }
    }

    override fun onDisconnected() {
        context?.let {
            context?.showML(
                R.string.buyer_disconnected,
                com.prirerex.android.calllib.R.string.disconnected
            )
        }
        onLeaveChannel()
    }

    /**
     * Starts the animated waiting text and CallManagement's timer; stopWaiting undoes both and
     * also stops the ring.
     */
    override fun startWaiting() {
        rootView.findViewById<WaitingTextView>(R.id.voiceCallTvWaiting)
            .startWaiting(getStringSource(R.string.buyer_waiting_for_answer, R.string.waiting_for_answer))
        CallManagement.startTime()
    }

    override fun stopWaiting() {
        // This stops the ring file that onJoinChannel started with startAudioMixing.
        mRtcEngine?.stopAudioMixing()
        CallManagement.stopRing()
        rootView.findViewById<WaitingTextView>(R.id.voiceCallTvWaiting).stopWaiting()
        CallManagement.stopTime()
    }

    override fun onJoinChannel(channel: String, token: String, uid: Int) {
        // The engine calls are null-safe, so joining does nothing if the engine failed to create
        // or has been destroyed.
        mRtcEngine?.joinChannel(token, channel, "", uid)
        if (mRtcEngine?.isSpeakerphoneEnabled == true) {
            mRtcEngine?.setEnableSpeakerphone(true)
        }
        // The ring file keeps mixing until stopWaiting calls stopAudioMixing, which happens when
        // the remote user joins or the call is left.
        mRtcEngine?.startAudioMixing("/assets/call_wav.wav", true, true, -1, 0)
    }

    override fun onLeaveChannel() {
        leaveChannel()
    }

    override fun onUserJoined(userId: Int, elapsed: Int) {
        // The work is posted to the UI thread because it touches views through stopWaiting and
        // starts the call timer. If the fragment has no activity, nothing runs.
        activity?.runOnUiThread {
            // State must become CALLING before anything else, so that a later cancel is reported
            // as a hang-up rather than a decline, and the countdown stops treating the call as
            // unanswered.
            CallManagement.mCallState = CallState.CALLING
            stopWaiting()
            CallTimeHandler.startTime()
            CallManagement.callStateListener?.calling()
            CallManagement.callStateListener?.userJoined()
            CallManagement.callStateListener?.remotedAcceptVoiceCall()
        }
    }

    override fun onUserOffline(userId: Int, reason: Int) {
        activity?.runOnUiThread {
            // The state is reset before leaving, so the call ends without going through either
            // cancel branch.
            CallManagement.mCallState = CallState.DEFAULT
            CallManagement.callStateListener?.userOffline()
            CallManagement.callStateListener?.remotedHangUpDeclineVoiceCall()
            leaveChannel()
        }
    }

    /**
     * This only updates the flag and the UI; it does not call the engine, because the engine
     * itself reported the route change.
     */
    override fun onAudioRouteSpeakerPhone(isSpeak: Boolean) {
        this.isOpenSpeaker = isSpeak
        setSpeak()
    }

    private fun setSpeak() {
        if (isOpenSpeaker) {
            rootView.findViewById<TextView>(R.id.voiceCallTvSpeakerOn)
                .text =
                getStringSource(R.string.buyer_speaker_on, R.string.speaker_on)
            rootView.findViewById<ImageView>(R.id.voiceCallIvSpeakerOn)
                .setImageResource(R.drawable.select_btn_speaker)
        } else {
            rootView.findViewById<TextView>(R.id.voiceCallTvSpeakerOn)
                .text =
                getStringSource(R.string.buyer_speaker_off, R.string.speaker_off)
            rootView.findViewById<ImageView>(R.id.voiceCallIvSpeakerOn)
                .setImageResource(R.drawable.select_btn_speaker_off)
        }
    }

    private fun setUserProfiler() {
        // With no profile in the arguments, the avatar and name keep their layout defaults. A
        // non-empty avatarUrl takes priority, and otherwise the avatar is built from the first and
        // last names.
        userProfiler?.let {
            if (it.avatarUrl.isNotEmpty()) {
                rootView.findViewById<TextAvatarImageView>(R.id.voiceCallIvAvatar)
                    .setAvatar(it.avatarUrl)
            } else {
                rootView.findViewById<TextAvatarImageView>(R.id.voiceCallIvAvatar)
                    .setAvatar(it.firstName, it.lastName)
            }
            rootView.findViewById<TextView>(R.id.voiceCallTvName).text = it.name
        }
    }

    /**
     * This is the shared teardown for cancel, timeout, disconnect and remote offline. It stops
     * waiting and the timer, clears the joined flag, and then disables audio before leaving the
     * channel.
     */
    private fun leaveChannel() {
        stopWaiting()
        CallTimeHandler.stopTime()
        CallManagement.isJoinCallRoom = false
        mRtcEngine?.disableAudio()
        mRtcEngine?.leaveChannel()
    }

    override fun onLeaveChannelSuccess() {
        activity?.runOnUiThread {
            // Only a call that reached CALLING reports endCall; in every case the call is ended
            // through mICall and the floating view is released.
            if (CallManagement.mCurrentCallState == CallState.CALLING) {
                CallManagement.callStateListener?.endCall()
            }
            mICall?.endCalling()
            mCallFloatVoiceView?.clear()
            mCallFloatVoiceView = null
        }
    }

    override fun onDestroy() {
        stopWaiting()
        CallTimeHandler.stopTime()
        CallManagement.isJoinCallRoom = false
        // This clears the requesting-call listener on CallManagement, so that listener is dropped
        // when the fragment is destroyed.
        CallManagement.mRequestingCallListener = null
        // RtcEngine.destroy is static and releases the engine instance. Nulling mRtcEngine
        // afterwards turns any later engine call into a no-op.
        RtcEngine.destroy()
        mRtcEngine = null
        mCallFloatVoiceView?.clear()
        mCallFloatVoiceView = null
        super.onDestroy()
    }

    private fun initRtcEngine() {
        try {
            // Passing this fragment to RtcEngineEventHandlerImpl makes it the receiver of engine
            // events, which arrive through overrides such as onUserJoined and
            // onLeaveChannelSuccess.
            mRtcEngine = RtcEngine.create(context, "YOUR_AGORA_APP_ID", RtcEngineEventHandlerImpl(this))
            mRtcEngine?.let {
                it.enableAudio()
                it.setChannelProfile(0)
                it.adjustRecordingSignalVolume(400)
                it.setDefaultAudioRoutetoSpeakerphone(true)
                // An outgoing request always shows the waiting prompt. It then either joins at
                // once when auto-join is set, or passes this fragment to requestedVoiceCall so the
                // listener can continue. LINE_CONNECTED_VOICE joins with no waiting prompt, and
                // any other state only creates the engine.
                if (CallManagement.mCallState == CallState.REQUESTING_VOICE_CALL) {
                    startWaiting()
                    if (isAutoJoinChannel) {
                        onJoinChannel(channel, token, uid)
                    } else {
                        CallManagement.callStateListener?.requestedVoiceCall(this)
                    }
                } else if (CallManagement.mCallState == CallState.LINE_CONNECTED_VOICE) {
                    onJoinChannel(channel, token, uid)
                }
            }
        } catch (e: Exception) {
            // If engine setup throws, the call is ended through mICall instead of leaving a screen
            // without an engine.
            e.printStackTrace()
            mICall?.endCalling()
        }
    }

    companion object {
        fun newInstance(mICall: ICall, bundle: Bundle?): VoiceCallFragment {
            return VoiceCallFragment().apply {
                // A null bundle is replaced with an empty one, so every argument lookup falls back
                // to its default value.
                arguments = bundle ?: Bundle()
                setICall(mICall)
            }
        }
    }
}
