/*
 * Turns JPush push payloads and incoming Tencent IM chat messages into either an in-app PushToast
 * or a system notification, and routes notification clicks to screens. dealNotificationMessage
 * asks isNeedToast which way to go; if it posts a notification, the tapped notification broadcasts
 * to JPushClickReceive with the PushEntity, and dealWithPushClick then dispatches on the push
 * type. addTIMAdvancedMsgListener registers one IM listener that builds a CHAT PushEntity for each
 * new message, while audio and video call signals go through a server status check before a call
 * toast is shown. isNeedToast writes the shared top-screen names and the current filter list.
 */
package com.prirerex.android.buyer.util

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
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.GsonUtils
import com.example.ktbaselib.chat.NMessageTextModel
import com.example.ktbaselib.ext.isDefaultValue
import com.example.ktbaselib.ext.isNotNullEmpty
import com.example.ktbaselib.ext.isNotNullValue
import com.example.ktbaselib.net.KExceptionHandle
import com.example.ktbaselib.util.KTimeUtil
import com.prirerex.android.baselib.entity.AppSettingUtil
import com.prirerex.android.baselib.entity.VideoTypeEntity
import com.prirerex.android.baselib.net.errorhandler.ExceptionHandle
import com.prirerex.android.baselib.util.LogUtil
import com.prirerex.android.baselib.util.ToastUtil
import com.prirerex.android.buyer.GSApplication
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.push.OnlineMessageEntity
import com.prirerex.android.buyer.receiver.JPushClickReceive
import com.prirerex.android.buyer.receiver.PushCommonData
import com.prirerex.android.buyer.receiver.PushHotPADetail
import com.prirerex.android.buyer.receiver.PushLiveLandingPageData
import com.prirerex.android.buyer.receiver.PushLivingRoomData
import com.prirerex.android.buyer.receiver.PushPADetail
import com.prirerex.android.buyer.receiver.PushRFIData
import com.prirerex.android.buyer.receiver.PushRFQData
import com.prirerex.android.buyer.receiver.PushSearchData
import com.prirerex.android.buyer.receiver.PushToast
import com.prirerex.android.buyer.receiver.PushType
import com.prirerex.android.buyer.receiver.PushWebData
import com.prirerex.android.buyer.ui.chat_new.ui.ChatActivity
import com.prirerex.android.buyer.ui.chat_new.utils.ConversationUtil
import com.prirerex.android.buyer.ui.common.CommonH5Activity
import com.prirerex.android.buyer.ui.main.MainActivity
import com.prirerex.android.buyer.ui.product.activity.SearchProductResultActivity
import com.prirerex.android.kotlin.buyer.init.InitSDK
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.net.KBuyCoreApi
import com.prirerex.android.kotlin.buyer.net.base.KBaseResp
import com.prirerex.android.kotlin.buyer.net.ext.coroutineExceptionHandler
import com.prirerex.android.kotlin.buyer.net.ext.outLogin
import com.prirerex.android.kotlin.buyer.net.ext.outLoginAndShowDialog
import com.prirerex.android.kotlin.buyer.ui.area.ActivityAreaEnum
import com.prirerex.android.kotlin.buyer.ui.area.activity.AreaActivity
import com.prirerex.android.kotlin.buyer.ui.categories.AllCategoriesActivity
import com.prirerex.android.kotlin.buyer.ui.chat.message.HotProductAlertActivity
import com.prirerex.android.kotlin.buyer.ui.chat.message.ProductAlertActivity
import com.prirerex.android.kotlin.buyer.ui.coupon.MyCouponsActivity
import com.prirerex.android.kotlin.buyer.ui.discover.AllEMagazineActivity
import com.prirerex.android.kotlin.buyer.ui.discover.AllSourcingKnowledgeActivity
import com.prirerex.android.kotlin.buyer.ui.discover.ContentManagementActivity
import com.prirerex.android.kotlin.buyer.ui.live.LiveLandingPageActivity
import com.prirerex.android.kotlin.buyer.ui.rfi.RFIDetailActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.GetQuoteActivity
import com.prirerex.android.kotlin.buyer.ui.rfq.activity.RFQDetailActivity
import com.prirerex.android.kotlin.buyer.util.jumpToReadyToOrder
import com.prirerex.android.thirdparty.jpush.PushEntity
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.qcloud.tuikit.tuichat.bean.VideoMsgEntity
import com.tencent.qcloud.tuikit.tuichat.bean.message.FaceMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSAudioMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSPPCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFICardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSRFQCardMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.GSVideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.LocationMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.MergeMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.SoundMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

/**
 * A singleton, so the listener reference, the top-screen names and the filter lists are shared by
 * every caller in the process.
 */
