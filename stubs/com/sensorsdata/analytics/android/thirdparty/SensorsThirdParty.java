/*
 * Stand-in for Sensors Analytics' third-party bridge (com.sensorsdata.analytics.android.thirdparty):
 * sharing ids with a partner SDK goes to the analytics service, which is not reachable here, so
 * the data is accepted and dropped.
 */
package com.sensorsdata.analytics.android.thirdparty;

import com.sensorsdata.analytics.android.thirdparty.bean.SAThirdPartyName;

import java.util.Map;

public class SensorsThirdParty {

    public static void share(SAThirdPartyName name, Map<String, Object> params) {
    }

    public static void share(SAThirdPartyName name) {
    }
}
