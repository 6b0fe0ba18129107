/*
 * Handles an alarm broadcast: on API 19 and above it first calls EmptyStateHelper.resetAlarm.
 * Then, for a logged-in user who chose Wi-Fi auto-download, it calls wifiAutoDownloadShowData when
 * on Wi-Fi, or wifiConnectedListener otherwise.
 */
package com.prirerex.android.buyer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.WifiAutoDownloadUserOperationUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The reset runs before the user check, so it happens even when no user is logged in.
        if (Build.VERSION.SDK_INT >= 19) {
            EmptyStateHelper.resetAlarm(context);
        }

        // TextUtils.isEmpty covers both a null and an empty user id; either one stops here.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            return;
        }

        //判断和读取这个用户是否选择了wifi自动下载
        if (WifiAutoDownloadUserOperationUtil.isThisUserChooseWifiAutoDownload(UserSession.getUserId())) {
            // Both checks must hold; with no network or a non-Wi-Fi connection the else branch
            // runs instead.
            if (CommonUtil.isNetworkConnected(context) && CommonUtil.isWifi(context)) {
                    GlobalBuyerDealingService.wifiAutoDownloadShowData();

            } else {
                    GlobalBuyerDealingService.wifiConnectedListener();

            }
        }
    }
}
