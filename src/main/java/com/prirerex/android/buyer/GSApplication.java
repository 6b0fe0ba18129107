package com.prirerex.android.buyer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.AppLanguageUtil;
import com.prirerex.android.kotlin.buyer.init.InitSDK;

/**
 * The app's Application: keeps the instance for static access and starts what the code leaves for
 * start-up (InitSDK, the language switch).
 */
public class GSApplication extends BaseApplication {

    public static GSApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppLanguageUtil.INSTANCE.init(this);
        InitSDK.init(this);
    }

    public static GSApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static AppCompatActivity getCurrentActivity() {
        return BaseApplication.getCurrentActivity();
    }

    /**
     * Class name of the activity in front, or an empty string when there is none.
     */
    public static String getCurrentActivityClassName() {
        AppCompatActivity activity = getCurrentActivity();
        return activity == null ? "" : activity.getClass().getName();
    }
}
