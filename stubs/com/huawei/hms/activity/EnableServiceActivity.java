/*
 * Stand-in for Huawei HMS Core (com.huawei.hms.activity): HMS is not on this device, so the
 * activity the SDK would open for its services just closes.
 */
package com.huawei.hms.activity;

import android.app.Activity;
import android.os.Bundle;

public class EnableServiceActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
