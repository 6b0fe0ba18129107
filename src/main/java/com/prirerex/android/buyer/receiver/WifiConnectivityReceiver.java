package com.prirerex.android.buyer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prirerex.android.buyer.service.GlobalBuyerDealingService;

/**
 * Registered by GlobalBuyerDealingService while a wifi-only offline download waits for wifi
 * (CONNECTIVITY_CHANGE); starts that download once the device is on wifi.
 */
public class WifiConnectivityReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI) {
            GlobalBuyerDealingService.wifiAutoDownloadShowData();
        }
    }
}
