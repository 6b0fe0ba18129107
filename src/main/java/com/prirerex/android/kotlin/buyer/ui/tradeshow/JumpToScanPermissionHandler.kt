/*
 * Receives an array of Permission objects and opens ScanPreviewActivity with a scanner
 * configuration built from the six colour strings given at construction. The configuration enables
 * vibration, beep and zoom. It uses a line laser inside a frame that is not full screen and is
 * scaled to 0.7. A custom overlay layout replaces the default shade, and its back and photo
 * buttons close the scan page or open the album.
 */
package com.prirerex.android.kotlin.buyer.ui.tradeshow

import android.widget.ImageView
import android.widget.LinearLayout
import com.prirerex.android.buyer.R
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.qw.soul.permission.bean.Permission

internal class JumpToScanPermissionHandler(
    private val colorLine: String,
    private val scanLineColor: String,
    private val colorBackground: String,
    private val colorResultPointStroke: String,
    private val colorResultPoint: String,
    private val colorStatusBar: String,
    private val activity: SupplierNoteActivity
) : Function1<Array<Permission>, Unit> {
    /**
     * The permission array is never read, so the scan starts the same way whatever it contains.
     */
    override fun invoke(it: Array<Permission>) {
        ScanPreviewActivity.startScan(
            activity,
            MNScanConfig.Builder()
                .isShowVibrate(true)
                .isShowBeep(true)
                .setScanColor(colorLine)
                .setScanLineColor(scanLineColor)
                .setSupportZoom(true)
                .setLaserStyle(MNScanConfig.LaserStyle.Line)
                .setBgColor(colorBackground)
                .setFullScreenScan(false)
                .setResultPointConfigs(36, 12, 3, colorResultPointStroke, colorResultPoint)
                .setQRScanPoint(false)
                .setStatusBarConfigs(colorStatusBar, true)
                .setScanFrameSizeScale(0.7f)
                .setCustomShadeViewLayoutID(R.layout.layout_scan_create_note_view) {
                    // The overlay view may be null, and then no click listeners are attached.
                    it?.apply {
                        val ivBack = findViewById<ImageView>(R.id.iv_back)
                        val llScan = findViewById<LinearLayout>(R.id.btn_iv_photo)
                        // Back closes the scan page rather than this activity.
                        ivBack.setOnClickListener {
                            ScanPreviewActivity.closeScanPage()
                        }
                        llScan.setOnClickListener {
                            ScanPreviewActivity.openAlbumPage()
                        }
                    }
                }
                .builder(),
            "",
            "",
            "",
            true,
            true
        )
    }
}
