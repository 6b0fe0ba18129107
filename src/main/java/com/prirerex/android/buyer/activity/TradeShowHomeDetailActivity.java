/*
 * Shows one trade show's home screen: a logo and register header, a preferred-exhibitors header,
 * and a menu list built from cached articles, an optional floor plan entry and menu entries sent
 * by the server. When online, initData posts three token requests, and each
 * ProtectionTokenCallbackEvent fires the matching HTTP call. The three EventBus result handlers
 * then store their data and set a loaded flag, so renderIfReady draws the page only after detail,
 * articles and summary have all answered. Offline, cached detail and articles are read straight
 * from the database. Exhibitor List taps and offline-download events go through
 * updateExhibitorItem, which patches a single adapter row in place.
 */
package com.prirerex.android.buyer.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.util.EmptyStateHelper;
import com.prirerex.android.buyer.common.ImageOptions;
import com.prirerex.android.buyer.util.ImageSizeHelper;
import com.prirerex.android.buyer.util.MoreMenuPopup;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.AppPaths;
import com.prirerex.android.buyer.adapter.TradeShowMenuAdapter;
import com.prirerex.android.buyer.bean.ArticleReturnBean;
import com.prirerex.android.buyer.bean.ExhibitorListStatusEnum;
import com.prirerex.android.buyer.bean.FloorPlanInfoReturnBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.TradeShowDetailsAndArticleBean;
import com.prirerex.android.buyer.bean.TradeShowHomeDetailBean;
import com.prirerex.android.buyer.bean.TradeShowHomeDetailMenuBean;
import com.prirerex.android.buyer.bean.TradeShowOfflineDownloadBean;
import com.prirerex.android.buyer.db.ArticleBean;
import com.prirerex.android.buyer.db.ArticleOperationUtil;
import com.prirerex.android.buyer.db.ArticleRecordOperationUtil;
import com.prirerex.android.buyer.db.CriticalArticleOperationUtil;
import com.prirerex.android.buyer.db.FloorPlanInfoBean;
import com.prirerex.android.buyer.db.FloorPlanInfoOperationUtil;
import com.prirerex.android.buyer.db.TradeShowHomeDetailDBUtil;
import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.db.TradeShowSummaryOperationUtil;
import com.prirerex.android.buyer.db.WifiAutoDownloadUserOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.service.GlobalBuyerDealingService;
import com.prirerex.android.buyer.view.ConfirmDialog;
import com.prirerex.android.buyer.view.CriticalArticleDialog;
import com.prirerex.prirerex_app.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradeShowHomeDetailActivity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener, TradeShowMenuAdapter.MenuClickListener {

    /**
     * Request code for the preferred-exhibitors screen; onActivityResult compares the incoming
     * code against this field to tell that result apart.
     */
    private final int requestCode = 1231;
    /**
     * Bundle keys used to pass the in-show flag and the exhibitor URL from the background thread
     * in onItemClick to messageHandler.
     */
    private final String inShowKey = "is_in_show";
    private final String inShowUrlKey = "in_show_url";
    private LinearLayout topLayout;
    private TextView backText;
    private RelativeLayout searchLayout;
    private TextView moreText;
    private LinearLayout noDataLayout;
    private TextView noDataText;
    private PopupWindow popupWindow;
    String showId;
    String tradeShowId;
    String showRegisterFlag;
    String searchBoxFlag;
    boolean fromReceive;
    boolean isPreRegisterPush;
    FrameLayout picBlock;
    ImageView showPicView;
    LinearLayout registerLayout;
    TextView registerButton;
    TextView enterText;
    //listview
    ListView menuListView;
    LinearLayout logoHeader;
    LinearLayout preferredHeader;
    MoreMenuPopup headerHelper;
    //utils
    LayoutInflater layoutInflater;
    Context activityContext;
    //data
    boolean articleLoaded;
    boolean detailLoaded;
    boolean summaryLoaded;
    /**
     * Shared by all three result handlers, so whichever handler finishes last decides which
     * empty-state code is shown.
     */
    int emptyStateCode;
    TradeShowMenuAdapter menuAdapter;
    TradeShowHomeDetailBean tradeShowDetail;
    List<ArticleBean> articleList;
    ArticleReturnBean articleReturn;
    List<TradeShowDetailsAndArticleBean> menuItems;
    TradeShowDetailsAndArticleBean articleItem;
    /**
     * Record whether the article row and the floor plan row were placed ahead of the server menu
     * entries. updateExhibitorItem needs them to turn exhibitorListIndex into an adapter position.
     */
    boolean hasArticleItem;
    TradeShowDetailsAndArticleBean floorPlanItem;
    boolean hasFloorPlan;
    boolean hasMenuItems;
    boolean exhibitorListNotRead;
    /**
     * Position of the Exhibitor List entry within the server menu list, not within menuItems; -1
     * means no such entry has been seen.
     */
    private int exhibitorListIndex;
    //exhibitor online or offline
    String downloadPath;
    //dialog
    ConfirmDialog wifiWarningDialog;
    ConfirmDialog downloadSuccessDialog;
    MenuWidthListener menuWidthListener;
    CriticalArticleDialog criticalArticleDialog;
    int downloadProgress;
    /**
     * True between onPause and onResume, so download results arriving in the background do not pop
     * toasts or dialogs.
     */
    boolean isPaused;
    /**
     * Static, so the value is shared by every instance of this screen; it is reset on destroy and
     * whenever a download event or a blocked download attempt arrives.
     */
    public static boolean isDownloading;
    boolean hasFloorPlanInfo;
    FloorPlanInfoReturnBean floorPlanInfo;
    /**
     * Message codes for messageHandler: open the web exhibitor list, or open the offline exhibitor
     * list.
     */
    private final int msgOpenWeb = 100;
    private final int msgOpenOffline = 101;

    /**
     * Starts from the application context, which is not an activity, so FLAG_ACTIVITY_NEW_TASK is
     * required. CLEAR_TOP reuses an existing instance of this screen and removes any screens
     * stacked above it.
     */
    public static void start(String tradeShowId, String showId, String showRegisterFlag, String searchBoxFlag) {
        Intent intent = new Intent(WeApplication.getInstance(), TradeShowHomeDetailActivity.class);
        intent.putExtra("id", showId);
        intent.putExtra("ts_id", tradeShowId);
        intent.putExtra("is_show_register", showRegisterFlag);
        intent.putExtra("is_show_searchbox", searchBoxFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        WeApplication.getInstance().startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.trade_show_detail_layout;
    }

    @Override
    protected void initPage() {
        // The HTTP request helper is registered before initData posts any requests, and it is
        // unregistered again in onDestroy.
        super.initPage();

        //注册网络请求回调相关
        BaseHttpRequest.getHttpRequest().register();

        initViews();
        initData();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh starts a download with the flag set to true, while the retry path passes
        // false. The value travels through startOfflineDownload into downloadOffline as isNew.
        startOfflineDownload(true);
    }

    @Override
    protected boolean isRefreshable() {
        return true;
    }

    @Override
    protected boolean isCacheable() {
        return true;
    }

    @Override
    public void onRetryDownload() {
        startOfflineDownload(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras and pageName are assigned before super.onCreate, so they are already set when
        // the base class's creation logic runs.
        if (getIntent() != null) {
            showId = getIntent().getStringExtra("id");
            tradeShowId = getIntent().getStringExtra("ts_id");
            showRegisterFlag = getIntent().getStringExtra("is_show_register");
            searchBoxFlag = getIntent().getStringExtra("is_show_searchbox");
            fromReceive = getIntent().getBooleanExtra("from_receive", false);
            isPreRegisterPush = getIntent().getBooleanExtra("is_pre_register_push", false);
        }

        pageName = "TradeShowDetailScreens";
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        //注销网络请求相关
        BaseHttpRequest.getHttpRequest().unRegister();
        // removeOnGlobalLayoutListener exists only from API 16. Older devices use the deprecated
        // removeGlobalOnLayoutListener to drop the same listener added in initData.
        if (Build.VERSION.SDK_INT >= 16) {
            menuListView.getViewTreeObserver().removeOnGlobalLayoutListener(menuWidthListener);
        } else {
            menuListView.getViewTreeObserver().removeGlobalOnLayoutListener(menuWidthListener);
        }
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            popupWindow = null;
        }
        super.onDestroy();
        // Cleared after super.onDestroy because the flag is static and would otherwise outlive
        // this screen.
        isDownloading = false;
    }

    /**
     * Runs on every layout pass and resizes the picture block and the show picture from the menu
     * list's current width. This keeps the header image in proportion after rotation or relayout.
     */
    class MenuWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {

        @TargetApi(value = 16)
        @Override
        public void onGlobalLayout() {
            int menuWidth = menuListView.getWidth();
            if (picBlock != null) {
                picBlock.setLayoutParams(ImageSizeHelper.createLayoutParams(menuWidth));
            }
            if (showPicView != null) {
                showPicView.setLayoutParams(ImageSizeHelper.createLayoutParams(menuWidth));
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tsd_backTv:
                // When the screen was opened from a notification and the main screen is not
                // active, MainActivity is started in a fresh task. That way finishing this screen
                // does not leave the user with no app screen behind it.
                if (fromReceive && !MainActivity.homeActive) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.hf_searchLayout:
                // Search is allowed when the flag is missing or equals "1"; any other value shows
                // a not-available message. initData greys out the entry text in that same case.
                if (TextUtils.isEmpty(searchBoxFlag) || searchBoxFlag.equals("1")) {
                    String tsid = "";
                    if (tradeShowDetail != null) {
                        if (!TextUtils.isEmpty(tradeShowDetail.getTsId())) {
                            tsid = tradeShowDetail.getTsId();
                        }
                    }
                    Intent intent = new Intent(this, SearchActivity.class);
                    intent.putExtra("from_search_type", 2);  //search from tradeshows
                    intent.putExtra("from_search_tradeshow_id", tsid); //search from tradeshows
                    startActivity(intent);
                    break;
                } else {
                    CommonUtil.showMessage(this, getString(R.string.the_searching_function_is_not_available));
                    break;
                }
            case R.id.hf_moreTv:
                headerHelper.show(true);
                break;
            case R.id.tsdm_llMyPreferedExhibitors:
                // Opened for a result. onActivityResult re-requests the trade show summary when
                // this screen returns RESULT_OK.
                if (tradeShowDetail != null) {
                    Intent intent = new Intent(this, MyPreferredExhibitorActivity.class);
                    intent.putExtra("tradeShowId", tradeShowDetail.getTsId());
                    intent.putExtra("for_result", true);
                    startActivityForResult(intent, requestCode);
                }
                break;
            case R.id.tsd_btnRegister:
                // Falls back to an empty URL when the detail or its register URL is missing, so
                // the web view is still opened.
                String regUrl = "";
                if (tradeShowDetail != null) {
                    if (!TextUtils.isEmpty(tradeShowDetail.getRegisterUrl())) {
                        regUrl = tradeShowDetail.getRegisterUrl();
                    }
                }
                Intent intent = new Intent(this, GlobalWebViewActivity.class);
                intent.putExtra("global_webview_url", regUrl);
                startActivity(intent);
                //日志相关
                AnalyticsTracker.getInstance().trackRegisterClicked();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPaused = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The summary is fetched again only while online. renderIfReady runs again when the
        // summary answers, because the other two loaded flags are already set.
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (CommonUtil.isNetworkConnected(activityContext)) {
                CommonUtil.showLoadingDialog(activityContext, getString(R.string.data_loading));
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSH_SUMMARY));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeShowHomeDetailEvent event) {
        LoadResult result;
        // Result code "0" parses the detail; "-1" and any other unknown code count as a failed
        // request; "5" re-requests a token and returns without setting detailLoaded, so the page
        // keeps waiting for the retried response.
        if (event.resultCode.equals("0")) {
            tradeShowDetail = JSON.parseObject(event.resultMessage, TradeShowHomeDetailBean.class);
            if (tradeShowDetail != null) {
                // The database write runs off the main thread. The loaded flag is set only back on
                // the UI thread after the store finishes, so renderIfReady always runs on the main
                // thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        TradeShowHomeDetailDBUtil.storeTradeShowHomeDetail(tradeShowDetail);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                emptyStateCode = LoadResult.NO_DATAS.code;
                                detailLoaded = true;
                                renderIfReady();
                            }
                        });
                    }
                }).start();
                return;
            } else {
                result = LoadResult.NO_DATAS;
            }
        } else {
            if (event.resultCode.equals("-1")) {
                result = LoadResult.REQUEST_FAILDE;
            } else if (event.resultCode.equals("5")) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSH_DETAIL));
                return;
            } else {
                result = LoadResult.REQUEST_FAILDE;
            }
            // A failed response drops any previously parsed detail, so renderMenu and the
            // empty-state check see no detail.
            tradeShowDetail = null;
        }
        emptyStateCode = result.code;
        detailLoaded = true;
        renderIfReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.ArticleListEvent event) {
        // Same result code scheme as the detail handler, plus "99". That code, like a null parse,
        // deletes the stored articles for this trade show and reports no data.
        if (event.resultCode.equals("0")) {
            articleReturn = JSON.parseObject(event.resultMessage, ArticleReturnBean.class);
            if (articleReturn != null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // Stores the new list first and then reads back the full stored list for
                        // this trade show. articleList therefore reflects the database, not only
                        // the response.
                        ArticleOperationUtil.updateToNewestArticleList(tradeShowId, articleReturn);
                        articleList = ArticleOperationUtil.getAllArticleDatasByTradeShowId(tradeShowId);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                emptyStateCode = LoadResult.NO_DATAS.code;
                                articleLoaded = true;
                                renderIfReady();
                            }
                        });
                    }
                }).start();
                return;
            } else {
                ArticleOperationUtil.deleteAllByTradeShowId(tradeShowId);
                articleList = null;
                emptyStateCode = LoadResult.NO_DATAS.code;
            }
        } else if (event.resultCode.equals("-1")) {
            articleList = null;
            emptyStateCode = LoadResult.REQUEST_FAILDE.code;
        } else if (event.resultCode.equals("5")) {
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSH_ARTICLE_LIST));
            return;
        } else if (event.resultCode.equals("99")) {
            ArticleOperationUtil.deleteAllByTradeShowId(tradeShowId);
            articleList = null;
            emptyStateCode = LoadResult.NO_DATAS.code;
        } else {
            articleList = null;
            emptyStateCode = LoadResult.REQUEST_FAILDE.code;
        }
        articleLoaded = true;
        renderIfReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.TradeShowSummaryEvent event) {
        // Any non-zero code, an empty message, or a message that becomes "[]" once spaces are
        // removed (for example "[ ]") clears the stored summary. Any other message is stored as
        // given.
        if (!event.resultCode.equals("0") || TextUtils.isEmpty(event.resultMessage) || (!TextUtils.isEmpty(event.resultMessage) && event.resultMessage.replaceAll(" ", "").equals("[]"))) {
            TradeShowSummaryOperationUtil.removeStoredData(tradeShowId);
        } else {
            TradeShowSummaryOperationUtil.storeUpdateData(tradeShowId, event.resultMessage);
        }
        summaryLoaded = true;
        renderIfReady();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.DownloadOffLineStatusEvent event) {
        // Only manual downloads for this exact trade show and show update the row; auto downloads
        // and other shows are ignored.
        if (event.tsId.equals(tradeShowId) && event.showId.equals(showId) && !event.isAutoDownload) {
            isDownloading = false;
            ExhibitorListStatusEnum status;
            if (event.status) {
                status = ExhibitorListStatusEnum.MANUAL_UPDATED;
                updateExhibitorItem(status.statusInt, 0, true);
                // On success, a user who already chose Wi-Fi auto download gets a toast, and only
                // for a new download. Any other user is offered the auto-update dialog instead.
                if (WifiAutoDownloadUserOperationUtil.isThisUserChooseWifiAutoDownload(UserSession.getUserId())) {
                    if (event.isNewDownload && !isPaused) {
                        CommonUtil.showToast(activityContext, getString(R.string.wifi_cases_auto_update));
                    }
                } else {
                    if (!isPaused) {
                        showAutoUpdateDialog();
                    }
                }
            } else {
                if (!isPaused) {
                    CommonUtil.showToast(activityContext, getString(R.string.download_falied));
                }
                int statusInt;
                // After a failure, a new download returns to the NEW state. An update returns to
                // AUTO_UPDATE or MANUAL_UPDATE depending on the user's Wi-Fi auto-download choice.
                if (event.isNewDownload) {
                    statusInt = ExhibitorListStatusEnum.NEW.statusInt;
                } else {
                    statusInt = WifiAutoDownloadUserOperationUtil.isThisUserChooseWifiAutoDownload(UserSession.getUserId()) ? ExhibitorListStatusEnum.AUTO_UPDATE.statusInt : ExhibitorListStatusEnum.MANUAL_UPDATE.statusInt;
                }
                updateExhibitorItem(statusInt, 0, true);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.DownloadOffLineInProgressEvent event) {
        if (event.tsId.equals(tradeShowId) && event.showId.equals(showId) && !event.isAutoDownload) {
            isDownloading = false;

            // skip repeated or too small progress steps, unless progress restarted or finished
            if (downloadProgress <= event.progress && (downloadProgress != 0 || event.progress <= 0)
                    && (downloadProgress == event.progress || (event.progress != 100 && downloadProgress > (event.progress - 5)))) {
                return;
            }
            downloadProgress = event.progress;
            updateExhibitorItem(ExhibitorListStatusEnum.UPDATING.statusInt, event.progress, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        // Second half of the token round trip: the event carries the same HttpEnum that was
        // posted, and that value picks which request to send.
        if (event.httpEnum == HttpEnum.TSH_ARTICLE_LIST) {
            BaseHttpRequest.getHttpRequest().execArticleList(UserSession.getUserId(), tradeShowId, AppPaths.articleListParam);
        } else if (event.httpEnum == HttpEnum.TSH_DETAIL) {
            BaseHttpRequest.getHttpRequest().execTradeShowHomeDetail(showId);
        } else if (event.httpEnum == HttpEnum.TSH_SUMMARY) {
            BaseHttpRequest.getHttpRequest().execTradeshowSummary(UserSession.getUserId(), tradeShowId);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.RefreshArticlePartEvent event) {
        // Reloads articles from the database and rebuilds the whole menu, for example after an
        // article's read state has changed.
        articleList = ArticleOperationUtil.getAllArticleDatasByTradeShowId(tradeShowId);
        renderMenu();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With header views added, the parent's adapter wraps the menu adapter and accounts for
        // the headers. Header rows carry no data item, so taps on them give null and are ignored
        // here.
        Adapter adapter = parent.getAdapter();
        final TradeShowDetailsAndArticleBean item = (TradeShowDetailsAndArticleBean) adapter.getItem(position);
        if (item != null) {
            if (item.isArticle()) {
                ArticleListDetailsActivity.start(this, tradeShowId);
            } else if (item.isFloorPlan()) {
                // Opens the floor plan only if the stored info has a URL whose last path segment
                // names a file already present in the download directory. Example:
                // ".../plans/hall.pdf" → "hall.pdf".
                if (FloorPlanInfoOperationUtil.hasStoredPlanInfo()) {
                    FloorPlanInfoBean planInfoBean = FloorPlanInfoOperationUtil.getStoredPlanInfo();
                    String fileUrl = planInfoBean.getUrl();
                    String fileName;
                    if (TextUtils.isEmpty(fileUrl)) {
                        CommonUtil.showToast(activityContext, getString(R.string.floor_plan_lack));
                        return;
                    } else {
                        // A URL ending in "/" yields an empty file name and is treated as a
                        // missing floor plan.
                        fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
                        if (TextUtils.isEmpty(fileName)) {
                            CommonUtil.showToast(activityContext, getString(R.string.floor_plan_lack));
                            return;
                        } else {
                            String fileAllPath = CommonUtil.getDownloadDir(activityContext) + File.separator + fileName;
                            if (new File(fileAllPath).exists()) {
                                //日志相关
                                AnalyticsTracker.getInstance().trackFloorPlanOpened();
                                String urlContent = TradeShowSummaryOperationUtil.getStoredStr(tradeShowId);
                                FloorPlanActivity.start(activityContext, tradeShowDetail.getGroupCode(), floorPlanInfo, urlContent, tradeShowDetail.getTsId());
                                return;
                            } else {
                                CommonUtil.showToast(activityContext, getString(R.string.floor_plan_lack));
                                // A missing floor plan while online falls through to
                                // getFloorPlanInfo below, which fetches the info again. While
                                // offline, only the toast is shown.
                                if (!CommonUtil.isNetworkConnected(activityContext)) {
                                    return;
                                }
                            }
                        }
                    }
                } else {
                    CommonUtil.showToast(activityContext, getString(R.string.floor_plan_lack));
                    if (!CommonUtil.isNetworkConnected(activityContext)) {
                        return;
                    }
                }
                GlobalBuyerDealingService.getFloorPlanInfo();
            } else {
                // The Exhibitor List entry is matched by its exact server name. The database
                // checks run on a worker thread, and the result is handed to messageHandler to
                // start the next screen on the main thread.
                if (item.getName().equals("Exhibitor List")) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            boolean isShowHasOffline = TradeShowOffLineOperationUtil.isThisTradeShowInShowAndHasOffLineData(tradeShowId, showId);
                            boolean isInShow = TradeShowOffLineOperationUtil.isThisTradeShowInShow(tradeShowId, showId);
                            Message message = messageHandler.obtainMessage();
                            // With no offline data the web list is opened; otherwise the offline
                            // list is opened.
                            message.what = !isShowHasOffline ? msgOpenWeb : msgOpenOffline;
                            Bundle bundle = new Bundle();
                            bundle.putBoolean(inShowKey, isInShow);
                            // In-show trade shows get a URL built from tradeShowId; any other
                            // trade show uses the menu entry's own URL.
                            bundle.putString(inShowUrlKey,
                                    isInShow ? "http://www.tradeshows.example/trdshw/GeneralManager?tsid="
                                            + tradeShowId + "&action=ListExhibitorMobile&type=Exhibitor&source=GSE_Index_MobileSite"
                                            : item.getUrl());
                            message.obj = bundle;
                            messageHandler.sendMessage(message);
                        }
                    }).start();
                } else {
                    Intent intent = new Intent(TradeShowHomeDetailActivity.this, GlobalWebViewActivity.class);
                    intent.putExtra("global_webview_url", item.getUrl());
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Created during construction on the main thread, so it uses the main looper and handleMessage
     * runs on the UI thread.
     */
    Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case msgOpenWeb: {
                    Intent intent;
                    Bundle bundle = (Bundle) msg.obj;
                    String url = bundle.getString(inShowUrlKey);
                    // In-show trade shows open the dedicated online exhibitors web view with the
                    // trade show and show ids; any other trade show uses the generic web view.
                    if (bundle.getBoolean(inShowKey)) {
                        intent = new Intent(TradeShowHomeDetailActivity.this.activityContext, OnlineExhibitorsWebViewActivity.class);
                        intent.putExtra("on_line_web_view_url", url);
                        intent.putExtra("on_line_ts_id", tradeShowId);
                        intent.putExtra("on_line_show_id", showId);
                        intent.putExtra("on_line_has_offline", false);
                        intent.putExtra("is_from_offline_page", false);
                    } else {
                        intent = new Intent(TradeShowHomeDetailActivity.this, GlobalWebViewActivity.class);
                        intent.putExtra("global_webview_url", url);
                    }
                    startActivity(intent);
                    break;
                }
                case msgOpenOffline: {
                    Bundle bundle = (Bundle) msg.obj;
                    String url = bundle.getString(inShowUrlKey);
                    MyOfflineExhibitorActivity.start(activityContext, tradeShowId, showId, url);
                    // Clears the not-read badge once. With isRefreshable set to false,
                    // updateExhibitorItem leaves status and progress alone and only resets
                    // showNotRead, and the read state is saved as well.
                    if (exhibitorListNotRead) {
                        exhibitorListNotRead = false;
                        updateExhibitorItem(0, 0, false);
                        TradeShowOffLineOperationUtil.updateThisToReadStatus(tradeShowId, showId);
                    }
                    break;
                }
            }
        }
    };

    /**
     * Used on the offline path. It shows the empty state only when both the detail and the article
     * list are null; otherwise it renders the menu from cached data.
     */
    private void refreshContent(int emptyCode) {
        noDataLayout.setVisibility(View.GONE);
        if (tradeShowDetail == null && articleList == null) {
            EmptyStateHelper.showEmptyState(activityContext, noDataLayout, noDataText, emptyCode);
        } else {
            renderMenu();
        }
    }

    private void startOfflineDownload(final boolean isAutoDownload) {
        // With Wi-Fi the download starts at once, on mobile data the user must confirm first, and
        // with no network only a toast is shown.
        if (CommonUtil.isNetworkConnected(activityContext)) {
            if (CommonUtil.isWifiConnected(activityContext)) {
                downloadOffline(isAutoDownload);
            } else {
                wifiWarningDialog = new ConfirmDialog(activityContext, getString(R.string.download), getString(R.string.delete_you_current_not_wifi_case),
                        getString(R.string.no), getString(R.string.yes), new ConfirmDialog.ConfirmDialogListener() {

                    @Override
                    public void onNegativeClick() {
                        wifiWarningDialog.dismiss();
                    }

                    @Override
                    public void onPositiveClick() {
                        wifiWarningDialog.dismiss();
                        //开始下载
                        downloadOffline(isAutoDownload);
                    }
                });
                wifiWarningDialog.show();
                // Set right after the dialog is shown, so it is false while the user decides.
                isDownloading = false;
            }
        } else {
            isDownloading = false;
            CommonUtil.showToast(activityContext, getString(R.string.please_check_your_internet_connection));
        }
    }

    private void initViews() {
        topLayout = (LinearLayout) findViewById(R.id.tsd_topLayout);
        backText = (TextView) findViewById(R.id.tsd_backTv);
        searchLayout = (RelativeLayout) findViewById(R.id.hf_searchLayout);
        enterText = (TextView) findViewById(R.id.tsd_enterTv);
        moreText = (TextView) findViewById(R.id.hf_moreTv);
        menuListView = (ListView) findViewById(R.id.tsd_lvMenus);
        noDataLayout = (LinearLayout) findViewById(R.id.noDataLayout);
        noDataText = (TextView) findViewById(R.id.noDataTv);
    }

    private void initData() {
        // Resets the per-render flags and the download state before any view is built, so
        // updateExhibitorItem sees no Exhibitor List until renderMenu finds one.
        activityContext = this;
        layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        hasArticleItem = false;
        hasFloorPlan = false;
        hasMenuItems = false;
        exhibitorListIndex = -1;
        exhibitorListNotRead = false;
        downloadProgress = 0;
        isPaused = false;
        isDownloading = false;
        headerHelper = new MoreMenuPopup(this, layoutInflater, topLayout, popupWindow);

        // Both headers are inflated once here and reattached by renderMenu on every render.
        logoHeader = (LinearLayout) layoutInflater.inflate(R.layout.trade_show_detail_logo_header_layout, null);
        preferredHeader = (LinearLayout) layoutInflater.inflate(R.layout.tradeshows_my_preferred_exhibitiors_header_layout, null);

        if (fromReceive) {
            AnalyticsTracker.getInstance().trackPushOpened();
            if (isPreRegisterPush) {
                AnalyticsTracker.getInstance().trackPreRegisterPushOpened();
            }
        }

        //更改文字颜色
        if (!TextUtils.isEmpty(searchBoxFlag)) {
            // A search flag other than "1" greys out the entry text; the search click is refused
            // in the same case.
            if (!searchBoxFlag.equals("1")) {
                enterText.setTextColor(getResources().getColor(R.color.color_3));
            }
        }
        //设置监听
        backText.setOnClickListener(this);
        searchLayout.setOnClickListener(this);
        moreText.setOnClickListener(this);

        menuWidthListener = new MenuWidthListener();
        // Paired with the removal in onDestroy.
        menuListView.getViewTreeObserver().addOnGlobalLayoutListener(menuWidthListener);

        //获取数据
        if (!CommonUtil.isNetworkConnected(getApplicationContext())) {
            // Offline: takes the first cached detail row for this show, if any, along with the
            // cached articles, and uses the no-internet code for the empty state.
            List<TradeShowHomeDetailBean> beanList = TradeShowHomeDetailDBUtil.getTradeShowHomeDetail(showId);
            if (beanList != null && beanList.size() > 0) {
                tradeShowDetail = beanList.get(0);
            }

            articleList = ArticleOperationUtil.getAllArticleDatasByTradeShowId(tradeShowId);
            refreshContent(LoadResult.NO_INTERNET.code);
        } else {
            CommonUtil.showLoadingDialog(this, getString(R.string.data_loading));
            // Each token request is answered by a ProtectionTokenCallbackEvent. Its HTTP call
            // completes in one of the three result handlers, and those handlers close the loading
            // dialog through renderIfReady.
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSH_DETAIL));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSH_ARTICLE_LIST));
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.TSH_SUMMARY));
        }
    }

    private void renderIfReady() {
        if (articleLoaded && detailLoaded && summaryLoaded) {
            CommonUtil.dismissLoadingDialog();
            noDataLayout.setVisibility(View.GONE);
            // The empty state is shown only when neither the detail nor the article list is
            // present.
            if (tradeShowDetail == null && articleList == null) {
                EmptyStateHelper.showEmptyState(activityContext, noDataLayout, noDataText, emptyStateCode);
            } else {
                if (articleReturn != null) {
                    String criticalArticleId = articleReturn.getCriticalArticleId();
                    boolean saved = true;
                    // A missing critical article id counts as already shown. Otherwise it counts
                    // as shown only if its id was stored for this trade show earlier.
                    if (!TextUtils.isEmpty(criticalArticleId)) {
                        saved = CriticalArticleOperationUtil.hasStoredThisId(tradeShowId, criticalArticleId);
                    }

                    if (!saved) {
                        ArticleBean bean = ArticleOperationUtil.getArticleDetails(tradeShowId, criticalArticleId);
                        // The dialog appears only for a stored article with content. Any older
                        // dialog is dismissed first, and the id is stored so the same article is
                        // not shown again.
                        if (bean != null && !TextUtils.isEmpty(bean.getContent())) {
                            if (criticalArticleDialog != null) {
                                if (criticalArticleDialog.isShowing()) {
                                    criticalArticleDialog.dismiss();
                                }
                                criticalArticleDialog = null;
                            }
                            criticalArticleDialog = new CriticalArticleDialog(this, bean);
                            criticalArticleDialog.show();
                            CriticalArticleOperationUtil.storeCriticalArticleId(tradeShowId, criticalArticleId);
                        }
                    }
                }
                renderMenu();
            }
        }
    }

    private void renderMenu() {
        //加载头部logo
        menuListView.removeHeaderView(logoHeader);
        menuListView.removeHeaderView(preferredHeader);
        menuListView.addHeaderView(logoHeader);
        picBlock = (FrameLayout) logoHeader.findViewById(R.id.fl_picBlock);
        showPicView = (ImageView) logoHeader.findViewById(R.id.tsd_ivShowPic);
        registerLayout = (LinearLayout) logoHeader.findViewById(R.id.tsd_registerLayout);
        registerButton = (TextView) logoHeader.findViewById(R.id.tsd_btnRegister);
        registerButton.setOnClickListener(this);
        // Registration is enabled when the flag is missing or equals "1". Any other value disables
        // the button and greys out the header background.
        if (TextUtils.isEmpty(showRegisterFlag)
                || showRegisterFlag.equals("1")) {
            //可以注册
            registerButton.setEnabled(true);
            registerButton.setClickable(true);
            registerLayout.setBackgroundColor(activityContext.getResources().getColor(R.color.exhibitor_register_enable_color));
        } else {
            //不可以注册
            registerButton.setEnabled(false);
            registerButton.setClickable(false);
            registerLayout.setBackgroundColor(activityContext.getResources().getColor(R.color.color_10));
        }
        menuListView.addHeaderView(preferredHeader);
        preferredHeader.setOnClickListener(this);
        menuListView.setOnItemClickListener(this);

        //填充要显示的菜单数据
        menuItems = new ArrayList<TradeShowDetailsAndArticleBean>();
        //在添加Floor plan与Exhibitor List之前判断文章是否为空(第一个)
        if (articleList != null) {
            hasArticleItem = true;
            articleItem = new TradeShowDetailsAndArticleBean();
            articleItem.setName(getString(R.string.article));
            articleItem.setArticle(true);
            boolean isNew = false;
            // The article row is marked new as soon as one candidate article has no read record.
            // An empty or null candidate list leaves it not new.
            List<ArticleBean> beanList = ArticleOperationUtil.isTradeShowDetailsShowNewStatus(tradeShowId);
            if (beanList != null && beanList.size() > 0) {
                for (ArticleBean bean : beanList) {
                    if (!ArticleRecordOperationUtil.hasStoredThisArticle(bean.getArticleId(),
                            bean.getSearchTradeshowId())) {
                        isNew = true;
                        break;
                    }
                }
            }
            articleItem.setNew(isNew);
            articleItem.setFloorPlan(false);
            menuItems.add(articleItem);
        }
        if (tradeShowDetail != null) {
            //将FloorPlan（若有）加到第二个
            String groupCode = tradeShowDetail.getGroupCode();
            hasFloorPlan = false;
            hasFloorPlanInfo = false;
            // Floor plan state is reset on every render and rebuilt from the stored info, so a
            // stale parse never survives. A parse failure leaves floorPlanInfo null.
            floorPlanInfo = null;
            if (FloorPlanInfoOperationUtil.hasStoredPlanInfo()) {
                FloorPlanInfoBean planInfoBean = FloorPlanInfoOperationUtil.getStoredPlanInfo();
                if (planInfoBean != null && !TextUtils.isEmpty(planInfoBean.getInfoStr())) {
                    String planInfoStr = planInfoBean.getInfoStr();
                    try {
                        floorPlanInfo = JSON.parseObject(planInfoStr, FloorPlanInfoReturnBean.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (floorPlanInfo != null) {
                        hasFloorPlanInfo = true;
                    }
                }
            }
            if (!TextUtils.isEmpty(groupCode)) {
                // The floor plan row is added only for the four group codes whose hall list in the
                // stored info is non-empty. Example: code "EC" with a getEC() list of 3 adds the
                // row; code "FA" with an empty FA list adds nothing.
                if (groupCode.equals("FA") || groupCode.equals("EC") || groupCode.equals("GH") || groupCode.equals("ME")) {
                    if (hasFloorPlanInfo) {
                        boolean isCodeValid = false;
                        if ((groupCode.equals("ME") && floorPlanInfo != null && floorPlanInfo.getTradeshowHall() != null
                                && floorPlanInfo.getTradeshowHall().getME() != null && floorPlanInfo.getTradeshowHall().getME().size() > 0)
                                || (groupCode.equals("FA") && floorPlanInfo != null && floorPlanInfo.getTradeshowHall() != null
                                && floorPlanInfo.getTradeshowHall().getFA() != null && floorPlanInfo.getTradeshowHall().getFA().size() > 0)
                                || (groupCode.equals("EC") && floorPlanInfo != null && floorPlanInfo.getTradeshowHall() != null
                                && floorPlanInfo.getTradeshowHall().getEC() != null && floorPlanInfo.getTradeshowHall().getEC().size() > 0)
                                || (groupCode.equals("GH") && floorPlanInfo != null && floorPlanInfo.getTradeshowHall() != null
                                && floorPlanInfo.getTradeshowHall().getGH() != null && floorPlanInfo.getTradeshowHall().getGH().size() > 0)
                                ) {
                            isCodeValid = true;
                        }
                        if (isCodeValid) {
                            hasFloorPlan = true;
                            floorPlanItem = new TradeShowDetailsAndArticleBean();
                            floorPlanItem.setName(getString(R.string.floor_plan));
                            floorPlanItem.setArticle(false);
                            floorPlanItem.setNew(false);
                            floorPlanItem.setFloorPlan(true);
                            menuItems.add(floorPlanItem);
                        }
                    }
                }
            }
        }
        //将其它菜单显示在Article与FloorPlan之后
        if (tradeShowDetail != null && tradeShowDetail.getDetails() != null) {
            // Details is a JSON string parsed into menu entries. A null parse is replaced by an
            // empty list, so the loop below simply adds nothing.
            List<TradeShowHomeDetailMenuBean> detailsMenuBeans = JSON.parseArray(tradeShowDetail.getDetails(), TradeShowHomeDetailMenuBean.class);
            if (detailsMenuBeans == null) {
                detailsMenuBeans = new ArrayList<TradeShowHomeDetailMenuBean>();
            }
            int menusCount = detailsMenuBeans.size();
            if (menusCount > 0) {
                hasMenuItems = true;
            }
            for (int i = 0; i < menusCount; i++) {
                TradeShowDetailsAndArticleBean bean = new TradeShowDetailsAndArticleBean();
                bean.setIcon(detailsMenuBeans.get(i).getIcon());
                bean.setName(detailsMenuBeans.get(i).getName());
                bean.setUrl(detailsMenuBeans.get(i).getUrl());
                bean.setArticle(false);
                bean.setNew(false);
                bean.setFloorPlan(false);
                if (detailsMenuBeans.get(i).getName().equals("Exhibitor List")) {
                    // Saves the position among the server entries. The current download path,
                    // status and not-read badge are also loaded here, so later download events can
                    // update this row.
                    exhibitorListIndex = i;
                    downloadPath = TradeShowOffLineOperationUtil.getDownloadPath(tradeShowId, showId);
                    bean.setExhibitorList(true);
                    bean.setProgressNum(0);
                    bean.setExhibitorStatusInt(getExhibitorListStatus());
                    boolean hasNewData = TradeShowOffLineOperationUtil.isThisAutoUpdatedNotRead(tradeShowId, showId);
                    bean.setShowNotRead(hasNewData);
                    exhibitorListNotRead = hasNewData;
                }
                menuItems.add(bean);
            }
        }
        //显示菜单
        menuAdapter = new TradeShowMenuAdapter(activityContext, menuItems, this);
        //获取样式
        menuAdapter.bindListView(menuListView);
        menuListView.setAdapter(menuAdapter);

        // 展览图片
        if (tradeShowDetail == null || TextUtils.isEmpty(tradeShowDetail.getShowPicture())) {
            ImageLoader.getInstance().displayImage(null, showPicView, ImageOptions.defaultOptions);
        } else {
            ImageLoader.getInstance().displayImage(tradeShowDetail.getShowPicture(), showPicView, ImageOptions.defaultOptions);
        }
    }

    /**
     * Returns NONE unless the trade show is in-show with a download path and a download record.
     * After that, the checks run in this order: new data gives NEW; a needed update gives
     * AUTO_UPDATE or MANUAL_UPDATE depending on the user's Wi-Fi auto-download choice; otherwise
     * the last update is reported as MANUAL_UPDATED or AUTO_UPDATED.
     */
    private int getExhibitorListStatus() {

        ExhibitorListStatusEnum exhibitorListEnum;
        //先判断参展与非参展
        if (TradeShowOffLineOperationUtil.isThisTradeShowInShowAndHaveDownloadPath(tradeShowId, showId)) {
            //判断是否有下载记录或是有更新
            if (TradeShowOffLineOperationUtil.isThisTradeShowHasDownloadPath(tradeShowId, showId)) {
                //判断是否有新数据
                if (TradeShowOffLineOperationUtil.isThisTradeShowHasNew(tradeShowId, showId)) {
                    exhibitorListEnum = ExhibitorListStatusEnum.NEW;
                } else {
                    //判断是否需要更新
                    if (TradeShowOffLineOperationUtil.isThisTradeShowNeedUpdate(tradeShowId, showId)) {
                        exhibitorListEnum = WifiAutoDownloadUserOperationUtil.isThisUserChooseWifiAutoDownload(UserSession.getUserId()) ?
                                ExhibitorListStatusEnum.AUTO_UPDATE : ExhibitorListStatusEnum.MANUAL_UPDATE;
                    } else {
                        exhibitorListEnum = TradeShowOffLineOperationUtil.isThisTradeShowUpdatedByManual(tradeShowId, showId) ?
                                ExhibitorListStatusEnum.MANUAL_UPDATED : ExhibitorListStatusEnum.AUTO_UPDATED;
                    }
                }
            } else {
                exhibitorListEnum = ExhibitorListStatusEnum.NONE;
            }
        } else {
            exhibitorListEnum = ExhibitorListStatusEnum.NONE;
        }
        return exhibitorListEnum.statusInt;
    }

    /**
     * Converts exhibitorListIndex to an adapter position by skipping the article and floor plan
     * rows. Example: index 2 with both rows present gives position 4. With isRefreshable set to
     * false, only the not-read badge is cleared.
     */
    private void updateExhibitorItem(int status, int progress, boolean isRefreshable) {
        if (exhibitorListIndex != -1) {
            int index = exhibitorListIndex;
            if (hasArticleItem) {
                index++;
            }
            if (hasFloorPlan) {
                index++;
            }
            // Status and badge are changed only when server menu entries exist. The row is still
            // handed to the adapter so that it redraws.
            TradeShowDetailsAndArticleBean bean = menuItems.get(index);
            if (hasMenuItems) {
                if (isRefreshable) {
                    bean.setProgressNum(progress);
                    bean.setExhibitorStatusInt(status);
                }
                bean.setShowNotRead(false);
            }
            menuAdapter.updateItem(index, bean);
        }
    }

    /**
     * Accepting saves the user's Wi-Fi auto-download choice and notifies the helper. If Wi-Fi is
     * connected right now, the automatic download of show data is started at once.
     */
    void showAutoUpdateDialog() {
        downloadSuccessDialog = new ConfirmDialog(activityContext, getString(R.string.download_successful), getString(R.string.open_wifi_automatically_update),
                getString(R.string.no), getString(R.string.yes), new ConfirmDialog.ConfirmDialogListener() {

            @Override
            public void onNegativeClick() {
                downloadSuccessDialog.dismiss();
            }

            @Override
            public void onPositiveClick() {
                downloadSuccessDialog.dismiss();
                WifiAutoDownloadUserOperationUtil.storeThisUserWifiAutoDownload(UserSession.getUserId());
                EmptyStateHelper.onWifiAutoDownloadEnabled(activityContext);
                if (CommonUtil.isNetworkConnected(activityContext)) {
                    if (CommonUtil.isWifiConnected(activityContext)) {
                        GlobalBuyerDealingService.wifiAutoDownloadShowData();
                    }
                }
            }
        });
        downloadSuccessDialog.show();
    }

    private void downloadOffline(boolean isNew) {
        // Progress is reset to 0 so the throttle in the progress handler accepts the first
        // positive step. The row switches to UPDATING before the download service is asked to
        // start.
        downloadProgress = 0;
        updateExhibitorItem(ExhibitorListStatusEnum.UPDATING.statusInt, downloadProgress, true);
        TradeShowOfflineDownloadBean offlineDownloadBean = new TradeShowOfflineDownloadBean(downloadPath, tradeShowId, showId, isNew);
        GlobalBuyerDealingService.downloadShowDataManually(offlineDownloadBean);
    }

    /**
     * Each case pairs the code passed to EmptyStateHelper with a message resource. NO_DATAS, code
     * 0, is used after a successful response with nothing to show.
     */
    private enum LoadResult {
        NO_DATAS(0, R.string.no_datas),
        NO_INTERNET(1, R.string.no_internet),
        REQUEST_FAILDE(2, R.string.network_request_failed);

        int code;
        int messageResId;

        LoadResult(int code, int messageResId) {
            this.code = code;
            this.messageResId = messageResId;
        }
    }

}
