/*
 * Runs a full-screen camera scanner that reads a code, decides whether it points to a supplier or
 * a product, reports the scan to the server and opens the matching detail screen. Codes come from
 * the live camera analyser, from a tapped result point, or from an album image, and all of them
 * pass through finishSuccess, judgeGSInfo and then postData. postData stores the current ID, the
 * supplier flag and a ScanInfoEntity in fields, and the LiveData observers registered in initViews
 * read those fields later to navigate, follow or favorite, or save the scan locally. Saved scans
 * are uploaded in one batch the next time the page opens, and the table is cleared when that
 * upload reports success. In quick-note mode, only supplier codes are accepted, and their ID is
 * posted on the event bus instead. A static weak reference lets other screens close the page or
 * open its album picker.
 */
package com.prirerex.android.kotlin.buyer.ui.scan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.camera.view.PreviewView;
import androidx.lifecycle.ViewModelProviders;

import com.example.ktbaselib.base.KBaseActivity;
import com.example.ktbaselib.util.BitmapUtil;
import com.example.ktbaselib.util.SPUtil;
import com.example.ktbaselib.util.StringUtil;
import com.example.ktbaselib.util.UriUtils;
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel;
import com.prirerex.android.baselib.util.ToastUtil;
import com.prirerex.android.buyer.GSApplication;
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity;
import com.prirerex.android.buyer.ui.supplier.activity.NewSupplierDetailActivity;
import com.prirerex.android.buyer.viewmodels.NewSupplierDetailsViewModel;
import com.prirerex.android.kotlin.buyer.roomlite.AppDatabase;
import com.prirerex.android.kotlin.buyer.roomlite.ScanInfoEntity;
import com.prirerex.android.kotlin.buyer.ui.product.ProductDetailActivity;
import com.prirerex.android.kotlin.buyer.ui.product.viewmodel.ProductDetailViewModel;
import com.prirerex.android.kotlin.buyer.util.AuthorityUtil;
import com.prirerex.android.kotlin.buyer.util.KAppUtil;
import com.prirerex.android.kotlin.buyer.viewmodel.FavoriteViewModel;
import com.prirerex.android.kotlin.buyer.viewmodel.QRScanModel;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.king.zxing.util.CodeUtils;
import com.maning.mlkitscanner.scan.callback.act.ActResultRequest;
import com.maning.mlkitscanner.scan.callback.act.MNScanCallback;
import com.maning.mlkitscanner.scan.camera.CameraManager;
import com.maning.mlkitscanner.scan.model.MNScanConfig;
import com.maning.mlkitscanner.scan.utils.StatusBarUtil;
import com.maning.mlkitscanner.scan.view.ScanActionMenuView;
import com.maning.mlkitscanner.scan.view.ScanResultPointView;
import com.maning.mlkitscanner.scan.view.ViewfinderView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns off the base title bar and turns on immersive mode, and does all of its setup in onCreate
 * rather than in the empty base-class hooks at the end.
 */
public class ScanPreviewActivity extends KBaseActivity {
    /**
     * These keys are written by startScan and read back in initConfig, so both sides must use the
     * same constants.
     */
    public static final String INTENT_KEY_CONFIG_MODEL = "INTENT_KEY_CONFIG_MODEL";
    public static final String INTENT_KEY_FROM_SOURCE = "FromSource";
    public static final String INTENT_KEY_FROM_QUICK_NOTE = "FromQuickNote";
    public static final String INTENT_KEY_FROM_EXHIBIT_NAME = "exhibitName";
    public static final String INTENT_KEY_FROM_PHASE_TIME = "phaseTime";
    /**
     * These request codes are matched in onActivityResult and onRequestPermissionsResult, so they
     * must stay distinct from each other.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 10010;
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 10011;
    private static final int REQUEST_CODE_PERMISSION_STORAGE = 10012;

    /**
     * Set in onCreate and cleared in finishFinal, so the static closeScanPage and openAlbumPage
     * can reach the live page without keeping a finished activity in memory.
     */
    private static WeakReference<ScanPreviewActivity> sActivityRef;

