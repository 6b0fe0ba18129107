/*
 * Receives JPush SDK broadcasts and turns custom push messages into system notifications.
 * onReceive stores a new registration id and asks GlobalBuyerDealingService to act on it, hands
 * custom messages to dispatchMessage, and only logs the other actions. dispatchMessage drops
 * messages while no auth token or user id is stored, parses the JSON into JpushReceiveBean, and
 * matches its notify type against NotifyType. For some types it parses the JSON again into a
 * richer bean before calling the matching show method. Each show method wraps the raw JSON in a
 * broadcast intent for GlobalReceiver, builds the notification with buildNotification on the
 * shared push channel, and posts it under an id taken from the clock; some of them also append
 * that id to a static per-category list.
 */
package com.prirerex.android.buyer.receiver;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.AppPaths;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.NotifyUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.JPushReceiveMessageBean;
import com.prirerex.android.buyer.bean.JPushReceiveQuoteBean;
import com.prirerex.android.buyer.bean.JpushReceiveBean;
import com.prirerex.android.buyer.bean.JpushReceiveUrlBean;
import com.prirerex.android.buyer.bean.TradeShowDetailReceiveBean;
import com.prirerex.android.buyer.db.NewProductionPushSwitchOperationUtil;
import com.prirerex.android.buyer.db.O2ONewProductSwitchOperationUtil;
import com.prirerex.android.buyer.db.RecommendExhibitorsSwitchOperationUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.prirerex_app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state; the only state kept between broadcasts is in the static id lists below.
 */
public class MyJPushReceiver extends BroadcastReceiver {
    /**
     * Ids of posted NEWTRADESHOW notifications. This list and the four below are only appended to
     * in this file, never read or cleared here, and being static they last as long as the process.
     */
    public static List<Integer> tradeShowIds = new ArrayList<Integer>();

    /**
     * Ids of APPHOME notifications, added by showHomeNotification.
     */
    public static List<Integer> homeIds = new ArrayList<Integer>();

    /**
     * Ids of NEWPRODUCT notifications, added by showNewProductNotification.
     */
    public static List<Integer> newProductIds = new ArrayList<Integer>();

    /**
     * Ids of RECOMMENDEXHIBITORS notifications, added by showRecommendNotification.
     */
    public static List<Integer> recommendIds = new ArrayList<Integer>();
    
    /**
     * Ids of O2ONEWPRODUCT notifications, added by showO2oNewProductNotification.
     */
    public static List<Integer> o2oNewProductIds = new ArrayList<Integer>();

    /**
     * Maps each push category to the exact string the server sends as the extras' notify type.
     * dispatchMessage compares with equals, so matching is case-sensitive. APPHOME,
     * TRADESHOW_DETAIL and WEBVIEW use the numeric strings "1", "2" and "3", so a message whose
     * notify type is "1" goes to showHomeNotification.
     */
    public static enum NotifyType {
        NEWTRADESHOW("NEWTRADESHOW"), NEWRFQREPLIES("NEWRFQREPLIES"), NEWRFIREPLIES(
                "NEWRFIREPLIES"), NEWRFQQUOTED("NEWRFQQUOTED"), APPHOME(
                "1"), TRADESHOW_DETAIL("2"), WEBVIEW("3"), NEWPRODUCT(
                "NEWPRODUCT"), O2ONEWPRODUCT("O2ONEWPRODUCT"), RECOMMENDEXHIBITORS("RECOMMENDEXHIBITORS");

        private String value;

        private NotifyType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * Builds a notification with the given title, text and tap action. From Android O the builder
     * is bound to channel ID; on older versions ID is unused because channels do not exist there.
     */
    private Notification buildNotification(Context context, String ID, String title,
                                           String text, PendingIntent intent) {

        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = new Notification.Builder(context, ID);
        } else {
            builder = new Notification.Builder(context);
        }
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.setContentIntent(intent);
        // setColor exists only from Lollipop on, so older versions get no red accent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setColor(Color.RED);
        }
        builder.setSmallIcon(R.drawable.app_icon_white);
        builder.setLargeIcon(BitmapFactory.decodeResource(
                context.getResources(), R.drawable.app_icon));

