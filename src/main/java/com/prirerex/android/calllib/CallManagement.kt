/*
 * Process-wide call controller. Entry methods open CallActivity with the CallState the call starts
 * in. Server-event methods reset or set mCallState, show one of two strings through showML and
 * notify mRequestingCallListener. An incoming request starts a looping ringtone and one 40-second
 * CallCountDownTimer, whose expiry runs every block registered through
 * onCallCountDownTimeListener. onRejectCallRequest, or stopTime alone, cancels the timer, drops
 * all blocks and stops the ring. All of this state lives in the object, so every screen shares the
 * same timer, player and listeners.
 */
package com.prirerex.android.calllib

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import com.prirerex.android.calllib.activity.CallActivity
import com.prirerex.android.calllib.ext.showML
import com.prirerex.android.calllib.ievet.CallStateListener
import com.prirerex.android.calllib.ievet.RequestingCallListener
import java.lang.ref.WeakReference

object CallManagement {
    private var mMediaPlayer: MediaPlayer? = null
    private var mAudioManager: AudioManager? = null
    /**
     * Readable anywhere, but writable only inside this module.
     */
    var isJoinCallRoom: Boolean = false
        internal set
    var callStateListener: CallStateListener? = null
    private var lis: AudioManager.OnAudioFocusChangeListener? = null
    /**
     * Other modules read it through mCurrentCallState; the event methods below write it.
     */
    internal var mCallState: CallState = CallState.DEFAULT
    val mCurrentCallState: CallState
        get() = mCallState
    /**
     * Stays null until the first block is registered. stopTime nulls it again, so blocks must be
     * registered anew for each countdown.
     */
    internal var blockList: MutableList<(() -> Unit)?>? = null

    /**
     * Keeps a second startTime from starting another timer while one runs; only stopTime resets
     * it.
     */
    private var isStartCountDownTimer = false
    private var mWeakReference: WeakReference<CallCountDownTimer>? = null

    // callerBuyer：buyer &  supplier：user
    internal var source: Source = Source.BUYER
        private set

    fun setSource(source: Source) {
        this.source = source
    }

    /**
     * Appends to the list, or creates the list holding this block if it is null. Duplicates and
     * null blocks are kept, so registering the same lambda twice makes it run twice on expiry.
     */
    fun onCallCountDownTimeListener(block: (() -> Unit)?) {
        blockList?.add(block) ?: kotlin.run {
            blockList = mutableListOf<(() -> Unit)?>().apply {
                add(block)
            }
        }
    }

    fun startTime() {
        if (isStartCountDownTimer) {
            return
        }
        isStartCountDownTimer = true
        mWeakReference =
            WeakReference(CallCountDownTimer {
                // Iterates over a copy, so a block that calls stopTime or registers another block
                // does not disturb the loop.
                blockList?.toList()?.forEach {
                    it?.invoke()
                }
            })
        mWeakReference?.get()?.start()
    }

    /**
     * Resets the guard first so the next startTime builds a new timer. It also stops the ringtone.
     */
    fun stopTime() {
        isStartCountDownTimer = false
        mWeakReference?.get()?.cancel()
        mWeakReference?.clear()
        blockList?.clear()
        blockList = null
        stopRing()
    }

    internal var mRequestingCallListener: RequestingCallListener? = null

    @JvmStatic
    /**
     * Leave channel callback
     *
     */
    fun onLeaveChannel() {
        // State is reset before the listener is notified, so the listener already sees DEFAULT.
        mCallState = CallState.DEFAULT
        mRequestingCallListener?.onLeaveChannel()
    }

    // 发起视频通话的入口
    fun onRequestedVideoCall(
        context: Context,
        channel: String,
        token: String,
        isAutoJoinChannel: Boolean,
        userProfiler: UserProfiler,
        uid: Int,
    ) {
        // Passes the caller's isAutoJoinChannel through, unlike the connect and waiting-answer
        // entries, which always pass true.
        CallActivity.start(
            context,
            channel,
            token,
            isAutoJoinChannel,
            CallState.REQUESTING_VIDEO_CALL,
            userProfiler,
            uid
        )
    }

    /**
     * 如果用户正在通话其他的人过来视频聊天时，通过命令立马过来课重连当前通话
     */
    fun onConnectVideoCall(
        context: Context,
        channel: String,
        token: String,
        userProfiler: UserProfiler,
        uid: Int,
    ) {
        CallActivity.start(
            context, channel, token,
            true, CallState.LINE_CONNECTED_VIDEO, userProfiler, uid
        )
    }

    /**
     * 如果用户正在通话其他的人过来语音聊天时，通过命令立马过来课重连当前通话
     */
    fun onConnectVoiceCall(
        context: Context,
        channel: String,
        token: String,
        userProfiler: UserProfiler,
        uid: Int,
    ) {
        CallActivity.start(
            context,
            channel,
            token,
            true, CallState.LINE_CONNECTED_VOICE, userProfiler, uid
        )
    }

