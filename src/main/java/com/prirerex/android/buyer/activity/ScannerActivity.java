/*
 * Runs a camera preview that decodes barcodes and QR codes, and routes each decoded text to the
 * matching flow. The camera opens only once the preview surface exists. onPause and closeCamera
 * stop the CaptureHandler and close the CameraManager driver, and onResume reopens them.
 * handleScanResult classifies the text as a trade show pass, a supplier homepage link, another
 * site link or a buyer badge, acts on it, and then closes the scanner. Empty text, duplicates and
 * unknown formats show a toast and restart the camera so scanning continues.
 */
package com.prirerex.android.buyer.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Handler;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prirerex.android.buyer.util.AnalyticsTracker;
import com.prirerex.android.buyer.util.CommonUtil;
import com.prirerex.android.buyer.db.BuyerBadgerBarcodeOperationUtil;
import com.prirerex.android.buyer.db.SupplierQRCodeOperationUtil;
import com.prirerex.android.buyer.db.TradeShowsPassBarCodeOperationUtil;
import com.prirerex.android.buyer.scan.camera.CameraManager;
import com.prirerex.android.buyer.scan.decode.CaptureHandler;
import com.prirerex.android.buyer.scan.decode.ScanConfig;
import com.prirerex.android.buyer.scan.decode.ScanController;
import com.prirerex.android.buyer.scan.view.ViewFinderView;
import com.prirerex.prirerex_app.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.Vector;

public class ScannerActivity extends BaseActivity {
    Context context;
    Intent intent;

    /**
     * True between surfaceCreated and surfaceDestroyed. It decides whether onResume opens the
     * camera at once or leaves that to the surface callback.
     */
    private boolean hasSurface;
    /**
     * Built fresh in each onResume and set to null at its end. Only a handler created within that
     * onResume receives these formats.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    SurfaceHolder surfaceHolder;

    private CaptureHandler captureHandler;
    private ScanController scanController;

    private View buttonBar;
    private TextView leftButton, rightButton;
    SurfaceView previewView;
    private ViewFinderView viewFinder;
    private ImageView scanImage;

    private SurfaceCallback surfaceCallback;
    AnimationDrawable scanAnimation;

    /**
     * Path segment that marks a supplier homepage link in the split checks of handleScanResult.
     */
    final String supplierPathKey = "si";
    final String homepageQuery = "Homepage.htm?";
    /**
     * Request code for the camera permission prompt, checked in onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 123;
    final String httpPrefix = "http://";
    final String httpsPrefix = "https://";
    /**
     * Host compared by isSiteHost. Subdomains of it also match.
     */
    final String domainName = "marketplace.example";
    final String homepageFile = "Homepage.htm";

    @Override
    public int getLayoutId() {
        return R.layout.scanner_layout;
    }

