/*
 * Keeps a WebSocket open for one visitor and shows a once-per-day map hint dialog when the server
 * pushes one. connect opens the socket; on open it resets the retry count, sends a greeting and
 * starts a heartbeat thread that sends "0" every 30 seconds while the webSocket field still holds
 * that socket. A qualifying text message records the current timestamp, logs a tracking event,
 * shows the dialog on the activity's fragment manager and disconnects. A failure retries connect
 * after 5 seconds, up to MAX_RETRY times. setActivity must run before such a message arrives.
 */
package com.prirerex.android.kotlin.buyer.util

import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.example.ktbaselib.ext.isNotNull
import com.example.ktbaselib.trackConfig.TrackApi
import com.example.ktbaselib.util.SPUtil
import com.prirerex.android.baselib.util.DateUtil
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.kotlin.buyer.model.SocketMapHintEntity
import com.prirerex.android.kotlin.buyer.net.KApiBase
import com.prirerex.android.kotlin.buyer.ui.showgenie.ShowGenieMapHintDialog
import com.google.gson.Gson

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class WebSocketClient {

    private var webSocket: WebSocket? = null
    private val TAG = "WebSocketClient"
    private var retryCount = 0
    private val MAX_RETRY = 5
    /**
     * Read without a check when a hint arrives; if setActivity was never called, this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: FragmentActivity
    private var popupSource: String = ""

    fun connect(visitorId: String) {
        val client = KApiBase.getOkHttpClient()
        val request = Request.Builder().url("wss://www.tradeportal.example/api/platform/websocket/ts-scan-buyer/${visitorId}").build()

        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                // Resetting here makes MAX_RETRY count only consecutive failed attempts.
                retryCount = 0
                LogUtil.d(TAG, "WebSocket Opened${visitorId}")
                webSocket.send("Hello from Android")
                startHeartbeat() // 开启心跳
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                LogUtil.d(TAG, "Received message: $text")
                // Text equal to "0", the same as the heartbeat payload, is ignored.
                if (TextUtils.equals(text, "0")) {

                } else {
                    var showGenieMapHint = Gson().fromJson(text, SocketMapHintEntity::class.java)
                    // The stored timestamp limits the dialog to once per day; the hint also needs
                    // a non-empty tsPeriod and tsPhase.
                    if (!DateUtil.isTimestampToday(SPUtil.getShowGenieMapTimeStamp())
                        && isNotNull(showGenieMapHint) && showGenieMapHint.tsPeriod.isNotEmpty()
                        && showGenieMapHint.tsPhase.isNotEmpty()
                    ) {
                        SPUtil.setShowGenieMapTimeStamp(System.currentTimeMillis())
                        trackShowGenieMapPopup()
                        ShowGenieMapHintDialog.showDialog(
                            activity.supportFragmentManager, showGenieMapHint.tsPeriod, showGenieMapHint.tsPhase,popupSource
                        )
                        //退出后接口延时关闭
                        disconnect()
                    }
                }
            }

            override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
                LogUtil.d(TAG, "Received bytes: ${bytes.hex()}")
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                // Answers the server's close with normal closure code 1000.
                webSocket.close(1000, null)
                LogUtil.d(TAG, "WebSocket Closing: $reason")
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                LogUtil.e(TAG, "WebSocket Error: ${t.message}")
                reconnect(visitorId) // 断线重连机制
            }
        })

        client.dispatcher().executorService().shutdown()
    }

    fun setActivity(activity: FragmentActivity) {
        this.activity = activity
    }

    fun setPopupSource(source: String) {
        this.popupSource = source
    }


    private fun sendMessage(message: String) {
        webSocket?.send(message)
    }

    fun disconnect() {
        webSocket?.close(1000, "Disconnect")
        // Clearing the field makes the heartbeat loop exit after its current sleep; its pending
        // send then goes nowhere.
        webSocket = null
    }

    private fun startHeartbeat() {
        Thread {
            // The loop keeps running while webSocket still refers to the socket it started with.
            val socket = webSocket
            // A reconnect replaces webSocket, so the old heartbeat thread stops and the new
            // socket's onOpen starts its own.
            while (socket != null && webSocket === socket) {
                try {
                    Thread.sleep(30000) // 每30秒发送一次心跳
                    sendMessage("0")
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    private fun reconnect(visitorId: String) {
        Thread {
            // retryCount rises before each attempt and resets only on open, so five consecutive
            // retries are made and a failure after the fifth starts none.
            if (retryCount < MAX_RETRY) {
                try {
                    Thread.sleep(5000) // 5秒后重连
                    retryCount++
                    connect(visitorId)
                } catch (e: InterruptedException) {
                    e.printStackTrace()
                }
            }
        }.start()
    }

    private fun trackShowGenieMapPopup(){
        TrackApi.createTrack("SA_gsPopup").apply {
            appendParams("event_name", "Show Map Popup")
            appendParams("popup_source", popupSource)
        }.track()
    }
}
