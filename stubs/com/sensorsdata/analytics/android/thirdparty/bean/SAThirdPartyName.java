/*
 * Stand-in for Sensors Analytics' third-party bridge (com.sensorsdata.analytics.android.thirdparty):
 * the partner SDKs that can receive shared ids.
 */
package com.sensorsdata.analytics.android.thirdparty.bean;

public enum SAThirdPartyName {
    APPSFLYER, ADJUST, BRANCH, KOCHAVA, TRACKINGIO
}
