/*
 * Runs the buyer app's background sync work as a started service. Each static helper puts an
 * action string and extras into an Intent and calls startService, and onStartCommand acts on that
 * action. Most network calls go through a chain on the EventBus. An optional
 * GetTrustSessionIdEvent reply stores a session id. A GetDistilProtectionTokenEvent reply then
 * picks the HTTP request by its HttpEnum, and the server result comes back as a BaseEvent handled
 * on the main thread. Suppliers to alert or detail, saved RFQ drafts and saved RFIs are loaded
 * from the database into list fields and sent from the head, and the result handlers advance each
 * list. Apart from the push resume and the screen-lock action, nothing is acted on while no user
 * id is stored.
 */
package com.prirerex.android.buyer.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.IBinder;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSON;
import com.prirerex.android.buyer.AppPaths;
import com.prirerex.android.buyer.WeApplication;
import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.common.AppLog;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.common.FileDownloader;
import com.prirerex.android.buyer.common.OfflineDownloadManager;
import com.prirerex.android.buyer.common.UserSession;
import com.prirerex.android.buyer.activity.MainActivity;
import com.prirerex.android.buyer.bean.AddSupplierOrsBean;
import com.prirerex.android.buyer.bean.BuyerNewTokenBean;
import com.prirerex.android.buyer.bean.CountryDataBean;
import com.prirerex.android.buyer.bean.FloorPlanInfoReturnBean;
import com.prirerex.android.buyer.bean.HttpEnum;
import com.prirerex.android.buyer.bean.ImageStorePathBean;
import com.prirerex.android.buyer.bean.PushSwitchStatusReturnBean;
import com.prirerex.android.buyer.bean.ResultMessageBean;
import com.prirerex.android.buyer.bean.RfqDraftBean;
import com.prirerex.android.buyer.bean.SendInquireNowBean;
import com.prirerex.android.buyer.bean.SupplierQRCodeServerBackBean;
import com.prirerex.android.buyer.bean.TradeShowOfflineDownloadBean;
import com.prirerex.android.buyer.bean.TrustDefenderEnum;
import com.prirerex.android.buyer.db.BuyerBadgerBarcodeOperationUtil;
import com.prirerex.android.buyer.db.FloorPlanInfoOperationUtil;
import com.prirerex.android.buyer.db.InquireNowBean;
import com.prirerex.android.buyer.db.InquireNowOperationUtil;
import com.prirerex.android.buyer.db.NewProductionPushSwitchOperationUtil;
import com.prirerex.android.buyer.db.O2ONewProductSwitchOperationUtil;
import com.prirerex.android.buyer.db.OffLineDataOperationUtil;
import com.prirerex.android.buyer.db.RecommendExhibitorsSwitchOperationUtil;
import com.prirerex.android.buyer.db.RfqDraftDbUtil;
import com.prirerex.android.buyer.db.SupplierQRCodeBean;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.android.buyer.db.TradeShowOffLineOperationUtil;
import com.prirerex.android.buyer.http.BaseEvent;
import com.prirerex.android.buyer.http.BaseHttpRequest;
import com.prirerex.android.buyer.http.EventUtil;
import com.prirerex.android.buyer.receiver.NetworkReceiver;
import com.prirerex.android.buyer.receiver.WifiConnectivityReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A started-only service: onBind returns null and every helper reaches it through startService.
 * onStartCommand therefore runs once per helper call on the main thread, against the same instance
 * and fields, until onDestroy.
 */
public class GlobalBuyerDealingService extends Service {

    private final String rfqTag = "RFQ";
    private final String rfiTag = "RFI";

    /**
     * Caps how many supplier ids go into one add-supplier-alert request. With 45 pending suppliers
     * the GBD_ADD_SUPPLIER_ALERT branch sends 20, then 20, then 5, and each batch waits for a
     * successful reply to the one before.
     */
    private final int maxAlertBatchSize = 20;
    /**
     * Filled by CountryLoadTask.onPostExecute and read by the GBD_PUSH_APP_REGISTER branch.
     * language is reset to "en" on each lookup, and country, province and city fall back to null
     * when the lookup returns nothing.
     */
    private String language = "en";
    private String country = null;
    private String province = null;
    private String city = null;

    /**
     * Set to the service itself in onCreate. It is used for network checks, the storage directory,
     * the device id and receiver registration.
     */
    Context context;
    /**
     * Suppliers still waiting for an alert sync. syncSuppliers refills it from the database, and
     * each GBD_ADD_SUPPLIER_ALERT request removes up to 20 of them.
     */
    List<SupplierQRCodeBean> pendingSuppliers;
    /**
     * The alert batch currently in flight. It is rebuilt for every request, and the
     * AddSupplierAlertEvent handler passes it to the database together with the returned sync
     * times.
     */
    List<SupplierQRCodeBean> alertingSuppliers;
    /**
     * Queue for background detail fetches. Index 0 is the supplier being fetched, and it is
     * removed after each reply whether or not that reply succeeded.
     */
    List<SupplierQRCodeBean> detailPendingSuppliers;
    /**
     * Input for postAddSupplierOrs, loaded by the action_add_supplier_ors action.
     */
    List<SupplierQRCodeBean> orsSuppliers;
    /**
     * Input for postAddToExhibitor, loaded by the action_add_to_exhibitor_list action.
     */
    List<SupplierQRCodeBean> exhibitorSuppliers;
    /**
     * Queue of saved RFQ drafts to send. Index 0 is the draft in flight until RfqCreateBackEvent
     * removes it.
     */
    List<RfqDraftBean> pendingRfqDrafts;
    /**
     * Queue of saved RFIs to send. Index 0 is the item in flight until CreateRFIBackEvent removes
     * it.
     */
    List<InquireNowBean> pendingRfis;
    /**
     * Static, so other classes can read it without a service reference. This class only ever
     * assigns it true, from screenOffReceiver.
     */
    public static Boolean isScreenOff = false;

    /**
     * Carries the bean from the action_send_inquire_now intent across the session-id and token
     * steps to the GBD_CREATE_RFI branch. A second send started before that branch runs replaces
     * it.
     */
    private SendInquireNowBean sendInquireBean;
    /**
     * Carries the id from action_post_get_supplier_details to the GBD_SPGSD branch, which reads it
     * only after the token reply arrives.
     */
    private String scanSupplierId;
    /**
     * Each of these three session ids is stored by the TrustSessionIdCallbackEvent handler and
     * passed to the matching create request in the token handler.
     */
    private String createRfiSessionId;
    private String createRfiBackSessionId;
    private String createRfqSessionId;
    /**
     * JSON array built by postAddSupplierOrs and sent unchanged by the GBD_ORS branch.
     */
    private String orsJson;
    boolean initialized;
    /**
     * At most one location lookup is kept. It is cancelled before a new one starts and again in
     * onDestroy.
     */
    private CountryLoadTask countryTask;

