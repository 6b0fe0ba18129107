/*
 * Shows a signed-in trade show web page with its own toolbar for back, exit, forward, refresh,
 * home and an offline-download action. initViews binds the toolbar. Then initWebView reads the
 * intent extras, sets up the WebView and its user cookies, and loads the page. The WebViewClient
 * calls refreshNavigation on each page start and history update, so the toolbar follows the
 * WebView's history. The offline action asks for confirmation and starts a download through
 * GlobalBuyerDealingService; EventBus progress and status events for the same tsId and showId then
 * drive the loading overlay and, on success, leave the screen. The paused flag, set in onPause and
 * cleared in onResume, stops overlay and failure-toast updates while the screen is in the
 * background.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.bean.TradeShowOfflineDownloadBean;
import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.ConfirmDialog;
import com.prirerex.prirerex_app.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OnlineExhibitorsWebViewActivity extends BaseActivity implements View.OnClickListener {

    private final String ulCookieParam = "ul_cookie=";
    private final String ul2CookieParam = ";ul2_cookie=";
    private final String domainParam = ";domain=.marketplace.example";

    WebView webView;

    ImageView backButton;

    ImageView exitButton;

    FrameLayout backLayout;

    ImageView nextButton;

    ImageView refreshButton;

    TextView offlineTextView;

    ImageView homeButton;

    ImageView progressIcon;

    RelativeLayout progressLayout;

    WebSettings webSettings;
    Context context;
    String cookieString;
    String userAgent;
    /**
     * Copy of the start URL, handed to MyOfflineExhibitorActivity after a successful download
     * whatever page the WebView has moved to since.
     */
    String originalUrl;
    /**
     * True once the loading animation has been started, so repeated show calls do not reload the
     * animated image.
     */
    boolean progressShown = false;
    /**
     * Tracks the URL of the page being loaded and keeps the toolbar in step with history changes.
     */
    WebViewClient webViewClient = new WebViewClient(){
        private String pageUrl = "";

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (pageUrl != null && pageUrl
                    .equals(url)) {
                view.loadUrl(url);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Recorded before the toolbar refresh, so a following override request for this same
            // URL is caught in shouldOverrideUrlLoading.
            pageUrl = url;
            refreshNavigation();
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            refreshNavigation();
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    };

    /**
     * Set from the is_from_offline_page extra; when true, a finished download only closes this
     * screen instead of also opening the offline exhibitor list.
     */
    boolean fromOfflinePage;
    String tsId, showId, downloadPath, webViewUrl;
    boolean hasOfflineData;
    /**
     * Last progress value shown for a manual download; it is reset to 0 at each start so the first
     * positive event always passes the filter in the progress handler.
     */
    int downloadProgress;
    boolean paused;

    ConfirmDialog downloadDialog;

    /**
     * Enables and restyles the forward button from canGoForward. It shows the back arrow when
     * there is history behind the page, or the exit button when there is none, so exactly one of
     * the two is visible.
     */
    void refreshNavigation() {
        nextButton.setEnabled(webView.canGoForward());
        nextButton.setBackgroundResource(webView.canGoForward() ? R.drawable.webview_tab_next :
                R.drawable.webview_tab_next_disenabled);

        if (webView.canGoBack()) {
            backButton.setVisibility(View.VISIBLE);
            exitButton.setVisibility(View.GONE);
        } else {
            backButton.setVisibility(View.GONE);
            exitButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows or hides the progress overlay from progressStatus alone. The overlay is made clickable
     * while shown so touches do not reach the page beneath. Does nothing at all while paused.
     */
    private void updateProgress(int progress, boolean progressStatus) {
        if (!paused) {
            progressLayout.setVisibility(progressStatus ? View.VISIBLE : View.GONE);
            progressLayout.setEnabled(progressStatus);
            progressLayout.setClickable(progressStatus);
            if (progressStatus) {
                if (progressShown)
                    return;
                progressShown = true;
                // Disk caching is off for the animated drawable, so it is loaded from resources
                // each time the overlay is first shown.
                Glide.with(OnlineExhibitorsWebViewActivity.this).load(R.drawable.cloud_loading)
                        .dontAnimate().diskCacheStrategy(DiskCacheStrategy.NONE).into(progressIcon);
            } else {
                progressShown = false;
            }
        }
    }

    /**
     * Resets the counter and shows the overlay, then hands a request with this show's download
     * path and ids to the service. Results come back as the EventBus events handled below.
     */
    private void startOfflineDownload(boolean isAutoDownload) {
        downloadProgress = 0;
        updateProgress(0, true);
        GlobalBuyerDealingService.downloadShowDataManually(new TradeShowOfflineDownloadBean(downloadPath,
                tsId, showId, isAutoDownload));
    }

    private void bindViews() {
        webView = findViewById(R.id.gw_wv);
        backButton = findViewById(R.id.oew_backIv);
        exitButton = findViewById(R.id.oew_exitIv);
        backLayout = findViewById(R.id.gw_backLayout);
        nextButton = findViewById(R.id.oew_nextIv);
        refreshButton = findViewById(R.id.oew_refreshIv);
        offlineTextView = findViewById(R.id.oew_offlineTv);
        homeButton = findViewById(R.id.oew_homeIv);
        progressIcon = findViewById(R.id.oew_progressIv);
        progressLayout = findViewById(R.id.oew_progressLayout);

        backButton.setOnClickListener(this);
        exitButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
        offlineTextView.setOnClickListener(this);
        homeButton.setOnClickListener(this);
    }

    private void initWebView() {
        // Set first because syncCookies, the toasts and the dialogs read it.
        context = this;

        // With cookie values A and B this gives ul_cookie=A;ul2_cookie=B followed by the domain
        // part and "; Path = /".
        cookieString = ulCookieParam + UserSession.getUlCookie() + ul2CookieParam + UserSession.getUl2Cookie() + domainParam + "; Path = /";

        webViewUrl = getIntent().getStringExtra("on_line_web_view_url");
        originalUrl = webViewUrl;
        tsId = getIntent().getStringExtra("on_line_ts_id");
        showId = getIntent().getStringExtra("on_line_show_id");
        hasOfflineData = getIntent().getBooleanExtra("on_line_has_offline", false);
        fromOfflinePage = getIntent().getBooleanExtra("is_from_offline_page", false);
        // Computed from the ids read just above, so it must stay after them; the offline click
        // later treats null, empty and the text null as no package.
        downloadPath = TradeShowOffLineOperationUtil.getDownloadPath(this.tsId, this.showId);
        this.downloadProgress = 0;
        this.paused = false;

        // Only warns; the page is still loaded.
        if (!CommonUtil.isNetworkAvailable(context)) {
            CommonUtil.showToast(context,
                    getString(R.string.please_check_your_internet_connection));
        }

        webSettings = webView.getSettings();
        userAgent = webSettings.getUserAgentString();
        webSettings.setUserAgentString(userAgent + "; BuyerApp/2.4.40(120082)");
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeClient());

        // Needs webViewUrl and cookieString from above, and runs before loadUrl so the first
        // request carries the cookies.
        this.syncCookies();

        webView.loadUrl(webViewUrl);
    }

    private void syncCookies() {
        // createInstance has to come before CookieSyncManager.getInstance below. Session cookies
        // are removed first, then the user cookie string is set for the start URL and flushed with
        // sync.
        CookieSyncManager.createInstance(context);
        CookieManager instance = CookieManager.getInstance();
        instance.setAcceptCookie(true);
        instance.removeSessionCookie();
        instance.setCookie(webViewUrl, cookieString);
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Dismisses the dialog if visible and drops the reference; onDestroy calls it so no dialog
     * window outlives the activity.
     */
    private void dismissDownloadDialog() {
        if (this.downloadDialog != null) {
            if (this.downloadDialog.isShowing())
                this.downloadDialog.dismiss();
            this.downloadDialog = null;
        }
    }

    /**
     * Returns early if the dialog is already up, so repeated taps do not stack dialogs. Both
     * buttons dismiss it, and confirming also starts the download.
     */
    private void showDownloadDialog() {
        if (this.downloadDialog != null && this.downloadDialog.isShowing())
            return;
        this.downloadDialog = new ConfirmDialog(this.context, null, this.getString(R.string.download_offline_list_200),
                this.getString(R.string.no), this.getString(R.string.yes), new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onCancel() {
                downloadDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                downloadDialog.dismiss();
                startOfflineDownload(true);
            }
        });
        this.downloadDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.online_exhibitor_webview_layout;
    }

    protected void initViews() {
        // bindViews must run first because initWebView uses webView.
        bindViews();
        initWebView();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // The system back key walks the WebView history before leaving, as the back arrow does.
        if (webView.canGoBack())
            webView.goBack();
        else
            finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.oew_backIv:
                webView.goBack();
                break;

            case R.id.oew_exitIv:
                finish();
                break;

            case R.id.oew_nextIv:
                if (webView.canGoForward())
                    webView.goForward();
                break;

            case R.id.oew_refreshIv:
                webView.reload();
                break;

            case R.id.oew_homeIv:
                webView.clearHistory();
                // CLEAR_TASK with NEW_TASK removes every existing activity in the task before
                // MainActivity starts, and the extra turns off its version check.
                Intent intent= new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(MainActivity.checkVersionKey,false);
                startActivity(intent);
                finish();
                break;

            case R.id.oew_offlineTv:
                // A visible overlay means a download is running, so taps are ignored.
                if (progressLayout.getVisibility() == View.VISIBLE)
                    return;
                // Offline data already exists, so the screen just closes.
                if (hasOfflineData) {
                    finish();
                    return;
                }

                if (null == this.downloadPath || this.downloadPath.equals("null") || TextUtils.isEmpty(this.downloadPath)) {
                    CommonUtil.showToast(context, getString(R.string.no_offline_package));
                } else {
                    if (CommonUtil.isNetworkAvailable(context)) {
                        showDownloadDialog();
                    } else {
                        CommonUtil.showToast(context,
                                getString(R.string.please_check_your_internet_connection));
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDownloadDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.DownloadOffLineInProgressEvent event) {
        // Only events for this show from a non-automatic download are handled.
        if (event.tsId.equals(tsId) && event.showId.equals(showId) && !event.isAutoDownload) {
            // A drop in progress or the first progress after a start is always shown;
            // otherwise only changes of at least 5 or the final 100 are shown
            if (downloadProgress <= event.progress
                    && (downloadProgress != 0 || event.progress <= 0)) {
                if (downloadProgress == event.progress) {
                    return;
                } else if (!(event.progress == 100
                        || downloadProgress <= event.progress - 5)) {
                    return;
                }
            }

            downloadProgress = event.progress;
            updateProgress(event.progress, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.DownloadOffLineStatusEvent event) {
        // Hides the overlay first. On success it opens the offline exhibitor list with the
        // original URL unless this screen came from the offline page, then closes either way. A
        // failure shows a toast only while in the foreground.
        if (event.tsId.equals(tsId) && event.showId.equals(showId) && !event.isAutoDownload) {
            updateProgress(0, false);
            if (event.status) {
                if(!fromOfflinePage){
                    MyOfflineExhibitorActivity.start(this, tsId, showId, originalUrl);
                }
                finish();
            } else if (!this.paused) {
                CommonUtil.showToast(context, getString(R.string.download_falied));
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.paused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.paused = false;
    }
}
