/*
 * Background WorkManager job that requests upgrade info and, when CommonUtil.isVersionNeedUpgrade
 * accepts the response, broadcasts that response on two event buses so listeners elsewhere can
 * react to it.
 */
package com.prirerex.android.buyer.service;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.prirerex.android.baselib.util.RxBus;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.api.LoginApi;
import com.prirerex.android.buyer.api.RequestHelper;
import com.prirerex.android.buyer.util.CommonUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

/**
 * @desc WorkManager 后台请求升级信息
 */
public class GetAppUpgradeInfoWorker extends Worker {

    public GetAppUpgradeInfoWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Map<String, Object> params = RequestHelper.postAppUpgrade();
        LoginApi.getInstance().postAppUpgrade(params).subscribe(appUpdateBean -> {
            if (CommonUtil.isVersionNeedUpgrade(appUpdateBean)) {
                // The same bean goes to LiveEventBus under key bus_app_update and to RxBus with
                // code 2, so listeners on either bus receive it.
                LiveEventBus.get("bus_app_update").post(appUpdateBean);
                RxBus.INSTANCE.publish(2, appUpdateBean);
            }

        }, throwable -> ToastUtil.show(throwable.getMessage()));
        // Success is returned whatever the request yields; a failed request only shows a toast
        // with the error message and does not ask WorkManager to retry.
        return ListenableWorker.Result.success();

    }
}