    /**
     * Starts at 0, so the first connectivity change always passes the 10-second check in
     * ConnectivityReceiver.
     */
    long lastConnectivityEventTime;

    /**
     * These three receivers are registered at runtime, and their references are kept so they can
     * be unregistered and replaced. networkReceiver waits for a connection in the
     * update-supplier-id action, connectivityReceiver comes from action_post_network_connected,
     * and wifiReceiver comes from action_wifi_connected_listener.
     */
    NetworkReceiver networkReceiver;
    ConnectivityReceiver connectivityReceiver;
    WifiConnectivityReceiver wifiReceiver;
    /**
     * Allows one floor-plan download at a time. downloadFloorPlanImage sets it, and the download
     * callback clears it.
     */
    boolean downloadingFloorPlan = false;

    /**
     * cancel(true) may interrupt the background lookup. A cancelled AsyncTask does not run
     * onPostExecute, so cancelling also skips the push-register request that onPostExecute would
     * post.
     */
    private void cancelCountryTask() {
        try {
            if (countryTask != null) {
                countryTask.cancel(true);
                countryTask = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stopping the service runs onDestroy, which unregisters the receivers, leaves the EventBus
     * and cancels the location lookup.
     */
    public static void stopDealingService() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        WeApplication.getContext().stopService(intent);
    }

    /**
     * The bean travels as a Serializable extra and is read back with getSerializableExtra. The
     * send is attempted at once without a network check, and a failed result is saved locally by
     * the CreateRFIEvent handler.
     */
    public static void sendInquireNow(SendInquireNowBean bean) {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_send_inquire_now");
        intent.putExtra("send_inquire_now_bean", bean);
        WeApplication.getContext().startService(intent);
    }

    /**
     * onStartCommand passes the bean's URL, trade-show id, show id and new-download flag to
     * OfflineDownloadManager.
     */
    public static void downloadShowDataManually(TradeShowOfflineDownloadBean bean) {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_manual_download_show_data");
        intent.putExtra("download_offline_pass_param", bean);
        WeApplication.getContext().startService(intent);
    }

    /**
     * For a single scanned supplier. The reply is handled by the
     * ScanPassGetSupplierDetailEventBack handler, which also fires that supplier's single alert.
     */
    public static void getSupplierDetails(String supplierId) {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_get_supplier_details");
        intent.putExtra("supplierId", supplierId);
        WeApplication.getContext().startService(intent);
    }

    /**
     * Saves the image into the app storage directory under the URL's last path segment, so
     * "a/b/plan.png" becomes "plan.png". It returns without downloading for an empty URL, a URL
     * without "/", a URL ending in "/" (empty name), a missing storage directory, or a download
     * already running.
     */
    private void downloadFloorPlanImage(String url, final String resultMessage) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (url.contains("/") == false) {
            return;
        }
        String saveDir = CommonUtil.getStorageDir(context);
        // lastIndexOf("/") + 1 is safe here because the "/" check above guarantees the index is at
        // least 0.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        if (TextUtils.isEmpty(fileName)) {
            return;
        }

        if (TextUtils.isEmpty(saveDir)) {
            return;
        }
        if (downloadingFloorPlan) {
            return;
        }
        // Set before the download starts, so a FloorPlanInfoEvent that arrives while it runs
        // returns at the guard above.
        downloadingFloorPlan = true;
        FileDownloader.getInstance().download(url, saveDir, fileName, new FileDownloader.DownloadCallback() {
            @Override
            public void onDownloadFinished(boolean success, String url, String path) {
                // Cleared whatever the success flag is, so a later floor-plan event can try again
                // after a failure.
                downloadingFloorPlan = false;
            }
        });
    }

    /**
     * With needCheckTime true the send runs at most once per 12 hours. With false it runs whenever
     * the network is available.
     */
    public static void getQuotes(boolean needCheckTime) {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_get_quotes");
        intent.putExtra("NEED_DELAY_TIME", needCheckTime);
        WeApplication.getContext().startService(intent);
    }

    /**
     * Starts the alert sync of scanned suppliers now, or waits for a connection when offline.
     */
    public static void updateSupplierId() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_update_supplier_id");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Always writes to the same file name, so the previous picture is deleted before the new
     * download starts.
     */
    public static void downloadBuyerGamifyPic(String buyerGamifyPicUrl) {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_download_buyer_gamify_pic");
        intent.putExtra("buyer_gamify_pic_url", buyerGamifyPicUrl);
        WeApplication.getContext().startService(intent);
    }

    /**
     * Same 12-hour throttle as getQuotes, but tracked by its own timestamp in UserSession.
     */
    public static void postInquireNow(boolean needCheckTime) {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_inquire_now");
        intent.putExtra("NEED_DELAY_TIME", needCheckTime);
        WeApplication.getContext().startService(intent);
    }