    /**
     * BPI通知接受请求视频通话
     */
    fun onWaitingAnsweredVideoCall(
        context: Context,
        channel: String,
        token: String,
        userProfiler: UserProfiler,
        uid: Int,
    ) {
        CallActivity.start(
            context,
            channel,
            token, true, CallState.WAITING_ANSWERED_VIDEO_CALL, userProfiler, uid
        )
    }

    /**
     * 发起语音通话的入口
     */
    fun onRequestedVoiceCall(
        context: Context,
        channel: String,
        token: String,
        isAutoJoinChannel: Boolean,
        userProfiler: UserProfiler,
        uid: Int,
    ) {
        CallActivity.start(
            context, channel, token, isAutoJoinChannel,
            CallState.REQUESTING_VOICE_CALL, userProfiler, uid
        )
    }

    /**
     * BPI通知接受请求语音通话
     */
    fun onWaitingAnsweredVoiceCall(
        context: Context,
        channel: String,
        token: String,
        userProfiler: UserProfiler,
        uid: Int,
    ) {
        CallActivity.start(
            context,
            channel,
            token, true, CallState.WAITING_ANSWERED_VOICE_CALL, userProfiler, uid
        )
    }

    /**
     * Returns while a player is still playing, so repeated requests do not stack ringtones.
     */
    fun starRing(context: Context) {
        if (mMediaPlayer?.isPlaying == true) {
            return
        }
        mAudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val mp = MediaPlayer.create(context, R.raw.call_wav)
        mp.isLooping = true
        // Playback begins here, before the focus request below and whatever its result.
        mp.start()
        mMediaPlayer = mp
        // The listener is empty, so focus changes are ignored. The instance is kept so that
        // stopRing can abandon focus with the same object.
        lis = AudioManager.OnAudioFocusChangeListener { }
        mAudioManager?.mode = AudioManager.MODE_RINGTONE
        mAudioManager?.requestAudioFocus(lis, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN)
            ?.let { result ->
                // 判断是否获取成功
                if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                    mMediaPlayer?.start()
                }
            }
    }

    fun stopRing() {
        // Every step is null-checked, so with nothing ringing all of it is skipped; a second call
        // after stopTime finds every field already null.
        mAudioManager?.abandonAudioFocus(lis)
        mAudioManager?.mode = AudioManager.MODE_NORMAL
        mMediaPlayer?.stop()
        mMediaPlayer?.release()
        mAudioManager = null
        mMediaPlayer = null
        lis = null
    }

    @JvmStatic
    /**
     * 当前视频请求者被拒绝
     */
    fun onRemoterRefuseAnswer(context: Context) {
        // Refused, busy and unavailable all reset to DEFAULT and notify onLeaveChannel. The cancel
        // and decline methods below only show a message and leave the state unchanged.
        mCallState = CallState.DEFAULT
        context.showML(
            R.string.buyer_call_declined_by_use,
            R.string.call_declined_by_use
        )
        mRequestingCallListener?.onLeaveChannel()
    }

    @JvmStatic
    /**
     * 当前视频请求者忙线中
     */
    fun onLineIsBusy(context: Context) {
        mCallState = CallState.DEFAULT
        context.showML(
            R.string.buyer_line_is_busy,
            R.string.line_is_busy
        )
        mRequestingCallListener?.onLeaveChannel()
    }

    @JvmStatic
    /**
     * 当前视频请求者没有在线
     */
    fun onUserBusyPleaseTryAgainLater(context: Context) {
        context.showML(
            R.string.buyer_user_busy_please_try_again_later,
            R.string.user_busy_please_try_again_later
        )
        mCallState = CallState.DEFAULT
        mRequestingCallListener?.onLeaveChannel()
    }

    @JvmStatic
    /**
     * 接受请求者收到视频取消
     */
    fun onCallCanceledByCaller(context: Context) {
        context.showML(
            R.string.buyer_call_canceled_by_caller,
            R.string.call_canceled_by_caller
        )
    }

    @JvmStatic
    /**
     * 主动拒接电话
     */
    fun onCallDeclinedBySelf(context: Context) {
        context.showML(
            R.string.buyer_user_self_declined,
            R.string.user_self_declined
        )
    }

    @JvmStatic
    /**
     * 当前请求者主动取消视频
     */
    fun onCallCanceledBySelf(context: Context) {
        context.showML(
            R.string.buyer_user_self_canceled,
            R.string.user_self_canceled
        )
    }

    @JvmStatic
    /**
     * 收到电话请求
     */
    fun onCallRequest(context: Context) {
        // Both steps are guarded, so a repeated request while ringing neither restarts the
        // ringtone nor the 40 s countdown.
        mCallState = CallState.INCOMING_CALL_REQUEST
        starRing(context)
        startTime()
    }

    @JvmStatic
    /**
     * 当挂断或者拒接时调用
     */
    fun onRejectCallRequest() {
        // stopTime calls stopRing again, which finds nothing left to release.
        mCallState = CallState.DEFAULT
        stopRing()
        stopTime()
    }

    @JvmStatic
    fun onStartCalling(context: Context) {
        // Reopens CallActivity only while the floating service runs with its window hidden.
        // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity.
        if (CallFloatingService.isStart && !CallFloatingService.isShowWindow) {
            context.startActivity(
                Intent(context, CallActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
