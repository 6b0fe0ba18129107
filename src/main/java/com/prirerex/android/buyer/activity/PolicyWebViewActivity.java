/*
 * Shows a policy page in a WebView under a title bar. start packs the page URL and the resolved
 * title text into the intent, and initViews reads them back. initViews then configures JavaScript,
 * zoom, DOM storage, database and cache settings and loads the URL. A custom WebChromeClient
 * answers JavaScript alerts and cache quota requests, while the WebViewClient records the current
 * page URL and handles SSL errors with a host check and a dialog. Back presses and the title-bar
 * back button walk the WebView history before closing.
 */
package com.prirerex.android.buyer.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.bean.PolicyEnum;
import com.prirerex.prirerex_app.R;

public class PolicyWebViewActivity extends BaseActivity2 {
    private Context context;
    private String url;
    private String title;

    private static String policyUrlExtra = "policy_url";
    private static String policyTitleExtra = "policy_title";

    @BindView(R.id.pWv)
    WebView pWv;

    private WebSettings webSettings;
    AlertDialog sslDialog;

    /**
     * The title resource is resolved here with the caller's context, so the activity receives a
     * ready string.
     */
    public static void start(Context context, PolicyEnum policy) {
        Intent intent = new Intent(context, PolicyWebViewActivity.class);
        intent.putExtra(policyUrlExtra, policy.url);
        intent.putExtra(policyTitleExtra, context.getString(policy.titleRes));
        context.startActivity(intent);
    }

    private WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert result is confirmed before delegating to the default handling.
            result.confirm();
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onReachedMaxAppCacheSize(long spaceNeeded, long totalUsedQuota, WebStorage.QuotaUpdater quotaUpdater) {
            // Grants twice the space asked for, e.g. a request for 1000 bytes raises the quota to
            // 2000.
            quotaUpdater.updateQuota(spaceNeeded * 2);
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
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
            pageUrl = url;
        }

        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            String host = Uri.parse(error.getUrl()).getHost();
            // Errors for hosts other than marketplace.example and its subdomains, or with no host,
            // are cancelled at once without a dialog. endsWith needs the leading dot, so
            // a.marketplace.example passes and othermarketplace.example does not.
            if (host == null || !(host.equals("marketplace.example") || host.endsWith(".marketplace.example"))) {
                handler.cancel();
                return;
            }
            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(PolicyWebViewActivity.this);
                String message = "SSL Certificate error.";
                // Picks the reason text from the primary error, falling back to a generic line for
                // other codes; the continue text is appended after it.
                switch (error.getPrimaryError()) {
                    case SslError.SSL_UNTRUSTED:
                        message = PolicyWebViewActivity.this.context.getString(R.string.ssl_untrusted);
                        break;
                    case SslError.SSL_EXPIRED:
                        message = PolicyWebViewActivity.this.context.getString(R.string.ssl_expired);
                        break;
                    case SslError.SSL_IDMISMATCH:
                        message = PolicyWebViewActivity.this.context.getString(R.string.ssl_invalid);
                        break;
                    case SslError.SSL_NOTYETVALID:
                        message = PolicyWebViewActivity.this.context.getString(R.string.ssl_invalid);
                        break;
                }
                String fullMessage = PolicyWebViewActivity.this.context.getString(R.string.ssl_continue);
                fullMessage = message + fullMessage;

                builder.setTitle(PolicyWebViewActivity.this.context.getString(R.string.ssl_title));
                builder.setMessage(fullMessage);
                builder.setPositiveButton("continue", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        handler.cancel();
                    }
                });
                builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        handler.cancel();
                    }
                });
                // Any earlier SSL dialog is closed first so only one is on screen.
                dismissSslDialog();
                sslDialog = builder.create();
                sslDialog.show();
            } catch (Exception e) {
                // Failures while building or showing the dialog are only printed.
                e.printStackTrace();
            }
        }
    };

    /**
     * Needs context and webSettings, both set by initViews before this call. Database and app
     * cache files go in private app directories.
     */
    private void configureWebSettings() {
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setAppCacheEnabled(true);
        String databasePath = this.context.getDir("database",
                Context.MODE_PRIVATE).getPath();
        String appCachePath = this.context.getDir("cache",
                Context.MODE_PRIVATE).getPath();
        webSettings.setDatabasePath(databasePath);
        webSettings.setAppCachePath(appCachePath);
        webSettings.setAppCacheMaxSize(8388608L);
        webSettings.setAllowFileAccess(true);
        // Online: always fetch fresh pages; offline: use only the cache
        if (CommonUtil.isNetworkAvailable(this.context)) {
            // The mode is fixed when the screen opens; a later change in connectivity does not
            // switch it.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            return;
        }
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
    }

    /**
     * Called before each new SSL dialog and in onDestroy, so no dialog window outlives the
     * activity.
     */
    private void dismissSslDialog() {
        if (sslDialog != null) {
            if (sslDialog.isShowing())
                sslDialog.dismiss();
            sslDialog = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.policy_webview_layout;
    }

    protected void initViews() {

        // Set first because configureWebSettings and the SSL dialog read it.
        context = this;

        url = getIntent().getStringExtra(policyUrlExtra);
        title = getIntent().getStringExtra(policyTitleExtra);

        // titleTv comes from the base activity.
        titleTv.setText(title);
        webSettings = pWv.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        this.configureWebSettings();
        pWv.setWebViewClient(webViewClient);
        pWv.setWebChromeClient(chromeClient);
        pWv.loadUrl(url);
    }

    @Override
    protected void onTitleBackClick() {
        // Routes the title-bar back button through the same history-first logic.
        onBackPressed();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onBackPressed() {
        if (pWv.canGoBack())
            pWv.goBack();
        else
            finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissSslDialog();
    }
}
