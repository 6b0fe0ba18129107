/*
 * Hosts a call screen whose fragment is chosen from the shared CallManagement.mCallState, and lets
 * the user shrink the call into a floating window backed by CallFloatingService. A caller packs
 * channel, token, uid, profile and starting state into one bundle through start(); onCreate reads
 * the state, holds a screen wake lock and, once microphone (and camera for video) access is
 * granted, binds the service and adds the fragment. Fragments call back through ICall to answer,
 * end or minimise the call. Answering rewrites the state and swaps the fragment. onDestroy resets
 * the shared state, stops and unbinds the service and releases the wake lock.
 */
package com.prirerex.android.calllib.activity

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.PowerManager
import android.provider.Settings
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.prirerex.android.calllib.CallFloatingService
import com.prirerex.android.calllib.CallManagement
import com.prirerex.android.calllib.CallState
import com.prirerex.android.calllib.R
import com.prirerex.android.calllib.UserProfiler
import com.prirerex.android.calllib.fragment.CallBaseFragment
import com.prirerex.android.calllib.fragment.VideoCallFragment
import com.prirerex.android.calllib.fragment.VoiceCallFragment
import com.prirerex.android.calllib.fragment.WaitingAnsweredFragment
import com.prirerex.android.calllib.ievet.ICall
import com.prirerex.android.calllib.util.CallStatusBarUtil

/**
 * Implements ICall so the hosted fragments can report answer, end and minimise actions back to
 * this activity.
 */
class CallActivity : AppCompatActivity(), ICall {

    companion object {
        const val INTENT_KEY_BUNDLE = "intent_key_bundle"

        const val INTENT_KEY_VIDEO_CALL_CHANNEL = "intent_key_video_call_channel"
        const val INTENT_KEY_VIDEO_CALL_TOKEN = "intent_key_video_call_token"
        const val INTENT_KEY_VIDEO_CALL_UID = "intent_key_video_call_uid"
        const val INTENT_KEY_CALL_STATE = "intent_key_call_state"
        const val INTENT_KEY_VIDEO_CALL_AUTO_JOIN_CHANNEL = "intent_key_video_call_auto_join_channel"

        const val INTENT_KEY_USER_PROFILER = "intent_key_user_profiler"

        /**
         * Video calls request both permissions together, so one result callback covers microphone
         * and camera.
         */
        private val REQUESTED_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA
        )
        /**
         * Voice calls request only the microphone, which gives a single-entry grantResults array.
         */
        private val REQUESTED_PERMISSIONS2 = arrayOf(Manifest.permission.RECORD_AUDIO)

        /**
         * The same request code is used for every request and is the only code
         * onRequestPermissionsResult acts on.
         */
        private const val PERMISSION_REQ_ID = 22 + 12

        /**
         * Set in onResume and cleared in onDestroy, so it stays true while the activity is paused
         * or in the background.
         */
        @JvmStatic
        var isCalling = false