    private RelativeLayout rl_act_root;
    private PreviewView mPreviewView;
    private ScanResultPointView result_point_view;
    private ViewfinderView viewfinderView;
    private View fakeStatusBar;
    private ScanActionMenuView action_menu_view;
    private String mFromSource;
    public static final String INTENT_KEY_IS_FROM_SHOW_MAP = "isFromShowMap";

    // Camera related objects
    private CameraManager cameraManager;

    // Scan configuration
    private MNScanConfig mScanConfig;
    /**
     * The view models are scoped to this activity through ViewModelProviders in onCreate.
     */
    private QRScanModel qrScanModel;
    /**
     * isSupplier, qrScanID and scanInfoEntity are written by postData and read later by the
     * observers in initViews, so a newer scan overwrites what an older, still-pending request will
     * act on.
     */
    private boolean isSupplier;
    private FavoriteViewModel favoriteViewModel;
    private String qrScanID;
    private Context mContext;
    private NewSupplierDetailsViewModel newSupplierDetailsViewModel;
    private ScanInfoEntity scanInfoEntity;
    private ProductDetailViewModel productDetailViewModel;
    private String mExhibitName;
    private String mPhaseTime;
    /**
     * Replaced on a background thread by initUpLoadData, not filled in place.
     */
    private List<ScanInfoEntity> scanSqliteDataList = new ArrayList<>();

    /**
     * Open the scanner home
     *
     * @param activity The current activity
     * @param scanConfig Scan page configuration
     */

    public static void startScan(Activity activity, MNScanConfig scanConfig, String from, String exhibitName,String phaseTime, Boolean isFromShowMap, Boolean isFromQuickNote) {
        // Delegates with a callback that does nothing, so callers of this overload get no result
        // back.
        startScan(activity, scanConfig, from, exhibitName, phaseTime, isFromShowMap, isFromQuickNote, (resultCode, data) -> {
        });
    }

    /**
     * Open the scanner home
     *
     * @param activity The current activity
     * @param scanConfig Scan page configuration
     * @param callback Return callback for scan results
     */
    private static void startScan(Activity activity, MNScanConfig scanConfig,String from, String exhibitName,String phaseTime, Boolean isFromShowMap, Boolean isFromQuickNote, MNScanCallback callback) {
        // A default config is built here so that the open animation below can always be read from
        // it.
        if (scanConfig == null) {
            scanConfig = new MNScanConfig.Builder().builder();
        }
        Intent intent = new Intent(activity, ScanPreviewActivity.class);
        intent.putExtra(INTENT_KEY_CONFIG_MODEL, scanConfig);
        intent.putExtra(INTENT_KEY_FROM_SOURCE, from);
        intent.putExtra(INTENT_KEY_FROM_QUICK_NOTE, isFromQuickNote);
        intent.putExtra(INTENT_KEY_FROM_EXHIBIT_NAME, exhibitName);
        intent.putExtra(INTENT_KEY_FROM_PHASE_TIME, phaseTime);
        intent.putExtra(INTENT_KEY_IS_FROM_SHOW_MAP, isFromShowMap);
        // ActResultRequest launches the intent and routes the result to the callback, and
        // overridePendingTransition must follow the launch for the animation to apply.
        ActResultRequest actResultRequest = new ActResultRequest(activity);
        actResultRequest.startForResult(intent, callback);
        //You need to add the animation after the startActivity method to be effective
        activity.overridePendingTransition(scanConfig.getActivityOpenAnime(), android.R.anim.fade_out);
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected boolean showImmersiveBar() {
        return true;
    }


    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        // onCreateView runs for each view that is inflated, so the language and navigation bar
        // colour are in place before the layout's views are created.
        KAppUtil.INSTANCE.switchLanguage(this);
        this.getWindow().setNavigationBarColor(Color.parseColor("#191C30"));
        return super.onCreateView(parent, name, context, attrs);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Keep screen bright
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The layout comes from the scanner library, and initViews looks up its views by the
        // library's IDs.
        setContentView(com.maning.mlkitscanner.R.layout.mn_scan_activity_scan_preview);
        qrScanModel = ViewModelProviders.of(this).get(QRScanModel.class);
        favoriteViewModel = ViewModelProviders.of(this).get(FavoriteViewModel.class);
        newSupplierDetailsViewModel = ViewModelProviders.of(this).get(NewSupplierDetailsViewModel.class);
        productDetailViewModel = ViewModelProviders.of(this).get(ProductDetailViewModel.class);
        mContext = this;
        // Must be set before initCamera, which passes sActivityRef.get() to CameraManager.
        sActivityRef = new WeakReference<>(this);
        // The order matters: initConfig fills mScanConfig for initViews and initStatusBar,
        // initViews finds mPreviewView for initCamera, and initCamera creates cameraManager before
        // initPermission may call startCamera.
        initUpLoadData();
        initConfig();
        initViews();
        initCamera();
        initStatusBar();
        initPermission();
    }