object NotifyUtil {
    private val TAG = "NotifyUtil"
    /**
     * Tag passed with the request code to notify(); a notification is identified by the (tag, id)
     * pair.
     */
    private val NOTIFICATION_TAG = "gsBuyerTag"
    /**
     * Public so the same id is used both when building the notification and when creating its
     * channel on Android O and later.
     */
    const val CHANNEL_ID = "gsBuyerChannel"
    /**
     * Holds only the most recently added IM listener, which is the one removeAdvanceMsgListenner
     * can unregister.
     */
    private var mV2TIMAdvancedMsgListener: V2TIMAdvancedMsgListener? = null

    @JvmField
    var conversationInfos: List<ConversationInfo> = ArrayList()
    /**
     * Simple class names of the chat screens; they are compared case-insensitively against both
     * the top activity and the top visible fragment.
     */
    var chatfilterNames =
        CollectionUtils.newArrayList("ChatActivity", "MessagesFragment")

    /**
     * Screens used as the filter when an incoming push type matches NEWRFIREPLIES.
     */
    var rfiFilterNames = CollectionUtils.newArrayList(
        "InquiryListActivity",
        "InquiryDetailActivity",
        "SendInquiryMessageActivity"
    )

    /**
     * Screens used as the filter when an incoming push type matches NEWRFQREPLIES.
     */
    var rfqFilterNames =
        CollectionUtils.newArrayList("RFQListActivity", "RFQDetailActivity", "SendRFQActivity")

    /**
     * Written by isNeedToast each time it inspects the foreground screen; empty when the top
     * activity shows no fragment.
     */
    var topFragmentName = ""
    var topActivityName = ""
    /**
     * Starts as the chat list and is reassigned by every successful isNeedToast call according to
     * the push type.
     */
    var currentFilterNames = chatfilterNames

