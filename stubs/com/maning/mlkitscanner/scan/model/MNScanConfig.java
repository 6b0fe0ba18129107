/*
 * Stand-in for MNMLKitScanner (com.maning.mlkitscanner): the scan screen's look and behaviour, passed to the
 * scan activity in its Intent. The custom shade view callback cannot travel in an Intent, so it
 * is kept in the static mCustomViewBindCallback.
 */
package com.maning.mlkitscanner.scan.model;

import com.maning.mlkitscanner.scan.callback.MNCustomViewBindCallback;

import java.io.Serializable;

public class MNScanConfig implements Serializable {

    public enum LaserStyle { Line, Grid }

    public static MNCustomViewBindCallback mCustomViewBindCallback;

    private boolean showVibrate;
    private boolean showBeep;
    private String scanColor = "#FFFFFF";
    private String scanLineColor = "#FFFFFF";
    private boolean supportZoom = true;
    private LaserStyle laserStyle = LaserStyle.Line;
    private String bgColor = "#22000000";
    private boolean fullScreenScan = true;
    private int resultPointSize = 36;
    private int resultPointCorner = 12;
    private int resultPointStrokeWidth = 3;
    private String resultPointStrokeColor = "#FFFFFFFF";
    private String resultPointColor = "#FF00FF00";
    private boolean qrScanPoint;
    private String statusBarColor = "#00000000";
    private boolean statusBarDarkMode;
    private float scanFrameSizeScale = 0.7f;
    private int customShadeViewLayoutID;
    private int activityOpenAnime;
    private int activityExitAnime;

    public boolean isShowVibrate() { return showVibrate; }
    public boolean isShowBeep() { return showBeep; }
    public String getScanColor() { return scanColor; }
    public String getScanLineColor() { return scanLineColor; }
    public boolean isSupportZoom() { return supportZoom; }
    public LaserStyle getLaserStyle() { return laserStyle; }
    public String getBgColor() { return bgColor; }
    public boolean isFullScreenScan() { return fullScreenScan; }
    public int getResultPointSize() { return resultPointSize; }
    public int getResultPointCorner() { return resultPointCorner; }
    public int getResultPointStrokeWidth() { return resultPointStrokeWidth; }
    public String getResultPointStrokeColor() { return resultPointStrokeColor; }
    public String getResultPointColor() { return resultPointColor; }
    public boolean isQRScanPoint() { return qrScanPoint; }
    public String getStatusBarColor() { return statusBarColor; }
    public boolean isStatusBarDarkMode() { return statusBarDarkMode; }
    public float getScanFrameSizeScale() { return scanFrameSizeScale; }
    public int getCustomShadeViewLayoutID() { return customShadeViewLayoutID; }
    public int getActivityOpenAnime() { return activityOpenAnime; }
    public int getActivityExitAnime() { return activityExitAnime; }

    public static class Builder {
        private final MNScanConfig c = new MNScanConfig();

        public Builder isShowVibrate(boolean v) { c.showVibrate = v; return this; }
        public Builder isShowBeep(boolean v) { c.showBeep = v; return this; }
        public Builder setScanColor(String color) { c.scanColor = color; return this; }
        public Builder setScanLineColor(String color) { c.scanLineColor = color; return this; }
        public Builder setSupportZoom(boolean v) { c.supportZoom = v; return this; }
        public Builder setLaserStyle(LaserStyle style) { c.laserStyle = style; return this; }
        public Builder setBgColor(String color) { c.bgColor = color; return this; }
        public Builder setFullScreenScan(boolean v) { c.fullScreenScan = v; return this; }

        public Builder setResultPointConfigs(int size, int corner, int strokeWidth, String strokeColor, String pointColor) {
            c.resultPointSize = size;
            c.resultPointCorner = corner;
            c.resultPointStrokeWidth = strokeWidth;
            c.resultPointStrokeColor = strokeColor;
            c.resultPointColor = pointColor;
            return this;
        }

        public Builder setQRScanPoint(boolean v) { c.qrScanPoint = v; return this; }

        public Builder setStatusBarConfigs(String color, boolean darkMode) {
            c.statusBarColor = color;
            c.statusBarDarkMode = darkMode;
            return this;
        }

        public Builder setScanFrameSizeScale(float scale) { c.scanFrameSizeScale = scale; return this; }

        public Builder setCustomShadeViewLayoutID(int layoutId, MNCustomViewBindCallback callback) {
            c.customShadeViewLayoutID = layoutId;
            mCustomViewBindCallback = callback;
            return this;
        }

        public Builder setActivityOpenAnime(int anim) { c.activityOpenAnime = anim; return this; }
        public Builder setActivityExitAnime(int anim) { c.activityExitAnime = anim; return this; }

        public MNScanConfig builder() {
            return c;
        }
    }
}
