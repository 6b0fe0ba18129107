/*
 * Shows a push either as an in-app toast while the app is in the foreground or as a system
 * notification otherwise. Tapping a notification sends a broadcast to JPushClickReceive with the
 * PushEntity under "push_pass_data". The current time, truncated to an Int, serves as both the
 * PendingIntent request code and the notification id, so separate pushes do not replace each
 * other. On Android O and above the channel is registered before each notify, while older versions
 * use builder defaults for sound, vibration and lights.
 */
package com.prirerex.android.buyer.receiver

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.AppUtils
import com.prirerex.android.buyer.R
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.prirerex.android.thirdparty.jpush.PushEntity
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class JPushConvert(val context: Context) {

    /**
     * This same id is passed to the builder and to the NotificationChannel, so the two must stay
     * in step.
     */
    val CHANNEL_ID = "gsBuyerChannel"
    val NOTIFICATION_TAG = "gsBuyerTag"


    fun convertMsg(pushEntity: PushEntity) {
        Log.d("pushAlias", UserProfilerManage.getUserId())
        if (AppUtils.isAppForeground()) {// 应用在前台
            // In the foreground, video-call pushes get neither a toast nor a notification, so
            // nothing is shown for them here.
            if (pushEntity.type != PushType.VIDEOCALL.type) {
                // The calling thread must have a Looper, or the !! throws, and the toast then runs
                // later on that thread's queue.
                Handler(Looper.myLooper()!!).post {
                    PushToast.getInstance()
                        .createToast(pushEntity)
                }
            }
        } else {// 应用不在前台,则显示系统推送
            createNotification(pushEntity)
        }
    }

    private fun createNotification(pushEntity: PushEntity) {
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Android O之后，通知必须要提供一个渠道ID。
        val channelId = CHANNEL_ID
        val title = pushEntity.pushTitle
        val body = pushEntity.pushMessage
        /**
         * 创建点击通知时将触发的 PendingIntent。
         * PendingIntent 将广播给 JPushClickReceive，由它处理点击事件。
         */
        val intent = Intent(context, JPushClickReceive::class.java)
        intent.action = "action_gs_buyer_notification_clicked"
        intent.putExtra("push_pass_data", pushEntity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        val requestCode: Int = try {
            // The Long milliseconds keep only their low 32 bits, and the result may be negative.
            // Two pushes in the same millisecond would share an id and replace each other.
            System.currentTimeMillis().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }

        val pendingIntent: PendingIntent
        // From API 31 a mutability flag is mandatory and IMMUTABLE is used. Older versions use
        // ONE_SHOT, so the PendingIntent fires at most once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The analytics helper gets the same request code, intent and flags before and after
            // getBroadcast, so any change to one call must be copied to all three.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
            pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                pendingIntent,
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )

        } else {
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_ONE_SHOT)
            pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT,
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(
                pendingIntent,
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )

        }

        /**
         * 创建通知构建器。
         *      - smallIcon 是通知栏小图标
         *      - largeIcon 是通知栏大图标
         *      - color 是图标的背景色
         *      - contentTitle / contentText 是通知的标题和内容
         */
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.mipmap.app_icon_white)
            .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.mipmap.ic_launcher))
            .setColor(Color.RED)
            .setContentTitle(title)
            .setContentText(body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)

        /**
         * Android O 以前的版本通过 defaults 设置提示音、震动和呼吸灯。
         */
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O) {
            // The getter below combines lights, vibration and sound.
            builder.setDefaults(notificationDefaults)
        }

        /**
         * Android O 及以后通过 NotificationChannel 控制通知的显示。
         */
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Re-creating a channel with an existing id keeps its original lights, vibration and
            // importance, and only the name and description are updated. Here that means each push
            // overwrites the description with its body.
            val channel = NotificationChannel(
                channelId, "Message Notification",
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.description = body
            channel.enableLights(true)
            channel.lightColor = Color.RED
            channel.enableVibration(true)
            channel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            val manager = context.getSystemService(NotificationManager::class.java)
            try {
                // Any failure here is swallowed and notify still runs.
                manager.createNotificationChannel(channel)
            } catch (e: Exception) {}
        }

        val notification = builder.build()

        // The notification is identified by the tag plus requestCode, so cancelling it needs both
        // values.
        notificationManagerCompat.notify(NOTIFICATION_TAG, requestCode, notification)
    }

    /**
     * DEFAULT_LIGHTS (4) | DEFAULT_VIBRATE (2) | DEFAULT_SOUND (1) gives 7.
     */
    private val notificationDefaults: Int
        get() {
            var defaults: Int = Notification.DEFAULT_LIGHTS
            defaults = defaults or Notification.DEFAULT_VIBRATE
            defaults = defaults or Notification.DEFAULT_SOUND
            return defaults
        }
}
