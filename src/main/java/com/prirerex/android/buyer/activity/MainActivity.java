/*
 * Runs the buyer app's main screen: a bottom tab bar swaps home, trade show and message center
 * fragments into one container, while the marketplace and quotes tabs open other activities. On
 * start it checks the session, loads the trade show list (from the server when online, from local
 * offline data otherwise), picks the first tab from launch intent extras, and starts three
 * background threads that post settings, retry token updates and sync show data. Network calls go
 * through EventBus: a caller posts a GetDistilProtectionTokenEvent tagged with an HttpEnum, the
 * token callback sends the matching request, and the result comes back as another event handled on
 * the main thread. Email verification (DOI) gates the message center and moves the user between
 * two dialogs. releaseResources stops the threads, unregisters the HTTP layer and cancels offline
 * loading once, whether it is reached from onPause while finishing or from onDestroy.
 */
package com.prirerex.android.buyer.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Build;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.AppPaths;
import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.bean.BuyerGamifyBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.TradeShowHomeBean;
import com.prirerex.android.buyer.bean.VerifyUserDOIBean;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.DataManager;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.db.BuyerGamifyShowUtil;
import com.prirerex.android.buyer.db.DOIOperationUtil;
import com.prirerex.android.buyer.db.GuideShowOperationUtil;
import com.prirerex.android.buyer.db.NewProductionPushSwitchOperationUtil;
import com.prirerex.android.buyer.db.O2ONewProductSwitchOperationUtil;
import com.prirerex.android.buyer.db.RecommendExhibitorsSwitchOperationUtil;
import com.prirerex.android.buyer.db.TradeShowOffLineBean;
import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.db.WifiAutoDownloadUserOperationUtil;
import com.prirerex.android.buyer.fragment.HomeFragment;
import com.prirerex.android.buyer.fragment.MessageCenterFragment;
import com.prirerex.android.buyer.fragment.TradeShowFragment;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.receiver.MyJPushReceiver;
import com.prirerex.android.buyer.receiver.NetworkReceiver;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.AnnouncementDialog;
import com.prirerex.android.buyer.view.ConfirmDialog;
import com.prirerex.android.buyer.view.DoiDialog;
import com.prirerex.android.buyer.view.O2OShowcaseDialog;
import com.prirerex.android.buyer.view.VerifyEmailDialog;
import com.prirerex.prirerex_app.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Static flag other code can read to tell whether this screen is live: set true once initData
     * has added the first tab, and cleared in releaseResources.
     */
    public static boolean homeActive = false;

    /**
     * Boolean intent extra keys read in initData: appHomePageKey and startTsPageKey pick the home
     * and trade show tabs, startMcPageKey asks for the message center, and checkVersionKey turns
     * the startup version check off when false (it defaults to true when absent).
     */
    public static String startMcPageKey = "start_mc_page";
    public static String appHomePageKey = "app_home_page";
    public static String startTsPageKey = "start_ts_page";
    public static String checkVersionKey = "need_to_check_version";

    // tab底部栏
    int currentTab;
    /**
     * Tab positions compared against currentTab; only HOME, TRADESHOW and MESSAGECENTER ever
     * become currentTab, because the marketplace and quotes tabs launch separate activities
     * instead of switching fragments.
     */
    public static enum Tab {
        HOME(0), MARKET(1), QUOTES(2), TRADESHOW(3), MESSAGECENTER(4);
        int index;
        private Tab(int index) {
            this.index = index;
        }
    }

    // contentLayout
    Fragment currentFragment;
    Intent webViewIntent;
    AnnouncementDialog announcementDialog;
    VerifyEmailDialog verifyEmailDialog;
    DoiDialog doiDialog;
    O2OShowcaseDialog o2oGuideDialog;
    ConfirmDialog exitDialog;
    /**
     * Read from the launch intent with a default of true; together with network availability it
     * decides whether the version check and token refresh run at startup.
     */
    boolean needCheckVersion;

    /**
     * Background loader for the offline trade show lists, kept so that a new load or
     * releaseResources can cancel the one in flight.
     */
    OffLineDataTask offLineDataTask;
    /**
     * Filled by OffLineDataTask on a worker thread and set to null in releaseResources.
     */
    public List<TradeShowOffLineBean> inExhibitorList;
    public List<TradeShowOffLineBean> dateInExhibitorList;
    /**
     * True when the offline data has something new; it drives the badge on the trade show tab and
     * is recomputed by updateOffLineFlag.
     */
    boolean hasNewOffLineData;
    PendingPostThread pendingPostThread;
    RetryThread retryThread;
    SyncThread syncThread;
    /**
     * Registered only on API 24 and later, between onResume and onStop.
     */
    private NetworkReceiver networkReceiver;

    // 视图
    RelativeLayout baseLayout;
    View homeTab;
    TextView homeTabText;
    ImageView homeTabIcon;
    View marketTab;
    TextView marketTabText;
    ImageView marketTabIcon;
    View quotesTab;
    TextView quotesText;
    ImageView quotesIcon;
    RelativeLayout quotesLayout;
    ImageView getQuotesIcon;
    View tradeTab;
    TextView tradeTabText;
    ImageView tradeTabIcon;
    TextView tradeNewText;
    View messageTab;
    TextView messageTabText;
    ImageView messageTabIcon;

    Context appContext;

    /**
     * verifyFirst and resendFirst carry the caller's isFirst value across the asynchronous token
     * step: they are stored before the token event is posted and read in the
     * ProtectionTokenCallbackEvent handler when the real request is sent.
     */
    private boolean verifyFirst;
    private boolean resendFirst;
    /**
     * Loop conditions for the three worker threads; setting one false only ends its loop at the
     * next check, so each stop method also interrupts its thread to cut a sleep short.
     */
    private boolean pendingPostRunning;
    private boolean retryRunning;
    private boolean syncRunning;
    private final int permissionRequestCode = 111;
    /**
     * Intervals in milliseconds: 12 h is 43,200,000, 15 min is 900,000, 20 min is 1,200,000, one
     * minute is 60,000 and one hour is 3,600,000; each product fits in an int before it is widened
     * to long.
     */
    private final long syncIntervalMs = 12 * 60 * 60 * 1000;
    private final long pushCheckIntervalMs = 15 * 60 * 1000;
    private final long retryIntervalMs = 20 * 60 * 1000;
    private final long retryDelayMs = 60 * 1000;
    private final long refreshIntervalMs = 60 * 60 * 1000;
    /**
     * Set by releaseResources so that a second call, from onPause and then onDestroy, returns
     * without repeating the shutdown.
     */
    private boolean destroyed;

    /**
     * Special values stored as the login time in UserSession: 0 marks a token update just started
     * and -1 a failed one; RetryThread treats any other value as the epoch-millisecond time of the
     * last login.
     */
    public enum SyncStatus {
        NEW_START(0), FAILED(-1);
        public int code;
        SyncStatus(int code) {
            this.code = code;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.main_layout;
    }

    /**
     * Views are bound before initData writes into them; initData may finish the activity early
     * when there is no session.
     */
    protected void initViews() {
        pageName = "Main";
        bindViews();
        initData();
    }

    @Override
    protected boolean isTitleBarEnabled() {
        return true;
    }

    @Override
    protected boolean isStatusBarEnabled() {
        return true;
    }

    @Override
    protected void onResumeRefresh() {
        super.onResumeRefresh();
        if (System.currentTimeMillis() - UserSession.getLastRefreshTime() >= refreshIntervalMs) {
            GlobalBuyerDealingService.updateBuyerNewToken();
        }
    }

    @Override
    public void onBackPressed() {
        // A fresh confirm dialog is built on each back press and kept in exitDialog so that its
        // listeners can dismiss it.
        exitDialog = new ConfirmDialog(appContext, "", getString(R.string.exit_app), getString(R.string.cancel), getString(R.string.confirm),
                new ConfirmDialog.OnButtonClickListener() {
                    @Override
                    public void onCancel() {
                        exitDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        // Confirming clears the shared string held on the application, brings the
                        // launcher home screen forward with a HOME intent and finishes this
                        // activity, instead of only moving back.
                        WeApplication.sharedString = null;
                        exitDialog.dismiss();

                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                });
        exitDialog.show();
    }

    @Override
    public void onClick(View v) {
        // The home tab switches directly; the other four first give a pending announcement the
        // chance to show, and if it does, the tap is consumed without navigating. Taps made while
        // on the home tab also log a home-specific analytics event before the general one.
        switch (v.getId()) {
            case R.id.m_homeView:
                // Tapping the tab that is already active does nothing, so its fragment is not
                // rebuilt.
                if (currentTab != Tab.HOME.index) {
                    AnalyticsTracker.getInstance().trackHomeTabClick();
                    currentTab = Tab.HOME.index;
                    switchTab(currentTab, false);
                }
                break;
            case R.id.m_marketView:
                if (showAnnouncementIfNeeded()) return;
                if (currentTab == Tab.HOME.index) {
                    AnalyticsTracker.getInstance().trackHomeMarketplaceClick();
                }
                AnalyticsTracker.getInstance().trackMarketplaceClick();
                // Marketplace opens a web view activity on a fixed mobile portal address;
                // currentTab stays unchanged.
                webViewIntent = new Intent(this, GlobalWebViewActivity.class);
                webViewIntent.putExtra("global_webview_url", "http://m.buyer-portal.example/?BuyerAPP=Y");
                startActivity(webViewIntent);
                break;
            case R.id.m_messageView:
                if (showAnnouncementIfNeeded()) return;
                if (currentTab == Tab.HOME.index) {
                    AnalyticsTracker.getInstance().trackHomeMessageCenterClick();
                }
                if (currentTab != Tab.MESSAGECENTER.index) {
                    // The message center opens directly only after the DOI check has passed once;
                    // otherwise a check is sent with isFirst true, and the tab switch happens
                    // later in the VerifyUserDOIEvent handler.
                    if (DOIOperationUtil.hasCheckedDOI()) {
                        openMessageCenter();
                    } else {
                        requestVerifyUserDoi(true);
                    }
                }
                break;
            case R.id.m_quotesView:
                if (showAnnouncementIfNeeded()) return;
                if (currentTab == Tab.HOME.index) {
                    AnalyticsTracker.getInstance().trackHomeQuotesClick();
                }
                AnalyticsTracker.getInstance().trackGetQuotesClick();
                // Quotes opens its own activity; no tab state changes.
                Intent intent = new Intent(appContext, GetQuotesActivity.class);
                startActivity(intent);
                break;
            case R.id.m_tradeView:
                if (showAnnouncementIfNeeded()) return;
                if (currentTab == Tab.HOME.index) {
                    AnalyticsTracker.getInstance().trackHomeTradeShowClick();
                }
                if (currentTab != Tab.TRADESHOW.index) {
                    AnalyticsTracker.getInstance().trackTradeShowClick();
                    currentTab = Tab.TRADESHOW.index;
                    switchTab(currentTab, false);
                }
                break;
        }
    }

    /**
     * Shared by the message tab and the verified DOI result, so both log the open and swap in
     * MessageCenterFragment the same way.
     */
    private void openMessageCenter() {
        AnalyticsTracker.getInstance().trackMessageCenterOpen();
        currentTab = Tab.MESSAGECENTER.index;
        switchTab(currentTab, false);
    }

    /**
     * Returns true, after showing the dialog, when CommonUtil decides the pending announcement
     * must still appear; otherwise it drops the pending announcement so later taps pass straight
     * through.
     */
    private boolean showAnnouncementIfNeeded() {
        if (CommonUtil.shouldShowAnnouncement(HomeFragment.pendingAnnouncement)) {
            showAnnouncementDialog();
            return true;
        }
        HomeFragment.pendingAnnouncement = null;
        return false;
    }

    // 显示验证邮件
    private void showVerifyEmailDialog() {
        // The resend button sends only when online, passing true as the resend flag that travels
        // with the request.
        verifyEmailDialog = new VerifyEmailDialog(this, new VerifyEmailDialog.OnResendListener() {
            @Override
            public void onResend() {
                if (CommonUtil.isNetworkAvailable(appContext)) {
                    sendVerifyEmail(true);
                } else {
                    CommonUtil.showToast(appContext, getString(R.string.no_internet));
                }
            }
        });
        verifyEmailDialog.show();
    }

    // 显示doi
    private void showDoiDialog() {
        // The DOI dialog's verify button re-checks with isFirst false, so a failed check gives a
        // toast instead of opening dialogs again; its resend passes false as the resend flag.
        doiDialog = new DoiDialog(this, new DoiDialog.OnDoiActionListener() {
            @Override
            public void onVerify() {
                requestVerifyUserDoi(false);
            }

            @Override
            public void onResend() {
                sendVerifyEmail(false);
            }
        });
        doiDialog.show();
    }

    /**
     * Stops the three threads, unregisters the HTTP layer registered in initData, cancels any
     * offline load and drops the loaded lists.
     */
    private void releaseResources() {
        if (destroyed) {
            return;
        }
        homeActive = false;
        stopPushChecker();
        stopRetryChecker();
        stopSyncChecker();
        BaseHttpRequest.getHttpRequest().unRegister();
        cancelOffLineTask();
        inExhibitorList = null;
        dateInExhibitorList = null;
        destroyed = true;
    }

    /**
     * Each start method stops any earlier thread of the same kind before replacing it; the flag is
     * set before start so the new loop's first check passes.
     */
    private void startPushChecker() {
        stopPushChecker();
        pendingPostRunning = true;
        pendingPostThread = new PendingPostThread();
        pendingPostThread.start();
    }

    /**
     * Interrupting wakes the thread from Thread.sleep with an InterruptedException, which the
     * catch around its loop absorbs, ending run; without it the thread could sleep for up to 12
     * hours before it sees the flag.
     */
    private void stopPushChecker() {
        pendingPostRunning = false;
        if (pendingPostThread != null) {
            pendingPostThread.interrupt();
        }
    }

    private void startRetryChecker() {
        stopRetryChecker();
        retryRunning = true;
        retryThread = new RetryThread();
        retryThread.start();
    }

    private void stopRetryChecker() {
        retryRunning = false;
        if (retryThread != null) {
            retryThread.interrupt();
        }
    }

    private void startSyncChecker() {
        stopSyncChecker();
        syncRunning = true;
        syncThread = new SyncThread();
        syncThread.start();
    }

    private void stopSyncChecker() {
        syncRunning = false;
        if (syncThread != null) {
            syncThread.interrupt();
        }
    }

    private void bindViews() {
        // The home, marketplace, trade show and message tabs share one item layout, so their text
        // and icon are found inside each tab view by the same ids; the quotes tab uses its own
        // views, found from the activity.
        baseLayout = (RelativeLayout) findViewById(R.id.m_baseLayout);
        homeTab = findViewById(R.id.m_homeView);
        homeTabText = (TextView) homeTab.findViewById(R.id.mb_tabTv);
        homeTabIcon = (ImageView) homeTab.findViewById(R.id.mb_tabIv);
        marketTab = findViewById(R.id.m_marketView);
        marketTabText = (TextView) marketTab.findViewById(R.id.mb_tabTv);
        marketTabIcon = (ImageView) marketTab.findViewById(R.id.mb_tabIv);
        quotesTab = findViewById(R.id.m_quotesView);
        quotesText = (TextView) findViewById(R.id.m_quotesTv);
        quotesIcon = (ImageView) findViewById(R.id.m_quotesIv);
        quotesLayout = (RelativeLayout) findViewById(R.id.m_quotesRl);
        getQuotesIcon = (ImageView) findViewById(R.id.m_getQuotesIv);
        tradeTab = findViewById(R.id.m_tradeView);
        tradeTabText = (TextView) tradeTab.findViewById(R.id.mb_tabTv);
        tradeTabIcon = (ImageView) tradeTab.findViewById(R.id.mb_tabIv);
        tradeNewText = (TextView) tradeTab.findViewById(R.id.mb_newTv);
        messageTab = findViewById(R.id.m_messageView);
        messageTabText = (TextView) messageTab.findViewById(R.id.mb_tabTv);
        messageTabIcon = (ImageView) messageTab.findViewById(R.id.mb_tabIv);
        homeTab.setOnClickListener(this);
        marketTab.setOnClickListener(this);
        messageTab.setOnClickListener(this);
        quotesTab.setOnClickListener(this);
        tradeTab.setOnClickListener(this);
    }

    private void requestStoragePermission() {
        // Asks for external storage write access only when it has not been granted yet.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, permissionRequestCode);
        }
    }

    private void initData() {
        appContext = this;
        // Without a session id the user is logged out and the activity closes before any tab text
        // is set or background work is started.
        if (TextUtils.isEmpty(UserSession.getSessionId())) {
            CommonUtil.logout();
            finish();
            return;
        }

        homeTabText.setText(getString(R.string.home));
        homeTabIcon.setBackgroundResource(R.drawable.main_home);
        marketTabText.setText(getString(R.string.marketplace));
        marketTabIcon.setBackgroundResource(R.drawable.main_maketplace);
        tradeTabText.setText(getString(R.string.tradeshows));
        tradeTabIcon.setBackgroundResource(R.drawable.main_tradeshows);
        quotesText.setText(getString(R.string.get_quotes));
        quotesIcon.setBackgroundResource(R.drawable.main_rfq);
        getQuotesIcon.setBackgroundResource(R.drawable.main_in_exhibitor_rfq);
        messageTabText.setText(getString(R.string.message_center));
        messageTabIcon.setBackgroundResource(R.drawable.main_mc);

        // Expired offline data is cleared before the trade show list is loaded, and the HTTP layer
        // is registered before any request event is posted.
        GlobalBuyerDealingService.clearExpireOfflineData();
        GlobalBuyerDealingService.getPushNotificationStatus();
        BaseHttpRequest.getHttpRequest().register();

        // 获取所有展会列表
        if (CommonUtil.isNetworkAvailable(appContext)) {
            // Online, the connection is announced and the full trade show list is requested; the
            // AllTradeShowListEvent handler stores it and then refreshes. Offline, the locally
            // stored data is loaded at once.
            GlobalBuyerDealingService.postNetworkConnected();
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MAIN_GET_ALL_TRADE_SHOW_LIST));
        } else {
            refreshTradeShows();
        }

        requestStoragePermission();
        // 初始化默认页面
        if (getIntent().getBooleanExtra("receive_jpush_notification_msg", false)) {
            // A launch from a push notification opens the trade show tab and cancels the trade
            // show notifications collected by the push receiver.
            AnalyticsTracker.getInstance().trackPushNotificationOpen();
            currentTab = Tab.TRADESHOW.index;
            cancelNotifications(MyJPushReceiver.tradeShowIds);
        } else if (getIntent().getBooleanExtra(startMcPageKey, false)) {
            // The message center was asked for but DOI has not been checked, so the screen starts
            // on home and sends the check; a verified result then switches to the message center.
            if (!DOIOperationUtil.hasCheckedDOI()) {
                currentTab = Tab.HOME.index;
                requestVerifyUserDoi(true);
            } else {
                currentTab = Tab.MESSAGECENTER.index;
            }
        } else if (getIntent().getBooleanExtra(appHomePageKey, false)) {
            AnalyticsTracker.getInstance().trackAppHomePageOpen();
            if(getIntent().getBooleanExtra("is_pre_register_push", false)){
                AnalyticsTracker.getInstance().trackPreRegisterPushOpen();
            }
            currentTab = Tab.HOME.index;
            cancelNotifications(MyJPushReceiver.homeIds);
        } else if (getIntent().getBooleanExtra(startTsPageKey, false)) {
            currentTab = Tab.TRADESHOW.index;
        } else {
            currentTab = Tab.HOME.index;
        }
        // true adds the first fragment into the empty container; later switches replace it.
        switchTab(currentTab, true);
        homeActive = true;

        // CheckVersion
        needCheckVersion = getIntent().getBooleanExtra(checkVersionKey, true);
        // The reset and version check run only when the intent flag allows it and the network is
        // up.
        if (needCheckVersion && CommonUtil.isNetworkAvailable(appContext)) {
            DataManager.getInstance().reset();
            DataManager.getInstance().checkVersion(this);
            // Mark the login as NEW_START before the token update, so RetryThread waits instead
            // of firing a second one in parallel.
            UserSession.setLoginTime(SyncStatus.NEW_START.code);
            GlobalBuyerDealingService.updateBuyerNewToken();
        }

        // pending job
        startPushChecker();
        // All three threads are started on every run of initData.
        startRetryChecker();
        startSyncChecker();

        // 未显示过O2O引导时显示
        if (!GuideShowOperationUtil.hasShowO2OShowcase()) {
            // The O2O showcase guide appears once: its status is saved right after show, so
            // closing it any way still counts; tapping to view the showcase posts an event asking
            // the home page to scroll to it.
            o2oGuideDialog = new O2OShowcaseDialog(MainActivity.this, new O2OShowcaseDialog.OnShowcaseClickListener() {
                @Override
                public void onViewShowcase() {
                    o2oGuideDialog.dismiss();
                    EventBus.getDefault().post(new EventUtil.HomeScrollToO2OShowcase());
                }
            });
            o2oGuideDialog.setCanceledOnTouchOutside(false);
            o2oGuideDialog.show();
            GuideShowOperationUtil.updateO2OShowcaseStatus(true);
        }
    }

    // 首页快捷键切换
    private void switchTab(int index, boolean needAdd) {
        // Only the home, trade show and message tabs carry a selected state; the marketplace and
        // quotes items never do.
        homeTab.setSelected(index == Tab.HOME.index);
        tradeTab.setSelected(index == Tab.TRADESHOW.index);
        messageTab.setSelected(index == Tab.MESSAGECENTER.index);
        // needAdd is true only from initData, where the container is still empty, so add is used;
        // every other call replaces the current fragment. A new fragment instance is created each
        // time, so returning to a tab rebuilds it.
        if (needAdd) {
            if (index == Tab.HOME.index) {
                currentFragment = new HomeFragment();
            } else if (index == Tab.TRADESHOW.index) {
                currentFragment = new TradeShowFragment();
            } else if (index == Tab.MESSAGECENTER.index) {
                currentFragment = new MessageCenterFragment();
            } else {
                // On the first add, an index outside the three fragment tabs falls back to home.
                currentFragment = new HomeFragment();
            }
            getSupportFragmentManager().beginTransaction().add(R.id.m_contentFl, currentFragment).commit();
        } else {
            if (index == Tab.HOME.index) {
                currentFragment = new HomeFragment();
            } else if (index == Tab.TRADESHOW.index) {
                currentFragment = new TradeShowFragment();
            } else {
                currentFragment = new MessageCenterFragment();
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.m_contentFl, currentFragment).commit();
        }
    }

    /**
     * Cancels each stored notification id, catching failures one by one so that the remaining ids
     * are still cancelled, then clears the list so the same ids are not cancelled again.
     */
    private void cancelNotifications(List<Integer> notifyIds) {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (notifyIds.size() > 0) {
            for (int i : notifyIds) {
                try {
                    nm.cancel(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        notifyIds.clear();
    }

    // 待验证doi请求
    private void requestVerifyUserDoi(boolean isFirst) {
        // Online, a loading dialog appears and isFirst is parked in verifyFirst while a protection
        // token is fetched; the token callback then sends the DOI request. Offline, only a toast
        // appears and nothing is sent.
        if (CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
            verifyFirst = isFirst;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MAIN_VERIFY_USER_DOI));
        } else {
            CommonUtil.showToast(appContext, getString(R.string.no_internet));
        }
    }

    // 重发邮件请求
    private void sendVerifyEmail(boolean isFirst) {
        // Same two-step pattern as requestVerifyUserDoi, with resendFirst carrying the flag to
        // execSendVerifyEmail.
        if (CommonUtil.isNetworkAvailable(this)) {
            CommonUtil.showLoadingDialog(appContext, getString(R.string.data_loading));
            resendFirst = isFirst;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.MAIN_SEND_VERIFY_EMAIL));
        } else {
            CommonUtil.showToast(appContext, getString(R.string.no_internet));
        }
    }

    // 定期向服务器提交设置
    private class PendingPostThread extends Thread {

        /**
         * Each pass posts whichever of the three switch settings still needs sending to the
         * server. When 12 h have passed since the last periodic post, it refreshes push
         * registration and status, waits one minute, posts quotes and inquiries, then sleeps the
         * remaining 11 h 59 min; otherwise it checks again in 15 minutes.
         */
        @Override
        public void run() {
            try {
                while (pendingPostRunning) {
                    if (NewProductionPushSwitchOperationUtil.needPostToServer()) {
                        GlobalBuyerDealingService.postNewProductSwitchStatus();
                    }
                    if (O2ONewProductSwitchOperationUtil.needPostToServer()) {
                        GlobalBuyerDealingService.postO2ONewProductSwitchStatus();
                    }
                    if (RecommendExhibitorsSwitchOperationUtil.needPostToServer()) {
                        GlobalBuyerDealingService.postRecommendExhibitorsSwitchStatus();
                    }
                    if (System.currentTimeMillis() - UserSession.getLastPeriodicPostTime() >= syncIntervalMs) {
                        GlobalBuyerDealingService.getJPushRegId();
                        GlobalBuyerDealingService.getPushNotificationStatus();
                        // The one-minute pause separates the push calls from the quote and inquiry
                        // posts; 60,000 plus 43,140,000 ms make one 12-hour cycle.
                        Thread.sleep(retryDelayMs);
                        GlobalBuyerDealingService.getQuotes(true); GlobalBuyerDealingService.postInquireNow(true);
                        Thread.sleep(syncIntervalMs - retryDelayMs);
                    } else {
                        Thread.sleep(pushCheckIntervalMs);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 检查所有的登陆失败，并且再次请求服务器
    private class RetryThread extends Thread {

        /**
         * At login time 0 (update in progress) the loop only waits a minute; at -1 (failed) it
         * requests a new token every minute. With a real timestamp it refreshes once 20 minutes
         * have passed, and before that it sleeps just the remainder; for example, a login 5
         * minutes ago gives a 15-minute sleep.
         */
        @Override
        public void run() {
            try {
                while (retryRunning) {
                    long now = System.currentTimeMillis();
                    if (UserSession.getLoginTime() <= SyncStatus.NEW_START.code) {
                        if (UserSession.getLoginTime() == SyncStatus.FAILED.code) {
                            GlobalBuyerDealingService.updateBuyerNewToken();
                        }
                        Thread.sleep(retryDelayMs);
                    } else if (now - UserSession.getLoginTime() >= retryIntervalMs) {
                        GlobalBuyerDealingService.updateBuyerNewToken();
                        Thread.sleep(retryDelayMs);
                        // Checking for FAILED after the one-minute pause lets a failed refresh be
                        // retried on the next pass instead of after the full 20 minutes; otherwise
                        // the remaining 19 minutes are slept.
                        if (UserSession.getLoginTime() != SyncStatus.FAILED.code) {
                            Thread.sleep(retryIntervalMs - retryDelayMs);
                        }
                    } else {
                        Thread.sleep(retryIntervalMs - (now - UserSession.getLoginTime()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 定期同步数据
    private class SyncThread extends Thread {

        /**
         * Runs the auto download and supplier id update when either the trade show sync or the
         * exhibitor sync is 12 h old or more, then sleeps 12 h; for example, exhibitors synced 13
         * h ago and trade shows synced 1 h ago still trigger it. Otherwise it checks again hourly.
         */
        @Override
        public void run() {
            try {
                while (syncRunning) {
                    long now = System.currentTimeMillis();
                    if (now - UserSession.getLastTradeShowSyncTime() >= syncIntervalMs || now - UserSession.getLastExhibitorSyncTime() >= syncIntervalMs) {
                        GlobalBuyerDealingService.wifiAutoDownloadShowData();
                        GlobalBuyerDealingService.updateSupplierId();
                        Thread.sleep(syncIntervalMs);
                    } else {
                        Thread.sleep(refreshIntervalMs);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @SuppressLint("NewApi")
    private void showGamifyEntry() {
    }

    /**
     * Does nothing without a pending announcement; any earlier announcement dialog is closed and
     * dropped first, so only the newest one is on screen. It is called from the tab checks and on
     * the system maintenance event.
     */
    private void showAnnouncementDialog() {
        if (HomeFragment.pendingAnnouncement == null) {
            return;
        }

        if (announcementDialog != null) {
            if (announcementDialog.isShowing()) {
                announcementDialog.dismiss();
            }
            announcementDialog = null;
        }
        announcementDialog = new AnnouncementDialog(MainActivity.this, HomeFragment.pendingAnnouncement.getAnnouncementDetail());
        announcementDialog.show();
    }

    /**
     * The offline startup path, the trade show list result and the home refresh event all reload
     * through here.
     */
    private void refreshTradeShows() {
        startOffLineTask();
    }

    // tradeShow切换离线数据切换
    private void cancelOffLineTask() {
        if (offLineDataTask != null) {
            offLineDataTask.cancel(true);
            offLineDataTask = null;
        }
    }

    /**
     * A new load cancels the previous one, so only the latest task updates the tab bar; its string
     * argument is not read.
     */
    private void startOffLineTask() {
        cancelOffLineTask();
        offLineDataTask = new OffLineDataTask();
        offLineDataTask.execute("");
    }

    private void updateOffLineFlag() {
        // When isThisUserUseAutoAndAfterSetDate holds for the current user, only
        // queryHaveNewOffLineData sets the flag; otherwise queryNotChooseWifiAutoOffLineOldData
        // can set it too.
        hasNewOffLineData = WifiAutoDownloadUserOperationUtil.isThisUserUseAutoAndAfterSetDate(UserSession.getUserId()) ?
                TradeShowOffLineOperationUtil.queryHaveNewOffLineData() :
                TradeShowOffLineOperationUtil.queryHaveNewOffLineData() || TradeShowOffLineOperationUtil.queryNotChooseWifiAutoOffLineOldData();
    }

    /**
     * Reads both exhibitor lists and the new-data flag off the main thread, then applies them to
     * the tab bar on the main thread.
     */
    private class OffLineDataTask extends AsyncTask<String, Object, String> {

        @Override
        protected String doInBackground(String... params) {
            inExhibitorList = TradeShowOffLineOperationUtil.getInExhibitorList();
            dateInExhibitorList = TradeShowOffLineOperationUtil.getDateInExhibitorList();
            updateOffLineFlag();
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            tradeNewText.setVisibility(hasNewOffLineData ? View.VISIBLE : View.GONE);
            // The quotes item shows the exhibitor quote icon when dateInExhibitorList holds at
            // least one entry, for example two entries; a null or empty list shows the plain
            // quotes icon.
            if (dateInExhibitorList != null && (dateInExhibitorList == null || dateInExhibitorList.size() != 0)) {
                getQuotesIcon.setVisibility(View.VISIBLE);
                quotesIcon.setVisibility(View.GONE);
            } else {
                getQuotesIcon.setVisibility(View.GONE);
                quotesIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Reached even when onPause did not see isFinishing; the destroyed flag keeps a second run
        // from repeating the shutdown.
        releaseResources();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseEvent.AllTradeShowListEvent event) {
        // Only result "0" parses the list; any other code skips straight to refreshing from local
        // data.
        if (event.resultCode.equals("0")) {
            List<TradeShowHomeBean> totalList = JSON.parseArray(event.resultMessage, TradeShowHomeBean.class);
            // A null or empty list means no trade shows remain, so every local record is deleted
            // before the refresh.
            if (totalList == null || (totalList != null && totalList.size() == 0)) {
                // No trade show
                TradeShowOffLineOperationUtil.deleteAllLocalData();
                refreshTradeShows();
                return;
            }

            // Only entries whose isLeaf is "1" are kept; for example, five shows with three leaves
            // store three.
            List<TradeShowHomeBean> leafTradeShowHomeList = new ArrayList<>();
            for (TradeShowHomeBean activity : totalList) {
                if (activity.getIsLeaf().equals("1")) {
                    leafTradeShowHomeList.add(activity);
                }
            }
            TradeShowOffLineOperationUtil.updateAllTradeShowList(leafTradeShowHomeList);
        }
        refreshTradeShows();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases early when the activity is finishing, so the threads stop as soon as the screen
        // is left instead of at onDestroy.
        if (isFinishing()) {
            releaseResources();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // From API 24 the system does not deliver CONNECTIVITY_ACTION to receivers declared in the
        // manifest, so one is registered at runtime; the old one is unregistered first, so that
        // repeated onResume calls without onStop do not register twice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterNetworkReceiver();
            final IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            networkReceiver = new NetworkReceiver();
            registerReceiver(networkReceiver, filter);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Uses the same API check as onResume, so the receiver registered there is released when
        // the screen stops.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            unregisterNetworkReceiver();
        }
    }

    private void unregisterNetworkReceiver() {
        if (networkReceiver != null) {
            unregisterReceiver(networkReceiver);
            networkReceiver = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.VerifyUserDOIEvent event) {
        // The loading dialog from requestVerifyUserDoi is closed first on every path.
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            try {
                VerifyUserDOIBean bean = JSON.parseObject(event.resultMessage, VerifyUserDOIBean.class);
                // Verified: the check is saved so later message tab taps skip it, the DOI dialog
                // is closed when the check came from its verify button, and the message center
                // opens. Not verified on a first check: the DOI dialog opens if it was shown
                // before, else the resend email dialog; a repeat check only shows a toast.
                if (bean.isVerifyStatus()) {
                    if (!event.isFirst) {
                        if (doiDialog != null && doiDialog.isShowing()) {
                            doiDialog.dismiss();
                        }
                    }
                    DOIOperationUtil.updateCheckedStatus(true);
                    openMessageCenter();
                } else {
                    if (event.isFirst) {
                        if (DOIOperationUtil.hasShowDOIDialog()) {
                            showDoiDialog();
                        } else {
                            showVerifyEmailDialog();
                        }
                    } else {
                        CommonUtil.showToast(appContext, getString(R.string.verify_failed));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                CommonUtil.showToast(appContext, getString(R.string.verify_failed));
            }
        } else if (event.resultCode.equals("99")) {
            CommonUtil.showToast(appContext, getString(R.string.no_datas));
        } else {
            CommonUtil.showToast(appContext, event.resultMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.SendVerifyEmailEvent event) {
        CommonUtil.dismissLoadingDialog();
        if (event.resultCode.equals("0")) {
            // A resend counts as sent only when the code is "0" and the body is the text "true".
            if (!TextUtils.isEmpty(event.resultMessage) && event.resultMessage.equals("true")) {
                CommonUtil.showToast(appContext, getString(R.string.resend_success));
                // When the event's isShowing flag is set, the DOI dialog is recorded as shown, so
                // a later first check opens it directly, and it replaces the email dialog now.
                if (event.isShowing) {
                    DOIOperationUtil.updateShowedStatus(true);

                    if (verifyEmailDialog != null && verifyEmailDialog.isShowing()) {
                        verifyEmailDialog.dismiss();
                    }
                    showDoiDialog();
                }
            } else {
                CommonUtil.showToast(appContext, getString(R.string.resend_failed));
            }
        } else if (event.resultCode.equals("99")) {
            CommonUtil.showToast(appContext, getString(R.string.no_datas));
        } else {
            CommonUtil.showToast(appContext, event.resultMessage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.RefreshHomePageEvent event) {
        refreshTradeShows();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.NotifyShowSystemMaintenanceEvent event) {
        showAnnouncementDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ReadCSVDataSuccessEvent event) {
        // Recomputed here when CSV data finishes reading, since new offline records can change the
        // badge.
        updateOffLineFlag();
        tradeNewText.setVisibility(hasNewOffLineData ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Second half of the token pattern: the HttpEnum tag picks the request, and the parked
        // verifyFirst or resendFirst value is handed on.
        if (event.httpEnum == HttpEnum.MAIN_GET_ALL_TRADE_SHOW_LIST) {
            BaseHttpRequest.getHttpRequest().execGetAllTradeShowList(true);
        } else if (event.httpEnum == HttpEnum.MAIN_SEND_VERIFY_EMAIL) {
            BaseHttpRequest.getHttpRequest().execSendVerifyEmail(UserSession.getEmail(), resendFirst);
        } else if (event.httpEnum == HttpEnum.MAIN_VERIFY_USER_DOI) {
            BaseHttpRequest.getHttpRequest().execVerifyUserDOI(UserSession.getEmail(), UserSession.getUserToken(), verifyFirst);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.BuyerGamifyInfoEvent event) {
        try {
            // Only the first entry of the gamify list is used; with no stored path, its filepath
            // is saved and its picture downloaded.
            if (event.resultCode.equals("0")) {
                List<BuyerGamifyBean> gamifyList = JSON.parseArray(event.resultMessage, BuyerGamifyBean.class);

                if (TextUtils.isEmpty(UserSession.getGamifyFilePath())) {
                    if (gamifyList != null && gamifyList.size() > 0) {
                        UserSession.setGamifyFilePath(gamifyList.get(0).getFilepath());
                        GlobalBuyerDealingService.downloadBuyerGamifyPic(gamifyList.get(0).getFilepath());
                    }
                } else {
                    if (gamifyList != null && gamifyList.size() > 0) {
                        // Compares the text after the last slash of the stored path with the
                        // entry's filename; for example, a stored ".../img/pic.jpg" gives
                        // "pic.jpg". With the same name, the picture is downloaded again only if
                        // the local buyer_gamify_pic.jpg is missing; with a different name, the
                        // new path is stored, this year's shown flag is reset and the new picture
                        // is downloaded.
                        if (UserSession.getGamifyFilePath().substring(UserSession.getGamifyFilePath().lastIndexOf("/") + 1)
                                .equals(gamifyList.get(0).getFilename())) {
                            File f = new File(AppPaths.pictureDir + File.separator + "buyer_gamify_pic.jpg");
                            if (!f.exists()) {
                                GlobalBuyerDealingService.downloadBuyerGamifyPic(gamifyList.get(0).getFilepath());
                            } else {
                                return;
                            }
                        } else {
                            UserSession.setGamifyFilePath(gamifyList.get(0).getFilepath());
                            BuyerGamifyShowUtil.updateShowFalse(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
                            GlobalBuyerDealingService.downloadBuyerGamifyPic(gamifyList.get(0).getFilepath());
                        }
                    } else {
                        return;
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.NotifyMainShowGamifyEvent event) {
        showGamifyEntry();
    }
}
