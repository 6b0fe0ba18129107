package com.prirerex.android.buyer.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.prirerex.android.buyer.R;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.ui.account.VersionUpdateHelp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.lang.ref.WeakReference;

/**
 * The app-upgrade check of the legacy screens: asks the server for the newest version once per
 * start (reset allows the next check) and offers the store page when a newer one exists.
 */
public class DataManager {

    private static final DataManager INSTANCE = new DataManager();

    private boolean checked;
    private boolean tellWhenCurrent;
    private WeakReference<Context> contextRef = new WeakReference<>(null);

    public static DataManager getInstance() {
        return INSTANCE;
    }

    public synchronized void reset() {
        checked = false;
    }

    public void resetUpdateCheck() {
        reset();
    }

    /** Checks quietly: only a newer version is reported. */
    public void checkVersion(Context context) {
        check(context, false);
    }

    /** Checks on the user's request: "up to date" is reported as well. */
    public void checkAppUpdate(Context context) {
        check(context, true);
    }

    private synchronized void check(Context context, boolean reportCurrent) {
        if (checked) {
            return;
        }
        checked = true;
        tellWhenCurrent = reportCurrent;
        contextRef = new WeakReference<>(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        BaseHttpRequest.getHttpRequest().execAppUpgrade(String.valueOf(CommonUtil.getVersionCode(context)));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent.AppUpgradeEvent event) {
        EventBus.getDefault().unregister(this);
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        if (BaseEvent.REQUESTCODE_SUCCESS.equals(event.resultCode)
                && CommonUtil.isVersionNeedUpgrade(event.resultMessage)) {
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                final Activity activity = (Activity) context;
                final String response = event.resultMessage;
                new AlertDialog.Builder(activity)
                        .setMessage(activity.getString(R.string.str_setting_app_new_version))
                        .setNegativeButton(android.R.string.cancel, null)
                        .setPositiveButton(R.string.update, (dialog, which) -> VersionUpdateHelp.goUpdate(activity, response))
                        .show();
            }
        } else if (tellWhenCurrent && BaseEvent.REQUESTCODE_SUCCESS.equals(event.resultCode)) {
            CommonUtil.showToast(context, "Currently the latest version");
        }
    }
}
