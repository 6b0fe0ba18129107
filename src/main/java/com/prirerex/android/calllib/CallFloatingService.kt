/*
 * Hosts a floating call window. A bound client passes a view to AgoraBinder.setWindowView.
 * In-process broadcasts with ACTION_SHOW_FLOATING or ACTION_DISMISS_FLOATING then show or hide
 * that view through the CallFloatingView created in onCreate. The companion flags isStart and
 * isShowWindow are read by CallManagement.onStartCalling to decide whether to reopen the call
 * screen. The binder holds the view only weakly, so the view must be set before a show broadcast
 * and kept alive by the client; otherwise showWindow returns without showing anything.
 */
package com.prirerex.android.calllib

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Binder
import android.os.IBinder
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.prirerex.android.calllib.view.CallFloatingView
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import java.lang.ref.WeakReference

class CallFloatingService : Service() {
    companion object {
        const val ACTION_SHOW_FLOATING = "action_show_floating"
        const val ACTION_DISMISS_FLOATING = "action_dismiss_floating"

        /**
         * It is set only when a show broadcast finds a view, and cleared by a dismiss broadcast,
         * AgoraBinder.dismiss and onDestroy.
         */
        var isShowWindow: Boolean = false

        /**
         * It is true from onCreate until onDestroy.
         */
        var isStart: Boolean = false
        /**
         * Static handle to the running instance, so the companion stopSelf and AgoraBinder.dismiss
         * can reach it; the companion stopSelf and onDestroy clear it.
         */
        private var sMServiceCall: CallFloatingService? = null

        /**
         * Stops the tracked instance and drops the handle at once, so the later onDestroy finds
         * the handle already null and leaves it alone.
         */
        fun stopSelf() {
            sMServiceCall?.stopSelf()
            sMServiceCall = null
        }
    }

    private var mCallFloatingView: CallFloatingView? = null
    private val mBinder = AgoraBinder()

    private fun showWindow() {
        val view = mBinder.windowView ?: return
        // The flag is set only once the binder holds a view.
        isShowWindow = true
        mCallFloatingView?.show(view)
    }

    /**
     * Every bind returns the same binder, so all clients share one window view slot.
     */
    override fun onBind(intent: Intent?): IBinder = mBinder

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId)
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onCreate() {
        super.onCreate()
        isStart = true
        sMServiceCall = this
        mCallFloatingView = CallFloatingView(this)
        val intentFilter = IntentFilter(ACTION_SHOW_FLOATING)
        intentFilter.addAction(ACTION_DISMISS_FLOATING)
        // Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach
        // it; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mLocalBroadcastReceiver, intentFilter)
    }

    override fun onDestroy() {
        isShowWindow = false
        mCallFloatingView?.dismiss()
        mCallFloatingView = null
        isStart = false
        mBinder.cleanWindowView()
        // The identity check keeps the handle if a newer instance has already replaced this one.
        if (sMServiceCall === this) sMServiceCall = null
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mLocalBroadcastReceiver)
        super.onDestroy()
    }

    /**
     * Initialised at construction, before onCreate registers it; any action other than the two
     * constants is ignored.
     */
    private val mLocalBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
            when {
                ACTION_SHOW_FLOATING == intent?.action -> {
                    showWindow()
                }
                ACTION_DISMISS_FLOATING == intent?.action -> {
                    // Hides the window but keeps the binder's view, so a later show broadcast can
                    // display it again.
                    isShowWindow = false
                    mCallFloatingView?.dismiss()
                }
            }
        }
    }

    class AgoraBinder : Binder() {
        private var mWindowView: WeakReference<View>? = null
        val windowView: View?
            get() = mWindowView?.get()

        fun setWindowView(view: View) {
            mWindowView = WeakReference(view)
        }

        fun cleanWindowView() {
            mWindowView?.clear()
            mWindowView = null
        }

        /**
         * Reaches the view through the static handle, so the hide does nothing once that handle is
         * cleared; the flag is reset either way.
         */
        fun dismiss() {
            isShowWindow = false
            sMServiceCall?.mCallFloatingView?.dismiss()
        }
    }

}