    /**
     * Upload scan records that were stored locally
     */
    private void initUpLoadData() {
        AsyncTask.execute(() -> {
            // The local table is read off the main thread, and the field is replaced with whatever
            // the query returns.
            scanSqliteDataList = AppDatabase.getInstance(this).scanInfoDao().getAllData();
            if (scanSqliteDataList!=null && scanSqliteDataList.size() > 0) {
                List scanParamList = new ArrayList<>();
                for (int i = 0; i < scanSqliteDataList.size(); i++) {
                    // Each stored row contributes the parameter map saved by postData, so the
                    // batch has the same shape as a live upload.
                    scanParamList.add(scanSqliteDataList.get(i).getScanParamMap());
                }
                // Rows are deleted only in the getUploadStatus observer, and only when it reports
                // success.
                qrScanModel.postQRScanInfo(scanParamList, true);
            }
        });
    }

    /**
     * Initialize the state bar
     */
    private void initStatusBar() {
        //Set full screen transparent
        StatusBarUtil.setTransparentForWindow(this);
        // The fake status bar view is sized to the real status bar height so that, with the window
        // made transparent, the content below starts beneath it.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        layoutParams.height = statusBarHeight;
        fakeStatusBar.setLayoutParams(layoutParams);
        if (mScanConfig.isStatusBarDarkMode()) {
            StatusBarUtil.setDarkMode(this);
        }
        String statusBarColor = mScanConfig.getStatusBarColor();
        // Color.parseColor throws on a malformed string, so the config's status bar colour must be
        // a valid colour string.
        fakeStatusBar.setBackgroundColor(Color.parseColor(statusBarColor));
    }

