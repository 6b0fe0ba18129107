package com.prirerex.android.buyer.scan.decode;

import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.prirerex.android.buyer.activity.ScannerActivity;
import com.prirerex.android.buyer.scan.camera.CameraManager;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collection;
import java.util.EnumMap;
import java.util.Map;

/**
 * Runs the scan loop of {@link ScannerActivity}: asks the camera for preview frames, decodes each
 * on a background thread and hands the first code read to the activity.
 */
public class CaptureHandler extends Handler {

    private static final int MSG_DECODE = 1;
    private static final int MSG_DECODE_SUCCEEDED = 2;
    private static final int MSG_DECODE_FAILED = 3;

    private final ScannerActivity mActivity;
    private final HandlerThread mDecodeThread;
    private final Handler mDecodeHandler;
    private final MultiFormatReader mReader = new MultiFormatReader();
    private final String mCharacterSet;
    private boolean mRunning = true;

    public CaptureHandler(ScannerActivity activity, Collection<BarcodeFormat> decodeFormats, String characterSet) {
        super(Looper.getMainLooper());
        mActivity = activity;
        mCharacterSet = characterSet;
        setDecodeFormats(decodeFormats);
        mDecodeThread = new HandlerThread("scan-decode");
        mDecodeThread.start();
        mDecodeHandler = new Handler(mDecodeThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_DECODE) {
                    decode((byte[]) msg.obj, msg.arg1, msg.arg2);
                }
            }
        };
        CameraManager.get().requestPreviewFrame(mDecodeHandler, MSG_DECODE);
    }

    public void setDecodeFormats(Collection<BarcodeFormat> decodeFormats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        if (decodeFormats != null && !decodeFormats.isEmpty()) {
            hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
        }
        if (mCharacterSet != null) {
            hints.put(DecodeHintType.CHARACTER_SET, mCharacterSet);
        }
        synchronized (mReader) {
            mReader.setHints(hints);
        }
    }

    private void decode(byte[] data, int width, int height) {
        if (data == null) {
            obtainMessage(MSG_DECODE_FAILED).sendToTarget();
            return;
        }
        // the preview is landscape while the screen is portrait: turn the frame upright
        byte[] rotated = new byte[data.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int target = x * height + height - y - 1;
                if (target < rotated.length && y * width + x < data.length) {
                    rotated[target] = data[y * width + x];
                }
            }
        }
        int rotatedWidth = height;
        int rotatedHeight = width;
        Result result = null;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(rotated, rotatedWidth, rotatedHeight,
                    0, 0, rotatedWidth, rotatedHeight, false);
            synchronized (mReader) {
                result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            }
        } catch (ReaderException | IllegalArgumentException ignored) {
        } finally {
            synchronized (mReader) {
                mReader.reset();
            }
        }
        if (result != null) {
            obtainMessage(MSG_DECODE_SUCCEEDED, result).sendToTarget();
        } else {
            obtainMessage(MSG_DECODE_FAILED).sendToTarget();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        if (!mRunning) {
            return;
        }
        if (msg.what == MSG_DECODE_SUCCEEDED) {
            mRunning = false;
            mActivity.handleScanResult((Result) msg.obj, null);
        } else if (msg.what == MSG_DECODE_FAILED) {
            CameraManager.get().requestPreviewFrame(mDecodeHandler, MSG_DECODE);
        }
    }

    public void stop() {
        mRunning = false;
        mDecodeThread.quit();
        removeMessages(MSG_DECODE_SUCCEEDED);
        removeMessages(MSG_DECODE_FAILED);
    }
}