    public static void updateBuyerNewToken() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_update_buyer_new_token");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Starts a location lookup whose result is sent with the push registration, provided the push
     * registration id, access token and user id are all present.
     */
    public static void getJPushRegId() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_jpush_get_reg_id");
        WeApplication.getContext().startService(intent);
    }

    /**
     * The only action handled while no user id is stored.
     */
    public static void screenLock() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_screen_lock");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Installs a connectivity listener that requests all missing supplier details when a
     * connection appears.
     */
    public static void postNetworkConnected() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_network_connected");
        WeApplication.getContext().startService(intent);
    }

    /**
     * The detail run ends by starting the add-to-exhibitor sync, because postGetSupplierDetail
     * calls addToExhibitorList once the queue is empty.
     */
    public static void postAllSupplierDetails() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_all_supplier_details");
        WeApplication.getContext().startService(intent);
    }

    public static void addToExhibitorList() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_add_to_exhibitor_list");
        WeApplication.getContext().startService(intent);
    }

    public static void addSupplierOrs() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_add_supplier_ors");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Downloads updates for every show marked for Wi-Fi auto update, and checks Wi-Fi again before
     * each one.
     */
    public static void wifiAutoDownloadShowData() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_wifi_auto_download_show_data");
        WeApplication.getContext().startService(intent);
    }

    public static void wifiConnectedListener() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_wifi_connected_listener");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Deletes finished-show offline data and marks the shows as not downloaded.
     */
    public static void clearExpireOfflineData() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_clear_expire_offline_data");
        WeApplication.getContext().startService(intent);
    }

    public static void getPushNotificationStatus() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_get_push_notification_status");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Each of the three switch posts sends only when a status for that switch is already stored
     * locally.
     */
    public static void postNewProductSwitchStatus() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_new_product_switch_status");
        WeApplication.getContext().startService(intent);
    }

    public static void postO2ONewProductSwitchStatus() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_o2o_new_product_switch_status");
        WeApplication.getContext().startService(intent);
    }

    public static void postRecommendExhibitorsSwitchStatus() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_post_recommend_exhibitors_switch_status");
        WeApplication.getContext().startService(intent);
    }

    public static void getFloorPlanInfo() {
        Intent intent = new Intent(WeApplication.getContext(), GlobalBuyerDealingService.class);
        intent.setAction("action_get_floor_plan_info");
        WeApplication.getContext().startService(intent);
    }

    /**
     * Unregistering first keeps a single registration when screen lock is requested repeatedly. On
     * the first call the receiver is not registered yet, so Android throws
     * IllegalArgumentException and the catch absorbs it.
     */
    private void registerScreenOffReceiver() {
        if (screenOffReceiver != null) {
            try {
                unregisterReceiver(screenOffReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // register screen off receiver
        IntentFilter intentFilter = new IntentFilter();
        // Screen on/off broadcasts reach only receivers registered at runtime like this one, not
        // receivers declared in the manifest.
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        registerReceiver(screenOffReceiver, intentFilter);
    }

    /**
     * Nulling the field after unregistering makes repeated calls harmless, because the null check
     * then skips the second unregister.
     */
    private void unregisterWifiReceiver() {
        try {
            if (wifiReceiver != null) {
                context.unregisterReceiver(wifiReceiver);
                wifiReceiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BroadcastReceiver screenOffReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                isScreenOff = true;
            }
        }
    };

    /**
     * Builds one AddSupplierOrsBean per supplier, all carrying the same badge barcode, and
     * serialises them to a JSON array. Two suppliers yield an array of two objects, which is
     * stored in orsJson before the token request. The GBD_ORS branch sends it when the token reply
     * arrives.
     */
    private void postAddSupplierOrs() {
        if (orsSuppliers == null) {
            return;
        }
        List<AddSupplierOrsBean> addSupplierOrsBeans = new ArrayList<AddSupplierOrsBean>();
        String badgerBarcode = BuyerBadgerBarcodeOperationUtil.getBadgerBarcode();
        // A stored literal "null" string is treated the same as a missing barcode and sent as an
        // empty string.
        if (TextUtils.isEmpty(badgerBarcode) || badgerBarcode.equals("null")) {
            badgerBarcode = "";
        }

        for (SupplierQRCodeBean supplierQRCodeBean : orsSuppliers) {
            AddSupplierOrsBean addSupplierOrsBean = new AddSupplierOrsBean();
            addSupplierOrsBean.setBadgeBarcode(badgerBarcode);
            addSupplierOrsBean.setScanDate(String.valueOf(supplierQRCodeBean.getScanDate()));
            addSupplierOrsBean.setSupplierID(supplierQRCodeBean.getSupplierId());
            addSupplierOrsBeans.add(addSupplierOrsBean);
        }
        // No token request is made when there are no suppliers, so an empty query sends nothing.
        if (addSupplierOrsBeans.size() > 0) {
            String jsonString = JSON.toJSONString(addSupplierOrsBeans);
            orsJson = jsonString;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_ORS));
        }
    }

    /**
     * Starts the background RFI chain for the head of pendingRfis. The CREATE_RFI_BACKGROUND
     * session id is stored as createRfiBackSessionId, then GBD_CREATE_RFI_BACK sends
     * pendingRfis.get(0). The head stays in the queue until CreateRFIBackEvent removes it and
     * calls this method again.
     */
    private void checkInquireNowQueue() {
        if (pendingRfis != null && pendingRfis.size() > 0) {
            InquireNowBean inquireNowBean = pendingRfis.get(0);
            String buyerBuyj = inquireNowBean.getBuyerSubj();
            EventBus.getDefault().post(new EventUtil.GetTrustSessionIdEvent(TrustDefenderEnum.CREATE_RFI_BACKGROUND));
        }
    }

    /**
     * Fires one request per supplier at once, without waiting between them. Each
     * AddToExhibitorEvent reply marks success or failure for its own supplierId.
     */
    private void postAddToExhibitor() {
        if (exhibitorSuppliers == null) {
            return;
        }
        for (SupplierQRCodeBean supplierQRCodeBean : exhibitorSuppliers) {
            String vendorId = supplierQRCodeBean.getSupplierId();
            BaseHttpRequest.getHttpRequest().execAddToExhibitor(vendorId, UserSession.getUserId());
        }
    }

    /**
     * Replaces the queue with a fresh database query, so suppliers left over from an earlier,
     * stopped run are read again from storage instead of from memory.
     */
    private void syncSuppliers() {
        if (pendingSuppliers != null) {
            pendingSuppliers.clear();
            pendingSuppliers = null;
        }
        pendingSuppliers = SupplierQRCodeOperationUtil.queryAllNeedSyncSuppliers();
        postAddSupplierAlert();
    }

    /**
     * Called once to start and again after each successful alert reply. It stops when the queue is
     * empty.
     */
    private void postAddSupplierAlert() {
        if (pendingSuppliers == null || pendingSuppliers.size() <= 0) {
            return;
        }
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_ADD_SUPPLIER_ALERT));
    }

    /**
     * An empty or missing queue, whether at the start or after the last reply, hands over to the
     * add-to-exhibitor sync. That makes the detail run and the exhibitor run happen in sequence.
     */
    private void postGetSupplierDetail() {
        if (detailPendingSuppliers == null || detailPendingSuppliers.size() <= 0) {
            addToExhibitorList();
            return;
        }
        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_GET_SUPPLIER_DETAIL_BACK));
    }

    /**
     * Begins the RFQ chain: CREATE_RFQ_BACKGROUND session id, then the GBD_RFQ_CREATE token, then
     * the upload of pendingRfqDrafts.get(0).
     */
    private void postRfqCreate() {
        if (pendingRfqDrafts == null || pendingRfqDrafts.size() <= 0) {
            return;
        }
        EventBus.getDefault().post(new EventUtil.GetTrustSessionIdEvent(TrustDefenderEnum.CREATE_RFQ_BACKGROUND));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        initialized = false;
        EventBus.getDefault().register(this);
    }

    /**
     * Each cleanup step has its own try block, so a receiver that was never registered
     * (screenOffReceiver throws in that case) does not stop the remaining steps.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        try {
            unregisterReceiver(screenOffReceiver);
        } catch (Exception e) {
        }
        try {
            if (connectivityReceiver != null) {
                unregisterReceiver(connectivityReceiver);
                connectivityReceiver = null;
            }
        } catch (Exception e) {
        }
        try {
            if (networkReceiver != null) {
                unregisterReceiver(networkReceiver);
                networkReceiver = null;
            }
        } catch (Exception e) {
        }
        try {
            // After this, HTTP results that arrive late are no longer delivered to this instance,
            // and any queue still in progress stops where it is.
            EventBus.getDefault().unregister(this);
        } catch (Exception e) {
        }
        try {
            cancelCountryTask();
        } catch (Exception e) {
        }
        try {
            unregisterWifiReceiver();
        } catch (Exception e) {
        }
    }

    /**
     * On "0", resultMessage is a JSON array of longs that is stored with the batch just sent, and
     * then the next batch is requested. Any other code ends the run, and the suppliers still
     * pending are picked up only by a later syncSuppliers, which queries the database again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AddSupplierAlertEvent event) {
        if (event.resultCode.equals("0")) {
            List<Long> syncTimeList = JSON.parseArray(event.resultMessage, Long.class);
            SupplierQRCodeOperationUtil.updateSyncStatusAndTime(alertingSuppliers, syncTimeList);
            postAddSupplierAlert();
        }
    }

    /**
     * The server answers with the ids it accepted as a JSON string array, and only those are
     * marked successful.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AddSupplierOrsEvent event) {
        if (event.resultCode.equals("0")) {
            List<String> supplierIds = JSON.parseArray(event.resultMessage, String.class);
            SupplierQRCodeOperationUtil.updateOrsSuccess(supplierIds);
        }
    }

    /**
     * Reply to the per-scan alert sent by the ScanPassGetSupplierDetailEventBack handler. The
     * returned times are stored against event.supplierId alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AddThisSupplierSingleAlertEvent event) {
        if (event.resultCode.equals("0")) {
            List<Long> syncTimeList = JSON.parseArray(event.resultMessage, Long.class);
            SupplierQRCodeOperationUtil.updateSingleSyncStatusAndTime(event.supplierId, syncTimeList);
        }
    }

    /**
     * Both outcomes are recorded, so the database keeps the result of every exhibitor request
     * fired by postAddToExhibitor.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.AddToExhibitorEvent event) {
        if (event.resultCode.equals("0")) {
            SupplierQRCodeOperationUtil.updateToExhibitorSuccess(event.supplierId);
        } else {
            SupplierQRCodeOperationUtil.updateToExhibitorFailed(event.supplierId);
        }
    }

    /**
     * A "0" result deletes the saved RFI, and a "-1" result leaves its row unchanged. For any
     * other code a DUPLICATE_RFQ message also deletes the row, while other messages only raise its
     * send count. Unparseable messages are ignored. The queue then advances whatever the outcome,
     * so one failing RFI never blocks the next.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.CreateRFIBackEvent event) {
        if (event.resultCode.equals("0")) {
            InquireNowOperationUtil.deleteRfi(String.valueOf(event.id));
        } else if (!event.resultCode.equals("-1")) {
            try {
                ResultMessageBean msgBean = JSON.parseObject(event.resultMessage, ResultMessageBean.class);
                if (msgBean.getMessage().equals("DUPLICATE_RFQ")) {
                    InquireNowOperationUtil.deleteRfi(String.valueOf(event.id));
                } else {
                    InquireNowOperationUtil.updateSendCount(event.id);
                }
            } catch (Exception ignored) {
            }
        }
        if (pendingRfis != null && pendingRfis.size() > 0) {
            pendingRfis.remove(0);
            checkInquireNowQueue();
        }
    }

    /**
     * Reply to the foreground send. Any result other than "0" saves the supplier, message, subject
     * and company name through InquireNowOperationUtil, whose getAllNeedSendRfiList feeds the
     * background queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.CreateRFIEvent event) {
        if (!event.resultCode.equals("0")) {
            InquireNowOperationUtil.saveSendRfi(event.supplierId, event.buyerMsg, event.buyerSubj,
                    event.companyName);
        }
    }

    /**
     * Every success path stores the new floor-plan info. The image is downloaded when nothing was
     * stored, when the stored URL was empty and an image is now given, or when the image URL
     * changed or its local file is missing. An empty new image deletes the old local file, and
     * filePath stays null in the remaining cases, so downloadFloorPlanImage returns at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.FloorPlanInfoEvent event) {
        try {
            if (event.resultCode.equals("0")) {
                FloorPlanInfoReturnBean returnBean = JSON.parseObject(event.resultMessage, FloorPlanInfoReturnBean.class);
                String filePath = null;
                String save = null;
                if (FloorPlanInfoOperationUtil.hasStoredPlanInfo()) {
                    // The stored URL is read before updateStoredData overwrites it, so the
                    // comparison below uses the previous plan's URL.
                    String url = FloorPlanInfoOperationUtil.getStoredPlanInfo().getUrl();
                    if (TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(returnBean.getFloorPlanImage())) {
                            FloorPlanInfoOperationUtil.updateStoredData(event.resultMessage);
                        } else {
                            FloorPlanInfoOperationUtil.updateStoredData(event.resultMessage);
                            filePath = returnBean.getFloorPlanImage();
                            save = event.resultMessage;
                        }
                    } else {
                        String storeDir = CommonUtil.getStorageDir(context);
                        String tempUrl = url;
                        // The local name is derived the same way downloadFloorPlanImage derives
                        // it, so exists() checks the exact file an earlier download would have
                        // written.
                        String tempFileName = tempUrl.substring(tempUrl.lastIndexOf("/") + 1);
                        File tempFile = new File(storeDir + File.separator + tempFileName);
                        if (TextUtils.isEmpty(returnBean.getFloorPlanImage())) {
                            FloorPlanInfoOperationUtil.updateStoredData(event.resultMessage);
                            if (tempFile.exists()) {
                                tempFile.delete();
                            }
                        } else {
                            // Example: stored "x/plan.png" with the file present and the server
                            // also returning "x/plan.png" means no download. A server value of
                            // "x/plan2.png" means plan2.png is downloaded.
                            if (url.equals(returnBean.getFloorPlanImage()) && tempFile.exists()) {
                                FloorPlanInfoOperationUtil.updateStoredData(event.resultMessage);
                            } else {
                                FloorPlanInfoOperationUtil.updateStoredData(event.resultMessage);
                                filePath = returnBean.getFloorPlanImage();
                                save = event.resultMessage;
                            }
                        }
                    }
                } else {
                    FloorPlanInfoOperationUtil.updateStoredData(event.resultMessage);
                    filePath = returnBean.getFloorPlanImage();
                    save = event.resultMessage;
                }
                downloadFloorPlanImage(filePath, save);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On success the refresh time is stamped and the new access token is saved. On failure the
     * FAILED sync-status code is stored in place of a timestamp.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetBuyerNewTokenEvent event) {
        if (event.resultCode.equals("0")) {
            UserSession.setTokenUpdateTime(System.currentTimeMillis());
            BuyerNewTokenBean buyerNewTokenBean = JSON.parseObject(event.resultMessage, BuyerNewTokenBean.class);
            UserSession.setAccessToken(buyerNewTokenBean.getAccessToken());
        } else {
            UserSession.setTokenUpdateTime(MainActivity.SyncStatus.FAILED.code);
        }
    }

    /**
     * A reply whose company name is empty is not saved. The head is removed after every reply, and
     * the next fetch, or the exhibitor sync once the queue empties, starts from
     * postGetSupplierDetail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.GetSupplierDetailEventBack event) {
        if (event.resultCode.equals("0")) {
            SupplierQRCodeServerBackBean serverBackBean = JSON.parseObject(event.resultMessage, SupplierQRCodeServerBackBean.class);
            if (!TextUtils.isEmpty(serverBackBean.getSupplierCompanyName())) {
                SupplierQRCodeOperationUtil.updateThisSupplierIdDetailsInfo(event.supplierId, serverBackBean);
            }
        }
        if (detailPendingSuppliers != null && detailPendingSuppliers.size() > 0) {
            detailPendingSuppliers.remove(0);
            postGetSupplierDetail();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.PushAppRegisterEvent event) {
        if (event.resultCode.equals("0")) {
            UserSession.setPushRegisterTime(System.currentTimeMillis());
        }
    }

    /**
     * The tag string sent with the request comes back in the event and selects which local switch
     * store to update. An "OFF" status is also reported to analytics.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.PushSwitchEvent event) {
        if (event.resultCode.equals("0")) {
            if (event.status.equals("OFF")) {
                AnalyticsTracker.getInstance().trackPushSwitchOff();
            }
            if (event.tag.equals("NewProductionPushSwitchOperationUtil")) {
                NewProductionPushSwitchOperationUtil.updateStoreSwitchStatus(event.status, false);
            } else if (event.tag.equals("O2ONewProductSwitchOperationUtil")) {
                O2ONewProductSwitchOperationUtil.updateStoreSwitchStatus(event.status, false);
            } else if (event.tag.equals("RecommendExhibitorsSwitchOperationUtil")) {
                RecommendExhibitorsSwitchOperationUtil.updateStoreSwitchStatus(event.status, false);
            }
        }
    }

    /**
     * One status call returns all three switches, and each is written to its own store.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.PushSwitchStatusEvent event) {
        if (event.resultCode.equals("0")) {
            PushSwitchStatusReturnBean returnBean = JSON.parseObject(event.resultMessage, PushSwitchStatusReturnBean.class);
            NewProductionPushSwitchOperationUtil.updateStoreSwitchStatus(returnBean.getNEWPRODUCT(), false);
            O2ONewProductSwitchOperationUtil.updateStoreSwitchStatus(returnBean.getO2ONEWPRODUCT(), false);
            RecommendExhibitorsSwitchOperationUtil.updateStoreSwitchStatus(returnBean.getRECOMMENDEXHIBITORS(), false);
        }
    }

    /**
     * Same outcome rules as the RFI queue: "0" deletes the draft, "-1" leaves it, and any other
     * code raises its send count. The queue then moves on to the next draft.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.RfqCreateBackEvent event) {
        if (event.resultCode.equals("0")) {
            RfqDraftDbUtil.deleteRfqDraft(String.valueOf(event.dbId));
        } else {
            if (event.resultCode.equals("-1") == false) {
                RfqDraftDbUtil.updateSendCount(event.dbId);
            }
        }
        if (pendingRfqDrafts != null && pendingRfqDrafts.size() > 0) {
            pendingRfqDrafts.remove(0);
            postRfqCreate();
        }
    }

    /**
     * A successful reply with a company name saves the details and starts both the exhibitor and
     * ORS syncs. The single alert request is sent on every reply, including failed ones.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.ScanPassGetSupplierDetailEventBack event) {
        if (event.resultCode.equals("0")) {
            SupplierQRCodeServerBackBean serverBackBean = JSON.parseObject(event.resultMessage, SupplierQRCodeServerBackBean.class);
            if (!TextUtils.isEmpty(serverBackBean.getSupplierCompanyName())) {
                SupplierQRCodeOperationUtil.updateThisSupplierIdDetailsInfo(event.supplierId, serverBackBean);
                addToExhibitorList();
                addSupplierOrs();
            }
        }
        BaseHttpRequest.getHttpRequest()
                .execAddThisSupplierSingleAlert(event.supplierId, UserSession.getUserId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent.SendOutboxErrorEvent event) {
        event.resultCode.equals("0");
    }

    /**
     * Sends the HTTP request chosen by the HttpEnum whose token was requested. The branches read
     * state stored before the token request, such as scanSupplierId, sendInquireBean, orsJson, the
     * session ids or the head of a queue.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.ProtectionTokenCallbackEvent event) {
        if (event.httpEnum == HttpEnum.GBD_NEW_TOKEN) {
            BaseHttpRequest.getHttpRequest().execGetBuyerNewToken(UserSession.getRefreshToken());
        } else if (event.httpEnum == HttpEnum.GBD_SPGSD) {
            BaseHttpRequest.getHttpRequest().execScanPassGetSupplierDetailBack(scanSupplierId);
        } else if (event.httpEnum == HttpEnum.GBD_CREATE_RFI) {
            String buyerBuyj = sendInquireBean.getSubject();
            String companyName = sendInquireBean.getCompanyName();
            BaseHttpRequest.getHttpRequest()
                    .execCreateRFI(sendInquireBean.getLoginUrlCookie(), sendInquireBean.getSupplierId(), sendInquireBean.getMessage(), buyerBuyj,
                            UserSession.getLoginToken(), createRfiSessionId,
                            companyName);
        } else if (event.httpEnum == HttpEnum.GBD_PUSH_SWITCH_STATUS) {
            BaseHttpRequest.getHttpRequest().execPushSwitchStatus(UserSession.getUserId(), CommonUtil.getDeviceId(context));
        } else if (event.httpEnum == HttpEnum.GBD_PUSH_SWITCH_NEW_PRODUCT) {
            // The switch's local open state becomes "ON" or "OFF". The last argument is the tag
            // that PushSwitchEvent uses to pick the store to update.
            String newProductStatus = NewProductionPushSwitchOperationUtil.switchStatusIsOpen() ? "ON" : "OFF";
            BaseHttpRequest.getHttpRequest()
                    .execPushSwitch(UserSession.getUserId(), "NEWPRODUCT", CommonUtil.getDeviceId(context), newProductStatus, "NewProductionPushSwitchOperationUtil");
        } else if (event.httpEnum == HttpEnum.GBD_PUSH_SWITCH_NEW_O2O) {
            String o2oNewProductStatus = O2ONewProductSwitchOperationUtil.switchStatusIsOpen() ? "ON" : "OFF";
            BaseHttpRequest.getHttpRequest().execPushSwitch(UserSession.getUserId(), "O2ONEWPRODUCT",
                    CommonUtil.getDeviceId(context), o2oNewProductStatus, "O2ONewProductSwitchOperationUtil");
        } else if (event.httpEnum == HttpEnum.GBD_PUSH_SWITCH_RECOMMEND) {
            String recommendExhibitorsStatus = RecommendExhibitorsSwitchOperationUtil.switchStatusIsOpen() ? "ON" : "OFF";
            BaseHttpRequest.getHttpRequest().execPushSwitch(UserSession.getUserId(), "RECOMMENDEXHIBITORS",
                    CommonUtil.getDeviceId(context), recommendExhibitorsStatus, "RecommendExhibitorsSwitchOperationUtil");
        } else if (event.httpEnum == HttpEnum.GBD_FLOOR) {
            BaseHttpRequest.getHttpRequest().execFloorPlanInfo();
        } else if (event.httpEnum == HttpEnum.GBD_ORS) {
            BaseHttpRequest.getHttpRequest().execAddSupplierOrs(orsJson, UserSession.getUserId());
        } else if (event.httpEnum == HttpEnum.GBD_CREATE_RFI_BACK) {
            // Sends the head without removing it. Removal happens in CreateRFIBackEvent, after the
            // reply.
            if (pendingRfis != null && pendingRfis.size() > 0) {
                InquireNowBean inquireNowBean = pendingRfis.get(0);
                String buyerBuyj = inquireNowBean.getBuyerSubj();
                BaseHttpRequest.getHttpRequest()
                        .execCreateRFIBack(inquireNowBean.getUrlCookie(), inquireNowBean.getSupplierId(), inquireNowBean.getBuyerMsg(),
                                buyerBuyj,
                                UserSession.getLoginToken(), createRfiBackSessionId, inquireNowBean.getId());
            }
        } else if (event.httpEnum == HttpEnum.GBD_ADD_SUPPLIER_ALERT) {
            // Takes up to 20 suppliers, comma-joined. With 23 pending, ids 0 to 19 get a comma
            // after each except index 19, the loop breaks at 20, and 3 remain. On the next run the
            // 3 are joined with commas after indexes 0 and 1 only, because index 2 is oldSize - 1.
            if (pendingSuppliers == null || pendingSuppliers.size() <= 0) {
                return;
            }
            int oldSize = pendingSuppliers.size();
            // A new list per batch ensures the reply handler stores times against exactly the
            // suppliers in this request.
            if (alertingSuppliers != null) {
                alertingSuppliers.clear();
                alertingSuppliers = null;
            }
            alertingSuppliers = new ArrayList<SupplierQRCodeBean>();
            StringBuffer supplierAddSb = new StringBuffer();
            for (int i = 0; i < oldSize; i++) {
                if (i < maxAlertBatchSize) {
                    supplierAddSb.append(pendingSuppliers.get(i).getSupplierId());
                    alertingSuppliers.add(pendingSuppliers.get(i));
                    if (i != oldSize - 1 && i != maxAlertBatchSize - 1) {
                        supplierAddSb.append(",");
                    }
                } else {
                    break;
                }
            }

            // The batch leaves the queue before the request goes out, so a failed reply does not
            // resend it within this run.
            for (SupplierQRCodeBean bean : alertingSuppliers) {
                pendingSuppliers.remove(bean);
            }
            BaseHttpRequest.getHttpRequest().execAddSupplierAlert(supplierAddSb.toString(), UserSession.getUserId());
        } else if (event.httpEnum == HttpEnum.GBD_GET_SUPPLIER_DETAIL_BACK) {
            if (detailPendingSuppliers != null && detailPendingSuppliers.size() > 0) {
                String thisVendorID = detailPendingSuppliers.get(0).getSupplierId();
                BaseHttpRequest.getHttpRequest().execGetSupplierDetailBack(thisVendorID);
            }
        } else if (event.httpEnum == HttpEnum.GBD_RFQ_CREATE) {
            // Image and file attachments are stored as two JSON arrays. They are merged (images
            // first) into one File array, so 2 images and 1 file give a length-3 array.
            if (pendingRfqDrafts == null || pendingRfqDrafts.size() <= 0) {
                return;
            }
            RfqDraftBean rfqDraftBean = pendingRfqDrafts.get(0);
            List<ImageStorePathBean> allImagePathArray = new ArrayList<ImageStorePathBean>();
            if (!TextUtils.isEmpty(rfqDraftBean.getImagePath())) {
                allImagePathArray.addAll(JSON.parseArray(rfqDraftBean.getImagePath(), ImageStorePathBean.class));
            }
            if (!TextUtils.isEmpty(rfqDraftBean.getFilePath())) {
                allImagePathArray.addAll(JSON.parseArray(rfqDraftBean.getFilePath(), ImageStorePathBean.class));
            }
            int imageSize = allImagePathArray.size();
            File[] files = new File[imageSize];
            for (int i = 0; i < imageSize; i++) {
                files[i] = new File(allImagePathArray.get(i).getFilePath());
            }
            boolean showRfqToAgg = true;
            // Any stored showToAGGSuppliers value other than "YES" is sent as "NO".
            BaseHttpRequest.getHttpRequest()
                    .execRfqCreate(UserSession.getAccessToken(), rfqDraftBean.getTitle(),
                            rfqDraftBean.getDescription(), rfqDraftBean.getKeyword(), rfqDraftBean.getCategoryId1(),
                            rfqDraftBean.getCategoryId3(), rfqDraftBean.getCategoryId4(),
                            rfqDraftBean.getQuantity(), rfqDraftBean.getQuantityUnitValue(),
                            rfqDraftBean.getUnitPrice(), rfqDraftBean.getCurrencyCodeValue(),
                            rfqDraftBean.getExpiredTime(), rfqDraftBean.getPaymentTermValue(),
                            null, rfqDraftBean.getShipmentTermValue(), null, null,
                            rfqDraftBean.getProductCertification(), rfqDraftBean.getCompanyCertification(),
                            "YES", (rfqDraftBean.getShowToAGGSuppliers().equals("YES") ? "YES" : "NO"), files, UserSession.getLoginToken(), createRfqSessionId, showRfqToAgg, rfqDraftBean.getId());
        } else if (event.httpEnum == HttpEnum.GBD_PUSH_APP_REGISTER) {
            // country, province and city come from the last CountryLoadTask result and may be null
            // when the lookup failed.
            BaseHttpRequest.getHttpRequest()
                    .execPushAppRegister(UserSession.getPushRegistrationId(),
                            UserSession.getAccessToken(), UserSession.getUserId(), language, 1,
                            CommonUtil.getDeviceId(context), country, province,
                            city);
        }
    }

    /**
     * Each branch stores the session id first and then requests a protection token, so the create
     * request sent from the token handler carries both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventUtil.TrustSessionIdCallbackEvent event) {
        if (event.trustDefenderEnum == TrustDefenderEnum.CREATE_RFI_BACKGROUND) {
            AppLog.d("GlobalBuyerDealingServi", "CREATE_RFI_BACKGROUND get sessionId: " + event.sessionId);
            createRfiBackSessionId = event.sessionId;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_CREATE_RFI_BACK));
        } else if (event.trustDefenderEnum == TrustDefenderEnum.CREATE_RFI) {
            AppLog.d("GlobalBuyerDealingServi", "CREATE_RFI get sessionId: " + event.sessionId);
            createRfiSessionId = event.sessionId;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_CREATE_RFI));
        } else if (event.trustDefenderEnum == TrustDefenderEnum.CREATE_RFQ_BACKGROUND) {
            AppLog.d("GlobalBuyerDealingServi", "CREATE_RFQ_BACKGROUND get sessionId: " + event.sessionId);
            createRfqSessionId = event.sessionId;
            EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_RFQ_CREATE));
        }
    }

    /**
     * Reached through super.onStartCommand and adds nothing to it.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    /**
     * Returns the base Service value, which for current apps means a sticky restart. The system
     * may then call this method with a null intent, and the intent null checks below cover that
     * case.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (UserSession.isPushEnabled()) {
            try {
                if (!TextUtils.isEmpty(UserSession.getLoginName()) && !TextUtils.isEmpty(UserSession.getLoginToken())) {
                    // Push is resumed only for an enabled user with both a login name and a login
                    // token. An already running push client is initialised instead of resumed.
                    if (JPushInterface.isPushStopped(WeApplication.getContext())) {
                        JPushInterface.resumePush(WeApplication.getContext());
                    } else {
                        JPushInterface.init(WeApplication.getContext());
                    }
                }
            } catch (Exception e) {}

        }
        // Without a user id only the screen-lock receiver can be registered, and every other
        // action is ignored.
        if (TextUtils.isEmpty(UserSession.getUserId())) {
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                if (intent.getAction().equals("action_screen_lock")) {
                    registerScreenOffReceiver();
                }
            }
            return super.onStartCommand(intent, flags, startId);
        }
        if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
            if (intent.getAction().equals("action_screen_lock")) {
                registerScreenOffReceiver();
            } else if (intent.getAction().equals("action_post_update_supplier_id")) {
                // unregisterReceiver here is not wrapped in try, unlike the other receiver
                // removals. Any earlier receiver is dropped, then the sync runs now if online or
                // NetworkReceiver is registered to wait for connectivity changes.
                if (this.networkReceiver != null) {
                    unregisterReceiver(this.networkReceiver);
                    this.networkReceiver = null;
                }
                if (CommonUtil.isNetworkAvailable(context)) {
                    syncSuppliers();
                } else {
                    IntentFilter intentfilter = new IntentFilter();
                    intentfilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                    this.networkReceiver = new NetworkReceiver();
                    registerReceiver(networkReceiver, intentfilter);
                }
            } else if (intent.getAction().equals("action_post_update_buyer_new_token")) {
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_NEW_TOKEN));
            } else if (intent.getAction().equals("action_jpush_get_reg_id")) {
                // All three values must be non-empty, and the device must be online, or no lookup
                // and no push registration happen.
                if (!TextUtils.isEmpty(UserSession.getPushRegistrationId()) && !TextUtils.isEmpty(UserSession.getAccessToken()) && !TextUtils
                        .isEmpty(UserSession.getUserId())) {
                    if (CommonUtil.isNetworkAvailable(context)) {
                        cancelCountryTask();
                        try {
                            countryTask = new CountryLoadTask();
                            // The string argument is ignored by doInBackground, which takes no
                            // parameters from it.
                            countryTask.execute("");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            } else if (intent.getAction().equals("action_post_get_supplier_details")) {
                scanSupplierId = intent.getStringExtra("supplierId");
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_SPGSD));
            } else if (intent.getAction().equals("action_post_network_connected")) {
                try {
                    // The previous listener is replaced rather than added to, so repeated calls
                    // leave only one registered.
                    if (connectivityReceiver != null) {
                        unregisterReceiver(connectivityReceiver);
                        connectivityReceiver = null;
                    }
                    connectivityReceiver = new ConnectivityReceiver();
                    IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                    registerReceiver(connectivityReceiver, filter);
                } catch (Exception e) {
                }
            } else if (intent.getAction().equals("action_post_all_supplier_details")) {
                if (CommonUtil.isNetworkAvailable(context)) {
                    detailPendingSuppliers = SupplierQRCodeOperationUtil.queryAllNoDetailsSupplier();
                    postGetSupplierDetail();
                }
            } else if (intent.getAction().equals("action_post_get_quotes")) {
                if (CommonUtil.isNetworkAvailable(context)) {
                    boolean needCheckTime = intent.getBooleanExtra("NEED_DELAY_TIME", true);
                    long now = System.currentTimeMillis();
                    // 12 * 60 * 60 * 1000 is 43,200,000 ms. With the default extra (true), a post
                    // 11 hours after the last one is skipped and one after 12 hours proceeds. The
                    // time is stamped before sending, so a failed send still waits out the 12
                    // hours on throttled calls.
                    if (!needCheckTime || (now - UserSession.getLastQuotesPostTime() >= 12 * 60 * 60 * 1000)) {
                        UserSession.setLastQuotesPostTime(now);
                        pendingRfqDrafts = RfqDraftDbUtil.getAllNeedSendRfqList();
                        postRfqCreate();
                    }
                }
            } else if (intent.getAction().equals("action_post_inquire_now")) {
                if (CommonUtil.isNetworkAvailable(context)) {
                    boolean needCheckTime = intent.getBooleanExtra("NEED_DELAY_TIME", true);
                    long now = System.currentTimeMillis();
                    if (!needCheckTime || (now - UserSession.getLastInquirePostTime() >= 12 * 60 * 60 * 1000)) {
                        UserSession.setLastInquirePostTime(now);
                        // Loading the list replaces any queue still in progress, and the chain
                        // restarts from the new head.
                        pendingRfis = InquireNowOperationUtil.getAllNeedSendRfiList();

                        checkInquireNowQueue();
                    }
                }
            } else if (intent.getAction().equals("action_add_to_exhibitor_list")) {
                if (CommonUtil.isNetworkAvailable(context)) {
                    exhibitorSuppliers = SupplierQRCodeOperationUtil
                            .queryAllHasDetailsAndShouldSyncExhibitorSupplier();
                    postAddToExhibitor();
                }
            } else if (intent.getAction().equals("action_add_supplier_ors")) {
                if (CommonUtil.isNetworkAvailable(context)) {
                    orsSuppliers = SupplierQRCodeOperationUtil.queryAllHasDetailsAndShouldAddORSSupplier();
                    postAddSupplierOrs();
                }
            } else if (intent.getAction().equals("action_send_inquire_now")) {
                // No network check here: the CREATE_RFI chain runs at once, and its failure is
                // saved by the CreateRFIEvent handler.
                sendInquireBean = (SendInquireNowBean) intent.getSerializableExtra("send_inquire_now_bean");
                EventBus.getDefault().post(new EventUtil.GetTrustSessionIdEvent(TrustDefenderEnum.CREATE_RFI));
            } else if (intent.getAction().equals("action_download_buyer_gamify_pic")) {
                String buyerGamifyPicUrl = intent.getStringExtra("buyer_gamify_pic_url");
                // The directory is created if needed, and any old picture is deleted so the
                // download writes a fresh file. No completion callback is passed.
                File dir = new File(AppPaths.DOWNLOAD_DIR);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File downloadFile = new File(AppPaths.DOWNLOAD_DIR + File.separator + "buyer_gamify_pic.jpg");

                if (downloadFile.exists()) {
                    downloadFile.delete();
                }
                FileDownloader.getInstance().download(buyerGamifyPicUrl, AppPaths.DOWNLOAD_DIR, "buyer_gamify_pic.jpg", null);
            } else if (intent.getAction().equals("action_manual_download_show_data")) {
                TradeShowOfflineDownloadBean tradeShowOfflineDownloadBean = (TradeShowOfflineDownloadBean) intent.getSerializableExtra("download_offline_pass_param");
                OfflineDownloadManager.getInstance().download(context, tradeShowOfflineDownloadBean.getDownloadUrl(), tradeShowOfflineDownloadBean.getTsId(), tradeShowOfflineDownloadBean.getShowId(), tradeShowOfflineDownloadBean.isNewDownload());
            } else if (intent.getAction().equals("action_wifi_auto_download_show_data")) {
                // The Wi-Fi listener is removed first, so this auto download runs once per Wi-Fi
                // trigger. The Wi-Fi check repeats for each show, so losing Wi-Fi partway through
                // skips the remaining updates.
                unregisterWifiReceiver();
                List<TradeShowOfflineDownloadBean> allNeedWifiDownloadBeans = TradeShowOffLineOperationUtil.getAllNeedWifiAutoUpdateData();
                if (allNeedWifiDownloadBeans != null && allNeedWifiDownloadBeans.size() > 0) {
                    for (TradeShowOfflineDownloadBean bean : allNeedWifiDownloadBeans) {
                        if (CommonUtil.isNetworkAvailable(context) && CommonUtil.isWifiConnected(context)) {
                            OfflineDownloadManager.getInstance().downloadUpdate(context, bean.getDownloadUrl(), bean.getTsId(), bean.getShowId());
                        }
                    }
                }
            } else if (intent.getAction().equals("action_wifi_connected_listener")) {
                unregisterWifiReceiver();
                // context is this service, so the receiver is registered on the service and
                // removed by unregisterWifiReceiver.
                wifiReceiver = new WifiConnectivityReceiver();
                IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(wifiReceiver, intentFilter);
            } else if (intent.getAction().equals("action_clear_expire_offline_data")) {
                // Offline show data is deleted before the download flags are reset.
                OffLineDataOperationUtil.deleteShowOverData();
                TradeShowOffLineOperationUtil.updateToNotDownload();
            } else if (intent.getAction().equals("action_get_push_notification_status")) {
                // The user id check repeats here although the guard above already requires it.
                if (!TextUtils.isEmpty(UserSession.getUserId()) && CommonUtil.isNetworkAvailable(context)) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_PUSH_SWITCH_STATUS));
                }
            } else if (intent.getAction().equals("action_post_new_product_switch_status")) {
                if (!TextUtils.isEmpty(UserSession.getUserId()) && CommonUtil.isNetworkAvailable(context)) {
                    if (NewProductionPushSwitchOperationUtil.hasStoreSwitchStatus()) {
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_PUSH_SWITCH_NEW_PRODUCT));
                    }
                }
            } else if (intent.getAction().equals("action_post_o2o_new_product_switch_status")) {
                if (!TextUtils.isEmpty(UserSession.getUserId()) && CommonUtil.isNetworkAvailable(context)) {
                    if (O2ONewProductSwitchOperationUtil.hasStoreSwitchStatus()) {
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_PUSH_SWITCH_NEW_O2O));
                    }
                }
            } else if (intent.getAction().equals("action_post_recommend_exhibitors_switch_status")) {
                if (!TextUtils.isEmpty(UserSession.getUserId()) && CommonUtil.isNetworkAvailable(context)) {
                    if (RecommendExhibitorsSwitchOperationUtil.hasStoreSwitchStatus()) {
                        EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_PUSH_SWITCH_RECOMMEND));
                    }
                }
            } else if (intent.getAction().equals("action_get_floor_plan_info")) {
                // The floor-plan request is made only when online, and the reply goes through the
                // FloorPlanInfoEvent handler.
                if (CommonUtil.isNetworkAvailable(context)) {
                    EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_FLOOR));
                }
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Inner class, so it can read lastConnectivityEventTime and the service's context. Only a
     * connected state starts a detail sync.
     */
    public class ConnectivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                if (CommonUtil.isNetworkAvailable(WeApplication.getContext())) {
                    // Example: events at 20 s, 24 s and 31 s after start. The first passes (the
                    // field starts at 0), the second is within 10 s and is ignored, and the third
                    // passes. Ignored events do not move the timestamp.
                    if ((System.currentTimeMillis() - lastConnectivityEventTime) > 10000) {
                        //10s内的重复事件不响应
                        lastConnectivityEventTime = System.currentTimeMillis();
                        if (CommonUtil.isNetworkAvailable(GlobalBuyerDealingService.this.context)) {
                            GlobalBuyerDealingService.postAllSupplierDetails();
                        }
                    }
                }
            }
        }
    }

    /**
     * doInBackground fetches location data off the main thread, and onPostExecute runs on the main
     * thread, where it updates the fields and posts the push-register token request.
     */
    private class CountryLoadTask extends AsyncTask<String, Integer, CountryDataBean> {

        @Override
        protected CountryDataBean doInBackground(String... params) {
            return CommonUtil.getCountryData();
        }

        @Override
        protected void onPostExecute(CountryDataBean result) {
            super.onPostExecute(result);
            try {
                // The values are reset before use, so a null result or a getter exception sends
                // "en" with null location instead of the previous lookup's values.
                language = "en";
                country = null;
                province = null;
                city = null;
                if (result != null) {
                    try {
                        country = result.getCountry();
                        province = result.getProvince();
                        city = result.getCity();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Posted even when the lookup failed, so push registration does not depend on
                // location data.
                EventBus.getDefault().post(new EventUtil.GetDistilProtectionTokenEvent(HttpEnum.GBD_PUSH_APP_REGISTER));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
