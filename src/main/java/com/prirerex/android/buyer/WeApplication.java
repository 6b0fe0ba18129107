/*
 * Sets up process-wide services when the app starts, then acts as an EventBus subscriber for token
 * requests. onCreate keeps the running instance in a static field, initialises the image loader
 * and display options, registers itself on the default EventBus, and configures the TCAgent and
 * TrustDefender agents. The three MAIN-thread handlers either answer token events with a
 * ProtectionTokenCallbackEvent that carries the stored token and the waiting request's HttpEnum,
 * or pass trust-session requests on to EmptyStateHelper.
 */
package com.prirerex.android.buyer;

import android.content.Context;

import com.prirerex.android.buyer.common.AppManager;
import com.prirerex.android.buyer.common.ContextImageDownloader;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.http.EventUtil;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tendcloud.tenddata.TCAgent;
import com.threatmetrix.TrustDefender.a_2;
import com.threatmetrix.TrustDefender.f;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePalApplication;

public class WeApplication extends LitePalApplication {

    static WeApplication instance;
    public static String sharedString;

    /**
     * 60000 * 4 = 240,000 ms, that is four minutes.
     */
    private final long timeoutMillis = 60000L * 4;
    private boolean tokenRequestPending = false;
    /**
     * HttpEnum values waiting for a token; all shown access to this list is from MAIN-thread
     * handlers.
     */
    private List<HttpEnum> pendingHttpEnums = new ArrayList<>();

    public WeApplication() {
    }

    public static WeApplication getInstance() {
        if (instance == null) {
            instance = new WeApplication();
        }
        return instance;
    }

    public static void initImageLoader(Context context) {
        // Thread priority is NORM_PRIORITY - 2, that is 3. The disk cache holds 52,428,800 bytes
        // under MD5-hashed file names. LIFO loads the most recently requested image first. The
        // weak memory cache lets the garbage collector reclaim bitmaps, and only one size per
        // image is kept in memory.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCacheSize(50 * 1024 * 1024)   // 50 Mb
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCache(new WeakMemoryCache())
                .imageDownloader(new ContextImageDownloader(context))
                .build();
        // ImageLoader must be initialised once before any displayImage call, such as the one in
        // ArticleDetailsActivity.
        ImageLoader.getInstance().init(config);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From here on, getInstance returns the running application instead of building a new
        // object.
        instance=this;
        AppManager.getInstance().init(this);

        //ImageLoader
        initImageLoader(getApplicationContext());

        ImageOptions.init();

        // EventBus throws if the same subscriber is registered twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        TCAgent.LOG_ON = true;
        TCAgent.init(this);
        TCAgent.setReportUncaughtExceptions(true); // Report uncaught exceptions

        //TrustDefender
        a_2 config = new a_2()
                .b("YOUR_ORG_ID")
                .a("tmxapi.marketplace.example")
                .a(this.getApplicationContext())
                .a(10, TimeUnit.SECONDS)
                .a(true)
                .b(true);

        f.a().c(config);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil.DistilProtectionTokenCompletedEvent event) {
        // Answers every request queued while the token was pending, each with the token now stored
        // in UserSession, then empties the queue so that none is answered twice.
        tokenRequestPending = false;
        for (HttpEnum httpEnum : pendingHttpEnums) {
            EventBus.getDefault().post(new EventUtil.ProtectionTokenCallbackEvent(UserSession.getDistilToken(), httpEnum));
        }
        pendingHttpEnums.clear();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil.GetDistilProtectionTokenEvent event) {
        // Stores a fixed token and replies at once with it, tagged with the HttpEnum of the
        // requesting call.
        UserSession.setDistilToken("123");
        EventBus.getDefault().post(new EventUtil.ProtectionTokenCallbackEvent(UserSession.getDistilToken(), event.httpEnum));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventUtil.GetTrustSessionIdEvent event) {
        EmptyStateHelper.requestTrustSessionId(event.trustDefenderEnum);
    }

    @Override
    public void onTerminate() {
        // 程序终止的时候执行
        super.onTerminate();
    }

}
