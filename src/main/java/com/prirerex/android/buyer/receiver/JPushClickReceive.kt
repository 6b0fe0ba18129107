package com.prirerex.android.buyer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.prirerex.android.buyer.util.NotifyUtil
import com.prirerex.android.thirdparty.jpush.PushEntity

/**
 * Receives the click on a notification built by JPushConvert / NotifyUtil (action
 * "action_gs_buyer_notification_clicked") and opens the screen its push asks for.
 */
class JPushClickReceive : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action != ACTION_NOTIFICATION_CLICKED) return
        @Suppress("DEPRECATION")
        val entity = intent.extras?.get(EXTRA_PUSH_PASS_DATA) as? PushEntity ?: return
        NotifyUtil.dealWithPushClick(context, entity)
    }

    companion object {
        const val ACTION_NOTIFICATION_CLICKED = "action_gs_buyer_notification_clicked"
        const val EXTRA_PUSH_PASS_DATA = "push_pass_data"
    }
}
