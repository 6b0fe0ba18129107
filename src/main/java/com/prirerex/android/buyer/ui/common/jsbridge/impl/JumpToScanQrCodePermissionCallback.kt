/*
 * Invoked with an array of permissions, it builds one scan configuration and opens the QR scanner
 * from the wrapped fragment's activity. Colours supplied by the caller go to the laser line,
 * background, result points and status bar. A custom shade layout gets back, album and history
 * buttons. Logged-in users get the scanner directly; otherwise the same config, with source,
 * exhibit name and phase time, is packed into JSBridgeHandlerWrapScanAction and given to
 * LoginContext.isLogin.
 */
package com.prirerex.android.buyer.ui.common.jsbridge.impl

import android.widget.ImageView
import android.widget.LinearLayout
import com.prirerex.android.buyer.R
import com.prirerex.android.buyer.ui.scan.ui.ScanHistoryActivity
import com.prirerex.android.kotlin.buyer.login.LoginContext
import com.prirerex.android.kotlin.buyer.ui.scan.ScanPreviewActivity
import com.maning.mlkitscanner.scan.model.MNScanConfig
import com.qw.soul.permission.bean.Permission

/**
 * The three trailing strings are passed unchanged to the scanner or to the deferred scan action;
 * wrap supplies the fragment whose activity hosts every launch.
 */
internal class JumpToScanQrCodePermissionCallback(
    private val colorLine: String,
    private val scanLineColor: String,
    private val colorBackground: String,
    private val colorResultPointStroke: String,
    private val colorResultPoint: String,
    private val colorStatusBar: String,
    private val wrap: JSBridgeHandlerWrap,
    private val source: String,
    private val exhibitName: String,
    private val phaseTime: String,
) : Function1<Array<Permission>, Unit> {
    override fun invoke(it: Array<Permission>) {

        val builder = MNScanConfig.Builder()
            .isShowVibrate(true)
            // 是否播放扫码成功提示音
            .isShowBeep(true)
            // 激光线颜色
            .setScanColor(colorLine)
            .setScanLineColor(scanLineColor)
            // 开启双指缩放
            .setSupportZoom(true)
            // 激光线样式：线
            .setLaserStyle(MNScanConfig.LaserStyle.Line)
            // 背景颜色
            .setBgColor(colorBackground)
            // 不全屏识别
            .setFullScreenScan(false)
            // 识别结果点的样式与颜色
            .setResultPointConfigs(
                36, 12, 3,
                colorResultPointStroke, colorResultPoint
            )
            .setQRScanPoint(false)
            // 状态栏颜色配置
            .setStatusBarConfigs(colorStatusBar, true)
            .setScanFrameSizeScale(0.7f)
            // 自定义遮罩布局及其按钮事件
            .setCustomShadeViewLayoutID(R.layout.layout_scan_tip_view) {
                // The shade view parameter is nullable, so the buttons are wired only when it
                // exists and the fragment is neither being removed nor detached; the history
                // button calls requireActivity, which throws once no activity is attached.
                if (!wrap.fragment.isRemoving && !wrap.fragment.isDetached && it != null) {
                    val backView = it.findViewById<ImageView>(R.id.iv_back)
                    val ivPhoto = it.findViewById<LinearLayout>(R.id.btn_iv_photo)
                    val ivRecord = it.findViewById<LinearLayout>(R.id.btn_scan_record)
                    backView.setOnClickListener {
                        ScanPreviewActivity.closeScanPage()
                    }
                    ivPhoto.setOnClickListener {
                        ScanPreviewActivity.openAlbumPage()
                    }
                    ivRecord.setOnClickListener {
                        ScanHistoryActivity.start(wrap.fragment.requireActivity())
                    }
                }
            }.builder()

        // The config is built before this check so both branches share an identical setup.
        if (LoginContext.isLogin()) {
            ScanPreviewActivity.startScan(
                wrap.fragment.requireActivity(),
                builder,
                source,
                exhibitName,
                phaseTime,
                false,
                false
            )
        } else {
            LoginContext.isLogin(
                wrap.fragment.requireActivity(),
                JSBridgeHandlerWrapScanAction(
                    wrap = wrap,
                    scanConfig = builder,
                    source = source,
                    exhibitName = exhibitName,
                    phaseTime = phaseTime
                )
            )
        }
    }
}
