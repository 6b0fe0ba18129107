/*
 * Handles JPush SDK callbacks and forwards their results to the app through LiveEventBus keys.
 * Both the registration and the connection callback post the registration id on the same key, so
 * subscribers can receive it more than once. Opened notifications and pass-through messages are
 * parsed by getNotificationJsonExtra into a type/data pair and wrapped in a PushEntity. An opened
 * notification either launches MainActivity with that entity or posts it to the bus, depending on
 * whether the app is in the foreground. The tag and command callbacks only log.
 */
package com.prirerex.android.buyer.receiver

import android.content.Context
import android.content.Intent
import android.util.Log
import android.util.Pair
import cn.jpush.android.api.CmdMessage
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.JPushInterface
import cn.jpush.android.api.JPushMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageService
import com.prirerex.android.baselib.util.AppUtil
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.thirdparty.jpush.PushEntity
import com.jeremyliao.liveeventbus.LiveEventBus
import org.json.JSONException
import org.json.JSONObject

/**
 * Push消息处理receiver
 */
class GSJPushReceiver : JPushMessageService() {

    /**
     * 极光注册回调，registrationId：极光给每个极光用户生产的唯一标识，APP自身用户可以根据此标识生成别名。
     */
    override fun onRegister(context: Context, registrationId: String) {
        Log.d(TAG, "[onRegister] $registrationId")
        // 注册成功后通过EventBus发送registrationId
        LiveEventBus.get<Any>("bus_jpush_register_success_notice").post(registrationId)
    }

    /**
     *
     * 极光长链接成功回调,成功之后可以取ID，表明此设备可以接收推送
     */
    override fun onConnected(context: Context, isConnected: Boolean) {
        Log.d(TAG, "[onConnected] $isConnected")
        if (isConnected) {
            // This is the second path that posts the registration id on this key, besides
            // onRegister, so subscribers must tolerate duplicates.
            LiveEventBus.get<Any>("bus_jpush_register_success_notice")
                .post(JPushInterface.getRegistrationID(context))
        }
    }

    /**
     * tag别名回调方法
     */
    override fun onTagOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        super.onTagOperatorResult(context, jPushMessage)
        Log.d(TAG, "[onTagOperatorResult] $jPushMessage")
    }

    override fun onCommandResult(context: Context, cmdMessage: CmdMessage) {
        Log.d(TAG, "[onCommandResult] $cmdMessage")
    }

    override fun onAliasOperatorResult(context: Context?, jPushMessage: JPushMessage?) {
        Log.d(TAG, "[onAliasResult] $jPushMessage")
        super.onAliasOperatorResult(context, jPushMessage)
        // 错误码6027时发送删除别名通知
        if (jPushMessage?.errorCode == 6027) {
            // An empty string is the payload, and a null message gives a null errorCode, so
            // nothing is posted.
            LiveEventBus.get<Any>("bus_jpush_del_alias").post("")
        }
    }

    /**
     * 触发系统通知，并且点击后回调
     */
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        super.onNotifyMessageOpened(context, message)
        Log.d(TAG, "[onNotifyMessageOpened] $message")
        // The launcher badge is reset before the tapped notification is routed.
        JPushInterface.setBadgeNumber(context.applicationContext, 0);
        val notificationExtras = message.notificationExtras
        //获取消息的枚举值和data
        val jsonExtraPair = getNotificationJsonExtra(notificationExtras)

        // In the pair, first is the type and second is the data, and each is an empty string when
        // parsing failed.
        val pushEntity = PushEntity(
            message.notificationTitle,
            message.notificationContent,
            jsonExtraPair.first,
            jsonExtraPair.second
        )

        // 判断是否在前台运行
        if (!AppUtil.appIsForeground(context.applicationContext)) {
            // 不在前台时直接拉起首页
            val intent = Intent(context, MainActivity::class.java)
            // The context here is a service, so NEW_TASK is required, and CLEAR_TOP removes
            // activities above an existing MainActivity.
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
            // "push_pass_data" is the same extra key that JPushConvert puts on its click Intent.
            intent.putExtra("push_pass_data", pushEntity)
            context.startActivity(intent)
        } else {
            // 在前台时通过EventBus通知业务处理
            LiveEventBus.get<Any>("bus_jpush_notification").post(pushEntity)
        }
    }

    /**
     * 接收透传消息
     */
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        super.onMessage(context, customMessage)
        Log.d(TAG, "[onMessage] $customMessage")
        val message = customMessage.message
        val title = customMessage.title
        val content = customMessage.extra
        // The custom extra uses the same parser as notification extras, and the title and message
        // fill the same slots as a notification's title and content.
        val jsonExtraPair = getNotificationJsonExtra(content)
        LiveEventBus.get<PushEntity>("bus_jpush_message")
            .post(PushEntity(title, message, jsonExtraPair.first, jsonExtraPair.second))
    }

    companion object {
        private const val TAG = "PushMessageReceiver"

        /**
         * 解析附加数据（可能嵌套在 "extra" 中），返回 type 和 data
         */
        fun getNotificationJsonExtra(notificationExtras: String): Pair<String, String> {
            // Example: {"extra":"{\"type\":\"chat\",\"data\":{\"id\":1}}"} is unwrapped to the
            // inner object and yields ("chat", "{\"id\":1}"). Malformed input leaves both values
            // as "".
            var data = ""
            var type = ""
            try {
                var jsonObject = JSONObject(notificationExtras)
                if (jsonObject.has("extra")) {
                    // Only one level of "extra" nesting is unwrapped, and its value is parsed
                    // again as a JSON string.
                    jsonObject = JSONObject(jsonObject.getString("extra"))
                }
                // An object value is re-serialized, a plain string value is taken as is, and a
                // missing "data" gives "".
                data = try {
                    jsonObject.getJSONObject("data").toString()
                } catch (e: JSONException) {
                    try {
                        jsonObject.getString("data")
                    } catch (e1: Exception) {
                        ""
                    }
                }
                // A missing "type" is only logged, so data can still be returned with an empty
                // type.
                try {
                    type = jsonObject.getString("type")
                } catch (e: Exception) {
                    Log.d(TAG, e.toString())
                }
            } catch (e: Exception) {
                Log.d(TAG, e.toString())
            }
            return Pair(type, data)
        }
    }
}