        Notification myNotify = builder.getNotification();
        // defaults is assigned first rather than ORed, so any default already on the built
        // notification is replaced before lights, sound and vibration are combined.
        myNotify.defaults = Notification.DEFAULT_LIGHTS;
        myNotify.defaults |= Notification.DEFAULT_SOUND;
        myNotify.defaults |= Notification.DEFAULT_VIBRATE;
        // FLAG_AUTO_CANCEL makes the system remove the notification once the user taps it.
        myNotify.flags |= Notification.FLAG_AUTO_CANCEL;
        myNotify.when = System.currentTimeMillis();
        myNotify.icon = R.drawable.app_icon;
        myNotify.tickerText = text;
        return myNotify;
    }

    /**
     * Wraps the raw push JSON in an explicit broadcast intent to GlobalReceiver, under the extra
     * "global_pass_data" and with action AppPaths.RECEIVER_ACTION. Every show method uses this
     * intent as the notification's tap target, so what a tap does is decided by GlobalReceiver
     * from that JSON.
     */
    private Intent createReceiverIntent(Context context, String data) {
        Intent intent = new Intent(context, GlobalReceiver.class);
        intent.setAction(AppPaths.RECEIVER_ACTION);
        intent.putExtra("global_pass_data", data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Posts a NEWTRADESHOW notification from the bean's title and description and records its id
     * in tradeShowIds. The other show methods follow the same steps and differ only in the bean
     * type, which id list gets the id, if any, and whether an o2o push type is tracked.
     */
    private void showTradeShowNotification(Context context, JpushReceiveBean bean,
                                           String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            // intValue keeps only the low 32 bits of the millisecond clock, so the id wraps and
            // can be negative; for example 4,294,967,297 ms becomes 1. The same value serves as
            // request code and notification id, so two messages in the same millisecond share it:
            // the second notification replaces the first, and FLAG_UPDATE_CURRENT puts its JSON
            // into the shared PendingIntent.
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
            tradeShowIds.add(soleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A distinct request code per notification keeps the PendingIntents apart, since intents
        // that differ only in extras would otherwise match and share one. FLAG_IMMUTABLE declares
        // the mutability that apps targeting Android 12 or later must state.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title, des, pendingIntent);

        // On Android O and later the channel has to exist before notify, or the notification is
        // not shown, so it is created just before posting.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Every notification uses the app's one push channel; creating it again only renames
            // it after the latest description text.
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(soleId, notification);

    }

    /**
     * Posts a NEWRFQREPLIES notification from the message bean; unlike the trade show path, its id
     * is kept in no list.
     */
    private void showRfqReplyNotification(Context context, JPushReceiveMessageBean bean,
                                          String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title,
                des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
    }

    /**
     * Posts a NEWRFIREPLIES notification with the same steps as the RFQ reply path and no id list.
     */
    private void showRfiReplyNotification(Context context, JPushReceiveMessageBean bean,
                                          String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title,
                des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
        
    }

    /**
     * Posts a NEWRFQQUOTED notification from the quote bean, with no id list.
     */
    private void showQuoteNotification(Context context, JPushReceiveQuoteBean bean,
                                       String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title,
                des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
    }

    /**
     * Posts an APPHOME notification and records its id in homeIds.
     */
    private void showHomeNotification(Context context, JpushReceiveBean bean,
                                      String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);

        // TextUtils.isEmpty covers a null push type. Only the exact lowercase "o2o" adds
        // trackO2oPush, on top of the trackGeneralPush that dispatchMessage records after this
        // method returns.
        if (!TextUtils.isEmpty(bean.getExtras().getPushType()) && bean.getExtras().getPushType()
                .equals("o2o")) {
            AnalyticsTracker.getInstance().trackO2oPush();
        }

        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
            homeIds.add(soleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title,
                des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }   
        notificationManager.notify(soleId, notification);
    }

    /**
     * Posts a TRADESHOW_DETAIL notification from its own bean type. It tracks o2o pushes as
     * showHomeNotification does but keeps no id.
     */
    private void showTradeShowDetailNotification(Context context,
                                                 TradeShowDetailReceiveBean bean, String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);

        if (!TextUtils.isEmpty(bean.getExtras().getPushType()) && bean.getExtras().getPushType()
                .equals("o2o")) {
            AnalyticsTracker.getInstance().trackO2oPush();
        }

        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title,
                des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
    }

    /**
     * Posts a WEBVIEW notification from the URL bean. Only the title, description and push type
     * are read here; the rest of the payload reaches GlobalReceiver inside the JSON.
     */
    private void showWebViewNotification(Context context, JpushReceiveUrlBean bean,
                                         String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);

        if (!TextUtils.isEmpty(bean.getExtras().getPushType()) && bean.getExtras().getPushType()
                .equals("o2o")) {
            AnalyticsTracker.getInstance().trackO2oPush();
        }

        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title,
                des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
    }

    /**
     * Posts a NEWPRODUCT notification and records its id in newProductIds; dispatchMessage calls
     * it only when the new-product switch allows.
     */
    private void showNewProductNotification(Context context, JpushReceiveBean bean,
                                            String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
            newProductIds.add(soleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title, des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
        
    }
    
    /**
     * Posts an O2ONEWPRODUCT notification and records its id in o2oNewProductIds; dispatchMessage
     * calls it only when the O2O switch allows.
     */
    private void showO2oNewProductNotification(Context context, JpushReceiveBean bean,
                                            String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
            o2oNewProductIds.add(soleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title, des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        notificationManager.notify(soleId, notification);

    }

    /**
     * Posts a RECOMMENDEXHIBITORS notification and records its id in recommendIds; dispatchMessage
     * calls it only when the recommend switch allows.
     */
    private void showRecommendNotification(Context context, JpushReceiveBean bean,
                                           String data) {
        String title = bean.getTitle();
        String des = bean.getDescription();
        NotificationManager notificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = createReceiverIntent(context, data);
        int soleId = 0;
        try {
            soleId = Long.valueOf(System.currentTimeMillis()).intValue();
            recommendIds.add(soleId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, soleId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = buildNotification(context, NotifyUtil.CHANNEL_ID, title, des, pendingIntent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(NotifyUtil.CHANNEL_ID,
                    des, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }             
        notificationManager.notify(soleId, notification);
    }

    /**
     * Routes JPush broadcasts by action string. Only the registration and custom message actions
     * do work. Notification received, notification opened, rich push callback and connection
     * changes are only logged, and any other action falls to the last branch.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            String regId = bundle
                    .getString("cn.jpush.android.REGISTRATION_ID");
            AppLog.log("JPush", "[MyReceiver] 接收Registration Id : " + regId);
            // getJPushRegId takes no argument, so the new id and the changed flag are stored
            // before it is called.
            UserSession.setRegistrationId(regId);
            UserSession.setRegistrationIdChanged(true);
            GlobalBuyerDealingService.getJPushRegId();
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent
                .getAction())) {
            AppLog.log(
                    "JPush",
                    "[MyReceiver] 接收到推送下来的自定义消息: "
                            + bundle.getString("cn.jpush.android.MESSAGE"));
            dispatchMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent
                .getAction())) {
            AppLog.log("JPush", "[MyReceiver] 接收到推送下来的通知");
            // The id is only logged. Notifications that the SDK displays itself never enter the
            // static id lists.
            int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            AppLog.log("JPush", "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent
                .getAction())) {
            AppLog.log("JPush", "[MyReceiver] 用户点击打开了通知");
        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent
                .getAction())) {
            AppLog.log("JPush", "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            // false is the fallback when the extra is missing.
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            AppLog.debug("JPush", "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            AppLog.log("JPush", "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    /**
     * Shows a notification for a custom message only while both an auth token and a user id are
     * stored; if either is empty, the message is dropped.
     */
    private void dispatchMessage(Context context, Bundle bundle) {
        if (TextUtils.isEmpty(UserSession.getAuthToken()))
            return;

        if (TextUtils.isEmpty(UserSession.getUserId())){
            return;
        }

        // The raw JSON is parsed once as JpushReceiveBean to read the extras' notify type.
        // Branches whose show method needs more fields parse the same string again into their own
        // bean, and every branch passes the unparsed string on for the tap intent.
        String message = bundle.getString("cn.jpush.android.MESSAGE");
        // Malformed JSON, a null message, missing extras or a null notify type all end in an
        // exception inside this try; for example, a null notify type fails on equals. The catch
        // only prints the stack trace, so such messages produce no notification. A notify type
        // that matches no NotifyType passes every branch and is dropped silently.
        try {
            JpushReceiveBean bean = JSON.parseObject(message,
                    JpushReceiveBean.class);
            if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.NEWTRADESHOW.getValue())) {
                // Tracking comes after the show call, so if building or posting throws, the push
                // is not counted.
                showTradeShowNotification(context, bean, message);
                // 增加埋点
                AnalyticsTracker.getInstance().trackNewTradeShowPush();

            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.NEWRFQREPLIES.getValue())) {
                JPushReceiveMessageBean messageBean = JSON.parseObject(message,
                        JPushReceiveMessageBean.class);
                showRfqReplyNotification(context, messageBean, message);
                // 增加埋点
                AnalyticsTracker.getInstance().trackRfqReplyPush();

            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.NEWRFIREPLIES.getValue())) {
                JPushReceiveMessageBean messageBean = JSON.parseObject(message,
                        JPushReceiveMessageBean.class);
                showRfiReplyNotification(context, messageBean, message);
                // 增加埋点
                AnalyticsTracker.getInstance().trackRfiReplyPush();

            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.NEWRFQQUOTED.getValue())) {
                JPushReceiveQuoteBean quoteBean = JSON.parseObject(message,
                        JPushReceiveQuoteBean.class);
                showQuoteNotification(context, quoteBean, message);
                // 增加埋点
                AnalyticsTracker.getInstance().trackRfqQuotedPush();

            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.APPHOME.getValue())) {
                showHomeNotification(context, bean, message);
                // 增加埋点
                AnalyticsTracker.getInstance().trackGeneralPush();

            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.TRADESHOW_DETAIL.getValue())) {
                TradeShowDetailReceiveBean tradeShowReceiveBean = JSON
                        .parseObject(message,
                                TradeShowDetailReceiveBean.class);
                showTradeShowDetailNotification(context, tradeShowReceiveBean,
                        message);
                // 增加埋点
                AnalyticsTracker.getInstance().trackGeneralPush();

            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.WEBVIEW.getValue())) {
                JpushReceiveUrlBean urlBean = JSON.parseObject(message,
                        JpushReceiveUrlBean.class);
                showWebViewNotification(context, urlBean, message);
                AnalyticsTracker.getInstance().trackGeneralPush();
            } else if (bean.getExtras().getNotifyType()
                    .equals(NotifyType.NEWPRODUCT.getValue())) {
                // Shown when the user never stored a switch state or stored it as open. With
                // nothing stored, hasStoreSwitchStatus is false and the first operand passes. A
                // stored closed state fails both sides, and the message is dropped without
                // tracking.
                if (!NewProductionPushSwitchOperationUtil.hasStoreSwitchStatus() || NewProductionPushSwitchOperationUtil.hasStoreSwitchStatus() && NewProductionPushSwitchOperationUtil.switchStatusIsOpen()) {
                    showNewProductNotification(context, bean, message);
                    // 增加埋点
                    AnalyticsTracker.getInstance().trackNewProductPush();
                }
            } else if (bean.getExtras().getNotifyType().equals(NotifyType.RECOMMENDEXHIBITORS.getValue())) {
                // Applies the same default-on switch rule using the recommend-exhibitors store.
                // Here tracking precedes showing, so the push is counted even if the notification
                // then fails.
                if (!RecommendExhibitorsSwitchOperationUtil.hasStoreSwitchStatus() || RecommendExhibitorsSwitchOperationUtil.hasStoreSwitchStatus() && RecommendExhibitorsSwitchOperationUtil.switchStatusIsOpen()) {
                    AnalyticsTracker.getInstance().trackRecommendExhibitorsPush();
                    showRecommendNotification(context, bean, message);
                }
            } else if (bean.getExtras().getNotifyType().equals(NotifyType.O2ONEWPRODUCT.getValue())) {
                // Applies the same rule to the O2O new-product switch, again tracking before
                // showing.
                if (!O2ONewProductSwitchOperationUtil.hasStoreSwitchStatus() || O2ONewProductSwitchOperationUtil.hasStoreSwitchStatus() && O2ONewProductSwitchOperationUtil.switchStatusIsOpen()) {
                    AnalyticsTracker.getInstance().trackO2oNewProductPush();
                    showO2oNewProductNotification(context, bean, message);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
