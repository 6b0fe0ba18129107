/*
 * Shows a trade-show floor-plan page for one booth inside a WebView, with its own back, exit,
 * forward, home, quote-request and refresh buttons. Callers launch it through start or
 * startWithMap, whose extras setupWebView reads to build the page address. initialize binds the
 * views first, then configures the WebView, stores the session cookies and loads the page. The
 * WebViewClient records each started URL and refreshes the navigation buttons whenever history
 * changes. Certificate errors are refused outside the buyerhub.example domain, and inside it are
 * shown in a single shared dialog that onDestroy dismisses.
 */
package com.prirerex.android.buyer.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.prirerex_app.R;

public class BoothNumWebViewActivity extends BaseActivity implements
		View.OnClickListener {
	WebView webView;
	AlertDialog sslDialog;
	Context context;
	/**
	 * These pieces are joined by setupWebView into one cookie string; the leading semicolons in
	 * the second and third pieces separate them from the value before.
	 */
	private final String ulCookiePrefix = "ul_cookie=";
	private final String ul2CookiePrefix = ";ul2_cookie=";
	private final String domainSuffix = ";domain=.buyerhub.example";
	String cookieString;
	WebSettings webSettings;
	String boothUrl;
	String userAgent;
	// Navigation buttons
	ImageView backButton, exitButton, nextButton, homeButton,
			rfqButton, refreshButton;

	/**
	 * Launches the page without a map name, so the built address has no Mapname parameter; the
	 * extra keys must match the ones setupWebView reads.
	 */
	public static void start(Context context, String boothNum, String tradeShowID) {
		Intent intent = new Intent(context, BoothNumWebViewActivity.class);
		intent.putExtra("tradeShowId", tradeShowID);
		intent.putExtra("booth_num_value", boothNum);
		context.startActivity(intent);
	}
	
	/**
	 * Same as start, but adds map_name, which makes setupWebView insert a Mapname parameter before
	 * BoothNumber.
	 */
	public static void startWithMap(Context context, String boothNum, String tradeShowID, String mapName) {
		Intent intent = new Intent(context, BoothNumWebViewActivity.class);
		intent.putExtra("tradeShowId", tradeShowID);
		intent.putExtra("booth_num_value", boothNum);
		intent.putExtra("map_name", mapName);
		context.startActivity(intent);
	}

	/**
	 * Must run before setupWebView and updateNavButtons, which use these fields; all six buttons
	 * share this activity's onClick, which tells them apart by view id.
	 */
	private void setupViews() {
		webView = (WebView) findViewById(R.id.bnw_wv);
		backButton = (ImageView) this.findViewById(R.id.gw_backIv);
		exitButton = (ImageView) this.findViewById(R.id.gw_exitIv);
		nextButton = (ImageView) this.findViewById(R.id.gw_nextIv);
		homeButton = (ImageView) this.findViewById(R.id.gw_homeIv);
		rfqButton = (ImageView) this.findViewById(R.id.gw_rfqIv);
		refreshButton = (ImageView) this.findViewById(R.id.gw_refreshIv);
		backButton.setOnClickListener(this);
		exitButton.setOnClickListener(this);
		nextButton.setOnClickListener(this);
		homeButton.setOnClickListener(this);
		rfqButton.setOnClickListener(this);
		refreshButton.setOnClickListener(this);
	}

	private void setupWebView() {
		// context is first assigned here, and configureWebSettings, syncCookies and the SSL dialog
		// all use it, so they must run after this line.
		context = BoothNumWebViewActivity.this;
		webSettings = webView.getSettings();
		String tempBoothNum = getIntent().getStringExtra("booth_num_value");
		String tradeShowId = getIntent().getStringExtra("tradeShowId");
		String mapName = getIntent().getStringExtra("map_name");

		// A 13-character id loses its first three characters, leaving 10, so "ABC1234567890"
		// becomes "1234567890"; any other length is kept as is. The extra must be present, since
		// length() is called on it.
		if (tradeShowId.length() == 13)
			tradeShowId = tradeShowId.substring(3);
		// For session values A and B this yields
		// "ul_cookie=A;ul2_cookie=B;domain=.buyerhub.example; Path = /".
		cookieString = ulCookiePrefix + UserSession.getUlCookie() + ul2CookiePrefix
				+ UserSession.getUl2Cookie() + domainSuffix+"; "+"Path = /";

		// Only warns; loading still goes ahead, and configureWebSettings checks connectivity again
		// to pick the cache mode.
		if (!CommonUtil.isNetworkConnected(context)) {
			CommonUtil.showToast(context,
					getString(R.string.please_check_your_internet_connection));
		}
		// setting user agent
		userAgent = webSettings.getUserAgentString();
		// Appends an app marker to the WebView's default agent string rather than replacing it.
		webSettings.setUserAgentString(userAgent + "; BuyerApp/2.4.40(120082)");
		// js
		webSettings.setJavaScriptEnabled(true);
		// auto scale
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setDisplayZoomControls(false);
		configureWebSettings();
		// Both clients are field initializers, so they already exist when initialize runs.
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(chromeClient);
		// Set Url
		if (!TextUtils.isEmpty(mapName)) {
			boothUrl = "http://www.expohall.example/gs/gs-tsc/public/e_cust_gs_fp.aspx?Scale=2&EventCode="
					+ tradeShowId
					+ "&sid="
					+ tradeShowId
					+ "&Mapname="+
					mapName
					+ "&BoothNumber=" + tempBoothNum;
			
		} else {
			boothUrl = "http://www.expohall.example/gs/gs-tsc/public/e_cust_gs_fp.aspx?Scale=2&EventCode="
					+ tradeShowId
					+ "&sid="
					+ tradeShowId
					+ "&BoothNumber=" + tempBoothNum;
		}
		// Cookies are stored before loadUrl so the first request for boothUrl can carry them.
		syncCookies();
		webView.loadUrl(boothUrl);
	}

	WebViewClient webViewClient = new WebViewClient() {
		// Last URL seen in onPageStarted; it is empty until the first page starts.
		private String currentUrl = "";

		@Override
		public void doUpdateVisitedHistory(WebView view, String url,
				boolean isReload) {
			// History can change after a page has started, so the buttons are refreshed here as
			// well.
			updateNavButtons();
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			this.currentUrl = url;
			updateNavButtons();
		}

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// A link to the page currently loading is reloaded in this view and reported as
			// handled; any other link goes to the default handling, which lets the WebView load it
			// itself.
			if (currentUrl != null && currentUrl.equals(url)) {
				view.loadUrl(url);
			} else {
				return super.shouldOverrideUrlLoading(view, url);
			}
			return true;
		};

		@Override
		public void onReceivedSslError(WebView view, final SslErrorHandler handler,
				SslError sslError) {
			// Certificate errors outside the own domain are refused
			String host = Uri.parse(sslError.getUrl()).getHost();
			// Accepts the bare domain or any subdomain; a null host from Uri.parse counts as
			// foreign, and cancel makes the WebView abort that load.
			if (host == null || !(host.equals("buyerhub.example")
					|| host.endsWith(".buyerhub.example"))) {
				handler.cancel();
				return;
			}
			try {
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				String message = "SSL Certificate error.";
				// Any other error code keeps the generic text; NOTYETVALID and IDMISMATCH share
				// the same string.
				switch (sslError.getPrimaryError()) {
				case SslError.SSL_NOTYETVALID:
					message = context.getString(R.string.ssl_invalid);
					break;
				case SslError.SSL_EXPIRED:
					message = context.getString(R.string.ssl_expired);
					break;
				case SslError.SSL_IDMISMATCH:
					message = context.getString(R.string.ssl_invalid);
					break;
				case SslError.SSL_UNTRUSTED:
					message = context.getString(R.string.ssl_untrusted);
					break;
				default:
					break;
				}
				message += context.getString(R.string.ssl_continue);
				builder.setTitle(context.getString(R.string.ssl_title));
				builder.setMessage(message);
				// Every exit from the dialog, including this positive button and a back-press
				// dismissal, calls handler.cancel(), so the load is never resumed from here.
				builder.setPositiveButton("continue",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								handler.cancel();
							}
						});
				builder.setNegativeButton("cancel",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog,
									int which) {
								handler.cancel();
							}
						});
				builder.setOnCancelListener(
						new DialogInterface.OnCancelListener() {
							@Override
							public void onCancel(DialogInterface dialog) {
								handler.cancel();
							}
						});
				// Closes any dialog left from an earlier error, so at most one is showing and
				// sslDialog points at the current one.
				dismissSslDialog();
				sslDialog = builder.create();
				sslDialog.show();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}
	};

	private WebChromeClient chromeClient = new WebChromeClient() {
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			// Confirms the alert at once, so a page script waiting on alert() resumes immediately.
			result.confirm();
			return super.onJsAlert(view, url, message, result);
		};

		public boolean onJsConfirm(WebView view, String url, String message,
				JsResult result) {
			return super.onJsConfirm(view, url, message, result);
		};

		public boolean onJsPrompt(WebView view, String url, String message,
				String defaultValue, JsPromptResult result) {
			return super.onJsPrompt(view, url, message, defaultValue, result);
		};

		@Override
		public void onReachedMaxAppCacheSize(long requiredStorage, long quota,
				WebStorage.QuotaUpdater quotaUpdater) {
			// Grants twice the space asked for: a 3 MB request gets a 6 MB quota.
			quotaUpdater.updateQuota(requiredStorage * 2);
		}

	};

	/**
	 * createInstance must precede CookieSyncManager.getInstance below; session cookies are cleared
	 * before the login cookie is written against boothUrl and then flushed.
	 */
	private void syncCookies() {
		CookieSyncManager.createInstance(context);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		cookieManager.removeSessionCookie();
		cookieManager.setCookie(boothUrl,cookieString);
		CookieSyncManager.getInstance().sync();
	}

	private void configureWebSettings() {
		webSettings.setDomStorageEnabled(true);
		webSettings.setDatabaseEnabled(true);
		webSettings.setAppCacheEnabled(true);
		String dbPath = context.getDir("database", Context.MODE_PRIVATE)
				.getPath();
		String cachePath = context.getDir("cache", Context.MODE_PRIVATE)
				.getPath();
		webSettings.setDatabasePath(dbPath);
		webSettings.setAppCachePath(cachePath);
		// 8 * 1024 * 1024 = 8,388,608 bytes.
		webSettings.setAppCacheMaxSize(8 * 1024 * 1024); // Set to 8Mb
		webSettings.setAllowFileAccess(true);
		// Connectivity is sampled once at setup: online pages always come from the network,
		// offline ones only from cache, and the mode is not switched if the connection later
		// changes.
		if (CommonUtil.isNetworkConnected(context))
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		else
			webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);
	}

	/**
	 * Can be called with no dialog; the field is cleared after dismissing, so a second call does
	 * nothing.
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
		return R.layout.booth_num_webview_layout;
	}

	@Override
	protected void initialize() {
		super.initialize();
		setupViews();
		// setupViews has to come first, because setupWebView registers clients whose callbacks
		// touch the buttons.
		setupWebView();
	}

	void updateNavButtons() {

		// With no forward history the forward button is both disabled and given the greyed
		// drawable.
		nextButton.setEnabled(webView.canGoForward());
		nextButton
				.setBackgroundResource(webView.canGoForward() ? R.drawable.webview_tab_next
						: R.drawable.webview_tab_next_disenabled);
		// Exactly one of back and exit is visible: back while there is history to return to, exit
		// on the first page.
		if (webView.canGoBack()) {
			backButton.setVisibility(View.VISIBLE);
			exitButton.setVisibility(View.GONE);
		} else {
			backButton.setVisibility(View.GONE);
			exitButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected boolean showsBackButton() {
		return true;
	}

	@Override
	public void onBackPressed() {
		// Hardware back walks the web history first and closes the activity only once no earlier
		// page remains.
		if (webView.canGoBack())
			webView.goBack();
		else
			finish();
	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.gw_backIv:
			webView.goBack();
			break;
		case R.id.gw_exitIv:
			finish();
			break;
		case R.id.gw_nextIv:
			if (webView.canGoForward())
				webView.goForward();
			break;
		case R.id.gw_homeIv:
			// Drops the web history, then starts MainActivity in a new cleared task, removing this
			// screen and any beneath it; the extra passes false for the version check.
			webView.clearHistory();
			Intent intent = new Intent(this, MainActivity.class);
        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
        			| Intent.FLAG_ACTIVITY_CLEAR_TASK);
        	intent.putExtra(MainActivity.checkVersionKey, false);
        	startActivity(intent);
        	finish();
			break;
		case R.id.gw_refreshIv:
			webView.reload();
			break;
		// Opens the quote request screen and closes this one in its place.
		case R.id.gw_rfqIv:
			startActivity(new Intent(context, GetQuotesActivity.class));
			webView.clearHistory();
			finish();
			break;
		default:
			break;
		}
	}

	/**
	 * Dismisses any open certificate dialog so it does not outlive the activity window.
	 */
	protected void onDestroy() {
		super.onDestroy();
		dismissSslDialog();
	};
}