    /**
     * Shows the push as an in-app toast when isNeedToast returns true; otherwise it builds and
     * posts a system notification whose tap sends a broadcast carrying the whole PushEntity.
     */
    fun dealNotificationMessage(context: Context, pushEntity: PushEntity) {
        // A null answer ends handling with neither a toast nor a notification.
        if (isNeedToast(pushEntity) == null)
            return
        if (isNeedToast(pushEntity)!!) {
            // The toast is posted to the calling thread's Looper rather than created inline, so
            // this call needs a thread that has one.
            Handler(Looper.myLooper()!!).post(object : Runnable {
                override fun run() {
                    PushToast.getInstance().createToast(pushEntity)
                }
            })
            return
        }
        //设置一些基本属性
        val mNotificationManagerCompat = NotificationManagerCompat.from(context)
        val pushTitle = pushEntity.pushTitle
        val pushMessage = pushEntity.pushMessage
        //设置点击通知后传递的内容
        val intent = Intent(context, JPushClickReceive::class.java)
        // JPushClickReceive reads the entity back from the "push_pass_data" extra and compares the
        // action string, so both must stay in step with that receiver.
        intent.action = "action_gs_buyer_notification_clicked"
        intent.putExtra("push_pass_data", pushEntity)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The current time in milliseconds truncated to Int keeps only the low 32 bits, so it may
        // be negative. For example, 4,294,967,297 ms becomes 1. The value is both the
        // PendingIntent request code and the notification id, so pushes a millisecond or more
        // apart get separate PendingIntents and do not replace each other in the shade.
        var requestCode = 0
        try {
            requestCode = System.currentTimeMillis().toInt()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        //创建PendingIntent实例对象。
        val pendingIntent: PendingIntent
        // From Android 12 (S) a PendingIntent must declare its mutability, so IMMUTABLE is used
        // there. Older versions use ONE_SHOT, which lets the intent be sent only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The Sensors analytics push helper is called before and after getBroadcast with the
            // same context, request code, intent and flags as the real call.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE)
            pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context,
                requestCode, intent,
                PendingIntent.FLAG_IMMUTABLE)
        } else {
            // The same analytics reporting as the S branch, here with the ONE_SHOT flag.
            PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT)
            pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_ONE_SHOT
            )
            PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent, context,
                requestCode, intent,
                PendingIntent.FLAG_ONE_SHOT)
        }
        //设置小图标
        val notifyBuilder: NotificationCompat.Builder = NotificationCompat.Builder(
            context, CHANNEL_ID
        ).setSmallIcon(R.mipmap.app_icon_white)
            //设置大图标
            .setLargeIcon(BitmapFactory.decodeResource(context.resources,
                R.mipmap.ic_launcher))
            //设置通知标题
            .setColor(Color.RED).setContentTitle(pushTitle).setContentText(pushMessage)
            //设置优先级
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            //设置PendingIntent
            .setContentIntent(pendingIntent)
            //在我们点击了通知栏按钮后关闭显示的通知
            .setAutoCancel(true)
        // Before Android O, sound, vibration and lights are set on the notification itself through
        // the defaults bitmask. From O on, the channel carries them instead.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notifyBuilder.setDefaults(getNotificationDefaults())
        }
        // The channel is created on every post, with the current push title as its name and the
        // message as its description. Creating an existing channel id again only updates its name
        // and description.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //channelId 即本类中的 CHANNEL_ID
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(CHANNEL_ID, pushTitle, importance)
            notificationChannel.description = pushMessage
            //设置通知出现时的闪光灯（如果 android 设备支持的话）
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            //设置通知出现时的震动（如果 android 设备支持的话）
            notificationChannel.enableVibration(true)
            // Read as alternating durations in milliseconds: wait 100, vibrate 200, wait 300,
            // vibrate 400, and so on through the nine values.
            notificationChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300,
                200, 400)
            val mNotificationManager =
                context.getSystemService(NotificationManager::class.java)
            // Any exception thrown while creating the channel is swallowed, and the notification
            // is still built and posted.
            try {
                mNotificationManager.createNotificationChannel(notificationChannel)
            } catch (e: Exception) {
            }
        }
        // Posted under the shared tag with the time-derived id, so two pushes in the same
        // millisecond would share an id and the later one would replace the earlier.
        val notification = notifyBuilder.build()
        mNotificationManagerCompat.notify(NOTIFICATION_TAG, requestCode, notification)
    }

    @JvmStatic
    fun dealWithPushClick(context: Context, entity: PushEntity) {
        // While a forced upgrade is pending, every push click opens MainActivity as a fresh task
        // (CLEAR_TASK) instead of the push's own target.
        if (AppSettingUtil.getIsForceUpgrade()) {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
            return
        }
        // Otherwise the push type decides the target screen.
        jumpToNotifyClick(context, entity)
    }

    private fun jumpToNotifyClick(context: Context, pushEntity: PushEntity) {
        // Compares the type string with each PushType in order and parses pushData as JSON into
        // the model for that type. The whole chain sits in a try block that catches every
        // Exception, so a parse failure or a null field ends the click with no navigation.
        try {
            val type = pushEntity.type
            if (type == PushType.CHAT.type) {
                // The same OnlineMessageEntity JSON is produced by the IM listener below, so chat
                // toasts and chat pushes open ChatActivity the same way.
                val onlineMessage = GsonUtils.fromJson(pushEntity.pushData,
                    OnlineMessageEntity::class.java)
                if (onlineMessage != null) {
                    ChatActivity.start(context, onlineMessage.messageId, onlineMessage.nickName, false, null)
                }
            } else if (type == PushType.RFI.type) {
                val pushRFIData =
                    GsonUtils.fromJson(pushEntity.pushData, PushRFIData::class.java)
                RFIDetailActivity.pushStart(context, pushRFIData.RFI_ID, false)
            } else if (type == PushType.RFQ.type) {
                val pushRFQData =
                    GsonUtils.fromJson(pushEntity.pushData, PushRFQData::class.java)
                var rfqId = pushRFQData.RFQ_ID
                var rfqQuoteId = pushRFQData.RFQ_QUOTE_ID
                // Missing RFQ ids become empty strings before they reach
                // RFQDetailActivity.pushStart.
                if (rfqId == null) {
                    rfqId = ""
                }
                if (rfqQuoteId == null) {
                    rfqQuoteId = ""
                }
                RFQDetailActivity.pushStart(context, rfqId, rfqQuoteId)
            } else if (type == PushType.PA_DETAIL.type) {
                LoginContext.isLogin(context) {
                    // The raw JSON text is searched for the HOT_PA_DETAIL type string to choose
                    // between the hot and the regular product alert screen. A null pushData throws
                    // here and lands in the outer catch.
                    if (pushEntity.pushData!!.contains(PushType.HOT_PA_DETAIL.type)) {
                        val hotPADetail = GsonUtils.fromJson(pushEntity.pushData,
                            PushHotPADetail::class.java)
                        // The id is passed through isDefaultValue() before reaching the screen.
                        HotProductAlertActivity.pushStart(context, hotPADetail.id.isDefaultValue())
                    } else {
                        val paDetail = GsonUtils.fromJson(pushEntity.pushData,
                            PushPADetail::class.java)
                        // A missing sendDate falls back to 0L before KTimeUtil.getToDay converts
                        // it.
                        ProductAlertActivity.pushStart(context,
                            paDetail.id.isDefaultValue(),
                            KTimeUtil.getToDay(paDetail.sendDate ?: 0L))
                    }
                }
            } else if (type == PushType.DISCOVER_VIDEO.type || type == PushType.DISCOVER_HOME_PAGE.type) {
                MainActivity.discoverRecommendStart(context)
            } else if (type == PushType.VIDEOCALL.type || type == PushType.HOME.type) {
                MainActivity.start(context)
            } else if (type == PushType.WEB.type) {
                val webData = GsonUtils.fromJson(pushEntity.pushData, PushWebData::class.java)
                // Nothing opens when the payload has no url.
                webData.url?.let {
                    CommonH5Activity.start(context, it)
                }
            } else if (type == PushType.NEW_PRODUCT.type) {
                AreaActivity.start(
                    context,
                    ActivityAreaEnum.NEW_PRODUCT
                )
            } else if (type == PushType.MOST_POPULAR.type) {
                AreaActivity.startMostPopularArea(context)
            } else if (type == PushType.READY_TO_ORDER.type) {
                context.jumpToReadyToOrder()
            } else if (type == PushType.PRODUCT_SEARCH_ALL.type) {
                val data =
                    GsonUtils.fromJson(pushEntity.pushData, PushSearchData::class.java)
                // Unlike the exhibitors branch below, this call passes "" and "Undefine" as the
                // third and fourth arguments.
                SearchProductResultActivity.start(
                    context,
                    data.keyword,
                    "",
                    "Undefine"
                )
            } else if (type == PushType.RFQ_SEND.type) {
                GetQuoteActivity.start(context)
            } else if (type == PushType.ACCOUNT_COUPON.type) {
                LoginContext.isLogin(context) {
                    MyCouponsActivity.start(context)
                }
            } else if (type == PushType.PRODUCT_SEARCH_EXHIBITORS.type) {
                val pushSearchData = GsonUtils.fromJson(
                    pushEntity.pushData,
                    PushSearchData::class.java
                )
                SearchProductResultActivity.start(
                    context,
                    pushSearchData.keyword,
                    "Undefine",
                    1
                )
            } else if (type == PushType.LIVING_ROOM.type) {//直播详情

                val data =
                    GsonUtils.fromJson(pushEntity.pushData, PushLivingRoomData::class.java)
                // Instead of starting a screen, only the activityId is posted on the
                // "bus_living_room_key" LiveEventBus channel, for whatever observes that key.
                LiveEventBus.get<Any>("bus_living_room_key").post(data.activityId)
            } else if (type == PushType.LIVESTREAMING_LANDINGPAGE.type) {//直播列表
                val data: PushLiveLandingPageData? =
                    GsonUtils.fromJson(pushEntity.pushData,
                        PushLiveLandingPageData::class.java)
                // Both indices come as strings and fall back to 1 when missing or not numeric. For
                // example, "3" gives 3, while "abc" or null gives 1.
                val firstLevelId: Int = data?.primaryIndex?.toIntOrNull() ?: 1
                val secondLevelId: Int = data?.secondaryIndex?.toIntOrNull() ?: 1
                LiveLandingPageActivity.start(context, firstLevelId, secondLevelId)
            } else if (type == PushType.ANALYST_CHOICE.type) {//FIND ANALYST'S CHOICE AREA
                AreaActivity.startAcArea(context)
            } else if (type == PushType.MESSAGES_OTHERS.type) {//message fragment
                LoginContext.isLogin(context) {
                    // Opens MainActivity with the "message" extra and "message_index" 2, which
                    // MainActivity reads.
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("message", "message")
                    intent.putExtra("message_index", 2)
                    context.startActivity(intent)
                }
            } else if (type == PushType.RECOMMENDED_SUPPLIER.type) {//FIND HOST SUPPLIER AREA
                AreaActivity.startRecommendSupplierArea(context)
            } else if (type == PushType.DISCOVER_MAGAZINE_LANDING_PAGE.type) {//发现E-Magazine页面
                AllEMagazineActivity.start(context)
            } else if (type == PushType.DISCOVER_SKC_LANDING_PAGE.type) {//发现Sourcing Knowledge页面
                context.startActivity(Intent(context, AllSourcingKnowledgeActivity::class.java))
            } else if (type == PushType.DISCOVER_CM_MAGAZINE_FAVORITE_PAGE.type) {//个人中心Favorites页面
                LoginContext.isLogin(context) {
                    // These content-management branches differ only in the index arguments passed
                    // to ContentManagementActivity.start: (0), (1), (2, 0) and (2, 1).
                    ContentManagementActivity.start(context, 0)
                }
            } else if (type == PushType.DISCOVER_CM_SKC_FAVORITE_PAGE.type) {//个人中心Read Later页面
                LoginContext.isLogin(context) {
                    ContentManagementActivity.start(context, 1)
                }
            } else if (type == PushType.DISCOVER_CM_VIDEO_FOLLOWING_SUPPLIER_PAGE.type || type == PushType.FOLLOW_SUPP_LIST.type) {
                LoginContext.isLogin(context) {
                    ContentManagementActivity.start(context, 2, 0)
                }
            } else if (type == PushType.DISCOVER_CM_VIDEO_FAVORITE_VIDEO_PAGE.type) {
                LoginContext.isLogin(context) {
                    ContentManagementActivity.start(context, 2, 1)
                }
            } else if (type == PushType.HOME_CATEGORIES_PAGE.type) {
                // The category id is read straight from pushData and becomes "" when the JSON
                // lacks it.
                AllCategoriesActivity.start(context, getCategoryIdFromData(pushEntity.pushData!!))
            } else if (type == PushType.DISCOVER_CM_VIDEO_FLOOR.type) {
                MainActivity.discoverVideoStart(context)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Returns the "categoryId" string from a JSON object text, or "" after logging when the text
     * is not valid JSON or lacks the key.
     */
    private fun getCategoryIdFromData(data: String): String {
        return try {
            JSONObject(data).getString("categoryId")
        } catch (e: JSONException) {
            Log.d(TAG, e.toString())
            ""
        }
    }

    /**
     * Stores the push's utm_source as a Sensors profile property and records when it was stored in
     * InitSDK.mTrackUtmSourceTime.
     */
    private fun dealPushUtmSource(pushEntity: PushEntity) {
        try {
            // The window is 30 * 24 * 3600 * 1000L = 2,592,000,000 ms, about 30 days. The int
            // product 2,592,000 is widened to Long by the final 1000L, so it does not overflow.
            // Once a stored source is that old, the profile property is unset.
            if (System.currentTimeMillis() - InitSDK.mTrackUtmSourceTime >= 30 * 24 * 3600 * 1000L) {
                SensorsDataAPI.sharedInstance().profileUnset("app_utm_source")
            }
            val entity =
                GsonUtils.fromJson(pushEntity.pushData, PushCommonData::class.java)
            // Only a non-empty utm_source refreshes the timestamp and both profile properties;
            // otherwise the old values are left as they are.
            if (entity.utm_source.isNotNullEmpty()) {
                InitSDK.mTrackUtmSourceTime = System.currentTimeMillis()
                SensorsDataAPI.sharedInstance().profileSet("app_utm_source", entity.utm_source)
                SensorsDataAPI.sharedInstance()
                    .profileSet("app_utm_source_update_time", InitSDK.mTrackUtmSourceTime)
            }
        } catch (e: Exception) {

        }
    }


    // 是否需要Toast
    fun isNeedToast(pushEntity: PushEntity?): Boolean? {
        // Returns false when the app is in the background. In the foreground it records the top
        // activity and fragment names, chooses a filter list by push type and returns true only
        // when neither name is in that list. Any exception returns false.
        if (!AppUtils.isAppForeground()) {
            return false
        } else {
            try {
                // A top activity that is null or not a FragmentActivity makes this cast throw,
                // which the catch below turns into false.
                val currentActivity = ActivityUtils.getTopActivity()
                val fragmentActivity = (currentActivity as FragmentActivity)
                val fragment = FragmentUtils.getTopShow(
                    fragmentActivity.supportFragmentManager)
                // These writes change the shared fields that other callers read.
                topActivityName = fragmentActivity.javaClass.simpleName
                topFragmentName =
                    if (fragment != null) fragment.javaClass.simpleName else ""
                LogUtil.e("zzzz", "topActivityName：$topActivityName" + "topFragmentName:"+topFragmentName )
                // The push type is compared with the two ReceiveEnum reply types ignoring case. A
                // null entity or any other type uses the chat list.
                currentFilterNames = if (pushEntity == null) {
                    chatfilterNames
                } else if (ReceiveEnum.NEWRFQREPLIES.type.equals(pushEntity.type, ignoreCase = true)) {
                    rfqFilterNames
                } else if (ReceiveEnum.NEWRFIREPLIES.type.equals(pushEntity.type, ignoreCase = true)) {
                    rfiFilterNames
                } else {
                    chatfilterNames
                }
                //消息通知
                val exists =
                    CollectionUtils.exists(currentFilterNames) { s -> s.equals(topActivityName, ignoreCase = true) || s.equals(topFragmentName, ignoreCase = true)}
                // For example, with ChatActivity on top and a CHAT push, exists is true, so this
                // returns false and dealNotificationMessage posts a system notification instead of
                // a toast.
                return !exists
            } catch (exception: Exception) {
            }
        }
        return false
    }


    /**
     * Builds a new listener, replaces the stored reference and registers it with the IM message
     * manager. The stored field keeps only this latest listener, so removeAdvanceMsgListenner
     * should run before calling this again, or the earlier listener stays registered and can no
     * longer be removed here.
     */
    fun addTIMAdvancedMsgListener() {
        mV2TIMAdvancedMsgListener = object : V2TIMAdvancedMsgListener() {
            override fun onRecvNewMessage(v2TIMMessage: V2TIMMessage?) {
                super.onRecvNewMessage(v2TIMMessage)
                Log.d(TAG, "onRecvNewMessage: msg=$v2TIMMessage")
                // Messages sent by the current user are ignored.
                if (v2TIMMessage != null && !v2TIMMessage.isSelf) {
                    val msgBean = ChatMessageParser.parseMessage(v2TIMMessage)
                    // Messages that ConversationUtil classifies as filtered produce nothing at
                    // all.
                    if (ConversationUtil.isContainFilterMessage(msgBean)) {
                        LogUtil.e("zzzz", "isContainFilterMessage:$v2TIMMessage")
                        return
                    }
                    // Set when the message was a call signal that is handled separately; it stops
                    // the chat toast from also appearing.
                    var hasCuston = false
                    // Used for any element type or custom bean not matched below.
                    var msgContent = "You have new messages"
                    when (v2TIMMessage.elemType) {
                        // The cast assumes the parser returns a TextMessageBean for text elements.
                        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
                            msgContent = (msgBean as TextMessageBean).text
                        }
                        // Custom elements are told apart by bean class. Card beans show their
                        // extra text, while video and audio beans are routed to the call handling
                        // instead of a chat toast.
                        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
                            if (msgBean is TextMessageBean) {
                                msgContent = msgBean.text
                            } else if (msgBean is GSPPCardMessageBean) {
                                msgContent = msgBean.extra
                            } else if (msgBean is GSVideoMessageBean) {
                                Log.d(TAG, "onRecvNewMessage11: ${msgBean.videoMessageBean}")
                                val data =
                                    msgBean.videoMessageBean
                                customVideoToast(data)
                                hasCuston = true
                            } else if (msgBean is GSAudioMessageBean) {
                                val data =
                                    msgBean.gsAudioMessage
                                customAudioToast(data)
                                hasCuston = true
                            } else if (msgBean is GSRFICardMessageBean) {
                                msgContent = msgBean.extra
                            } else if (msgBean is GSRFQCardMessageBean) {
                                msgContent = msgBean.extra
                            }
                        }
                        // These media types show the "txt" field of the JSON in extra when
                        // present, or the raw extra otherwise.
                        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> msgContent =
                            getMessageExtraContent((msgBean as ImageMessageBean).extra)
                        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> msgContent =
                            getMessageExtraContent((msgBean as SoundMessageBean).extra)
                        V2TIMMessage.V2TIM_ELEM_TYPE_VIDEO -> msgContent =
                            getMessageExtraContent((msgBean as VideoMessageBean).extra)
                        V2TIMMessage.V2TIM_ELEM_TYPE_FILE -> msgContent =
                            getMessageExtraContent((msgBean as FileMessageBean).extra)
                        V2TIMMessage.V2TIM_ELEM_TYPE_LOCATION -> msgContent =
                            getMessageExtraContent((msgBean as LocationMessageBean).extra)
                        V2TIMMessage.V2TIM_ELEM_TYPE_FACE -> msgContent =
                            getMessageExtraContent((msgBean as FaceMessageBean).extra ?: "")
                        V2TIMMessage.V2TIM_ELEM_TYPE_MERGER -> msgContent =
                            getMessageExtraContent((msgBean as MergeMessageBean).extra)
                    }
                    // Call signals skip this step entirely, since their toast appears only after
                    // the channel status check.
                    if (!hasCuston) {
                        // The chat toast is suppressed only when isNeedTIMToast returns null,
                        // which happens while a chat screen is on top. Both true and false still
                        // lead to a toast.
                        if (isNeedTIMToast() != null) {
                            // Built in the same shape as a JPush CHAT entity: the sender's
                            // nickname as title, the preview text as message, and the sender's
                            // userID and nickname as JSON, so a tap reaches the same ChatActivity
                            // branch.
                            val entity = PushEntity(
                                v2TIMMessage.nickName,
                                msgContent,
                                PushType.CHAT.type,
                                GsonUtils.toJson(
                                    OnlineMessageEntity(v2TIMMessage.userID,
                                        v2TIMMessage.nickName)
                                )
                            )
                            // Needs a Looper on the thread where the SDK delivers the callback.
                            Handler(Looper.myLooper()!!).post(object : Runnable {
                                override fun run() {
                                    PushToast.getInstance().createToast(entity)
                                }
                            })
                        }
                    }
                }
            }
        }
        // The SDK keeps this listener until removeAdvancedMsgListener is called with the same
        // instance.
        V2TIMManager.getMessageManager().addAdvancedMsgListener(mV2TIMAdvancedMsgListener)
    }

    /**
     * Returns true when a FragmentActivity is on top and neither it nor its top fragment is a chat
     * screen. It returns null when one of them is a chat screen, and false when the top activity
     * is not a FragmentActivity, including null.
     */
    internal fun isNeedTIMToast(): Boolean? {
        val currentActivity = ActivityUtils.getTopActivity()
        if (currentActivity is FragmentActivity) {
            val fragment = FragmentUtils.getTopShow(
                currentActivity.supportFragmentManager)
            // These locals shadow the object's fields of the same name, so this check leaves
            // topActivityName and topFragmentName unchanged.
            val topActivityName = currentActivity.javaClass.simpleName
            val topFragmentName =
                if (fragment == null) "" else FragmentUtils.getSimpleName(fragment)
            //消息通知
            val exists = CollectionUtils.exists(chatfilterNames) { s -> s.equals(topActivityName, ignoreCase = true) || s.equals(topFragmentName, ignoreCase = true)   }
            return if (!exists) {
                true
            } else {
                null
            }
        }
        return false
    }


    fun removeAdvanceMsgListenner() {
        // The null check makes repeated calls harmless, and clearing the field afterwards means
        // each listener is unregistered only once.
        if(mV2TIMAdvancedMsgListener!= null){
            V2TIMManager.getMessageManager().removeAdvancedMsgListener(mV2TIMAdvancedMsgListener);
            mV2TIMAdvancedMsgListener = null
        }
    }

    /**
     * 获取消息中自拟的content字段
     */
    internal fun getMessageExtraContent(extra: String): String {
        // An empty extra gives the generic preview text.
        if (extra.isEmpty()) {
            return "You have new messages"
        }
        // A parse failure or a null txt falls into the catch and returns the raw extra. For
        // example, {"txt":"hi"} gives "hi", while plain text stays as it is.
        return try {
            Gson().fromJson(extra, NMessageTextModel::class.java).txt!!
        } catch (e: Exception) {
            extra
        }
    }

    internal fun customVideoToast(videoMsgEntity: VideoMsgEntity) {
        val customDetail = videoMsgEntity.customDetail
        Log.d(TAG, "customVideoToast: $customDetail")
        // Only "CallReq" triggers the server status check with type 1. A timeout or rejection is
        // broadcast on a LiveEventBus key, and other types are ignored.
        when (customDetail.type) {
            "CallReq" -> {
                getStatusChannelCall(1, customDetail.channel_uid, customDetail)
            }
            "CallReqTimeout" -> {
                LiveEventBus.get<Any>("bus_timeout_call_video_msg_notice")
                        .post(customDetail)
            }
            "RejectCall" -> {
                LiveEventBus.get<Any>("bus_reject_call_video_msg_notice")
                        .post(customDetail)
            }
            else -> {
            }
        }

    }

    internal fun customAudioToast(videoMsgEntity: VideoMsgEntity) {
        val customDetail = videoMsgEntity.customDetail

        // The audio counterpart: "CallReq" checks the channel with type 2.
        when (customDetail.type) {
            "CallReq" -> {
                getStatusChannelCall(2, customDetail.channel_uid, customDetail)
            }
            "CallReqTimeout" -> {
                // A timed-out audio call posts on the same timeout key as video, while rejection
                // has its own audio key.
                LiveEventBus.get<Any>("bus_timeout_call_video_msg_notice")
                        .post(customDetail)
            }
            "RejectCall" -> {
                LiveEventBus.get<Any>("bus_reject_call_audio_msg_notice")
                        .post(customDetail)
            }
            else -> {
            }
        }
    }

    /**
     *   type1 视频，type2 音频
     */
    private fun getStatusChannelCall(type: Int, channelId: String?, customDetail: VideoTypeEntity) {
        // Runs on GlobalScope, so the request is tied to no screen lifecycle. Uncaught errors go
        // to the shared coroutineExceptionHandler.
        GlobalScope.launch(coroutineExceptionHandler ){
            var resp: KBaseResp<String?>? = null
            try {
                // When the API interface is null, no request is made, resp stays null and the
                // null-result branch below runs.
                KBuyCoreApi.coroutineGsonInterface?.let {
                    resp = withContext(Dispatchers.IO) {
                        // A null channelId throws at the !! inside this try, the same as a network
                        // failure.
                        try {
                            it.getStatusCallChannel(
                                mapOf(
                                    "channelId" to channelId!!
                                )
                            )
                        } catch (e: Exception) {
                            LogUtil.e(e.stackTraceToString())
                            this.cancel()
                            val throwable:Throwable = ExceptionHandle.handleException(e)
                              withContext(Dispatchers.Main) {
                                throwable.apply {
                                }
                            }
                            KBaseResp(null)
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(e.stackTraceToString())
            }
            // The result is copied into a val so it can be smart-cast inside the Main-thread
            // block.
            val result : KBaseResp<String?>? = resp
            withContext(Dispatchers.Main) {
                if (result != null) {
                    // A call toast appears only when the code is "200" and the data is exactly
                    // "READY". Other data with code 200 shows nothing.
                    if (result.code== "200") {
                        val readyStatus = result.data
                        Log.d(TAG,
                            "onRecvNewMessage11: getStatusChannelCall=$customDetail,readyStatus=$readyStatus")
                        if (readyStatus != null && readyStatus== "READY") {
                            if (type == 1) {
                                PushToast.getInstance().createVideoToast(customDetail)
                            } else {
                                PushToast.getInstance().createAudioToast(customDetail)
                            }
                        }
                        if (result.msg.isNotNullValue())
                            result.msg.isDefaultValue()
                    } else {
                        // Every other code is checked against the account error codes. All of them
                        // except "user.150306" act only while the user is still logged in.
                        if (result.code== "user.150303") {
                            val error: KExceptionHandle.LoginErrorException =
                                KExceptionHandle.LoginErrorException(result.code, result.data,
                                    result.msg)
                        } else {
                            val exception: KExceptionHandle.ResponeThrowable =
                                KExceptionHandle.ResponeThrowable(result.code, result.msg)
                            // "user.150300.1" logs out with a dialog, "user.150300.2" and
                            // "user.150300" delete the JPush alias and call outLogin(0), and
                            // "user.150304" and "user.150305" do the same with outLogin(1).
                            // Unlisted codes do nothing.
                            when (exception.code) {
                                "user.150300.1" -> {
                                    if (LoginContext.isLogin()) outLoginAndShowDialog()
                                }
                                "user.150300.2" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                }
                                "user.150300" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(0)
                                    }
                                }
                                "user.150304" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150305" -> {
                                    if (LoginContext.isLogin()) {
                                        CommonUtil.deleteJPushAlias()
                                        outLogin(1)
                                    }
                                }
                                "user.150306" -> {
                                    // This code shows the account_out string, deletes the alias
                                    // and logs out whether or not the user is logged in.
                                    ToastUtil.show(GSApplication.getInstance()
                                        .getString(R.string.account_out))
                                    CommonUtil.deleteJPushAlias()
                                    outLogin(0)
                                }
                            }
                        }

                    }
                } else {
                    val throwable:Throwable = ExceptionHandle.ResponeThrowable(-1, "")
                    throwable.apply {
                    }
                }
            }
        }
    }

    /**
     * The defaults bitmask for pre-O notifications, combining sound, vibration and lights with
     * bitwise OR.
     */
    private fun getNotificationDefaults(): Int {
        return Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE or Notification.DEFAULT_LIGHTS
    }

    /**
     * Push type strings. Some are numeric strings and others are names. Within this object, only
     * NEWRFQREPLIES and NEWRFIREPLIES are read, by isNeedToast, to pick a filter list, compared
     * ignoring case.
     */
    enum class ReceiveEnum(val type:String) {
        NEWTRADESHOW("NEWTRADESHOW"), // 展会
        NEWRFQREPLIES("NEWRFQREPLIES"), // 新的rfq消息回复
        NEWRFIREPLIES("NEWRFIREPLIES"), //新的rfi消息回复
        NEWRFQQUOTED("NEWRFQQUOTED"),
        APPHOME("1"), // 首页

        TradeShow("2"), // Trade Show

        WEBURL("3"), // WEBViewURL 类型

        RECOMMENDED("4"),

        FOLLOWING("5"),

        RFQPAGE("6"),

        TOP20PRODUCT("7"), // TOP20 热门款

        NEWPRODUCT("8"),    // New products

        READYTOORDER("9"),  // Ready to order产品

        O2ONEWPRODUCT("O2ONEWPRODUCT"),

        RECOMMENDEXHIBITORS("RECOMMENDEXHIBITORS"),

        CHAT("CHAT"),   // 在线消息

        DISCOVER_FOLLOW("DISCOVER_FOLLOW"),

        DISCOVER_RECOMMEND("DISCOVER_RECOMMEND"),

        NOTIFICATION_LIST("NOTIFICATION_LIST"),

        DISCOVER_VIDEO("DISCOVER_VIDEO"),

        COUPON_EX("COUPON_EX"),

        DIRECT_ORDER_QUOTED("DIRECT_ORDER_QUOTED"),
        DIRECT_ORDER_QUOTED_EX("DIRECT_ORDER_QUOTED_EX"),
        DIRECT_ORDER_SHIPPED("DIRECT_ORDER_SHIPPED"),
        DIRECT_ORDER_REFUND_REJECTED("DIRECT_ORDER_REFUND_REJECTED")
    }
}
