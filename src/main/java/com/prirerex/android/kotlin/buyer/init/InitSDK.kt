package com.prirerex.android.kotlin.buyer.init

import android.app.Application
import android.widget.ProgressBar
import androidx.work.WorkManager
import com.example.gsdb.DBManager
import com.example.ktbaselib.ext.Preference
import com.example.ktbaselib.trackConfig.TrackInit
import com.prirerex.android.baselib.net.ApiBase
import com.prirerex.android.buyer.api.NetworkRequestInfo
import com.prirerex.android.buyer.util.NotifyUtil
import com.prirerex.android.kotlin.buyer.net.KApiBase
import com.prirerex.android.kotlin.buyer.net.base.KNetworkRequestInfo
import com.prirerex.android.kotlin.buyer.popup.callback.PopupAvaiableActivityLifecycleCallback
import com.prirerex.android.kotlin.buyer.report.ExceptionCrashHandler
import com.prirerex.android.kotlin.buyer.ui.user.login.LoginActivity
import com.prirerex.android.loginlib.login.LoginConfigPath
import com.prirerex.android.loginlib.manage.UserProfilerManage
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.wrapper.RefreshHeaderWrapper
import io.paperdb.Paper

/**
 * Starts what the app's code leaves for start-up: the request info of both network layers, the
 * crash handler, the login screen of the login interceptor, the refresh layouts' header and footer,
 * Paper's key-value store, the databases, WorkManager (the popup workers), the popup lifecycle
 * callback, analytics, share and the IM message listener.
 * The Application calls init once from onCreate, after its instance is set.
 */
object InitSDK {

    /**
     * When the app_utm_source profile property was last set from a push (ms); kept across launches
     * so the 30-day window of NotifyUtil survives a restart.
     */
    var mTrackUtmSourceTime: Long by Preference(0L, "track_utm_source_time")

    @JvmStatic
    fun init(application: Application) {
        // utilcode's own start-up (its merged-manifest provider does this in a full Gradle build).
        com.blankj.utilcode.util.Utils.init(application)
        // Firebase's and Facebook's start-up (their init providers in the manifest do this on a device).
        com.google.firebase.FirebaseApp.initializeApp(application)
        com.facebook.FacebookSdk.sdkInitialize(application)

        // Every request of the Java (ApiBase) and Kotlin (KApiBase) layers carries these headers;
        // both must be set before the first API object is built.
        ApiBase.setNetworkRequestInfo(NetworkRequestInfo())
        KApiBase.setNetworkRequestInfoInit(KNetworkRequestInfo())

        ExceptionCrashHandler.get()

        // LoginInterceptor opens this screen when a logged-out user needs to log in.
        LoginConfigPath.loginClass = LoginActivity::class.java

        // No layout gives its SmartRefreshLayout a header or footer, and the layout calls its refresh and
        // load-more listeners only through them (autoRefresh would end without loading).
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> RefreshHeaderWrapper(ProgressBar(context)) }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> BallPulseFooter(context) }

        Paper.init(application)
        DBManager.init(application, UserProfilerManage.userId)

        // The popup lifecycle callback schedules its workers on WorkManager (configured by the
        // Application as a Configuration.Provider).
        WorkManager.getInstance(application)
        application.registerActivityLifecycleCallbacks(PopupAvaiableActivityLifecycleCallback())

        // No analytics server URL is given in the app, so events are collected but not sent.
        TrackInit.init(application, "")

        com.prirerex.android.share.ShareConfig.perInit(application)
        com.prirerex.android.share.ShareConfig.initShare(application)
        com.prirerex.android.thirdparty.share.ShareConfig.perInit(application)
        com.prirerex.android.thirdparty.share.ShareConfig.initShare(application)

        NotifyUtil.addTIMAdvancedMsgListener()
    }
}
