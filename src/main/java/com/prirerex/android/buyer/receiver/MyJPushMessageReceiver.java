/*
 * Handles JPush callbacks: it saves the registration id when the device registers and turns custom
 * messages into in-app event bus signals. onMessage parses the message JSON into a JPushMsgEntity,
 * posts it on bus_jpush, then posts a further signal chosen by its notify type.
 * Notification-arrival callbacks do nothing.
 */
package com.prirerex.android.buyer.receiver;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSON;
import com.example.ktbaselib.util.SPUtil;
import com.prirerex.android.baselib.entity.AppSettingUtil;
import com.prirerex.android.baselib.entity.JPushMsgEntity;
import com.prirerex.android.baselib.util.LogUtil;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.NotifyUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onRegister(Context context, String registrationId) {
        LogUtil.v("PushRegister", "------------ 注册返回RegisterId为：" + registrationId);
        // Saving first means the id is already stored through AppSettingUtil when
        // CommonUtil.jpushAppRegister() is called.
        AppSettingUtil.setJPushRegId(registrationId);
        CommonUtil.jpushAppRegister();
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        try {
            // Any exception in this block, such as malformed JSON or missing extras, is caught
            // below and only printed, so a message that fails to parse reaches no bus.
            JPushMsgEntity msgEntity = JSON.parseObject(customMessage.message, JPushMsgEntity.class);
            // A null parse result and the O2ONEWPRODUCT type both return before anything is
            // posted; this check compares case-sensitively with equals, unlike the later checks.
            if (msgEntity == null || msgEntity.getExtras().getNotifyType().equals(NotifyUtil.ReceiveEnum.O2ONEWPRODUCT.getType())) {
                return;
            }
            LiveEventBus.get("bus_jpush").post(msgEntity);
            // After the general bus_jpush post, at most one branch runs. The RFI/RFQ reply and
            // quote types and NOTIFICATION_LIST post an empty payload on bus_rfi_rfq_count. The
            // three discover types set a stored flag and post bus_has_new_push_notice, and
            // DISCOVER_VIDEO sets the same follow flag as DISCOVER_FOLLOW.
            if (NotifyUtil.ReceiveEnum.NEWRFIREPLIES.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType()) ||
                    NotifyUtil.ReceiveEnum.NEWRFQREPLIES.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType()) ||
                    NotifyUtil.ReceiveEnum.NEWRFQQUOTED.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType())) {
                LiveEventBus.get("bus_rfi_rfq_count").post("");
            } else if (NotifyUtil.ReceiveEnum.DISCOVER_FOLLOW.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType())) {
                SPUtil.INSTANCE.setDiscoverFollowNewNotice(true);
                LiveEventBus.get("bus_has_new_push_notice").post("");
            } else if (NotifyUtil.ReceiveEnum.DISCOVER_RECOMMEND.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType())) {
                SPUtil.INSTANCE.setDiscoverRecommendNewNotice(true);
                LiveEventBus.get("bus_has_new_push_notice").post("");
            } else if (NotifyUtil.ReceiveEnum.DISCOVER_VIDEO.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType())) {
                SPUtil.INSTANCE.setDiscoverFollowNewNotice(true);
                LiveEventBus.get("bus_has_new_push_notice").post("");
            } else if (NotifyUtil.ReceiveEnum.NOTIFICATION_LIST.getType().equalsIgnoreCase(msgEntity.getExtras().getNotifyType())) {
                LiveEventBus.get("bus_rfi_rfq_count").post("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {


    }
}
