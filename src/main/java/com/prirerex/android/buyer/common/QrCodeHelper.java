package com.prirerex.android.buyer.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Draws QR codes and barcodes (ZXing) into image views, and stores QR code images as files.
 */
public class QrCodeHelper {

    private static final QrCodeHelper INSTANCE = new QrCodeHelper();
    private static final int QR_SIZE_DP = 200;
    private static final int BAR_WIDTH_DP = 280;
    private static final int BAR_HEIGHT_DP = 90;

    public static QrCodeHelper getInstance() {
        return INSTANCE;
    }

    private static int dp(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public Bitmap encode(String content, BarcodeFormat format, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new MultiFormatWriter().encode(content, format, width, height, hints);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
    }

    public void showQrCode(Context context, ImageView imageView, String content) {
        int size = dp(context, QR_SIZE_DP);
        Bitmap bitmap = encode(content, BarcodeFormat.QR_CODE, size, size);
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    public void generateQrCode(Context context, ImageView imageView, String content) {
        showQrCode(context, imageView, content);
    }

    /** A trade show pass barcode (Code 128). */
    public void showBarCode(Context context, ImageView imageView, String content) {
        Bitmap bitmap = encode(content, BarcodeFormat.CODE_128, dp(context, BAR_WIDTH_DP), dp(context, BAR_HEIGHT_DP));
        if (bitmap != null && imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /** Stores the QR code of the content as a PNG named after the id; returns its path or "" on failure. */
    public String saveQrCodeImage(Context context, String content, String id) {
        int size = dp(context, QR_SIZE_DP);
        Bitmap bitmap = encode(content, BarcodeFormat.QR_CODE, size, size);
        if (bitmap == null) {
            return "";
        }
        File dir = new File(context.getFilesDir(), "qrcode");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, id + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
