/*
 * On connectivity broadcasts, re-runs server work once the network is available again: a supplier
 * id refresh, quote and inquiry requests, and uploads of any push switch states that their stores
 * mark as needing to be posted.
 */
package com.prirerex.android.buyer.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.NewProductionPushSwitchOperationUtil;
import com.prirerex.android.buyer.db.O2ONewProductSwitchOperationUtil;
import com.prirerex.android.buyer.db.RecommendExhibitorsSwitchOperationUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;

public class NetworkReceiver extends BroadcastReceiver {

    /**
     * Time of the last run in ms; the starting value 0 lets the first qualifying broadcast
     * through.
     */
    long lastTriggerTime = 0l;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
            // 重新能上网了
            if (TextUtils.isEmpty(UserSession.getAccount())){
                return;
            }
            // Runs at most once per 10,000 ms on this instance: with the last run at t, a
            // broadcast at t+8000 is ignored and one at t+10001 runs. It also needs a network
            // reported available.
            if (CommonUtil.isNetworkAvailable(WeApplication.getContext())
                    && (System.currentTimeMillis() - lastTriggerTime > 1000 * 10l)) {
                lastTriggerTime = System.currentTimeMillis();
                GlobalBuyerDealingService.updateSupplierId();
                GlobalBuyerDealingService.getQuotes(false);
                GlobalBuyerDealingService.postInquireNow(false);
                if (NewProductionPushSwitchOperationUtil.needPostToServer()) {
                    GlobalBuyerDealingService.postNewProductSwitchStatus();
                }
                if (O2ONewProductSwitchOperationUtil.needPostToServer()) {
                    GlobalBuyerDealingService.postO2ONewProductSwitchStatus();
                }
                if (RecommendExhibitorsSwitchOperationUtil.needPostToServer()) {
                    GlobalBuyerDealingService.postRecommendExhibitorsSwitchStatus();
                }
            }
        }
    }
}
