/*
 * Process-wide Agora RTM client. getInstance returns the single instance held by InstanceHelper.
 * create must be called first: it stores the credentials, creates the RtmClient with this object
 * as its listener, and starts an asynchronous login. Listener callbacks log events and log in
 * again whenever the connection reports CONNECTED. logout logs out and releases the client only if
 * create has run.
 */
package com.prirerex.android.openlive.rtm

import android.content.Context
import android.util.Log
import com.example.ktbaselib.ext.PREFERENCE_NAME
import com.prirerex.android.baselib.ui.BaseApplication
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmFileMessage
import io.agora.rtm.RtmImageMessage
import io.agora.rtm.RtmMediaOperationProgress
import io.agora.rtm.RtmMessage
import io.agora.rtm.jni.CONNECTION_STATE
import kotlin.properties.Delegates

class GlobalChannelRtmClient : RtmClientListener {

    companion object {

        private const val TAG = "GlobalChannelRtmClient"
        /**
         * Opened lazily, on first access.
         */
        private val preEdit by lazy {
            BaseApplication.getInstance().getSharedPreferences(
                PREFERENCE_NAME, 0
            )
        }

        fun getInstance(): GlobalChannelRtmClient {
            return InstanceHelper.globalChannelRtmClient
        }
    }

    /**
     * The instance is built when InstanceHelper is first accessed, and the JVM's class
     * initialization makes that happen once.
     */
    object InstanceHelper {
        val globalChannelRtmClient = GlobalChannelRtmClient()
    }


    /**
     * loginRtm reads mRtmClient, mToken and mUid, so it must not run before create, while logout
     * guards with isInitialized.
     */
    private lateinit var mRtmClient: RtmClient
    private lateinit var mAppId: String
    private lateinit var mUid: String
    private lateinit var mToken: String
    /**
     * Reading this before create assigns it throws IllegalStateException.
     */
    private var mLoginUserId: String by Delegates.notNull()


    /**
     * Any exception from RtmClient.createInstance propagates to the caller. In that case login is
     * not attempted, and the fields assigned before it keep their new values.
     */
    @Throws(Exception::class)
    fun create(
        baseContent: Context,
        loginUserId: String,
        appId: String,
        uid: String,
        token: String
    ) {
        mAppId = appId
        mUid = uid
        mToken = token
        mLoginUserId = loginUserId
        mRtmClient = RtmClient.createInstance(
            baseContent,
            "YOUR_AGORA_APP_ID",
            this
        )
        loginRtm()
    }

    private fun loginRtm() {
        // The result is only logged, and a failure is not retried here.
        mRtmClient.login(mToken, mUid, object : ResultCallback<Void?> {
            override fun onSuccess(responseInfo: Void?) {
                Log.d(TAG, "mRtmClient login onSuccess")
            }

            override fun onFailure(errorInfo: ErrorInfo?) {
                Log.d(TAG, "mRtmClient login =${errorInfo?.toString()}")
            }
        })
    }

    override fun onConnectionStateChanged(state: Int, reason: Int) {
        Log.d(TAG, "onConnectionStateChanged state=$state")
        // Compares the raw int state with the SWIG enum's value. For example, a state equal to
        // CONNECTION_STATE_CONNECTED.swigValue() triggers loginRtm, while any other state is only
        // logged.
        if (CONNECTION_STATE.CONNECTION_STATE_CONNECTED.swigValue() == state) {
            loginRtm()
        }
    }

    override fun onMessageReceived(rtmMessage: RtmMessage?, peerId: String?) {
        Log.d(TAG, "onMessageReceived=${rtmMessage?.toString()}")
    }

    /**
     * Only logged, and no token renewal happens here.
     */
    override fun onTokenExpired() {
        Log.d(TAG, "mRtmClient login onTokenExpired")
    }

    fun logout() {
        Log.d(TAG, "mRtmClient logout")
        if (this::mRtmClient.isInitialized) {
            mRtmClient.logout(null)
            mRtmClient.release()
        }
    }

    /**
     * File, image and media-progress callbacks and peer status changes are ignored.
     */
    override fun onFileMessageReceivedFromPeer(rtmFileMessage: RtmFileMessage?, peerId: String?) = Unit
    override fun onImageMessageReceivedFromPeer(rtmImageMessage: RtmImageMessage?, peerId: String?) = Unit

    override fun onMediaDownloadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) = Unit
    override fun onMediaUploadingProgress(progress: RtmMediaOperationProgress?, requestId: Long) = Unit
    override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) = Unit
}
