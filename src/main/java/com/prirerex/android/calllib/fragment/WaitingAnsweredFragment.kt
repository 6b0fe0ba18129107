package com.prirerex.android.calllib.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.CallState
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.UserProfiler
import com.prirerex.android.calllib.ext.showML
import com.prirerex.android.calllib.ievet.ICall
import com.prirerex.android.calllib.util.CallClickProtector
import com.prirerex.android.calllib.util.CallDisplayUtil
import com.prirerex.android.calllib.view.CallFloatWaitingView
import com.prirerex.android.calllib.view.CallFloatWaitingVoiceView
import com.prirerex.android.calllib.view.TextAvatarImageView
import com.prirerex.android.calllib.view.WaitingTextView
import java.lang.ref.WeakReference

class WaitingAnsweredFragment : CallBaseFragment() {

    private lateinit var rootView: View
    private val userProfiler: UserProfiler?
        get() = arguments?.getSerializable("intent_key_user_profiler") as UserProfiler?
    private val channel: String?
        get() = arguments?.getString("intent_key_video_call_channel")

    private var mCallFloatWaitingVideoView: WeakReference<CallFloatWaitingView>? = null
    private var mCallFloatWaitingVoiceView: WeakReference<CallFloatWaitingVoiceView>? = null

    companion object {
        fun newInstance(mICall: ICall, bundle: Bundle?): WaitingAnsweredFragment {
            val fragment = WaitingAnsweredFragment()
            fragment.arguments = bundle ?: Bundle()
            fragment.setICall(mICall)
            return fragment
        }
    }

    override fun setUpView() {
        rootView.findViewById<View>(R.id.waitingCallViewTop).apply {
            layoutParams = this.layoutParams.apply {
                height = this@WaitingAnsweredFragment.context?.let {
                    CallDisplayUtil.getCallStatusBarHeight(it)
                } ?: CallDisplayUtil.callDpToPx(38f)
            }
        }
        rootView.findViewById<TextView>(R.id.waitingCallTvAccept)
            .text = getStringSource(R.string.buyer_accept, R.string.accept)
        rootView.findViewById<TextView>(R.id.waitingCallTvDecline)
            .text = getStringSource(R.string.buyer_decline, R.string.decline)
    }

    override fun init() {
        CallManagement.mCallState = (arguments?.getSerializable("intent_key_call_state") as? CallState)
            ?: CallState.WAITING_ANSWERED_VIDEO_CALL
        setUserProfiler()
        startWaiting()
    }

    override fun getContentView(inflater: LayoutInflater): View {
        rootView = inflater.inflate(R.layout.fragment_waiting_call, null, false)
        return rootView
    }

    override fun getWindowView(): View? {
        if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL) {
            if (mCallFloatWaitingVideoView?.get() == null) {
                mCallFloatWaitingVideoView = context?.let { WeakReference(CallFloatWaitingView(it)) }
            }
        } else {
            if (mCallFloatWaitingVoiceView?.get() == null) {
                mCallFloatWaitingVoiceView = context?.let { WeakReference(CallFloatWaitingVoiceView(it)) }
            }
        }
        return if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL) {
            mCallFloatWaitingVideoView?.get()
        } else mCallFloatWaitingVoiceView?.get()
    }

    override fun setListener() {
        rootView.findViewById<View>(R.id.waitingCallIvAccept)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {
                    stopWaiting()
                    if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL) {
                        mICall?.onAnswerVideoCall()
                        CallManagement.callStateListener?.localAcceptVideoCall()
                    } else if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VOICE_CALL) {
                        mICall?.onAnswerVoiceCall()
                        CallManagement.callStateListener?.localAcceptVoiceCall()
                    }
                }
            })
        rootView.findViewById<View>(R.id.waitingCallIvDecline)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {
                    if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL) {
                        CallManagement.callStateListener?.localDtAnswerVideoCall(channel.orEmpty())
                    } else if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VOICE_CALL) {
                        CallManagement.callStateListener?.localDtAnswerVoiceCall(channel.orEmpty())
                    }
                    stopWaiting()
                    mICall?.endCalling()
                }
            })
        rootView.findViewById<View>(R.id.waitingCallIvZoomOut)
            .setOnClickListener(object : CallClickProtector() {
                override fun onRealClick(v: View) {
                    mICall?.showSmallWindow()
                }
            })
        // The call was not answered in time
        CallManagement.onCallCountDownTimeListener {
            CallManagement.callStateListener?.callTimeout()
            stopWaiting()
            mCallFloatWaitingVideoView?.get()?.stop()
            mCallFloatWaitingVoiceView?.get()?.stop()
            mICall?.endCalling()
        }
    }

    override fun onLocalNetworkState() {
        context?.let { it.showML(R.string.buyer_network_error, R.string.network_error) }
    }

    override fun onRemoterNetworkState() {
        context?.let { it.showML(R.string.buyer_network_error, R.string.network_error) }
    }

    override fun onDisconnected() {
        context?.let { it.showML(R.string.buyer_disconnected, R.string.disconnected) }
        mICall?.endCalling()
    }

    override fun onJoinChannel(channel: String, token: String, uid: Int) {

    }

    override fun onLeaveChannelSuccess() {

    }

    override fun onUserJoined(uid: Int, elapsed: Int) {

    }

    override fun onUserOffline(uid: Int, reason: Int) {
    }

    override fun onSwitchVideoCanvas() {
    }

    override fun onAudioRouteSpeakerPhone(isSpeak: Boolean) {
    }

    override fun onUserMuteVideo(muted: Boolean) {
    }

    override fun onHintLocalContentFl(isHint: Boolean) {
    }

    override fun startWaiting() {
        if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL) {
            rootView.findViewById<WaitingTextView>(R.id.waitingCallTvWaiting)
                .startWaiting(getStringSource(R.string.buyer_invites_you_to_video_call, R.string.invites_you_to_video_call))
        } else if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VOICE_CALL) {
            rootView.findViewById<WaitingTextView>(R.id.waitingCallTvWaiting)
                .startWaiting(getStringSource(R.string.buyer_invites_you_to_voice_call, R.string.invites_you_to_voice_call))
        }
        CallManagement.startTime()
        context?.let {
            CallManagement.starRing(it)
        }
    }

    override fun stopWaiting() {
        CallManagement.stopRing()
        CallManagement.stopTime()
        rootView.findViewById<WaitingTextView>(R.id.waitingCallTvWaiting)
            .stopWaiting()
    }

    override fun onLeaveChannel() {
        stopWaiting()
        mICall?.endCalling()
    }

    private fun setUserProfiler() {
        userProfiler?.let {
            if (it.avatarUrl.isNotEmpty()) {
                rootView.findViewById<TextAvatarImageView>(R.id.waitingCallIvAvatar)
                    .setAvatar(it.avatarUrl)
            } else {
                rootView.findViewById<TextAvatarImageView>(R.id.waitingCallIvAvatar)
                    .setAvatar(it.firstName, it.lastName)
            }
            rootView.findViewById<TextView>(R.id.waitingCallTvName)
                .text = it.name
            rootView.findViewById<TextView>(R.id.waitingCallTvCompanyName)
                .text = it.companyName
        }
    }

    override fun onDestroy() {
        CallManagement.mRequestingCallListener = null
        mCallFloatWaitingVideoView?.get()?.stop()
        mCallFloatWaitingVideoView?.clear()
        mCallFloatWaitingVideoView = null
        mCallFloatWaitingVoiceView?.get()?.stop()
        mCallFloatWaitingVoiceView?.clear()
        mCallFloatWaitingVoiceView = null
        super.onDestroy()
    }
}