    public void handleScanResult(Result rawResult, Bitmap barcode) {
        scanController.onResultScanned();
        String resultString = rawResult.getText().toString().trim();
        // Empty decoded text restarts scanning without a toast.
        if (TextUtils.isEmpty(resultString)) {
            closeCamera(true);
            return;
        }

        if (CommonUtil.isTradeShowBarcode(resultString)) {
            // trade show pass barcode
            if (TradeShowsPassBarCodeOperationUtil.isThisBarCodeStored(resultString)) {
                // A pass that is already stored is not opened again. Scanning restarts instead.
                CommonUtil.showToast(context, getString(R.string.scan_error_have_scanned_barcode));
                closeCamera(true);
                return;
            }
            CommonUtil.showToast(context, getString(R.string.scan_success));
            AnalyticsTracker.getInstance().trackBarcodeScanned();
            intent = new Intent(context, ScanBarCodePassActivity.class);
            intent.putExtra("tradeshows_barcode", resultString);
            startActivity(intent);
        } else if (resultString.contains(supplierPathKey)
                && resultString.split("/").length > 3
                && resultString.split("/")[3].equals(supplierPathKey)
                && resultString.contains(this.homepageQuery)
                && resultString.split("/").length > 5
                && resultString.split("/")[5].startsWith(this.homepageQuery)) {
                    // supplier homepage QR code, the supplier id is the path segment after "si"
                    String supplierId = resultString.split("/")[4];
                    if (SupplierQRCodeOperationUtil.isThisSupplierIdStored(supplierId)) {
                        CommonUtil.showToast(context, getString(R.string.scan_error_have_scanned_qrcode));
                        closeCamera(true);
                        intent = new Intent(context, ScannedSupplierDetailsActivity.class);
                        intent.putExtra("pass_detail_data", SupplierQRCodeOperationUtil.querySupplierBySupplierId(supplierId));
                        startActivity(intent);
                        return;
                    }
                    CommonUtil.showToast(context, getString(R.string.scan_success));
                    AnalyticsTracker.getInstance().trackSupplierQrCodeScanned();
                    intent = new Intent(context, ScanQRCodePassActivity.class);
                    intent.putExtra("qrcode_supplier_id", supplierId);
                    intent.putExtra("qrcode_supplier_url", resultString);
                    startActivity(intent);
        } else if ((resultString.startsWith(this.httpPrefix) || resultString.startsWith(this.httpsPrefix))
                && isSiteHost(resultString)
                && !resultString.contains(this.homepageFile)) {
            // other site link, opened in the web view
            CommonUtil.showToast(context, getString(R.string.scan_success));
            // Only http or https links whose host is the site or a subdomain reach this branch.
            // Text containing the homepage file name is excluded, so a homepage link that failed
            // the supplier checks falls through to the badge check and then the error branch.
            AnalyticsTracker.getInstance().trackWebLinkScanned();
            Intent intent = new Intent(this, GlobalWebViewActivity.class);
            intent.putExtra("global_webview_url", resultString);
            startActivity(intent);
        } else if (resultString.contains("|")
                && resultString.split("\\|").length == 2
                && !TextUtils.isEmpty(resultString.split("\\|")[0])
                && !TextUtils.isEmpty(resultString.split("\\|")[1].replaceAll(" ", ""))
                && CommonUtil.isValidBadgeCode(resultString.split("\\|")[0])
                && CommonUtil.isValidBadgeDetail(resultString.split("\\|")[1])
           ) {
            // buyer badge in the form "code|detail"
            CommonUtil.showToast(context, getString(R.string.buyer_badge_successfully_scanned));
            // Example: "CODE|DETAIL" splits on the escaped pipe into exactly two non-empty,
            // validated parts. When no badge code is stored yet, or the stored value is the text
            // null, updateOrsFailded runs before the new code is stored.
            if(TextUtils.isEmpty(BuyerBadgerBarcodeOperationUtil.getBadgerBarcode()) || BuyerBadgerBarcodeOperationUtil.getBadgerBarcode().equals("null")){
                SupplierQRCodeOperationUtil.updateOrsFailded();
            }
            // Only the part before the pipe is stored.
            BuyerBadgerBarcodeOperationUtil.storeBadgerBarcode(resultString.split("\\|")[0]);
        } else {
            AnalyticsTracker.getInstance().trackScanError();
            CommonUtil.showToast(context, getString(R.string.scan_error_code));
            closeCamera(true);
            return;
        }
        // Each branch that did not return early ends here. The camera is released without
        // restarting and the scanner closes.
        closeCamera(false);
        finish();
    }

    @Override
    protected void onInitContent() {
        super.onInitContent();
        pageName = "Scanner";
        bindViews();
        initScanner();
    }

    public Handler getCaptureHandler() {
        // Null whenever the camera is closed, for example after onPause or closeCamera.
        return captureHandler;
    }

    public ViewFinderView getViewFinder() {
        return viewFinder;
    }

    public void refreshViewFinder() {
        viewFinder.clearResultBitmap();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeCamera(false);
        finish();
    }

    @Override
    public void onDestroy() {
        // The scan controller is shut down before the superclass teardown. The animation is
        // stopped afterwards if still running.
        scanController.shutdown();
        super.onDestroy();
        if (scanAnimation != null) {
            if (scanAnimation.isRunning())
                scanAnimation.stop();
            scanAnimation = null;
        }
    }