    /**
     * Initialize permissions
     */
    private void initPermission() {
        // When permission is missing, the camera starts later from onRequestPermissionsResult once
        // the user grants it.
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
        } else {
            startCamera();
        }
    }

    /**
     * Initialize camera related classes
     */
    private void initCamera() {
        cameraManager = CameraManager.getInstance(sActivityRef.get(), mPreviewView);
        //Set some configuration information
        cameraManager.setScanConfig(mScanConfig);
        //Add analysis callback to get recognition result
        cameraManager.setOnCameraAnalyserCallback((bitmap, displayBarcodes) -> {
            //The results are returned here, whether they are successful or not
            result_point_view.setDatas(displayBarcodes, bitmap);
            result_point_view.setVisibility(View.VISIBLE);
            // Only a frame with exactly one code finishes on its own. With several codes, the
            // points stay on screen until the user taps one (onPointClick) or cancels (onCancle).
            if (displayBarcodes.size() == 1) {
                finishSuccess(displayBarcodes.get(0).getDisplayValue());
            }
        });
    }

    private void startCamera() {
        //Start camera
        cameraManager.startCamera();
    }

    /**
     * Initialize the configuration
     */
    private void initConfig() {
        // Missing extras come back as null strings and false booleans, and only the config gets a
        // default.
        mScanConfig = (MNScanConfig) getIntent().getSerializableExtra(INTENT_KEY_CONFIG_MODEL);
        mFromSource = getIntent().getStringExtra(INTENT_KEY_FROM_SOURCE);
        mFromQuickNote = getIntent().getBooleanExtra(INTENT_KEY_FROM_QUICK_NOTE, false);
        mExhibitName = getIntent().getStringExtra(INTENT_KEY_FROM_EXHIBIT_NAME);
        mPhaseTime = getIntent().getStringExtra(INTENT_KEY_FROM_PHASE_TIME);
        isFromShowMap = getIntent().getBooleanExtra(INTENT_KEY_IS_FROM_SHOW_MAP, false);
        if (mScanConfig == null) {
            mScanConfig = new MNScanConfig.Builder().builder();
        }
    }

    /**
     * Initialize the control
     */
    private void initViews() {
        rl_act_root = findViewById(com.maning.mlkitscanner.R.id.rl_act_root);
        mPreviewView = findViewById(com.maning.mlkitscanner.R.id.previewView);
        // FILL_CENTER crops the preview so that it fills the whole view.
        mPreviewView.setScaleType(PreviewView.ScaleType.FILL_CENTER);
        fakeStatusBar = findViewById(com.maning.mlkitscanner.R.id.fakeStatusBar);
        viewfinderView = findViewById(com.maning.mlkitscanner.R.id.viewfinderView);
        action_menu_view = findViewById(com.maning.mlkitscanner.R.id.action_menu_view);
        result_point_view = findViewById(com.maning.mlkitscanner.R.id.result_point_view);

        //Scan the top of the screen to display various operations
        action_menu_view.setOnScanActionMenuListener(new ScanActionMenuView.OnScanActionMenuListener() {
            @Override
            public void onLight() {
            }

            @Override
            public void onClose() {
                // Closing from the menu ends the same way as pressing back.
                finishCancle();
            }

            @Override
            public void onPhoto() {
                //Jump to album
                getImageFromAlbum();
            }
        });
        //Recognition result, the click event of pop-up menu
        result_point_view.setOnResultPointClickListener(new ScanResultPointView.OnResultPointClickListener() {
            @Override
            public void onPointClick(String resultString) {
                finishSuccess(resultString);
            }

            @Override
            public void onCancle() {
                //Switch the analysis state
                cameraManager.setAnalyze(true);
                result_point_view.removeAllPoints();
                result_point_view.setVisibility(View.GONE);
            }
        });
        viewfinderView.setScanConfig(mScanConfig);
        result_point_view.setScanConfig(mScanConfig);
        action_menu_view.setScanConfig(mScanConfig, MNScanConfig.mCustomViewBindCallback);
        qrScanModel.getOnTimeUpload().observe(this, isSuccess -> {
            // Dismisses the loading shown in postData, whichever way the upload ended.
            dismissLoading();
            if (isSuccess) {
                if (isSupplier) {
                    // Rewrites the leading "600" of the scanned ID, for example "600123" becomes
                    // "200123". IDs already rewritten by checkSupplierID pass through unchanged.
                    if (qrScanID.startsWith("600")) {
                        StringBuilder builder = new StringBuilder(qrScanID);
                        builder.replace(0, 3, "200");
                        qrScanID = builder.toString();
                    }
                    // In show-map mode, the supplier ID is posted to the map screen over the event
                    // bus and this page closes without opening the detail screen.
                    if (isFromShowMap) {
                        LiveEventBus.get("bus_show_map_location_sacn").post(qrScanID);
                        finish();
                    } else NewSupplierDetailActivity.start(this, qrScanID, TextUtils.isEmpty(mExhibitName)?null:mExhibitName, TextUtils.isEmpty(mPhaseTime)?null:mPhaseTime, null);
                } else {
                    if (isFromShowMap) {
                        // A product scan is rejected in show-map mode, and failedReStart shows the
                        // booth message because isFromShowMap is true.
                        failedReStart();
                    } else {
                        ProductDetailActivity.start(this, qrScanID);
                    }
                }

            } else {
                // When the upload fails, the history screen opens and the scan is saved locally,
                // so initUpLoadData can send it the next time the page opens.
                ScanHistoryActivity.Companion.start(this);
                if(scanInfoEntity!=null)
                    AsyncTask.execute(() -> AppDatabase.getInstance(this).scanInfoDao().insertAll(scanInfoEntity));
            }
        });

        qrScanModel.getUploadStatus().observe(this, isUploadSuccess -> {
            if (isUploadSuccess) {
                // deleteAllData empties the whole table once a batch upload succeeds.
                AsyncTask.execute(() -> AppDatabase.getInstance(this).scanInfoDao().deleteAllData());
            }
        });

        favoriteViewModel.mDataStatus.observe(this, dataStatus -> {
            // The success toast appears only during a trade show, and its text depends on whether
            // the last scan was a supplier.
            if (SPUtil.getInitNewConfig().getSourcingClub().isDuringTradeShow()) {
                if (BaseViewModel.DataStatus.SUCCESS == dataStatus) {
                    ToastUtil.show(isSupplier ? SPUtil.getInitNewConfig().getSourcingClub().getFollowSupplierSuccessMsg() : SPUtil.getInitNewConfig().getSourcingClub().getFavoriteProductSuccessMsg());
                }
            }
        });


        newSupplierDetailsViewModel.getSupplierInfoData().observe(this, supplierHomeBasicInfoResp -> {
            // The detail response from postData decides the follow: an already-followed supplier
            // only gets an optional toast, otherwise it is followed using the ID stored in
            // scanInfoEntity.
            if (Boolean.TRUE.equals(supplierHomeBasicInfoResp.getCollectFlag())) {
                //The supplier has been followed
                if (SPUtil.getInitNewConfig().getSourcingClub().isDuringTradeShow()) {
                    ToastUtil.show("You are already following this supplier.");
                }
                return;
            }
            //follow the supplier
            favoriteViewModel.postCollectFavorite(scanInfoEntity.getId().toString(), true, FavoriteViewModel.Type.SUPPLIER, false);
        });

        productDetailViewModel.getMProductBasicInfo().observe(this, product -> {
            // Works the same way for products: one already in favorites is skipped, otherwise it
            // is added using the ID stored in scanInfoEntity.
            if (Boolean.TRUE.equals(product.getCollectFlag())) {
                //Products are already in favorites
                if (SPUtil.getInitNewConfig().getSourcingClub().isDuringTradeShow()) {
                    ToastUtil.show("This product is already in your favorites.");
                }
                return;
            }
            //Join the favorites
            favoriteViewModel.postCollectFavorite(scanInfoEntity.getId().toString(), true, FavoriteViewModel.Type.PRODUCT, false);
        });
    }

    /**
     * Open the system picker to choose an image from the album
     */
    public void getImageFromAlbum() {
        Intent intent = new Intent();
        // ACTION_PICK with an image type opens the picker, and the chosen image comes back in
        // onActivityResult under REQUEST_CODE_PICK_IMAGE.
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE);
    }

    /**
     * Processing permission authorization results
     *
     * @param requestCode  Request code
     * @param permissions  Permission group
     * @param grantResults Authorization results
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_CODE_PERMISSION_CAMERA:
                // The length check covers a request that was interrupted, where Android delivers
                // empty result arrays.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startCamera();
                } else {
                    Toast.makeText(mContext, "Camera permission is not turned on.please access your camera in the Settings-APP-Camera option", Toast.LENGTH_SHORT).show();
                }
                break;
            case REQUEST_CODE_PERMISSION_STORAGE:
                // A storage grant reopens the album picker directly.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getImageFromAlbum();
                } else {
                    Toast.makeText(mContext, "Storage permission is not turned on.please access your camera in the Settings-APP-Storage option", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Picture selection result callback
     *
     * @param requestCode Request code
     * @param resultCode  Result code
     * @param data        Data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_PICK_IMAGE) {
            if (resultCode == RESULT_OK) {
                // Analysis is paused so that live frames cannot finish the scan while the picked
                // image is being decoded.
                cameraManager.setAnalyze(false);
                if (data == null) {
                    failedReStart();
                    return;
                }
                String path = UriUtils.getImagePath(this, data);
                // A null intent or an unresolved path restarts scanning with the error toast
                // instead of decoding.
                if (TextUtils.isEmpty(path)) {
                    failedReStart();
                    return;
                }

                //Get the scaled picture
                new Thread(() -> {
                    try {
                        Bitmap originBitmap = BitmapFactory.decodeFile(path);
                        Bitmap scaleBitmap = BitmapUtil.INSTANCE.scaleCompressToSize(originBitmap, 500);
                        String result = CodeUtils.parseQRCode(scaleBitmap);
                        runOnUiThread(() -> finishSuccess(result));
                    } catch (Exception e) {
                        // Any exception while decoding, scaling or parsing restarts scanning with
                        // the error toast.
                        runOnUiThread(() -> failedReStart());
                    }
                }).start();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through finishCancle so the cleanup and exit animation in finishFinal run.
        finishCancle();
    }

    /**
     * Resume scanning
     */
    private void reStartScan() {
        // Shared by onResume, every rejection path and the quick-note retry. It starts the camera,
        // turns analysis back on and clears any visible result points.
        cameraManager.startCamera();
        cameraManager.setAnalyze(true);
        if (result_point_view.getVisibility() == View.VISIBLE) {
            result_point_view.removeAllPoints();
            result_point_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs after returning from the album picker or a detail screen, so scanning resumes
        // with no leftover points.
        reStartScan();
    }

    @Override
    protected void onPause() {
        // The camera is stopped before super.onPause while the activity is still fully active.
        cameraManager.stopCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        cameraManager.release();
        super.onDestroy();
    }

    /**
     * The scan was canceled
     */
    private void finishCancle() {
        finishFinal();
    }

    /**
     * The scan was successful
     */
    private void finishSuccess(String resultString) {
        // Every success source, whether the analyser, a tapped point or the album, arrives here.
        judgeGSInfo(resultString);
    }

    /**
     * Filled from the intent in initConfig and read by judgeGSInfo and the observers. The defaults
     * apply until initConfig runs.
     */
    private Boolean mFromQuickNote = false;
    private Boolean isFromShowMap = false;

    private void judgeGSInfo(String resultString) {
        // Analysis is paused first so that frames arriving during processing cannot trigger
        // another call. Every rejecting path turns it back on through reStartScan.
        cameraManager.setAnalyze(false);
        // Quick-note mode accepts only supplier codes. The ID goes to the event bus with no server
        // upload, and any exception counts as an empty ID and so as a rejection.
        if (mFromQuickNote) {
            String supplerID;
            try {
                supplerID = isScanSupplierInfo(resultString);
            } catch (Exception ex) {
                supplerID = "";
            }
            if (!TextUtils.isEmpty(supplerID)) {
                LiveEventBus.get("bus_show_map_location_sacn").post(supplerID);
                finish();
            } else {
                reStartScan();
                ToastUtil.show(getString(com.prirerex.android.buyer.R.string.please_scan_the_correct_booth_QR_code));
            }
            return;
        }
        try {
            // Anything thrown below, such as a null result, a path segment with no ".", or a
            // non-numeric ID reaching Long.parseLong in postData, is caught at the end and leads
            // to failedReStart.
            resultString = resultString.trim();
            Uri uri = Uri.parse(resultString);
            String scheme = uri.getScheme();
            String host = uri.getHost();
            String path = uri.getPath();

            //checke gsbuyerapp schema
            if ("gsbuyerapp".equals(scheme)) {
                String trackingCode = uri.getQueryParameter("trackingCode");
                ArrayMap<String, Object> map = new ArrayMap<>();
                java.util.Set<String> queryParameterNames = uri.getQueryParameterNames();
                for (String key : queryParameterNames) {
                    String value = uri.getQueryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }

                // For example, a code with host toProductDetail and query
                // productId=123&trackingCode=x leads to postData(false, "123", "x", map).
                if ("toProductDetail".equals(host)) {
                    String productId = uri.getQueryParameter("productId");
                    if (!TextUtils.isEmpty(productId)) {
                        postData(false, productId, trackingCode, map);
                    } else {
                        failedReStart();
                    }
                } else if ("toSupplierDetail".equals(host)) {
                    String supplierId = uri.getQueryParameter("supplierId");
                    if (!TextUtils.isEmpty(supplierId)) {
                        // The supplier ID gets the same prefix rewrite as in checkSupplierID
                        // before it is posted.
                        postData(true, checkSupplierID(supplierId), trackingCode, map);
                    } else {
                        failedReStart();
                    }
                } else {
                    failedReStart();
                }
                //check http schema
            } else if (!TextUtils.isEmpty(path) && resultString.startsWith("http") && resultString.toLowerCase().contains("prirerex.com")) {
                ArrayMap<String, Object> map = new ArrayMap<>();
                java.util.Set<String> queryParameterNames = uri.getQueryParameterNames();
                for (String key : queryParameterNames) {
                    String value = uri.getQueryParameter(key);
                    if (!TextUtils.isEmpty(value)) {
                        map.put(key, value);
                    }
                }

                // The underscore branch is checked first, so a path with both "_" and "-" is
                // handled here. For example, "/name_600123.html" gives "600123" and is posted as
                // supplier "200123", while an ID without the "600" prefix is rejected.
                if (path.contains("_")) {
                    String productIDStr = path.substring(path.lastIndexOf("_") + 1);
                    productIDStr = productIDStr.substring(0, productIDStr.lastIndexOf("."));
                    if (!TextUtils.isEmpty(productIDStr) && productIDStr.startsWith("600")) {
                        postData(true, checkSupplierID(productIDStr), null, map);
                    } else {
                        failedReStart();
                    }
                } else if (path.contains("-")) {
                    // The dash branch always posts a product. For example, "/name-12345.html"
                    // gives "12345" with last character "5" and is posted whole, while
                    // "/name-12345p.html" loses its last character, "p", and is posted as "12345"
                    // when StringUtil.isNumber rejects it. An empty segment makes substring(-1)
                    // throw before the isEmpty check, which lands in the catch.
                    String supplierIDStr = path.substring(path.lastIndexOf("-") + 1);
                    supplierIDStr = supplierIDStr.substring(0, supplierIDStr.lastIndexOf("."));
                    String lastChar = supplierIDStr.substring(supplierIDStr.length() - 1);
                    if (!TextUtils.isEmpty(supplierIDStr)) {
                        if (StringUtil.isNumber(lastChar)) {
                            postData(false, supplierIDStr, null, map);
                        } else {
                            String productIDStr = supplierIDStr.substring(0, supplierIDStr.length() - 1);
                            postData(false, productIDStr, null, map);
                        }
                    } else {
                        failedReStart();
                    }
                } else {
                    failedReStart();
                }
            } else {
                failedReStart();
            }
        } catch (Exception ex) {
            failedReStart();
        }
    }


    /**
     * Returns "" unless the code is a gsbuyerapp supplier link with a supplierId, or a
     * prirerex.com underscore link whose ID starts with "600". A returned ID already has the
     * prefix rewritten.
     */
    private String isScanSupplierInfo(String resultString) {
        // Follows the same supplier rules as judgeGSInfo but has no side effects. Exceptions
        // propagate, and the caller turns them into an empty ID.
        String supplerID = "";
        resultString = resultString.trim();
        Uri uri = Uri.parse(resultString);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        String path = uri.getPath();
        if ("gsbuyerapp".equals(scheme)) {
            if ("toSupplierDetail".equals(host)) {
                String supplierId = uri.getQueryParameter("supplierId");
                if (!TextUtils.isEmpty(supplierId)) {
                    supplerID = checkSupplierID(supplierId);
                }
            }
        } else if (!TextUtils.isEmpty(path) && resultString.startsWith("http") && resultString.toLowerCase().contains("prirerex.com")) {
            if (path.contains("_")) {
                String productIDStr = path.substring(path.lastIndexOf("_") + 1);
                productIDStr = productIDStr.substring(0, productIDStr.lastIndexOf("."));
                if (!TextUtils.isEmpty(productIDStr) && productIDStr.startsWith("600")) {
                    supplerID = checkSupplierID(productIDStr);
                }
            }
        }
        return supplerID;
    }

    /**
     * Only a leading "600" is replaced, so "600600" becomes "200600" and any other ID is returned
     * unchanged.
     */
    private String checkSupplierID(String id) {
        if (id.startsWith("600")) {
            StringBuilder builder = new StringBuilder(id);
            builder.replace(0, 3, "200");
            id = builder.toString();
        }
        return id;
    }

    private void failedReStart() {
        reStartScan();
        // The error message depends on the launch mode: the booth-code message in show-map mode,
        // the generic message otherwise.
        if (isFromShowMap) {
            ToastUtil.show(getString(com.prirerex.android.buyer.R.string.please_scan_the_correct_booth_QR_code));
        } else {
            ToastUtil.show(getString(com.prirerex.android.buyer.R.string.scan_not_gs_scan));
        }

    }

    /**
     * A true value for buyer takes the supplier branch. The fields set here are what the observers
     * in initViews read once the responses arrive.
     */
    private void postData(Boolean buyer, String id, String trackingCode, ArrayMap<String, Object> map) {
        isSupplier = buyer;
        qrScanID = id;
        if (!TextUtils.isEmpty(mExhibitName)) {
            map.put("tsPeriod", mExhibitName);
        }
        // Long.parseLong throws on a non-numeric ID before showLoading runs, and judgeGSInfo
        // catches it.
        map.put("id", Long.parseLong(id.trim()));
        map.put("scanType", isSupplier ? "S" : "P");
        map.put("scanDate", String.valueOf(System.currentTimeMillis()));
        // Keys put here overwrite any query parameter with the same name copied in judgeGSInfo.
        // tsPeriod is added only when an exhibit name was passed in.
        map.put("trackingCode", TextUtils.isEmpty(trackingCode) ? null : trackingCode);
        // The entity repeats the map's values and is kept for local storage if the upload fails.
        // Its source is "SCAN" and its period is the exhibit name only when an exhibit name was
        // given.
        scanInfoEntity = new ScanInfoEntity(Long.parseLong(id.trim()),
                buyer ? "S" : "P", String.valueOf(System.currentTimeMillis()), TextUtils.isEmpty(trackingCode) ? null : trackingCode,
                TextUtils.isEmpty(mExhibitName) ? null : "SCAN", TextUtils.isEmpty(mExhibitName) ? null : mExhibitName, map);
        showLoading();
        // The detail request feeds the follow or favorite observer, and the upload below feeds
        // getOnTimeUpload, which navigates. Both run for each accepted scan.
        if (isSupplier) {
            newSupplierDetailsViewModel.requestSupplierBasicInfo(String.valueOf(scanInfoEntity.getId()), false);
        } else {
            productDetailViewModel.getProductDetail(String.valueOf(scanInfoEntity.getId()));
        }
        List scanParamList = new ArrayList<>();
        scanParamList.add(map);
        qrScanModel.postQRScanInfo(scanParamList, false);
    }

    /**
     * Do some data processing and closing finally
     */
    private void finishFinal() {
        // Clearing the static callback and the reference turns closeScanPage and openAlbumPage
        // into no-ops from here on.
        MNScanConfig.mCustomViewBindCallback = null;
        sActivityRef = null;
        //Stop the animation, etc.
        viewfinderView.destroyView();
        //Release the camera
        cameraManager.release();
        rl_act_root.removeAllViews();
        this.finish();
        // A configured exit animation of 0 falls back to the bundled bottom-out animation.
        this.overridePendingTransition(0, mScanConfig.getActivityExitAnime() == 0 ? com.prirerex.android.buyer.R.anim.mn_scan_activity_bottom_out : mScanConfig.getActivityExitAnime());
    }


    /**
     * Close the scan page if it is open
     */
    public static void closeScanPage() {
        // Does nothing when the page was never opened, has already finished, or its activity has
        // been collected.
        if (sActivityRef != null && sActivityRef.get() != null) {
            sActivityRef.get().finishCancle();
        }
    }

    /**
     * Open the album from the scan page once gallery permission is granted
     */
    public static void openAlbumPage() {
        if (sActivityRef != null && sActivityRef.get() != null) {
            // Gallery permission is checked against the application's current activity, and the
            // album opens only when the callback reports true. The lambda returns null as its
            // required return value.
            AuthorityUtil.checkAndRequestGalleryPermission(GSApplication.getCurrentActivity(), (flag) -> {
                if (flag) {
                    sActivityRef.get().getImageFromAlbum();
                }
                return null;
            });
        }
    }

    /**
     * The base-class hooks are left empty because the setup happens in the init methods called
     * from onCreate.
     */
    @Override
    public void onNetworkRefresh() {

    }

    @Override
    public void onBindListener() {

    }

    @Override
    public void onBindObserve() {

    }


    @Override
    public void initData() {

    }



    @Override
    public void setupView() {

    }

}
