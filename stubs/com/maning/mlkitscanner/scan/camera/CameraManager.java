/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): the scanner's camera and ML Kit barcode analyser.
 * Neither the ML Kit barcode model nor a camera is available here, so the camera never starts
 * and no barcode is ever reported; the calls keep their state so the scan screen runs.
 */
package com.maning.mlkitscanner.scan.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;

import com.maning.mlkitscanner.scan.model.MNBarcode;
import com.maning.mlkitscanner.scan.model.MNScanConfig;

import java.util.List;

public class CameraManager {

    public interface OnCameraAnalyserCallback {
        void onSuccess(Bitmap bitmap, List<MNBarcode> barcodes);
    }

    private static CameraManager sInstance;

    private Activity activity;
    private View previewView;
    private MNScanConfig scanConfig;
    private boolean analyze = true;
    private boolean started;
    private OnCameraAnalyserCallback callback;

    private CameraManager() {
    }

    public static synchronized CameraManager getInstance(Activity activity, View previewView) {
        if (sInstance == null) sInstance = new CameraManager();
        sInstance.activity = activity;
        sInstance.previewView = previewView;
        return sInstance;
    }

    public void setScanConfig(MNScanConfig config) {
        this.scanConfig = config;
    }

    public void setAnalyze(boolean analyze) {
        this.analyze = analyze;
    }

    public boolean isAnalyze() {
        return analyze;
    }

    public void setOnCameraAnalyserCallback(OnCameraAnalyserCallback callback) {
        this.callback = callback;
    }

    /** No camera/analyser here: nothing starts and no result is delivered. */
    public void startCamera() {
        started = false;
        Log.w("CameraManager", "no camera barcode analyser available; scanning does not start");
    }

    public void stopCamera() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public void release() {
        stopCamera();
        callback = null;
        activity = null;
        previewView = null;
        sInstance = null;
    }
}