        /**
         * Every argument goes into one nested bundle under INTENT_KEY_BUNDLE; onCreate and the
         * fragments read their values from that bundle, not from top-level extras.
         */
        @JvmStatic
        fun start(
            context: Context,
            channel: String,
            token: String,
            isAutoJoinChannel: Boolean,
            callState: CallState,
            userProfiler: UserProfiler,
            uid: Int
        ) {
            val intent = Intent(context, CallActivity::class.java)
            // Required because the given context may not be an activity, for example a service or
            // the application context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val bundle = Bundle()
            bundle.putBoolean(INTENT_KEY_VIDEO_CALL_AUTO_JOIN_CHANNEL, isAutoJoinChannel)
            bundle.putString(INTENT_KEY_VIDEO_CALL_CHANNEL, channel)
            bundle.putString(INTENT_KEY_VIDEO_CALL_TOKEN, token)
            bundle.putInt(INTENT_KEY_VIDEO_CALL_UID, uid)
            bundle.putSerializable(INTENT_KEY_USER_PROFILER, userProfiler)
            bundle.putSerializable(INTENT_KEY_CALL_STATE, callState)
            intent.putExtra(INTENT_KEY_BUNDLE, bundle)
            context.startActivity(intent)
        }

    }

    /**
     * Set only when the bound service returns an AgoraBinder; stays null until then, so every use
     * goes through a safe call.
     */
    private var mBinder: CallFloatingService.AgoraBinder? = null
    private var mConnection: ServiceConnection? = null

    // Acquired on several lifecycle callbacks but released once in onDestroy, so not reference counted
    private val mWakeLock: PowerManager.WakeLock by lazy {
        (getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
            PowerManager.SCREEN_DIM_WAKE_LOCK,
            "cn"
        ).apply { setReferenceCounted(false) }
    }

    /**
     * The fragment currently added to R.id.fl; a non-null value is what makes back press minimise
     * instead of closing.
     */
    private var mICallBase: CallBaseFragment? = null

    /**
     * Binding with BIND_AUTO_CREATE creates the service if needed; the connection is kept so
     * onDestroy can unbind the same object.
     */
    private fun startCallWindowService() {
        mConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName, service: IBinder?) {
                if (service is CallFloatingService.AgoraBinder) {
                    mBinder = service
                } else {
                    mBinder = null
                }
            }

            override fun onServiceDisconnected(name: ComponentName) {
            }

        }
        val intent = Intent(this, CallFloatingService::class.java)
        bindService(intent, mConnection!!, BIND_AUTO_CREATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call)
        CallStatusBarUtil.adjustStatusBar(this)
        CallStatusBarUtil.setLightMode(this)

        val bundle = intent.getBundleExtra(INTENT_KEY_BUNDLE)
        val serializable = bundle?.getSerializable(INTENT_KEY_CALL_STATE)
        // A missing bundle or a value that is not a CallState falls back to REQUESTING_VIDEO_CALL,
        // which then follows the video permission path.
        CallManagement.mCallState =
            if (serializable is CallState) serializable else CallState.REQUESTING_VIDEO_CALL
        // No timeout is given, so the lock is held until onDestroy releases it.
        mWakeLock.acquire()

        // The page is built only when the permissions for the state's call type are already
        // granted; otherwise checkSelfPermission has started a request and initPage runs from
        // onRequestPermissionsResult. For a state outside these six, such as DEFAULT, neither
        // branch runs, so nothing is requested and no fragment is added.
        if ((CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL || CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL || CallManagement.mCallState == CallState.LINE_CONNECTED_VIDEO) &&
            (checkSelfPermission(REQUESTED_PERMISSIONS[0], PERMISSION_REQ_ID) && checkSelfPermission(
                REQUESTED_PERMISSIONS[1],
                PERMISSION_REQ_ID
            ))
        ) {
            initPage()
        } else if ((CallManagement.mCallState == CallState.WAITING_ANSWERED_VOICE_CALL || CallManagement.mCallState == CallState.REQUESTING_VOICE_CALL || CallManagement.mCallState == CallState.LINE_CONNECTED_VOICE) &&
            checkSelfPermission(REQUESTED_PERMISSIONS2[0], PERMISSION_REQ_ID)
        ) {
            initPage()
        }

    }

    /**
     * Replaces the shown fragment with one matching the current state, passing the launch bundle
     * so the new fragment sees the same channel, token and profile.
     */
    private fun switchCallState() {
        mICallBase?.let {
            if (it.isAdded) {
                // commitNow removes the old fragment synchronously, so it is gone before the new
                // one is added to the same container.
                supportFragmentManager.beginTransaction().remove(it).commitNow()
            }
        }
        mICallBase = if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL || CallManagement.mCallState == CallState.LINE_CONNECTED_VIDEO) {
            VideoCallFragment.newInstance(this, intent.getBundleExtra(INTENT_KEY_BUNDLE))
        } else if (CallManagement.mCallState == CallState.REQUESTING_VOICE_CALL || CallManagement.mCallState == CallState.LINE_CONNECTED_VOICE) {
            VoiceCallFragment.newInstance(this, intent.getBundleExtra(INTENT_KEY_BUNDLE))
        } else if (CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL || CallManagement.mCallState == CallState.WAITING_ANSWERED_VOICE_CALL) {
            WaitingAnsweredFragment.newInstance(this, intent.getBundleExtra(INTENT_KEY_BUNDLE))
        } else {
            VideoCallFragment.newInstance(this, intent.getBundleExtra(INTENT_KEY_BUNDLE))
        }
        supportFragmentManager.beginTransaction()
            .add(R.id.fl, mICallBase!!)
            .commitNow()
    }


    /**
     * Returns true only if the permission is already granted. Otherwise it starts a request for
     * the whole set for the call type and returns false. In onCreate the && stops at the first
     * missing permission, so a video call with no microphone access makes a single request for
     * both.
     */
    private fun checkSelfPermission(permission: String, requestCode: Int): Boolean {
        if (ContextCompat.checkSelfPermission(
                this,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (CallManagement.mCallState == CallState.REQUESTING_VIDEO_CALL || CallManagement.mCallState == CallState.LINE_CONNECTED_VIDEO ||
                CallManagement.mCallState == CallState.WAITING_ANSWERED_VIDEO_CALL
            ) {
                ActivityCompat.requestPermissions(
                    this,
                    REQUESTED_PERMISSIONS,
                    requestCode
                )
            } else {
                ActivityCompat.requestPermissions(
                    this,
                    REQUESTED_PERMISSIONS2,
                    requestCode
                )
            }
            return false
        }
        return true
    }

    /**
     * Example: a voice request yields [GRANTED], size 1, so only index 0 is checked; a video
     * request yields two entries and both must be GRANTED.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQ_ID) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                (grantResults.size < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)
            ) {
                initPage()
            } else {
                // The same message is shown for voice and video denials, and the activity then
                // closes without building a page.
                Toast.makeText(
                    applicationContext,
                    "Need permissions " + Manifest.permission.RECORD_AUDIO +
                            "/" + Manifest.permission.CAMERA,
                    Toast.LENGTH_LONG
                ).show()
                finish()
            }
        }
    }

    /**
     * Once a call fragment is showing, back minimises the call to a floating window instead of
     * finishing the activity.
     */
    override fun onBackPressed() {
        mICallBase?.let {
            showWindow()
        } ?: super.onBackPressed()
    }

    private fun initPage() {
        startCallWindowService()
        switchCallState()
    }

    /**
     * Without overlay permission the settings screen for this package is opened and nothing is
     * minimised; the user has to trigger minimise again after granting.
     */
    private fun showWindow() {
        if (Settings.canDrawOverlays(this)) {
            moveTaskToBack(true)
            showFloatingView()
        } else {
            startActivity(
                Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:$packageName")
                )
            )
        }
    }

    /**
     * Tells the fragment to hide its local content. If the service is already running it gets the
     * fragment's window view and a local broadcast asks it to show the window; otherwise the
     * service is only started.
     */
    private fun showFloatingView() {
        val frameLayout = findViewById<FrameLayout>(R.id.fl)
        // The 300 ms delay lets the task move to the back before the floating window is set up.
        frameLayout.postDelayed({
            mICallBase?.let {
                it.onHintLocalContentFl(true)
                if (CallFloatingService.isStart) {
                    it.getWindowView()?.let { windowView -> mBinder?.setWindowView(windowView) }
                    LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(Intent("action_show_floating"))
                } else {
                    startService(Intent(this, CallFloatingService::class.java))
                }
            }
        }, 300)
    }

    /**
     * Coming back to the foreground closes the floating window if the service reports it showing,
     * and takes the screen lock again.
     */
    override fun onRestart() {
        super.onRestart()
        mWakeLock.acquire()
        if (CallFloatingService.isStart) {
            if (CallFloatingService.isShowWindow) {
                dismissWindow()
            }
        }
    }

    /**
     * Acquiring again is harmless because the lock is not reference counted, so one release in
     * onDestroy is enough.
     */
    override fun onResume() {
        super.onResume()
        mWakeLock.acquire()
        isCalling = true
    }

    /**
     * Relies on mICallBase having been set by switchCallState; the fragment is told to switch its
     * video canvas back before the service hides the window.
     */
    private fun dismissWindow() {
        mICallBase!!.onSwitchVideoCanvas()
        mBinder?.dismiss()
    }

    override fun endCalling() {
        finish()
    }

    override fun startCalling() {
        // Does nothing when no listener is registered on CallManagement.
        CallManagement.callStateListener?.let { it.calling() }
    }

    override fun showSmallWindow() {
        showWindow()
    }

    /**
     * Writes the answered state into the launch bundle and the shared state; switchCallState then
     * maps LINE_CONNECTED_VIDEO to VideoCallFragment.
     */
    override fun onAnswerVideoCall() {
        intent?.getBundleExtra(INTENT_KEY_BUNDLE)?.putSerializable(
            INTENT_KEY_CALL_STATE,
            CallState.LINE_CONNECTED_VIDEO
        )
        CallManagement.mCallState = CallState.LINE_CONNECTED_VIDEO
        switchCallState()
    }

    /**
     * Same as the video case; LINE_CONNECTED_VOICE makes switchCallState pick VoiceCallFragment.
     */
    override fun onAnswerVoiceCall() {
        intent?.getBundleExtra(INTENT_KEY_BUNDLE)?.putSerializable(
            INTENT_KEY_CALL_STATE,
            CallState.LINE_CONNECTED_VOICE
        )
        CallManagement.mCallState = CallState.LINE_CONNECTED_VOICE
        switchCallState()
    }

    override fun onDestroy() {
        // Resets the shared state so a later call does not start from this call's state.
        CallManagement.mCallState = CallState.DEFAULT
        isCalling = false
        CallFloatingService.stopSelf()
        // Unbinds only if startCallWindowService ran, that is, only if initPage was reached.
        mConnection?.let {
            unbindService(it)
        }
        mBinder = null
        // A single release is enough because the lock is not reference counted, even after several
        // acquire calls.
        mWakeLock.release()
        System.gc()
        super.onDestroy()
    }
}
