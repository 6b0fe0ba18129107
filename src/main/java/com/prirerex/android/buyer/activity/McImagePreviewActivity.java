package com.prirerex.android.buyer.activity;

/**
 * Full-screen preview of message attachment images; it takes the same extras
 * ("scanned_image_preview_type", "scanned_image_preview_data") as the scanned image preview.
 */
public class McImagePreviewActivity extends ScannedImagePreviewActivity {
}