    @Override
    protected void onPause() {
        // Releasing the handler and the driver frees the camera whenever the screen leaves the
        // foreground. onResume reopens them.
        super.onPause();
        if (captureHandler != null) {
            captureHandler.stop();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Formats are rebuilt on every resume. If the surface already exists the camera opens now.
        // Otherwise the callback is registered so that surfaceCreated opens it later.
        setupDecodeFormats();
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(surfaceCallback);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            // Any failure opening the driver returns silently and leaves no handler, so no
            // decoding happens until a later call succeeds.
            CameraManager.get().openDriver(surfaceHolder, ScannerActivity.this);
        } catch (Exception e) {
            return;
        }
        // A handler is created only when none exists, so repeated calls do not replace a running
        // one.
        if (captureHandler == null) {
            captureHandler = new CaptureHandler(this, decodeFormats, characterSet);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED. The camera opens here only if the
        // surface is ready and no handler was created earlier.
        if (requestCode == permissionRequestCode && grantResults.length > 0
                && grantResults[0] == 0 && hasSurface && captureHandler == null) {
            initCamera(surfaceHolder);
        }
    }

    private void closeCamera(boolean restart) {
        // A true restart means scanning should continue. After releasing the handler and driver,
        // onResume is called directly to reopen the camera.
        if (captureHandler != null) {
            captureHandler.stop();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
        if (restart)
            onResume();
    }

    private void bindViews() {
        previewView = (SurfaceView) findViewById(R.id.s_previewView);
        viewFinder = (ViewFinderView) findViewById(R.id.s_viewfinderView);
        scanImage = (ImageView) findViewById(R.id.s_imageView);
        buttonBar = findViewById(R.id.btl_layout);
        leftButton = (TextView) buttonBar.findViewById(R.id.btl_left);
        rightButton = (TextView) buttonBar.findViewById(R.id.btl_right);
        rightButton.setText(getString(R.string.scan_history));
        leftButton.setOnClickListener(new BackClickListener());
        rightButton.setOnClickListener(new HistoryClickListener());
    }

    private void initScanner() {
        context = this;
        // The permission prompt is shown before the camera manager is set up. The answer arrives
        // later in onRequestPermissionsResult.
        requestCameraPermission();
        CameraManager.init(getApplication());
        hasSurface = false;
        scanController = new ScanController(this);
        surfaceCallback = new SurfaceCallback();
        surfaceHolder = previewView.getHolder();
        scanImage.setBackgroundResource(R.drawable.scan_animation);
        scanAnimation = (AnimationDrawable) scanImage.getBackground();
        // The animation is started from a posted runnable so that it runs after the image view has
        // been laid out.
        scanImage.post(new Runnable() {
            @Override
            public void run() {
                scanAnimation.start();
            }
        });
    }

    private boolean isSiteHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null)
            return false;
        host = host.toLowerCase();
        return host.equals(domainName) || host.endsWith("." + domainName);
    }

    private void requestCameraPermission() {
        // 0 is PackageManager.PERMISSION_GRANTED, so the prompt appears only when camera access
        // has not been granted.
        if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, permissionRequestCode);
        }
    }

    private void setupDecodeFormats() {
        viewFinder.setVisibility(View.VISIBLE);
        // 9 is only an initial capacity. The list holds QR code, Data Matrix and every format in
        // ScanConfig.BARCODE_FORMATS.
        decodeFormats = new Vector<>(9);
        decodeFormats.clear();
        decodeFormats.add(BarcodeFormat.QR_CODE);
        decodeFormats.add(BarcodeFormat.DATA_MATRIX);
        decodeFormats.addAll(ScanConfig.BARCODE_FORMATS);
        // A running handler is switched to the new formats in place.
        if (captureHandler != null) {
            captureHandler.setDecodeFormats(decodeFormats);
        }
        viewFinder.refreshDrawableState();
    }

    private class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    }

    private class HistoryClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Opening the history also closes the scanner, so back from history does not return to
            // the camera.
            intent = new Intent(context, ScanHistoryActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            // Only the first surfaceCreated opens the camera. surfaceDestroyed resets the flag, so
            // a new surface opens it again.
            if (!hasSurface) {
                hasSurface = true;
                initCamera(holder);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            hasSurface = false;
        }
    }
}
