package com.prirerex.android.buyer;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.work.Configuration;

import com.prirerex.android.baselib.ui.BaseApplication;
import com.prirerex.android.baselib.util.AppLanguageUtil;
import com.prirerex.android.kotlin.buyer.init.InitSDK;

import org.litepal.LitePalApplication;

/**
 * The app's Application: keeps the instance for static access and starts what the code leaves for
 * start-up (InitSDK, the language switch, the legacy LitePal database's Context).
 */
public class GSApplication extends BaseApplication implements Configuration.Provider {

    public static GSApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        LitePalApplication.initialize(this);
        AppLanguageUtil.INSTANCE.init(this);
        InitSDK.init(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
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
